package com.zalsato.android.features.my_requests

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.MyRequestsQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional

object MyRequestsRepository {

    /**
     * One page of the member's transfer and open-shift requests. query filters them by text and
     * type by kind ("all", "transfer" or "open_shift"); both come from the view model's
     * parameters, so they are read as strings here.
     */
    fun myRequests(
        organizationId: String,
        memberId: String,
        page: Int,
        query: Any?,
        type: Any?
    ): LiveData<Resource<MyRequestsQuery.Data>> {
        return MyRequestsQuery(
            organizationId,
            memberId,
            Optional.present(page),
            Optional.presentIfNotNull(query as String?),
            Optional.presentIfNotNull(type as String?)
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
}
