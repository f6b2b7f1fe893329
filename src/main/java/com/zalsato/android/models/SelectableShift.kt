package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A shift in a list the user picks from. Java sees isSelected() and a one-argument constructor
 * defaulting to unselected.
 */
@Parcelize
data class SelectableShift @JvmOverloads constructor(
    var shift: Shift,
    @get:JvmName("isSelected") var selected: Boolean = false
) : Parcelable
