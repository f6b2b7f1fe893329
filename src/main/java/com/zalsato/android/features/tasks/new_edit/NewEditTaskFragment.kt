/*
 * Shows a full-screen dialog that edits one ShiftTask's name, instructions and start time, bounded
 * by the shift start and end given in its arguments. The task lives in NewEditTaskViewModel, so
 * edits survive view recreation. The text watchers and the time picker write straight into that
 * task object. On save the name is checked and a new task gets a temporary id before the object
 * goes to the delegate. The start time comes from a bottom-sheet time picker and lands on the
 * shift's start day or the day after.
 */
package com.zalsato.android.features.tasks.new_edit

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNewEditTaskBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.Minutes

/**
 * Full screen form for one task of a shift. The task is handed back through the delegate on save;
 * nothing is sent to the server from here.
 */
class NewEditTaskFragment : AppCompatDialogFragment() {
    /**
     * Scoped to this fragment, so the view model and its task outlive a configuration change.
     */
    private val viewModel: NewEditTaskViewModel by viewModels()

    private var _binding: FragmentNewEditTaskBinding? = null
    private val binding get() = _binding!!

    /**
     * Not saved with the fragment; only newInstance sets it.
     */
    var delegate: NewEditTaskDelegate? = null

    interface NewEditTaskDelegate {
        fun onTaskSaved(shiftTask: ShiftTask)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme)
        // Inflating through the base theme gives the form's views that theme whatever the host
        // activity uses.
        _binding = FragmentNewEditTaskBinding.inflate(inflater.cloneInContext(contextThemeWrapper), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarInclude.toolbar.apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener { dismiss() }
            setNavigationIconTint(ColorUtils.getThemeColor(requireContext(), R.attr.colorPrimary))
        }
        binding.appBarInclude.toolbarTitleView.text = getString(R.string.scheduler_new_edit_task_title)

        val arguments = requireArguments()
        // Both shift bounds are required; a missing one throws here.
        viewModel.shiftStartAt = BundleCompat.getSerializable(arguments, Extras.START_AT, DateTime::class.java)!!
        viewModel.shiftEndAt = BundleCompat.getSerializable(arguments, Extras.END_AT, DateTime::class.java)!!
        // Keeps the task already being edited when the view is created again.
        if (savedInstanceState == null || !viewModel.taskInitialized()) {
            viewModel.task = BundleCompat.getParcelable(arguments, EXTRA_TASK, ShiftTask::class.java) ?: ShiftTask()
        }

