/*
 * Holds typed, final references to the twenty views of the activity_home2 layout so callers reach
 * them without repeated lookups. Callers use inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a root inflated elsewhere. bind looks up each view by id
 * in a fixed order, and only when every one is found does it build the instance through the
 * private constructor. The first id it cannot find ends the lookup and is reported in a
 * NullPointerException. The root must be a NestedScrollView, which getRoot returns unchanged.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every field below holds a view that was found under the root,
 * and none is reassigned after construction.
 */
public final class ActivityHome2Binding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with the NestedScrollView type that bind casts the root
   * to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier helper found under id barrier; like every other field it is
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView btnEditImage;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerProfile;

  /**
   * Found under id iv_profileImg; topView (top_view), progressBar (progress_bar) and viewTodayJobs
   * (view_TodayJobs) also differ from their ids, while the other names match their ids directly.
   */
  @NonNull
  public final CircleImageView ivProfileImg;

  /**
   * profileProgressBar, progress and progressBar come from three separate ids, so they are three
   * distinct ProgressBars that can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyJobs;

  @NonNull
  public final RecyclerView recyMenus;

  @NonNull
  public final ConstraintLayout snackBarView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvTodayJobs;

  @NonNull
  public final TextView tvTodayJobsHolder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewTodayJobs;

  private ActivityHome2Binding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView btnEditImage, @NonNull View divider, @NonNull View divider1,
      @NonNull View dividerProfile, @NonNull CircleImageView ivProfileImg,
      @NonNull ProgressBar profileProgressBar, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyJobs,
      @NonNull RecyclerView recyMenus, @NonNull ConstraintLayout snackBarView,
      @NonNull View topView, @NonNull TextView tvAppVersion, @NonNull TextView tvOrgName,
      @NonNull TextView tvTodayJobs, @NonNull TextView tvTodayJobsHolder,
      @NonNull TextView tvUserName, @NonNull TextView tvViewAll, @NonNull View viewTodayJobs) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEditImage = btnEditImage;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerProfile = dividerProfile;
    this.ivProfileImg = ivProfileImg;
    this.profileProgressBar = profileProgressBar;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyJobs = recyJobs;
    this.recyMenus = recyMenus;
    this.snackBarView = snackBarView;
    this.topView = topView;
    this.tvAppVersion = tvAppVersion;
    this.tvOrgName = tvOrgName;
    this.tvTodayJobs = tvTodayJobs;
    this.tvTodayJobsHolder = tvTodayJobsHolder;
    this.tvUserName = tvUserName;
    this.tvViewAll = tvViewAll;
    this.viewTodayJobs = viewTodayJobs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives that root; a given parent still supplies layout params.
    // Attaching is done afterwards with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches inside rootView's children by id, so rootView's own id is never matched; pass the
   * root of an activity_home2 inflation.
   */
  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message below.
    int id;
    missingId: {
      // The id variable is set before each lookup, so at a break it holds the view that failed: if
      // tvOrgName and tvUserName were both absent, tvOrgName would be reported because it is
      // checked first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnEditImage;
      AppCompatImageView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dividerProfile;
      View dividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerProfile == null) {
        break missingId;
      }

      id = R.id.iv_profileImg;
      CircleImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyJobs;
      RecyclerView recyJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyJobs == null) {
        break missingId;
      }

      id = R.id.recyMenus;
      RecyclerView recyMenus = ViewBindings.findChildViewById(rootView, id);
      if (recyMenus == null) {
        break missingId;
      }

      id = R.id.snackBarView;
      ConstraintLayout snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tvTodayJobs;
      TextView tvTodayJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayJobs == null) {
        break missingId;
      }

      id = R.id.tvTodayJobsHolder;
      TextView tvTodayJobsHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayJobsHolder == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_TodayJobs;
      View viewTodayJobs = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayJobs == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed; a root that is not a NestedScrollView
      // then fails here with a ClassCastException instead of the missing-view error.
      return new ActivityHome2Binding((NestedScrollView) rootView, barrier, btnEditImage, divider,
          divider1, dividerProfile, ivProfileImg, profileProgressBar, progress, progressBar,
          recyJobs, recyMenus, snackBarView, topView, tvAppVersion, tvOrgName, tvTodayJobs,
          tvTodayJobsHolder, tvUserName, tvViewAll, viewTodayJobs);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view as it appears in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; throwing instead of returning means no caller ever receives a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
