/*
 * Shows one shift's tasks in a Groupie list and writes its task list back into its own arguments
 * bundle, so a recreated fragment starts from the latest edits. Hosts place it through
 * setupTasksListFragment. That call creates the fragment once per FragmentManager; later calls
 * only rewire the callback and shift id, and they replace the tasks only when asked. Every change
 * to the tasks goes through updateTask or setTasks, which save the list and then rebuild the rows
 * in updateList. Taps on rows become TaskAction values for the host. A toggle on a saved shift's
 * task first goes through TasksRepository.
 */
package com.zalsato.android.features.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentTasksListBinding
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

/**
 * The tasks of one shift. Tasks still to do come first; in the DEFAULT mode the completed ones
 * follow under a header that expands them. Toggling a task of a saved shift sends it to the
 * server before the host hears of it.
 */
class TasksListFragment : Fragment() {

    private var _binding: FragmentTasksListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; updateList checks _binding instead, so it
     * does not throw when no view exists.
     */
    private val binding get() = _binding!!

    /**
     * Null while the shift is not saved; toggleTask then changes tasks only locally.
     */
    private var shiftId: String? = null
    /**
     * Also holds tasks flagged destroy; they stay here and in the saved arguments but are filtered
     * out of the rows.
     */
    private var tasks: MutableList<ShiftTask> = mutableListOf()
    private var params = TasksListParams()
    /**
     * Not kept in the arguments, so a fragment recreated by the system drops every action until
     * setupTasksListFragment sets this again.
     */
    private var onTaskAction: ((TaskAction) -> Unit)? = null

    /**
     * Ids of the tasks whose change is being sent; they show a spinner and ignore taps.
     */
    private val loadingTaskIds = mutableSetOf<String>()

