/*
 * Retrofit endpoints for clocking within an organization: clock posts a raw request body and info
 * posts a parameter map, and both return a Clock.Response wrapped in the app's ApiCall.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.Clock;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ClockService {

    @POST("organizations/{organization_id}/clock")
    ApiCall<Clock.Response> clock(@Path("organization_id") String organizationId, @Body RequestBody body);

    /**
     * The v=2 query is fixed in the path, so every info call asks for that version.
     */
    @POST("organizations/{organization_id}/clock/info/?v=2")
    ApiCall<Clock.Response> info(@Path("organization_id") String organizationId, @Body Map<String, Object> params);

}
