// Stand-in for the OneSignal SDK 4.x (com.onesignal). No push service can be reached here. At each
// start the device registers: it keeps one id for good (in the app's own preferences), and the
// subscription observers are told of it once registration is done. A push that the push service
// hands over goes to the app's handler named in the manifest, on a background thread.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class OneSignal {
    /** The app's handler of received pushes (declared in the manifest for the real service). */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    private static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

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
        if (appContext != null) registerDevice();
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

    /** The device's id, made at its first registration; observers hear of it after this start's set-up. */
    private static void registerDevice() {
        SharedPreferences preferences = appContext.getSharedPreferences("onesignal", Context.MODE_PRIVATE);
        String userId = preferences.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", userId).apply();
        }
        OSSubscriptionStateChanges changes = new OSSubscriptionStateChanges(new OSSubscriptionState(null), new OSSubscriptionState(userId));
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OSSubscriptionObserver> observers;
            synchronized (subscriptionObservers) {
                observers = new ArrayList<>(subscriptionObservers);
            }
            for (OSSubscriptionObserver observer : observers) observer.onOSSubscriptionChanged(changes);
        });
    }

    /**
     * What the push service calls with a push for this device: the handler named in the manifest
     * gets it on a background thread, as a received notification. Returns that thread.
     */
    public static Thread receiveNotification(@NonNull Context context, @NonNull OSNotification notification) {
        Context application = context.getApplicationContext();
        Thread thread = new Thread(() -> {
            OSRemoteNotificationReceivedHandler handler = extension(application);
            if (handler != null) handler.remoteNotificationReceived(application, new OSNotificationReceivedEvent(notification));
        }, "OneSignal notification");
        thread.start();
        return thread;
    }

    private static OSRemoteNotificationReceivedHandler extension(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(EXTENSION_META_DATA);
            if (name == null) return null;
            return (OSRemoteNotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
