/*
 * Hosts the overlapping-shifts screen for a leave request inside a single fragment container.
 * newIntent packs the organization, optional request, member and draft form, and the navigation
 * button type into extras. onCreate reads them back, sets up the toolbar and adds the fragment.
 * The stored navigationButtonType chooses both the toolbar icon and the exit path, so closing
 * through the toolbar or the back button goes through finishActivity.
 */
package com.zalsato.android.features.requests.leave.overlapping_shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class LeaveRequestOverlappingShiftsActivity : BaseActivity() {

    private lateinit var organizationId: String
    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding
    private var leaveRequestId: String? = null
    private var memberId: String? = null
    private var leaveRequestForm: LeaveRequestDraftForm? = null
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton

    companion object {
        /**
         * Only organizationId is required. The navigation type defaults to BackButton, so the
         * extra is always present when the activity is started through this method.
         */
        fun newIntent(context: Context, organizationId: String, leaveRequestId: String? = null, memberId: String? = null, leaveRequestForm: LeaveRequestDraftForm? = null, navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton): Intent =
                Intent(context, LeaveRequestOverlappingShiftsActivity::class.java).apply {
                    putExtra(Extras.ORGANIZATION_ID, organizationId)
                    putExtra(Extras.REQUEST_ID, leaveRequestId)
                    putExtra(Extras.MEMBER_ID, memberId)
                    putExtra(Extras.REQUEST, leaveRequestForm)
                    putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, neither the toolbar nor the fragment is set up.
        intent.extras?.let {
            setDataFromExtras(it)
            setupActivityToolbar()

            // The fragment is added only on a first launch. After recreation, the FragmentManager
            // restores the fragment that was already shown.
            if (savedInstanceState == null) {
                setupAndShowFragment()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar navigation icon. Returning true consumes the click.
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the exit still follows navigationButtonType.
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // The !! throws if the organization extra is missing. The same applies to the navigation
        // type on the last line.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        leaveRequestId = extras.getString(Extras.REQUEST_ID)
        memberId = extras.getString(Extras.MEMBER_ID)
        leaveRequestForm = BundleCompat.getParcelable(extras, Extras.REQUEST, LeaveRequestDraftForm::class.java)
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navigationButtonType.navigationIcon)
        setToolbarTitle(getString(R.string.overlapping_shifts_title))
    }

    private fun setupAndShowFragment() {
        showFragment(
                LeaveRequestOverlappingShiftsFragment.newInstance(
                        organizationId = organizationId,
                        requestId = leaveRequestId,
                        memberId = memberId,
                        leaveRequestForm = leaveRequestForm))
    }

    /**
     * BackButton closes through finishActivityFromLeft, and every other type closes through
     * finishActivityFromTop.
     */
    private fun finishActivity() {
        if (navigationButtonType == NavigationButtonType.BackButton)
            finishActivityFromLeft()
        else
            finishActivityFromTop()
    }
}
