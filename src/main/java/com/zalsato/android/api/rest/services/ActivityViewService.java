/*
 * Declares one Retrofit PUT to activity_views/mark_all that sends a long viewed_at query and
 * expects a string-to-integer map.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;

import java.util.HashMap;

import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ActivityViewService {

    @PUT("activity_views/mark_all")
    ApiCall<HashMap<String, Integer>> markAllAsRead(@Query("viewed_at") long viewedAtTimestamp);
}
