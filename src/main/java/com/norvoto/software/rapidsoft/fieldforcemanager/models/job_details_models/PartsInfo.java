package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A part: search and category results and the job's partsInfo.
 */
public class PartsInfo implements Parcelable {
    public static final Creator<PartsInfo> CREATOR = new Creator<PartsInfo>() {
        @Override
        public PartsInfo createFromParcel(Parcel in) {
            return new PartsInfo(in);
        }

        @Override
        public PartsInfo[] newArray(int size) {
            return new PartsInfo[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("partid")
    @Expose
    private String partid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("taxable")
    @Expose
    private String taxable;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("part_image")
    @Expose
    private String partImage;
    @SerializedName("serial_no")
    @Expose
    private String serialNo;

    public PartsInfo() {
    }

    protected PartsInfo(Parcel in) {
        id = in.readString();
        partid = in.readString();
        name = in.readString();
        cost = in.readString();
        amount = in.readString();
        quantity = in.readString();
        taxable = in.readString();
        source = in.readString();
        partImage = in.readString();
        serialNo = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartid() {
        return partid;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAmount() {
        return amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTaxable() {
        return taxable;
    }

    public void setTaxable(String taxable) {
        this.taxable = taxable;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPartImage() {
        return partImage;
    }

    public String getSerialNo() {
        return serialNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(partid);
        dest.writeString(name);
        dest.writeString(cost);
        dest.writeString(amount);
        dest.writeString(quantity);
        dest.writeString(taxable);
        dest.writeString(source);
        dest.writeString(partImage);
        dest.writeString(serialNo);
    }
}
