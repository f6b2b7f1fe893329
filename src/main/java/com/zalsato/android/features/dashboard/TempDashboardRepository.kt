/*
 * Builds a RespondentsCountQuery for one organization and passes the Apollo call to
 * ApiCallExecutor, which returns the result as Resource-wrapped LiveData.
 */
package com.zalsato.android.features.dashboard

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.RespondentsCountQuery
import com.zalsato.android.managers.ZalsatoApiClient

object TempDashboardRepository {
    fun surveysCount(organizationId: String): LiveData<Resource<RespondentsCountQuery.Data>> {
        val query = RespondentsCountQuery(organizationId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }
}
