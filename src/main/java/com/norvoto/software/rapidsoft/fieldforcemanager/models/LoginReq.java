package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of login_new.
 */
public class LoginReq {
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    public LoginReq(String orgid, String username, String password, String deviceType) {
        this.orgid = orgid;
        this.username = username;
        this.password = password;
        this.deviceType = deviceType;
    }
}
