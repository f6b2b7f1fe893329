/*
 * Binds member_shift_card, a LinearLayout card with a member image, a color bar, date, time,
 * status, resource and other-info views, and an included on-call section. bind runs ten ID lookups
 * in a fixed order. It reuses the root as mscShiftInfoContainerLayout and binds the include
 * through ShiftOnCallSectionBinding.bind. The first missing child ends the lookup with a
 * NullPointerException naming its ID.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class MemberShiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mscMemberImage;

  @NonNull
  public final View mscOrganizationColorBarView;

  @NonNull
  public final TextView mscOtherInfoView;

  @NonNull
  public final ImageView mscResourcesImage;

  @NonNull
  public final RelativeLayout mscResourcesInfoContainerLayout;

  @NonNull
  public final TextView mscResourcesView;

  @NonNull
  public final TextView mscShiftDateView;

  @NonNull
  public final LinearLayout mscShiftInfoContainerLayout;

  @NonNull
  public final TextView mscShiftTimeView;

  @NonNull
  public final TextView mscStatusView;

  @NonNull
  public final ShiftOnCallSectionBinding onCallSectionInclude;

  private MemberShiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mscMemberImage, @NonNull View mscOrganizationColorBarView,
      @NonNull TextView mscOtherInfoView, @NonNull ImageView mscResourcesImage,
      @NonNull RelativeLayout mscResourcesInfoContainerLayout,
      @NonNull TextView mscResourcesView, @NonNull TextView mscShiftDateView,
      @NonNull LinearLayout mscShiftInfoContainerLayout, @NonNull TextView mscShiftTimeView,
      @NonNull TextView mscStatusView, @NonNull ShiftOnCallSectionBinding onCallSectionInclude) {
    this.rootView = rootView;
    this.mscMemberImage = mscMemberImage;
    this.mscOrganizationColorBarView = mscOrganizationColorBarView;
    this.mscOtherInfoView = mscOtherInfoView;
    this.mscResourcesImage = mscResourcesImage;
    this.mscResourcesInfoContainerLayout = mscResourcesInfoContainerLayout;
    this.mscResourcesView = mscResourcesView;
    this.mscShiftDateView = mscShiftDateView;
    this.mscShiftInfoContainerLayout = mscShiftInfoContainerLayout;
    this.mscShiftTimeView = mscShiftTimeView;
    this.mscStatusView = mscStatusView;
    this.onCallSectionInclude = onCallSectionInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the card to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.member_shift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberShiftCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Order decides which ID is reported: with the member image and status both missing, only
      // msc_member_image appears in the message.
      id = R.id.msc_member_image;
      ImageView mscMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (mscMemberImage == null) {
        break missingId;
      }

      id = R.id.msc_organization_color_bar_view;
      // Typed as a plain View, so any view type with this ID is accepted.
      View mscOrganizationColorBarView = ViewBindings.findChildViewById(rootView, id);
      if (mscOrganizationColorBarView == null) {
        break missingId;
      }

      id = R.id.msc_other_info_view;
      TextView mscOtherInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mscOtherInfoView == null) {
        break missingId;
      }

      id = R.id.msc_resources_image;
      ImageView mscResourcesImage = ViewBindings.findChildViewById(rootView, id);
      if (mscResourcesImage == null) {
        break missingId;
      }

      id = R.id.msc_resources_info_container_layout;
      RelativeLayout mscResourcesInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mscResourcesInfoContainerLayout == null) {
        break missingId;
      }

      id = R.id.msc_resources_view;
      TextView mscResourcesView = ViewBindings.findChildViewById(rootView, id);
      if (mscResourcesView == null) {
        break missingId;
      }

      id = R.id.msc_shift_date_view;
      TextView mscShiftDateView = ViewBindings.findChildViewById(rootView, id);
      if (mscShiftDateView == null) {
        break missingId;
      }

      // Not a lookup: the shift info container is the root itself, so it equals getRoot(), and a
      // non-LinearLayout root throws ClassCastException here before the last three lookups run.
      LinearLayout mscShiftInfoContainerLayout = (LinearLayout) rootView;

      id = R.id.msc_shift_time_view;
      TextView mscShiftTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mscShiftTimeView == null) {
        break missingId;
      }

      id = R.id.msc_status_view;
      TextView mscStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mscStatusView == null) {
        break missingId;
      }

      id = R.id.on_call_section_include;
      // Only the include's root is checked here; its own children are resolved by
      // ShiftOnCallSectionBinding.bind.
      View onCallSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (onCallSectionInclude == null) {
        break missingId;
      }
      // A failure inside the nested bind throws with the nested layout's missing ID, not with
      // on_call_section_include.
      ShiftOnCallSectionBinding binding_onCallSectionInclude = ShiftOnCallSectionBinding.bind(onCallSectionInclude);

      // Argument order must match the constructor's parameter list; the root and
      // mscShiftInfoContainerLayout are both the cast rootView.
      return new MemberShiftCardBinding((LinearLayout) rootView, mscMemberImage,
          mscOrganizationColorBarView, mscOtherInfoView, mscResourcesImage,
          mscResourcesInfoContainerLayout, mscResourcesView, mscShiftDateView,
          mscShiftInfoContainerLayout, mscShiftTimeView, mscStatusView,
          binding_onCallSectionInclude);
    }
    // id holds the ID of the lookup that broke out, since each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
