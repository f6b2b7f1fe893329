package com.zalsato.android.api.rest.services

import com.zalsato.android.api.rest.ApiCall
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordService {
    /**
     * params is {"user": {"email": …}}; the server mails a reset link to that address.
     */
    @POST("passwords")
    fun createForgotPassword(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiCall<Boolean>
}
