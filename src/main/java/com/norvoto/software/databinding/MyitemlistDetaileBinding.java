/*
 * Binds the myitemlist_detaile layout, a LinearLayout holding one Button and eight TextViews, to
 * typed final fields. inflate builds the tree, optionally attaches it to a parent, and hands it to
 * bind. bind looks up the nine children in the written order and constructs the binding only after
 * each lookup succeeds. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class MyitemlistDetaileBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnPcomment;

  @NonNull public final TextView pName;

  @NonNull public final TextView pdescription;

  @NonNull public final TextView plsDate;

  @NonNull public final TextView pmfr;

  @NonNull public final TextView pmodel;

  @NonNull public final TextView pnsDate;

  @NonNull public final TextView psn;

  @NonNull public final TextView tvCommentLbl;

  /**
   * Private, so a binding exists only after bind has found each of the nine views.
   */
  private MyitemlistDetaileBinding(@NonNull LinearLayout rootView, @NonNull Button btnPcomment,
      @NonNull TextView pName, @NonNull TextView pdescription, @NonNull TextView plsDate,
      @NonNull TextView pmfr, @NonNull TextView pmodel, @NonNull TextView pnsDate,
      @NonNull TextView psn, @NonNull TextView tvCommentLbl) {
    this.rootView = rootView;
    this.btnPcomment = btnPcomment;
    this.pName = pName;
    this.pdescription = pdescription;
    this.plsDate = plsDate;
    this.pmfr = pmfr;
    this.pmodel = pmodel;
    this.pnsDate = pnsDate;
    this.psn = psn;
    this.tvCommentLbl = tvCommentLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyitemlistDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyitemlistDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myitemlist_detaile, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which presumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyitemlistDetaileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The search stops at the first null; e.g. if pmfr and psn are both missing, four views have
    // already been found when pmfr breaks out, and psn is never checked.
    missingId: {
      id = R.id.btn_pcomment;
      // The generic lookup casts to Button on assignment, so a non-Button view with this id throws
      // ClassCastException.
      Button btnPcomment = ViewBindings.findChildViewById(rootView, id);
      if (btnPcomment == null) {
        break missingId;
      }

      id = R.id.pName;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.pdescription;
      TextView pdescription = ViewBindings.findChildViewById(rootView, id);
      if (pdescription == null) {
        break missingId;
      }

      id = R.id.pls_date;
      TextView plsDate = ViewBindings.findChildViewById(rootView, id);
      if (plsDate == null) {
        break missingId;
      }

      id = R.id.pmfr;
      TextView pmfr = ViewBindings.findChildViewById(rootView, id);
      if (pmfr == null) {
        break missingId;
      }

      id = R.id.pmodel;
      TextView pmodel = ViewBindings.findChildViewById(rootView, id);
      if (pmodel == null) {
        break missingId;
      }

      id = R.id.pns_date;
      TextView pnsDate = ViewBindings.findChildViewById(rootView, id);
      if (pnsDate == null) {
        break missingId;
      }

      id = R.id.psn;
      TextView psn = ViewBindings.findChildViewById(rootView, id);
      if (psn == null) {
        break missingId;
      }

      id = R.id.tvCommentLbl;
      TextView tvCommentLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLbl == null) {
        break missingId;
      }

      // All nine children are found before the root is cast; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new MyitemlistDetaileBinding((LinearLayout) rootView, btnPcomment, pName, pdescription,
          plsDate, pmfr, pmodel, pnsDate, psn, tvCommentLbl);
    }
    // getResourceName maps the id held at the break to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
