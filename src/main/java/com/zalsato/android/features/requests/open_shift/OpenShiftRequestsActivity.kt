/*
 * Opens a manager's list of the organization's open-shift requests. The organization id travels in
 * the intent under Extras.ORGANIZATION_ID, and createFragment passes it to
 * OpenShiftRequestsFragment.newInstance.
 */
package com.zalsato.android.features.requests.open_shift

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.utils.Extras

/**
 * The organization's open-shift requests for a manager, opened from the dashboard's upcoming requests.
 */
class OpenShiftRequestsActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_open_shifts_title

    override fun createFragment(organizationId: String) = OpenShiftRequestsFragment.newInstance(organizationId)

    companion object {
        // The organization id is the only extra set here.
        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, OpenShiftRequestsActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
        }
    }
}
