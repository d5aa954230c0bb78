package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The job's address; toString() is the address line shown and used as the map query.
 */
public class JobAddress implements Serializable {
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("country")
    @Expose
    private String country;

    public String getLocation() {
        return location;
    }

    @Override
    public String toString() {
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{street, city, state, zipcode, country}) {
            if (part != null && !part.trim().isEmpty()) {
                if (address.length() > 0) address.append(", ");
                address.append(part.trim());
            }
        }
        return address.toString();
    }
}
