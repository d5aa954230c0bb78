/*
 * Holds one estimate row's name, quantity, price and tax as plain strings for
 * EstimateRowAdapterView to display.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

public class EstimaterowListItem {

    /**
     * No conversion is done, so the values reach the row text views exactly as set, and unset
     * fields stay null.
     */
    private String Ename;
    private String Eqty;
    private String Eprice;
    private String Etax;

    public String getEname() {
        return Ename;
    }
    public void setEname(String name) {
        this.Ename = name;
    }
    public String getEqty() {
        return Eqty;
    }
    public void setEqty(String qty) {
        this.Eqty = qty;
    }
    public String getEprice() {
        return Eprice;
    }
    public void setEprice(String price) {
        this.Eprice = price;
    }
    public String getEtax() {
        return Etax;
    }
    public void setEtax(String tax) {
        this.Etax = tax;
    }
}
