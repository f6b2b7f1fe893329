/*
 * Pairs a comment with a selection flag, false by default, which Java reads as isSelected.
 */
package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableComment @JvmOverloads constructor(
    var comment: Comment,
    @get:JvmName("isSelected") var selected: Boolean = false
) : Parcelable
