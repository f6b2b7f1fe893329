/*
 * Hosts `EmployeeWorkStatusSitesFragment` for one organization and work status, and optionally one
 * site. `newIntent` packs these values into extras, and `onCreate` reads them back. `onCreate`
 * then sets the toolbar icon and title and shows the fragment. The toolbar home button and the
 * back press both leave through `finishActivity`, whose exit animation depends on the navigation
 * button type passed in.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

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
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class EmployeeWorkStatusSitesActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    private lateinit var organizationId: String
    private lateinit var status: DashboardWidgetEmployeesWorkStatusStatus
    private var siteId: String? = null
    /**
     * Starts as `CloseButton`; `setDataFromExtras` then replaces it with the value from the
     * extras.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the intent has no extras, the activity stops after setting its content view, with
        // no toolbar setup and no fragment.
        val extras = intent.extras ?: return

        setDataFromExtras(extras)
        setupActivityToolbar()

        // The fragment is created only on first creation and not when the activity is rebuilt with
        // saved state.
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

    /**
     * Runs the default back handling, then the same exit as the toolbar home button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    /**
     * Organization id, status and navigation type are required, and `!!` throws if any is missing;
     * `siteId` is left null when absent. `newIntent` always supplies all four keys.
     */
    private fun setDataFromExtras(extras: Bundle) {
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        status = BundleCompat.getSerializable(
            extras,
            Extras.STATUS,
            DashboardWidgetEmployeesWorkStatusStatus::class.java
        )!!
        siteId = extras.getString(Extras.SITE_ID)
        navigationButtonType = BundleCompat.getParcelable(
            extras,
            Extras.NAVIGATION_TYPE,
            NavigationButtonType::class.java
        )!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navigationButtonType.navigationIcon)
        // Example: `on_break` gives the on-break title, and any status outside the three named
        // ones falls back to the general work-status title.
        val title = when (status) {
            DashboardWidgetEmployeesWorkStatusStatus.working -> getString(R.string.dashboard_employee_work_status_working)
            DashboardWidgetEmployeesWorkStatusStatus.on_break -> getString(R.string.dashboard_employee_work_status_on_break)
            DashboardWidgetEmployeesWorkStatusStatus.late_or_absent -> getString(R.string.dashboard_employee_work_status_late_or_absent)
            else -> getString(R.string.dashboard_employee_work_status_title)
        }
        setToolbarTitle(title)
    }

    private fun setupAndShowFragment() {
        showFragment(
            fragment = EmployeeWorkStatusSitesFragment.newInstance(
                organizationId = organizationId,
                status = status,
                siteId = siteId
            )
        )
    }

    private fun finishActivity() {
        // `BackButton` finishes with the from-left animation; every other navigation type finishes
        // with the from-top animation.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {

        /**
         * `siteId` defaults to null and the navigation type defaults to `CloseButton`, which
         * matches the field's own default.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            status: DashboardWidgetEmployeesWorkStatusStatus,
            siteId: String? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton,
        ): Intent {
            val intent = Intent(context, EmployeeWorkStatusSitesActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.STATUS, status)
            intent.putExtra(Extras.SITE_ID, siteId)
            intent.putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            return intent
        }
    }
}
