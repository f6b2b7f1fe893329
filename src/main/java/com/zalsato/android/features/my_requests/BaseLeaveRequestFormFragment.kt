/*
 * Runs the shared part of a leave request form, keeping the values in viewModel.leaveRequestForm
 * and copying them into the views of the partial form layout. Taps on the date and time fields
 * open bottom-sheet pickers. Their callbacks go through onStartDatePicked and the other on…Picked
 * handlers into updateStartDate/updateEndDate, which write to the form and keep the start date on
 * or before the end date. updateViews then works out which fields show from allDay, multipleDays
 * and, in compute-in-days mode, the day ratio, which overrides the two checkboxes. Both bindings
 * exist only between onCreateView and onDestroyView, so setupViews and restoreState must run
 * within that window.
 */
package com.zalsato.android.features.my_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.zalsato.android.databinding.PartialLeaveRequestFormBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.CalendarDatePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.models.DayRatio
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.TextUtils
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Subclasses supply the root binding, the container animated by transitions and the view model;
 * the shared form views are found inside that same root.
 */
abstract class BaseLeaveRequestFormFragment<VB : ViewBinding, ViewModel : BaseLeaveRequestFormViewModel> : BaseFragment() {
    private var currentBinding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = currentBinding!!

    private var currentBaseFormBinding: PartialLeaveRequestFormBinding? = null
    /**
     * Same lifetime and failure rule as binding, since both are set and cleared together.
     */
    protected val baseFormBinding get() = currentBaseFormBinding!!

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Used as the scene root for the animated layout change in updateViews.
     */
    protected abstract fun mainContainerLayout(): ViewGroup

    protected abstract val viewModel: ViewModel

