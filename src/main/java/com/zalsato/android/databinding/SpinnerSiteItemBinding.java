/*
 * Binds a layout made of a single TextView, which serves both as the root and as siteName. inflate
 * builds the view and bind rejects null, then casts. No id lookup takes place, so siteName and
 * getRoot return the same view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class SpinnerSiteItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to rootView; no separate view exists for it.
   */
  @NonNull
  public final TextView siteName;

  private SpinnerSiteItemBinding(@NonNull TextView rootView, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; it is attached to only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSiteItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since bind performs no lookup that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView siteName = (TextView) rootView;

    return new SpinnerSiteItemBinding((TextView) rootView, siteName);
  }
}
