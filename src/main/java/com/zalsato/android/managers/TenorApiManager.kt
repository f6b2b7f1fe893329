package com.zalsato.android.managers

import androidx.lifecycle.Observer
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.services.TenorApiService
import com.zalsato.android.models.TenorResults
import java.util.Locale

/**
 * The GIF search: trending GIFs and GIFs found by words, a page at a time, for the GIF picker.
 * Searches carry the anonymous id that the service gives this device once, kept in the
 * preferences. Callbacks get the finished result on the main thread.
 */
object TenorApiManager {
    private const val API_KEY = "YOUR_TENOR_API_KEY"
    private const val MEDIA_FILTER = "minimal"
    private const val CONTENT_FILTER = "medium"
    private const val LIMIT = 20

    /**
     * The GIF service sits under the API address setting.
     */
    val BASE_URL: String get() = ApiBase.url + "tenor/v1/"

    private val service: TenorApiService by lazy {
        ZalsatoApiClient.retrofit.newBuilder().baseUrl(BASE_URL).build().create(TenorApiService::class.java)
    }

    fun getTrending(position: String? = null, callback: (Resource<TenorResults>) -> Unit) {
        withAnonId { anonId ->
            enqueue(service.trending(API_KEY, locale(), anonId, MEDIA_FILTER, CONTENT_FILTER, LIMIT, position), callback)
        }
    }

    fun search(query: String, pos: String? = null, callback: (Resource<TenorResults>) -> Unit) {
        withAnonId { anonId ->
            enqueue(service.search(API_KEY, locale(), anonId, query, MEDIA_FILTER, CONTENT_FILTER, LIMIT, pos), callback)
        }
    }

    private fun locale(): String = Locale.getDefault().toString()

    /**
     * Runs [block] with the device's anonymous id, asking the service for one the first time.
     * Without one (no answer), searches go anonymous.
     */
    private fun withAnonId(block: (String?) -> Unit) {
        val saved = AppPreferences.getInstance().tenorAnonId
        if (!saved.isNullOrEmpty()) return block(saved)
        enqueue(service.getAnonId(API_KEY)) { resource ->
            resource.data?.anonId?.let { AppPreferences.getInstance().saveTenorAnonId(it) }
            block(resource.data?.anonId)
        }
    }

    private fun <T> enqueue(call: ApiCall<T>, callback: (Resource<T>) -> Unit) {
        val result = ApiCallExecutor.enqueue(call)
        result.observeForever(object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                if (value.status == Status.LOADING) return
                result.removeObserver(this)
                callback(value)
            }
        })
    }
}
