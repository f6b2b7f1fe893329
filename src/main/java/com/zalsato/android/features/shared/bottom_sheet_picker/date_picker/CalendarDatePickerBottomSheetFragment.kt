/*
 * Shows a calendar in a bottom sheet and reports the day the user picks. newInstance packs every
 * option into the arguments Bundle, and onViewCreated reads them back, wires the listeners and
 * sets up the calendar. The three date properties call their update functions from their setters.
 * Those functions do nothing until the lateinit calendar is assigned, so values set earlier are
 * kept and applied by the explicit update calls at the end of onViewCreated. A picked day goes to
 * the listener set through setOnDatePickedListener and closes the sheet, while a reset sends null.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.date_picker

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentDateBottomSheetBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.toLocalDate
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.calendar.Calendar
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import org.joda.time.LocalDate
import java.util.Locale

class CalendarDatePickerBottomSheetFragment:
    BaseBottomSheetDialogFragment<FragmentDateBottomSheetBinding>(R.layout.fragment_date_bottom_sheet),
    OnDateSelectedListener, OnMonthChangedListener {

    private lateinit var calendar: Calendar
    /**
     * Setting this before onViewCreated only stores the value, because updateSelectedDate checks
     * that calendar is initialized.
     */
    var selectedDate: LocalDate? = null
        set(value) {
            field = value
            updateSelectedDate()
        }
    var minimumDate: LocalDate? = null
        set(value) {
            field = value
            updateMinimumDate()
        }
    var maximumDate: LocalDate? = null
        set(value) {
            field = value
            updateMaximumDate()
        }
    /**
     * These two flags are overwritten from the arguments in onViewCreated, so the defaults here
     * matter only before that point. The newInstance default for showNavigationWithMonthName is
     * true.
     */
    var showNavigationWithMonthName = false
    var canClear = true

    companion object {
        /**
         * Null dates are stored as null serializable entries, and BundleCompat.getSerializable
         * reads them back as null.
         */
        fun newInstance(
            organizationId: String,
            titleResId: Int = R.string.general_date,
            selectedDate: LocalDate? = null,
            minimumDate: LocalDate? = null,
            maximumDate: LocalDate? = null,
            showNavigationWithMonthName: Boolean = true,
            canClear: Boolean = true
        ): CalendarDatePickerBottomSheetFragment {
            val fragment = CalendarDatePickerBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(Extras.ORGANIZATION_ID, organizationId)
            bundle.putSerializable(Extras.DATE, selectedDate)
            bundle.putSerializable(Extras.MIN_DATE, minimumDate)
            bundle.putSerializable(Extras.MAX_DATE, maximumDate)
            bundle.putInt(Extras.TITLE, titleResId)
            bundle.putBoolean(Extras.SHOW_NAVIGATION_WITH_MONTH_NAME, showNavigationWithMonthName)
            bundle.putBoolean(Extras.CAN_CLEAR, canClear)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The listener is kept only in this field and is not placed in the arguments Bundle.
     */
    private var onDatePickedListener: ((LocalDate?) -> Unit)? = null

    fun setOnDatePickedListener(listener: (LocalDate?) -> Unit) {
        onDatePickedListener = listener
    }

    override fun getViewBinding(view: View): FragmentDateBottomSheetBinding {
        return FragmentDateBottomSheetBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the arguments have no organization id, so the fragment has to be built
        // through newInstance.
        val organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        title = getString(requireArguments().getInt(Extras.TITLE))
        // The calendar is not assigned yet, so these setters only store the values. The update
        // calls at the end of this method apply them.
        selectedDate = BundleCompat.getSerializable(requireArguments(), Extras.DATE, LocalDate::class.java)
        minimumDate = BundleCompat.getSerializable(requireArguments(), Extras.MIN_DATE, LocalDate::class.java)
        maximumDate = BundleCompat.getSerializable(requireArguments(), Extras.MAX_DATE, LocalDate::class.java)
        showNavigationWithMonthName = requireArguments().getBoolean(Extras.SHOW_NAVIGATION_WITH_MONTH_NAME)
        canClear = requireArguments().getBoolean(Extras.CAN_CLEAR)

        // When clearing is allowed, reset sends null to the listener instead of a date.
        if (canClear) {
            setOnResetListener {
                onDatePickedListener?.invoke(null)
            }
        }

        calendar = view.findViewById(R.id.calendar_view)
        // If no organization is found for the id, the calendar keeps its own week start.
        val organization = Session.getOrganization(organizationId)
        if (organization != null) {
            calendar.weekDayStart = organization.weekDayStart
        }
        calendar.setOnDateChangedListener(this)
        calendar.setOnMonthChangedListener(this)

        // With month-name navigation, updateTitle leaves the sheet title alone, so the title from
        // the arguments stays.
        if (showNavigationWithMonthName) {
            setNavigationWithMonthName()
        } else if (canClear) {
            // Without month-name navigation, clearing reports null when canClear is true.
            setOnResetListener {
                onDatePickedListener?.invoke(null)
            }
        }


        // Now that calendar is assigned, these calls push the stored dates into it. Null dates are
        // skipped, so the calendar keeps its own limits.
        updateSelectedDate()
        updateMinimumDate()
        updateMaximumDate()
    }

    /**
     * The selected flag is ignored. Any selection callback reports the day and closes the sheet.
     */
    override fun onDateSelected(widget: MaterialCalendarView, calendarDay: CalendarDay, selected: Boolean) {
        onDatePickedListener?.invoke(calendarDay.toLocalDate())
        dismiss()
    }

    override fun onMonthChanged(widget: MaterialCalendarView?, calendarDay: CalendarDay) {
        updateTitle(calendarDay)
    }

    private fun setNavigationWithMonthName() {
        calendar.showHeader = true
        calendar.showNavigationWithMonthName()

        // With a title, the calendar gets a large top padding below the header. Without one, the
        // top padding is zero and the header's clear button and title are hidden.
        if (title != null){
            binding.calendarContainerFrameLayout.setPadding(
                binding.calendarContainerFrameLayout.paddingLeft,
                resources.getDimensionPixelSize(R.dimen.content_spacing_large),
                binding.calendarContainerFrameLayout.paddingRight,
                binding.calendarContainerFrameLayout.paddingBottom,
            )
        } else {
            binding.calendarContainerFrameLayout.setPadding(
                binding.calendarContainerFrameLayout.paddingLeft,
                0,
                binding.calendarContainerFrameLayout.paddingRight,
                binding.calendarContainerFrameLayout.paddingBottom,
            )
            binding.bottomSheetHeaderInclude.clearButton.visibility = View.GONE
            binding.bottomSheetHeaderInclude.titleTextView.visibility = View.GONE
        }
    }

    private fun updateSelectedDate() {
        if (::calendar.isInitialized) {
            selectedDate?.let {
                calendar.setSelectedDate(it)
            }
            // The title follows the month on display, which can differ from selectedDate when that
            // is null.
            calendar.materialCalendarView.currentDate.let {
                updateTitle(it)
            }
        }
    }

    private fun updateMinimumDate() {
        if (::calendar.isInitialized) {
            minimumDate?.let {
                calendar.setMinimumDate(it)
            }
        }
    }

    private fun updateMaximumDate() {
        if (::calendar.isInitialized) {
            maximumDate?.let {
                calendar.setMaximumDate(it)
            }
        }
    }

    private fun updateTitle(calendarDay: CalendarDay) {
        if (!showNavigationWithMonthName) {
            // The pattern gives the full month name in the default locale, a space, then the year,
            // so a day anywhere in a month yields the same title.
            title = calendarDay.toLocalDate().toString("MMMM YYYY", Locale.getDefault()).capitalized()
        }
    }
}
