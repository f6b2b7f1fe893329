package com.zalsato.android.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Logging for the app: verbose and debug messages are dropped; info and above go to the system
 * log, and warnings and errors are also recorded by Crashlytics (with their exception, if any).
 */
class TimberReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Zalsato", message)
        if (priority >= Log.WARN) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(message)
            t?.let { crashlytics.recordException(it) }
        }
    }
}
