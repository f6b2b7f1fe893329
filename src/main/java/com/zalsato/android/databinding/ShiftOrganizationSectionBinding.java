/*
 * Binds the _shift_organization_section layout. It exposes a confirmation ImageView and a name
 * TextView inside a LinearLayout root that doubles as organizationInfoContainerLayout. Both
 * inflate methods end in bind. ShiftCardBinding also calls bind on its organization include, so a
 * failure here surfaces while the card is being bound.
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

public final class ShiftOrganizationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmedImage;

  @NonNull
  public final LinearLayout organizationInfoContainerLayout;

  @NonNull
  public final TextView organizationNameView;

  private ShiftOrganizationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmedImage,
      @NonNull LinearLayout organizationInfoContainerLayout,
      @NonNull TextView organizationNameView) {
    this.rootView = rootView;
    this.confirmedImage = confirmedImage;
    this.organizationInfoContainerLayout = organizationInfoContainerLayout;
    this.organizationNameView = organizationNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftOrganizationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftOrganizationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the section root. The explicit addView
    // below attaches it, and it throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout._shift_organization_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftOrganizationSectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // confirmed_image is looked up before the root is cast. A missing confirmed_image is
      // therefore reported as a missing id before the root's type is ever checked.
      id = R.id.confirmed_image;
      ImageView confirmedImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmedImage == null) {
        break missingId;
      }

      // Same object as the root. No lookup happens here, so id still holds confirmed_image until
      // the next assignment.
      LinearLayout organizationInfoContainerLayout = (LinearLayout) rootView;

      id = R.id.organization_name_view;
      TextView organizationNameView = ViewBindings.findChildViewById(rootView, id);
      if (organizationNameView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast again for the rootView field.
      return new ShiftOrganizationSectionBinding((LinearLayout) rootView, confirmedImage,
          organizationInfoContainerLayout, organizationNameView);
    }
    // id holds whichever id was assigned last before the break, which is the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
