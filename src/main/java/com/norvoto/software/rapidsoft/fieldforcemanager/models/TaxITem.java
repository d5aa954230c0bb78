package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A tax code; taxCode is the text shown, "code(rate)".
 */
public class TaxITem {
    private String id;
    private String taxCode;
    private String saleTax;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getSaleTax() {
        return saleTax;
    }

    public void setSaleTax(String saleTax) {
        this.saleTax = saleTax;
    }

    @Override
    public String toString() {
        return taxCode;
    }
}
