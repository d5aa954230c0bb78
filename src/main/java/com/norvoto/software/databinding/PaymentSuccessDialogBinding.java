/*
 * Binds the payment success dialog layout, a ConstraintLayout root with a done button, a check
 * image, a success text, and label and value text pairs for an invoice or job id and a reference
 * id. Callers get an instance from inflate, which builds the layout and passes its root to bind,
 * or from bind on a root they already have. bind finds each of the seven children by id in a fixed
 * order and throws naming the first one missing. The dialog that shows this layout and fills the
 * value texts is not part of this class.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class PaymentSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final AppCompatImageView imageCheck;

    @NonNull
    public final AppCompatTextView tvInvoiceJobId;

    @NonNull
    public final AppCompatTextView tvInvoiceJobIdLbl;

    @NonNull
    public final AppCompatTextView tvRefID;

    @NonNull
    public final AppCompatTextView tvRefIDLbl;

    @NonNull
    public final AppCompatTextView tvSuccess;

    /**
     * Reached only from bind once all seven views are found. The label and value views are
     * separate fields, so each text can be set on its own.
     */
    private PaymentSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
            @NonNull AppCompatImageView imageCheck, @NonNull AppCompatTextView tvInvoiceJobId,
            @NonNull AppCompatTextView tvInvoiceJobIdLbl, @NonNull AppCompatTextView tvRefID,
            @NonNull AppCompatTextView tvRefIDLbl, @NonNull AppCompatTextView tvSuccess) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.imageCheck = imageCheck;
        this.tvInvoiceJobId = tvInvoiceJobId;
        this.tvInvoiceJobIdLbl = tvInvoiceJobIdLbl;
        this.tvRefID = tvRefID;
        this.tvRefIDLbl = tvRefIDLbl;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root element's layout attributes are dropped; a dialog that sets
     * this root as its content view supplies its own sizing.
     */
    @NonNull
    public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never handed to the inflater; the parent only gives layout parameters,
        // and a true flag requires a non-null parent for the manual addView that follows.
        View root = inflater.inflate(R.layout.payment_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so if a view is absent the block is left with id naming
        // it. For example, a layout lacking tvRefID but having every other view reports tvRefID,
        // because it is the first absent id in this order.
        int id;
        missingId: {
            id = R.id.btnDone;
            // The lookup searches only below the root, so the root's own id is never matched here.
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.imageCheck;
            AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.tvInvoiceJobId;
            AppCompatTextView tvInvoiceJobId = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceJobId == null) {
                break missingId;
            }

            id = R.id.tvInvoiceJobIdLbl;
            AppCompatTextView tvInvoiceJobIdLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceJobIdLbl == null) {
                break missingId;
            }

            id = R.id.tvRefID;
            AppCompatTextView tvRefID = ViewBindings.findChildViewById(rootView, id);
            if (tvRefID == null) {
                break missingId;
            }

            id = R.id.tvRefIDLbl;
            AppCompatTextView tvRefIDLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvRefIDLbl == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast throws ClassCastException for any
            // other type, after all lookups have succeeded.
            return new PaymentSuccessDialogBinding((ConstraintLayout) rootView, btnDone, imageCheck, tvInvoiceJobId,
                    tvInvoiceJobIdLbl, tvRefID, tvRefIDLbl, tvSuccess);
        }
        // The numeric id is turned into its resource name for the message; the exception type is
        // NullPointerException, so callers see a missing view as that, not as a null result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
