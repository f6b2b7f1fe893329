/*
 * Decides whether to check for root by always reading the production remote flag, never dev.
 */
@file:JvmName("RemoteConfigManagerKt")

package com.zalsato.android.managers

import timber.log.Timber

fun RemoteConfigManager.checkForRoot(): Boolean {
    Timber.d("We're in production, fetch ${RemoteConfigManager.Key.CHECK_FOR_ROOT_PROD.value}")
    return boolean(RemoteConfigManager.Key.CHECK_FOR_ROOT_PROD)
}
