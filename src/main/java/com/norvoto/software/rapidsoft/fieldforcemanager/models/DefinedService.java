package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.io.Serializable;

/**
 * A service line of a quote or invoice.
 */
public class DefinedService implements Serializable {
    private String id;
    private String name;
    private String quantity;
    private String cost;
    private String description;
    private String serviceTaxable;
    private String serach_serviceTaxcode;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getServiceTaxable() {
        return serviceTaxable;
    }

    public void setServiceTaxable(String serviceTaxable) {
        this.serviceTaxable = serviceTaxable;
    }

    public String getSerach_serviceTaxcode() {
        return serach_serviceTaxcode;
    }

    public void setSerach_serviceTaxcode(String serach_serviceTaxcode) {
        this.serach_serviceTaxcode = serach_serviceTaxcode;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }
}
