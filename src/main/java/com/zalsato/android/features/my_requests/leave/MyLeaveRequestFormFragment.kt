/*
 * Keeps a LeaveRequestForm model, supplied by a subclass through leaveRequestForm(), in step with
 * a form of date, time, checkbox and justification inputs. Tapping a date or time field opens a
 * picker dialog fragment. The picker's listener writes the chosen value into the model and
 * refreshes the matching text. The two checkboxes change allDay or multipleDays and rerun
 * updateViews, which shows or hides inputs. updateStartDate and updateEndDate pull each other
 * along so the start date never ends up after the end date. Subclasses must assign organization
 * and call setupViews once the view exists; restoreState reconnects listeners to picker dialogs
 * that the fragment manager recreated.
 */
package com.zalsato.android.features.my_requests.leave

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.DatePickerDialogFragment
import com.zalsato.android.features.shared.TimePickerDialogFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.models.LeaveRequestForm
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import kotlinx.android.synthetic.main.fragment_my_leave_request_form.*
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Abstract base: subclasses provide the form model and the container that serves as the root for
 * animated layout changes.
 */
abstract class MyLeaveRequestFormFragment: BaseFragment() {

    protected abstract fun leaveRequestForm(): LeaveRequestForm
    protected abstract fun mainContainerLayout(): ViewGroup
    /**
     * Its dayStart and dayEnd strings are parsed with LocalTime.parse by the date listeners and
     * startDatePickerClicked, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var organization: OrganizationRequestFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_leave_request_form, container, false)  }

    /**
     * The tags match the ones used in the picker click methods, so a picker dialog found again in
     * the parent fragment manager is given this instance's listener fields.
     */
    protected open fun restoreState() {
        val startDateFDialog = parentFragmentManager.findFragmentByTag("startDatePickerFragment") as DatePickerDialogFragment?
        val startTimeFDialog = parentFragmentManager.findFragmentByTag("startTimePickerFragment") as TimePickerDialogFragment?
        val endDateFDialog = parentFragmentManager.findFragmentByTag("endDatePickerFragment") as DatePickerDialogFragment?
        val endTimeFDialog = parentFragmentManager.findFragmentByTag("endTimePickerFragment") as TimePickerDialogFragment?
        startDateFDialog?.setOnDateSetListener(startDateSetListener)
        startTimeFDialog?.setOnTimeSetListener(startTimeSetListener)
        endDateFDialog?.setOnDateSetListener(endDateSetListener)
        endTimeFDialog?.setOnTimeSetListener(endTimeSetListener)
    }

    protected open fun setupViews() {
        bindListeners()
        // The listener is removed before setting isChecked, because bindListeners has already
        // attached it and a programmatic change would otherwise run allDayToggledListener and an
        // animated updateViews; jumpDrawablesToCurrentState skips the checkbox's own animation.
        allDayCheckBox.setOnCheckedChangeListener(null)
        allDayCheckBox.isChecked = leaveRequestForm().allDay
        allDayCheckBox.jumpDrawablesToCurrentState()
        allDayCheckBox.setOnCheckedChangeListener(allDayToggledListener)
        multipleDaysCheckBox.setOnCheckedChangeListener(null)
        multipleDaysCheckBox.isChecked = leaveRequestForm().multipleDays
        multipleDaysCheckBox.jumpDrawablesToCurrentState()
        multipleDaysCheckBox.setOnCheckedChangeListener(multipleDaysToggledListener)
        leaveRequestForm().justification?.let {
            // The stored justification is HTML and is shown as plain text; the trim predicate c <=
            // ' ' strips spaces and control characters from both ends.
            justificationTextInput.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim { c -> c <= ' ' })
        }

