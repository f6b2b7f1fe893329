package com.zalsato.android.extensions

import android.content.Context
import androidx.annotation.ColorRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.type.RequestStatus

/**
 * The status name as shown on request cards and pills; an unknown status gives "".
 */
fun RequestStatus.localized(context: Context): String = stringVersatile.asString(context)

/**
 * Text color of the status: pending in yellow, approved and filled in green, declined in red,
 * canceled, expired and unknown in gray.
 */
@ColorRes
fun RequestStatus.colorRes(): Int = when (this) {
    RequestStatus.pending -> R.color.yellow_600
    RequestStatus.approved, RequestStatus.filled -> R.color.green_600
    RequestStatus.declined -> R.color.red_600
    else -> R.color.gray_600
}

/**
 * Light fill of the same hue as colorRes, for status pills.
 */
@ColorRes
fun RequestStatus.backgroundColorRes(): Int = when (this) {
    RequestStatus.pending -> R.color.yellow_50
    RequestStatus.approved, RequestStatus.filled -> R.color.green_50
    RequestStatus.declined -> R.color.red_50
    else -> R.color.gray_50
}

/**
 * The status name for pickers and filters, resolved when shown.
 */
val RequestStatus.stringVersatile: StringVersatile
    get() = when (this) {
        RequestStatus.pending -> StringVersatile.fromResource(R.string.status_pending)
        RequestStatus.approved -> StringVersatile.fromResource(R.string.status_approved)
        RequestStatus.declined -> StringVersatile.fromResource(R.string.status_declined)
        RequestStatus.canceled -> StringVersatile.fromResource(R.string.status_canceled)
        RequestStatus.expired -> StringVersatile.fromResource(R.string.status_expired)
        RequestStatus.filled -> StringVersatile.fromResource(R.string.status_filled)
        else -> StringVersatile.fromValue("")
    }
