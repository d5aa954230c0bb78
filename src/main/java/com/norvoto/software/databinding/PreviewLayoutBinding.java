/*
 * Binds the preview layout, a LinearLayout root holding one ListView, into an object with that
 * list as a field. inflate builds the layout and passes its root to bind, which fails if the list
 * is absent. Filling the list through an adapter is left to the caller.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class PreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listPreview;

    private PreviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listPreview) {
        this.rootView = rootView;
        this.listPreview = listPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not applied until the caller adds it to
        // a container with its own parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater; a true attachToParent adds it by hand and so
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewLayoutBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed; a null lookup throws right away
        // with that id's resource name.
        int id = R.id.list_preview;
        ListView listPreview = ViewBindings.findChildViewById(rootView, id);
        if (listPreview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
        // has succeeded.
        return new PreviewLayoutBinding((LinearLayout) rootView, listPreview);
    }
}
