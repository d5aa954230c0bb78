package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One part request of the partRequestList reply.
 */
public class PartRequestData implements Parcelable {
    public static final Creator<PartRequestData> CREATOR = new Creator<PartRequestData>() {
        @Override
        public PartRequestData createFromParcel(Parcel in) {
            return new PartRequestData(in);
        }

        @Override
        public PartRequestData[] newArray(int size) {
            return new PartRequestData[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("orderno")
    @Expose
    private String orderno;
    @SerializedName("part_name")
    @Expose
    private String partName;
    @SerializedName("part_description")
    @Expose
    private String partDescription;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("product_brand")
    @Expose
    private String productBrand;
    @SerializedName("product_model")
    @Expose
    private String productModel;
    @SerializedName("cost_basis")
    @Expose
    private String costBasis;
    @SerializedName("date_by")
    @Expose
    private String dateBy;
    @SerializedName("expected_date")
    @Expose
    private String expectedDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("notes")
    @Expose
    private String notes;

    protected PartRequestData(Parcel in) {
        id = in.readString();
        orderno = in.readString();
        partName = in.readString();
        partDescription = in.readString();
        qty = in.readString();
        productBrand = in.readString();
        productModel = in.readString();
        costBasis = in.readString();
        dateBy = in.readString();
        expectedDate = in.readString();
        status = in.readString();
        notes = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public String getQty() {
        return qty;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getCostBasis() {
        return costBasis;
    }

    public String getDateBy() {
        return dateBy;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public String getStatus() {
        return status;
    }

    public String getNotes() {
        return notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderno);
        dest.writeString(partName);
        dest.writeString(partDescription);
        dest.writeString(qty);
        dest.writeString(productBrand);
        dest.writeString(productModel);
        dest.writeString(costBasis);
        dest.writeString(dateBy);
        dest.writeString(expectedDate);
        dest.writeString(status);
        dest.writeString(notes);
    }
}
