/*
 * Hosts the transfer request list in the shared requests list screen. It supplies only a title and
 * a fragment built for the organization id.
 */
package com.zalsato.android.features.requests.transfer

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.utils.Extras

/**
 * The organization's shift transfer requests for a manager, opened from the dashboard's upcoming requests.
 */
class TransferRequestsActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_shift_transfers_title

    override fun createFragment(organizationId: String) = TransferRequestsFragment.newInstance(organizationId)

    companion object {
        // The organization id is the only extra put here.
        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, TransferRequestsActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
        }
    }
}
