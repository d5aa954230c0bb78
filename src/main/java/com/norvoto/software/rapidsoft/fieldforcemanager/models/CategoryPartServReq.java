/*
 * Request model carrying an organization id and a part or service category id under the JSON keys
 * orgid, part_category_id and service_category_id.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryPartServReq {
    @SerializedName("orgid")
    @Expose
    String orgid;
    @SerializedName("part_category_id")
    @Expose
    String part_category_id;

    @SerializedName("service_category_id")
    @Expose
    String service_category_id;

    /**
     * Sets only orgid and the part category; service_category_id stays null until its setter runs,
     * and Gson at default settings then leaves that key out of the JSON.
     */
    public CategoryPartServReq(String orgid, String categoryId) {
        this.orgid = orgid;
        this.part_category_id = categoryId;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getPart_category_id() {
        return part_category_id;
    }

    public String getService_category_id() {
        return service_category_id;
    }

    public void setService_category_id(String service_category_id) {
        this.service_category_id = service_category_id;
    }

    public void setPart_category_id(String part_category_id) {
        this.part_category_id = part_category_id;
    }
}
