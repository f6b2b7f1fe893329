/*
 * Retrofit endpoint for a paged, searchable list under my/requests: p and ipp page it, q carries
 * the search text and type filters it.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.MyRequests;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyRequestsService {

    @GET("my/requests")
    ApiCall<MyRequests> getMyRequests(@Query("p") int page, @Query("ipp") int itemsPerPage, @Query("q") String query, @Query("type") String type);

}
