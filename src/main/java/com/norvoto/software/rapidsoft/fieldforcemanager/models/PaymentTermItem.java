package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A payment term of getAllPaymentTerms.
 */
public class PaymentTermItem {
    private String id;
    private String payment_term;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }
}
