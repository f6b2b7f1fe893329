package com.zalsato.android.api

import retrofit2.HttpException
import retrofit2.Response

/**
 * The state of one request as observers see it. On SUCCESS data holds the result. On ERROR either
 * errors holds a payload that the server answered with validation errors, or exception holds the
 * failure (network, HTTP status, GraphQL errors without data). LOADING carries nothing.
 */
data class Resource<T>(
    val status: Status,
    val data: T? = null,
    val errors: T? = null,
    val exception: Throwable? = null
) {
    /** The REST response that a failed Retrofit call answered with, for ApiErrorHandler. */
    val retrofitErrors: Response<*>?
        get() = (exception as? HttpException)?.response()

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data = data)

        fun <T> errors(errors: T?): Resource<T> = Resource(Status.ERROR, errors = errors)

        fun <T> exception(exception: Throwable?): Resource<T> = Resource(Status.ERROR, exception = exception)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING)
    }
}
