/*
 * Binds the product search row layout, a ConstraintLayout root also exposed as mainContainer, into
 * one object. The row holds a constraint Barrier, two ImageViews and three TextViews for title,
 * model and serial number. inflate builds the layout and passes its root to bind. bind looks up
 * the children in a fixed order, casts the root partway through and throws naming the first child
 * it cannot find. So a returned instance has every field set.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ProductSearchAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that positions other views; it is bound and required
     * like the visible views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivPlus;

    /**
     * The same object as the private root; bind fills both from one view.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvTitle;

    private ProductSearchAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ImageView imageView, @NonNull ImageView ivPlus, @NonNull ConstraintLayout mainContainer,
            @NonNull TextView tvModel, @NonNull TextView tvSerialNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.imageView = imageView;
        this.ivPlus = ivPlus;
        this.mainContainer = mainContainer;
        this.tvModel = tvModel;
        this.tvSerialNumber = tvSerialNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSearchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout parameters, and a true
        // attachToParent needs a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.product_search_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductSearchAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it naming the first missing view; the
            // barrier is checked first, then both images, then the three texts.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            // The root cannot be found with findChildViewById, which searches only below it, so it
            // is cast directly. Because this comes after three lookups, a missing barrier or image
            // is reported before a wrong root type raises ClassCastException.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.tvModel;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tvSerialNumber;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here, giving the same object already held in mainContainer,
            // so the root and mainContainer fields refer to one view.
            return new ProductSearchAdapterBinding((ConstraintLayout) rootView, barrier, imageView, ivPlus,
                    mainContainer, tvModel, tvSerialNumber, tvTitle);
        }
        // The numeric id is turned into its resource name for the message, and the missing view is
        // reported as a NullPointerException rather than a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
