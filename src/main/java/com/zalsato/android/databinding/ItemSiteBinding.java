/*
 * Gives typed access to the single text view in the item_site layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and hand it to bind. bind looks up the
 * child by id and fails fast if it is absent; otherwise it wraps the root and the child in an
 * immutable holder.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteName;

  private ItemSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so root is always the inflated view
    // itself, and parent, if given, only supplies layout parameters. Attaching happens by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block with id still set to this view's id, and the code after the
      // block uses it to name the missing view.
      if (siteName == null) {
        break missingId;
      }

      return new ItemSiteBinding((LinearLayout) rootView, siteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
