/*
 * Wraps the item_tasks_list_task layout: a LinearLayout root containing a remove button and a
 * TaskItemView. The root is also exposed as removableTaskContainerLayout. inflate inflates the
 * layout and hands the root to bind. bind casts the root, then resolves the two children in order
 * and throws on the first one that is missing. Only when both are found does it construct the
 * binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.tasks.TaskItemView;

public final class ItemTasksListTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view as rootView; it is set from the cast root, not looked up.
   */
  @NonNull
  public final LinearLayout removableTaskContainerLayout;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TaskItemView taskItem;

  private ItemTasksListTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout removableTaskContainerLayout, @NonNull ImageButton removeButton,
      @NonNull TaskItemView taskItem) {
    this.rootView = rootView;
    this.removableTaskContainerLayout = removableTaskContainerLayout;
    this.removeButton = removeButton;
    this.taskItem = taskItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksListTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksListTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Passing false makes inflate return
    // the root that bind needs.
    View root = inflater.inflate(R.layout.item_tasks_list_task, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksListTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException ahead of the missing-ID check.
      LinearLayout removableTaskContainerLayout = (LinearLayout) rootView;

      id = R.id.remove_button;
      // The lookup covers only views below the root. A missing remove_button breaks with id set to
      // R.id.remove_button, so task_item is never searched for.
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.task_item;
      // If this lookup fails, id already names task_item, because the previous lookup succeeded
      // and id was reassigned.
      TaskItemView taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }

      return new ItemTasksListTaskBinding((LinearLayout) rootView, removableTaskContainerLayout,
          removeButton, taskItem);
    }
    // Example: if the layout lacks task_item, the message is the fixed prefix followed by the full
    // resource name ending in id/task_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