    /**
     * The adapter and its groups belong to the fragment, not to the view, so they outlive a
     * destroyed view and are reused when the view is created again.
     */
    private val groupAdapter = GroupieAdapter()
    private val tasksSection = Section()
    private val completedTasksHeaderItem = TasksExpandableHeaderItem()
    /**
     * The header item expands or collapses the completed section. The section is put inside the
     * group once, in onCreate.
     */
    private val completedTasksGroup = ExpandableGroup(completedTasksHeaderItem)
    private val completedTasksSection = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments always come from newInstance; requireArguments throws if they are missing.
        val arguments = requireArguments()
        shiftId = arguments.getString(Extras.SHIFT_ID)
        tasks = arguments.getParcelableArrayList<ShiftTask>(ARG_TASKS)?.toMutableList() ?: mutableListOf()
        // The display mode travels as an enum ordinal. A stored title appearance of 0 stands for
        // no title.
        params = TasksListParams(
            displayMode = TaskItemModel.DisplayMode.values()[arguments.getInt(ARG_DISPLAY_MODE)],
            titleAppearanceRes = arguments.getInt(ARG_TITLE_APPEARANCE).takeIf { it != 0 }
        )
        completedTasksGroup.add(completedTasksSection)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTasksListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tasksRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter = groupAdapter
        }
        // The groups survive view recreation, so only the first view adds the title header and the
        // to-do section. This keeps them from being added twice and keeps the title above the
        // tasks.
        if (groupAdapter.groupCount == 0) {
            params.titleAppearanceRes?.let {
                groupAdapter.add(HeaderItem(StringVersatile.fromResource(R.string.tasks_tasks_list_title), textStyleRes = it))
            }
            groupAdapter.add(tasksSection)
        }
        updateList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter, which outlives the view, drops its link to the destroyed
        // RecyclerView.
        binding.tasksRecyclerView.adapter = null
        _binding = null
    }

    /**
     * Shows the task with this id as given: adds it when the list lacks it, drops it when it is
     * to be destroyed.
     */
    fun updateTask(shiftTask: ShiftTask) {
        // Tasks match by id, so a task with a null id matches the first task whose id is also
        // null.
        val index = tasks.indexOfFirst { it.id == shiftTask.id }
        when {
            // A destroyed task missing from the list is ignored rather than added.
            shiftTask.destroy -> if (index != -1) tasks.removeAt(index)
            index != -1 -> tasks[index] = shiftTask
            else -> tasks.add(shiftTask)
        }
        // The list is saved before it is redrawn, so even with no view the arguments hold the
        // change.
        saveTasks()
        updateList()
    }

    private fun setTasks(tasks: List<ShiftTask>) {
        // Copied, so later edits do not touch the caller's list. Clearing the loading ids drops
        // every spinner for the new list.
        this.tasks = tasks.toMutableList()
        loadingTaskIds.clear()
        saveTasks()
        updateList()
    }

    private fun saveTasks() {
        // Bundles take an ArrayList, so the tasks are copied into one under the same key
        // newInstance used.
        arguments?.putParcelableArrayList(ARG_TASKS, ArrayList(tasks))
    }

    private fun updateList() {
        // Without a view this returns early; onViewCreated calls it again once a view exists.
        if (_binding == null) return
        val shownTasks = tasks.filter { !it.destroy }
        if (params.displayMode == TaskItemModel.DisplayMode.DEFAULT) {
            // partition puts the tasks matching the predicate first. With A done, B to do and C
            // done, the to-do section gets B, the completed section gets A and C, and the header
            // count is 2.
            val (completedTasks, tasksToDo) = shownTasks.partition { it.completed }
            tasksSection.update(tasksToDo.map { createTaskItem(it) })
            completedTasksSection.update(completedTasks.map { createTaskItem(it) })
            completedTasksHeaderItem.completedTasksCount = completedTasks.size
            // The count is a plain field, so the header must be told to rebind.
            completedTasksHeaderItem.notifyChanged()
            // A position of -1 means the completed group is not in the adapter; it is added or
            // removed only when that differs from whether completed tasks exist.
            val completedGroupShown = groupAdapter.getAdapterPosition(completedTasksGroup) != -1
            if (completedTasks.isNotEmpty() && !completedGroupShown) {
                groupAdapter.add(completedTasksGroup)
            } else if (completedTasks.isEmpty() && completedGroupShown) {
                groupAdapter.remove(completedTasksGroup)
            }
        } else {
            // In CREATE mode every shown task sits in one flat list, in list order, with no
            // completed header.
            tasksSection.update(shownTasks.map { createTaskItem(it) })
        }
    }

    private fun createTaskItem(shiftTask: ShiftTask): Group {
        val taskId = shiftTask.id
        // A task without an id never shows as loading.
        val state = if (taskId != null && taskId in loadingTaskIds) TaskItemModel.State.LOADING else TaskItemModel.State.DEFAULT
        return TasksListTaskItem(
            taskItemModel = TaskItemModel.fromShiftTask(shiftTask, params.displayMode, state),
            onToggle = { toggleTask(shiftTask) },
            onRemove = { taskId?.let { onTaskAction?.invoke(TaskAction.Remove(it)) } },
            onSelect = { view -> taskId?.let { onTaskAction?.invoke(TaskAction.Select(it, view)) } }
        )
    }

    /**
     * A task of a saved shift is changed on the server first; any other task only changes here.
     */
    private fun toggleTask(shiftTask: ShiftTask) {
        // A task without an id cannot be toggled.
        val taskId = shiftTask.id ?: return
        val completed = !shiftTask.completed
        val shiftId = shiftId
        // With no saved shift or a new task, the list changes at once and the host hears of it
        // immediately.
        if (shiftId == null || shiftTask.isNew) {
            updateTask(shiftTask.copy(completed = completed))
            onTaskAction?.invoke(TaskAction.Toggle(taskId, completed))
            return
        }

        // The task's id is marked first, so the redraw shows its spinner and its taps are ignored
        // while the request runs.
        loadingTaskIds.add(taskId)
        updateList()
        // Observed with the view's lifecycle, so the replies stop once the view is destroyed.
        TasksRepository.toggleShiftTask(shiftId, taskId, completed).observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) return@observe
            loadingTaskIds.remove(taskId)
            if (resource.status == Status.SUCCESS) {
                // The server's value wins over the requested one. If true was asked but the reply
                // lists the task as false, the row shows false and the host gets Toggle with
                // false.
                val newCompleted = resource.data?.tasks?.firstOrNull { it.id == taskId }?.completed ?: completed
                // The task is looked up again because the list may have changed while waiting.
                // updateTask also redraws, which removes the spinner.
                tasks.firstOrNull { it.id == taskId }?.let { updateTask(it.copy(completed = newCompleted)) }
                onTaskAction?.invoke(TaskAction.Toggle(taskId, newCompleted))
            } else {
                // On failure the task keeps its old state; the redraw only removes the spinner.
                updateList()
                // The first server error message comes first, then the exception message, then a
                // generic server error.
                val message = resource.errors?.errors?.firstOrNull()?.fullMessage ?: resource.exception?.message
                message?.let { SnackbarShop.serveError(requireContext(), binding.root, it) }
                    ?: SnackbarShop.serveServerError(requireContext(), binding.root)
            }
        }
    }

    companion object {
        /**
         * Rewritten by saveTasks on every change, so it always holds the current list.
         */
        private const val ARG_TASKS = "tasks"
        private const val ARG_DISPLAY_MODE = "displayMode"
        private const val ARG_TITLE_APPEARANCE = "titleAppearance"

        fun newInstance(shiftId: String?, tasks: List<ShiftTask>, params: TasksListParams) =
            TasksListFragment().apply {
                arguments = bundleOf(
                    Extras.SHIFT_ID to shiftId,
                    ARG_TASKS to ArrayList(tasks),
                    ARG_DISPLAY_MODE to params.displayMode.ordinal,
                    ARG_TITLE_APPEARANCE to (params.titleAppearanceRes ?: 0)
                )
            }

        /**
         * Puts the tasks list in the container, or reuses the one already there. A reused list
         * keeps its own tasks unless shouldRefresh is set.
         */
        fun setupTasksListFragment(
            fragmentManager: FragmentManager,
            containerId: Int,
            shiftId: String?,
            tasks: List<ShiftTask>,
            params: TasksListParams,
            onTaskAction: (TaskAction) -> Unit,
            shouldRefresh: Boolean = false
        ) {
            // Every tasks list uses this same tag, so a FragmentManager holds at most one of them.
            val tag = TasksListFragment::class.toString()
            val fragment = fragmentManager.findFragmentByTag(tag) as? TasksListFragment
            if (fragment == null) {
                val newFragment = newInstance(shiftId, tasks, params)
                // The callback is set before the commit, so the fragment has it from its first
                // view onward.
                newFragment.onTaskAction = onTaskAction
                // commitNow attaches the fragment at once, so the next call finds it by tag.
                fragmentManager.beginTransaction()
                    .replace(containerId, newFragment, tag)
                    .commitNow()
            } else {
                fragment.onTaskAction = onTaskAction
                // The id goes both to the field and to the arguments, so later toggles use it and
                // a recreated fragment keeps it. After a shift is saved, for example, toggles
                // start going to the server.
                fragment.shiftId = shiftId
                fragment.arguments?.putString(Extras.SHIFT_ID, shiftId)
                if (shouldRefresh) {
                    fragment.setTasks(tasks)
                }
            }
        }
    }
}