        updateViews()
    }

    protected open fun bindListeners() {
        startDateTextInput.setOnClickListener {
            startDatePickerClicked()
        }
        endDateTextInput.setOnClickListener {
            endDatePickerClicked()
        }
        startTimeTextInput.setOnClickListener {
            startTimePickerClicked()
        }
        endTimeTextInput.setOnClickListener {
            endTimePickerClicked()
        }

        allDayCheckBox.setOnCheckedChangeListener(allDayToggledListener)
        multipleDaysCheckBox.setOnCheckedChangeListener(multipleDaysToggledListener)

        justificationTextInput.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text changes that arrive while the fragment is not resumed, such as the setText
                // in setupViews if it runs before onResume, are not written back to the model.
                if (isResumed) {
                    leaveRequestForm().justification = s.toString()
                }
            }
        })
    }

    /**
     * Rebuilds every date and time text and every visibility from the model; only the two checkbox
     * listeners pass animated = true.
     */
    private fun updateViews(animated: Boolean = false) {
        startDateTextInput.text = getFormattedDate(leaveRequestForm().startDate.toDateTimeAtStartOfDay())
        startTimeTextInput.setText(DateUtils.getTime(requireContext(), leaveRequestForm().startTime.toDateTimeToday()))
        startTimeTextInput.setLabelText(getString(R.string.requests_time_off_create_hour))
        endDateTextInput.text = getFormattedDate(leaveRequestForm().endDate.toDateTimeAtStartOfDay())
        endTimeTextInput.setText(DateUtils.getTime(requireContext(), leaveRequestForm().endTime.toDateTimeToday()))
        endTimeTextInput.setLabelText(getString(R.string.requests_time_off_create_hour))

        if (leaveRequestForm().multipleDays) {
            startDateLabelView.text = getString(R.string.requests_time_off_create_starts_on)
            startDateLabelView.show()
            endDateTextInput.show()
            endDateLabelView.show()
        } else {
            startDateLabelView.hide()
            endDateTextInput.hide()
            endDateLabelView.hide()
        }

        // beginDelayedTransition records the current state when it is called, so only the
        // visibility changes made after this point are animated.
        if (animated) {
            TransitionManager.beginDelayedTransition(mainContainerLayout(), AutoTransition().apply {
                duration = 250
                excludeTarget(2131363627, true)
            })
        }

        if (leaveRequestForm().allDay) {
            startTimeTextInput.hide()
            endTimeTextInput.hide()
        } else {
            startTimeTextInput.show()
            endTimeTextInput.show()
            // The "from" and "to" labels are used only for a single-day request with times;
            // otherwise both fields keep the generic hour label set above.
            if (!leaveRequestForm().multipleDays) {
                startTimeTextInput.setLabelText(getString(R.string.requests_time_off_create_hour_from))
                endTimeTextInput.setLabelText(getString(R.string.requests_time_off_create_hour_to))
            }
        }

        // Example: multipleDays false and allDay true hide both end inputs, so the container is
        // hidden; with allDay false the end time shows, so the container stays.
        if (endDateTextInput.visibility != View.VISIBLE && endTimeTextInput.visibility != View.VISIBLE) {
            endContainerLayout.hide()
        } else {
            endContainerLayout.show()
        }
    }

    /**
     * The time part of the picked value is kept only when the form is not all-day; otherwise the
     * existing startTime stays in the model.
     */
    private fun updateStartDate(date: DateTime) {
        leaveRequestForm().apply {
            startDate = date.toLocalDate()
            if (!allDay) {
                startTime = date.toLocalTime()
            }

            startDateTextInput.text = getFormattedDate(
                DateTime(
                    startDate.year,
                    startDate.monthOfYear,
                    startDate.dayOfMonth,
                    startTime.hourOfDay,
                    startTime.minuteOfHour
                )
            )
        }

        // Example: on a single-day form, picking 5 Mar as the start moves the end to 5 Mar at the
        // current endTime. updateEndDate then finds the start not after the end, so the two
        // methods do not keep calling each other.
        if (leaveRequestForm().startDate.isAfter(leaveRequestForm().endDate) || !leaveRequestForm().multipleDays) {
            updateEndDate(leaveRequestForm().startDate.toDateTime(leaveRequestForm().endTime))
        }
    }

    private fun updateEndDate(date: DateTime) {
        leaveRequestForm().apply {
            endDate = date.toLocalDate()
            if (!allDay) {
                endTime = date.toLocalTime()
            }

            endDateTextInput.text = getFormattedDate(
                DateTime(
                    endDate.year,
                    endDate.monthOfYear,
                    endDate.dayOfMonth,
                    endTime.hourOfDay,
                    endTime.minuteOfHour
                )
            )
        }

        // Example: with the start on 10 Mar, picking 8 Mar as the end moves the start to 8 Mar at
        // startTime. If the form is single-day, updateStartDate calls back once with the same
        // date, and that call then stops.
        if (leaveRequestForm().startDate.isAfter(leaveRequestForm().endDate)) {
            updateStartDate(leaveRequestForm().endDate.toDateTime(leaveRequestForm().startTime))
        }
    }

    private fun getFormattedDate(date: DateTime): String {
        return DateUtils.getMediumDate(requireContext(), date)
    }

    /**
     * A null error gives the generic server-error snackbar; otherwise the error's fullMessage is
     * shown.
     */
    protected fun handleErrors(errorFragment: ErrorFragment?) {
        if (errorFragment == null) {
            SnackbarShop.serveServerError(context)
        } else {
            SnackbarShop.serveError(context, errorFragment.fullMessage)
        }
    }

    /**
     * Callbacks are ignored when the picker's view is no longer on screen. DatePicker months are
     * zero-based, hence month + 1. All-day requests take the organization's dayStart as the time,
     * with zero seconds.
     */
    private val startDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        if (!view.isShown) return@OnDateSetListener

        val startTime = if (leaveRequestForm().allDay) {
            LocalTime.parse(organization.dayStart)
        } else {
            leaveRequestForm().startTime
        }

        val startDateWithTime = DateTime(
            year,
            month + 1,
            day,
            startTime.hourOfDay,
            startTime.minuteOfHour,
            0
        )
        updateStartDate(startDateWithTime)
    }

    /**
     * Mirrors the start listener, using the organization's dayEnd as the time for all-day
     * requests.
     */
    private val endDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        if (!view.isShown) return@OnDateSetListener

        val endTime = if (leaveRequestForm().allDay) {
            LocalTime.parse(organization.dayEnd)
        } else {
            leaveRequestForm().endTime
        }

        val endDateWithTime = DateTime(
            year,
            month + 1,
            day,
            endTime.hourOfDay,
            endTime.minuteOfHour,
            0
        )
        updateEndDate(endDateWithTime)
    }

    /**
     * Updates only the start time and the start texts; the dates in the model are left unchanged.
     */
    private val startTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        leaveRequestForm().startTime = LocalTime(hourOfDay, minute)

        startTimeTextInput.setText(DateUtils.getTime(requireContext(), leaveRequestForm().startTime.toDateTimeToday()))
        startDateTextInput.text = getFormattedDate(leaveRequestForm().startDate.toDateTime(leaveRequestForm().startTime))
    }

    private val endTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        leaveRequestForm().endTime = LocalTime(hourOfDay, minute)

        endTimeTextInput.setText(DateUtils.getTime(requireContext(), leaveRequestForm().endTime.toDateTimeToday()))
        endDateTextInput.text = getFormattedDate(leaveRequestForm().endDate.toDateTime(leaveRequestForm().endTime))
    }

    private fun startDatePickerClicked() {
        // Showing a DialogFragment after the manager has saved its state would fail on commit, so
        // taps in that window are ignored.
        if (parentFragmentManager.isStateSaved) return

        // The first bound passed to the picker is today at the organization's dayStart plus 10
        // seconds; the initial selection is the current startDate.
        val maxDate = DateTime.now()
            .withTime(LocalTime.parse(organization.dayStart))
            .plusMillis(10000)

        DatePickerDialogFragment
            .newInstance(
                maxDate,
                leaveRequestForm().startDate,
                startDateSetListener
            ).show(parentFragmentManager, "startDatePickerFragment")
    }

    private fun endDatePickerClicked() {
        if (parentFragmentManager.isStateSaved) return

        val startDate = leaveRequestForm().startDate
            .toDateTime(leaveRequestForm().startTime)
            .plusMillis(10000) // Add 10 seconds to the start date and time

        val actualEnd = leaveRequestForm().endDate

        // When not all day, the minimum goes back one day from the start
        val minDate = if (leaveRequestForm().allDay) startDate else startDate.minusDays(1)

        DatePickerDialogFragment
            .newInstance(
                minDate,
                actualEnd,
                endDateSetListener
            ).show(parentFragmentManager, "endDatePickerFragment")
    }

    private  fun startTimePickerClicked() {
        if (parentFragmentManager.isStateSaved) return

        TimePickerDialogFragment
            .newInstance(
                leaveRequestForm().startTime,
                startTimeSetListener
            ).show(parentFragmentManager, "startTimePickerFragment")
    }

    private fun endTimePickerClicked() {
        if (parentFragmentManager.isStateSaved) return

        TimePickerDialogFragment
            .newInstance(
                leaveRequestForm().endTime,
                endTimeSetListener
            ).show(parentFragmentManager, "endTimePickerFragment")
    }

    /**
     * Changing allDay affects only visibility, so the model flag is set and the views are
     * refreshed with animation.
     */
    private val allDayToggledListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!buttonView.isShown) return@OnCheckedChangeListener

        leaveRequestForm().allDay = isChecked
        updateViews(true)
    }

    private val multipleDaysToggledListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!buttonView.isShown) return@OnCheckedChangeListener

        leaveRequestForm().multipleDays = isChecked
        // Toggling in either direction moves the end date onto the start date, keeping endTime.
        // For example, a start on 5 Mar and an end on 7 Mar become 5 Mar to 5 Mar.
        updateEndDate(leaveRequestForm().startDate.toDateTime(leaveRequestForm().endTime))
        updateViews(true)
    }
}
