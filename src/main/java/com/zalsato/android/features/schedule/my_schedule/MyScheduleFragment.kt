/*
 * Shows the signed-in member's schedule for one week as a mixed list of day headers, day notes,
 * open-shift counts, shifts, time off, a cross-organization alert and a totals footer. The
 * activity-scoped ScheduleViewModel supplies the week range, calendar bounds and app-bar state.
 * Each change of its currentWeekDates triggers getData, which asks the fragment's
 * MyScheduleViewModel to fetch. The result arrives through myScheduleObservable, is flattened into
 * items and replaces the adapter's data. setupRecyclerView must run before observers attach
 * because both observers read the adapter.
 */
package com.zalsato.android.features.schedule.my_schedule

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.features.open_shifts.OpenShiftPickShiftsActivity
import com.zalsato.android.features.schedule.ScheduleAdapter
import com.zalsato.android.features.schedule.ScheduleItem
import com.zalsato.android.features.schedule.ScheduleViewModel
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shift.ShowShiftActivity
import com.zalsato.android.graphql.Schedule.MyScheduleQuery
import com.zalsato.android.models.Request
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_my_schedule.*
import org.joda.time.LocalDate

/**
 * The fragment itself is registered as the swipe-refresh listener and as the adapter's item click
 * listener.
 */
