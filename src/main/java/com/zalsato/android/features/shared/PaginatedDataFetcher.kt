package com.zalsato.android.features.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.models.Pagination

class PaginatedDataFetcher<Params, Response>(
        private val params: (Pagination) -> Params,
        private val onDataRequested: Function1<Params, LiveData<Resource<Response>>>
) {
    private val mutableParams = MutableLiveData<Params>()
    private var isLoadingMore = false
    /**
     * switchMap observes only the LiveData for the latest params, so results from an earlier page
     * request stop arriving once a new one starts. A failed next page puts the page back, so the
     * next loadMore asks for it again.
     */
    val observable = mutableParams.switchMap { onDataRequested(it) }.map { resource ->
        if (isLoadingMore && resource.status == Status.ERROR) pagination.page--
        if (!resource.status.isLoading) isLoadingMore = false
        resource
    }

    var lastFetchedPage: Int = 0
    lateinit var pagination: Pagination

    fun fetch(forceRefresh: Boolean = false) {
        // Repeat calls without forceRefresh do nothing. A forced call resets to a fresh Pagination
        // and lastFetchedPage 0.
        if (mutableParams.value == null || forceRefresh) {
            lastFetchedPage = 0
            isLoadingMore = false
            pagination = Pagination()
            mutableParams.value = params(pagination)
        }
    }

    /**
     * fetch() must run first. Before that, pagination is uninitialized and reading it throws.
     */
    fun loadMore() {
        isLoadingMore = true
        pagination.page++
        mutableParams.value = params(pagination)
    }

    /**
     * This is true when the page recorded through setLastFetchedPage matches the current
     * pagination page.
     */
    fun isOnSamePage() = lastFetchedPage == pagination.page
}
