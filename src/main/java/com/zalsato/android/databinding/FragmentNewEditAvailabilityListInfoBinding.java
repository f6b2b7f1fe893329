/*
 * Holds the views of an availability info layout in typed final fields: date, hours, end date and
 * repeat-interval rows, a repeat switch, a note field, a footer button and a main container. Both
 * inflate paths end in bind, which finds all ten children by id beneath a RelativeLayout root.
 * Unlike the list binding, no field aliases the root. The holder is built only when every child is
 * found; otherwise an exception names the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentNewEditAvailabilityListInfoBinding implements ViewBinding {
  /**
   * getRoot returns this, and the cast in bind needs the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout endDateContainerLayout;

  @NonNull
  public final TextView endDateView;

  @NonNull
  public final AppCompatTextView footerButton;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final LinearLayout repeatIntervalContainerLayout;

  @NonNull
  public final TextView repeatIntervalView;

  @NonNull
  public final MaterialSwitch repeatsSwitch;

  private FragmentNewEditAvailabilityListInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateView, @NonNull LinearLayout endDateContainerLayout,
      @NonNull TextView endDateView, @NonNull AppCompatTextView footerButton,
      @NonNull TextView hoursView, @NonNull LinearLayout mainContainerLayout,
      @NonNull EditText noteEditText, @NonNull LinearLayout repeatIntervalContainerLayout,
      @NonNull TextView repeatIntervalView, @NonNull MaterialSwitch repeatsSwitch) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.endDateContainerLayout = endDateContainerLayout;
    this.endDateView = endDateView;
    this.footerButton = footerButton;
    this.hoursView = hoursView;
    this.mainContainerLayout = mainContainerLayout;
    this.noteEditText = noteEditText;
    this.repeatIntervalContainerLayout = repeatIntervalContainerLayout;
    this.repeatIntervalView = repeatIntervalView;
    this.repeatsSwitch = repeatsSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEditAvailabilityListInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditAvailabilityListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the hard-coded false leaves attaching to the next
    // step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_edit_availability_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEditAvailabilityListInfoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names it.
    int id;
    // The lookup order decides which id is reported: if both endDateView and repeatsSwitch are
    // absent, the message names endDateView, because it is checked first.
    missingId: {
      id = R.id.dateView;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException here.
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.endDateContainerLayout;
      LinearLayout endDateContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainerLayout == null) {
        break missingId;
      }

      id = R.id.endDateView;
      TextView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.footerButton;
      AppCompatTextView footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.hoursView;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.mainContainerLayout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.repeatIntervalContainerLayout;
      LinearLayout repeatIntervalContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalContainerLayout == null) {
        break missingId;
      }

      id = R.id.repeatIntervalView;
      TextView repeatIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalView == null) {
        break missingId;
      }

      id = R.id.repeatsSwitch;
      MaterialSwitch repeatsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatsSwitch == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so a missing child is reported before a wrong
      // root type would surface.
      return new FragmentNewEditAvailabilityListInfoBinding((RelativeLayout) rootView, dateView,
          endDateContainerLayout, endDateView, footerButton, hoursView, mainContainerLayout,
          noteEditText, repeatIntervalContainerLayout, repeatIntervalView, repeatsSwitch);
    }
    // The id holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
