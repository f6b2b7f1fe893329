/*
 * Retrofit endpoints under my/schedule for upcoming, unconfirmed and open shifts, plus posts that
 * confirm shifts and join open shifts. Every list call pages through the p and ipp query
 * parameters.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.Shifts;
import com.zalsato.android.models.UnconfirmedShifts;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyScheduleService {

    @GET("my/schedule/upcoming_shifts")
    ApiCall<Shifts> getUpcomingShifts(@Query("p") int page, @Query("ipp") int itemsPerPage);

    @GET("my/schedule/unconfirmed_shifts")
    ApiCall<UnconfirmedShifts> getUnconfirmedShifts(@Query("p") int page, @Query("ipp") int itemsPerPage);

    @GET("my/schedule/open_shifts")
    ApiCall<Shifts> getOpenShifts(@Query("p") int page, @Query("ipp") int itemsPerPage);

    /**
     * The date string goes into the path unchanged, so the caller must pass it in the format the
     * server expects. The next overload adds an organization_id query filter.
     */
    @GET("my/schedule/open_shifts/{date}")
    ApiCall<Shifts> getOpenShifts(@Path("date") String date, @Query("p") int page, @Query("ipp") int itemsPerPage);

    @GET("my/schedule/open_shifts/{date}")
    ApiCall<Shifts> getOpenShifts(@Path("date") String date, @Query("organization_id") String organizationId, @Query("p") int page, @Query("ipp") int itemsPerPage);

    /**
     * The confirm reply is read as a map from string keys to integers, not as a model.
     */
    @POST("my/schedule/unconfirmed_shifts/confirm")
    ApiCall<Map<String, Integer>> confirmShifts(@Body Map<String, Object> params);

    @POST("my/schedule/open_shifts/join")
    ApiCall<Boolean> joinOpenShifts(@Body Map<String, Object> params);
}
