/*
 * Binds the custom_form_signature layout's two child views, a Button and a GestureOverlayView, to
 * final fields under a LinearLayout root. The inflate overloads build the layout and pass its root
 * to bind. bind looks up both children by id and throws a NullPointerException naming the first
 * one that is missing, so an instance exists only when both are present.
 */
package com.norvoto.software.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class CustomFormSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button doneSign;

    @NonNull
    public final GestureOverlayView gestures;

    /**
     * Reached only from bind once both views have been found, so neither field is null.
     */
    private CustomFormSignatureBinding(@NonNull LinearLayout rootView, @NonNull Button doneSign,
            @NonNull GestureOverlayView gestures) {
        this.rootView = rootView;
        this.doneSign = doneSign;
        this.gestures = gestures;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFormSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of the parent, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.custom_form_signature, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormSignatureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it names the missing view; if gestures is
        // absent, id equals R.id.gestures.
        missingId: {
            id = R.id.done_sign;
            Button doneSign = ViewBindings.findChildViewById(rootView, id);
            if (doneSign == null) {
                break missingId;
            }

            id = R.id.gestures;
            GestureOverlayView gestures = ViewBindings.findChildViewById(rootView, id);
            if (gestures == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new CustomFormSignatureBinding((LinearLayout) rootView, doneSign, gestures);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
