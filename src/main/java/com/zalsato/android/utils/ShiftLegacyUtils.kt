/*
 * Formats a shift's time range and its break list as plain strings. timeString returns the
 * day-ratio text in quantity mode and otherwise builds either a "starts" label with the start
 * alone or a "start - end" range. The withWeekDay flag switches between an abbreviated-weekday
 * date-time and the time alone. breaksString writes one line per break.
 */
package com.zalsato.android.utils

import android.content.Context
import android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY

import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.graphql.fragment.BreakFragment
import com.zalsato.android.models.DayRatio

import org.joda.time.DateTime

object ShiftLegacyUtils {

    fun timeString(
        context: Context,
        startAt: DateTime,
        endAt: DateTime,
        shouldHideEndAt: Boolean,
        withWeekDay: Boolean,
        computeInDays: Boolean,
        dayRatio: DayRatio
    ): String {

        // In quantity mode both times and the hide and weekday flags are ignored.
        if(computeInDays)
            return dayRatio.stringVersatile.asString(context)

        // Hiding the end uses a different "starts" string for each format: with a weekday the
        // start is a date-time, without one it is only the time.
        return if (shouldHideEndAt) {
            if (withWeekDay) "${context.getString(R.string.my_schedule_shift_starts)} ${DateUtils.getShortDateTimeWithoutYear(context, startAt, FORMAT_ABBREV_WEEKDAY).capitalized()}"
            else "${context.getString(R.string.my_schedule_shift_starts_at)} ${DateUtils.getTime(context, startAt)}"
        } else StringBuilder().run {
            if (withWeekDay) append(DateUtils.getShortDateTimeWithoutYear(context, startAt, FORMAT_ABBREV_WEEKDAY).capitalized())
            else append(DateUtils.getTime(context, startAt))
            append(" - ")
            if (withWeekDay) append(DateUtils.getShortDateTimeWithoutYear(context, endAt, FORMAT_ABBREV_WEEKDAY).capitalized())
            else append(DateUtils.getTime(context, endAt))
            toString()
        }
    }

    /**
     * Each break becomes a line of its length in minutes, a paid tag if paid, and its start time
     * if present, for example "15 min (paid) starts at 10:00". Lines are joined with the system
     * line separator, and a null or empty list gives "".
     */
    fun breaksString(context: Context, breaks: List<BreakFragment>?) =
        breaks?.joinToString(separator = System.getProperty("line.separator")) { `break` ->
            buildString {
                append("${`break`.length} ${context.getString(R.string.my_schedule_shift_minutes)}")
                if (`break`.paid) {
                    append(
                        " (${context.getString(R.string.my_schedule_shift_break_paid)})"
                    )
                }
                `break`.startAt?.let { startAt ->
                    append(
                        " ${context.getString(R.string.my_schedule_shift_starts_at)} ${
                            DateUtils.getTime(
                                context,
                                startAt
                            )
                        }"
                    )
                }
            }
        } ?: ""
}
