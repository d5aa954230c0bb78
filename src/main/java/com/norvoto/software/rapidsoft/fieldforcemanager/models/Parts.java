package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.io.Serializable;

/**
 * A part line of an invoice.
 */
public class Parts implements Serializable {
    private String id;
    private String partid;
    private String name;
    private String cost;
    private String quantity;
    private String description;
    private String part_taxable;
    private String searchp_taxcode;
    private String tax_amount;
    private String part_image;

    public String getId() {
        return id;
    }

    public String getPartid() {
        return partid;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getPart_taxable() {
        return part_taxable;
    }

    public String getSearchp_taxcode() {
        return searchp_taxcode;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public String getPart_image() {
        return part_image;
    }
}
