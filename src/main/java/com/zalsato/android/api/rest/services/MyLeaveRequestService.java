/*
 * Retrofit endpoints under my/leave_requests to list, fetch, create, update and cancel leave
 * requests, each returned as an ApiCall.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.LeaveRequest;
import com.zalsato.android.models.LeaveRequests;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyLeaveRequestService {

    @GET("my/leave_requests")
    ApiCall<LeaveRequests> getRequests();

    /**
     * These overloads hit the same GET and differ only in the query parameters they add: p for the
     * page, and status to filter the list.
     */
    @GET("my/leave_requests")
    ApiCall<LeaveRequests> getRequests(@Query("p") int page);

    @GET("my/leave_requests")
    ApiCall<LeaveRequests> getRequests(@Query("p") int page, @Query("status") String status);

    @GET("my/leave_requests/{request_id}")
    ApiCall<LeaveRequest.Response> getRequest(@Path("request_id") String requestId);

    @POST("my/leave_requests")
    ApiCall<LeaveRequest.Response> createRequest(@Body Map<String, Object> params);

    @PUT("my/leave_requests/{request_id}")
    ApiCall<LeaveRequest.Response> updateRequest(@Path("request_id") String requestId, @Body Map<String, Object> params);

    /**
     * Cancelling is an HTTP DELETE on the request's own path, and the reply is read as a Boolean.
     */
    @DELETE("my/leave_requests/{request_id}")
    ApiCall<Boolean> cancelRequest(@Path("request_id") String requestId);

}
