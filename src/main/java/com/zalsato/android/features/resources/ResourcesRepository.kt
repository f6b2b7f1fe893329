/*
 * Builds the resources GraphQL queries and runs them through ApiCallExecutor, each call returning
 * LiveData of the query's reply.
 */
package com.zalsato.android.features.resources

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ResourceQuery
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.graphql.type.ResourcesFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient

/**
 * The organization's resources (vehicles, rooms, job sites ...), through the Apollo client.
 */
object ResourcesRepository {
    /**
     * Page size sent as ipp with every list query.
     */
    private const val ITEMS_PER_PAGE = 25

    /**
     * One page of the organization's resources that match the filters.
     */
    fun resources(organizationId: String, filters: ResourcesFiltersInput, page: Int): LiveData<Resource<ResourcesQuery.Data>> {
        // The page, page size and filters are each wrapped as query inputs.
        return ResourcesQuery(
            organizationId = organizationId,
            page = page.toInput(),
            ipp = ITEMS_PER_PAGE.toInput(),
            filters = filters.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun resource(organizationId: String, resourceId: String): LiveData<Resource<ResourceQuery.Data>> {
        // Asks for a single resource by its id within the organization.
        return ResourceQuery(organizationId = organizationId, id = resourceId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
}
