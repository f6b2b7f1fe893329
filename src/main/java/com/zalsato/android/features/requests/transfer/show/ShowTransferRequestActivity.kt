/*
 * Shows one handled transfer request in the shared requests screen, with a fixed title and a
 * ShowTransferRequestFragment.
 */
package com.zalsato.android.features.requests.transfer.show

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.Extras

/**
 * A transfer request that is no longer pending: who asked, the shift, and who got it.
 */
class ShowTransferRequestActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_transfer_request_title

    /**
     * The intent extras are handed over whole, so the fragment reads the same organization,
     * request and status keys that newIntent writes.
     */
    override fun createFragment(organizationId: String) = ShowTransferRequestFragment().apply { arguments = intent.extras }

    companion object {
        /**
         * A null status is allowed. The fragment learns the real status from its first response
         * and then fetches again.
         */
        fun newIntent(context: Context, organizationId: String, requestId: String, status: RequestStatus?): Intent =
            Intent(context, ShowTransferRequestActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
                .putExtra(Extras.REQUEST_ID, requestId)
                .putExtra(Extras.REQUEST_STATUS, status)
    }
}
