/*
 * Shows one schedule day for an organization and hosts the page the member has picked below a week
 * or month calendar. The arguments go into ScheduleViewModel, which decides the pages and the
 * starting date. The tab row and the calendar both write into that view model's selectedDate, and
 * the view follows every change. Each page is a child fragment tagged with its enum name and put
 * in content_container_layout. Pages can call showDate and showShiftDates to move the calendar and
 * mark days on it.
 */
package com.zalsato.android.features.scheduler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentScheduleBinding
import com.zalsato.android.extensions.toCalendarDay
import com.zalsato.android.extensions.toLocalDate
import androidx.fragment.app.Fragment
import com.zalsato.android.features.scheduler.coworkers.CoworkersScheduleFragment
import com.zalsato.android.features.scheduler.employees.EmployeesScheduleFragment
import com.zalsato.android.features.scheduler.my.MyScheduleFragment
import com.zalsato.android.features.scheduler.summary.ScheduleSummaryFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.google.android.material.tabs.TabLayout
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The schedule tab: a calendar to pick the day, a button back to today, the row of the pages the
 * member may see (their own schedule, their coworkers', and for scheduler managers the employees'
 * schedule and its summary) and under it the page picked. On the member's own page the calendar
 * shows a dot on each day the member works.
 */
class ScheduleFragment : BaseFragment() {

    /**
     * The arguments are read back by ScheduleViewModel.setDataFromArguments, which expects the
     * organization id to be present. When isCoworkersSchedule is true, only the coworkers' page is
     * offered.
     */
    companion object {
        const val IS_COWORKERS_SCHEDULE = "isCoworkersSchedule"

        fun newInstance(organizationId: String, fromDate: DateTime, isCoworkersSchedule: Boolean = false) =
            ScheduleFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.FROM_DATE, fromDate)
                    putBoolean(IS_COWORKERS_SCHEDULE, isCoworkersSchedule)
                }
            }
    }

    private val viewModel by viewModels<ScheduleViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view after its
     * view is gone.
     */
    private var _binding: FragmentScheduleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before setupTabs and bindObservers, because both read pages,
        // organizationId and selectedDate. It also fills selectedDate, so the observer bound later
        // gets a value at once.
        viewModel.setDataFromArguments(requireArguments())
        setupCalendar()
        setupTabs()
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupCalendar() {
        with(binding.calendarView) {
            // Falls back to 0 when the session has no organization for this id.
            weekDayStart = Session.getOrganization(viewModel.organizationId)?.weekDayStart ?: 0
            calendarMode = CalendarMode.WEEKS
            showHeader = true
            setOnDateChangedListener(OnDateSelectedListener { _, calendarDay, _ ->
                viewModel.selectDate(calendarDay.toLocalDate())
            })
        }
        // The handle switches the calendar between one week and the whole month, and then back
        // again.
        binding.headerHandleIcon.setOnClickListener {
            binding.calendarView.calendarMode =
                if (binding.calendarView.calendarMode == CalendarMode.WEEKS) CalendarMode.MONTHS else CalendarMode.WEEKS
        }
        binding.todayButton.setOnClickListener {
            // selectDate ignores a date equal to the current one, so tapping this on today does
            // not notify observers again.
            viewModel.selectDate(LocalDate.now())
        }
    }

    /**
     * One tab a page; a single page shows no tab row.
     */
    private fun setupTabs() {
        // After the view is recreated, the page picked before is kept, since the view model
        // outlives the view; on first creation the first page is used.
        val selected = viewModel.selectedPage ?: viewModel.pages.first()
        // Listeners and tabs are cleared first, so running this again adds no duplicates. The
        // listener is added only after the tabs exist, so selecting a tab while adding it does not
        // call showPage; the last line calls showPage itself.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        viewModel.pages.forEach { page ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(page.title).setTag(page), page == selected)
        }
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.isVisible = viewModel.pages.size > 1
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.tag as SchedulePage)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showPage(selected)
    }

    private fun showPage(page: SchedulePage) {
        // If this page is already picked and its child fragment still exists, for example one
        // restored by the fragment manager after a configuration change, nothing is replaced and
        // the page keeps its state.
        if (viewModel.selectedPage == page && childFragmentManager.findFragmentByTag(page.name) != null) return
        viewModel.selectedPage = page
        // Dots from the page shown before are removed; a page can put its own dots back through
        // showShiftDates.
        binding.calendarView.clearEvents()
        val fragment: Fragment = when (page) {
            SchedulePage.ME -> MyScheduleFragment.newInstance(viewModel.organizationId)
            SchedulePage.COWORKERS -> CoworkersScheduleFragment.newInstance(viewModel.organizationId)
            SchedulePage.EMPLOYEES -> EmployeesScheduleFragment.newInstance(viewModel.organizationId)
            SchedulePage.SUMMARY -> ScheduleSummaryFragment.newInstance(viewModel.organizationId)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.content_container_layout, fragment, page.name)
            .commit()
    }

    private fun bindObservers() {
        // Because selectDate skips equal values, this runs only when the day really changes. The
        // seven days from weekStart are highlighted; for example, a weekStart on the 3rd
        // highlights the 3rd to the 9th. The today button is hidden only while today is the
        // selected day.
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            binding.calendarView.setSelectedDate(date)
            val weekStart = DateUtils.getClosestPreviousDate(date, binding.calendarView.weekDayStart)
            binding.calendarView.highLightWeek((0..6).map { weekStart.plusDays(it) })
            binding.todayButton.isVisible = date != LocalDate.now()
        }
    }

    /**
     * Moves the schedule to this date, as picking it in the calendar does.
     */
    fun showDate(date: LocalDate) = viewModel.selectDate(date)

    /**
     * Days on which the member has shifts, shown as dots in the calendar.
     */
    fun showShiftDates(dates: List<LocalDate>) {
        // Returns without doing anything when no view exists, since this is callable from outside
        // the view's lifetime.
        val binding = _binding ?: return
        // Dots from the previous call are cleared before the new set is added. Duplicate dates
        // collapse in the set.
        binding.calendarView.clearEvents()
        binding.calendarView.addEvents(dates.map { it.toCalendarDay() }.toSet())
    }
}
