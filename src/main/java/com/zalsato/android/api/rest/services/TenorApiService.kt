/*
 * Declares Retrofit calls to the Tenor GIF API for search, trending and anonymous-id lookup. The
 * API key goes in a query parameter on every call. Optional values default to null and are dropped
 * from the URL. The "pos" cursor lets a caller request the next page of results.
 */
package com.zalsato.android.api.rest.services

import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.models.AnonId
import com.zalsato.android.models.TenorResults
import retrofit2.http.GET
import retrofit2.http.Query

interface TenorApiService {
    /**
     * The query, locale and content filter are required. Media filter, limit and position are
     * optional.
     */
    @GET("search")
    fun search(
        @Query("key") apiKey: String,
        @Query("locale") locale: String,
        @Query("anon_id") anonId: String? = null,
        @Query("q") query: String,
        @Query("media_filter") mediaFilter: String? = null,
        @Query("contentfilter") contentFilter: String,
        @Query("limit") limit: Int? = null,
        @Query("pos") position: String? = null
    ): ApiCall<TenorResults>

    @GET("trending")
    fun trending(
        @Query("key") apiKey: String,
        @Query("locale") locale: String,
        @Query("anon_id") anonId: String? = null,
        @Query("media_filter") mediaFilter: String? = null,
        @Query("contentfilter") contentFilter: String,
        @Query("limit") limit: Int? = null,
        @Query("pos") position: String? = null
    ): ApiCall<TenorResults>

    /**
     * The platform value is fixed in the relative URL, and Retrofit appends the key query
     * parameter after it.
     */
    @GET("anonid?platform=android")
    fun getAnonId(@Query("key") apiKey: String): ApiCall<AnonId>
}
