/*
 * Wraps the task item layout, which is inflated into an existing parent, and exposes its six
 * children as typed fields. inflate first appends the layout's views to the parent and then binds
 * the parent. The parent therefore becomes the root returned by getRoot, and it must be the
 * container that now holds these children.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ViewTaskItemBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever container was bound, not a view this class
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout checkableContainerLayout;

  @NonNull
  public final CheckableCircleView taskCheckableCircleView;

  @NonNull
  public final LinearLayout taskContentContainerLayout;

  @NonNull
  public final TextView taskDetailsView;

  @NonNull
  public final TextView taskNameView;

  /**
   * bind requires this progress bar to exist like every other child and does not change its
   * visibility.
   */
  @NonNull
  public final ProgressBar taskUpdatingProgressBar;

  private ViewTaskItemBinding(@NonNull View rootView,
      @NonNull LinearLayout checkableContainerLayout,
      @NonNull CheckableCircleView taskCheckableCircleView,
      @NonNull LinearLayout taskContentContainerLayout, @NonNull TextView taskDetailsView,
      @NonNull TextView taskNameView, @NonNull ProgressBar taskUpdatingProgressBar) {
    this.rootView = rootView;
    this.checkableContainerLayout = checkableContainerLayout;
    this.taskCheckableCircleView = taskCheckableCircleView;
    this.taskContentContainerLayout = taskContentContainerLayout;
    this.taskDetailsView = taskDetailsView;
    this.taskNameView = taskNameView;
    this.taskUpdatingProgressBar = taskUpdatingProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with a message naming the argument, before anything is
    // inflated; the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches to parent, so repeated calls on one parent add another set of children
    // each time; bind then looks under parent for the children by id.
    inflater.inflate(R.layout.view_task_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTaskItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The first absent child ends the block. For example, a missing task_details_view is reported
    // even if task_name_view is also absent, because it is checked earlier.
    missingId: {
      id = R.id.checkable_container_layout;
      LinearLayout checkableContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkableContainerLayout == null) {
        break missingId;
      }

      id = R.id.task_checkable_circle_view;
      CheckableCircleView taskCheckableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (taskCheckableCircleView == null) {
        break missingId;
      }

      id = R.id.task_content_container_layout;
      LinearLayout taskContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskContentContainerLayout == null) {
        break missingId;
      }

      id = R.id.task_details_view;
      TextView taskDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsView == null) {
        break missingId;
      }

      id = R.id.task_name_view;
      TextView taskNameView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameView == null) {
        break missingId;
      }

      id = R.id.task_updating_progress_bar;
      ProgressBar taskUpdatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (taskUpdatingProgressBar == null) {
        break missingId;
      }

      return new ViewTaskItemBinding(rootView, checkableContainerLayout, taskCheckableCircleView,
          taskContentContainerLayout, taskDetailsView, taskNameView, taskUpdatingProgressBar);
    }
    // Only a break reaches this line, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
