/*
 * Adds the app's consumer token, user locale, stored API token and User-Agent to every outgoing
 * request whose host contains ApiBase.host, and passes other requests through unchanged. It works
 * on a copy of the request built with newBuilder, so the original request is never altered. The
 * one builder collects all headers before a single proceed call.
 */
package com.zalsato.android.api.rest

import com.zalsato.android.managers.ApiBase
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.utils.Utils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

class ZalsatoInterceptor : Interceptor {

    companion object {
        private const val API_CONSUMER_KEY = "YOUR_API_CONSUMER_KEY"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // This is a substring match, so any host that contains ApiBase.host gets these headers.
        // Requests to other hosts skip all of them.
        if (chain.request().url.host.contains(ApiBase.host)) {
            builder.addHeader(
                "X-Authorization-Consumer-Token",
                API_CONSUMER_KEY,
            )
            // Locale.toString joins language and region with an underscore; replacing it gives a
            // tag such as "fr-CA" from "fr_CA".
            val userLocale = Locale.getDefault().toString()
            builder.addHeader("X-User-Locale", userLocale.replace("_", "-"))

            // Token authentication, only when an API key is stored
            if (AppPreferences.getInstance().apiKey != "") {
                builder.addHeader(
                    "X-Authorization-Token",
                    AppPreferences.getInstance().apiKey!!,
                )
            }
            // header replaces any User-Agent already set, whereas addHeader above appends a value.
            builder.header("User-Agent", Utils.userAgent())
        }
        return chain.proceed(builder.build())
    }
}
