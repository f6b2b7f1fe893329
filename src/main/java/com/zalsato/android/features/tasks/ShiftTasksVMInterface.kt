package com.zalsato.android.features.tasks

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.zalsato.android.models.ShiftTask

/**
 * A view model that shows the tasks of one shift taken from its data: the shift's id and its
 * tasks, or none when there is no such shift or its tasks are not to be shown.
 */
interface ShiftTasksVMInterface<Data> {

    var tasksShiftId: String?
    var tasks: List<ShiftTask>

    fun shouldShowShiftTasks(shiftTasks: List<ShiftTask>): Boolean

    /**
     * Null when the data has no shift with tasks.
     */
    fun provideShiftTasksData(data: Data): ShiftTasksData?

    fun updateShiftTasks(data: Data) {
        val shiftTasksData = provideShiftTasksData(data)
        if (shiftTasksData != null && shouldShowShiftTasks(shiftTasksData.tasks)) {
            tasksShiftId = shiftTasksData.shiftId
            tasks = shiftTasksData.tasks
        } else {
            tasksShiftId = null
            tasks = emptyList()
        }
    }

    /**
     * Shows the tasks in the container of the binding, which is hidden when there is none. With
     * shouldRefresh the list already shown takes these tasks instead of keeping its own.
     */
    fun setupTasksList(
        fragmentManager: FragmentManager,
        containerId: Int,
        params: TasksListParams,
        binding: ViewBinding,
        onTaskAction: (TaskAction) -> Unit,
        shouldRefresh: Boolean
    ) {
        val shiftId = tasksShiftId
        val showTasks = shiftId != null && tasks.isNotEmpty()
        binding.root.findViewById<View>(containerId)?.isVisible = showTasks
        if (showTasks) {
            TasksListFragment.setupTasksListFragment(fragmentManager, containerId, shiftId, tasks, params, onTaskAction, shouldRefresh)
        }
    }

    data class ShiftTasksData(
        val shiftId: String,
        val tasks: List<ShiftTask>
    )
}
