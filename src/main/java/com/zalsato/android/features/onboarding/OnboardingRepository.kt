/*
 * Stateless entry points for onboarding and sign-in requests. Each function builds a GraphQL
 * operation or a REST call through ZalsatoApiClient and passes it to ApiCallExecutor.enqueue. It
 * returns LiveData of a Resource for the caller to observe. REST endpoints get full URLs by
 * appending a path to BASE_URL, and no state is kept between calls.
 */
package com.zalsato.android.features.onboarding

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.OrganizationsSecurityQuery
import com.zalsato.android.graphql.UpdatePasswordMutation
import com.zalsato.android.graphql.type.UserPasswordUpdateInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.ApiKeyResponse
import com.zalsato.android.models.CodeChallenge
import com.zalsato.android.models.RecoveryCodeChallenge

object OnboardingRepository {

    fun organizationsSecurity(): LiveData<Resource<OrganizationsSecurityQuery.Data>> {
        val query = OrganizationsSecurityQuery()
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    fun updatePassword(newPassword: String, confirmPassword: String): LiveData<Resource<UpdatePasswordMutation.UpdatePassword>> {
        val mutation = UpdatePasswordMutation(UserPasswordUpdateInput(newPassword.toInput(), confirmPassword.toInput()))

        // The mapping lambda turns a reply that arrived but carries field errors into an error
        // Resource holding the payload. Callers therefore see success only when errors is null.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) {
            val updatePassword = it.updatePassword
            if (updatePassword.errors != null) {
                Resource.errors(updatePassword)
            } else {
                Resource.success(updatePassword)
            }
        }
    }

    fun challengeOtp(otpAttempt: String, skipOtpChallengeUntilRequired: Boolean = false, recaptchaToken: String? = null): LiveData<Resource<ApiKeyResponse>> {
        val codeChallenge = CodeChallenge(otpAttempt, skipOtpChallengeUntilRequired, recaptchaToken)
        // The path is appended with no separator, so any slash between the base and the path must
        // come from BASE_URL.
        val url = ZalsatoApiClient.BASE_URL + "code-challenge"
        return ApiCallExecutor.enqueue(ZalsatoApiClient.authenticationService.challengeOtp(url, codeChallenge))
    }

    fun challengeRecoveryCode(recoveryCode: String, recaptchaToken: String? = null): LiveData<Resource<ApiKeyResponse>> {
        val recoveryCodeChallenge = RecoveryCodeChallenge(recoveryCode, recaptchaToken)
        val url = ZalsatoApiClient.BASE_URL + "recovery-code-challenge"
        return ApiCallExecutor.enqueue(ZalsatoApiClient.authenticationService.challengeRecoveryCode(url, recoveryCodeChallenge))
    }

    fun resendEmailCode(): LiveData<Resource<ApiKeyResponse>> {
        // Only the URL is passed to sendEmailCode; no request object is built for this call.
        val url = ZalsatoApiClient.BASE_URL + "send-code-by-email"
        return ApiCallExecutor.enqueue(ZalsatoApiClient.authenticationService.sendEmailCode(url))
    }
}
