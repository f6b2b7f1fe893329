/*
 * Opens a single ResourceFragment from the organization and resource ids in its intent, with the
 * resources title in the toolbar.
 */
package com.zalsato.android.features.resources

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
 * One resource of the organization on its own, as a comment notification on it opens it (above
 * the organization's resources).
 */
class ShowResourceActivity : BaseActivity() {

    companion object {
        /**
         * Both extras are required; onCreate closes the screen when either is missing.
         */
        fun newIntent(context: Context, organizationId: String, resourceId: String): Intent =
            Intent(context, ShowResourceActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.RESOURCE_ID, resourceId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDefaultFragmentContainerBinding.inflate(layoutInflater).root)
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitle(getString(R.string.resources_title))

        val organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID)
        val resourceId = intent.getStringExtra(Extras.RESOURCE_ID)
        // Missing extras close the screen before any fragment is made.
        if (organizationId == null || resourceId == null) {
            finish()
            return
        }
        // Added once; after recreation the fragment manager restores it.
        if (savedInstanceState == null) showFragment(ResourceFragment.newInstance(organizationId, resourceId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home closes the screen, since there is no list under it here to go back to.
            finishActivityFromLeft()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
