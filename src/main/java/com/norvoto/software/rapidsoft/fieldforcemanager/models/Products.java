package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.io.Serializable;

/**
 * A product line of a quote.
 */
public class Products implements Serializable {
    private String id;
    private String name;
    private String cost;
    private String quantity;
    private String product_taxable;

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

    public String getProduct_taxable() {
        return product_taxable;
    }

    public void setProduct_taxable(String product_taxable) {
        this.product_taxable = product_taxable;
    }
}
