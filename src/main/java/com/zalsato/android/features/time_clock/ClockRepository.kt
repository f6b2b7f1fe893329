/*
 * Sends the clock question-validation mutation through the shared Apollo client and returns a
 * LiveData that ApiCallExecutor fills with a Resource built from the response.
 */
package com.zalsato.android.features.time_clock

import androidx.lifecycle.MutableLiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.ValidateQuestionsMutation
import com.zalsato.android.graphql.type.ClockValidateQuestionsFromMobileInput
import com.zalsato.android.managers.ZalsatoApiClient

object ClockRepository {
    fun validateClockQuestions(clock: ClockValidateQuestionsFromMobileInput): MutableLiveData<Resource<ValidateQuestionsMutation.ClockValidateQuestionsMobile>> {
        val mutation = ValidateQuestionsMutation(clock)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { response ->
            val clockValidateQuestionsMobile = response.clockValidateQuestionsMobile
            // A non-null errors field turns the payload into an error Resource, still carrying the
            // whole payload so observers can read it.
            if (clockValidateQuestionsMobile.errors != null) {
                Resource.errors(clockValidateQuestionsMobile)
            } else {
                Resource.success(clockValidateQuestionsMobile)
            }
        }
    }
}
