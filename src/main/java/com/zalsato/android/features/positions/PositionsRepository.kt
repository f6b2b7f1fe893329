package com.zalsato.android.features.positions

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.PositionsQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional

object PositionsRepository {

    /**
     * One page of the positions the member supervises in the organization, at one site when siteId
     * is given.
     */
    fun positions(organizationId: String, page: Int, siteId: String? = null): LiveData<Resource<PositionsQuery.Data>> {
        return PositionsQuery(
            organizationId,
            Optional.presentIfNotNull(siteId),
            Optional.present(page)
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
}
