/*
 * Declares Retrofit calls for the current user's open shift requests under my/open_shift_requests
 * that list all of them, fetch one by id, and leave one.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.OpenShiftRequest;
import com.zalsato.android.models.OpenShiftRequests;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MyOpenShiftRequestService {

    @GET("my/open_shift_requests")
    ApiCall<OpenShiftRequests> getRequests();

    @GET("my/open_shift_requests/{request_id}")
    ApiCall<OpenShiftRequest.Response> getRequest(
            @Path("request_id") String requestId
    );

    /**
     * Leave is a PUT with no body, and its reply is decoded as a Boolean.
     */
    @PUT("my/open_shift_requests/{request_id}/leave")
    ApiCall<Boolean> leave(@Path("request_id") String requestId);
}
