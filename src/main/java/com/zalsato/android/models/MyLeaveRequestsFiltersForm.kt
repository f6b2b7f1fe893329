package com.zalsato.android.models

import android.content.Context
import com.zalsato.android.graphql.type.RequestOrder
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.managers.ZalsatoApplication

/**
 * The search and filters of the member's leave request list. The status and the order are kept
 * per organization on the device; the search is not.
 */
data class MyLeaveRequestsFiltersForm(
    var query: String? = null,
    var status: RequestStatus? = null,
    var order: RequestOrder? = null
) {
    /**
     * Whether the list is narrowed (by a search or a status); the order only sorts it.
     */
    val hasActiveFilters: Boolean get() = !query.isNullOrEmpty() || status != null

    fun saveToAppPreferences(organizationId: String) {
        preferences().edit()
            .putString(KEY_STATUS + organizationId, status?.rawValue)
            .putString(KEY_ORDER + organizationId, order?.rawValue)
            .apply()
    }

    companion object {
        private const val PREFERENCES = "my_leave_requests_filters"
        private const val KEY_STATUS = "status_"
        private const val KEY_ORDER = "order_"

        private fun preferences() =
            ZalsatoApplication.appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /**
         * The filters saved for the organization, or none.
         */
        fun fromAppPreferences(organizationId: String): MyLeaveRequestsFiltersForm {
            val preferences = preferences()
            return MyLeaveRequestsFiltersForm(
                status = preferences.getString(KEY_STATUS + organizationId, null)?.let { RequestStatus.safeValueOf(it) },
                order = preferences.getString(KEY_ORDER + organizationId, null)?.let { RequestOrder.safeValueOf(it) }
            )
        }
    }
}
