/*
 * Declares Retrofit endpoints under an organization's billboard_threads path that fetch one
 * thread, fetch a paged and filtered list, and acknowledge one thread. Both single-thread calls
 * reply with BillboardThreadResponse.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.BillboardThreadResponse;
import com.zalsato.android.models.BillboardThreads;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BillboardThreadService {

    @GET("organizations/{organization_id}/billboard_threads/{id}")
    ApiCall<BillboardThreadResponse> getBillboardThread(
            @Path("organization_id") String organizationId,
            @Path("id") String billboardId
    );

    /**
     * Page and items-per-page are primitives, so they are always sent; Retrofit leaves q or tag_id
     * out of the URL when that argument is null.
     */
    @GET("organizations/{organization_id}/billboard_threads")
    ApiCall<BillboardThreads> getBillboardThreads(
            @Path("organization_id") String organizationId,
            @Query("p") int page,
            @Query("ipp") int itemsPerPage,
            @Query("q") String searchFilter,
            @Query("tag_id") String tagIdFilter
    );

    /**
     * Acknowledging uses GET rather than a mutating verb, and it returns the same reply type as
     * getBillboardThread.
     */
    @GET("organizations/{organization_id}/billboard_threads/{id}/acknowledge")
    ApiCall<BillboardThreadResponse> acknowledgeBillboardThread(
            @Path("organization_id") String organizationId,
            @Path("id") String billboardId
    );
}
