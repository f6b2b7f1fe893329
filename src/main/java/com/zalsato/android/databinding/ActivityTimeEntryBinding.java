/*
 * Holds typed references to the views of the time-entry activity layout so callers avoid repeated
 * id lookups. An instance comes from inflate, which inflates R.layout.activity_time_entry and
 * hands its root to bind, or from calling bind on a root that is already inflated. bind resolves
 * eight children, one of them a nested AppBarBinding for the included app bar. It then either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class ActivityTimeEntryBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts the passed root to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view: the view found under R.id.app_bar_include is wrapped by
   * AppBarBinding.bind before being stored here.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final MaterialCardView cardTimeEntry;

  @NonNull
  public final LinearLayout masterContainer;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the stub itself; once the stub is inflated it is replaced in the hierarchy, so this
   * field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub stubTimeEntry;

  @NonNull
  public final ViewStub stubTimeOff;

  private ActivityTimeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull MaterialCardView cardTimeEntry,
      @NonNull LinearLayout masterContainer, @NonNull CircleProgressBar progress,
      @NonNull FrameLayout progressContainer, @NonNull ScrollView scrollView,
      @NonNull ViewStub stubTimeEntry, @NonNull ViewStub stubTimeOff) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.cardTimeEntry = cardTimeEntry;
    this.masterContainer = masterContainer;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.stubTimeEntry = stubTimeEntry;
    this.stubTimeOff = stubTimeOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws here even though its
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimeEntryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below, with id still
    // set to the resource that was being searched; success returns from inside the block.
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.card_time_entry;
      MaterialCardView cardTimeEntry = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeEntry == null) {
        break missingId;
      }

      id = R.id.master_container;
      LinearLayout masterContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stub_time_entry;
      ViewStub stubTimeEntry = ViewBindings.findChildViewById(rootView, id);
      if (stubTimeEntry == null) {
        break missingId;
      }

      id = R.id.stub_time_off;
      ViewStub stubTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (stubTimeOff == null) {
        break missingId;
      }

      return new ActivityTimeEntryBinding((LinearLayout) rootView, binding_appBarInclude,
          cardTimeEntry, masterContainer, progress, progressContainer, scrollView, stubTimeEntry,
          stubTimeOff);
    }
    // For example, "Missing required view with ID: com.zalsato.android:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
