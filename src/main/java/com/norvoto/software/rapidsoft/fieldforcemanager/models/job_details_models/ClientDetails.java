package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The job's client; toString() is the phone number the SMS actions use.
 */
public class ClientDetails implements Serializable {
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("client_name")
    @Expose
    private String clientName;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    @SerializedName("client_phone")
    @Expose
    private String clientPhone;

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    @Override
    public String toString() {
        return clientPhone;
    }
}
