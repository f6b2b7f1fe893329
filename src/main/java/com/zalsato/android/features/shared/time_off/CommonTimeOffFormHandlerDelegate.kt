/*
 * Binds a time-off form's multiple-days checkbox and start and end date fields to a shared form
 * model. It shows editable inputs or read-only text views depending on the mode. The host fragment
 * calls register first and then setupViews. Both must run before any setup or picker code, because
 * the lateinit fields throw until then. A picked date is written into the model and its input,
 * then the host's summary and data callbacks run. Toggling multiple days also asks the host to
 * rebuild all views.
 */
package com.zalsato.android.features.shared.time_off

import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.CalendarDatePickerBottomSheetFragment
import com.zalsato.android.models.CommonTimeOffFormInterface
import com.zalsato.android.utils.AgDate
import com.zalsato.android.utils.DateUtils
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class CommonTimeOffFormHandlerDelegate {
    private lateinit var fragment: BaseFragment
    private lateinit var views: CommonTimeOffFormViews
    private lateinit var commonTimeOffForm: CommonTimeOffFormInterface

    /**
     * Host callbacks stay null until register runs, and every call site invokes them with a safe
     * call.
     */
    private var fetchData: (() -> Unit)? = null
    private var fetchSummary: (() -> Unit)? = null
    private var setupAllViews: (() -> Unit)? = null

    private var isReadOnly = false

    companion object {
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }

    fun register(
        fragment: BaseFragment,
        views: CommonTimeOffFormViews,
        commonTimeOffForm: CommonTimeOffFormInterface,
        fetchData: () -> Unit,
        fetchSummary: () -> Unit,
        setupAllViews: () -> Unit
    ) {
        this.fragment = fragment
        this.views = views
        this.commonTimeOffForm = commonTimeOffForm
        this.fetchData = fetchData
        this.fetchSummary = fetchSummary
        this.setupAllViews = setupAllViews
    }

    /**
     * Replaces the form stored by register, so the host can pass a fresh model on each rebuild.
     */
    fun setupViews(commonTimeOffForm: CommonTimeOffFormInterface, isReadOnly: Boolean) {
        this.commonTimeOffForm = commonTimeOffForm
        this.isReadOnly = isReadOnly

        setupMultipleDays()
        setupStartDate()
        setupEndDate()
    }

    private fun setupMultipleDays() {
        views.multipleDaysCheckBox.isChecked = commonTimeOffForm.multipleDays
        // Skips the checkbox animation so the restored state appears at once.
        views.multipleDaysCheckBox.jumpDrawablesToCurrentState()
        // The listener is attached after isChecked is set, so restoring the initial state does not
        // fire onMultipleDaysChanged.
        views.multipleDaysCheckBox.setOnCheckedChangeListener { _, isChecked -> onMultipleDaysChanged(isChecked) }
        views.multipleDaysCheckBox.isVisible = !isReadOnly
    }

    private fun setupStartDate() {
        val formattedCurrentDate = getFormattedDate(commonTimeOffForm.startDate)
        val startDateLabel =
            if (commonTimeOffForm.multipleDays) fragment.getString(R.string.time_off_start) else fragment.getString(R.string.general_date)

        views.startDateTextInput.setText(formattedCurrentDate)
        views.startDateTextInput.setOnClickListener { startDatePickerClicked() }
        views.startDateTextInput.labelText = startDateLabel
        views.startDateTextInput.isVisible = !isReadOnly

        // These text views may be absent from the layout; when present they appear only in
        // read-only mode, mirroring the input.
        views.startDateTextView?.let {
            it.text = formattedCurrentDate
            it.setLabelText(startDateLabel)
            it.isVisible = isReadOnly
        }
    }

    private fun setupEndDate() {
        val formattedEndDate = getFormattedDate(commonTimeOffForm.endDate)
        views.endDateTextInput.setText(formattedEndDate)
        views.endDateTextInput.setOnClickListener { endDatePickerClicked() }
        // The end date is hidden entirely when the model disallows choosing one.
        views.endDateTextInput.isVisible = commonTimeOffForm.canSelectEndDate && !isReadOnly

        views.endDateTextView?.let {
            it.text = formattedEndDate
            it.isVisible = commonTimeOffForm.canSelectEndDate && isReadOnly
        }
    }

    private fun startDatePickerClicked() {
        // Throws if the model has no organization day start, even when no minimum date is needed.
        val organizationDayStart = commonTimeOffForm.organizationDayStart!!
        val minimumStartDate = if (commonTimeOffForm.hasMinimumStartDate) {
            // With leaveDaysNotice 3 and today the 10th, the minimum becomes the 13th at the
            // organization's day-start time; only its date reaches the picker.
            LocalDateTime.now().plusDays(commonTimeOffForm.leaveDaysNotice)
                .withTime(
                    organizationDayStart.hourOfDay,
                    organizationDayStart.minuteOfHour,
                    organizationDayStart.secondOfMinute,
                    organizationDayStart.millisOfSecond
                )
                .let { date -> AgDate.createDateTime(date) }
        } else {
            null
        }

        CalendarDatePickerBottomSheetFragment.newInstance(
            organizationId = commonTimeOffForm.organizationId!!,
            selectedDate = commonTimeOffForm.startDate,
            minimumDate = minimumStartDate?.toLocalDate()
        ).apply {
            setOnDatePickedListener { date ->
                date?.let { onStartDatePicked(it) }
            }
        }.showSafely(fragment.childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun endDatePickerClicked() {
        CalendarDatePickerBottomSheetFragment.newInstance(
            organizationId = commonTimeOffForm.organizationId!!,
            selectedDate = commonTimeOffForm.endDate,
            minimumDate = commonTimeOffForm.startDate.plusDays(1)
        ).apply {
            setOnDatePickedListener { date ->
                date?.let { onEndDatePicked(it) }
            }
        }.showSafely(fragment.childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun onStartDatePicked(selectedDate: LocalDate) {
        // Picks are ignored while the input is hidden, for example if read-only mode was set while
        // the sheet was open.
        if (views.startDateTextInput.isVisible) {
            updateStartDate(selectedDate)
            fetchSummary?.invoke()
            fetchData?.invoke()
        }
    }

    private fun onEndDatePicked(selectedDate: LocalDate) {
        if (views.endDateTextInput.isVisible) {
            updateEndDate(selectedDate)
            fetchSummary?.invoke()
            fetchData?.invoke()
        }
    }

    private fun updateStartDate(date: LocalDate) {
        // Both the date and startDate fields of the model take the picked value.
        commonTimeOffForm.date = date
        commonTimeOffForm.startDate = date
        views.startDateTextInput.setText(getFormattedDate(date))

        // Keep start and end dates in sync if necessary
        when {
            !commonTimeOffForm.multipleDays -> updateEndDate(date)
            date.isBefore(commonTimeOffForm.endDate) -> Unit
            else -> updateEndDate(date.plusDays(1))
        }
    }

    private fun updateEndDate(date: LocalDate) {
        commonTimeOffForm.endDate = date
        views.endDateTextInput.setText(getFormattedDate(date))
    }

    private fun getFormattedDate(date: LocalDate): String {
        return DateUtils
            .getLongDate(fragment.requireContext(), date.toDateTimeAtStartOfDay())
            .capitalized()
    }

    private fun onMultipleDaysChanged(multipleDays: Boolean) {
        commonTimeOffForm.onMultipleDaysChanged(multipleDays)
        // Rewrites the end date text because the model's own change handler may have altered the
        // end date.
        updateEndDate(commonTimeOffForm.endDate)
        fetchSummary?.invoke()
        fetchData?.invoke()
        // Runs last so that labels and visibility reflect the new mode.
        setupAllViews?.invoke()
    }
}
