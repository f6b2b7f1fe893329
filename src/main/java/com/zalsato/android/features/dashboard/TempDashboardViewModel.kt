/*
 * Holds a DataFetcher whose first lambda packs organizationId into a map and whose second unpacks
 * it for TempDashboardRepository.surveysCount.
 */
package com.zalsato.android.features.dashboard

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.RespondentsCountQuery

class TempDashboardViewModel : ViewModel() {

    /**
     * This must be assigned before the first lambda reads it, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String

    val surveysCountsFetcher = DataFetcher<Map<String, String>, RespondentsCountQuery.Data>(
        {
            mapOf("organizationId" to organizationId)
        }, {
            TempDashboardRepository.surveysCount(it["organizationId"] as String)
        }
    )
}
