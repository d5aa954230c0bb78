/*
 * Holds one customer product as Gson reads it from JSON and lets Android pass it between
 * components as a Parcelable. writeToParcel writes 23 string fields and then the Reading list as
 * one JSON string, and the protected constructor, reached through CREATOR, reads them back in the
 * same order. Fields typed Object, such as pExpDate and the quickbooks ones, are not written, so a
 * copy rebuilt from a parcel has them null. Getters and setters only read and assign fields; none
 * convert or validate.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Each Product details for that customer
 */

public class Products implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild a Products from data written by writeToParcel, and
     * newArray to size arrays of them; the field must stay public static and named CREATOR for the
     * platform to find it.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is the only place the read order
            // lives.
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            // Returns an array of the requested length holding only nulls.
            return new Products[size];
        }
    };
    /**
     * The JSON key here is capitalised "Reading"; the list is the only non-string field that
     * survives parcelling, by way of a JSON string.
     */
    @SerializedName("Reading")
    @Expose
    private List<Reading> reading;
    /**
     * Identifiers and dates are kept as raw strings; no parsing happens in this class.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("product_category_id")
    @Expose
    private String productCategoryId;
    @SerializedName("clients_id")
    @Expose
    private String clientsId;
    /**
     * Typed Object so Gson accepts any JSON shape: with the default adapter a string stays a
     * String, a number becomes a Double, an object a map, and JSON null stays null.
     */
    @SerializedName("client_location_id")
    @Expose
    private Object clientLocationId;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("locationname")
    @Expose
    private Object locationname;
    @SerializedName("p_id")
    @Expose
    private String pId;
    @SerializedName("p_name")
    @Expose
    private String pName;
    @SerializedName("p_manufacturer")
    @Expose
    private String pManufacturer;
    @SerializedName("p_model")
    @Expose
    private String pModel;
    @SerializedName("p_serial_number")
    @Expose
    private String pSerialNumber;
    @SerializedName("p_date")
    @Expose
    private String pDate;
    @SerializedName("p_warranty")
    @Expose
    private String pWarranty;

    /**
     * Reads fields strictly in writeToParcel's order, since a Parcel keeps no names; adding,
     * removing or reordering a read without the matching write shifts every later value into the
     * wrong field.
     */
    protected Products(Parcel in) {
        id = in.readString();
        productCategoryId = in.readString();
        clientsId = in.readString();
        orgid = in.readString();
        pId = in.readString();
        pName = in.readString();
        pManufacturer = in.readString();
        pModel = in.readString();
        pSerialNumber = in.readString();
        pDate = in.readString();
        pWarranty = in.readString();
        // From here on the read order still follows the write order even though these fields are
        // declared further down the class.
        assetTag = in.readString();
        pDescription = in.readString();
        parentProduct = in.readString();
        pCond = in.readString();
        pType = in.readString();
        productImage = in.readString();
        contractNumber = in.readString();
        clientSubLocation = in.readString();
        created = in.readString();
        updated = in.readString();
        jobProductComment = in.readString();
        jobProductCommentId = in.readString();
        // The anonymous TypeToken keeps the List<Reading> generic type so Gson builds Reading
        // objects, not maps; the string "null" written for a null list comes back as null, and
        // "[]" as an empty list.
        reading = new Gson().fromJson(in.readString(), new TypeToken<List<Reading>>() {
        }.getType());
    }

    /**
     * Like the other Object fields, this is neither written nor read by the parcel code.
     */
    @SerializedName("p_exp_date")
    @Expose
    private Object pExpDate;
    @SerializedName("asset_tag")
    @Expose
    private String assetTag;
    @SerializedName("p_description")
    @Expose
    private String pDescription;
    @SerializedName("parent_product")
    @Expose
    private String parentProduct;
    @SerializedName("p_cond")
    @Expose
    private String pCond;
    @SerializedName("p_type")
    @Expose
    private String pType;
    @SerializedName("product_image")
    @Expose
    private String productImage;
    /**
     * customPType, lastServiceDate and nextServiceDate are Object-typed and skipped when
     * parcelling as well.
     */
    @SerializedName("custom_p_type")
    @Expose
    private Object customPType;
    @SerializedName("contract_number")
    @Expose
    private String contractNumber;
    @SerializedName("last_service_date")
    @Expose
    private Object lastServiceDate;
    @SerializedName("next_service_date")
    @Expose
    private Object nextServiceDate;
    @SerializedName("client_sub_location")
    @Expose
    private String clientSubLocation;
    /**
     * The four quickbooks fields are Object-typed and also left out of the parcel, so they are
     * null after unparcelling.
     */
    @SerializedName("quickbooks_listid")
    @Expose
    private Object quickbooksListid;
    @SerializedName("quickbooks_editsequence")
    @Expose
    private Object quickbooksEditsequence;
    @SerializedName("quickbooks_errnum")
    @Expose
    private Object quickbooksErrnum;
    @SerializedName("quickbooks_errmsg")
    @Expose
    private Object quickbooksErrmsg;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("updated")
    @Expose
    private String updated;
    /**
     * JSON keys for these two are JobProductComment and JobProductComment_id, mixed case as
     * written.
     */
    @SerializedName("JobProductComment")
    @Expose
    private String jobProductComment;
    @SerializedName("JobProductComment_id")
    @Expose
    private String jobProductCommentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getClientsId() {
        return clientsId;
    }

    public void setClientsId(String clientsId) {
        this.clientsId = clientsId;
    }

    /**
     * Returns whatever Gson produced for this key, so callers must check its runtime type before
     * casting.
     */
    public Object getClientLocationId() {
        return clientLocationId;
    }

    public void setClientLocationId(Object clientLocationId) {
        this.clientLocationId = clientLocationId;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public Object getLocationname() {
        return locationname;
    }

    public void setLocationname(Object locationname) {
        this.locationname = locationname;
    }

    /**
     * Accessor names keep the lower-case p after get and set, as in getpId, matching the field
     * names.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpManufacturer() {
        return pManufacturer;
    }

    public void setpManufacturer(String pManufacturer) {
        this.pManufacturer = pManufacturer;
    }

    public String getpModel() {
        return pModel;
    }

    public void setpModel(String pModel) {
        this.pModel = pModel;
    }

    public String getpSerialNumber() {
        return pSerialNumber;
    }

    public void setpSerialNumber(String pSerialNumber) {
        this.pSerialNumber = pSerialNumber;
    }

    public String getpDate() {
        return pDate;
    }

    public void setpDate(String pDate) {
        this.pDate = pDate;
    }

    public String getpWarranty() {
        return pWarranty;
    }

    public void setpWarranty(String pWarranty) {
        this.pWarranty = pWarranty;
    }

    /**
     * Object-typed like clientLocationId; check the runtime type before use.
     */
    public Object getpExpDate() {
        return pExpDate;
    }

    public void setpExpDate(Object pExpDate) {
        this.pExpDate = pExpDate;
    }

    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    public String getpDescription() {
        return pDescription;
    }

    public void setpDescription(String pDescription) {
        this.pDescription = pDescription;
    }

    public String getParentProduct() {
        return parentProduct;
    }

    public void setParentProduct(String parentProduct) {
        this.parentProduct = parentProduct;
    }

    public String getpCond() {
        return pCond;
    }

    public void setpCond(String pCond) {
        this.pCond = pCond;
    }

    public String getpType() {
        return pType;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public Object getCustomPType() {
        return customPType;
    }

    public void setCustomPType(Object customPType) {
        this.customPType = customPType;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public Object getLastServiceDate() {
        return lastServiceDate;
    }

    public void setLastServiceDate(Object lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public Object getNextServiceDate() {
        return nextServiceDate;
    }

    public void setNextServiceDate(Object nextServiceDate) {
        this.nextServiceDate = nextServiceDate;
    }

    public String getClientSubLocation() {
        return clientSubLocation;
    }

    public void setClientSubLocation(String clientSubLocation) {
        this.clientSubLocation = clientSubLocation;
    }

    public Object getQuickbooksListid() {
        return quickbooksListid;
    }

    public void setQuickbooksListid(Object quickbooksListid) {
        this.quickbooksListid = quickbooksListid;
    }

    public Object getQuickbooksEditsequence() {
        return quickbooksEditsequence;
    }

    public void setQuickbooksEditsequence(Object quickbooksEditsequence) {
        this.quickbooksEditsequence = quickbooksEditsequence;
    }

    public Object getQuickbooksErrnum() {
        return quickbooksErrnum;
    }

    public void setQuickbooksErrnum(Object quickbooksErrnum) {
        this.quickbooksErrnum = quickbooksErrnum;
    }

    public Object getQuickbooksErrmsg() {
        return quickbooksErrmsg;
    }

    public void setQuickbooksErrmsg(Object quickbooksErrmsg) {
        this.quickbooksErrmsg = quickbooksErrmsg;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getJobProductComment() {
        return jobProductComment;
    }

    public void setJobProductComment(String jobProductComment) {
        this.jobProductComment = jobProductComment;
    }

    public String getJobProductCommentId() {
        return jobProductCommentId;
    }

    public void setJobProductCommentId(String jobProductCommentId) {
        this.jobProductCommentId = jobProductCommentId;
    }

    public List<Reading> getReading() {
        return reading;
    }

    /**
     * Stores the list reference as given; on the parcel path it is replaced by a new list decoded
     * from JSON.
     */
    public void setReading(List<Reading> reading) {
        this.reading = reading;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * flags is not read; the output is the same whether or not PARCELABLE_WRITE_RETURN_VALUE is
     * set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString must line up one-to-one with a readString in the Parcel constructor;
        // the order is the contract.
        dest.writeString(id);
        dest.writeString(productCategoryId);
        dest.writeString(clientsId);
        dest.writeString(orgid);
        dest.writeString(pId);
        dest.writeString(pName);
        dest.writeString(pManufacturer);
        dest.writeString(pModel);
        dest.writeString(pSerialNumber);
        dest.writeString(pDate);
        dest.writeString(pWarranty);
        dest.writeString(assetTag);
        dest.writeString(pDescription);
        dest.writeString(parentProduct);
        dest.writeString(pCond);
        dest.writeString(pType);
        dest.writeString(productImage);
        dest.writeString(contractNumber);
        dest.writeString(clientSubLocation);
        dest.writeString(created);
        dest.writeString(updated);
        dest.writeString(jobProductComment);

        dest.writeString(jobProductCommentId);
        // The list is written as a single JSON string because Reading is not Parcelable; Gson
        // writes "null" for a null list, and for two readings a JSON array of two objects using
        // the @SerializedName keys.
        dest.writeString(new Gson().toJson(reading));


    }
}
