package com.zalsato.android.features.requests

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.utils.Extras

/**
 * The organization's requests for a manager: a tile for each kind waiting for approval, opened
 * from a request's notification below the request itself.
 */
class RequestsActivity : RequestsListActivity() {

    override val titleRes = R.string.requests_title

    override fun createFragment(organizationId: String) = RequestsFragment.newInstance(organizationId)

    companion object {
        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, RequestsActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
        }
    }
}
