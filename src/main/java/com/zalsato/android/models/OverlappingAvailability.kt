package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * An availability (or unavailability) of a member that overlaps a shift; day is the day of the
 * week it repeats on.
 */
@Parcelize
data class OverlappingAvailability(
    val day: Int,
    val startAt: DateTime,
    val endAt: DateTime,
    val available: Boolean
) : Parcelable
