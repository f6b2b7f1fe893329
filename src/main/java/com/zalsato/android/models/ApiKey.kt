package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The key a sign-in hands out: id is the token saved in AppPreferences, userId the signed-in user.
 */
@Parcelize
data class ApiKey(
    val id: String,
    val userId: String
) : Parcelable
