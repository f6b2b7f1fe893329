package com.zalsato.android.features.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.zalsato.android.api.Resource

/**
 * Runs one kind of request for a view model and exposes its results as observable. params is
 * read each time a request starts, so it always sends the current state; fetch turns the params
 * into the LiveData of the request. switchMap observes only the latest request, so results from an
 * earlier one stop arriving once a new one starts.
 */
class DataFetcher<Params, Response>(
    params: () -> Params,
    fetch: (Params) -> LiveData<Resource<Response>>
) : DataFetcherInterface {

    private val paramsProvider = params
    private val request = fetch
    private val mutableParams = MutableLiveData<Params>()
    private var hasFetched = false

    override val observable: LiveData<Resource<Response>> = mutableParams.switchMap { request(it) }

    /**
     * Loads once: later calls do nothing unless forceRefresh asks for a new request.
     */
    override fun fetch(forceRefresh: Boolean) {
        if (!hasFetched || forceRefresh) call()
    }

    /**
     * Always starts a new request, for actions that run each time they are asked for.
     */
    override fun call() {
        hasFetched = true
        mutableParams.value = paramsProvider()
    }
}
