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

    public void setId(String id) {
        this.id = id;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPart_taxable(String part_taxable) {
        this.part_taxable = part_taxable;
    }

    public void setSearchp_taxcode(String searchp_taxcode) {
        this.searchp_taxcode = searchp_taxcode;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setPart_image(String part_image) {
        this.part_image = part_image;
    }
}
