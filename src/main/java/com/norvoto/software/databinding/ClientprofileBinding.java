/*
 * Binds the clientprofile layout's two child views, an AutoCompleteTextView and a Button, to final
 * fields under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind looks up both children by id and throws a NullPointerException naming the first one
 * it cannot find, so an instance exists only when both are present.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ClientprofileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;

    @NonNull
    public final Button button2;

    private ClientprofileBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Button button2) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientprofileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientprofileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind casts to LinearLayout; a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.clientprofile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientprofileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.autoCompleteTextView;
            AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            return new ClientprofileBinding((LinearLayout) rootView, autoCompleteTextView, button2);
        }
        // Converts the failing id into a name such as package:id/button2 for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
