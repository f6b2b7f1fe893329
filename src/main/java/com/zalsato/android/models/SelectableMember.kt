/*
 * Pairs a member with a selection flag, false by default, which Java reads as isSelected.
 */
package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableMember @JvmOverloads constructor(
    var member: Member,
    @get:JvmName("isSelected") var selected: Boolean = false
) : Parcelable
