package com.zalsato.android.managers

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import timber.log.Timber

// To add and fetch a value follow those steps :
// 1. Add the feature flag remotely on Firebase
// 2. Add the key-value pair in the enum below
// 3. Fetch the feature in your app by calling RemoteConfigManager.boolean(forKey = RemoteConfigManager.Key.SOME_FEATURE)

object RemoteConfigManager {
    /**
     * value is the remote parameter name and must match the key defined in Firebase and the one in
     * loadDefaultValues.
     */
    enum class Key(val value: kotlin.String) {
        // Security
        CHECK_FOR_ROOT_DEV("checkForRootDev"),
        CHECK_FOR_ROOT_PROD("checkForRootProd"),
    }

    private val debug = false

    // Load the default values and fetch the values from the cloud
    fun init() {
        // Defaults are registered before the fetch so every key has a local fallback.
        loadDefaultValues()
        fetchCloudValues()
    }

    internal fun boolean(forKey: Key): Boolean {
        // Reads the active value: fetched if activated, otherwise the registered default.
        return Firebase.remoteConfig[forKey.value].asBoolean()
    }

    private fun loadDefaultValues() {
        val defaults = mapOf(
            Key.CHECK_FOR_ROOT_DEV.value to false,
            Key.CHECK_FOR_ROOT_PROD.value to false,
        )

        Firebase.remoteConfig.setDefaultsAsync(defaults)
    }

    private fun configureSettings() {
        // 12 * 3600 = 43200 seconds; fetches within that window are served from the cache.
        val fetchInterval = 12L * 3600L   // 12h caching
        val settings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval
        }
        Firebase.remoteConfig.setConfigSettingsAsync(settings)
    }

    private fun fetchCloudValues() {
        // Minimum fetch interval of 12 hours
        configureSettings()

        try {
            // A failed fetch is only logged, and the previous or default values stay active.
            Firebase.remoteConfig.fetchAndActivate()
                .addOnFailureListener {
                    Timber.d(it, "Exception ${it.message}")
                }
        } catch (e: Exception) {
            Timber.d(e, "Exception ${e.message}")
        }
    }
}
