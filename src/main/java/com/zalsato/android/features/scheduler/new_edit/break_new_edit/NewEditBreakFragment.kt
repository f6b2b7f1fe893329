/*
 * Shows a full-screen dialog for creating or editing one shift break: its length, optional start
 * time and paid flag. The shift window and the break come in as fragment arguments and are copied
 * into the view model before any view is set up. Each picker or switch callback changes
 * viewModel.shiftBreak in place and then redraws only its own field. Save and delete hand the
 * break to the delegate and then dismiss the dialog.
 */
package com.zalsato.android.features.scheduler.new_edit.break_new_edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.bottom_sheet_picker.duration_picker.DurationPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.TimePickerParams
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.TextInput
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.Period

class NewEditBreakFragment : AppCompatDialogFragment() {
    private val viewModel: NewEditBreakViewModel by viewModels()

    private val durationFormatter = DateUtils.getDurationFormatter(true, ":")

    /**
     * Worked out again on every read, so it relies on onViewCreated having already set shiftBreak;
     * a break whose id is null counts as NEW, and any other break counts as EDIT.
     */
    private val mode: Mode
        get() = if (viewModel.shiftBreak.id == null) Mode.NEW else Mode.EDIT

    var delegate: NewEditBreakDelegate? = null

    interface NewEditBreakDelegate {
        fun onBreakDeleted(shiftBreak: ShiftBreak)
        fun onBreakSaved(shiftBreak: ShiftBreak)
    }

    private enum class Mode {
        NEW, EDIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_new_edit_break, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener { dismiss() }
            setNavigationIconTint(ColorUtils.getThemeColor(requireContext(), R.attr.colorPrimary))
        }
        requireView().findViewById<TextView>(R.id.toolbarTitleView).text = getString(R.string.scheduler_new_edit_break_title)

        // The arguments must hold DateTime values under START_AT and END_AT, or the casts throw;
        // with no BREAK argument a fresh ShiftBreak is edited. These assignments must come before
        // setupViews, which reads mode and the break.
        viewModel.shiftStartAt = requireArguments().getSerializable(Extras.START_AT) as DateTime
        viewModel.shiftEndAt = requireArguments().getSerializable(Extras.END_AT) as DateTime
        viewModel.shiftBreak = requireArguments().getParcelable(Extras.BREAK) ?: ShiftBreak()

