/*
 * Renders the upcoming-requests dashboard widget as four tiles (leave, open shift, transfer,
 * availability) and opens the matching request list screen when a tile is tapped. setupViews wires
 * the filter row so that a filter change calls viewModel.fetchData, then sets up each tile from
 * the counts and visibility flags the view model holds when setupViews runs. The tiles work in
 * pairs, leave with open shift and transfer with availability. Each tile is medium-sized when its
 * partner is visible and large when it is not.
 */
package com.zalsato.android.features.dashboard.organization.widgets.upcoming_requests

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewUpcomingRequestsWidgetBinding
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.dashboard.organization.widgets.WidgetParamsViewHandler
import com.zalsato.android.features.dashboard.organization.widgets.WidgetView
import com.zalsato.android.features.requests.RequestType
import com.zalsato.android.features.requests.availability.AvailabilityRequestsActivity
import com.zalsato.android.features.requests.leave.LeaveRequestsActivity
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsActivity
import com.zalsato.android.features.requests.transfer.TransferRequestsActivity
import com.zalsato.android.graphql.UpcomingRequestsWidgetQuery
import com.zalsato.android.views.components.RequestDashboardTile

class UpcomingRequestsWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : WidgetView<UpcomingRequestsWidgetViewModel, UpcomingRequestsWidgetQuery.Data>(context, attrs, defStyleAttr) {
  /**
   * The two-argument inflate attaches the layout's views to this LinearLayout itself, so the
   * widget adds no extra wrapper view.
   */
  private val binding: ViewUpcomingRequestsWidgetBinding = ViewUpcomingRequestsWidgetBinding.inflate(
    LayoutInflater.from(context),
    this
  )

  /**
   * The handler is only built on first use, which is the setup call in setupViews.
   */
  private val paramsViewHandler: WidgetParamsViewHandler by lazy {
    WidgetParamsViewHandler()
  }

  /**
   * Stacks the filter row and tiles vertically, with a 12dp spacer drawn only between children and
   * not before the first or after the last.
   */
  init {
    orientation = LinearLayout.VERTICAL
    dividerDrawable = ContextCompat.getDrawable(context, R.drawable.spacer_12dp)
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
  }

  override fun setupViews() {
    val ctx = context
    // The lambda receives the newly chosen filter value and re-fetches the widget data with it.
    this.paramsViewHandler.setup(ctx, binding.horizontalFiltersView, viewModel) {
      viewModel.fetchData(it)
    }
    setupLeaveRequests()
    setupOpenShiftRequests()
    setupTransferRequests()
    setupAvailabilityRequests()
  }

  private fun setupLeaveRequests() {
    // The size depends on the partner tile: if open-shift requests are visible this tile is MD,
    // otherwise LG.
    binding.leaveRequestsTile.setup(
      viewModel.leaveRequestsCount,
      viewModel.leaveRequestsVisible,
      if (viewModel.openShiftsRequestsVisible) RequestDashboardTile.TileSize.MD else RequestDashboardTile.TileSize.LG,
    ) {
      showRequestActivity(RequestType.LEAVE)
    }
  }

  private fun setupOpenShiftRequests() {
    binding.openShiftRequestsTile.setup(
      viewModel.openShiftRequestsCount,
      viewModel.openShiftsRequestsVisible,
      if (viewModel.leaveRequestsVisible) RequestDashboardTile.TileSize.MD else RequestDashboardTile.TileSize.LG,
    ) {
      showRequestActivity(RequestType.OPEN_SHIFT)
    }
  }

  private fun setupTransferRequests() {
    binding.transferRequestsTile.setup(
      viewModel.transferRequestsCount,
      viewModel.transferRequestsVisible,
      if (viewModel.availabilityRequestsVisible) RequestDashboardTile.TileSize.MD else RequestDashboardTile.TileSize.LG,
    ) {
      showRequestActivity(RequestType.TRANSFER)
    }
  }

  private fun setupAvailabilityRequests() {
    binding.availabilityRequestsTile.setup(
      viewModel.availabilityRequestsCount,
      viewModel.availabilityRequestsVisible,
      if (viewModel.transferRequestsVisible) RequestDashboardTile.TileSize.MD else RequestDashboardTile.TileSize.LG,
    ) {
      showRequestActivity(RequestType.AVAILABILITY)
    }
  }

  /**
   * Every RequestType branch builds its intent with the widget's organization id. If the view's
   * context is not an Activity, the cast yields null and nothing is started.
   */
  private fun showRequestActivity(requestType: RequestType) {
    val ctx = context
    val intent = when (requestType) {
      RequestType.LEAVE -> LeaveRequestsActivity.newIntent(ctx, viewModel.organizationId)
      RequestType.AVAILABILITY -> AvailabilityRequestsActivity.newIntent(ctx, viewModel.organizationId)
      RequestType.TRANSFER -> TransferRequestsActivity.newIntent(ctx, viewModel.organizationId)
      RequestType.OPEN_SHIFT -> OpenShiftRequestsActivity.newIntent(ctx, viewModel.organizationId)
    }
    (ctx as? Activity)?.startActivityFromBottom(intent)
  }
}
