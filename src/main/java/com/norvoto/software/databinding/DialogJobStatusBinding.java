/*
 * Inflates or wraps the dialog_job_status layout and holds typed references to fourteen of its
 * views under a ScrollView root: seven ImageButtons and seven TextViews. Both inflate overloads
 * end in bind, which looks up every required id beneath the root. It either builds the holder or
 * throws an exception naming the first id it could not find. The holder keeps no other state and
 * its fields are final, so each newly inflated tree needs its own bind call.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * A non-null instance means all fourteen views were found, since only bind reaches the private
 * constructor.
 */
public final class DialogJobStatusBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acceptedjobCount;

  @NonNull
  public final TextView completedjobCount;

  @NonNull
  public final ImageButton dashAccepted;

  @NonNull
  public final ImageButton dashCompleted;

  @NonNull
  public final ImageButton dashDeclined;

  @NonNull
  public final ImageButton dashPaused;

  @NonNull
  public final ImageButton dashPending;

  @NonNull
  public final ImageButton dashRunning;

  @NonNull
  public final ImageButton dashUnassigned;

  @NonNull
  public final TextView declinedjobCount;

  @NonNull
  public final TextView pausedjobCount;

  @NonNull
  public final TextView pendingjobCount;

  @NonNull
  public final TextView runningjobCount;

  @NonNull
  public final TextView unassignedjobCount;

  /**
   * Stores references only; bind has already checked every argument for null before calling this.
   */
  private DialogJobStatusBinding(@NonNull ScrollView rootView,
      @NonNull TextView acceptedjobCount, @NonNull TextView completedjobCount,
      @NonNull ImageButton dashAccepted, @NonNull ImageButton dashCompleted,
      @NonNull ImageButton dashDeclined, @NonNull ImageButton dashPaused,
      @NonNull ImageButton dashPending, @NonNull ImageButton dashRunning,
      @NonNull ImageButton dashUnassigned, @NonNull TextView declinedjobCount,
      @NonNull TextView pausedjobCount, @NonNull TextView pendingjobCount,
      @NonNull TextView runningjobCount, @NonNull TextView unassignedjobCount) {
    this.rootView = rootView;
    this.acceptedjobCount = acceptedjobCount;
    this.completedjobCount = completedjobCount;
    this.dashAccepted = dashAccepted;
    this.dashCompleted = dashCompleted;
    this.dashDeclined = dashDeclined;
    this.dashPaused = dashPaused;
    this.dashPending = dashPending;
    this.dashRunning = dashRunning;
    this.dashUnassigned = dashUnassigned;
    this.declinedjobCount = declinedjobCount;
    this.pausedjobCount = pausedjobCount;
    this.pendingjobCount = pendingjobCount;
    this.runningjobCount = runningjobCount;
    this.unassignedjobCount = unassignedjobCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes,
    // so this form suits a tree that has no container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate returns the parent, not the layout
    // root. Parent is still passed so the root gets layout params. Attaching happens by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_job_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at construction if rootView is not a ScrollView, even after every
   * lookup succeeds.
   */
  @NonNull
  public static DialogJobStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id for the throw: if acceptedjobCount is
      // found but completedjobCount is not, id equals R.id.completedjobCount when control leaves
      // the block.
      id = R.id.acceptedjobCount;
      TextView acceptedjobCount = ViewBindings.findChildViewById(rootView, id);
      if (acceptedjobCount == null) {
        break missingId;
      }

      id = R.id.completedjobCount;
      TextView completedjobCount = ViewBindings.findChildViewById(rootView, id);
      if (completedjobCount == null) {
        break missingId;
      }

      id = R.id.dash_accepted;
      ImageButton dashAccepted = ViewBindings.findChildViewById(rootView, id);
      if (dashAccepted == null) {
        break missingId;
      }

      id = R.id.dash_completed;
      ImageButton dashCompleted = ViewBindings.findChildViewById(rootView, id);
      if (dashCompleted == null) {
        break missingId;
      }

      id = R.id.dash_declined;
      ImageButton dashDeclined = ViewBindings.findChildViewById(rootView, id);
      if (dashDeclined == null) {
        break missingId;
      }

      id = R.id.dash_paused;
      ImageButton dashPaused = ViewBindings.findChildViewById(rootView, id);
      if (dashPaused == null) {
        break missingId;
      }

      id = R.id.dash_pending;
      ImageButton dashPending = ViewBindings.findChildViewById(rootView, id);
      if (dashPending == null) {
        break missingId;
      }

      id = R.id.dash_running;
      ImageButton dashRunning = ViewBindings.findChildViewById(rootView, id);
      if (dashRunning == null) {
        break missingId;
      }

      id = R.id.dash_unassigned;
      ImageButton dashUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (dashUnassigned == null) {
        break missingId;
      }

      id = R.id.declinedjobCount;
      TextView declinedjobCount = ViewBindings.findChildViewById(rootView, id);
      if (declinedjobCount == null) {
        break missingId;
      }

      id = R.id.pausedjobCount;
      TextView pausedjobCount = ViewBindings.findChildViewById(rootView, id);
      if (pausedjobCount == null) {
        break missingId;
      }

      id = R.id.pendingjobCount;
      TextView pendingjobCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingjobCount == null) {
        break missingId;
      }

      id = R.id.runningjobCount;
      TextView runningjobCount = ViewBindings.findChildViewById(rootView, id);
      if (runningjobCount == null) {
        break missingId;
      }

      id = R.id.unassignedjobCount;
      TextView unassignedjobCount = ViewBindings.findChildViewById(rootView, id);
      if (unassignedjobCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so a swap
      // would still compile.
      return new DialogJobStatusBinding((ScrollView) rootView, acceptedjobCount, completedjobCount,
          dashAccepted, dashCompleted, dashDeclined, dashPaused, dashPending, dashRunning,
          dashUnassigned, declinedjobCount, pausedjobCount, pendingjobCount, runningjobCount,
          unassignedjobCount);
    }
    // getResourceName gives the package:type/entry name, so the message names the view instead of
    // a bare number; it throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
