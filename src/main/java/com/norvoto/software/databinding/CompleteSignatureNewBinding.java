/*
 * Binds the complete_signature_new layout's views to final fields under a LinearLayout root. It
 * mixes two kinds of children: five views that must exist and four that may be absent. bind looks
 * up all nine in order; a missing required view ends binding with a NullPointerException naming
 * it, while a missing optional view is simply stored as null. Callers must therefore null-check
 * commentlay, signaturelay, txthead and txtsighead before use, but can use the other fields
 * directly.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class CompleteSignatureNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelSignature;

    /**
     * May be null when the inflated layout has no view with this id.
     */
    @Nullable
    public final LinearLayout commentlay;

    @NonNull
    public final EditText edtComment;

    @NonNull
    public final Button sign1Btn;

    @NonNull
    public final TextView signPath1;

    @Nullable
    public final LinearLayout signaturelay;

    @NonNull
    public final Button submitSignature;

    @Nullable
    public final TextView txthead;

    @Nullable
    public final TextView txtsighead;

    /**
     * Optional parameters are passed straight through and may be null; only the NonNull ones are
     * guaranteed present by bind.
     */
    private CompleteSignatureNewBinding(@NonNull LinearLayout rootView,
            @NonNull Button cancelSignature, @Nullable LinearLayout commentlay,
            @NonNull EditText edtComment, @NonNull Button sign1Btn, @NonNull TextView signPath1,
            @Nullable LinearLayout signaturelay, @NonNull Button submitSignature,
            @Nullable TextView txthead, @Nullable TextView txtsighead) {
        this.rootView = rootView;
        this.cancelSignature = cancelSignature;
        this.commentlay = commentlay;
        this.edtComment = edtComment;
        this.sign1Btn = sign1Btn;
        this.signPath1 = signPath1;
        this.signaturelay = signaturelay;
        this.submitSignature = submitSignature;
        this.txthead = txthead;
        this.txtsighead = txtsighead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompleteSignatureNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteSignatureNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.complete_signature_new, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteSignatureNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated only before required lookups, so on a break it names the missing required
        // view, never an optional one.
        missingId: {
            id = R.id.cancel_signature;
            Button cancelSignature = ViewBindings.findChildViewById(rootView, id);
            if (cancelSignature == null) {
                break missingId;
            }

            // Optional view; absent in some layout variants
            LinearLayout commentlay = ViewBindings.findChildViewById(rootView, R.id.commentlay);

            id = R.id.edt_comment;
            EditText edtComment = ViewBindings.findChildViewById(rootView, id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.sign1_btn;
            Button sign1Btn = ViewBindings.findChildViewById(rootView, id);
            if (sign1Btn == null) {
                break missingId;
            }

            id = R.id.sign_path1;
            TextView signPath1 = ViewBindings.findChildViewById(rootView, id);
            if (signPath1 == null) {
                break missingId;
            }

            // Not checked against null and does not set id, so its absence neither stops binding
            // nor changes the error message.
            LinearLayout signaturelay = ViewBindings.findChildViewById(rootView, R.id.signaturelay);

            id = R.id.submit_signature;
            Button submitSignature = ViewBindings.findChildViewById(rootView, id);
            if (submitSignature == null) {
                break missingId;
            }

            // txthead and txtsighead are looked up the same way as signaturelay and may both be
            // null in the returned binding.
            TextView txthead = ViewBindings.findChildViewById(rootView, R.id.txthead);

            TextView txtsighead = ViewBindings.findChildViewById(rootView, R.id.txtsighead);

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new CompleteSignatureNewBinding((LinearLayout) rootView, cancelSignature,
                    commentlay, edtComment, sign1Btn, signPath1, signaturelay, submitSignature,
                    txthead, txtsighead);
        }
        // getResourceName turns the failing required id into a name such as package:id/edt_comment
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