        setupViews()
    }

    /**
     * Closes any open duration or start-time picker, found by its tag, before the dialog pauses.
     * Allowing state loss avoids the exception that a dismiss commit would throw after the state
     * has been saved.
     */
    override fun onPause() {
        (childFragmentManager.findFragmentByTag(BREAK_DURATION_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(BREAK_START_AT_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        super.onPause()
    }

    private fun setupViews() {
        // Only EDIT mode offers delete; the whole break object is passed to onBreakDeleted before
        // the dialog closes.
        when (mode) {
            Mode.NEW -> requireView().findViewById<MaterialButton>(R.id.delete_button).hide()
            Mode.EDIT -> {
                requireView().findViewById<MaterialButton>(R.id.delete_button).show()
                requireView().findViewById<MaterialButton>(R.id.delete_button).setOnClickListener {
                    delegate?.onBreakDeleted(viewModel.shiftBreak)
                    dismiss()
                }
            }
        }
        setupLengthView()
        setupStartAtView()
        setupPaidView()
        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            // Any break tied to a rule is flagged as edited on save, even when none of its values
            // changed.
            if (viewModel.shiftBreak.breakRuleId != null) viewModel.shiftBreak.edited = true
            when (mode) {
                Mode.NEW -> {
                    // A new break gets a random id with a "temp-" prefix and isNew set to true. An
                    // edited break keeps its id, and isNew is set to false.
                    viewModel.shiftBreak.id = "temp-${UUID.randomUUID()}"
                    viewModel.shiftBreak.isNew = true
                }
                Mode.EDIT -> viewModel.shiftBreak.isNew = false
            }
            delegate?.onBreakSaved(viewModel.shiftBreak)
            dismiss()
        }
    }

    private fun setupLengthView() {
        // Zero is replaced with 30 minutes. This also runs after the picker returns, so picking 0
        // shows and stores 30. For example, a length of 90 becomes a Period of 5,400,000 ms for
        // the formatter.
        if (viewModel.shiftBreak.length == 0) viewModel.shiftBreak.length = 30
        requireView().findViewById<TextInput>(R.id.length_view).text = durationFormatter.print(Period(TimeUnit.MINUTES.toMillis(viewModel.shiftBreak.length.toLong())))
        // Breaks that come from a rule can't have their length changed; the paid switch below
        // follows the same rule.
        requireView().findViewById<TextInput>(R.id.length_view).isEnabled = viewModel.shiftBreak.breakRuleId == null
        requireView().findViewById<TextInput>(R.id.length_view).setOnClickListener { showBreakDurationPicker() }
    }

    private fun setupStartAtView() {
        requireView().findViewById<TextInput>(R.id.start_at_view).apply {
            // A break with no start time leaves the field text null.
            text = viewModel.shiftBreak.startAt?.let { DateUtils.getTime(requireContext(), it) }
        }
        requireView().findViewById<TextInput>(R.id.start_at_view).setOnClickListener { showBreakStartAtPicker() }
    }

    private fun setupPaidView() {
        requireView().findViewById<SwitchMaterial>(R.id.paid_switch).isChecked = viewModel.shiftBreak.paid
        requireView().findViewById<SwitchMaterial>(R.id.paid_switch).isEnabled = viewModel.shiftBreak.breakRuleId == null
        // Each toggle is written to the break at once, not only when Save is pressed.
        requireView().findViewById<SwitchMaterial>(R.id.paid_switch).setOnCheckedChangeListener { _, isChecked ->
            run {
                viewModel.shiftBreak.paid = isChecked
            }
        }
    }

    private fun showBreakDurationPicker() {
        val currentBreakDuration = viewModel.shiftBreak.length
        val title: String = getString(R.string.scheduler_new_edit_break_duration)
        // The duration picker goes up to 2 hours, in 15-minute steps.
        val timePickerParams = TimePickerParams(
            hoursMaximum = 2,
            minutesIncrement = 15
        )
        val durationPickerSheetFragment = DurationPickerBottomSheetFragment.newInstance(
            duration = currentBreakDuration,
            timePickerParams = timePickerParams,
            title = title
        ).apply {
            // Stores the chosen minutes, then runs setupLengthView again, which applies the zero
            // default and wires the click listener anew.
            setOnDurationSetListener { duration ->
                viewModel.shiftBreak.length = duration
                setupLengthView()
            }
        }
        durationPickerSheetFragment.showSafely(childFragmentManager, BREAK_DURATION_PICKER_TAG)
    }

    private fun showBreakStartAtPicker() {
        // The picker opens at the break's current start, or at the shift start if the break has
        // none.
        val currentStartAt: DateTime = viewModel.shiftBreak.startAt ?: viewModel.shiftStartAt
        val timePickerSheetFragment = TimePickerBottomSheetFragment.newInstance(
            selectedTime = currentStartAt.toLocalTime(),
            timePickerParams = TimePickerParams(
                minutesIncrement = 15
            )
        ).apply {
            setOnTimeSetListener(onStartAtSetListener)
            // Clearing the time goes through the same listener with null, which removes the start
            // and the offset.
            setOnTimeClearedListener { onStartAtSetListener(null) }
        }
        timePickerSheetFragment.showSafely(childFragmentManager, BREAK_START_AT_PICKER_TAG)
    }

    /**
     * Puts the picked time-of-day on the shift's start date. For a shift from 22:00 to 06:00 the
     * next day, picking 02:00 gives 02:00 on the start date, which is before 22:00, so it moves to
     * 02:00 the next day. That is inside the shift and gives an offset of 240. Picking 07:00 rolls
     * forward to 07:00 the next day, which is past the end, so an error is shown and the break
     * stays as it was.
     */
    private val onStartAtSetListener: (LocalTime?) -> Unit = { time: LocalTime? ->
        if (time != null) {
            // A time earlier than the shift start belongs to the following day
            val newDateTime = viewModel.shiftStartAt.withTime(time).let { newDateTime ->
                if (newDateTime.isBefore(viewModel.shiftStartAt)) {
                    newDateTime.plusDays(1)
                } else {
                    newDateTime
                }
            }
            // isBefore and isAfter are strict, so a start exactly at shiftStartAt or shiftEndAt is
            // accepted.
            if (newDateTime.isBefore(viewModel.shiftStartAt) || newDateTime.isAfter(viewModel.shiftEndAt)) {
                SnackbarShop.serveMaterialError(
                    context = requireContext(),
                    coordinatorLayout = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    textLabel = getString(
                        R.string.scheduler_new_edit_break_start_at_must_be_between,
                        DateUtils.getTime(requireContext(), viewModel.shiftStartAt),
                        DateUtils.getTime(requireContext(), viewModel.shiftEndAt)
                    )
                )
            } else {
                viewModel.shiftBreak.startAt = newDateTime
                // The offset is the whole number of minutes from shift start to break start, kept
                // in step with startAt.
                viewModel.shiftBreak.offset = Minutes.minutesBetween(viewModel.shiftStartAt, newDateTime).minutes
                setupStartAtView()
            }
        } else {
            viewModel.shiftBreak.startAt = null
            viewModel.shiftBreak.offset = null
            setupStartAtView()
        }
    }

    companion object {
        /**
         * The delegate is set as a field on the new instance; only the shift times and the break
         * go into the arguments bundle.
         */
        fun newInstance(
            shiftStartAt: DateTime,
            shiftEndAt: DateTime,
            shiftBreak: ShiftBreak? = null,
            delegate: NewEditBreakDelegate? = null,
        ) = NewEditBreakFragment().apply {
            this.delegate = delegate
            arguments = Bundle().apply {
                putSerializable(Extras.START_AT, shiftStartAt)
                putSerializable(Extras.END_AT, shiftEndAt)
                // A null break is stored as is; onViewCreated then falls back to a new ShiftBreak,
                // which puts the dialog in NEW mode when that break's id is null.
                putParcelable(Extras.BREAK, shiftBreak)
            }
        }

        /**
         * The same tags are used by showSafely and by the lookups in onPause, so the two must
         * match.
         */
        const val BREAK_DURATION_PICKER_TAG = "BreakDurationPicker"
        const val BREAK_START_AT_PICKER_TAG = "BreakStartAtPicker"
    }
}
