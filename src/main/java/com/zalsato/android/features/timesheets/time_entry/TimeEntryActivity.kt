/*
 * Hosts a time entry screen. newIntent packs the organization, entry id, entry type, date and
 * navigation button type into extras, and onCreate reads them back to show a TimeEntryFragment
 * built from them. The navigation type also picks the exit animation on back press: it slides from
 * the left for a back button and from the top otherwise. Every extra is read with a non-null
 * assertion, so an intent with extras but without newIntent's full set throws.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.os.BundleCompat

import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

import org.joda.time.LocalDate

class TimeEntryActivity : BaseActivity() {

    companion object {
        /**
         * navButtonType defaults to BackButton, while the activity field defaults to CloseButton,
         * so an intent built here always carries an explicit value.
         */
        fun newIntent(context: Context, organizationId: String, timeEntryId: String,
                      timeEntryType: TimeEntryType, date: LocalDate, navButtonType: NavigationButtonType = NavigationButtonType.BackButton) : Intent {
            return Intent(context, TimeEntryActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.TIME_ENTRY_ID, timeEntryId)
                putExtra(Extras.TYPE, timeEntryType)
                putExtra(Extras.DATE, date)
                putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            }
        }
    }

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding
    private lateinit var date: LocalDate
    private lateinit var organizationId: String
    private lateinit var timeEntryId: String
    private lateinit var timeEntryType: TimeEntryType
    /**
     * Overwritten from the extras in onCreate, so the CloseButton default only stands when the
     * intent has no extras at all.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            setDataFromExtras(it)

            // Only on first creation, because after recreation the fragment manager restores the
            // fragments it already holds.
            if (savedInstanceState == null) {
                setupAndShowFragment()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromLeft()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and applies the exit transition that matches the
        // navigation button type.
        finishActivity()
    }

    private fun setDataFromExtras(bundle: Bundle) {
        organizationId = bundle.getString(Extras.ORGANIZATION_ID)!!
        timeEntryId = bundle.getString(Extras.TIME_ENTRY_ID)!!
        timeEntryType = BundleCompat.getSerializable(bundle, Extras.TYPE, TimeEntryType::class.java)!!
        date = BundleCompat.getSerializable(bundle, Extras.DATE, LocalDate::class.java)!!
        navigationButtonType = BundleCompat.getParcelable(bundle, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupAndShowFragment() {
        TimeEntryFragment.newInstance(organizationId, timeEntryId, timeEntryType, date, navigationButtonType)
            .also { showFragment(it) }
    }

    private fun finishActivity() {
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
