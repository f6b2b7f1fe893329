/*
 * Holds direct, typed references to every view of the shift_card layout, so callers reach them
 * without repeated lookups. A card is obtained either through one of the two inflate methods,
 * which both end in bind, or by calling bind on a view tree that is already inflated. bind checks
 * each required id in a fixed order and wraps every included section in its own binding by passing
 * the found view to that class's bind. It throws on the first id it cannot find. The resulting
 * object never changes: every field is final and set once by the private constructor.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so getRoot exposes the card's top LinearLayout. Eight of the fields hold
 * nested section bindings rather than raw views, which gives typed access to views inside each
 * included section.
 */
public final class ShiftCardBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under additional_info_section_include. Child views of that section are
   * reached through this binding, not through fields of the card.
   */
  @NonNull
  public final ShiftAdditionalInfoSectionBinding additionalInfoSectionInclude;

  @NonNull
  public final RelativeLayout alwaysVisibleSectionContainerLayout;

  @NonNull
  public final ShiftBreaksSectionBinding breaksSectionInclude;

  @NonNull
  public final MaterialButton buttonFooter;

  @NonNull
  public final ShiftDateSectionBinding dateSectionInclude;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final LinearLayout foldableSectionContainerLayout;

  @NonNull
  public final LinearLayout layoutFooterButtonContainer;

  @NonNull
  public final ShiftNoteSectionBinding noteSectionInclude;

  @NonNull
  public final ShiftOnCallSectionBinding onCallSectionInclude;

  @NonNull
  public final ShiftOrganizationSectionBinding organizationSectionInclude;

  @NonNull
  public final FrameLayout otherShiftInfoSectionContainerLayout;

  @NonNull
  public final TextView otherShiftInfoView;

  @NonNull
  public final ShiftResourcesSectionBinding resourcesSectionInclude;

  @NonNull
  public final View separator2View;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child id.
   */
  @NonNull
  public final LinearLayout shiftCardInnerContainerLayout;

  @NonNull
  public final LinearLayout shiftTimeSectionContainerLayout;

  @NonNull
  public final ShiftTimeSectionBinding timeSectionInclude;

  /**
   * Only bind calls this, and only after every view has been found non-null, so the NonNull
   * annotations hold for each instance.
   */
  private ShiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShiftAdditionalInfoSectionBinding additionalInfoSectionInclude,
      @NonNull RelativeLayout alwaysVisibleSectionContainerLayout,
      @NonNull ShiftBreaksSectionBinding breaksSectionInclude, @NonNull MaterialButton buttonFooter,
      @NonNull ShiftDateSectionBinding dateSectionInclude, @NonNull ImageView expandImage,
      @NonNull LinearLayout foldableSectionContainerLayout,
      @NonNull LinearLayout layoutFooterButtonContainer,
      @NonNull ShiftNoteSectionBinding noteSectionInclude,
      @NonNull ShiftOnCallSectionBinding onCallSectionInclude,
      @NonNull ShiftOrganizationSectionBinding organizationSectionInclude,
      @NonNull FrameLayout otherShiftInfoSectionContainerLayout,
      @NonNull TextView otherShiftInfoView,
      @NonNull ShiftResourcesSectionBinding resourcesSectionInclude,
      @NonNull View separator2View, @NonNull LinearLayout shiftCardInnerContainerLayout,
      @NonNull LinearLayout shiftTimeSectionContainerLayout,
      @NonNull ShiftTimeSectionBinding timeSectionInclude) {
    this.rootView = rootView;
    this.additionalInfoSectionInclude = additionalInfoSectionInclude;
    this.alwaysVisibleSectionContainerLayout = alwaysVisibleSectionContainerLayout;
    this.breaksSectionInclude = breaksSectionInclude;
    this.buttonFooter = buttonFooter;
    this.dateSectionInclude = dateSectionInclude;
    this.expandImage = expandImage;
    this.foldableSectionContainerLayout = foldableSectionContainerLayout;
    this.layoutFooterButtonContainer = layoutFooterButtonContainer;
    this.noteSectionInclude = noteSectionInclude;
    this.onCallSectionInclude = onCallSectionInclude;
    this.organizationSectionInclude = organizationSectionInclude;
    this.otherShiftInfoSectionContainerLayout = otherShiftInfoSectionContainerLayout;
    this.otherShiftInfoView = otherShiftInfoView;
    this.resourcesSectionInclude = resourcesSectionInclude;
    this.separator2View = separator2View;
    this.shiftCardInnerContainerLayout = shiftCardInnerContainerLayout;
    this.shiftTimeSectionContainerLayout = shiftTimeSectionContainerLayout;
    this.timeSectionInclude = timeSectionInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.shift_card, parent, false);
    // The root is added by hand after inflating, which keeps bind working on the layout's root.
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so after a break id still names the view that was
   * absent. Example: if every view up to buttonFooter is found but date_section_include is not,
   * the break leaves id set to date_section_include, and the exception reports that resource name.
   */
  @NonNull
  public static ShiftCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.additional_info_section_include;
      View additionalInfoSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSectionInclude == null) {
        break missingId;
      }
      // The found include view goes to the section's own bind, which may throw for views missing
      // inside that section. Nothing here catches it, so such an exception reaches the caller
      // unchanged.
      ShiftAdditionalInfoSectionBinding binding_additionalInfoSectionInclude = ShiftAdditionalInfoSectionBinding.bind(additionalInfoSectionInclude);

      id = R.id.always_visible_section_container_layout;
      RelativeLayout alwaysVisibleSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alwaysVisibleSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.breaks_section_include;
      View breaksSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (breaksSectionInclude == null) {
        break missingId;
      }
      ShiftBreaksSectionBinding binding_breaksSectionInclude = ShiftBreaksSectionBinding.bind(breaksSectionInclude);

      id = R.id.buttonFooter;
      MaterialButton buttonFooter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFooter == null) {
        break missingId;
      }

      id = R.id.date_section_include;
      View dateSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionInclude == null) {
        break missingId;
      }
      ShiftDateSectionBinding binding_dateSectionInclude = ShiftDateSectionBinding.bind(dateSectionInclude);

      id = R.id.expand_image;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.foldable_section_container_layout;
      LinearLayout foldableSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldableSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.layoutFooterButtonContainer;
      LinearLayout layoutFooterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterButtonContainer == null) {
        break missingId;
      }

      id = R.id.note_section_include;
      View noteSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (noteSectionInclude == null) {
        break missingId;
      }
      ShiftNoteSectionBinding binding_noteSectionInclude = ShiftNoteSectionBinding.bind(noteSectionInclude);

      id = R.id.on_call_section_include;
      View onCallSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (onCallSectionInclude == null) {
        break missingId;
      }
      ShiftOnCallSectionBinding binding_onCallSectionInclude = ShiftOnCallSectionBinding.bind(onCallSectionInclude);

      id = R.id.organization_section_include;
      View organizationSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (organizationSectionInclude == null) {
        break missingId;
      }
      ShiftOrganizationSectionBinding binding_organizationSectionInclude = ShiftOrganizationSectionBinding.bind(organizationSectionInclude);

      id = R.id.otherShiftInfoSectionContainerLayout;
      FrameLayout otherShiftInfoSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherShiftInfoSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.other_shift_info_view;
      TextView otherShiftInfoView = ViewBindings.findChildViewById(rootView, id);
      if (otherShiftInfoView == null) {
        break missingId;
      }

      id = R.id.resources_section_include;
      View resourcesSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (resourcesSectionInclude == null) {
        break missingId;
      }
      ShiftResourcesSectionBinding binding_resourcesSectionInclude = ShiftResourcesSectionBinding.bind(resourcesSectionInclude);

      id = R.id.separator_2_view;
      View separator2View = ViewBindings.findChildViewById(rootView, id);
      if (separator2View == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as the inner container. id keeps its
      // previous value, and that does no harm because no break can happen before the next
      // assignment.
      LinearLayout shiftCardInnerContainerLayout = (LinearLayout) rootView;

      id = R.id.shift_time_section_container_layout;
      LinearLayout shiftTimeSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTimeSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.time_section_include;
      View timeSectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (timeSectionInclude == null) {
        break missingId;
      }
      ShiftTimeSectionBinding binding_timeSectionInclude = ShiftTimeSectionBinding.bind(timeSectionInclude);

      // Reached only when all lookups succeed. The root is cast again for the rootView parameter,
      // so both root fields refer to the same object.
      return new ShiftCardBinding((LinearLayout) rootView, binding_additionalInfoSectionInclude,
          alwaysVisibleSectionContainerLayout, binding_breaksSectionInclude, buttonFooter,
          binding_dateSectionInclude, expandImage, foldableSectionContainerLayout,
          layoutFooterButtonContainer, binding_noteSectionInclude, binding_onCallSectionInclude,
          binding_organizationSectionInclude, otherShiftInfoSectionContainerLayout,
          otherShiftInfoView, binding_resourcesSectionInclude, separator2View,
          shiftCardInnerContainerLayout, shiftTimeSectionContainerLayout, binding_timeSectionInclude);
    }
    // getResourceName gives the full package:type/entry name of the missing id. For example, a
    // missing expand_image yields a message ending in id/expand_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
