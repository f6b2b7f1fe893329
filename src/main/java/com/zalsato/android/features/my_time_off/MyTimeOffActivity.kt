/*
 * Hosts the time-off screen. newIntent packs an organization id, a member id and a navigation
 * button type into extras, and onCreate reads them back, sets the toolbar icon and title, and adds
 * a MyTimeOffFragment built from the two ids. The navigation type chosen at launch also picks the
 * exit animation, so the toolbar home button and the back press both go through finishActivity.
 */
package com.zalsato.android.features.my_time_off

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

class MyTimeOffActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding
    private lateinit var organizationId: String
    private lateinit var memberId: String

    private var navButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras the method returns early, leaving the lateinit ids unset and no toolbar
        // or fragment set up.
        val extras = intent.extras ?: return
        setDataFromExtras(extras)
        setupActivityToolbar()
        // The fragment is built only on a first start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) setupAndShowFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finishActivity()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // checkNotNull throws IllegalStateException if a key is missing, so callers should use
        // newIntent or put all three extras themselves.
        organizationId = checkNotNull(extras.getString(Extras.ORGANIZATION_ID))
        memberId = checkNotNull(extras.getString(Extras.MEMBER_ID))
        navButtonType = checkNotNull(
            BundleCompat.getParcelable(
                extras,
                Extras.NAVIGATION_TYPE,
                NavigationButtonType::class.java
            )
        )
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navButtonType.getNavigationIcon())
        setToolbarTitle(getString(R.string.my_time_off_title))
    }

    private fun setupAndShowFragment() {
        showFragment(MyTimeOffFragment.newInstance(organizationId, memberId))
    }

    private fun finishActivity() {
        // BackButton exits toward the left; every other type, including the default CloseButton,
        // exits from the top.
        if (navButtonType == NavigationButtonType.BackButton) finishActivityFromLeft()
        else finishActivityFromTop()
    }

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            memberId: String,
            navButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            return Intent(context, MyTimeOffActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.MEMBER_ID, memberId)
                // Stored as a Parcelable, matching the BundleCompat.getParcelable read in
                // setDataFromExtras.
                putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            }
        }
    }
}
