/*
 * Screen that hosts LastLeaveRequestsFragment and passes it the organization, request, member,
 * draft form and navigation type. newIntent writes these values as intent extras, and onCreate
 * reads them back. The navigation type also decides how the screen leaves: a back button slides
 * out to the left, and any other type exits toward the top. The up button and the back key both
 * use that same exit.
 */
package com.zalsato.android.features.requests.leave.last_requests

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
import com.zalsato.android.models.NavigationButtonType.BackButton
import com.zalsato.android.utils.Extras

class LastLeaveRequestsActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    /**
     * Set from extras in onCreate. Reading it before then throws, and so does reading it when the
     * intent had no extras.
     */
    private lateinit var organizationId: String
    private var leaveRequestId: String? = null
    private var memberId: String? = null
    private var leaveRequestForm: LeaveRequestDraftForm? = null
    private var navigationButtonType: NavigationButtonType = BackButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras the layout is still shown, but no data is read and no fragment is added.
        val extras = intent.extras ?: return
        setDataFromExtras(extras)
        // The fragment is created only on first launch, so a recreated activity does not add a
        // second one.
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
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the exit animation matching the navigation
        // type is applied.
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Organization id and navigation type are required, and !! throws if either is missing.
        // newIntent always writes both, while the other three extras may be absent and are read as
        // null.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        leaveRequestId = extras.getString(Extras.REQUEST_ID)
        memberId = extras.getString(Extras.MEMBER_ID)
        leaveRequestForm = BundleCompat.getParcelable(extras, Extras.REQUEST, LeaveRequestDraftForm::class.java)
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupAndShowFragment() {
        showFragment(
            LastLeaveRequestsFragment.newInstance(
                organizationId, leaveRequestId, memberId, leaveRequestForm, navigationButtonType
            )
        )
    }

    private fun finishActivity() {
        // For example, BackButton finishes from the left, and every other NavigationButtonType
        // finishes from the top.
        if (navigationButtonType == BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        /**
         * The defaults match the field defaults, so a caller passing only the organization id gets
         * a back-button screen with no request, member or form.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            leaveRequestId: String? = null,
            memberId: String? = null,
            leaveRequestForm: LeaveRequestDraftForm? = null,
            navigationButtonType: NavigationButtonType = BackButton
        ): Intent {
            return Intent(context, LastLeaveRequestsActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.REQUEST_ID, leaveRequestId)
                putExtra(Extras.MEMBER_ID, memberId)
                putExtra(Extras.REQUEST, leaveRequestForm)
                putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
        }
    }

}
