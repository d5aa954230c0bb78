/*
 * Binds the form layout for an additional service: text fields for the name, quantity, cost and
 * description, plus a drop-down, all under a LinearLayout root. Unlike the other bindings in this
 * package, which use ConstraintLayout or CoordinatorLayout roots, bind casts the root to
 * LinearLayout here. The inflate overloads create the form, optionally attach it to a parent, and
 * then call bind. bind returns a binding only when all five inputs are found.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * The fields reference the live input views, not copies of their contents, so reading getText() on
 * an EditText gives what has been typed at that moment.
 */
public final class AddAdditionalServicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText additionalServiceCost;

    @NonNull
    public final EditText additionalServiceName;

    @NonNull
    public final EditText additionalServiceQuantity;

    @NonNull
    public final EditText description;

    @NonNull
    public final Spinner dropDown;

    private AddAdditionalServicesBinding(@NonNull LinearLayout rootView,
            @NonNull EditText additionalServiceCost, @NonNull EditText additionalServiceName,
            @NonNull EditText additionalServiceQuantity, @NonNull EditText description,
            @NonNull Spinner dropDown) {
        this.rootView = rootView;
        this.additionalServiceCost = additionalServiceCost;
        this.additionalServiceName = additionalServiceName;
        this.additionalServiceQuantity = additionalServiceQuantity;
        this.description = description;
        this.dropDown = dropDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the form is built but not added, and the caller adds
        // getRoot() itself. With true, the parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.add_additional_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddAdditionalServicesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The views are checked in field order: cost, name, quantity, description, drop-down. Only
        // the first missing one is reported, even if later ones are missing too.
        missingId: {
            id = R.id.additional_service_cost;
            EditText additionalServiceCost = ViewBindings.findChildViewById(rootView, id);
            if (additionalServiceCost == null) {
                break missingId;
            }

            id = R.id.additional_service_name;
            EditText additionalServiceName = ViewBindings.findChildViewById(rootView, id);
            if (additionalServiceName == null) {
                break missingId;
            }

            id = R.id.additional_service_quantity;
            EditText additionalServiceQuantity = ViewBindings.findChildViewById(rootView, id);
            if (additionalServiceQuantity == null) {
                break missingId;
            }

            id = R.id.description;
            EditText description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The id drop_down backs the Spinner field dropDown; the generic lookup casts at this
            // assignment, so a non-Spinner view with this id throws ClassCastException.
            id = R.id.drop_down;
            Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
            if (dropDown == null) {
                break missingId;
            }

            // The cast requires the form's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AddAdditionalServicesBinding((LinearLayout) rootView, additionalServiceCost,
                    additionalServiceName, additionalServiceQuantity, description, dropDown);
        }
        // For example, if additional_service_name is missing, the cost lookup has already
        // succeeded and id holds the name's id, so getResourceName reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
