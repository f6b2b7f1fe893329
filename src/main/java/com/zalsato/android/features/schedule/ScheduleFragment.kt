/*
 * Shows a calendar above a container that swaps between two child schedule fragments, keeping the
 * chosen week in a ScheduleViewModel shared at activity scope. onViewCreated restores the tab or
 * reads the start date argument and wires the calendar and tab buttons. Only when the fragment is
 * visible to the user does it draw the week, show the tab and attach LiveData observers;
 * setUserVisibleHint repeats that step later and passes the visibility hint to the children.
 * Calendar callbacks and showMyScheduleForDate all go through setWeekForDate and selectTab, which
 * stores the week, the calendar's first and last dates and the current month in the view model.
 * The month listener is detached while the code moves the calendar itself.
 */
package com.zalsato.android.features.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.features.schedule.full_schedule.FullScheduleFragment
import com.zalsato.android.features.schedule.my_schedule.MyScheduleFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.Organization
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.widgets.Calendar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ScheduleFragment : BaseFragment(), OnMonthChangedListener, OnDateSelectedListener {

    companion object {

        /**
         * The DateTime is stored as a Serializable under FROM_DATE. On a first creation
         * onViewCreated casts it back to DateTime and needs it, so a fragment made without this
         * factory fails in requireArguments.
         */
        fun newInstance(fromDate: DateTime): ScheduleFragment {
            val fragment = ScheduleFragment()
            val extras = Bundle()
            extras.putSerializable(Extras.FROM_DATE, fromDate)
            fragment.arguments = extras
            return fragment
        }
    }

    private enum class Tab {
        MY_SCHEDULE, FULL_SCHEDULE
    }

    /**
     * Set from the session in onViewCreated and read by selectTab (its id) and setWeekForDate (its
     * weekDayStart). It stays unset when the session has no current organization.
     */
    private lateinit var organization: Organization

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other users of that
     * activity scope and outlives this fragment's view.
     */
    private lateinit var viewModel: ScheduleViewModel

    /**
     * Saved as its ordinal in onSaveInstanceState. It decides which child receives week-view date
     * taps and whether shift days are drawn on the calendar.
     */
    private var selectedTab = Tab.MY_SCHEDULE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current organization, the method returns here, so viewModel, the calendar and
        // the tabs are never set up.
        organization = Session.getInstance().currentOrganization ?: return
        this.viewModel = ViewModelProvider(requireActivity()).get(ScheduleViewModel::class.java)

        // On recreation the FROM_DATE argument is not read again. Only the tab comes back from the
        // bundle, and fromDate is whatever the view model already holds.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            // extract fromDate arg to viewModel
            val args = requireArguments()
            // Only the local date part of the DateTime argument is kept.
            viewModel.setFromDate((args.getSerializable(Extras.FROM_DATE) as DateTime).toLocalDate())
        }
        setupUI()

        // When the fragment is not visible yet, the week, tab and observers are set up later by
        // setUserVisibleHint, once it is resumed and visible.
        if (userVisibleHint) {
            setWeekForDate(viewModel.fromDate)
            selectTab(selectedTab)
            attachObservers()
        }
    }

    /**
     * This can be called before the fragment is added or before onViewCreated has run. The
     * isAdded, isResumed and viewModel.isInitialized checks keep it from touching the view too
     * early.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isAdded) {
            if (isVisibleToUser && isResumed && ::viewModel.isInitialized) {
                setWeekForDate(viewModel.fromDate)
                selectTab(selectedTab)
                attachObservers()
            }

            // Children are found by the tag selectTab commits them with, their KClass toString.
            // Since replace swaps them, normally only one of the two lookups finds a fragment.
            val fragment = childFragmentManager.findFragmentByTag(MyScheduleFragment::class.toString()) as? MyScheduleFragment
            fragment?.setUserVisibleHint(isVisibleToUser)

            val fragment2 = childFragmentManager.findFragmentByTag(FullScheduleFragment::class.toString()) as? FullScheduleFragment
            fragment2?.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by restoreState as a Tab ordinal.
        outState.putInt(Extras.SELECTED_TAB, selectedTab.ordinal)
    }

    private fun restoreState(savedInstance: Bundle) {
        // The ordinal written by onSaveInstanceState is mapped back to a Tab. A missing key gives
        // getInt's default 0, which is MY_SCHEDULE, and reordering the enum changes what saved
        // values mean.
        selectedTab = Tab.values()[savedInstance.getInt(Extras.SELECTED_TAB)]
    }

    //region OnMonthChangedListener
    override fun onMonthChanged(widget: MaterialCalendarView, calendarDay: CalendarDay) {
        // In week mode every page change rebuilds the week. In month mode it does so only when the
        // shown month differs from viewModel.currentMonth, which setWeekForDate stores as a Joda
        // monthOfYear.
        if (widget.calendarMode == CalendarMode.WEEKS || viewModel.currentMonth != calendarDay.month) {
            setWeekForDate(LocalDate(calendarDay.year, calendarDay.month, calendarDay.day))
        }
    }
    //endregion

    //region OnDateSelectedListener
    override fun onDateSelected(materialCalendarView: MaterialCalendarView, calendarDay: CalendarDay, selected: Boolean) {
        val date = LocalDate(calendarDay.year, calendarDay.month, calendarDay.day)
        // In month mode, tapping a day outside the stored week moves the week there, and tapping a
        // day inside it switches the calendar back to week mode. If no week is stored yet, the tap
        // is ignored.
        if (requireView().findViewById<Calendar>(R.id.calendarView).calendarMode == CalendarMode.MONTHS) {
            AnalyticsUtils.logButtonClickEvent("button_calendar_date_selected_month_view")
            val currentWeekDates = viewModel.currentWeekDates.value ?: return
            if (!currentWeekDates.contains(date)) {
                setWeekForDate(date)
            } else {
                requireView().findViewById<Calendar>(R.id.calendarView).setCalendarMode(CalendarMode.WEEKS)
            }
        } else {
            AnalyticsUtils.logButtonClickEvent("button_calendar_date_selected_week_view")
            // In week mode the tap goes to the visible child: MyScheduleFragment scrolls to the
            // day, and FullScheduleFragment shows that day. If the child is missing, the tap is
            // dropped.
            if (selectedTab == Tab.MY_SCHEDULE) {
                val fragment = childFragmentManager.findFragmentByTag(MyScheduleFragment::class.toString()) as? MyScheduleFragment
                fragment?.scrollToDate(date)
            } else if (selectedTab == Tab.FULL_SCHEDULE) {
                val fragment = childFragmentManager.findFragmentByTag(FullScheduleFragment::class.toString()) as? FullScheduleFragment
                fragment?.showDay(date)
            }
        }
    }
    //endregion

    //region Public

    fun showMyScheduleForDate(fromDate: LocalDate) {
        // Returns silently when not added, because selectTab and setWeekForDate both need the
        // view.
        if (!this.isAdded) return
        selectTab(Tab.MY_SCHEDULE)
        setWeekForDate(fromDate)
    }

    /**
     * Throws if called before onViewCreated has set viewModel.
     */
    fun getFromDate(): LocalDate = viewModel.fromDate

    //endregion

    //region Private
    private fun attachObservers() {
        // attachObservers runs from both onViewCreated and setUserVisibleHint. Without removing
        // the old observers first, each call would add another set, and each update would run once
        // per call.
        viewModel.getDaysWithShift().removeObservers(viewLifecycleOwner)
        viewModel.getToolbarTitle().removeObservers(viewLifecycleOwner)
        viewModel.getTabsAppBarLayoutExpanded().removeObservers(viewLifecycleOwner)
        // update calendar view with days with shifts
        viewModel.getDaysWithShift().observe(viewLifecycleOwner, { daysWithShift ->
            requireView().findViewById<Calendar>(R.id.calendarView).clearEvents()
            // Shift days are drawn only on the My schedule tab; on the full schedule tab the
            // calendar stays cleared.
            if (selectedTab == Tab.MY_SCHEDULE) {
                requireView().findViewById<Calendar>(R.id.calendarView).addEvents(daysWithShift?.map {
                    CalendarDay.from(it.year, it.monthOfYear, it.dayOfMonth)
                })
            }
        })

        // update toolbar title
        viewModel.getToolbarTitle().observe(viewLifecycleOwner, {
            if (it != null) {
                (activity as? BaseActivity)?.setToolbarTitle(it)
            }
        })

        // update app bar expand/collapsed state
        viewModel.getTabsAppBarLayoutExpanded().observe(viewLifecycleOwner, { event ->
            event?.contentIfNotHandled?.let {
                // The app bar expands or collapses, animated, only when contentIfNotHandled yields
                // a value.
                requireView().findViewById<AppBarLayout>(R.id.tabsAppBarLayout).setExpanded(it, true)
            }
        })
    }

    /**
     * Handle schedule switching between MY_SCHEDULE and FULL_SCHEDULE
     */
    private fun setupUI() {
        // base setup calendar view
        setupCalendarView()

        // setup tabs bottom
        requireView().findViewById<FrameLayout>(R.id.myScheduleButtonContainerLayout).setOnClickListener {
            selectTab(Tab.MY_SCHEDULE)
        }
        requireView().findViewById<MaterialRadioButton>(R.id.myScheduleRadioButton).setOnCheckedChangeListener(null)
        // Checking a radio button forwards to its container's click, so tapping either the
        // container or the button reaches selectTab. The guard skips this when the tab is already
        // selected, and also on unchecking.
        requireView().findViewById<MaterialRadioButton>(R.id.myScheduleRadioButton).setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked && selectedTab != Tab.MY_SCHEDULE) {
                requireView().findViewById<FrameLayout>(R.id.myScheduleButtonContainerLayout).performClick()
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fullScheduleButtonContainerLayout).setOnClickListener {
            selectTab(Tab.FULL_SCHEDULE)
        }
        requireView().findViewById<MaterialRadioButton>(R.id.fullScheduleRadioButton).setOnCheckedChangeListener(null)
        requireView().findViewById<MaterialRadioButton>(R.id.fullScheduleRadioButton).setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked && selectedTab != Tab.FULL_SCHEDULE) {
                requireView().findViewById<FrameLayout>(R.id.fullScheduleButtonContainerLayout).performClick()
            }
        }
    }

    private fun selectTab(tab: Tab) {
        // Events are cleared on every switch. The My schedule branch then redraws the shift days.
        requireView().findViewById<Calendar>(R.id.calendarView).clearEvents()
        when (tab) {
            Tab.MY_SCHEDULE -> {
                requireView().findViewById<MaterialRadioButton>(R.id.myScheduleRadioButton).isChecked = true
                requireView().findViewById<MaterialRadioButton>(R.id.fullScheduleRadioButton).isChecked = false
                // will display MyScheduleFragment
                val fragment = childFragmentManager.findFragmentByTag(MyScheduleFragment::class.toString()) as? MyScheduleFragment
                        ?: MyScheduleFragment.newInstance(organization.id)

                // The tag given to replace is the one later used to look up this child. commit
                // only schedules the transaction, so the child is not attached when this method
                // returns.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.childFragmentContainerLayout,
                        fragment,
                        MyScheduleFragment::class.toString()
                    ).commit()

                // The observer fires only on changes, so the last known shift days are redrawn
                // here.
                viewModel.getDaysWithShift().value?.let {
                    requireView().findViewById<Calendar>(R.id.calendarView).addEvents(it.map { dateTime ->
                        CalendarDay.from(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth)
                    })
                }
                selectedTab = tab
            }
            Tab.FULL_SCHEDULE -> {
                requireView().findViewById<MaterialRadioButton>(R.id.fullScheduleRadioButton).isChecked = true
                requireView().findViewById<MaterialRadioButton>(R.id.myScheduleRadioButton).isChecked = false
                // will display FullScheduleFragment
                val fragment = childFragmentManager.findFragmentByTag(FullScheduleFragment::class.toString()) as? FullScheduleFragment
                        ?: FullScheduleFragment.newInstance(organization.id)

                // The tag is fragment::class.toString(), which equals the
                // FullScheduleFragment::class.toString() lookup tag only while the instance is
                // exactly that class.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.childFragmentContainerLayout,
                        fragment,
                        fragment::class.toString()
                    ).commit()
                selectedTab = tab
            }
        }
    }

    /**
     * Sets the week start and animation root, and routes date, month and mode changes back into
     * this fragment. Mode changes go to onCalendarModeChanged.
     */
    private fun setupCalendarView() {
        requireView().findViewById<Calendar>(R.id.calendarView).setWeekDayStart(organization.weekDayStart)
        requireView().findViewById<Calendar>(R.id.calendarView).setSceneAnimationRoot(requireView().findViewById(R.id.scheduleMainContainerLayout))
        requireView().findViewById<Calendar>(R.id.calendarView).setOnDateChangedListener(this)
        requireView().findViewById<Calendar>(R.id.calendarView).setOnMonthChangedListener(this)
        requireView().findViewById<Calendar>(R.id.calendarView).setOnCalendarModeChanged {
            onCalendarModeChanged()
        }
    }

    private fun setWeekForDate(date: LocalDate) {
        // Detached so that setting currentDate below cannot call onMonthChanged and re-enter this
        // method. It is reattached at the end.
        requireView().findViewById<Calendar>(R.id.calendarView).setOnMonthChangedListener(null)
        // The week starts on the date DateUtils.getClosestPreviousDate returns for date and the
        // organization's weekDayStart.
        val localDate = DateUtils.getClosestPreviousDate(date, organization.weekDayStart)
        val dates = arrayListOf<LocalDate>()
        val start = LocalDate(localDate)
        val end = start.plusDays(6)
        var current = start
        // The end day is inclusive, so the list always holds seven days. For example, a start on
        // the 29th of a 31-day month gives 29, 30, 31, 1, 2, 3, 4.
        while (!current.isAfter(end)) {
            dates.add(current)
            current = current.plusDays(1)
        }

        requireView().findViewById<Calendar>(R.id.calendarView).highLightDates(dates)
        // If the week holds the 1st of a month, that month becomes current; in the example above
        // that is the following month. Otherwise the month of the week's first day is used.
        val dateWithFirstOfMonth = dates.firstOrNull { it.dayOfMonth == 1 }
        if (dateWithFirstOfMonth != null) {
            // The calendar range runs from the week start found for the 1st to six days past the
            // week start found for the month's last day.
            var dateToSet = dateWithFirstOfMonth.toDateTimeAtStartOfDay()
            dateToSet = DateUtils.getClosestPreviousDate(dateToSet, organization.weekDayStart)
            viewModel.setCalendarFirstDate(dateToSet)

            dateToSet = dateWithFirstOfMonth.dayOfMonth().withMaximumValue().toDateTimeAtStartOfDay()
            dateToSet = DateUtils.getClosestPreviousDate(dateToSet, organization.weekDayStart).plusDays(6)
            viewModel.setCalendarLastDate(dateToSet)

            viewModel.setCurrentMonth(dateWithFirstOfMonth.monthOfYear)

            requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.selectedDate = CalendarDay.from(
                dateWithFirstOfMonth.year,
                dateWithFirstOfMonth.monthOfYear,
                dateWithFirstOfMonth.dayOfMonth
            )
            // In month mode the page moves to the month of that 1st. In week mode it stays on the
            // week's first day, which may lie in the previous month.
            if (requireView().findViewById<Calendar>(R.id.calendarView).calendarMode == CalendarMode.MONTHS) {
                requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.currentDate =
                    requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.selectedDate
            } else {
                requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.currentDate = CalendarDay.from(
                    localDate.year,
                    localDate.monthOfYear,
                    localDate.dayOfMonth
                )
            }
        } else {
            // Same range calculation as above, using the month of the week's first day.
            var dateToSet = localDate.dayOfMonth().withMinimumValue().toDateTimeAtStartOfDay()
            dateToSet = DateUtils.getClosestPreviousDate(dateToSet, organization.weekDayStart)
            viewModel.setCalendarFirstDate(dateToSet)

            dateToSet = localDate.dayOfMonth().withMaximumValue().toDateTimeAtStartOfDay()
            dateToSet = DateUtils.getClosestPreviousDate(dateToSet, organization.weekDayStart).plusDays(6)
            viewModel.setCalendarLastDate(dateToSet)

            viewModel.setCurrentMonth(localDate.monthOfYear)

            // The selected and current dates are both set to the week's first day.
            requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.selectedDate = CalendarDay.from(
                localDate.year,
                localDate.monthOfYear,
                localDate.dayOfMonth
            )

            requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.currentDate = requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.selectedDate
        }
        // Stored last. onDateSelected and onCalendarModeChanged read this list back.
        viewModel.setCurrentWeekDates(dates)
        requireView().findViewById<Calendar>(R.id.calendarView).setOnMonthChangedListener(this)
    }

    /**
     * Also detaches the month listener, so page moves caused by the mode change do not rebuild the
     * week. When switching to month mode, the selected date is re-assigned to the calendar. The
     * stored week is highlighted again in either mode.
     */
    private fun onCalendarModeChanged() {
        requireView().findViewById<Calendar>(R.id.calendarView).setOnMonthChangedListener(null)
        if (requireView().findViewById<Calendar>(R.id.calendarView).calendarMode == CalendarMode.MONTHS) {
            val selectedDate = requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.selectedDate
            if (selectedDate != null) {
                requireView().findViewById<Calendar>(R.id.calendarView).materialCalendarView.selectedDate = selectedDate
            }
        }
        viewModel.getCurrentWeekDates().value?.let {
            requireView().findViewById<Calendar>(R.id.calendarView).highLightDates(it)
        }
        requireView().findViewById<Calendar>(R.id.calendarView).setOnMonthChangedListener(this)
    }

    //endregion

}
