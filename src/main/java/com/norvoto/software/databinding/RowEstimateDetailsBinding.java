/*
 * Wraps the row_estimate_details layout, whose root is a CardView, and exposes six TextViews, a
 * RelativeLayout and an ImageView as final fields. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and delegate to bind. bind resolves the eight
 * ids in a fixed order and builds the binding only when all are present, so no field is ever null.
 * The first missing id stops the search and is reported through a NullPointerException.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class RowEstimateDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobOrderDate;

  @NonNull
  public final TextView jobOrderId;

  @NonNull
  public final TextView jobOrderTime;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final ImageView submitted;

  private RowEstimateDetailsBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull TextView jobAddress, @NonNull TextView jobOrderDate, @NonNull TextView jobOrderId,
      @NonNull TextView jobOrderTime, @NonNull TextView jobType, @NonNull RelativeLayout rlClick,
      @NonNull ImageView submitted) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.jobAddress = jobAddress;
    this.jobOrderDate = jobOrderDate;
    this.jobOrderId = jobOrderId;
    this.jobOrderTime = jobOrderTime;
    this.jobType = jobType;
    this.rlClick = rlClick;
    this.submitted = submitted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so the
    // returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the card root itself. addView does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_estimate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEstimateDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still set. If company_name, job_address and
    // job_order_date resolve but job_order_id does not, the message names R.id.job_order_id and
    // the four later ids are not searched.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.job_address;
      TextView jobAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobAddress == null) {
        break missingId;
      }

      id = R.id.job_order_date;
      TextView jobOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderDate == null) {
        break missingId;
      }

      id = R.id.job_order_id;
      TextView jobOrderId = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderId == null) {
        break missingId;
      }

      id = R.id.job_order_time;
      TextView jobOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderTime == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.submitted;
      ImageView submitted = ViewBindings.findChildViewById(rootView, id);
      if (submitted == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise it throws
      // ClassCastException.
      return new RowEstimateDetailsBinding((CardView) rootView, companyName, jobAddress, jobOrderDate,
          jobOrderId, jobOrderTime, jobType, rlClick, submitted);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
