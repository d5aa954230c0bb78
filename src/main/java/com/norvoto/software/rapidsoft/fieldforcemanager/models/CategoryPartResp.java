/*
 * Response model that Gson fills from the keys error, errormsg and PartList, building each list
 * element as a PartsInfo; the fields are public, so callers may bypass the accessors.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryPartResp {
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("errormsg")
    @Expose
    public String errormsg;
    @SerializedName("PartList")
    @Expose
    public List<PartsInfo> parts;

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public List<PartsInfo> getParts() {
        return parts;
    }

    public void setParts(List<PartsInfo> parts) {
        this.parts = parts;
    }
}
