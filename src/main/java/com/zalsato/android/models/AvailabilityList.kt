/*
 * Parcelable named entry with week minimum and maximum values that default to zero rather than
 * null.
 */
package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityList(
        var name: String? = null,
        var weekMinimum: Int? = 0,
        var weekMaximum: Int? = 0

) : Parcelable
