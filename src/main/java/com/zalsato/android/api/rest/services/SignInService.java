/*
 * Retrofit endpoints that return an ApiKeyResponse. sign_in posts credentials, while the Facebook
 * and Google calls go to a full URL supplied at call time, with an access token or a code as a
 * query.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.ApiKeyResponse;
import com.zalsato.android.models.CredentialResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SignInService {

    @POST("sign_in")
    ApiCall<ApiKeyResponse> signIn(@Body CredentialResponse credentials);

    @GET
    ApiCall<ApiKeyResponse> signInFacebook(@Url String url, @Query("access_token") String accessToken);

    @GET
    ApiCall<ApiKeyResponse> signInGoogle(@Url String url, @Query("code") String code);
}
