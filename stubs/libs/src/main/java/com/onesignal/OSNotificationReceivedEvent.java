// Stand-in for the OneSignal SDK 4.x (com.onesignal): a push handed to the app's handler, which calls
// complete with the notification to display, or null to display none.
package com.onesignal;

import androidx.annotation.Nullable;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private boolean completed;
    @Nullable
    private OSNotification displayed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public synchronized void complete(@Nullable OSNotification notification) {
        if (completed) return;
        completed = true;
        displayed = notification;
    }

    /** The notification the handler chose to display; null when it chose none or has not answered. */
    @Nullable
    public synchronized OSNotification getDisplayedNotification() {
        return displayed;
    }
}
