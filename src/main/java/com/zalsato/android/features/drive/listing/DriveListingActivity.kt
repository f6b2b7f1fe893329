/*
 * Hosts one drive folder listing in a plain fragment container. newIntent packs the organization
 * id, an optional folder id and name, and a navigation button type into extras. onCreate reads
 * these extras, sets the toolbar icon and title, and shows DriveListingFragment on first creation.
 * Both the home button and back run a finish whose direction depends on the navigation button
 * type.
 */
package com.zalsato.android.features.drive.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class DriveListingActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerBinding
    private lateinit var organizationId: String
    private var folderId: String? = null
    private var folderName: String? = null
    private var navButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    companion object {
        /**
         * folderId and folderName default to null for the root listing. A navigation type is
         * always written, defaulting to CloseButton.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            folderId: String? = null,
            folderName: String? = null,
            navButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            val intent = Intent(context, DriveListingActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.FOLDER_ID, folderId)
            intent.putExtra(Extras.NAME, folderName)
            intent.putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, the method returns right after setting the content view and skips all
        // data, toolbar and fragment setup.
        val extras = intent.extras ?: return
        setDataFromExtras(extras)
        setupActivityToolbar()

        // The fragment is added only on first creation, so that recreation relies on the saved
        // state instead of showing it a second time.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finishActivity()

            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back follows the normal back handling and then runs the same directional finish as the home
     * button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // The organization id is required, and the !! throws if it is missing.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        folderId = extras.getString(Extras.FOLDER_ID)
        folderName = extras.getString(Extras.NAME)
        // Intents built by newIntent always carry this value, so the !! holds for them.
        navButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navButtonType.getNavigationIcon())
        // A null folderName, as on the root listing, falls back to the generic drive title.
        setToolbarTitle(folderName ?: getString(R.string.drive_listing_title))
    }

    private fun setupAndShowFragment() {
        this.showFragment(DriveListingFragment.newInstance(organizationId, folderId))
    }

    private fun finishActivity() {
        // BackButton slides the screen out to the left; every other type exits toward the top.
        if (navButtonType == NavigationButtonType.BackButton) {
            this.finishActivityFromLeft()
        } else {
            this.finishActivityFromTop()
        }
    }
}
