/*
 * Carries the response of the service search: error and errormsg report the outcome as Strings,
 * and workservice holds the matched ServicesInfo entries, which stays null when the key is absent.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceSearchResp {

    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("errormsg")
    @Expose
    public String errormsg;
    @SerializedName("workservice")
    @Expose
    public List<ServicesInfo> workservice = null;

    public void setError(String error){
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

    /**
     * The accessor is named getServices while the field and JSON key are workservice, and it
     * returns that live list, not a copy, so it may be null.
     */
    public List<ServicesInfo> getServices() {
        return workservice;
    }

    public void setServices(List<ServicesInfo> workservice) {
        this.workservice = workservice;
    }
}
