// Stand-in for the OneSignal SDK 4.x (com.onesignal): told when the device's push subscription changes.
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
