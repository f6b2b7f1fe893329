/*
 * Wraps the item_system_message layout: a RelativeLayout root with one required TextView found by
 * the ID messageText. inflate builds the layout and calls bind. bind looks up the text view and
 * throws with the resource name if it is absent. Only when the lookup succeeds does bind cast the
 * root and build the binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageText;

  private ItemSystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while the inflated RelativeLayout is returned for
    // binding.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing ID for the error
    // path below.
    missingId: {
      id = R.id.messageText;
      // This returns null when no view below the root has this ID, and throws a ClassCastException
      // if the view found is not a TextView.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a wrong root type throws a ClassCastException
      // at this point.
      return new ItemSystemMessageBinding((RelativeLayout) rootView, messageText);
    }
    // getResourceName turns the numeric ID into its package-qualified name, for example ending in
    // id/messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
