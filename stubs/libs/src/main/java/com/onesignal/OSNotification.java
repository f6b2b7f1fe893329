// Stand-in for the OneSignal SDK 4.x (com.onesignal): a received push: its id, body text and the
// additional data sent with it.
package com.onesignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class OSNotification {
    final String notificationId;
    final String body;
    final JSONObject additionalData;

    protected OSNotification() {
        this("", null, null);
    }

    public OSNotification(@NonNull String notificationId, @Nullable String body, @Nullable JSONObject additionalData) {
        this.notificationId = notificationId;
        this.body = body;
        this.additionalData = additionalData == null ? new JSONObject() : additionalData;
    }

    public String getNotificationId() {
        return notificationId;
    }

    /** Null when the push has no text. */
    public String getBody() {
        return body;
    }

    @NonNull
    public JSONObject getAdditionalData() {
        return additionalData;
    }

    /** A copy that the app may change before it is displayed. */
    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
