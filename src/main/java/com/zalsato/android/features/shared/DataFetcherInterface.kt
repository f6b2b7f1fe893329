package com.zalsato.android.features.shared

import androidx.lifecycle.LiveData
import com.zalsato.android.api.Resource

/**
 * A DataFetcher seen without its parameter and result types.
 */
interface DataFetcherInterface {
    val observable: LiveData<out Resource<*>>

    fun fetch(forceRefresh: Boolean = false)

    fun call()
}
