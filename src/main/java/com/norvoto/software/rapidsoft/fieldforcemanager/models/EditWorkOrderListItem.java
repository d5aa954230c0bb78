package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A line (item, quantity, price) of a work order list.
 */
public class EditWorkOrderListItem {
    private String item;
    private String price;
    private String qty;

    public String getItem() {
        return item;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }
}
