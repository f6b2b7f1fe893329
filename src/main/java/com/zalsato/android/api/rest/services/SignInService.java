package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.ApiKey;
import com.zalsato.android.models.Credential;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SignInService {

    @POST("sign_in")
    ApiCall<ApiKey.Response> signIn(@Body Credential.Response credentials);

    /**
     * Facebook and Google sign-in take a full URL at call time, so the base URL does not apply to
     * them.
     */
    @GET
    ApiCall<ApiKey.Response> signInFacebook(@Url String url, @Query("access_token") String accessToken);

    @GET
    ApiCall<ApiKey.Response> signInGoogle(@Url String url, @Query("code") String code);
}
