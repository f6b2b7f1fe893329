package com.zalsato.android.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.zalsato.android.graphql.TimeEntryQuery
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import kotlin.time.Duration.Companion.minutes

/**
 * Clock-in and clock-out: "Mon, Jan 3, 9:00 - 17:00", with the date on both ends when the entry
 * ends on another day; a missing end shows the start only.
 */
fun TimeEntryQuery.TimeEntry.clockInfoSpannable(context: Context): Spannable {
    val start = startAt ?: return SpannableString("")
    val end = endAt
    val text = when {
        end == null -> DateUtils.getShortDateWithoutYear(context, start) + ", " + DateUtils.getTime(context, start)
        start.toLocalDate() == end.toLocalDate() -> DateUtils.getShortDateWithoutYear(context, start) + ", " +
            DateUtils.getTime(context, start) + " - " + DateUtils.getTime(context, end)
        else -> ShiftUtils.timeRange(context, start, end, false, true)
    }
    return SpannableString(text)
}

/**
 * The worked length ("7h30"), or the day ratio when counted in days.
 */
fun TimeEntryQuery.TimeEntry.lengthSpannable(context: Context): Spannable =
    SpannableString(
        if (computeInDays) ShiftUtils.totalInDaysString(dayRatio ?: 1.0, context)
        else length.minutes.toDurationFormatted(context)
    )

fun TimeEntryQuery.TimeEntry.breaksSpannable(context: Context): Spannable =
    ShiftUtils.breaksSpannable(context, unpaidBreak, paidBreak)

/**
 * The job sites clocked in and out at: one name when they are the same, "A → B" otherwise.
 */
fun TimeEntryQuery.TimeEntry.jobSitesSpannable(): Spannable {
    val startName = startAtClockJobSite?.name
    val endName = endAtClockJobSite?.name
    val text = when {
        startName == null -> endName.orEmpty()
        endName == null || startAtClockJobSite?.id == endAtClockJobSite?.id -> startName
        else -> "$startName \u2192 $endName"
    }
    return SpannableString(text)
}

/**
 * "Vacation - Bank (Paid)".
 */
fun TimeEntryQuery.TimeEntry.timeOffSpannable(context: Context): Spannable =
    SpannableString(timeOffText(context, leaveType?.name, timeBank?.name, timeOffPaid == true))
