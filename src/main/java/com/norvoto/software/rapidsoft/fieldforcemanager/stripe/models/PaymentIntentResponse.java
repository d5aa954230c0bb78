package com.norvoto.software.rapidsoft.fieldforcemanager.stripe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of create_payment_intent.
 */
public class PaymentIntentResponse {
    @SerializedName("error")
    @Expose
    private int error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("paymentIntents")
    @Expose
    private PaymentIntents paymentIntents;
    @SerializedName("apiPublishableKey")
    @Expose
    private String apiPublishableKey;
    @SerializedName("ephemeralKeys")
    @Expose
    private String ephemeralKeys;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public PaymentIntents getPaymentIntents() {
        return paymentIntents;
    }

    public String getApiPublishableKey() {
        return apiPublishableKey;
    }

    public String getEphemeralKeys() {
        return ephemeralKeys;
    }

    public static class PaymentIntents {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("client_secret")
        @Expose
        private String clientSecret;
        @SerializedName("customer")
        @Expose
        private String customer;

        public String getId() {
            return id;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public String getCustomer() {
            return customer;
        }
    }
}
