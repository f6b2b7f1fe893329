package com.zalsato.android.features.requests.availability.show

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.Extras

/**
 * One availability request for a manager: the member's new availability list, to approve or
 * decline while it is pending.
 */
class ShowAvailabilityRequestActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_availability_request_title

    override fun createFragment(organizationId: String) = ShowAvailabilityRequestFragment().apply { arguments = intent.extras }

    companion object {
        /** The status is the one the request had when it was sent, until the request is read. */
        fun newIntent(context: Context, organizationId: String, requestId: String, status: RequestStatus?): Intent =
            Intent(context, ShowAvailabilityRequestActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
                .putExtra(Extras.REQUEST_ID, requestId)
                .putExtra(Extras.REQUEST_STATUS, status)
    }
}
