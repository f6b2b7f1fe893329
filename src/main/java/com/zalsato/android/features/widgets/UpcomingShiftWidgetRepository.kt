/*
 * Supplies the data for the upcoming-shift widgets by running one of two GraphQL queries on the
 * shared Apollo client and passing the call to ApiCallExecutor, which returns a flow of Resource
 * values. Both queries use CacheFirst, so a cached response is used before any network request.
 */
package com.zalsato.android.features.widgets

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.UpcomingShiftQuery
import com.zalsato.android.graphql.UpcomingShiftSmallQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow

object UpcomingShiftWidgetRepository {
    suspend fun upcomingShift(): Flow<Resource<UpcomingShiftQuery.Data>> = ApiCallExecutor.enqueueCoroutine(
        ZalsatoApiClient.apolloClient
            .query(UpcomingShiftQuery())
            .fetchPolicy(FetchPolicy.CacheFirst)
    )

    /**
     * Follows the same path as upcomingShift and differs only in the query it runs and the data
     * type it yields.
     */
    suspend fun upcomingShiftSmall(): Flow<Resource<UpcomingShiftSmallQuery.Data>> = ApiCallExecutor.enqueueCoroutine(
        ZalsatoApiClient.apolloClient
            .query(UpcomingShiftSmallQuery())
            .fetchPolicy(FetchPolicy.CacheFirst)
    )
}
