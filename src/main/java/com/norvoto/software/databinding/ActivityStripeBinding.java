/*
 * Binds the payment layout: a card entry widget, a pay button and a progress bar under a
 * ConstraintLayout root. bind requires all three views and returns a binding only once each is
 * found; the inflate overloads just create the view tree first. The card widget type comes from
 * the imported payment library, so a layout using another class for that id fails with
 * ClassCastException at the assignment.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.stripe.android.view.CardInputWidget;

public final class ActivityStripeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardInputWidget cardInputWidget;

    @NonNull
    public final Button payButton;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityStripeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardInputWidget cardInputWidget, @NonNull Button payButton,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cardInputWidget = cardInputWidget;
        this.payButton = payButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding manually afterwards means the parent only
        // contributes layout params unless attachToParent is true; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_stripe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStripeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cardInputWidget;
            // findChildViewById is generic, so the check against CardInputWidget happens at this
            // assignment, not inside the lookup.
            CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (cardInputWidget == null) {
                break missingId;
            }

            id = R.id.payButton;
            Button payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // The field progressBar is backed by the id progress_bar, not progressBar as in some
            // of the other bindings in this package; renaming either side breaks this lookup.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This line is reached only after all three lookups return non-null, and the cast
            // needs the root to be a ConstraintLayout.
            return new ActivityStripeBinding((ConstraintLayout) rootView, cardInputWidget, payButton,
                    progressBar);
        }
        // For example, if payButton is missing, the card widget lookup has already passed and id
        // still holds payButton's id, so the message names payButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
