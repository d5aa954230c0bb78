/*
 * Collects the views of the payment list item layout into one object with typed fields. The layout
 * has a LinearLayout root holding three TextViews for paid amount, payment date and payment mode.
 * Callers either call inflate, which builds the layout and passes its root to bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find, so a returned instance has every field set.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class PaymentListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView paidAmount;

    @NonNull
    public final TextView paymentDate;

    @NonNull
    public final TextView paymentMode;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private PaymentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paidAmount,
            @NonNull TextView paymentDate, @NonNull TextView paymentMode) {
        this.rootView = rootView;
        this.paidAmount = paidAmount;
        this.paymentDate = paymentDate;
        this.paymentMode = paymentMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // The root is then added by hand, which means a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.payment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentListItemBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup fails and the block is left, the
        // message names that first missing view and later ids are never checked.
        int id;
        missingId: {
            id = R.id.paid_amount;
            TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
            if (paidAmount == null) {
                break missingId;
            }

            id = R.id.payment_date;
            TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
            if (paymentDate == null) {
                break missingId;
            }

            id = R.id.payment_mode;
            TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
            if (paymentMode == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other view type throws
            // ClassCastException here, after all three lookups.
            return new PaymentListItemBinding((LinearLayout) rootView, paidAmount, paymentDate, paymentMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
