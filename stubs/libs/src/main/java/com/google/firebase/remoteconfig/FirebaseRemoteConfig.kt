// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig). No Firebase project can be
// reached here, so a fetch activates nothing (it completes with false) and every key answers its
// in-app default; a key without a default answers the static value ("", false, 0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = when {
        defaults.containsKey(key) -> FirebaseRemoteConfigValue(defaults[key], VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue(null, VALUE_SOURCE_STATIC)
    }

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getString(key: String): String = getValue(key).asString()

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?, val source: Int) {
    fun asString(): String = value ?: ""

    /** "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else is false. */
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    fun asDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long, val fetchTimeoutInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12L * 3600L
        var fetchTimeoutInSeconds: Long = 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
