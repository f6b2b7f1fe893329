/*
 * Exposes the single text view of a scroll-down button, whose content is inflated directly into a
 * supplied parent that then serves as the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewScrollDownButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView scrollDownButtonTextView;

  private ViewScrollDownButtonBinding(@NonNull View rootView,
      @NonNull TextView scrollDownButtonTextView) {
    this.rootView = rootView;
    this.scrollDownButtonTextView = scrollDownButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollDownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused first, since that parent is both where the content is inflated and
    // the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_scroll_down_button, parent);
    // Passing parent rather than a newly inflated view means getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewScrollDownButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.scroll_down_button_text_view;
      TextView scrollDownButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownButtonTextView == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View as root as long as
      // scroll_down_button_text_view is found under it.
      return new ViewScrollDownButtonBinding(rootView, scrollDownButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
