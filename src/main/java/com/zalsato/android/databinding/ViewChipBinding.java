/*
 * Binds a chip layout whose root LinearLayout holds a start icon, a text and an end icon. inflate
 * builds a fresh view tree from the layout, optionally adds it to a parent, and then binds it.
 * bind treats the root itself as the chip container and finds the three children by id. Any child
 * that cannot be found stops binding with an exception naming its id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

/**
 * Use the {@link #inflate} methods to include and optionally assign this class to an already
 * inflated ViewGroup. To inflate a view include the following:
 * <pre>
 *     <include
 *         android:id="@+id/someId"
 *         layout="@layout/view_chip"/>
 * </pre>
 *
 * @see #bind
 */
public final class ViewChipBinding implements ViewBinding {
  /**
   * This holds the same object as chipContainerLayout, because bind passes the root in for both
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipContainerLayout;

  @NonNull
  public final ImageView chipEndIconImageView;

  @NonNull
  public final ImageView chipStartIconImageView;

  @NonNull
  public final TextView chipTextView;

  private ViewChipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipContainerLayout, @NonNull ImageView chipEndIconImageView,
      @NonNull ImageView chipStartIconImageView, @NonNull TextView chipTextView) {
    this.rootView = rootView;
    this.chipContainerLayout = chipContainerLayout;
    this.chipEndIconImageView = chipEndIconImageView;
    this.chipStartIconImageView = chipStartIconImageView;
    this.chipTextView = chipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent supplies layout parameters. The
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent shape the root's layout
    // parameters without adding it yet.
    View root = inflater.inflate(R.layout.view_chip, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is not looked up by id; the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here before any id is checked.
      LinearLayout chipContainerLayout = (LinearLayout) rootView;
      id = R.id.chip_end_icon_image_view;
      ImageView chipEndIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chipEndIconImageView == null) {
        break missingId;
      }

      id = R.id.chip_start_icon_image_view;
      ImageView chipStartIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chipStartIconImageView == null) {
        break missingId;
      }

      id = R.id.chip_text_view;
      TextView chipTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipTextView == null) {
        break missingId;
      }

      // This is reached only after the end icon, start icon and text were all found, in that
      // order.
      return new ViewChipBinding((LinearLayout) rootView, chipContainerLayout, chipEndIconImageView,
          chipStartIconImageView, chipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
