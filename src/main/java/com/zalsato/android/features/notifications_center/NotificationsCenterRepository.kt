package com.zalsato.android.features.notifications_center

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.ActivityViewsQuery
import com.zalsato.android.graphql.MarkAllActivityViewsAsReadMutation
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional

/**
 * The signed-in user's notifications (activity views), one page at a time, and marking them all
 * read.
 */
object NotificationsCenterRepository {

    fun activityViews(page: Int): LiveData<Resource<ActivityViewsQuery.Data>> {
        return ActivityViewsQuery(Optional.present(page)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Gives the count of notifications still unread afterwards.
     */
    fun markAllAsRead(): LiveData<Resource<Int>> {
        return MarkAllActivityViewsAsReadMutation().let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                Resource.success(data.viewAllActivityViews.activityViewsCount)
            }
        }
    }
}
