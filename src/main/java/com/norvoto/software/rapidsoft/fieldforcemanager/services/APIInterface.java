/*
 * Declares the app's HTTP endpoints for Retrofit: each annotation gives a path relative to the
 * base URL the interface is built with, and each parameter becomes a header, form field, multipart
 * part, path segment or request body. Each method returns a Call that does nothing until executed
 * or enqueued, and a Call can run only once, so a retry needs clone(). The first three calls take
 * their headers from the caller per request. The rest cover profile images, part and service
 * catalogs, part requests, job lists and details, login, meter readings, payment intents and
 * search.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryPartResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryPartServReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryServiceResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListRequest;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListResponse;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.LoginReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.LoginResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.NonContractMeterReadingReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PartReqResponseModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.JobDetailResponse;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ProductSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Result;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServiceSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.stripe.models.PaymentIntentReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.stripe.models.PaymentIntentResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIInterface {

    /**
     * Sends no body, only the supplied headers; Retrofit rejects a null header map with an
     * IllegalArgumentException.
     */
    @POST("customers")
    Call<ResponseBody> createStripeCustomer(@HeaderMap Map<String, String> headers);

    /**
     * Form fields are URL-encoded in the body, and a null String field is left out of the form
     * rather than sent empty; the boolean is written as true or false under the bracketed key
     * name.
     */
    @FormUrlEncoded
    @POST("payment_intents")
    Call<ResponseBody> createPaymentIntent(@HeaderMap Map<String, String> headers,
                                           @Field("customer") String customerId,
                                           @Field("amount") String amount,
                                           @Field("currency") String currency,
                                           @Field("automatic_payment_methods[enabled]") boolean autoPayEnabled);

    @FormUrlEncoded
    @POST("ephemeral_keys")
    Call<ResponseBody> getEphemeralKey(
            @HeaderMap Map<String, String> headers,
            @Field("customer") String customerId
    );


    /**
     * Overloaded with the method below on the same path: this one sends the image as a plain form
     * field, the other as a multipart file part.
     */
    @FormUrlEncoded
    @POST("changeProfileImage_new")
    Call<ResponseBody> changeProfileImage(@Field("employee_id") String employee_id,
                                          @Field("orgid") String orgid,
                                          @Field("profile_image") String profile_image);


    @Multipart
    @POST("changeProfileImage_new")
    Call<ResponseBody> changeProfileImage(@Part("employee_id") RequestBody employee_id,
                                          @Part("orgid") RequestBody orgid,
                                          @Part MultipartBody.Part profile_image);


    /**
     * The parameter is named orgId but is the whole request object, serialized as the JSON body.
     */
    @POST("PartbyCategory")
    Call<CategoryPartResp> getPartByCategory(@Body CategoryPartServReq orgId);

    @POST("workservicesbycategory")
    Call<CategoryServiceResp> getServiceByCategory(@Body CategoryPartServReq orgId);

    @POST("searchpartservice")
    Call<CategoryResp> getPartServiceCategory(@Body CategoryReq orgId);


    /**
     * The only GET here; both values go into the path, and a null path value makes Retrofit throw
     * an IllegalArgumentException.
     */
    @GET("partRequestList/{orgid}/{employee_id}")
    Call<PartReqResponseModel> getPartRequests(@Path("orgid") String orgId, @Path("employee_id") String empId);

    @FormUrlEncoded
    @POST("deletePartRequest")
    Call<ResponseBody> deletePartRequest(@Field("orgid") String orgId, @Field("id") String reqId);

    /**
     * Twelve form fields posted in one request; any passed as null are omitted from the body.
     */
    @FormUrlEncoded
    @POST("addPartRequest")
    Call<ResponseBody> addPartRequest(
            @Field("id") String id,
            @Field("orgid") String orgid,
            @Field("employee_id") String employeeId,
            @Field("orderno") String orderNo,
            @Field("part_name") String partName,
            @Field("qty") String quantity,
            @Field("part_description") String partDescription,
            @Field("product_brand") String productBrand,
            @Field("product_model") String productModel,
            @Field("cost_basis") String costBasis,
            @Field("date_by") String dateBy,
            @Field("notes") String notes
    );

    /**
     * The job list calls share one request and response type and differ only in path; getJobList2
     * alone also sends caller-supplied headers.
     */
    @POST("joblist_new")
    Call<JobListResponse> getJobListHome(@Body JobListRequest request);

    @POST("joblist_search")
    Call<JobListResponse> getJobList2(@HeaderMap Map<String, String> header, @Body JobListRequest request);

    @POST("Unassignedjoblist_search")
    Call<JobListResponse> getUnassignedJobList2(@Body JobListRequest request);

    @POST("Unassignedjoblist")
    Call<JobListResponse> getUnassignedJobList(@Body JobListRequest request);

    @POST("joblist")
    Call<JobListResponse> getJobList(@Body JobListRequest request);

    @POST("login_new")
    Call<LoginResp> loginUser(@Body LoginReq loginReq);

    /**
     * Sent as a POST with no body; the job id is the only input and travels in the path.
     */
    @POST("jobdetails/{jobId}")
    Call<JobDetailResponse> getJobDetails(@Path("jobId") String jobId);

    @POST("editJobDetails")
    Call<ResponseBody> submitJobDetails(@Body Result jobUpdateReq);
    
    @POST("addnoncontractReading")
    Call<ResponseBody> addNonContractReading(@Body NonContractMeterReadingReq meterReadingReq);

    /**
     * Overloads the form-based createPaymentIntent above: same name, but a JSON body, a different
     * path and a typed response.
     */
    @POST("create_payment_intent")
    Call<PaymentIntentResponse> createPaymentIntent(@Body PaymentIntentReq paymentIntReq);

    /**
     * Search text is percent-encoded into a single path segment, so spaces or slashes do not split
     * the path, and Retrofit rejects a value of . or ..; no body is sent.
     */
    @POST("getAllPartList/{orgId}/{search_text}")
    Call<PartSearchResp> searchParts(@Path("orgId") String orgId,
                                     @Path("search_text") String searchText);

    @POST("workserviceslist/{orgId}/{search_text}")
    Call<ServiceSearchResp> searchServices(@Path("orgId") String orgId,
                                           @Path("search_text") String searchText);

    /**
     * The four values fill the path in this order, so swapping arguments still produces a valid
     * URL but asks the server for the wrong data.
     */
    @POST("clientsProductList/{orgId}/{contract_no}/{search_text}/{emp_id}")
    Call<ProductSearchResp> searchProducts(@Path("orgId") String orgId,
                                           @Path("contract_no") String contractNo,
                                           @Path("search_text") String searchText,
                                           @Path("emp_id") String employeeId);
}
