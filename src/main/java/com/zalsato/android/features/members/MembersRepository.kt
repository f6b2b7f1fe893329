package com.zalsato.android.features.members

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.graphql.ShowMemberQuery
import com.zalsato.android.graphql.type.MembersFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * The organization's members: one page of the list and one member's profile.
 */
object MembersRepository {

    /**
     * One page of the members matching the filters. With useCache a page already fetched is
     * answered from the normalized cache (the pickers); without it the list always comes from the
     * network (the employees screen).
     */
    fun members(
        organizationId: String,
        membersFilters: MembersFiltersInput,
        page: Int,
        useCache: Boolean = true
    ): LiveData<Resource<MembersQuery.Data>> {
        return MembersQuery(
            organizationId,
            Optional.present(membersFilters),
            Optional.present(page)
        ).let {
            ApiCallExecutor.enqueue(
                ZalsatoApiClient.apolloClient.query(it)
                    .fetchPolicy(if (useCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkOnly)
            )
        }
    }

    fun member(organizationId: String, memberId: String): LiveData<Resource<ShowMemberQuery.Data>> {
        return ShowMemberQuery(organizationId, memberId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
}
