/*
 * Hosts the screen for creating or editing a time entry. newIntent packs the organization id, an
 * optional entry id, the date and a navigation type into extras under Extras keys, and
 * setDataFromExtras reads them back under the same keys, so the two must change together. Those
 * values go to NewEditTimeEntryFragment, and the navigation type also picks the exit animation.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.app.Activity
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

class NewEditTimeEntryActivity: BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    private lateinit var organizationId: String
    private var timeEntryId: String? = null
    private lateinit var date: LocalDate
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton

    companion object {
        /**
         * The date is stored as a Serializable and the navigation type as a Parcelable, matching
         * the BundleCompat getters that read them. A null timeEntryId is passed through unchanged.
         */
        fun newIntent(context: Context, organizationId: String, timeEntryId: String?, date: LocalDate, navButtonType: NavigationButtonType = NavigationButtonType.BackButton): Intent {
            val intent = Intent(context, NewEditTimeEntryActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.TIME_ENTRY_ID, timeEntryId)
            intent.putExtra(Extras.DATE, date)
            intent.putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the method returns early and leaves the container empty. The fragment is
        // added only on a fresh start, so it is not added a second time when the activity is
        // recreated.
        intent.extras?.let {
            setDataFromExtras(it)
            when (savedInstanceState) {
                null -> setupAndShowFragment()
                else -> {}
            }
        } ?: run {
            return
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button uses the same animated exit as the back button.
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // These !! reads throw if the organization id, date or navigation type is missing. Only
        // the time entry id may be absent.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        date = BundleCompat.getSerializable(extras, Extras.DATE, LocalDate::class.java)!!
        timeEntryId = extras.getString(Extras.TIME_ENTRY_ID)
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupAndShowFragment() {
        showFragment(
            NewEditTimeEntryFragment.newInstance(organizationId, timeEntryId, date, navigationButtonType)
        )
    }

    private fun finishActivity() {
        // BackButton leaves toward the left, and every other type leaves toward the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

}
