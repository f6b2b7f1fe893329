/*
 * Hosts the three work-status tiles (working, on break, and late or absent) in a vertical widget
 * and feeds each tile its count from the view model. Tapping a tile opens the sites screen for
 * that tile's status, scoped to the organization and, where the view model holds one, to a single
 * site id.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalsato.android.databinding.ViewEmployeeWorkStatusWidgetBinding
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.dashboard.organization.widgets.WidgetView
import com.zalsato.android.graphql.EmployeesWorkStatusWidgetQuery
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus

class EmployeeWorkStatusWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : WidgetView<EmployeeWorkStatusWidgetViewModel, EmployeesWorkStatusWidgetQuery.Data>(context, attrs, defStyle) {

    private val binding = ViewEmployeeWorkStatusWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Each tile reports its own XML-set status, and the lambda pairs it with the matching site id,
     * so the three calls must keep counts and site ids aligned.
     */
    override fun setupViews() {
        binding.workingEmployeeWorkStatusView.setup(viewModel.workingCount) {
            showEmployeeWorkStatusSites(it, viewModel.workingSiteId)
        }
        binding.onBreakEmployeeWorkStatusView.setup(viewModel.onBreakCount) {
            showEmployeeWorkStatusSites(it, viewModel.onBreakSiteId)
        }
        binding.lateOrAbsentEmployeeWorkStatusView.setup(viewModel.lateOrAbsentCount) {
            showEmployeeWorkStatusSites(it, viewModel.lateOrAbsentSiteId)
        }
    }

    private fun showEmployeeWorkStatusSites(
        status: DashboardWidgetEmployeesWorkStatusStatus, siteId: String? = null
    ) {
        // siteId is non-null only when that status has exactly one site, and nothing is launched
        // when the context is not an Activity.
        val intent = EmployeeWorkStatusSitesActivity.newIntent(context, viewModel.organizationId, status, siteId)
        (context as? Activity)?.startActivityFromBottom(intent)
    }
}
