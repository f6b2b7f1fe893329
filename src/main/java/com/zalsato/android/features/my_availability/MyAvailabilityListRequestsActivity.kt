/*
 * Shows the member's availability list requests in a fragment, for the organization whose id the
 * intent carries.
 */
package com.zalsato.android.features.my_availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * The member's availability list requests; each opens its request.
 */
class MyAvailabilityListRequestsActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, organizationId: String): Intent =
            Intent(context, MyAvailabilityListRequestsActivity::class.java).putExtra(Extras.ORGANIZATION_ID, organizationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDefaultFragmentContainerBinding.inflate(layoutInflater).root)
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitle(getString(R.string.my_availability_list_requests_title))
        // return finish() ends onCreate when the extra is missing, before any fragment is added;
        // finish returns Unit, which fits onCreate's return type.
        val organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID) ?: return finish()
        // Restored fragments keep their arguments, so a new fragment is added only on first
        // creation.
        if (savedInstanceState == null) showFragment(MyAvailabilityListRequestsFragment.newInstance(organizationId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home finishes with finishActivityFromLeft instead of the default handling.
            finishActivityFromLeft()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
