package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A service: search and category results and the job's servicesInfo.
 */
public class ServicesInfo implements Parcelable {
    public static final Creator<ServicesInfo> CREATOR = new Creator<ServicesInfo>() {
        @Override
        public ServicesInfo createFromParcel(Parcel in) {
            return new ServicesInfo(in);
        }

        @Override
        public ServicesInfo[] newArray(int size) {
            return new ServicesInfo[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("taxable")
    @Expose
    private String taxable;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("amount")
    @Expose
    private String amount;

    public ServicesInfo(String id, String name, String cost, String quantity, String taxable,
                        String description, String amount) {
        this.id = id;
        this.name = name;
        this.cost = cost;
        this.quantity = quantity;
        this.taxable = taxable;
        this.description = description;
        this.amount = amount;
    }

    protected ServicesInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        cost = in.readString();
        quantity = in.readString();
        taxable = in.readString();
        description = in.readString();
        amount = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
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

    public String getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(cost);
        dest.writeString(quantity);
        dest.writeString(taxable);
        dest.writeString(description);
        dest.writeString(amount);
    }
}
