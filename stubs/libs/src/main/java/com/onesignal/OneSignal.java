// Stand-in for the OneSignal SDK 4.x (com.onesignal). No push service can be reached here: the
// device is never given a OneSignal user id, so subscription observers are never called and no
// notification arrives. Settings are kept so the app's start-up calls run as written.
package com.onesignal;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class OneSignal {
    /** The app's handler of received pushes (declared in the manifest for the real service). */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    private static Context appContext;
    private static String appId;
    private static boolean unsubscribeWhenNotificationsAreDisabled;
    private static boolean locationShared = true;
    private static final List<OSSubscriptionObserver> subscriptionObservers = new ArrayList<>();

    private OneSignal() {
    }

    public static void initWithContext(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(@NonNull String newAppId) {
        appId = newAppId;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    public static void addSubscriptionObserver(@NonNull OSSubscriptionObserver observer) {
        synchronized (subscriptionObservers) {
            if (!subscriptionObservers.contains(observer)) subscriptionObservers.add(observer);
        }
    }

    public static void setLocationShared(boolean enable) {
        locationShared = enable;
    }
}
