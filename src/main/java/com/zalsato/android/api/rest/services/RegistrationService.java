/*
 * Declares the Retrofit endpoints for sign-up: looking up a member by code, registering with a
 * user body, and a Google sign-up whose full URL the caller supplies.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.ApiKeyResponse;
import com.zalsato.android.models.MemberResponse;
import com.zalsato.android.models.UserResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RegistrationService {
    @GET("registrations/code/{code}")
    ApiCall<MemberResponse> getMemberFromCode(@Path("code") String code);

    @POST("registrations")
    ApiCall<ApiKeyResponse> signUpUser(@Body UserResponse data);

    @GET
    ApiCall<ApiKeyResponse> signUpGoogle(@Url String url, @Query("code") String code, @Query("invitation_code") String invitation_code);
}
