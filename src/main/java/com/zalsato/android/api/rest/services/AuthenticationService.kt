package com.zalsato.android.api.rest.services

import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.models.ApiKeyResponse
import com.zalsato.android.models.CodeChallenge
import com.zalsato.android.models.CredentialResponse
import com.zalsato.android.models.RecoveryCodeChallenge
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Sign-in and its second factor. Every reply is an ApiKeyResponse: the API key once the user is
 * signed in, otherwise what the server asks for next. The Google callback and the code challenges
 * live outside the API path, so callers pass their full URL.
 */
interface AuthenticationService {
    @POST("sign_in")
    fun signIn(@Body credentials: CredentialResponse): ApiCall<ApiKeyResponse>

    @GET
    fun signInGoogle(@Url url: String, @Query("code") code: String?): ApiCall<ApiKeyResponse>

    @POST
    fun challengeOtp(@Url url: String, @Body codeChallenge: CodeChallenge): ApiCall<ApiKeyResponse>

    @POST
    fun challengeRecoveryCode(@Url url: String, @Body recoveryCodeChallenge: RecoveryCodeChallenge): ApiCall<ApiKeyResponse>

    /**
     * Sends no body: the server mails a new code for the sign-in waiting on this client.
     */
    @POST
    fun sendEmailCode(@Url url: String): ApiCall<ApiKeyResponse>
}
