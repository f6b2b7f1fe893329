// Stand-in for Firebase Analytics (com.google.firebase.analytics). There is no analytics backend
// here: events and user properties go to the device log (tag "FirebaseAnalytics").
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        Log.d(TAG, "event " + name + (params == null ? "" : " " + params));
    }

    public void setUserId(@Nullable String id) {
        Log.d(TAG, "user id " + id);
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
        Log.d(TAG, "user property " + name + "=" + value);
    }
}
