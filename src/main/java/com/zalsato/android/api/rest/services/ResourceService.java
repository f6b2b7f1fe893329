/*
 * Retrofit endpoints for an organization's resources: a paged list that can be filtered by search
 * text, and a single resource by id. Both take organization_id in the path.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.Resource;
import com.zalsato.android.models.Resources;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ResourceService {

    @GET("organizations/{organization_id}/resources")
    ApiCall<Resources> getResources(@Path("organization_id") String organizationId, @Query("p") int page, @Query("ipp") int itemsPerPage, @Query("search") String search);

    @GET("organizations/{organization_id}/resources/{resource_id}")
    ApiCall<Resource.Response> getResource(@Path("organization_id") String organizationId, @Path("resource_id") String resourceId);
}
