/*
 * Parcelable owner name and Joda timestamp, formatted into one localized sentence through the
 * application context.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.utils.DateUtils
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Activity(
        var ownerName: String? = null,
        var updatedAt: DateTime? = null
) : Parcelable {

    fun getFormattedLongString(): String? {
        // The `!!` throws if the application context is unset; the resource's format receives
        // ownerName first, then updatedAt as a medium date-time.
        return String.format(ZalsatoApplication.appContext()!!.getString(R.string.my_requests_long_seen_by),
                ownerName,
                DateUtils.getMediumDateTime(ZalsatoApplication.appContext(), updatedAt))
    }
}
