/*
 * Hosts the timesheet screen for one member of an organization, with an optional payroll.
 * newIntent writes the three ids as extras, and onCreate reads them back, sets the toolbar and
 * adds TimesheetFragment on first creation only. Both the toolbar home button and back go through
 * finishActivityFromTop.
 */
package com.zalsato.android.features.timesheets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityTimesheetBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

class TimesheetActivity : BaseActivity() {
    private lateinit var binding: ActivityTimesheetBinding

    private lateinit var organizationId: String
    private lateinit var memberId: String
    private var payrollId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimesheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras, the method returns after setting the layout. The ids stay unset, and no
        // title or fragment is added. A missing organization or member id makes the !! below
        // throw.
        val intentExtra = intent.extras ?: return
        organizationId = intentExtra.getString(Extras.ORGANIZATION_ID)!!
        memberId = intentExtra.getString(Extras.MEMBER_ID)!!
        payrollId = intentExtra.getString(Extras.PAYROLL_ID)

        setToolbarTitle(getString(R.string.timesheets_title))
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)

        // After recreation, the FragmentManager restores the existing fragment, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(TimesheetFragment.newInstance(organizationId, memberId, payrollId))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromTop()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * finishActivityFromTop runs before the default back handling.
     */
    override fun onBackPressed() {
        finishActivityFromTop()
        super.onBackPressed()
    }

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            memberId: String,
            payrollId: String? = null,
        ): Intent {
            // payrollId may be null. getString then returns null, and the fragment gets no
            // payroll.
            return Intent(context, TimesheetActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.MEMBER_ID, memberId)
                putExtra(Extras.PAYROLL_ID, payrollId)
            }
        }
    }
}
