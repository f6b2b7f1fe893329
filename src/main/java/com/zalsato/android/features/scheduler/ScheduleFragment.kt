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
import com.zalsato.android.features.scheduler.my.MyScheduleFragment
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
 * The schedule tab: a calendar to pick the week, a button back to today, and under it the
 * member's schedule for that week. The calendar shows a dot on each day the member works.
 */
class ScheduleFragment : BaseFragment() {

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

        viewModel.setDataFromArguments(requireArguments())
        setupCalendar()
        setupTabs()
        bindObservers()

        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_container_layout, MyScheduleFragment.newInstance(viewModel.organizationId))
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupCalendar() {
        with(binding.calendarView) {
            weekDayStart = Session.getOrganization(viewModel.organizationId)?.weekDayStart ?: 0
            calendarMode = CalendarMode.WEEKS
            showHeader = true
            setOnDateChangedListener(OnDateSelectedListener { _, calendarDay, _ ->
                viewModel.selectDate(calendarDay.toLocalDate())
            })
        }
        binding.headerHandleIcon.setOnClickListener {
            binding.calendarView.calendarMode =
                if (binding.calendarView.calendarMode == CalendarMode.WEEKS) CalendarMode.MONTHS else CalendarMode.WEEKS
        }
        binding.todayButton.setOnClickListener {
            viewModel.selectDate(LocalDate.now())
        }
    }

    /**
     * The member's own schedule is the only page here, so its tab shows no choice.
     */
    private fun setupTabs() {
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.schedule_tabs_me))
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.isVisible = false
    }

    private fun bindObservers() {
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            binding.calendarView.setSelectedDate(date)
            val weekStart = DateUtils.getClosestPreviousDate(date, binding.calendarView.weekDayStart)
            binding.calendarView.highLightWeek((0..6).map { weekStart.plusDays(it) })
            binding.todayButton.isVisible = date != LocalDate.now()
        }
    }

    /**
     * Days on which the member has shifts, shown as dots in the calendar.
     */
    fun showShiftDates(dates: List<LocalDate>) {
        val binding = _binding ?: return
        binding.calendarView.clearEvents()
        binding.calendarView.addEvents(dates.map { it.toCalendarDay() }.toSet())
    }
}
