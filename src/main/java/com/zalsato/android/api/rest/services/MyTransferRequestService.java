/*
 * Declares Retrofit calls for the current user's transfer requests under my/transfer_requests:
 * listing, viewing, state-changing PUTs (cancel, decline, approve, cancel_suggestion), and swap
 * and offer flows. Swaps and offers follow the same pattern. A GET for new or edit returns a
 * paged, searchable Swap or Offer model, and then a POST or PUT with a map body creates or updates
 * the request. Every state change, create and update replies with TransferRequest.Response, so
 * callers handle one reply type for all of them.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.Offer;
import com.zalsato.android.models.Swap;
import com.zalsato.android.models.TransferRequest;
import com.zalsato.android.models.TransferRequests;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Request bodies are untyped Map<String, Object> values, so key names and value types are not
 * checked here and must match what the server expects. Swap lookups take a Joda DateTime date
 * filter that offer lookups lack. getOfferSelectedCount uses POST so that its input can travel in
 * a body. A null searchFilter or dateFilter drops that query parameter, while the int paging
 * values are always sent.
 */
public interface MyTransferRequestService {

    /**
     * Takes no paging or filter arguments, unlike the swap and offer lookups, and returns a
     * TransferRequests model.
     */
    @GET("my/transfer_requests")
    ApiCall<TransferRequests> getRequests();

    // View transfer request
    @GET("my/transfer_requests/{request_id}")
    ApiCall<TransferRequest.Response> getRequest(
            @Path("request_id") String requestId
    );

    // Cancel
    @PUT("my/transfer_requests/{request_id}/cancel")
    ApiCall<TransferRequest.Response> cancelRequest(
            @Path("request_id") String requestId
    );

    // Decline
    @PUT("my/transfer_requests/{request_id}/decline")
    ApiCall<TransferRequest.Response> declineRequest(
            @Path("request_id") String requestId,
            @Body Map<String, Object> body
    );

    // Approve transfer request
    @PUT("my/transfer_requests/{request_id}/approve")
    ApiCall<TransferRequest.Response> approveRequest(
            @Path("request_id") String requestId,
            @Body Map<String, Object> body
    );

    // Cancel suggestion
    @PUT("my/transfer_requests/{request_id}/cancel_suggestion")
    ApiCall<TransferRequest.Response> cancelSuggestion(
            @Path("request_id") String requestId,
            @Body Map<String, Object> body
    );

    // New swap
    @GET("my/transfer_requests/swaps/new")
    ApiCall<Swap> newSwap(
            @Query("shift_id") String shiftId,
            @Query("p") int page,
            @Query("ipp") int itemsPerPage,
            @Query("q") String searchFilter,
            @Query("date") DateTime dateFilter
    );

    // Edit swap
    @GET("my/transfer_requests/swaps/{request_id}/edit")
    ApiCall<Swap> editSwap(
            @Path("request_id") String requestId,
            @Query("p") int page,
            @Query("ipp") int itemsPerPage,
            @Query("q") String searchFilter,
            @Query("date") DateTime dateFilter
    );

    // Create swap
    @POST("my/transfer_requests/swaps")
    ApiCall<TransferRequest.Response> createSwap(
            @Body Map<String, Object> body
    );

    // Update swap
    @PUT("my/transfer_requests/swaps/{request_id}")
    ApiCall<TransferRequest.Response> updateSwap(
            @Path("request_id") String requestId,
            @Body Map<String, Object> body
    );

    // Get offer selected count
    @POST("my/transfer_requests/offers/selected_count")
    ApiCall<HashMap<String, Integer>> getOfferSelectedCount(
            @Body Map<String, Object> body
    );

    // New offer
    @GET("my/transfer_requests/offers/new")
    ApiCall<Offer> newOffer(
            @Query("shift_id") String shiftId,
            @Query("p") int page,
            @Query("ipp") int itemsPerPage,
            @Query("q") String searchFilter
    );

    // Edit offer
    @GET("my/transfer_requests/offers/{request_id}/edit")
    ApiCall<Offer> editOffer(
            @Path("request_id") String requestId,
            @Query("p") int page,
            @Query("ipp") int itemsPerPage,
            @Query("q") String searchFilter
    );

    // Create offer
    @POST("my/transfer_requests/offers")
    ApiCall<TransferRequest.Response> createOffer(
            @Body Map<String, Object> body
    );

    // Update offer
    @PUT("my/transfer_requests/offers/{request_id}")
    ApiCall<TransferRequest.Response> updateOffer(
            @Path("request_id") String requestId,
            @Body Map<String, Object> body
    );
}
