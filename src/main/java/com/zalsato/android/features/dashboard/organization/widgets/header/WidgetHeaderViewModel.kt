/*
 * Holds one dashboard widget's header data and derives the header's text, icon and refresh rule
 * from its type, ttl and lastUpdatedAt. title, tooltipMessage, tooltipIcon and canRefresh are
 * getters recomputed on every read, so canRefresh tracks the current time, while refreshWidget
 * hands the id, type, filters and params to DashboardRepository.
 */
package com.zalsato.android.features.dashboard.organization.widgets.header

import android.content.Context
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.features.dashboard.DashboardRepository
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.RefreshWidgetDataMutation
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.models.DashboardFilters
import com.zalsato.android.models.DashboardWidgetParams
import com.zalsato.android.utils.DateUtils
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class WidgetHeaderViewModel(
  val organizationId: String,
  val type: DashboardWidgetType,
  val ttl: Int,
  val lastUpdatedAt: DateTime?,
  val filters: DashboardFilters = DashboardFilters(),
  var params: DashboardWidgetParams? = null
) {
  /**
   * Invoked by the header view after a successful refresh; when null, nothing is notified.
   */
  var onRefresh: (() -> Unit)? = null

  /**
   * Tick length of the header view's polling job that recolors the refresh button.
   */
  var refreshInterval: Duration = 1.minutes

  val title: StringVersatile?
    get() = when (type) {
      DashboardWidgetType.employees_work_status -> StringVersatile.fromResource(R.string.dashboard_employee_work_status_title)
      DashboardWidgetType.upcoming_requests -> StringVersatile.fromResource(R.string.dashboard_upcoming_requests_title)
      else -> null
    }

  val tooltipMessage: StringVersatile?
    get() {
      val refreshPeriod = ttl.minutes
      // ttl is in minutes and the first matching branch wins: 1440 gives the daily text, 90 gives
      // the hours plural with 1 since whole hours truncate, 45 gives the minutes plural with 45,
      // and a negative ttl such as -5 matches nothing and yields null.
      val message = when {
        refreshPeriod.inWholeDays >= 1 -> StringVersatile.fromResource(R.string.dashboard_caching_refresh_periods_daily)
        refreshPeriod.inWholeHours in 1..<24 -> StringVersatile.fromPluralsResource(
          R.plurals.dashboard_caching_refresh_periods_hours,
          refreshPeriod.inWholeHours.toInt(),
          refreshPeriod.inWholeHours.toInt()
        )
        refreshPeriod.inWholeMinutes in 0..<60 -> StringVersatile.fromPluralsResource(
          R.plurals.dashboard_caching_refresh_periods_minutes,
          ttl,
          ttl,
        )
        else -> null
      }
      return message
    }

  /**
   * Any type other than the two listed gets 0 as its icon.
   */
  val tooltipIcon: Int
    get() = when (type) {
      DashboardWidgetType.employees_work_status -> R.drawable.ic_clock_full
      DashboardWidgetType.upcoming_requests -> R.drawable.ic_request
      else -> 0
    }

  /**
   * True once at least 60 whole seconds separate lastUpdatedAt from now, so an update 59.9 seconds
   * ago still gives false and one 61 seconds ago gives true.
   */
  val canRefresh: Boolean
    get() = org.joda.time.Duration(
      /* start = */ lastUpdatedAt,
      /* end = */ DateTime.now()).standardSeconds >= 60

  fun getLastUpdatedAt(context: Context): StringVersatile {
    return StringVersatile.fromResource(
      R.string.dashboard_caching_last_updated_at,
      DateUtils.getTime(context, lastUpdatedAt),
    )
  }

  /**
   * filters are always converted to input, while params are converted only when set and otherwise
   * passed as a null paramsInput.
   */
  suspend fun refreshWidget(): Flow<Resource<RefreshWidgetDataMutation.RefreshDashboardWidgetData>> {
    return DashboardRepository.refreshWidget(
      organizationId = organizationId,
      type = type,
      filtersInput = filters.toInput(),
      paramsInput = params?.toInput(),
    )
  }
}
