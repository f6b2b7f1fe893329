/*
 * Holds a new password and its confirmation as mutable strings.
 */
package com.zalsato.android.models

data class UpdatePassword(
    var password: String,
    var passwordConfirmation: String
)
