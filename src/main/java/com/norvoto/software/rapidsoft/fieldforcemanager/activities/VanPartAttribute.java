/*
 * Holds one part record tied to a van (name, id, quantity, cost, the van's id and the van's type),
 * each stored and returned as a String through a getter and setter pair.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

public class VanPartAttribute {

    public String getPartname() {
        return partname;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    private String partname;

    public String getPartid() {
        return partid;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    private String partid;

    public String getPartqty() {
        return partqty;
    }

    public void setPartqty(String partqty) {
        this.partqty = partqty;
    }

    /**
     * Quantity and cost are kept as text with no check that they are numeric, so callers that add
     * or multiply them must parse them first.
     */
    private String partqty;

    public String getPartcost() {
        return partcost;
    }

    public void setPartcost(String partcost) {
        this.partcost = partcost;
    }

    private String partcost;

    public String getPartvanid() {
        return partvanid;
    }

    public void setPartvanid(String partvanid) {
        this.partvanid = partvanid;
    }

    private String partvanid;

    public String getPartvantype() {
        return partvantype;
    }

    public void setPartvantype(String partvantype) {
        this.partvantype = partvantype;
    }

    private String partvantype;


}
