/*
 * Binds the item_choice layout: a LinearLayout root holding a checkable circle view, an icon and a
 * text view. inflate creates the layout and hands its root to bind, which also accepts views
 * inflated elsewhere. bind finds the three children by id in a fixed order and either returns a
 * binding with all of them or throws a NullPointerException naming the first id it could not find.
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
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ItemChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance and no field can hold null.
   */
  private ItemChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableCircleView checkableCircleView, @NonNull ImageView itemIcon,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkableCircleView = checkableCircleView;
    this.itemIcon = itemIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this call returns the new root for bind; when attachToParent is true
    // the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // Keeps the id most recently looked up; e.g. if checkable_circle_view is found but item_icon
    // is not, the break leaves id at R.id.item_icon and the message names item_icon.
    int id;
    missingId: {
      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found; another root
      // type throws ClassCastException.
      return new ItemChoiceBinding((LinearLayout) rootView, checkableCircleView, itemIcon,
          textView);
    }
    // Converts the failing id to its resource name for the message; throwing keeps the @NonNull
    // return promise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
