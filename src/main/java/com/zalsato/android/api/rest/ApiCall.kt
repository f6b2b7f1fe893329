package com.zalsato.android.api.rest

import android.content.Context

/**
 * A Retrofit request whose outcome is sorted by HTTP status into the methods of
 * ApiCallbackInterface (see ErrorHandlingCallAdapter). Each call runs once; cancel() drops the
 * request and its callback.
 */
interface ApiCall<T> {
    fun cancel()

    /**
     * Without a context the snackbar hooks (unauthenticated, server error) are skipped and the
     * failure goes straight to onError. A null callback sends the request and ignores the result.
     */
    fun enqueue(callback: ApiCallbackInterface<T>?)

    fun enqueue(context: Context?, callback: ApiCallbackInterface<T>?)
}
