package com.zalsato.android.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Observes the whole process (ProcessLifecycleOwner) and stores in AppPreferences whether the app
 * is in the foreground, so that code running outside any screen (the push handler) can read it.
 */
class AppLifecycleListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AppPreferences.getInstance().saveIsAppForeground(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        AppPreferences.getInstance().saveIsAppForeground(false)
    }
}
