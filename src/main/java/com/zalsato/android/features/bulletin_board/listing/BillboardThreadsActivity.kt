/*
 * Hosts the thread-list fragment for one organization, using the organization id and the
 * navigation button type that newIntent puts into the intent extras. onCreate inflates a generic
 * fragment container, reads the extras and sets the toolbar icon and title. It adds the fragment
 * only on first creation, because after recreation the restored fragment is reused. The stored
 * navigation type also picks the exit animation for both the toolbar home button and the back
 * button.
 */
package com.zalsato.android.features.bulletin_board.listing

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

class BillboardThreadsActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerBinding
    private lateinit var organizationId: String
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, setup stops and leaves an empty container. In that case organizationId
        // is never initialized.
        val extras = intent.extras ?: return

        setDataFromExtras(extras)
        setupActivityToolbar()

        // Only a fresh start adds the fragment. After recreation the system restores the existing
        // one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The superclass runs first, then finishActivity applies the direction-matched exit
        // transition.
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Both extras are required. A missing one throws here through the non-null assertion.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!

        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navigationButtonType.navigationIcon)
        setToolbarTitle(getString(R.string.bulletin_board_title))
    }

    private fun setupAndShowFragment() {
        showFragment(BillboardThreadsFragment.newInstance(organizationId))
    }

    private fun finishActivity() {
        // A back-arrow button leaves toward the left. Every other type, including the default
        // close button, leaves toward the top.
        if (navigationButtonType == NavigationButtonType.BackButton)
            finishActivityFromLeft(this)
        else
            finishActivityFromTop(this)
    }

    companion object {
        /**
         * If no button type is given, the screen opens with a close button. Both extras read in
         * setDataFromExtras are always written here.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            navButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            val intent = Intent(context, BillboardThreadsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            return intent
        }
    }
}
