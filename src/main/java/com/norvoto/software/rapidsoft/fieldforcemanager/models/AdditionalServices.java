package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.io.Serializable;

/**
 * A labour line of a quote.
 */
public class AdditionalServices implements Serializable {
    private String id;
    private String name;
    private String cost;
    private String quantity;
    private String description;
    private String ltax;
    private String taxId;
    private String tax_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLtax() {
        return ltax;
    }

    public void setLtax(String ltax) {
        this.ltax = ltax;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }
}
