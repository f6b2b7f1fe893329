/*
 * Shows one day of a time-off request as either an editable or a read-only block, driven by a
 * DayConstraint model and a DayConstraintsViewParams. setup stores the model, params, the excluded
 * flag and two callbacks, then setupViews redraws every child from that state. In edit mode, each
 * input opens a bottom-sheet picker. Each picked value goes to a mutator on the DayConstraint,
 * then setupViews redraws the block, then onDayChanged tells the caller. The readOnly param
 * decides which of the two containers is visible, and setup must run before any other call because
 * the model and params are lateinit.
 */
package com.zalsato.android.views.components.time_off_constraints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewDayConstraintsBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.bottom_sheet_picker.duration_picker.DurationPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.models.DayConstraint
import com.zalsato.android.models.DayRatio
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import org.joda.time.LocalTime
import kotlin.time.Duration.Companion.minutes

class DayConstraintsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the generated layout with this view as the parent, so its children live directly
     * inside this LinearLayout.
     */
    private val binding = ViewDayConstraintsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned only in setup; reading it earlier, for example through the public
     * setupDurationBadge, throws UninitializedPropertyAccessException.
     */
    private lateinit var dayConstraints: DayConstraint
    private lateinit var dayConstraintsViewParams: DayConstraintsViewParams
    /**
     * True when the user switched the day off; most rows and the duration badge are hidden while
     * it is set.
     */
    private var dayExcluded: Boolean = false
    /**
     * Receives the new excluded value, which is true when the include switch is turned off.
     */
    private var onDateExcluded: ((Boolean) -> Unit)? = null
    private var onDayChanged: (() -> Unit)? = null

    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"
    }

    init {
        // Vertical so the inflated children stack top to bottom.
        orientation = VERTICAL
    }

    /**
     * Can be called again to rebind the view: it replaces the model, params and callbacks, then
     * redraws everything.
     */
    fun setup(
        dayConstraints: DayConstraint,
        dayConstraintsViewParams: DayConstraintsViewParams,
        dayExcluded: Boolean = false,
        onDateExcluded: (Boolean) -> Unit,
        onDayChanged: () -> Unit
    ) {
        this.dayConstraints = dayConstraints
        this.dayConstraintsViewParams = dayConstraintsViewParams
        this.dayExcluded = dayExcluded
        this.onDateExcluded = onDateExcluded
        this.onDayChanged = onDayChanged

        setupViews()
    }

    /**
     * Shared views come first. The edit and read-only groups each hide their own container when
     * the mode does not match, so exactly one of them is shown. Every call also reattaches the
     * click and change listeners.
     */
    private fun setupViews() {
        setupDate()
        setupDurationBadge()
        setupIncludeDay()
        setupEditViews()
        setupReadOnlyViews()
    }

    private fun setupEditViews() {
        // In read-only mode the inputs are neither filled nor given listeners.
        if (dayConstraintsViewParams.readOnly) {
            binding.editContainerLayout.isVisible = false
            return
        }
        setupOverlappingTimeOff()
        setupAllDay()
        setupDayRatio()
        setupStartTime()
        setupEndTime()
        setupExcludedMinutes()
        binding.editContainerLayout.isVisible = true
    }

    private fun setupReadOnlyViews() {
        if (!dayConstraintsViewParams.readOnly) {
            binding.readOnlyContainerLayout.isVisible = false
            return
        }
        setupReadOnlyAllDay()
        setupReadOnlyDayRatio()
        setupReadOnlyStartTime()
        setupReadOnlyEndTime()
        setupReadOnlyExcludedMinutes()
        binding.readOnlyContainerLayout.isVisible = true
    }

    /**
     * Formats the model's date at start of day as a short date without the year, then capitalizes
     * the first letter.
     */
    private fun setupDate() = binding.dateTextView.apply {
        text = DateUtils.getShortDateWithoutYear(
            context,
            dayConstraints.date.toDateTimeAtStartOfDay()
        ).capitalized()
        isVisible = true
    }

    /**
     * With computeInDays the badge shows a day total from dayRatio, treating a null ratio as 0.
     * Otherwise it shows leave minutes including excluded minutes in short form, and a null value
     * leaves the text null.
     */
    fun setupDurationBadge() {
        val duration: String? = if (dayConstraints.computeInDays) {
            ShiftUtils.totalInDaysString(
                dayConstraints.dayRatio ?: 0,
                context
            )
        } else {
            dayConstraints.leaveValueWithExcludedMinutes?.minutes?.toDurationFormatted(context, useShortFormat = true)
        }

        with(binding.durationBadge) {
            text = duration
            isVisible = !dayExcluded
        }
    }

    /**
     * The listener from the previous render is still attached when isChecked is assigned, so it
     * fires only if the value differs from what the switch already shows.
     */
    private fun setupIncludeDay() = binding.includeDaySwitch.apply {
        isChecked = !dayExcluded
        setOnCheckedChangeListener { _, isChecked -> onIncludeDayChanged(isChecked) }
        // The switch exists only in edit mode for multi-day requests.
        isVisible = !dayConstraintsViewParams.readOnly && !dayConstraintsViewParams.singleDay
    }

    private fun setupOverlappingTimeOff() = binding.overlappingTimeOffContainerLayout.apply {
        // Uses the overlapping type name or a fallback label. A paid overlap appends the
        // lowercased paid label in parentheses, giving "Type (paid)".
        dayConstraints.overlappingTimeOff?.apply {
            var typeDescription = overlappingTimeOffType
                ?: context.getString(R.string.scheduler_new_edit_time_off_no_time_off_type)
            if (overlappingTimeOffPaid)
                typeDescription += " (${context.getString(R.string.general_paid).lowercase()})"
            binding.overlappingTimeOffTypeTextView.text = typeDescription
        }
        isVisible = dayConstraints.overlappingTimeOff != null && !dayExcluded
    }

    /**
     * As with the include switch, assigning isChecked before replacing the listener only triggers
     * a callback when the shown state differs.
     */
    private fun setupAllDay() = binding.allDayCheckBox.apply {
        isChecked = dayConstraints.allDay
        setOnCheckedChangeListener { _, isChecked -> onAllDayChanged(isChecked) }
        isVisible = dayConstraints.canSelectAllDay && !dayExcluded
        binding.timesContainerLayout.isVisible = !dayExcluded

        // For hour-based leave, an all-day day has no meaningful start or end, so the times are
        // hidden even when the day is included. Day-based leave keeps them visible.
        if (!dayConstraints.computeInDays && dayConstraints.allDay) {
            binding.timesContainerLayout.isVisible = false
        }
    }

    private fun setupDayRatio() = binding.dayRatioTextInput.apply {
        setText(dayConstraints.completeDayRatio.stringVersatile.asString(context))
        setOnClickListener { showDayRatioPicker() }
        isVisible = dayConstraints.canSelectDayRatio
    }

    private fun setupStartTime() = binding.startTimeTextInput.apply {
        // A null startTime is passed to DateUtils.getTime as null instead of being converted.
        setText(DateUtils.getTime(context, dayConstraints.startTime?.let { AgDate.createDateTime(it) }))
        setOnClickListener { showStartTimePicker() }
        isVisible = dayConstraints.canSelectStartTime
    }

    private fun setupEndTime() = binding.endTimeTextInput.apply {
        setText(DateUtils.getTime(context, dayConstraints.endTime?.let { AgDate.createDateTime(it) }))
        setOnClickListener { showEndTimePicker() }
        isVisible = dayConstraints.canSelectEndTime
    }

    private fun setupExcludedMinutes() = binding.excludedMinutesTextInput.apply {
        setText(getFormattedDuration(dayConstraints.excludedMinutes))
        setOnClickListener { showExcludeBreakPicker() }
        // Break deduction is offered only for included, partial, hour-based days, and only when
        // the params allow leave deduction.
        isVisible = !dayExcluded &&
                !dayConstraints.allDay &&
                !dayConstraints.computeInDays &&
                dayConstraintsViewParams.allowTimeOffLeaveDeduction
    }

    /**
     * Lists the ratios with the current one preselected; the chosen Double is mapped back through
     * DayRatio.fromValue.
     */
    private fun showDayRatioPicker() {
        SingleChoiceBottomSheetFragment<Double>().apply {
            setChoiceSet(DayRatio.asSingleChoiceSet(dayConstraints.dayRatio), dayConstraints.dayRatio)
            setOnValueSelectedListener { onDayRatioChanged(DayRatio.fromValue(it.value)) }
            // The cast requires this view to be hosted in a BaseActivity, otherwise it throws
            // ClassCastException. All pickers share one fragment tag.
            showSafely(
                (this@DayConstraintsView.context as BaseActivity).supportFragmentManager,
                BOTTOM_SHEET_TAG
            )
        }
    }

    private fun showStartTimePicker() {
        TimePickerBottomSheetFragment.newInstance(
            dayConstraints.startTime
        ).apply {
            setOnTimeSetListener { time -> onStartTimeChanged(time) }
            showSafely(
                (this@DayConstraintsView.context as BaseActivity).supportFragmentManager,
                BOTTOM_SHEET_TAG
            )
        }
    }

    private fun showEndTimePicker() {
        TimePickerBottomSheetFragment.newInstance(
            dayConstraints.endTime
        ).apply {
            setOnTimeSetListener { time -> onEndTimeChanged(time) }
            showSafely(
                (this@DayConstraintsView.context as BaseActivity).supportFragmentManager,
                BOTTOM_SHEET_TAG
            )
        }
    }

    private fun showExcludeBreakPicker() {
        DurationPickerBottomSheetFragment.newInstance(
            durationInMinutes = dayConstraints.excludedMinutes
        ).apply {
            // The picker's value is converted with toInt before it reaches the model.
            setOnDurationSetListener { onExcludeBreakChanged(it.toInt()) }
            showSafely(
                (this@DayConstraintsView.context as BaseActivity).supportFragmentManager,
                BOTTOM_SHEET_TAG
            )
        }
    }

    /**
     * Zero renders its minutes with "%01d", a single digit. Any other value is padded to two
     * digits, so 5 minutes becomes "05".
     */
    private fun getFormattedDuration(duration: Int) = duration.minutes
        .toDurationFormatted(
            context,
            false,
            minutesFormat = if (duration == 0) "%01d" else "%02d"
        )

    /**
     * The caller learns the new excluded state before the redraw and before the general change
     * callback.
     */
    private fun onIncludeDayChanged(included: Boolean) {
        dayExcluded = !included
        onDateExcluded?.invoke(dayExcluded)
        setupViews()
        onDayChanged?.invoke()
    }

    private fun onAllDayChanged(allDay: Boolean) {
        // The model recomputes itself from the organization's day start, day end and default leave
        // value taken from the params.
        dayConstraints.onAllDayChanged(
            allDay = allDay,
            organizationDayStart = dayConstraintsViewParams.organizationDayStart,
            organizationDayEnd = dayConstraintsViewParams.organizationDayEnd,
            defaultLeaveValue = dayConstraintsViewParams.defaultLeaveValue
        )
        // Each handler follows the same order: mutate the model in place, redraw from it, then
        // notify, so the callback sees the updated model.
        setupViews()
        onDayChanged?.invoke()
    }

    private fun onStartTimeChanged(time: LocalTime) {
        dayConstraints.onStartTimeChanged(time)
        setupViews()
        onDayChanged?.invoke()
    }

    private fun onEndTimeChanged(time: LocalTime) {
        dayConstraints.onEndTimeChanged(time)
        setupViews()
        onDayChanged?.invoke()
    }

    private fun onExcludeBreakChanged(duration: Int) {
        dayConstraints.onExcludedMinutesChanged(duration)
        setupViews()
        onDayChanged?.invoke()
    }

    private fun onDayRatioChanged(dayRatio: DayRatio) {
        dayConstraints.onDayRatioChanged(dayRatio)
        setupViews()
        onDayChanged?.invoke()
    }

    private fun setupReadOnlyAllDay() {
        // The all-day label shows only when all-day is selectable, selected and the day is
        // included.
        binding.allDayTextView.isVisible = dayConstraints.canSelectAllDay && dayConstraints.allDay && !dayExcluded
        // Hidden only for hour-based all-day days. Unlike edit mode it ignores dayExcluded; the
        // start and end text views hide themselves instead.
        binding.readOnlyTimesContainerLayout.isVisible = !(!dayConstraints.computeInDays && dayConstraints.allDay)
    }

    private fun setupReadOnlyDayRatio() = binding.dayRatioTextView.apply {
        setText(dayConstraints.completeDayRatio.stringVersatile.asString(context))
        isVisible = dayConstraints.canSelectDayRatio && !dayExcluded
    }

    private fun setupReadOnlyStartTime() = binding.startTimeTextView.apply {
        // Uses formattedStartTime rather than the raw startTime used by the edit input.
        setText(DateUtils.getTime(context, dayConstraints.formattedStartTime))
        isVisible = dayConstraints.canSelectStartTime && !dayExcluded
    }

    private fun setupReadOnlyEndTime() = binding.endTimeTextView.apply {
        setText(DateUtils.getTime(context, dayConstraints.formattedEndTime))
        isVisible = dayConstraints.canSelectEndTime && !dayExcluded
    }

    private fun setupReadOnlyExcludedMinutes() = binding.excludedMinutesTextView.apply {
        setText(getFormattedDuration(dayConstraints.excludedMinutes))
        // Same visibility rule as the editable excluded-minutes input.
        isVisible = !dayExcluded &&
                !dayConstraints.allDay &&
                !dayConstraints.computeInDays &&
                dayConstraintsViewParams.allowTimeOffLeaveDeduction
    }
}
