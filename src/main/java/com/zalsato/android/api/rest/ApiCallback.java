/*
 * Supplies default handling for each failure kind of a Retrofit call, which concrete callbacks
 * inherit or override. Client errors and network errors end in onError. Unauthenticated and server
 * errors show a snackbar. Network errors choose their snackbar after checking connectivity.
 * Unexpected throwables are logged and never shown to the user.
 */
package com.zalsato.android.api.rest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalsato.android.R;
import com.zalsato.android.features.onboarding.SignInActivity;
import com.zalsato.android.utils.SnackbarShop;

import java.io.IOException;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Base Retrofit Callback Class
 */
public abstract class ApiCallback<T> implements ApiCallbackInterface<T> {

    // Public Methods

    public void onClientError(Response<?> response) {
        onError(response);
    }

    public void onUnauthenticated(Context context, Response response) {
        // No snackbar is shown when the context is the sign-in screen itself.
        if (!(context instanceof SignInActivity))
            SnackbarShop.serveError(context, context.getString(R.string.status_unauthorized));
    }

    public void onServerError(Context context, Response response) {
        if (response.body() != null) {
            Timber.e("ApiCallback: Server Error - %s", response.body());
        }

        SnackbarShop.serveServerError(context);
    }

    public void onNetworkError(Context context, IOException exception) {
        Timber.e("ApiCallback: Network Error -  %s", exception.getMessage());

        if (context != null) {
            // Check if there is an internet connection
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, or one neither connected nor connecting, the no-internet
            // message is shown. A live connection means the server could not be reached, so the
            // generic server error is shown instead.
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            if (!isConnected)
                SnackbarShop.serveNoInternetError(context);
            else
                SnackbarShop.serveServerError(context);
        }

        // Runs even when context is null, and passes null because a network failure has no
        // response.
        onError(null);
    }

    public void onUnexpectedError(Throwable t) {
        Timber.e("ApiCallback: Unexpected Error - %s", t.getMessage());
    }

}
