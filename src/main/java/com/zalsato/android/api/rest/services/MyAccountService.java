/*
 * Declares the Retrofit endpoints for the current user's account: an update that sends a map as
 * the request body, and POSTs without a body that return a Boolean result.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.UserResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface MyAccountService {
    /**
     * Keys in the map are sent as given; nothing here limits which fields may be set.
     */
    @PUT("my/account")
    ApiCall<UserResponse> updateAccount(@Body Map<String, Object> data);
    
    @POST("my/account/cancel_email_change")
    ApiCall<Boolean> cancelEmailChange();

    @POST("my/account/resend_email_confirmation")
    ApiCall<Boolean> resendEmailConfirmation();

    /** Asks for the e-mail that confirms the deletion of the account. */
    @POST("my/account/send_deletion_confirmation")
    ApiCall<Boolean> sendDeletionConfirmation();
}
