/*
 * Boots the app process: it stores itself as the global instance, then starts lifecycle tracking,
 * preferences, deep links, logging, crash reporting, remote config, support chat and push, and
 * finally deletes stale recordings off the main thread. Other code reaches the application context
 * through the static accessors, which work only after onCreate has run. As push subscription
 * observer, it sends a changed push user id to the account API while a session is active.
 * Analytics is created on first request and then reused.
 */
package com.zalsato.android.managers

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalsato.android.models.Session
import com.zalsato.android.utils.NotificationHelper
import com.zalsato.android.utils.TimberReleaseTree
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ZalsatoApplication : Application(), OSSubscriptionObserver {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    companion object {

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: ZalsatoApplication

        fun getInstance() : ZalsatoApplication {
            return instance
        }

        @JvmStatic
        fun appContext(): Context = getInstance().applicationContext
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so getInstance and appContext already work during the setup steps below.
        instance = this

        // Visibility
        val lifecycleListener: AppLifecycleListener = AppLifecycleListener()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)

        // Init Shared Preferences
        AppPreferences.getInstance()

        // Branch
        Branch.getAutoInstance(this)

        // Timber : Logging
        Timber.plant(TimberReleaseTree())

        // Crashlytics
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

        // Firebase Remote config
        RemoteConfigManager.init()

        // Support
        Intercom.initialize(this, "INTERCOM_API_KEY", "INTERCOM_APP_ID")

        // OneSignal
        OneSignal.initWithContext(this)
        OneSignal.setAppId("ONESIGNAL_APP_ID")
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.addSubscriptionObserver(this)
        OneSignal.setLocationShared(false)

        // Clean up old files
        CoroutineScope(Dispatchers.IO).launch {
            cleanUpOldStuckRecordings()
        }

        // Notifications
        NotificationHelper(this)
    }

    // OneSignal
    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) {
        // Changes that arrive with no active session are dropped and not sent later.
        if (!Session.isActive()) {
            return
        }
        // Only a non-null new id is sent, as user.one_signal_ids with one entry, enqueued with a
        // null callback.
        stateChanges.to.userId?.let {
            val userParam = mapOf("one_signal_ids" to listOf(it))
            ZalsatoApiClient.myAccountService.updateAccount(mapOf("user" to userParam)).enqueue(null)
        }
    }

    // Google Analytics
    fun getAnalyticsTracker(): FirebaseAnalytics {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
        // The !! holds because the check above assigns it on the first call.
        return firebaseAnalytics!!
    }

    private fun cleanUpOldStuckRecordings() {
        /* Delete all the audio-message*.mp4 recordings left in the cache folder */
        cacheDir.listFiles { _, filename -> filename.startsWith("audio-message") && filename.endsWith("mp4") }?.let {
            // An exception stops the loop and is reported, but a delete that just returns false is
            // ignored.
            try {
                for (file in it) {
                    file.delete()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
