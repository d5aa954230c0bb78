/*
 * Wraps the part-request layout in one object, so callers reach its add button, empty-list text,
 * progress bar and list through typed fields instead of repeated lookups. Either inflate overload
 * builds the layout from its resource and hands the root to bind, or a caller can call bind on a
 * root it already has. bind checks each child view in turn and throws on the first one absent, so
 * a returned binding never holds a null field.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so it keeps pointing at the view found at bind time.
 */
public final class ActivityPartRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabAddRequest;

    @NonNull
    public final TextView noItemFound;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyPartRequest;

    private ActivityPartRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fabAddRequest, @NonNull TextView noItemFound,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyPartRequest) {
        this.rootView = rootView;
        this.fabAddRequest = fabAddRequest;
        this.noItemFound = noItemFound;
        this.progressBar = progressBar;
        this.recyPartRequest = recyPartRequest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller must place getRoot() into a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The parent is passed only
        // so the inflater can build layout params for the root, and attaching happens separately
        // below. If attachToParent is true, the parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_part_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartRequestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fabAddRequest;
            FloatingActionButton fabAddRequest = ViewBindings.findChildViewById(rootView, id);
            if (fabAddRequest == null) {
                break missingId;
            }

            id = R.id.noItemFound;
            TextView noItemFound = ViewBindings.findChildViewById(rootView, id);
            if (noItemFound == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyPartRequest;
            RecyclerView recyPartRequest = ViewBindings.findChildViewById(rootView, id);
            if (recyPartRequest == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException instead of the missing-view error.
            return new ActivityPartRequestBinding((ConstraintLayout) rootView, fabAddRequest,
                    noItemFound, progressBar, recyPartRequest);
        }
        // This line is reached only through a break, so id holds the first lookup that returned
        // null. For example, with both fabAddRequest and progressBar absent, only fabAddRequest is
        // named. getResourceName turns the number into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
