/*
 * Shows one availability list request in a fragment, built from the organization and list ids
 * carried by the intent; both extras are required.
 */
package com.zalsato.android.features.my_availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * One of the member's availability list requests, opened from its notification.
 */
class MyAvailabilityListRequestActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, organizationId: String, availabilityListId: String): Intent =
            Intent(context, MyAvailabilityListRequestActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.AVAILABILITY_LIST_ID, availabilityListId)
            }
    }

    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(getString(R.string.my_availability_list_request_title))

        val organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID)
        val availabilityListId = intent.getStringExtra(Extras.AVAILABILITY_LIST_ID)
        // Without both ids the request cannot be loaded, so the activity closes before any
        // fragment is added.
        if (organizationId == null || availabilityListId == null) {
            finish()
            return
        }
        // On recreation the fragment manager restores the request fragment, which keeps its ids in
        // its own arguments, so a new one is added only on first creation.
        if (savedInstanceState == null) {
            showFragment(MyAvailabilityListRequestFragment.newInstance(organizationId, availabilityListId))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home finishes with finishActivityFromLeft instead of passing the item to the default
            // handling.
            finishActivityFromLeft()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
