package com.zalsato.android.api.rest;

import android.content.Context;

import java.io.IOException;

import retrofit2.Response;

/**
 * What an {@link ApiCall} reports, one method per outcome: a 2xx response, a 401, another 4xx, a
 * 5xx, a network failure, or anything unexpected. onError is the common path for failed requests
 * that carry (or, for network failures, lack) a response.
 */
public interface ApiCallbackInterface<T> {
    void onResponse(Response<T> response);

    void onError(Response<?> response);

    void onClientError(Response<?> response);

    void onUnauthenticated(Context context, Response response);

    void onServerError(Context context, Response response);

    void onNetworkError(Context context, IOException exception);

    void onUnexpectedError(Throwable t);
}
