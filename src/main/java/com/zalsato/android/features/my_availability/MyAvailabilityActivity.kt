/*
 * Runs the member's weekly availability screen: the activity owns the calendar, the approved and
 * pending tabs and the footer button, while the week's list sits in a fragment container that the
 * details step replaces on the back stack. Picking a date goes through selectDate, which asks
 * MyAvailabilityViewModel to load the week, and the observers set up in bindObservers then redraw
 * the calendar's dots, the tabs and the footer. The footer works on the form held by
 * NewEditAvailabilityListViewModel and either opens the details step or submits the form, after
 * which onListSubmitted resets the flags and reloads. The organization must be on the view model
 * before any setup call runs.
 */
package com.zalsato.android.features.my_availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityMyAvailabilityBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.toCalendarDay
import com.zalsato.android.extensions.toLocalDate
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import org.joda.time.LocalDate

/**
 * The member's availability: a calendar to pick the week, the approved and pending tabs (shown
 * when a list awaits approval for the week), the week's list below, and a footer button that
 * leads a changed list on to its details (a new list) or submits it (a changed list).
 */
class MyAvailabilityActivity : BaseActivity() {

    companion object {
        /**
         * onCreate looks this id up in Session, and an id that matches no organization falls back
         * to the current one.
         */
        fun newIntent(context: Context, organizationId: String): Intent =
            Intent(context, MyAvailabilityActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
            }
    }

    private lateinit var binding: ActivityMyAvailabilityBinding
    /**
     * Both view models are activity-scoped, so they outlive configuration changes and the swap
     * between the list and its details step.
     */
    private val viewModel by viewModels<MyAvailabilityViewModel>()
    private val listViewModel by viewModels<NewEditAvailabilityListViewModel>()
    /**
     * Set in onCreate before any listener is attached; when no organization is found the activity
     * finishes before it is set, and none of the setup that reads it runs.
     */
    private lateinit var organizationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val organization = Session.getOrganization(intent.getStringExtra(Extras.ORGANIZATION_ID))
            ?: Session.getCurrentOrganization()
        // With neither the given nor a current organization the screen cannot be built, so it
        // closes before any view is set up.
        if (organization == null) {
            finish()
            return
        }
        organizationId = organization.id
        // Must come before readFrom and the setup calls, since setupCalendar and selectDate read
        // the organization's weekDayStart.
        viewModel.organization = organization
        // Restores what onSaveInstanceState wrote through writeTo, before the calendar and the
        // first load read the view model.
        savedInstanceState?.let { viewModel.readFrom(it) }

        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(null)
        binding.toolbarTitleView.setText(R.string.my_availability_title)

        setupCalendar()
        setupTabs()
        setupFooter()
        bindObservers()
        // Opening or leaving the details step changes the back stack count, which updateFooter
        // uses to hide or show the footer.
        supportFragmentManager.addOnBackStackChangedListener { updateFooter() }

