package com.zalsato.android.models

import android.content.Context
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.DashboardWidgetParamsInput
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.managers.ZalsatoApplication

/**
 * The settings of an organization dashboard widget (the week it shows). Kept per organization and
 * widget type on the device.
 */
data class DashboardWidgetParams(
    var weekOffset: WeekOffsetFilters.WeekOffset = WeekOffsetFilters.WeekOffset.THIS_WEEK
) {
    fun toInput() = DashboardWidgetParamsInput(weekOffset = weekOffset.value.toInput())

    fun saveToAppPreferences(organizationId: String, type: DashboardWidgetType) {
        preferences().edit().putInt(key(organizationId, type), weekOffset.value).apply()
    }

    companion object {
        private const val PREFERENCES = "dashboard_widget_params"

        private fun preferences() =
            ZalsatoApplication.appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        private fun key(organizationId: String, type: DashboardWidgetType) = "week_offset_${organizationId}_${type.rawValue}"

        /**
         * The params saved for the organization's widget, or the current week.
         */
        fun fromAppPreferences(organizationId: String, type: DashboardWidgetType): DashboardWidgetParams {
            val saved = preferences().getInt(key(organizationId, type), WeekOffsetFilters.WeekOffset.THIS_WEEK.value)
            return DashboardWidgetParams(
                WeekOffsetFilters.WeekOffset.fromValue(saved) ?: WeekOffsetFilters.WeekOffset.THIS_WEEK
            )
        }
    }
}
