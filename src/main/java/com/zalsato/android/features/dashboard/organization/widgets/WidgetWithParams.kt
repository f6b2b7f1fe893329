/*
 * Mixin for widgets whose query takes user-adjustable parameters, here a single week offset.
 * Params are saved to and loaded from app preferences, keyed by organization and widget type. The
 * chip model is rebuilt from the current params on every read, and its click forwards to
 * weekOffsetFilterClicked.
 */
package com.zalsato.android.features.dashboard.organization.widgets

import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.models.DashboardWidgetParams
import com.zalsato.android.models.FilterModel
import com.zalsato.android.models.WeekOffsetFilters

interface WidgetWithParams {
    val organizationId: String
    val type: DashboardWidgetType

    var params: DashboardWidgetParams
    var weekOffsetSet: SingleChoiceSet<WeekOffsetFilters.WeekOffset>
    /**
     * Null until a handler assigns it; a chip tap before then does nothing.
     */
    var weekOffsetFilterClicked: (() -> Unit)?

    fun saveParamsToAppPreferences() {
        params.saveToAppPreferences(organizationId, type)
    }

    fun getParamsFromAppPreferences(): DashboardWidgetParams = DashboardWidgetParams.fromAppPreferences(organizationId, type)

    val weekOffsetFilter: FilterModel
        get() {
            // If the current offset is not in the set, current is null and the chip gets no
            // current value.
            val current = weekOffsetSet.getItem(this.params.weekOffset)

            return FilterModel(
                tag = WEEK_OFFSET_FILTER_TAG,
                placeholderPrefix = weekOffsetSet.placeholder,
                prefixStringRes = weekOffsetSet.prefixStringRes,
                currentValue = current?.title,
                onClick = {
                    weekOffsetFilterClicked?.invoke()
                }
            )
        }

    fun getParamsFilters(): List<FilterModel> {
        return listOf(weekOffsetFilter)
    }

    companion object {
        /**
         * Shared with WidgetParamsViewHandler, which uses it to find this chip when updating its
         * label.
         */
        const val WEEK_OFFSET_FILTER_TAG = "weekOffsetFilter"
    }
}
