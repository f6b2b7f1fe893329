package com.zalsato.android.features.bulletin_board

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.AcknowledgeBillboardThreadMutation
import com.zalsato.android.graphql.BillboardThreadQuery
import com.zalsato.android.graphql.BillboardThreadsQuery
import com.zalsato.android.managers.ZalsatoApiClient
import kotlinx.coroutines.flow.Flow

/**
 * Bulletin board threads of an organization. Queries return LiveData through enqueue; the
 * acknowledge mutation returns a Flow through enqueueCoroutine.
 */
object BillboardThreadRepository {

    /**
     * One page of threads, filtered by the search text and the picked categories (tag ids). An
     * empty category list filters nothing.
     */
    fun billboardThreads(
        organizationId: String,
        searchQuery: String?,
        categoryIds: List<String>,
        page: Int
    ): LiveData<Resource<BillboardThreadsQuery.Data>> {
        val query = BillboardThreadsQuery(
            organizationId = organizationId,
            query = searchQuery.toInput(),
            categoryIds = categoryIds.ifEmpty { null }.toInput(),
            page = page.toInput()
        )
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    fun billboardThread(organizationId: String, billboardThreadId: String): LiveData<Resource<BillboardThreadQuery.Data>> {
        val query = BillboardThreadQuery(organizationId, billboardThreadId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * Errors inside the payload are mapped to Resource.errors, so callers see a failed request
     * even though the call itself succeeded.
     */
    suspend fun acknowledgeBillboardThread(billboardThreadId: String): Flow<Resource<AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread>> {
        val mutation = AcknowledgeBillboardThreadMutation(billboardThreadId)
        return ApiCallExecutor.enqueueCoroutine(
            call = ZalsatoApiClient.apolloClient.mutation(mutation),
            onSuccess = { responseData ->
                val data = responseData.acknowledgeBillboardThread
                if (data.errors != null) {
                    Resource.errors(data)
                } else {
                    Resource.success(data)
                }
            }
        )
    }
}
