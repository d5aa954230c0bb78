package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of signature_path: image URL, then ";" and the signer.
 */
public class Signature {
    @SerializedName("path")
    @Expose
    private String path;

    public String getPath() {
        return path;
    }
}
