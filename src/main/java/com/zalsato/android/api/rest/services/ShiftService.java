/*
 * Retrofit endpoints that fetch one shift, or list the coworker shifts of a shift within a site,
 * with or without paging.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.CoworkerShifts;
import com.zalsato.android.models.Shift;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShiftService {

    /**
     * The include[] query is fixed in the path, so every getShift call asks for transfer_requests
     * along with the shift.
     */
    @GET("shifts/{id}?include[]=transfer_requests")
    ApiCall<Shift.Response> getShift(@Path("id") String id);

    @GET("sites/{site_id}/shifts/{shift_id}/coworker_shifts")
    ApiCall<CoworkerShifts> getCoworkerShifts(@Path("site_id") String id, @Path("shift_id") String shiftId);

    @GET("sites/{site_id}/shifts/{shift_id}/coworker_shifts")
    ApiCall<CoworkerShifts> getCoworkerShifts(@Path("site_id") String id, @Path("shift_id") String shiftId, @Query("p") int page, @Query("ipp") int itemsPerPage);
}
