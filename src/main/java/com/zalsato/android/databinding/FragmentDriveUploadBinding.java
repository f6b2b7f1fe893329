/*
 * Binds the fragment_drive_upload layout, whose root is a ScrollingBottomSheet. inflate builds the
 * tree and passes it to bind. bind finds nine required children by id in a fixed sequence, then
 * wraps them with the root. The root is also exposed as the public scrollingBottomSheet field. Any
 * child that is absent makes bind throw a NullPointerException carrying the missing id's resource
 * name, so a binding never exists with a null view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;

/**
 * Implementation of {@link ViewBinding} for {@link R.layout#fragment_drive_upload} layout file.
 */
public final class FragmentDriveUploadBinding implements ViewBinding {
  /**
   * This is the same object as scrollingBottomSheet, because bind casts the single root view for
   * both.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView documentIconView;

  @NonNull
  public final TextView documentNameView;

  @NonNull
  public final TextInput fileNameTextInput;

  @NonNull
  public final TextView fileNameTitleView;

  @NonNull
  public final TextInput noteTextInput;

  @NonNull
  public final TextView noteTitleView;

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final Button submitButton;

  /**
   * The constructor is private: bind is the only way in, and it has null-checked all views before
   * this runs.
   */
  private FragmentDriveUploadBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull AlertView alertView, @NonNull Button cancelButton,
      @NonNull ImageView documentIconView, @NonNull TextView documentNameView,
      @NonNull TextInput fileNameTextInput, @NonNull TextView fileNameTitleView,
      @NonNull TextInput noteTextInput, @NonNull TextView noteTitleView,
      @NonNull ScrollingBottomSheet scrollingBottomSheet, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.cancelButton = cancelButton;
    this.documentIconView = documentIconView;
    this.documentNameView = documentNameView;
    this.fileNameTextInput = fileNameTextInput;
    this.fileNameTitleView = fileNameTitleView;
    this.noteTextInput = noteTextInput;
    this.noteTitleView = noteTitleView;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the sheet root has no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDriveUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires; passing true
    // would return the parent. The parent still shapes the root's layout params. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_drive_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveUploadBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first null result ends the block, so views after
      // it are never looked up.
      id = R.id.alert_view;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.document_icon_view;
      ImageView documentIconView = ViewBindings.findChildViewById(rootView, id);
      if (documentIconView == null) {
        break missingId;
      }

      id = R.id.document_name_view;
      TextView documentNameView = ViewBindings.findChildViewById(rootView, id);
      if (documentNameView == null) {
        break missingId;
      }

      id = R.id.file_name_text_input;
      TextInput fileNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextInput == null) {
        break missingId;
      }

      id = R.id.file_name_title_view;
      TextView fileNameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTitleView == null) {
        break missingId;
      }

      id = R.id.note_text_input;
      TextInput noteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInput == null) {
        break missingId;
      }

      id = R.id.note_title_view;
      TextView noteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleView == null) {
        break missingId;
      }

      // This is not a lookup: the root itself fills this field, and the cast throws
      // ClassCastException unless the root is a ScrollingBottomSheet.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentDriveUploadBinding((ScrollingBottomSheet) rootView, alertView, cancelButton,
          documentIconView, documentNameView, fileNameTextInput, fileNameTitleView, noteTextInput,
          noteTitleView, scrollingBottomSheet, submitButton);
    }
    // For example, if all views through note_title_view exist but submit_button does not, id is
    // R.id.submit_button when the break lands here, and that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
