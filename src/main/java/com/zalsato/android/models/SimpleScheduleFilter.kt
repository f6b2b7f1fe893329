/*
 * An id and name pair for a schedule filter, which can be passed as Parcelable or Serializable.
 */
package com.zalsato.android.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleScheduleFilter(
        val id: String,
        val name: String
) : Parcelable, Serializable
