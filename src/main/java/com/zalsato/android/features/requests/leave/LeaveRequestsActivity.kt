/*
 * Opens a manager's list of the organization's leave requests. The organization id travels in the
 * intent under Extras.ORGANIZATION_ID, and createFragment turns an organization id into a
 * LeaveRequestsFragment.
 */
package com.zalsato.android.features.requests.leave

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.utils.Extras

/**
 * The organization's leave requests for a manager, opened from the dashboard's upcoming requests.
 */
class LeaveRequestsActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_time_off_title

    override fun createFragment(organizationId: String) = LeaveRequestsFragment.newInstance(organizationId)

    companion object {
        // The organization id is the only extra set here.
        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, LeaveRequestsActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
        }
    }
}
