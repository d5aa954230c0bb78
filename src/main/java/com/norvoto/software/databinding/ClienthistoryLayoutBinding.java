/*
 * Binds the views of the clienthistory_layout layout to typed final fields, with a RelativeLayout
 * as the root. The inflate overloads build the view tree and pass its root to bind, while bind can
 * also be called on a root inflated elsewhere. bind checks eighteen child views one after another
 * by id, covering table rows, paired text views, two linear layouts and an expandable list. The
 * first id that cannot be found ends the checks and is reported in a NullPointerException. The
 * constructor is reached only when every lookup succeeds, so each public field refers to a real
 * view.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ClienthistoryLayoutBinding implements ViewBinding {
    /**
     * Held privately and returned through getRoot, whose return type is narrowed to RelativeLayout
     * so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding stays tied to the
     * one view tree it was built from.
     */
    @NonNull
    public final TableRow accountRow;

    @NonNull
    public final TableRow addRow;

    @NonNull
    public final TextView clientAdd;

    @NonNull
    public final TextView clientaccunt;

    @NonNull
    public final TextView clientaccuntTxt;

    @NonNull
    public final TextView clientaddTxt;

    @NonNull
    public final TextView clientemail;

    @NonNull
    public final TextView clientemailTxt;

    @NonNull
    public final TextView clientmobile;

    @NonNull
    public final TextView clientmobileTxt;

    @NonNull
    public final TextView clientname;

    @NonNull
    public final TextView clientnameTxt;

    @NonNull
    public final TableRow emailRow;

    @NonNull
    public final ExpandableListView expList;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout infosubLayout;

    @NonNull
    public final TableRow mobileRow;

    @NonNull
    public final TableRow nameRow;

    /**
     * The argument order must match the order bind passes them in; two views of the same type
     * swapped here would silently point the fields at the wrong widgets.
     */
    private ClienthistoryLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TableRow accountRow, @NonNull TableRow addRow, @NonNull TextView clientAdd,
            @NonNull TextView clientaccunt, @NonNull TextView clientaccuntTxt,
            @NonNull TextView clientaddTxt, @NonNull TextView clientemail,
            @NonNull TextView clientemailTxt, @NonNull TextView clientmobile,
            @NonNull TextView clientmobileTxt, @NonNull TextView clientname,
            @NonNull TextView clientnameTxt, @NonNull TableRow emailRow,
            @NonNull ExpandableListView expList, @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout infosubLayout, @NonNull TableRow mobileRow,
            @NonNull TableRow nameRow) {
        this.rootView = rootView;
        this.accountRow = accountRow;
        this.addRow = addRow;
        this.clientAdd = clientAdd;
        this.clientaccunt = clientaccunt;
        this.clientaccuntTxt = clientaccuntTxt;
        this.clientaddTxt = clientaddTxt;
        this.clientemail = clientemail;
        this.clientemailTxt = clientemailTxt;
        this.clientmobile = clientmobile;
        this.clientmobileTxt = clientmobileTxt;
        this.clientname = clientname;
        this.clientnameTxt = clientnameTxt;
        this.emailRow = emailRow;
        this.expList = expList;
        this.infoLayout = infoLayout;
        this.infosubLayout = infosubLayout;
        this.mobileRow = mobileRow;
        this.nameRow = nameRow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClienthistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClienthistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the layout root instead of the parent; bind casts
        // that root and would fail on the parent.
        View root = inflater.inflate(R.layout.clienthistory_layout, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which requires a non-null parent; a null
            // parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClienthistoryLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check skips the constructor call and falls through to the error path,
        // with id still holding the id of the failed lookup.
        missingId: {
            // Lookups run in a fixed order, so when several views are missing, only the first in
            // this order is reported; for example, if both clientemail and name_row are absent,
            // the message names clientemail because it is checked earlier.
            id = R.id.account_row;
            TableRow accountRow = ViewBindings.findChildViewById(rootView, id);
            if (accountRow == null) {
                break missingId;
            }

            id = R.id.add_row;
            TableRow addRow = ViewBindings.findChildViewById(rootView, id);
            if (addRow == null) {
                break missingId;
            }

            id = R.id.clientAdd;
            TextView clientAdd = ViewBindings.findChildViewById(rootView, id);
            if (clientAdd == null) {
                break missingId;
            }

            id = R.id.clientaccunt;
            TextView clientaccunt = ViewBindings.findChildViewById(rootView, id);
            if (clientaccunt == null) {
                break missingId;
            }

            id = R.id.clientaccunt_txt;
            TextView clientaccuntTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientaccuntTxt == null) {
                break missingId;
            }

            id = R.id.clientadd_txt;
            TextView clientaddTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientaddTxt == null) {
                break missingId;
            }

            id = R.id.clientemail;
            TextView clientemail = ViewBindings.findChildViewById(rootView, id);
            if (clientemail == null) {
                break missingId;
            }

            id = R.id.clientemail_txt;
            TextView clientemailTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientemailTxt == null) {
                break missingId;
            }

            id = R.id.clientmobile;
            TextView clientmobile = ViewBindings.findChildViewById(rootView, id);
            if (clientmobile == null) {
                break missingId;
            }

            id = R.id.clientmobile_txt;
            TextView clientmobileTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientmobileTxt == null) {
                break missingId;
            }

            id = R.id.clientname;
            TextView clientname = ViewBindings.findChildViewById(rootView, id);
            if (clientname == null) {
                break missingId;
            }

            id = R.id.clientname_txt;
            TextView clientnameTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientnameTxt == null) {
                break missingId;
            }

            id = R.id.email_row;
            TableRow emailRow = ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }

            // The expandable list is bound like every other child; an absent list stops binding
            // just as an absent text view does.
            id = R.id.exp_list;
            ExpandableListView expList = ViewBindings.findChildViewById(rootView, id);
            if (expList == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.infosub_layout;
            LinearLayout infosubLayout = ViewBindings.findChildViewById(rootView, id);
            if (infosubLayout == null) {
                break missingId;
            }

            id = R.id.mobile_row;
            TableRow mobileRow = ViewBindings.findChildViewById(rootView, id);
            if (mobileRow == null) {
                break missingId;
            }

            id = R.id.name_row;
            TableRow nameRow = ViewBindings.findChildViewById(rootView, id);
            if (nameRow == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException before the binding is built.
            return new ClienthistoryLayoutBinding((RelativeLayout) rootView, accountRow, addRow,
                    clientAdd, clientaccunt, clientaccuntTxt, clientaddTxt, clientemail,
                    clientemailTxt, clientmobile, clientmobileTxt, clientname, clientnameTxt,
                    emailRow, expList, infoLayout, infosubLayout, mobileRow, nameRow);
        }
        // getResourceName turns the id into a name such as package:id/name_row, which makes the
        // message identify the missing view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
