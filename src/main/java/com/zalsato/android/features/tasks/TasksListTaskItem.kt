/*
 * Shows one task row: it hands the model and a toggle callback to the task view, reports taps on
 * the row with the tapped view, and wires the remove button. Rows are matched by task id and
 * rebound when any model field changes.
 */
package com.zalsato.android.features.tasks

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTasksListTaskBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One task row of a tasks list. A task can be removed only in the shift form and while it is not
 * completed.
 */
class TasksListTaskItem(
    val taskItemModel: TaskItemModel,
    private val onToggle: () -> Unit,
    private val onRemove: () -> Unit,
    private val onSelect: (View) -> Unit
) : BindableItem<ItemTasksListTaskBinding>() {

    override fun getLayout(): Int = R.layout.item_tasks_list_task

    override fun initializeViewBinding(view: View): ItemTasksListTaskBinding = ItemTasksListTaskBinding.bind(view)

    override fun bind(viewBinding: ItemTasksListTaskBinding, position: Int) {
        // The toggle goes through onToggle, which TasksListFragment routes to the server or to its
        // local list.
        viewBinding.taskItem.setup(taskItemModel) { onToggle() }
        viewBinding.taskItem.setOnClickListener { onSelect(it) }
        (viewBinding.removeButton.parent as View).isVisible =
            taskItemModel.displayMode == TaskItemModel.DisplayMode.CREATE && !taskItemModel.completed
        // The listener is set even while the remove button is hidden.
        viewBinding.removeButton.setOnClickListener { onRemove() }
    }

    /**
     * A toggled task keeps its row and is rebound in place; two tasks with null ids count as the
     * same row.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is TasksListTaskItem && other.taskItemModel.id == taskItemModel.id

    /**
     * Data class equality covers every model field, state included, so a switch to LOADING rebinds
     * the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is TasksListTaskItem && other.taskItemModel == taskItemModel
}
