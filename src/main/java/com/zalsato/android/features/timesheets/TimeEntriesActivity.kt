/*
 * Shows one day of the member's timesheet, loaded through the view model's DataFetcher and keyed
 * on organization, payroll and date from the launching intent. onCreate sets those keys before the
 * first fetch, because the fetcher's params lambda reads the lateinit fields. Each successful load
 * stores whether the timesheet is editable and calls invalidateOptionsMenu, so the add action
 * follows that flag. Taps route either to the edit form or to the read-only entry screen, and both
 * return through one result launcher, which reloads the day and passes RESULT_OK back to the
 * caller.
 */
package com.zalsato.android.features.timesheets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityTimeEntriesBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.timesheets.time_entry.NewEditTimeEntryActivity
import com.zalsato.android.features.timesheets.time_entry.TimeEntryActivity
import com.zalsato.android.features.timesheets.time_entry.TimeEntryType
import com.zalsato.android.graphql.TimeEntriesQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import kotlin.time.Duration.Companion.minutes
import org.joda.time.LocalDate

/**
 * One day of the member's timesheet: its time entries and their total. While the timesheet may be
 * changed, an entry not yet approved opens its form and a new entry can be added; other entries
 * open read-only.
 */
class TimeEntriesActivity : BaseActivity() {

    /**
     * Holds the screen's keys across configuration changes. The three lateinit fields are read by
     * the fetcher's params lambda, so reading them before they are set throws
     * UninitializedPropertyAccessException.
     */
    class TimeEntriesViewModel : ViewModel() {
        lateinit var organizationId: String
        lateinit var payrollId: String
        lateinit var date: LocalDate
        /**
         * Starts false, so the menu has no add action and every tap opens read-only until
         * showTimesheet sets the flag from a loaded timesheet.
         */
        var editable = false

        /**
         * The params are the (organizationId, payrollId, date) triple, destructured in the second
         * lambda to build the query.
         */
        val timeEntriesFetcher = DataFetcher(
            { Triple(organizationId, payrollId, date) },
            { (organizationId, payrollId, date) -> TimesheetRepository.timeEntries(organizationId, payrollId, date) }
        )
    }

    private lateinit var binding: ActivityTimeEntriesBinding
    private val viewModel by viewModels<TimeEntriesViewModel>()
    private val adapter = GroupieAdapter()

    /**
     * An entry added, changed or deleted: the day is loaded again and the timesheet told.
     */
    private val timeEntryResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Marks this screen's own result, so the timesheet that opened it reloads too once the
            // user goes back. Any result other than RESULT_OK changes nothing.
            setResult(RESULT_OK)
            viewModel.timeEntriesFetcher.fetch(forceRefresh = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeEntriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! makes a missing extra crash at once. newIntent always puts all three extras.
        viewModel.organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID)!!
        viewModel.payrollId = intent.getStringExtra(Extras.PAYROLL_ID)!!
        // The LocalDate travels as a Serializable. BundleCompat reads it with the class given for
        // the typed lookup.
        viewModel.date = BundleCompat.getSerializable(intent.extras!!, Extras.DATE, LocalDate::class.java)!!

        val title = getString(R.string.time_entries_title)
        binding.titleView.text = title
        // The date is turned into a date-time at the start of the day for getFullDate, then
        // capitalized for the subtitle.
        binding.subHeadTitleView.text = DateUtils.getFullDate(this, viewModel.date.toDateTimeAtStartOfDay()).capitalized()
        // The sheet's toolbar is this screen's action bar; the sheet shows the title.
        setToolbarTitle(null)
        setToolbarNavigationIcon(NavigationButtonType.BackButton.navigationIcon)
        binding.scrollingBottomSheet.setup(this, lifecycle, expandedState = ScrollingBottomSheetState.Expanded(title))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only TimeEntryItem rows react to taps; the safe cast makes any other item type do
        // nothing.
        adapter.setOnItemClickListener { item, _ -> (item as? TimeEntryItem)?.let { openTimeEntry(it.timeEntry) } }

        // The shimmer follows the loading state on every emission. A success without member or
        // timesheet leaves the list as it was, and an error only shows a snackbar over the sheet.
        viewModel.timeEntriesFetcher.observable.observe(this) { resource ->
            binding.cardShimmerLayout.isVisible = resource.status.isLoading
            when (resource.status) {
                Status.SUCCESS -> resource.data?.member?.timesheet?.let { showTimesheet(it) }
                Status.ERROR -> SnackbarShop.serveMaterialServerError(this, binding.scrollingBottomSheet)
                else -> Unit
            }
        }
        viewModel.timeEntriesFetcher.fetch()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This runs again after each load through invalidateOptionsMenu, so the add action tracks
        // the latest editable flag. It returns true even when nothing was inflated.
        if (viewModel.editable) menuInflater.inflate(R.menu.menu_time_entries, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's up arrow takes the same path as the back key, including
            // finishActivityFromLeft.
            onBackPressed()
            true
        }
        R.id.action_add -> {
            openTimeEntryForm(null)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }

    private fun showTimesheet(timesheet: TimeEntriesQuery.Timesheet) {
        // Stored before the list is rebuilt, so taps and the menu rebuilt below use this load's
        // flag.
        viewModel.editable = timesheet.editable
        // A timesheet without a row counts as a day with no entries: an empty list, the blank
        // state shown, and a total of zero.
        val entries = timesheet.row?.timeEntries.orEmpty()
        adapter.replaceAll(entries.map { TimeEntryItem(it) })
        binding.blankStateView.isVisible = entries.isEmpty()
        // The total is in minutes; for example, 135 becomes a duration of 2 h 15 min before
        // formatting.
        binding.totalView.text = (timesheet.row?.total ?: 0).minutes.toDurationFormatted(this)
        invalidateOptionsMenu()
    }

    private fun openTimeEntry(timeEntry: TimeEntriesQuery.TimeEntry) {
        // Only an entry that is not yet approved, on a timesheet that may be changed, opens the
        // form.
        if (viewModel.editable && !timeEntry.approved) {
            openTimeEntryForm(timeEntry.id)
        } else {
            // A null timeOff counts as a regular time entry.
            val type = if (timeEntry.timeOff == true) TimeEntryType.TIME_OFF else TimeEntryType.TIME_ENTRY
            // The read-only screen also returns through timeEntryResult, so a RESULT_OK from it
            // reloads this day as well.
            timeEntryResult.launchActivityFromRight(TimeEntryActivity.newIntent(this, viewModel.organizationId, timeEntry.id, type, viewModel.date), this)
        }
    }

    /**
     * A null id adds an entry on this day.
     */
    private fun openTimeEntryForm(timeEntryId: String?) {
        timeEntryResult.launchActivityFromRight(NewEditTimeEntryActivity.newIntent(this, viewModel.organizationId, timeEntryId, viewModel.date), this)
    }

    companion object {
        /**
         * Puts the three extras that onCreate requires; the date is stored as a Serializable.
         */
        fun newIntent(context: Context, organizationId: String, payrollId: String, date: LocalDate): Intent =
            Intent(context, TimeEntriesActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.PAYROLL_ID, payrollId)
                putExtra(Extras.DATE, date)
            }
    }
}
