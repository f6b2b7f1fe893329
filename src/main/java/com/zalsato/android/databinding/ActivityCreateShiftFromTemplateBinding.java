/*
 * Gives the create-shift-from-template sheet typed references to its fragment container, header,
 * footer and save-or-publish dropdown, with the scrolling bottom sheet itself as root. Both
 * inflate overloads inflate R.layout.activity_create_shift_from_template and pass the result to
 * bind. bind looks up each child in field-name order, casts the root for the sheet field, and
 * throws on the first child it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.scheduler.create_from_template.CreateShiftFromTemplateHeaderView;
import com.zalsato.android.views.design_system.DropdownButton;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;

public final class ActivityCreateShiftFromTemplateBinding implements ViewBinding {
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerLayout;

  @NonNull
  public final DropdownButton saveOrPublishButton;

  /**
   * Points at the same object as rootView, because bind casts the root to fill it rather than
   * looking up an ID.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  @NonNull
  public final CreateShiftFromTemplateHeaderView shiftTemplateHeaderView;

  private ActivityCreateShiftFromTemplateBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull FragmentContainerView fragmentContainerLayout,
      @NonNull DropdownButton saveOrPublishButton,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter,
      @NonNull CreateShiftFromTemplateHeaderView shiftTemplateHeaderView) {
    this.rootView = rootView;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.saveOrPublishButton = saveOrPublishButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
    this.shiftTemplateHeaderView = shiftTemplateHeaderView;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShiftFromTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShiftFromTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below and needs a non-null parent when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_shift_from_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShiftFromTemplateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run in field-name order with id set before each one. For example, if the footer is
    // absent, the first two lookups succeed, id holds R.id.scrolling_bottom_sheet_footer, and the
    // exception names that resource.
    missingId: {
      id = R.id.fragment_container_layout;
      FragmentContainerView fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_or_publish_button;
      DropdownButton saveOrPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrPublishButton == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ScrollingBottomSheet throws
      // ClassCastException only after the first two children have been found.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.scrolling_bottom_sheet_footer;
      ScrollingBottomSheetFooter scrollingBottomSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooter == null) {
        break missingId;
      }

      id = R.id.shift_template_header_view;
      CreateShiftFromTemplateHeaderView shiftTemplateHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shiftTemplateHeaderView == null) {
        break missingId;
      }

      return new ActivityCreateShiftFromTemplateBinding((ScrollingBottomSheet) rootView,
          fragmentContainerLayout, saveOrPublishButton, scrollingBottomSheet,
          scrollingBottomSheetFooter, shiftTemplateHeaderView);
    }
    // Converts the stored ID into its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
