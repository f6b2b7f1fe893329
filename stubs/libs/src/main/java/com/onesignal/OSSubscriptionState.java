// Stand-in for the OneSignal SDK 4.x (com.onesignal): the device's push subscription; userId is the
// device's OneSignal id, null until one is assigned.
package com.onesignal;

import androidx.annotation.Nullable;

public class OSSubscriptionState {
    @Nullable
    private final String userId;

    public OSSubscriptionState(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }
}
