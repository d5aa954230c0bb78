/*
 * Wraps the horz_job_item layout so callers get typed references to its fourteen child views
 * instead of looking each one up by id. Either inflate method builds the view tree and hands its
 * root to bind. bind finds every required child by id and stops at the first one that is absent;
 * otherwise it passes all of them, with the root cast to CardView, to the private constructor. The
 * object then holds only final references set once, and getRoot returns the CardView that holds
 * the whole item.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Every view field is non-null once built, because the only path to an instance is bind, which
 * rejects a tree missing any of them.
 */
public final class HorzJobItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivDirections;

  /**
   * Unlike ivCall and ivDirections, this is an AppCompatImageButton, so the view with this id must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivMessage;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobOrderDate;

  @NonNull
  public final TextView jobOrderId;

  @NonNull
  public final TextView jobOrderStatus;

  @NonNull
  public final TextView jobOrderTime;

  @NonNull
  public final TextView jobTitleRow;

  @NonNull
  public final ConstraintLayout rlClick;

  private HorzJobItemBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull TextView contactName, @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivDirections,
      @NonNull AppCompatImageButton ivMessage, @NonNull TextView jobAddress,
      @NonNull TextView jobOrderDate, @NonNull TextView jobOrderId, @NonNull TextView jobOrderStatus,
      @NonNull TextView jobOrderTime, @NonNull TextView jobTitleRow, @NonNull ConstraintLayout rlClick) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contactName = contactName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivCall = ivCall;
    this.ivDirections = ivDirections;
    this.ivMessage = ivMessage;
    this.jobAddress = jobAddress;
    this.jobOrderDate = jobOrderDate;
    this.jobOrderId = jobOrderId;
    this.jobOrderStatus = jobOrderStatus;
    this.jobOrderTime = jobOrderTime;
    this.jobTitleRow = jobTitleRow;
    this.rlClick = rlClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorzJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; use the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorzJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters and the
    // call returns the layout's own root rather than the parent, which is the view bind needs; the
    // add is done by addView instead.
    View root = inflater.inflate(R.layout.horz_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorzJobItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, and reaching
    // the return inside means all fourteen views were found. id always holds the id of the lookup
    // just tried, so after a break it names the first missing view: if company_name is found but
    // contact_name is not, id equals R.id.contact_name when control leaves.
    missingId: {
      id = R.id.company_name;
      // findChildViewById searches the views under rootView and returns null, not an exception,
      // when none has the id.
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivDirections;
      AppCompatImageView ivDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageButton ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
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

      id = R.id.job_order_status;
      TextView jobOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderStatus == null) {
        break missingId;
      }

      id = R.id.job_order_time;
      TextView jobOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderTime == null) {
        break missingId;
      }

      id = R.id.job_title_row;
      TextView jobTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRow == null) {
        break missingId;
      }

      id = R.id.rl_click;
      ConstraintLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a CardView; the root's type is checked
      // nowhere else.
      return new HorzJobItemBinding((CardView) rootView, companyName, contactName, divider1,
          divider2, ivCall, ivDirections, ivMessage, jobAddress, jobOrderDate, jobOrderId,
          jobOrderStatus, jobOrderTime, jobTitleRow, rlClick);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