        // After recreation the fragment manager restores the container's fragment itself, so the
        // list fragment is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_layout, NewEditAvailabilityListFragment.newInstance())
                .commit()
        }
        // initial is true so the week is fetched even when fromDate already matches its week
        // start, as after recreation.
        selectDate(viewModel.fromDate, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the view model's state goes into the same bundle that onCreate gets
        // back.
        viewModel.writeTo(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With the details step open, home returns to the week's list instead of closing
                // the screen.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finishActivityFromTop()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The list's details step goes back to the list.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
        finishActivityFromTop()
    }

    private fun setupCalendar() {
        with(binding.calendarView) {
            // The calendar's weeks begin on the organization's day, the same weekDayStart that
            // selectDate uses to find the week start.
            weekDayStart = viewModel.organization.weekDayStart
            calendarMode = CalendarMode.WEEKS
            showHeader = true
            setOnDateChangedListener(OnDateSelectedListener { _, calendarDay, _ ->
                selectDate(calendarDay.toLocalDate(), false)
            })
            // Only the month is recorded here; no week is loaded until a date is picked.
            setOnMonthChangedListener(OnMonthChangedListener { _, calendarDay ->
                viewModel.currentMonth = calendarDay.month
            })
        }
    }

    /**
     * Selects the week of date, and loads its list unless the same week is already shown.
     */
    private fun selectDate(date: LocalDate, initial: Boolean) {
        val weekStart = DateUtils.getClosestPreviousDate(date, viewModel.organization.weekDayStart)
        // Seven days from weekStart; a week starting on the 28th of a 30-day month has its last
        // four days in the next month.
        val weekDates = (0..6).map { weekStart.plusDays(it) }
        // fromDate is read before setCurrentWeekDates is told of the new week, so a tap on another
        // day of the week already shown gives false and skips the fetch.
        val changed = initial || weekStart != viewModel.fromDate
        binding.calendarView.setSelectedDate(date)
        binding.calendarView.highLightWeek(weekDates)
        viewModel.setCurrentWeekDates(weekDates)
        // Events cover the weeks around the month shown.
        viewModel.calendarFirstDate = weekStart.withDayOfMonth(1).minusWeeks(1).toDateTimeAtStartOfDay()
        // Both bounds come from weekStart's month: a week starting on the 10th spans the 1st of
        // that month minus 7 days through the 1st of the next month plus 7 days, and a week
        // starting on the 28th uses its own month even though most of its days fall in the next
        // one.
        viewModel.calendarLastDate = weekStart.withDayOfMonth(1).plusMonths(1).plusWeeks(1).toDateTimeAtStartOfDay()
        if (changed) {
            viewModel.fetchList(organizationId, weekStart, true)
        }
    }

    private fun setupTabs() {
        binding.approvedRadioButton.setText(R.string.my_availability_tab_approved)
        binding.pendingRadioButton.setText(R.string.my_availability_tab_pending)
        // The container and its radio button both take the tap, so a touch anywhere on a tab
        // selects it.
        binding.approvedButtonContainerLayout.setOnClickListener { selectTab(MyAvailabilityViewModel.Tab.APPROVED) }
        binding.pendingButtonContainerLayout.setOnClickListener { selectTab(MyAvailabilityViewModel.Tab.PENDING) }
        binding.approvedRadioButton.setOnClickListener { selectTab(MyAvailabilityViewModel.Tab.APPROVED) }
        binding.pendingRadioButton.setOnClickListener { selectTab(MyAvailabilityViewModel.Tab.PENDING) }
        // The tabs stay hidden until showTabsObservable emits true.
        binding.tabsAppBarLayout.isVisible = false
        updateTabs()
    }

    private fun selectTab(tab: MyAvailabilityViewModel.Tab) {
        viewModel.selectedTab = tab
        updateTabs()
        // The list fragment redraws for the chosen tab; while the details step fills the
        // container, listFragment returns null and nothing is redrawn.
        listFragment()?.render()
    }

    private fun updateTabs() {
        binding.approvedRadioButton.isChecked = viewModel.selectedTab == MyAvailabilityViewModel.Tab.APPROVED
        binding.pendingRadioButton.isChecked = viewModel.selectedTab == MyAvailabilityViewModel.Tab.PENDING
    }

    private fun setupFooter() {
        binding.footerButtonContainerLayout.isVisible = false
        binding.footerButtonContainerLayout.setOnClickListener { onFooterClicked() }
        binding.footerButtonView.setOnClickListener { onFooterClicked() }
    }

    /**
     * A new list goes on to its details; a changed one is submitted as a new list starting with
     * the week shown.
     */
    private fun onFooterClicked() {
        // Without a loaded form the tap does nothing.
        val form = listViewModel.availabilityListForm ?: return
        // In NEW mode the form still needs its details; otherwise the changes go straight to
        // createList, whose result arrives through createListObservable in bindObservers.
        if (viewModel.mode == MyAvailabilityViewModel.Mode.NEW) {
            showListInfo()
        } else {
            form.startDate = viewModel.fromDate
            listViewModel.createList(form.toInput())
        }
    }

    /**
     * The details step of the list being edited; a changed list starts with the week shown.
     */
    fun showListInfo() {
        val form = listViewModel.availabilityListForm ?: return
        if (viewModel.mode == MyAvailabilityViewModel.Mode.EDIT) {
            form.startDate = viewModel.fromDate
        }
        // Hidden at once; while the entry stays on the back stack, updateFooter keeps it hidden.
        binding.footerButtonContainerLayout.isVisible = false
        // addToBackStack lets back and home pop to the list fragment instead of finishing the
        // activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_layout, NewEditAvailabilityListInfoFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun bindObservers() {
        // Only a successful load with a member redraws the dots; loading and error states keep the
        // last ones.
        viewModel.getListObservable().observe(this) { resource ->
            if (resource.status != Status.SUCCESS) return@observe
            val member = resource.data?.member ?: return@observe
            // The previous load's events are cleared first, so days that lost their events lose
            // their dots.
            binding.calendarView.clearEvents()
            // Events without a date are dropped and each color becomes one addEvents call; several
            // events of one color on the same day collapse into one entry of the set.
            member.availabilityEvents.orEmpty()
                .mapNotNull { event -> event.availabilityEventFragment.takeIf { it.date != null } }
                .groupBy { it.color }
                .forEach { (color, events) ->
                    binding.calendarView.addEvents(
                        events.map { it.date!!.toCalendarDay() }.toSet(),
                        arrayOf(ColorUtils.getOrganizationColor(this, color))
                    )
                }
        }
        // The tab bar and its container follow the flag, and updateTabs re-applies the checked
        // state of the selected tab.
        viewModel.showTabsObservable().observe(this) { event ->
            binding.tabsAppBarLayout.isVisible = event.peekContent()
            binding.tabsContainerLayout.isVisible = event.peekContent()
            updateTabs()
        }
        // Only a true flag changes the label; the footer's visibility is recomputed from both
        // flags in updateFooter either way.
        viewModel.showNextFooterButtonObservable().observe(this) { event ->
            if (event.peekContent()) {
                binding.footerButtonView.setText(R.string.my_availability_footer_next)
            }
            updateFooter()
        }
        viewModel.showSubmitFooterButtonObservable().observe(this) { event ->
            if (event.peekContent()) {
                binding.footerButtonView.setText(R.string.my_availability_footer_submit)
            }
            updateFooter()
        }
        viewModel.modeObservable().observe(this) { updateFooter() }
        listViewModel.createListObservable().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> onListSubmitted()
                // Shows the server's first error message when there is one, otherwise a generic
                // text.
                Status.ERROR -> SnackbarShop.serveError(
                    this,
                    resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage
                        ?: getString(R.string.my_availability_submit_error)
                )
                else -> Unit
            }
        }
    }

    /**
     * A submitted list closes the details step, clears the form and reloads the week.
     */
    fun onListSubmitted() {
        SnackbarShop.serveSuccess(this, getString(R.string.my_availability_list_submitted))
        // Leaves the details step when it is open; a submit from the footer in EDIT mode happens
        // on the list itself.
        supportFragmentManager.popBackStack()
        // With the form clean and both flags false, the next updateFooter hides the footer.
        viewModel.setFormDirty(false)
        viewModel.setShowNextFooterButton(false)
        viewModel.setShowSubmitFooterButton(false)
        viewModel.fetchList(organizationId, true)
    }

    private fun updateFooter() {
        // Example: a dirty form with the submit flag true shows the footer while the back stack is
        // empty; once the details step is pushed the count is 1 and it hides.
        val visible = viewModel.isFormDirty && supportFragmentManager.backStackEntryCount == 0 &&
            (viewModel.showNextFooterButtonObservable().value?.peekContent() == true ||
                viewModel.showSubmitFooterButtonObservable().value?.peekContent() == true)
        binding.footerButtonContainerLayout.isVisible = visible
    }

    /**
     * Null while the details fragment fills the container, because the as? cast fails.
     */
    private fun listFragment(): NewEditAvailabilityListFragment? =
        supportFragmentManager.findFragmentById(R.id.fragment_container_layout) as? NewEditAvailabilityListFragment
}
