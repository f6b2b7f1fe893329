package com.zalsato.android.api.rest

import android.content.Context
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts Retrofit's Call<T> to ApiCall<T> for service methods that return ApiCall. Callbacks run
 * on callbackExecutor (the main thread in ZalsatoApiClient).
 */
class ErrorHandlingCallAdapter<T>(
    private val responseType: Type,
    private val callbackExecutor: Executor
) : CallAdapter<T, ApiCall<T>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): ApiCall<T> = ApiCallAdapter(call, callbackExecutor)

    class ErrorHandlingCallAdapterFactory(private val callbackExecutor: Executor) : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != ApiCall::class.java) return null
            check(returnType is ParameterizedType) { "ApiCall must have a generic type (for example ApiCall<ResponseBody>)" }
            val responseType = getParameterUpperBound(0, returnType)
            return ErrorHandlingCallAdapter<Any>(responseType, callbackExecutor)
        }
    }

    /**
     * Sorts each outcome into one callback method: 2xx onResponse, 401 onUnauthenticated, other
     * 4xx onClientError, 5xx onServerError, IOException onNetworkError, anything else
     * onUnexpectedError. A 401 or 5xx then also goes to onError, as onClientError and
     * onNetworkError already do in ApiCallback, so every failed request reaches onError once.
     * Nothing is reported once the call is cancelled.
     */
    internal class ApiCallAdapter<T>(
        private val call: Call<T>,
        private val callbackExecutor: Executor
    ) : ApiCall<T> {

        override fun cancel() {
            call.cancel()
        }

        override fun enqueue(callback: ApiCallbackInterface<T>?) {
            enqueue(null, callback)
        }

        override fun enqueue(context: Context?, callback: ApiCallbackInterface<T>?) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callbackExecutor.execute {
                        if (call.isCanceled || callback == null) return@execute
                        dispatchResponse(context, callback, response)
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callbackExecutor.execute {
                        if (call.isCanceled || callback == null) return@execute
                        if (t is IOException) {
                            callback.onNetworkError(context, t)
                        } else {
                            callback.onUnexpectedError(t)
                        }
                    }
                }
            })
        }

        private fun dispatchResponse(context: Context?, callback: ApiCallbackInterface<T>, response: Response<T>) {
            val code = response.code()
            when {
                code in 200..299 -> callback.onResponse(response)
                code == 401 -> {
                    if (context != null) callback.onUnauthenticated(context, response)
                    callback.onError(response)
                }
                code in 400..499 -> callback.onClientError(response)
                code in 500..599 -> {
                    if (context != null) callback.onServerError(context, response)
                    callback.onError(response)
                }
                else -> callback.onUnexpectedError(RuntimeException("Unexpected response $response"))
            }
        }
    }
}
