/*
 * Binds the clockinclockout layout's five child views, two buttons, a list, a text view and a
 * RelativeLayout, to final fields under a LinearLayout root. Callers inflate through one of the
 * inflate overloads, which call bind on the new root, or call bind on a root they already hold.
 * bind looks up each child by id in order and throws a NullPointerException naming the first one
 * that is absent. Each field is therefore non-null for every instance, and the binding stays tied
 * to the view tree it was built from.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ClockinclockoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClockin;

    @NonNull
    public final Button btnClockout;

    @NonNull
    public final ListView listViewClocklog;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RelativeLayout relRow1;

    /**
     * Called only from bind after all five lookups succeed; the argument order here must match the
     * order bind passes the views.
     */
    private ClockinclockoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClockin,
            @NonNull Button btnClockout, @NonNull ListView listViewClocklog,
            @NonNull TextView noData, @NonNull RelativeLayout relRow1) {
        this.rootView = rootView;
        this.btnClockin = btnClockin;
        this.btnClockout = btnClockout;
        this.listViewClocklog = listViewClocklog;
        this.noData = noData;
        this.relRow1 = relRow1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockinclockoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClockinclockoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of the parent, which bind expects to
        // be a LinearLayout.
        View root = inflater.inflate(R.layout.clockinclockout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockinclockoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each lookup, so on a break it holds the id of the missing view;
        // for example, a layout without no_data exits at that check with id equal to R.id.no_data.
        missingId: {
            id = R.id.btn_clockin;
            Button btnClockin = ViewBindings.findChildViewById(rootView, id);
            if (btnClockin == null) {
                break missingId;
            }

            id = R.id.btn_clockout;
            Button btnClockout = ViewBindings.findChildViewById(rootView, id);
            if (btnClockout == null) {
                break missingId;
            }

            id = R.id.listView_clocklog;
            ListView listViewClocklog = ViewBindings.findChildViewById(rootView, id);
            if (listViewClocklog == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.relRow1;
            RelativeLayout relRow1 = ViewBindings.findChildViewById(rootView, id);
            if (relRow1 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ClockinclockoutBinding((LinearLayout) rootView, btnClockin, btnClockout,
                    listViewClocklog, noData, relRow1);
        }
        // getResourceName turns the id into a readable name such as package:id/no_data so the
        // message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
