/*
 * Holds one reading for a product, as Gson maps it from JSON, with every value, counts and dates
 * alike, kept as a string. Products carries a list of these through a Parcel by turning it into a
 * JSON string with a plain new Gson(), so the @SerializedName keys here decide that JSON too.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.SerializedName;

public class Reading {

    @SerializedName("id")
    String id;
    @SerializedName("readingdate")
    String readingdate;
    @SerializedName("pid")
    String pid;
    /**
     * Counter values stay text; parse them before adding or comparing, as "900" sorts after "1000"
     * as a string.
     */
    @SerializedName("bwcopy")
    String bwcopy;
    @SerializedName("colorcopy")
    String colorcopy;
    @SerializedName("scancopy")
    String scancopy;
    /**
     * The _d keys map to separate fields from the plain counter keys; nothing here derives one
     * from the other.
     */
    @SerializedName("bwcopy_d")
    String bwcopyD;
    @SerializedName("colorcopy_d")
    String colorcopyD;
    @SerializedName("scancopy_d")
    String scancopyD;
    @SerializedName("notes")
    String notes;
    /**
     * Billable is a string, not a boolean; callers compare it against whatever text the server
     * sends.
     */
    @SerializedName("billable")
    String billable;
    @SerializedName("added_by")
    String addedBy;
    @SerializedName("created")
    String created;
    @SerializedName("modified")
    String modified;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the date text unchanged; no format is checked.
     */
    public void setReadingdate(String readingdate) {
        this.readingdate = readingdate;
    }

    public String getReadingdate() {
        return readingdate;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setBwcopy(String bwcopy) {
        this.bwcopy = bwcopy;
    }

    public String getBwcopy() {
        return bwcopy;
    }

    public void setColorcopy(String colorcopy) {
        this.colorcopy = colorcopy;
    }

    public String getColorcopy() {
        return colorcopy;
    }

    public void setScancopy(String scancopy) {
        this.scancopy = scancopy;
    }

    public String getScancopy() {
        return scancopy;
    }

    public void setBwcopyD(String bwcopyD) {
        this.bwcopyD = bwcopyD;
    }

    public String getBwcopyD() {
        return bwcopyD;
    }

    public void setColorcopyD(String colorcopyD) {
        this.colorcopyD = colorcopyD;
    }

    public String getColorcopyD() {
        return colorcopyD;
    }

    public void setScancopyD(String scancopyD) {
        this.scancopyD = scancopyD;
    }

    public String getScancopyD() {
        return scancopyD;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }

    public String getBillable() {
        return billable;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getModified() {
        return modified;
    }
}