    /**
     * Each tag is used both when a picker is shown and when restoreState looks it up, so the two
     * must stay equal.
     */
    companion object {
        private const val START_DATE_PICKER_TAG = "StartDatePickerFragment"
        private const val END_DATE_PICKER_TAG = "EndDatePickerFragment"
        private const val START_TIME_PICKER_TAG = "StartTimePickerFragment"
        private const val END_TIME_PICKER_TAG = "EndTimePickerFragment"
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        currentBinding = getViewBinding(inflater, container)
        // ViewBinding.bind looks the partial form's views up by id under the subclass root and
        // throws if a required view is missing, so the subclass layout must include the partial
        // form.
        currentBaseFormBinding = PartialLeaveRequestFormBinding.bind(binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after its view is destroyed; any later access
        // through binding or baseFormBinding throws.
        currentBaseFormBinding = null
        currentBinding = null
    }

    /**
     * Picker sheets re-created by the fragment manager after a configuration change no longer have
     * their lambdas, so they are found again by tag and reconnected; a null picked date is
     * ignored.
     */
    protected open fun restoreState() {
        val startDatePickerFragment = childFragmentManager.findFragmentByTag(START_DATE_PICKER_TAG) as CalendarDatePickerBottomSheetFragment?
        val startTimePickerFragment = childFragmentManager.findFragmentByTag(START_TIME_PICKER_TAG) as TimePickerBottomSheetFragment?
        val endDatePickerFragment = childFragmentManager.findFragmentByTag(END_DATE_PICKER_TAG) as CalendarDatePickerBottomSheetFragment?
        val endTimePickerFragment = childFragmentManager.findFragmentByTag(END_TIME_PICKER_TAG) as TimePickerBottomSheetFragment?

        startDatePickerFragment?.setOnDatePickedListener { selectedDate -> onStartDatePicked(selectedDate ?: return@setOnDatePickedListener) }
        startTimePickerFragment?.setOnTimeSetListener { selectedTime -> onStartTimePicked(selectedTime) }
        endDatePickerFragment?.setOnDatePickedListener { selectedDate -> onEndDatePicked(selectedDate ?: return@setOnDatePickedListener) }
        endTimePickerFragment?.setOnTimeSetListener { selectedTime -> onEndTimePicked(selectedTime) }
    }

    /**
     * bindListeners runs first because the setup steps detach and reattach the checkbox listeners;
     * updateViews runs last, without animation, to apply visibility from the form's current
     * values.
     */
    protected open fun setupViews() {
        bindListeners()
        setupAllDay()
        setupDayRatio()
        setupMultipleDays()
        setupJustification()
        updateViews()
    }

    protected open fun bindListeners() {
        baseFormBinding.startDateTextInput.setOnClickListener {
            startDatePickerClicked()
        }

        baseFormBinding.endDateTextInput.setOnClickListener {
            endDatePickerClicked()
        }

        baseFormBinding.startTimeTextInput.setOnClickListener {
            startTimePickerClicked()
        }

        baseFormBinding.endTimeTextInput.setOnClickListener {
            endTimePickerClicked()
        }

        baseFormBinding.allDayCheckBox.setOnCheckedChangeListener(allDayToggledListener)

        baseFormBinding.multipleDaysCheckBox.setOnCheckedChangeListener(multipleDaysToggledListener)

        // The isResumed check stops text written during setup or view-state restore before resume
        // from being copied back into the form.
        baseFormBinding.justificationTextInput.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isResumed) {
                    viewModel.leaveRequestForm.justification = s.toString()
                }
            }
        })
    }

    private fun setupAllDay() {
        // The listener is detached while the stored value is applied, so setting isChecked does
        // not run allDayToggledListener; jumpDrawablesToCurrentState skips the check animation.
        baseFormBinding.allDayCheckBox.setOnCheckedChangeListener(null)
        baseFormBinding.allDayCheckBox.isChecked = viewModel.leaveRequestForm.allDay
        baseFormBinding.allDayCheckBox.jumpDrawablesToCurrentState()
        baseFormBinding.allDayCheckBox.setOnCheckedChangeListener(allDayToggledListener)
    }

    private fun setupDayRatio() {
        viewModel.leaveRequestForm.dayRatio?.let {
            // The form keeps the ratio as a raw number; DayRatio.fromValue maps it to a type that
            // gives the display label.
            val dayRatio = DayRatio.fromValue(it.toDouble())
            baseFormBinding.dayRatioInputText.setText(dayRatio.stringVersatile.asString(requireContext()))
        }

        baseFormBinding.dayRatioInputText.setOnClickListener {
            showDayRatioPicker()
        }
    }

    private fun setupMultipleDays() {
        baseFormBinding.multipleDaysCheckBox.setOnCheckedChangeListener(null)
        baseFormBinding.multipleDaysCheckBox.isChecked = viewModel.leaveRequestForm.multipleDays
        baseFormBinding.multipleDaysCheckBox.jumpDrawablesToCurrentState()
        baseFormBinding.multipleDaysCheckBox.setOnCheckedChangeListener(multipleDaysToggledListener)
    }

    private fun setupJustification() {
        viewModel.leaveRequestForm.justification?.let {
            // The stored justification may hold HTML, so it is turned into plain text and trimmed
            // of every character at or below a space, control characters included.
            baseFormBinding.justificationTextInput.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim { char -> char <= ' ' })
        }
    }

    /**
     * Only changes made after beginDelayedTransition are animated, so date texts and multiple-days
     * visibility change at once, and all-day and day-ratio visibility animate; the start date
     * field is excluded from the transition.
     */
    private fun updateViews(animated: Boolean = false) {
        updateStartDateViews()
        updateEndDateViews()
        updateMultipleDaysViews()

        if (animated) {
            val transition = AutoTransition()
            transition.duration = 250
            transition.excludeTarget(com.zalsato.android.R.id.start_date_text_input, true)
            TransitionManager.beginDelayedTransition(mainContainerLayout(), transition)
        }

        updateAllDayViews()
        updateComputeInDaysViews()
    }

    private fun updateStartDateViews() {
        baseFormBinding.startDateTextInput.setText(getFormattedDate(viewModel.leaveRequestForm.startDate.toDateTimeAtStartOfDay()))
        baseFormBinding.startTimeTextInput.setText(DateUtils.getTime(requireContext(), AgDate.createDateTime(viewModel.leaveRequestForm.startTime)))
        // The label is reset to the plain hour label each time; updateAllDayViews may then replace
        // it with from/to labels.
        baseFormBinding.startTimeTextInput.setLabelText(getString(com.zalsato.android.R.string.requests_time_off_create_hour))
    }

    private fun updateEndDateViews() {
        baseFormBinding.endDateTextInput.setText(getFormattedDate(viewModel.leaveRequestForm.endDate.toDateTimeAtStartOfDay()))
        baseFormBinding.endTimeTextInput.setText(DateUtils.getTime(requireContext(), AgDate.createDateTime(viewModel.leaveRequestForm.endTime)))
        baseFormBinding.endTimeTextInput.setLabelText(getString(com.zalsato.android.R.string.requests_time_off_create_hour))
    }

    /**
     * In multiple-days mode the start date gets its "starts on" label and the end date row shows;
     * otherwise only the bare start date is visible.
     */
    private fun updateMultipleDaysViews() {
        if (viewModel.leaveRequestForm.multipleDays) {
            baseFormBinding.startDateLabelView.text = getString(com.zalsato.android.R.string.requests_time_off_create_starts_on)
            baseFormBinding.startDateLabelView.show()
            baseFormBinding.endDateTextInput.show()
            baseFormBinding.endDateLabelView.show()
        } else {
            baseFormBinding.startDateLabelView.hide()
            baseFormBinding.endDateTextInput.hide()
            baseFormBinding.endDateLabelView.hide()
        }
    }

    private fun updateAllDayViews() {
        if (viewModel.leaveRequestForm.allDay) {
            baseFormBinding.startTimeTextInput.hide()
            baseFormBinding.endTimeTextInput.hide()
        } else {
            baseFormBinding.startTimeTextInput.show()
            baseFormBinding.endTimeTextInput.show()
            // For a single day that is not all day the two times read as a from/to range; with
            // multiple days they keep the plain hour label.
            if (!viewModel.leaveRequestForm.multipleDays) {
                baseFormBinding.startTimeTextInput.setLabelText(getString(com.zalsato.android.R.string.requests_time_off_create_hour_from))
                baseFormBinding.endTimeTextInput.setLabelText(getString(com.zalsato.android.R.string.requests_time_off_create_hour_to))
            }
        }
    }

    /**
     * In compute-in-days mode the day ratio rules the layout: quarter or half day forces a single,
     * not-all-day day and shows only the start time, and full day forces all day and hides both
     * times. The nested updateViews calls re-enter here with flags already changed, so their inner
     * conditions are false and recursion stops after one level. With a null ratio nothing changes.
     */
    protected fun updateComputeInDaysViews() {
        if (viewModel.leaveRequestForm.computeInDays) {

            viewModel.leaveRequestForm.dayRatio?.let {
                val dayRatio = DayRatio.fromValue(it.toDouble())
                baseFormBinding.dayRatioInputText.setText(dayRatio.stringVersatile.asString(requireContext()))

                if (dayRatio is DayRatio.QuarterDay || dayRatio is DayRatio.HalfDay) {
                    if (viewModel.leaveRequestForm.allDay || viewModel.leaveRequestForm.multipleDays) {
                        viewModel.leaveRequestForm.allDay = false
                        viewModel.leaveRequestForm.multipleDays = false
                        // The multiple-days listener is still attached, so if that checkbox is on
                        // screen this runs multipleDaysToggledListener too, which collapses the
                        // end date onto the start date and refreshes with animation.
                        baseFormBinding.multipleDaysCheckBox.isChecked = false

                        updateViews()
                    }
                    baseFormBinding.startTimeTextInput.show()
                    baseFormBinding.endTimeTextInput.hide()
                    baseFormBinding.multipleDaysCheckBox.hide()
                } else if (dayRatio is DayRatio.FullDay) {
                    baseFormBinding.startTimeTextInput.hide()
                    baseFormBinding.endTimeTextInput.hide()
                    baseFormBinding.multipleDaysCheckBox.show()

                    // Example: ratio set to full day while allDay is false, so allDay becomes true
                    // and updateViews runs once; on re-entry allDay is true and this block is
                    // skipped.
                    if (!viewModel.leaveRequestForm.allDay) {
                        viewModel.leaveRequestForm.allDay = true
                        updateViews()
                    }
                }

                // Set after the branches above so the end date's visibility matches multipleDays
                // even after a forced change.
                baseFormBinding.endDateTextInput.visibility = if (viewModel.leaveRequestForm.multipleDays) View.VISIBLE else View.GONE
                baseFormBinding.allDayCheckBox.hide()
                baseFormBinding.dayRatioInputText.show()
            }
        } else {
            // Outside compute-in-days mode the ratio picker hides and both checkboxes return for
            // manual choice.
            baseFormBinding.dayRatioInputText.hide()
            baseFormBinding.allDayCheckBox.show()
            baseFormBinding.multipleDaysCheckBox.show()
        }
    }

    /**
     * The date always comes from the argument, but the time only when not all day; an all-day form
     * keeps its stored startTime.
     */
    private fun updateStartDate(date: LocalDateTime) {
        viewModel.leaveRequestForm.apply {
            val dateTime = AgDate.createDateTime(date)
            startDate = dateTime.toLocalDate()
            if (!allDay) {
                startTime = dateTime.toLocalTime()
            }
            baseFormBinding.startDateTextInput.setText(getFormattedDate(AgDate.createDateTime(LocalDateTime(startDate.year, startDate.monthOfYear, startDate.dayOfMonth, startTime.hourOfDay, startTime.minuteOfHour))))

            // Example: single-day form, start picked as 10 March, so endDate also becomes 10 March
            // with endTime kept. updateEndDate then finds the start not after the end and stops,
            // so the mutual calls end after one round.
            if (startDate.isAfter(endDate) || !multipleDays) {
                this@BaseLeaveRequestFormFragment.updateEndDate(viewModel.leaveRequestForm.startDate.toLocalDateTime(this@BaseLeaveRequestFormFragment.viewModel.leaveRequestForm.endTime))
            }
        }
    }

    /**
     * Mirror of updateStartDate: an end date before the start pulls the start date onto it,
     * keeping startTime. updateStartDate may call back here once more for a single-day form, but
     * the dates are then equal and no further call follows.
     */
    private fun updateEndDate(date: LocalDateTime) {
        viewModel.leaveRequestForm.apply {
            val dateTime = AgDate.createDateTime(date)
            endDate = dateTime.toLocalDate()
            if (!allDay) {
                endTime = dateTime.toLocalTime()
            }
            baseFormBinding.endDateTextInput.setText(getFormattedDate(AgDate.createDateTime(LocalDateTime(endDate.year, endDate.monthOfYear, endDate.dayOfMonth, endTime.hourOfDay, endTime.minuteOfHour))))

            if (startDate.isAfter(endDate)) {
                this@BaseLeaveRequestFormFragment.updateStartDate(viewModel.leaveRequestForm.endDate.toLocalDateTime(this@BaseLeaveRequestFormFragment.viewModel.leaveRequestForm.startTime))
            }
        }
    }

    /**
     * Changes are ignored while the checkbox is not on screen, such as when compute-in-days hides
     * it, so check changes on a hidden box do not alter the form.
     */
    private val allDayToggledListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView.isShown) {
            viewModel.leaveRequestForm.allDay = isChecked

            updateViews(true)
        }
    }

    /**
     * Toggling in either direction first resets the end date to the start date with the current
     * endTime, so a newly multi-day form starts as a one-day range before the views animate.
     */
    private val multipleDaysToggledListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView.isShown) {
            viewModel.leaveRequestForm.multipleDays = isChecked

            updateEndDate(viewModel.leaveRequestForm.startDate.toLocalDateTime(viewModel.leaveRequestForm.endTime))

            updateViews(true)
        }
    }

    private fun getFormattedDate(date: DateTime): String {
        // Capitalizes the first letter of the localized full date; the flag value is passed
        // through to DateUtils unchanged.
        return TextUtils.capitalize(DateUtils.getFullDate(requireContext(), date, 32768))
    }

    /**
     * A null error fragment gets the generic server-error snackbar; otherwise its full message is
     * shown.
     */
    fun handleErrors(errorFragment: ErrorFragment?) {
        if (errorFragment == null) {
            SnackbarShop.serveServerError(context)
            return
        }

        SnackbarShop.serveError(context, errorFragment.fullMessage)
    }

    /**
     * The choice is stored as the raw ratio value and updateViews runs without animation, which
     * applies the compute-in-days rules for the new ratio.
     */
    private fun showDayRatioPicker() {
        val bottomSheet = SingleChoiceBottomSheetFragment<Double>().apply {
            setChoiceSet(viewModel.dayRatiosSet, viewModel.leaveRequestForm.dayRatio)
            setOnValueSelectedListener {
                viewModel.leaveRequestForm.dayRatio = it.value
                updateViews()
            }
        }
        bottomSheet.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun startDatePickerClicked() {
        // firstDay is today at the organization's dayStart time, moved 10 000 ms later and passed
        // through AgDate.createDateTime before taking its date.
        val dayStart = LocalTime.parse(viewModel.organization.dayStart)
        val now = LocalDateTime.now().withTime(dayStart.hourOfDay, dayStart.minuteOfHour, dayStart.secondOfMinute, dayStart.millisOfSecond).plusMillis(10000)
        val firstDay = AgDate.createDateTime(now).toLocalDate()

        val bottomSheet = CalendarDatePickerBottomSheetFragment.newInstance(
                viewModel.organizationId,
                0,
                viewModel.leaveRequestForm.startDate,
                firstDay
        )
        bottomSheet.setOnDatePickedListener { date -> onStartDatePicked(date ?: return@setOnDatePickedListener) }

        bottomSheet.showSafely(childFragmentManager, START_DATE_PICKER_TAG)
    }

    private fun endDatePickerClicked() {
        // No picker is shown once the child fragment manager has saved its state.
        if (childFragmentManager.isStateSaved) return

        // Starts from the form's start date and time plus 10 000 ms; when not all day one day is
        // subtracted. Example: start 10 March 09:00 gives 9 March, passed as the picker's last
        // argument.
        val now = viewModel.leaveRequestForm.startDate.toLocalDateTime(viewModel.leaveRequestForm.startTime).plusMillis(10000)
        var selectedDate = AgDate.createDateTime(now)

        if (!viewModel.leaveRequestForm.allDay) {
            selectedDate = selectedDate.minusDays(1)
        }

        val bottomSheet = CalendarDatePickerBottomSheetFragment.newInstance(
                viewModel.organizationId,
                0,
                viewModel.leaveRequestForm.endDate,
                selectedDate.toLocalDate()
        )
        bottomSheet.setOnDatePickedListener { date -> onEndDatePicked(date ?: return@setOnDatePickedListener) }

        bottomSheet.showSafely(childFragmentManager, END_DATE_PICKER_TAG)
    }

    /**
     * Each time picker opens on the form's current time, and the callback is reattached by tag in
     * restoreState after re-creation.
     */
    private fun startTimePickerClicked() {
        val bottomSheet = TimePickerBottomSheetFragment.newInstance(viewModel.leaveRequestForm.startTime)
        bottomSheet.setOnTimeSetListener { onStartTimePicked(it) }
        bottomSheet.showSafely(childFragmentManager, START_TIME_PICKER_TAG)
    }

    private fun endTimePickerClicked() {
        val bottomSheet = TimePickerBottomSheetFragment.newInstance(viewModel.leaveRequestForm.endTime)
        bottomSheet.setOnTimeSetListener { onEndTimePicked(it) }
        bottomSheet.showSafely(childFragmentManager, END_TIME_PICKER_TAG)
    }

    private fun onStartDatePicked(selectedDate: LocalDate) {
        // A pick is applied only while the start date field is visible.
        if (baseFormBinding.startDateTextInput.visibility == View.VISIBLE) {
            // An all-day form takes the organization's dayStart time; otherwise the current
            // startTime is kept. Seconds are dropped in both cases.
            val selectedTime = if (viewModel.leaveRequestForm.allDay) LocalTime.parse(viewModel.organization.dayStart) else viewModel.leaveRequestForm.startTime
            val selectedDateTime = selectedDate.toLocalDateTime(LocalTime(selectedTime.hourOfDay, selectedTime.minuteOfHour, 0))

            updateStartDate(selectedDateTime)
        }
    }

    private fun onEndDatePicked(selectedDate: LocalDate) {
        if (baseFormBinding.endDateTextInput.visibility == View.VISIBLE) {
            // Same as the start side, but an all-day form takes the organization's dayEnd time.
            val selectedTime = if (viewModel.leaveRequestForm.allDay) LocalTime.parse(viewModel.organization.dayEnd) else viewModel.leaveRequestForm.endTime
            val selectedDateTime = selectedDate.toLocalDateTime(LocalTime(selectedTime.hourOfDay, selectedTime.minuteOfHour, 0))

            updateEndDate(selectedDateTime)
        }
    }

    /**
     * Only startTime and the two start texts change; dates, the end side and visibility are left
     * as they are.
     */
    private fun onStartTimePicked(selectedTime: LocalTime) {
        val time = viewModel.leaveRequestForm.startDate.toLocalDateTime(selectedTime)
        val selectedDate = AgDate.createDateTime(time)

        viewModel.leaveRequestForm.startTime = selectedDate.toLocalTime()

        baseFormBinding.startTimeTextInput.setText(DateUtils.getTime(requireContext(), AgDate.createDateTime(viewModel.leaveRequestForm.startTime)))
        baseFormBinding.startDateTextInput.setText(getFormattedDate(selectedDate))
    }

    /**
     * Only endTime and the two end texts change; dates, the start side and visibility are left as
     * they are.
     */
    private fun onEndTimePicked(selectedTime: LocalTime) {
        val time = viewModel.leaveRequestForm.endDate.toLocalDateTime(selectedTime)
        val selectedDate = AgDate.createDateTime(time)

        viewModel.leaveRequestForm.endTime = selectedDate.toLocalTime()

        baseFormBinding.endTimeTextInput.setText(DateUtils.getTime(requireContext(), AgDate.createDateTime(viewModel.leaveRequestForm.endTime)))
        baseFormBinding.endDateTextInput.setText(getFormattedDate(selectedDate))
    }
}
