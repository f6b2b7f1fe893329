/*
 * Shows the log history of one leave request by hosting LogsFragment. newIntent packs the
 * organization id, the request id and a navigation button type as extras, and onCreate reads them
 * back before the fragment is built from them. The same navigation type picks the exit animation
 * whenever the screen is left by the up button or back.
 */
package com.zalsato.android.features.requests.leave.logs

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

class LeaveRequestLogsActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding
    private lateinit var organizationId: String
    private lateinit var leaveRequestId: String
    /**
     * Starts as CloseButton and is replaced by the parcelable read in setDataFromExtras.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            leaveRequestId: String,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            return Intent(context, LeaveRequestLogsActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.REQUEST_ID, leaveRequestId)
                // Stored as a parcelable and read back with BundleCompat.getParcelable under the
                // same key.
                putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, onCreate stops here, so the layout stays empty and no fragment is added.
        val extras = intent.extras ?: return
        setDataFromExtras(extras)

        // Extras are read again on every creation, but the fragment is added only the first time.
        // After recreation the restored state already holds it.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button leaves with the same animation as back.
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the exit animation matches the navigation type.
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Both ids and the navigation type use !!, so a missing extra throws. newIntent always
        // puts all three.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        leaveRequestId = extras.getString(Extras.REQUEST_ID)!!

        navigationButtonType = BundleCompat.getParcelable(
            extras,
            Extras.NAVIGATION_TYPE,
            NavigationButtonType::class.java
        )!!
    }

    private fun setupAndShowFragment() {
        showFragment(
            LogsFragment.newInstance(
                organizationId,
                leaveRequestId,
                navigationButtonType
            )
        )
    }

    private fun finishActivity() {
        // BackButton slides out to the left, and every other type, including the CloseButton
        // default, leaves toward the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
