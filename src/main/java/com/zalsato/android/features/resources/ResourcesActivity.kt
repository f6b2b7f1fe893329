/*
 * Hosts ResourcesFragment and, on a tap, swaps in a ResourceFragment on the back stack, switching
 * the toolbar title between the list's and the resource's name. The tap reaches showResource
 * through the fragment's onResourceSelectedListener, which this activity sets; a lambda isn't kept
 * across recreation, so it is set again on a restored fragment. Back or the toolbar's home pops
 * that entry, and with an empty back stack leaves the screen.
 */
package com.zalsato.android.features.resources

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.Resource
import com.zalsato.android.utils.Extras

/**
 * The resources of the organization, or only the ones handed over (those of a shift). A resource
 * opens on top of the list; back returns to the list. A change made there (its comments) comes
 * back to the caller as RESULT_OK.
 */
class ResourcesActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding
    /**
     * Read from the intent in onCreate and passed to each fragment made here.
     */
    private lateinit var organizationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitle(getString(R.string.resources_title))

        val extras = intent.extras ?: return
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        // After recreation the fragment manager restores the fragments, so the list is added only
        // on the first creation.
        if (savedInstanceState == null) {
            // Null when the caller handed no resources, which makes the list show the
            // organization's.
            val resources = BundleCompat.getParcelableArrayList(extras, Extras.RESOURCES, Resource::class.java)
            showFragment(ResourcesFragment.newInstance(organizationId, resources))
        }
        // Covers list fragments attached from now on; the lookup below covers one already
        // restored.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is ResourcesFragment) {
                fragment.onResourceSelectedListener = { showResource(it) }
            }
        }
        (supportFragmentManager.findFragmentByTag(ResourcesFragment::class.java.toString()) as? ResourcesFragment)
            ?.onResourceSelectedListener = { showResource(it) }
    }

    private fun showResource(resource: Resource) {
        // A resource without an id is not opened.
        val resourceId = resource.id ?: return
        setToolbarTitle(resource.fullName)
        // Put on the back stack, so popping it shows the list again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, ResourceFragment.newInstance(organizationId, resourceId))
            .addToBackStack(null)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Home takes the same path as back.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // The popped entry was a resource, so the list's title comes back.
            setToolbarTitle(getString(R.string.resources_title))
        } else {
            super.onBackPressed()
            finishActivityFromLeft()
        }
    }

    companion object {
        /**
         * Without resources the screen lists every resource of the organization.
         */
        fun newIntent(context: Context, organizationId: String, resources: ArrayList<Resource>? = null): Intent =
            Intent(context, ResourcesActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                // Left out when null, so the list falls back to the organization's resources.
                resources?.let { putParcelableArrayListExtra(Extras.RESOURCES, it) }
            }
    }
}
