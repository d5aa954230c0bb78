/*
 * Gives typed access to the environment-selection layout: a title, a radio group with three radio
 * buttons, and a confirm button. The inflate overloads create the layout from its resource and
 * then defer to bind, which looks up each view under the root and returns a binding only when all
 * six are present. Which radio button is checked is neither read nor stored here; callers query
 * the group or the buttons through the public fields after binding.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Holds one reference per required view plus the root; all are final and filled only by the
 * private constructor that bind calls.
 */
public final class ActivitySelectEnvironmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatRadioButton rdoBtnPreProd;

    @NonNull
    public final AppCompatRadioButton rdoBtnProduction;

    @NonNull
    public final AppCompatRadioButton rdoBtnTest;

    @NonNull
    public final RadioGroup rdoGrpEnvironment;

    @NonNull
    public final TextView tvTitle;

    private ActivitySelectEnvironmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnConfirm, @NonNull AppCompatRadioButton rdoBtnPreProd,
            @NonNull AppCompatRadioButton rdoBtnProduction,
            @NonNull AppCompatRadioButton rdoBtnTest, @NonNull RadioGroup rdoGrpEnvironment,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rdoBtnPreProd = rdoBtnPreProd;
        this.rdoBtnProduction = rdoBtnProduction;
        this.rdoBtnTest = rdoBtnTest;
        this.rdoGrpEnvironment = rdoGrpEnvironment;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortcut gives the same result as inflate(inflater, null, false): a detached view
        // tree whose root the caller must add somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the flag only decides whether addView runs
        // afterwards. Passing true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_select_environment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectEnvironmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups run in the order of the fields: the confirm button, the three radio buttons,
        // the group, then the title. The radio buttons are searched for from the root, not from
        // the group, so bind only requires them to be somewhere under the root.
        missingId: {
            id = R.id.btnConfirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rdoBtnPreProd;
            AppCompatRadioButton rdoBtnPreProd = ViewBindings.findChildViewById(rootView, id);
            if (rdoBtnPreProd == null) {
                break missingId;
            }

            id = R.id.rdoBtnProduction;
            AppCompatRadioButton rdoBtnProduction = ViewBindings.findChildViewById(rootView, id);
            if (rdoBtnProduction == null) {
                break missingId;
            }

            id = R.id.rdoBtnTest;
            AppCompatRadioButton rdoBtnTest = ViewBindings.findChildViewById(rootView, id);
            if (rdoBtnTest == null) {
                break missingId;
            }

            id = R.id.rdoGrpEnvironment;
            RadioGroup rdoGrpEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (rdoGrpEnvironment == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to ConstraintLayout assumes that is the layout's root type; a different root
            // throws ClassCastException at this point.
            return new ActivitySelectEnvironmentBinding((ConstraintLayout) rootView, btnConfirm,
                    rdoBtnPreProd, rdoBtnProduction, rdoBtnTest, rdoGrpEnvironment, tvTitle);
        }
        // id still holds the lookup that broke out. For example, with rdoBtnTest and tvTitle both
        // missing, the message names only rdoBtnTest, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
