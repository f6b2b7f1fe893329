// Stand-in for the OneSignal SDK 4.x (com.onesignal): a received push the app's handler may change.
package com.onesignal;

public class OSMutableNotification extends OSNotification {
    OSMutableNotification(OSNotification notification) {
        super(notification.notificationId, notification.body, notification.additionalData);
    }
}
