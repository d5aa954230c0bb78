/*
 * Binds the product list item layout into one object. The layout has a ConstraintLayout root, also
 * exposed as mainContainer, and eight TextViews for product id, name, manufacturer, model and
 * serial number, a repair note and add-meter and edit-note texts. inflate builds the layout and
 * hands its root to bind, which casts the root first and then finds each TextView by id in a fixed
 * order. Any missing TextView makes bind throw, naming the first absent id. So every field of a
 * returned instance refers to a view in this layout.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ProductListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as the private root, so changes made through mainContainer also
     * apply to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView tvAddMeter;

    @NonNull
    public final TextView tvEditRepairNote;

    @NonNull
    public final TextView tvManufacturer;

    @NonNull
    public final TextView tvModelNumber;

    @NonNull
    public final TextView tvProductId;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRepairNote;

    @NonNull
    public final TextView tvSerialNumber;

    /**
     * Receives the root twice, once as rootView and once as mainContainer; bind passes the same
     * cast view for both.
     */
    private ProductListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainContainer,
            @NonNull TextView tvAddMeter, @NonNull TextView tvEditRepairNote, @NonNull TextView tvManufacturer,
            @NonNull TextView tvModelNumber, @NonNull TextView tvProductId, @NonNull TextView tvProductName,
            @NonNull TextView tvRepairNote, @NonNull TextView tvSerialNumber) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.tvAddMeter = tvAddMeter;
        this.tvEditRepairNote = tvEditRepairNote;
        this.tvManufacturer = tvManufacturer;
        this.tvModelNumber = tvModelNumber;
        this.tvProductId = tvProductId;
        this.tvProductName = tvProductName;
        this.tvRepairNote = tvRepairNote;
        this.tvSerialNumber = tvSerialNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not given to the inflater; parent only supplies layout parameters, and
        // a true flag needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.product_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken by casting instead of a lookup, because findChildViewById searches
            // only below the root and would never find it. The cast runs before any lookup, so a
            // root that is not a ConstraintLayout throws ClassCastException before any missing id
            // is reported.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            // id is set before each lookup, so a break leaves it naming the first absent TextView
            // in this order; for example, if tvManufacturer and tvSerialNumber are both missing,
            // only tvManufacturer is reported.
            id = R.id.tvAddMeter;
            TextView tvAddMeter = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMeter == null) {
                break missingId;
            }

            id = R.id.tvEditRepairNote;
            TextView tvEditRepairNote = ViewBindings.findChildViewById(rootView, id);
            if (tvEditRepairNote == null) {
                break missingId;
            }

            id = R.id.tvManufacturer;
            TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (tvManufacturer == null) {
                break missingId;
            }

            id = R.id.tvModelNumber;
            TextView tvModelNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvModelNumber == null) {
                break missingId;
            }

            id = R.id.tvProductId;
            TextView tvProductId = ViewBindings.findChildViewById(rootView, id);
            if (tvProductId == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvRepairNote;
            TextView tvRepairNote = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairNote == null) {
                break missingId;
            }

            id = R.id.tvSerialNumber;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            // mainContainer fills both root parameters, so no second cast is needed and the two
            // fields are the same view.
            return new ProductListItemBinding(mainContainer, mainContainer, tvAddMeter, tvEditRepairNote,
                    tvManufacturer, tvModelNumber, tvProductId, tvProductName, tvRepairNote, tvSerialNumber);
        }
        // The numeric id becomes its resource name for the message; the absence is reported as a
        // NullPointerException instead of a null result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
