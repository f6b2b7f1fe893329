/*
 * Hosts the leave request form fragment in a toolbar-less container screen. newIntent packs the
 * organization id, optional member and request ids and a navigation type into extras. onCreate
 * reads them back before creating the fragment from the same values. The stored navigation type
 * later picks the exit animation.
 */
package com.zalsato.android.features.requests.leave.new_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class NewEditLeaveRequestFormActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    private lateinit var organizationId: String
    private var memberId: String? = null
    private var leaveRequestId: String? = null
    /**
     * Holds CloseButton until setDataFromExtras overwrites it with the required extra.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras onCreate returns here, so no fragment is added and organizationId is
        // never set.
        setDataFromExtras(intent.extras ?: return)
        // Skipped on recreation, so the existing fragment state is reused rather than a second
        // form being built.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    /**
     * The up arrow exits with the same animation as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finishActivity()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // After the default back handling, finishActivity applies the animation matching
        // navigationButtonType.
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Required: the non-null assertion throws if the intent lacks an organization id.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        // Member and request ids are optional and stay null when the intent carried none.
        memberId = extras.getString(Extras.MEMBER_ID)
        leaveRequestId = extras.getString(Extras.REQUEST_ID)
        navigationButtonType =
            BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupAndShowFragment() {
        showFragment(
            NewEditLeaveRequestFormFragment.newInstance(
                organizationId,
                memberId,
                leaveRequestId,
                navigationButtonType
            )
        )
    }

    private fun finishActivity() {
        // BackButton exits toward the left; every other type, including the CloseButton default,
        // exits from the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        /**
         * Every extra is always written, so setDataFromExtras finds the navigation type even when
         * callers rely on the defaults.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            memberId: String? = null,
            leaveRequestId: String? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            return Intent(context, NewEditLeaveRequestFormActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.MEMBER_ID, memberId)
                putExtra(Extras.REQUEST_ID, leaveRequestId)
                putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
        }
    }
}
