// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics). There is no Firebase project
// or crash server here: while collection is enabled, reports go to the device log (tag
// "FirebaseCrashlytics") instead of being uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;
    @Nullable
    private String userId;

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "Non-fatal exception" + (userId == null ? "" : " (user " + userId + ")"), throwable);
    }

    public void log(@NonNull String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void setUserId(@NonNull String identifier) {
        userId = identifier;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
