/*
 * Gives typed access to the resourceName text view of the item_time_entry_job_site layout, whose
 * root is a LinearLayout. The inflate overloads create the layout and delegate to bind, which can
 * also wrap a view inflated elsewhere. bind finds the child by id and returns an immutable holder,
 * or throws naming the missing view.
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

public final class ItemTimeEntryJobSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resourceName;

  private ItemTimeEntryJobSiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resourceName) {
    this.rootView = rootView;
    this.resourceName = resourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeEntryJobSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeEntryJobSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own root view; parent only
    // supplies layout parameters. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_entry_job_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeEntryJobSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is recorded before the search so that the code after the block can name the view if the
    // search comes back null.
    missingId: {
      id = R.id.resource_name;
      TextView resourceName = ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemTimeEntryJobSiteBinding((LinearLayout) rootView, resourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
