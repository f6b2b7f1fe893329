/*
 * Retrofit endpoint: a GET on my/dashboard that returns a Dashboard wrapped in ApiCall.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.Dashboard;

import retrofit2.http.GET;

public interface DashboardService {
    @GET("my/dashboard")
    ApiCall<Dashboard> getDashboard();
}
