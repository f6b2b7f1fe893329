/*
 * Parcelable break whose length and paid flag default to zero and false, while offset and startAt
 * stay null until set.
 */
package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Break(
        var id: String? = null,
        var organizationId: String? = null,
        var length: Int = 0,
        var offset: Int? = null,
        var paid: Boolean = false,
        var startAt: DateTime? = null) : Parcelable
