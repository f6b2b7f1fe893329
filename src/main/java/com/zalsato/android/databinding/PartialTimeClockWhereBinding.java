/*
 * Holds typed references to the two text inputs of the partial_time_clock_where layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already exists. bind looks up both inputs by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class PartialTimeClockWhereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInput jobSiteTextInput;

  @NonNull
  public final TextInput siteTextInput;

  private PartialTimeClockWhereBinding(@NonNull LinearLayout rootView,
      @NonNull TextInput jobSiteTextInput, @NonNull TextInput siteTextInput) {
    this.rootView = rootView;
    this.jobSiteTextInput = jobSiteTextInput;
    this.siteTextInput = siteTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockWhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimeClockWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false stops the inflater from
    // attaching, so attaching happens below and only when asked. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.partial_time_clock_where, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockWhereBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the lookup that failed, so the message below
    // names the first missing view. For example, it reports site_text_input when only the job-site
    // input exists.
    missingId: {
      id = R.id.job_site_text_input;
      TextInput jobSiteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (jobSiteTextInput == null) {
        break missingId;
      }

      id = R.id.site_text_input;
      TextInput siteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (siteTextInput == null) {
        break missingId;
      }

      return new PartialTimeClockWhereBinding((LinearLayout) rootView, jobSiteTextInput,
          siteTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
