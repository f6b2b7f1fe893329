/*
 * Supplies the availability title and fragment to RequestsListActivity, which reads the
 * ORGANIZATION_ID extra set by newIntent and passes it to createFragment.
 */
package com.zalsato.android.features.requests.availability

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.utils.Extras

/**
 * The organization's availability requests for a manager, opened from the dashboard's upcoming requests.
 */
class AvailabilityRequestsActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_availability_title

    override fun createFragment(organizationId: String) = AvailabilityRequestsFragment.newInstance(organizationId)

    companion object {
        // The extra is required: the base activity reads it with !!, so an intent without it
        // crashes on first creation.
        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, AvailabilityRequestsActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
        }
    }
}