        setupViews()
    }

    override fun onPause() {
        // The picker listener is a lambda on this instance, so a restored picker would have none.
        (childFragmentManager.findFragmentByTag(TASK_START_AT_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        binding.nameTextView.labelText = getString(R.string.scheduler_new_edit_task_name)
        // The text is filled before the watcher is added, so filling it does not write back into
        // the task.
        binding.nameTextView.text = viewModel.task.name
        binding.nameTextView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The task object is changed in place, and that same object later goes to the
                // delegate.
                viewModel.task.name = s.toString()
            }
        })

        binding.instructionsTextView.labelText = getString(R.string.tasks_instructions)
        binding.instructionsTextView.text = viewModel.task.instructions
        binding.instructionsTextView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Blank instructions are stored as null rather than as an empty or whitespace
                // string.
                viewModel.task.instructions = s.toString().ifBlank { null }
            }
        })

        binding.startAtView.labelText = getString(R.string.scheduler_new_edit_task_start_at)
        setupStartAtView()
        binding.startAtView.setOnClickListener { showStartAtPicker() }

        binding.saveButton.setOnClickListener {
            // A name of only spaces counts as blank; the error shows and the dialog stays open.
            if (viewModel.task.name.isBlank()) {
                SnackbarShop.serveMaterialError(
                    context = requireContext(),
                    coordinatorLayout = binding.coordinatorLayout,
                    textLabel = getString(R.string.scheduler_new_edit_task_name_must_be_completed)
                )
                return@setOnClickListener
            }
            // A task without an id gets a temporary one, which marks it as new for the shift form.
            if (viewModel.task.id == null) viewModel.task.id = ShiftUtils.generateTemporaryId()
            // The delegate gets the view model's own task object. With no delegate, the edits are
            // lost when the dialog closes.
            delegate?.onTaskSaved(viewModel.task)
            dismiss()
        }
    }

    private fun setupStartAtView() {
        // A null start time empties the field.
        binding.startAtView.text = viewModel.task.startAt?.let { DateUtils.getTime(requireContext(), it) }
    }

    private fun showStartAtPicker() {
        // With no start time yet, the picker opens at the shift start.
        val currentStartAt: DateTime = viewModel.task.startAt ?: viewModel.shiftStartAt
        TimePickerBottomSheetFragment.newInstance(
            selectedTime = currentStartAt.toLocalTime()
        ).apply {
            setOnTimeSetListener { onStartAtSet(it) }
            // Clearing the time in the picker clears both startAt and offset.
            setOnTimeClearedListener { onStartAtSet(null) }
        }.showSafely(childFragmentManager, TASK_START_AT_PICKER_TAG)
    }

    /**
     * A time earlier than the shift start belongs to the following day. The offset is kept in whole
     * minutes from the shift start, in step with startAt.
     */
    private fun onStartAtSet(time: LocalTime?) {
        if (time == null) {
            viewModel.task.startAt = null
            viewModel.task.offset = null
            setupStartAtView()
            return
        }
        // For a shift from 22:00 to 06:00 the next day, 01:30 first lands on the start date before
        // 22:00. It therefore moves one day ahead, which gives an offset of 210 minutes; 07:00
        // moves ahead as well and then falls after the end.
        val newDateTime = viewModel.shiftStartAt.withTime(time).let {
            if (it.isBefore(viewModel.shiftStartAt)) it.plusDays(1) else it
        }
        // Only a time after the end is rejected, so exactly the end time, or exactly the start
        // time with an offset of 0, is accepted. A rejected time leaves the task unchanged.
        if (newDateTime.isAfter(viewModel.shiftEndAt)) {
            SnackbarShop.serveMaterialError(
                context = requireContext(),
                coordinatorLayout = binding.coordinatorLayout,
                textLabel = getString(
                    R.string.scheduler_new_edit_task_start_at_must_be_between,
                    DateUtils.getTime(requireContext(), viewModel.shiftStartAt),
                    DateUtils.getTime(requireContext(), viewModel.shiftEndAt)
                )
            )
        } else {
            viewModel.task.startAt = newDateTime
            // Whole minutes from the shift start; 22:00 to 01:30 the next day gives 210.
            viewModel.task.offset = Minutes.minutesBetween(viewModel.shiftStartAt, newDateTime).minutes
            setupStartAtView()
        }
    }

    companion object {
        /**
         * The same tag is used to show the picker and to find and dismiss it in onPause.
         */
        private const val TASK_START_AT_PICKER_TAG = "TaskStartAtPicker"
        private const val EXTRA_TASK = "TASK"

        fun newInstance(
            startDateTime: DateTime,
            endDateTime: DateTime,
            task: ShiftTask? = null,
            newEditTaskDelegate: NewEditTaskDelegate? = null
        ) = NewEditTaskFragment().apply {
            // The delegate lives only on this instance; a fragment recreated by the system has none.
            delegate = newEditTaskDelegate
            arguments = Bundle().apply {
                // Joda DateTime is Serializable, so both bounds travel as serializables and are
                // read back with their class.
                putSerializable(Extras.START_AT, startDateTime)
                putSerializable(Extras.END_AT, endDateTime)
                // A null task makes onViewCreated start from a fresh ShiftTask().
                putParcelable(EXTRA_TASK, task)
            }
        }
    }
}
