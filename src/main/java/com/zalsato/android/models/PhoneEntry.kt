package com.zalsato.android.models

/**
 * A phone number of an emergency contact, with its kind (null when unknown).
 */
data class PhoneEntry(
    val number: String?,
    val type: PhoneType?
)
