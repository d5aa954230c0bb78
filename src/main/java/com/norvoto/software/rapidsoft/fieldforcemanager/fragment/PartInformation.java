/*
 * Plain holder of string fields that ExpandListPartAdapter reads when it binds a row. For group 0
 * the adapter reads the part fields (id, name, serial, brand, model, location, cost, supplier,
 * quantity), and for group 1 the van fields. The fields start as null and have no defaults. The
 * adapter calls toString on each value it reads, so whoever fills an instance must set every field
 * that row uses, with "" for absent values.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

/**
 * A row of the part details: the part itself or one van holding it.
 */
public class PartInformation {
    private String id;
    /**
     * Shown as the Part ID row when not empty.
     */
    private String partid;
    private String part_serialno;
    private String supplier;
    private String cost;
    private String in_van;
    /**
     * Shown under the "Part No./ Barcode" label.
     */
    private String model_no;
    private String name;
    private String brand;
    private String part_quantity;
    /**
     * Shown as the Part Location row in the part group.
     */
    private String part_location_warehouse;
    /**
     * Van fields are read only for group 1 rows, where they fill the rows used by name, serial and
     * brand in group 0.
     */
    private String van_name;
    private String van_quantity;
    private String van_number;

    public void setId(String id) {
        this.id = id;
    }

    public String getPartid() {
        return partid;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    public String getPart_serialno() {
        return part_serialno;
    }

    public void setPart_serialno(String part_serialno) {
        this.part_serialno = part_serialno;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setIn_van(String in_van) {
        this.in_van = in_van;
    }

    public String getModel_no() {
        return model_no;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPart_quantity() {
        return part_quantity;
    }

    public void setPart_quantity(String part_quantity) {
        this.part_quantity = part_quantity;
    }

    public String getPart_location_warehouse() {
        return part_location_warehouse;
    }

    public void setPart_location_warehouse(String part_location_warehouse) {
        this.part_location_warehouse = part_location_warehouse;
    }

    public String getVan_name() {
        return van_name;
    }

    public void setVan_name(String van_name) {
        this.van_name = van_name;
    }

    public String getVan_quantity() {
        return van_quantity;
    }

    public void setVan_quantity(String van_quantity) {
        this.van_quantity = van_quantity;
    }

    public String getVan_number() {
        return van_number;
    }

    public void setVan_number(String van_number) {
        this.van_number = van_number;
    }
}
