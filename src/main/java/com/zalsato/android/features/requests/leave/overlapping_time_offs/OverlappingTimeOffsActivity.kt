/*
 * Hosts the overlapping time-offs screen. newIntent packs the organization, the optional request,
 * member and draft form, and the navigation button type into extras. onCreate reads them back into
 * fields and passes the same five values to OverlappingTimeOffsFragment. Both close paths pick an
 * exit animation from the button type. The keys written in newIntent must match the ones read in
 * setDataFromExtras.
 */
package com.zalsato.android.features.requests.leave.overlapping_time_offs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class OverlappingTimeOffsActivity: BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    private lateinit var organizationId: String
    private var leaveRequestId: String? = null
    private var memberId: String? = null
    private var leaveRequestForm: LeaveRequestDraftForm? = null
    /**
     * Defaults to CloseButton but is always overwritten from the extras, because newIntent always
     * writes this key.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            leaveRequestId: String? = null,
            memberId: String? = null,
            leaveRequestForm: LeaveRequestDraftForm? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton,
        ): Intent {
            val intent = Intent(context, OverlappingTimeOffsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.REQUEST_ID, leaveRequestId)
            intent.putExtra(Extras.MEMBER_ID, memberId)
            intent.putExtra(Extras.REQUEST, leaveRequestForm)
            intent.putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras the method returns here, so organizationId stays uninitialised and no
        // fragment is shown.
        val extras = intent.extras ?: return

        setDataFromExtras(extras)

        // A null saved state means this is the first creation, so the fragment is built only then
        // and not again after the activity is recreated.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up or home button, which closes the screen the same
        // way as back.
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // The !! throws if the organization extra is missing, but newIntent always writes it.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        leaveRequestId = extras.getString(Extras.REQUEST_ID)
        memberId = extras.getString(Extras.MEMBER_ID)
        leaveRequestForm = BundleCompat.getParcelable(extras, Extras.REQUEST, LeaveRequestDraftForm::class.java)
        // newIntent always writes a navigation type, CloseButton by default, so this !! only fails
        // for intents built some other way.
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupAndShowFragment() {
        val fragment = OverlappingTimeOffsFragment.newInstance(
            organizationId = organizationId,
            leaveRequestId = leaveRequestId,
            memberId = memberId,
            leaveRequestForm = leaveRequestForm,
            navigationButtonType = navigationButtonType,
        )
        showFragment(fragment)
    }

    private fun finishActivity() {
        // BackButton leaves through finishActivityFromLeft, and CloseButton or any other type
        // leaves through finishActivityFromTop.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
