/*
 * Wraps the profile screen's server calls: each method builds an Apollo query or mutation, or a
 * REST account call, and hands it to ApiCallExecutor.enqueue, whose LiveData the caller observes.
 * The GraphQL methods pass a lambda that picks the payload field out of the answer's data, so
 * callers receive the inner object rather than the whole data. The object holds no state of its
 * own; the Apollo client, Gson and account service all come from ZalsatoApiClient.
 */
package com.zalsato.android.features.profile

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.features.onboarding.OnboardingRepository
import com.zalsato.android.graphql.CancelEmailChangeMutation
import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.graphql.ResendEmailConfirmationMutation
import com.zalsato.android.graphql.UpdatePasswordMutation
import com.zalsato.android.graphql.UpdateProfileInfoMutation
import com.zalsato.android.graphql.UpdateProfilePictureMutation
import com.zalsato.android.graphql.type.UserInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.UpdatePasswordResponse
import com.zalsato.android.models.UserResponse
import com.google.gson.reflect.TypeToken

/**
 * Mutations whose payload lists errors are reported as Resource.errors, not success, even though
 * the call itself returned data.
 */
object ProfileRepository : ProfileRepositoryInterface {

    /**
     * Unlike the mutations below, no errors check is made here; the result is just the me field of
     * the answer.
     */
    override fun getUserProfile(): LiveData<Resource<MyProfileInfoQuery.Me>> {
        val call = ZalsatoApiClient.apolloClient.query(MyProfileInfoQuery())
        return ApiCallExecutor.enqueue(call) { Resource.success(it.me) }
    }

    override fun updateUserProfile(user: UserInput): LiveData<Resource<UpdateProfileInfoMutation.UpdateUser>> {
        val call = ZalsatoApiClient.apolloClient.mutation(UpdateProfileInfoMutation(user))
        return ApiCallExecutor.enqueue(call) {
            val updateUser = it.updateUser
            // A non-null errors list, even an empty one, turns this into an error Resource that
            // still carries the payload, so observers can read the messages from it.
            if (updateUser.errors != null) Resource.errors(updateUser) else Resource.success(updateUser)
        }
    }

    /**
     * Built like updateUserProfile, with the same UserInput type but the picture mutation and its
     * own payload type.
     */
    override fun updateProfilePicture(user: UserInput): LiveData<Resource<UpdateProfilePictureMutation.UpdateUser>> {
        val call = ZalsatoApiClient.apolloClient.mutation(UpdateProfilePictureMutation(user))
        return ApiCallExecutor.enqueue(call) {
            val updateUser = it.updateUser
            if (updateUser.errors != null) Resource.errors(updateUser) else Resource.success(updateUser)
        }
    }

    /**
     * Takes no input; the same rule applies: a non-null errors field on the payload gives an error
     * Resource.
     */
    override fun resendEmailConfirmation(): LiveData<Resource<ResendEmailConfirmationMutation.ResendEmailConfirmation>> {
        val call = ZalsatoApiClient.apolloClient.mutation(ResendEmailConfirmationMutation())
        return ApiCallExecutor.enqueue(call) {
            val resendEmailConfirmation = it.resendEmailConfirmation
            if (resendEmailConfirmation.errors != null) Resource.errors(resendEmailConfirmation) else Resource.success(resendEmailConfirmation)
        }
    }

    override fun cancelEmailChange(): LiveData<Resource<CancelEmailChangeMutation.CancelEmailChange>> {
        val call = ZalsatoApiClient.apolloClient.mutation(CancelEmailChangeMutation())
        return ApiCallExecutor.enqueue(call) {
            val cancelEmailChange = it.cancelEmailChange
            if (cancelEmailChange.errors != null) Resource.errors(cancelEmailChange) else Resource.success(cancelEmailChange)
        }
    }

    /**
     * Sent as an account update (PUT my/account). The body is the model as the REST client's Gson
     * writes it: {"user": {"password", "password_confirmation"}, "recaptcha_token"}, the token left
     * out when null. The answer's error field carries a refusal such as "suspicious".
     */
    override fun updateUserPassword(updatePasswordResponse: UpdatePasswordResponse): LiveData<Resource<UserResponse>> {
        // Converting to a JSON tree and back gives a plain map with the same keys Gson would
        // write, which the REST service takes as its parameters.
        val gson = ZalsatoApiClient.getGson()
        // The anonymous TypeToken subclass keeps the generic HashMap<String, Any> type at runtime,
        // which a plain class literal would erase.
        val params: HashMap<String, Any> = gson.fromJson(
            gson.toJsonTree(updatePasswordResponse),
            object : TypeToken<HashMap<String, Any>>() {}.type
        )
        // No mapping lambda is passed here, unlike the GraphQL calls; the service's answer becomes
        // the Resource's data.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.myAccountService.updateAccount(params))
    }

    /**
     * The same change through GraphQL, without a reCAPTCHA token.
     */
    override fun updateUserPassword(newPassword: String, confirmPassword: String): LiveData<Resource<UpdatePasswordMutation.UpdatePassword>> {
        // Delegates to OnboardingRepository, so any change to that method changes this path too.
        return OnboardingRepository.updatePassword(newPassword, confirmPassword)
    }
}