class MyScheduleFragment :
    BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    companion object {
        /**
         * Request codes passed to startActivityForResult; onActivityResult reads results only for
         * SHOW_OPEN_SHIFTS.
         */
        const val SHOW_SHIFT = 1
        const val SHOW_OPEN_SHIFTS = 2

        /**
         * The organization id travels in the arguments bundle so that onViewCreated can read it
         * back after the fragment is recreated.
         */
        fun newInstance(organizationId: String): MyScheduleFragment {
            val fragment = MyScheduleFragment()
            val bundle = Bundle()
            bundle.putString(Extras.ORGANIZATION_ID, organizationId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Excludes the current organization from the alert and is sent with every fetch; it becomes an
     * empty string when the argument is absent.
     */
    private lateinit var organizationId: String

    private lateinit var viewModel: MyScheduleViewModel
    /**
     * Being scoped to the activity, this instance is the same one returned to any other caller
     * that uses requireActivity() as the owner.
     */
    private lateinit var scheduleViewModel: ScheduleViewModel
    private lateinit var adapter: ScheduleAdapter
    /**
     * Replaced with a new scroller on every successful scrollToDate call.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    /**
     * onViewCreated sets this to true; setUserVisibleHint attaches observers only while it is
     * false and a view exists.
     */
    private var hasLoadedOnce = false
    /**
     * Held so that onDestroyView can close a note dialog that is still open.
     */
    private var dayNoteDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Make sure this fragment starts paused
        userVisibleHint = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_my_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        organizationId = requireArguments().getString(Extras.ORGANIZATION_ID) ?: ""

        scheduleViewModel = ViewModelProvider(requireActivity()).get(ScheduleViewModel::class.java)
        viewModel = ViewModelProvider(this).get(MyScheduleViewModel::class.java)

        swipeRefreshLayout.setOnRefreshListener(this)
        // The refresh spinner takes its color from the theme's colorSecondary attribute.
        swipeRefreshLayout.setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), io.intercom.android.R.attr.colorSecondary))

        setupRecyclerView()

        if (hasLoadedOnce.not()) {
            hasLoadedOnce = true
        }

        // Both observers use viewLifecycleOwner, so they are removed automatically when the view
        // is destroyed.
        attachObservers()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null && isVisibleToUser && !hasLoadedOnce) {
            attachObservers()
            hasLoadedOnce = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any day-note dialog still showing so it does not outlive the view that opened it.
        dayNoteDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SHOW_OPEN_SHIFTS && data != null) {
                // The count defaults to 0 when the extra is missing; 3 gives the plural message
                // formatted with 3, while 1 or 0 gives the singular message.
                val count = data.getIntExtra(Extras.COUNT, 0)

                val snackMessage = if (count > 1) {
                    String.format(getString(R.string.schedule_my_schedule_joined_open_shifts), count)
                } else {
                    getString(R.string.schedule_my_schedule_joined_open_shift)
                }

                SnackbarShop.serveSuccess(requireActivity(), snackMessage)
                // A forced refresh refetches the schedule so newly joined shifts appear.
                onRefresh()
            }
        }
    }

    override fun showLoading() {
        swipeRefreshLayout?.let {
            // Posting runs the update after pending layout work, and the field is read again
            // because the view may be gone when the runnable executes.
            it.post { swipeRefreshLayout?.isRefreshing = true }
        }
    }

    override fun hideLoading() {
        // The 800 ms delay keeps the spinner visible briefly; the null check covers a view
        // destroyed during the wait.
        Handler().postDelayed({
            swipeRefreshLayout?.let {
                it.isRefreshing = false
            }
        }, 800)
    }

    override fun onRefresh() {
        setData(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item matches none of the branches below, so the click does nothing.
        val item = adapter?.getItem(position) as ScheduleItem?
        if (item is ScheduleItem.Shift || item is ScheduleItem.TimeOff) {
            // Shift and TimeOff items both carry a shift summary, so either kind opens the same
            // shift screen with the clicked adapter position.
            var shiftId : String? = null

            if (item is ScheduleItem.Shift) {
                shiftId = item.shift.id
            } else if (item is ScheduleItem.TimeOff) {
                shiftId = item.shift.id
            }

            if (shiftId != null) {
                startActivityForResult(ShowShiftActivity.newIntent(requireContext(), shiftId, position), SHOW_SHIFT)
                (activity as BaseActivity).bottomToTopTransition()
            }
        } else if (item is ScheduleItem.Alert) {
            (activity as? MainActivity)?.showOrganizationPickerDrawer()
        } else if (item is ScheduleItem.DayNote) {
            showDayNoteDialog(item)
        } else if (item is ScheduleItem.OpenShifts) {
            // The day is sent as a year-month-day string together with the organization id; the
            // result comes back to onActivityResult.
            startActivityForResult(OpenShiftPickShiftsActivity.newIntent(requireContext(), item.date.toString("yyyy-MM-dd"), organizationId), SHOW_OPEN_SHIFTS)
            (activity as BaseActivity).bottomToTopTransition()
        } else if (item is ScheduleItem.JoinedOpenShifts) {
            // Opens the requests screen filtered to open-shift requests for that day.
            val intent = MyRequestsActivity.newIntent(requireContext(), item.date.toString("yyyy-MM-dd"), Request.Type.OpenShift, true)
            (activity as BaseActivity).startActivityFromBottom(intent)
        }
    }

    /**
     * Does nothing when the fragment is not visible or no header exists for the date; otherwise
     * the header is scrolled to the top and nudged.
     */
    fun scrollToDate(date: LocalDate) {
        if (isVisible) {
            val dateItemIndex = adapter.data.indexOfFirst { it is ScheduleItem.Header && it.date == date }

            if (dateItemIndex >= 0) {
                // SNAP_TO_START makes the header line up with the top of the list rather than
                // scrolling only until it is visible.
                smoothScroller = object : LinearSmoothScroller(requireContext()) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                smoothScroller.targetPosition = dateItemIndex
                myScheduleRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)

                // The target view is null when the header is not laid out yet, for example when it
                // is far off screen, and then no animation is played.
                val view = smoothScroller.findViewByPosition(dateItemIndex) ?: return

                // The header shifts 6 px to the right and back while fading in from 0.4 to full
                // opacity over 150 ms.
                val translationAnimator = PropertyValuesHolder.ofFloat("translationX", 0f, 6f, 0f)
                val alphaAnimator = PropertyValuesHolder.ofFloat("alpha", 0.4f, 1f)
                val anim = ObjectAnimator.ofPropertyValuesHolder(view, translationAnimator, alphaAnimator)
                anim.duration = 150
                anim.start()
            }
        }
    }

    /**
     * With a cached value, a forced call refetches and a normal call re-registers the observer so
     * the latest value is delivered again. Without a cached value, the observer is attached before
     * the fetch so that the loading state is seen.
     */
    private fun setData(forceRefresh: Boolean = false) {
        if (viewModel.myScheduleObservable().value != null) {
            if (forceRefresh) getData(forceRefresh = true)
            else {
                viewModel.myScheduleObservable().removeObservers(this)
                attachMyScheduleObserver()
            }
        } else {
            attachMyScheduleObserver()
            getData()
        }
    }

    private fun setupRecyclerView() {
        myScheduleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; replaceData fills it in the schedule observer.
        adapter = ScheduleAdapter(mutableListOf())
        adapter.onItemClickListener = this
        myScheduleRecyclerView.adapter = adapter
    }

    private fun attachObservers() {
        attachMyScheduleObserver()

        scheduleViewModel.currentWeekDates.observe(viewLifecycleOwner) {
            it?.let {
                // Do nothing if the dates are already the ones that are displayed
                if (adapter.data.any { item -> item.date == it.first() }) return@observe

                // Passes the first and last days of the new week; forcing also expands the app bar
                // and scrolls to the top.
                getData(fromDate = it.first(), toDate = it.last(), forceRefresh = true)
            }
        }
        scheduleViewModel.setToolbarTitle(getString(R.string.schedule_title))
    }

    private fun attachMyScheduleObserver() {
        // While the status is loading, the list is kept invisible and the spinner runs; any other
        // status shows the list and stops the spinner after a delay.
        viewModel.myScheduleObservable().observe(viewLifecycleOwner) { data ->
            // Keep the recycler view hidden while loading
            val isLoading = data.status.isLoading
            if (isLoading) {
                showLoading()
                myScheduleRecyclerView.invisible()
            } else {
                myScheduleRecyclerView.show()
                hideLoading()
            }

            if (data.status == Status.ERROR) {
                SnackbarShop.serveServerError(requireActivity())
            }

            if (data.status == Status.SUCCESS) {
                val netData = data.data

                netData?.let {
                    // Order of items: the alert first, then for each day its header, notes,
                    // open-shift count, joined count and shifts, with the footer last.
                    val items = mutableListOf<ScheduleItem>()

                    setupShiftsInOtherOrganizationsAlert(netData, items)

                    netData.member?.schedule?.days?.forEach { day ->
                        items.add(ScheduleItem.Header(day.date))
                        // Notes whose text is null add no item.
                        day.dayNotes.forEach {
                            it.fragments.dayNoteFragment.note?.let { note ->
                                items.add(ScheduleItem.DayNote(day.date, note))
                            }
                        }
                        // A count of zero adds no row, so days without open shifts show no prompt.
                        if (day.openShiftsCount > 0) items.add(ScheduleItem.OpenShifts(day.date, day.openShiftsCount))
                        if (day.joinedOpenShiftsCount > 0) items.add(ScheduleItem.JoinedOpenShifts(day.date, day.joinedOpenShiftsCount))
                        day.shifts.forEach {
                            // The timeOff flag decides whether a shift summary becomes a TimeOff
                            // row or a Shift row.
                            if (it.fragments.shiftSummaryFragment.timeOff) items.add(ScheduleItem.TimeOff(day.date, it.fragments.shiftSummaryFragment))
                            else items.add(ScheduleItem.Shift(day.date, it.fragments.shiftSummaryFragment))
                        }
                    }

                    // Only the first totals entry becomes the footer; with no totals there is no
                    // footer.
                    netData.member?.schedule?.totals?.firstOrNull()?.let {
                        items.add(ScheduleItem.Footer(total = it.total))
                    }

                    adapter.replaceData(items)

                    // Sends the dates that have shifts to the shared ViewModel, or an empty list
                    // when the schedule is missing.
                    scheduleViewModel.setDaysWithShift(netData.member?.schedule?.shiftDates ?: emptyList())
                }
            }
        }
    }

    /**
     * The defaults read currentWeekDates.value with !!, so calling without dates requires the week
     * range to be set already, or the call throws.
     */
    private fun getData(fromDate: LocalDate = scheduleViewModel.currentWeekDates.value!!.first(), toDate: LocalDate = scheduleViewModel.currentWeekDates.value!!.last(), forceRefresh: Boolean = false) {
        if (forceRefresh) {
            scheduleViewModel.setTabsAppBarLayoutExpanded(true)
            myScheduleRecyclerView.scrollToPosition(0)
        }

        // The calendar's first and last dates are sent along with the requested week range.
        viewModel.fetchMySchedule(organizationId, fromDate, toDate, scheduleViewModel.calendarFirstDate.toLocalDate(), scheduleViewModel.calendarLastDate.toLocalDate(), forceRefresh)
    }

    private fun setupShiftsInOtherOrganizationsAlert(data: MyScheduleQuery.Data, items: MutableList<ScheduleItem>) {
        // Keeps only other organizations where the user has at least one shift.
        val organizations = data.organizations.items.filter { it.id != organizationId && it.userShiftsCount > 0 }
        if (organizations.isNotEmpty()) {
            // Two organizations A with 2 shifts and B with 1 become "A (2), B (1)" using
            // joinToString's default separator.
            val organizationsText = organizations.joinToString(transform = { "${it.name} (${it.userShiftsCount})" })

            val disclaimer = if (organizations.size == 1)
                getString(R.string.schedule_my_schedule_shifts_in_other_organization_disclaimer)
            else
                getString(R.string.schedule_my_schedule_shifts_in_other_organizations_disclaimer)

            val message = SpannableStringBuilder("$disclaimer $organizationsText")
            // The span starts one past the disclaimer to skip the joining space, so only the
            // organization list is bold; for a 20-character disclaimer, bold runs from index 21 to
            // the end.
            message.setSpan(StyleSpan(Typeface.BOLD), disclaimer.length + 1, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            items.add(ScheduleItem.Alert(text = message))
        }
    }

    private fun showDayNoteDialog(dayNote: ScheduleItem.DayNote) {
        // The click is logged before the dialog opens, and the dialog is kept in dayNoteDialog for
        // dismissal.
        AnalyticsUtils.logButtonClickEvent("card_day_note")
        dayNoteDialog = MaterialDialog.Builder(requireActivity())
            .content(dayNote.note)
            .positiveText(getString(R.string.general_dismiss))
            .show()
    }
}
