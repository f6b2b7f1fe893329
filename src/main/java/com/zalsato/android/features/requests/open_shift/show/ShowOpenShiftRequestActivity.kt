package com.zalsato.android.features.requests.open_shift.show

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.requests.RequestsListActivity
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.Extras

/**
 * One open-shift request for a manager: the shift, its volunteers to approve, or who got it.
 */
class ShowOpenShiftRequestActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_open_shift_request_title

    override fun createFragment(organizationId: String) = ShowOpenShiftRequestFragment().apply { arguments = intent.extras }

    companion object {
        /** The status is the one the request had when it was sent, until the request is read. */
        fun newIntent(context: Context, organizationId: String, requestId: String, status: RequestStatus?): Intent =
            Intent(context, ShowOpenShiftRequestActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
                .putExtra(Extras.REQUEST_ID, requestId)
                .putExtra(Extras.REQUEST_STATUS, status)
    }
}
