package com.zalsato.android.api

/**
 * Result of a one-off GraphQL request, delivered on the main thread: onResponse with the data, or
 * onFailure with what went wrong (network, server or GraphQL errors without data).
 */
abstract class ResponseCallback<T> {
    abstract fun onResponse(data: T)

    abstract fun onFailure(exception: Exception)
}
