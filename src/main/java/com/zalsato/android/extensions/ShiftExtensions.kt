/*
 * Builds display text for shifts. The several shift fragment types and both upcoming-shift query
 * results expose the same fields. Thin extensions forward those fields to three private
 * formatters: one for the time range, one for breaks and one for resources. Nested break and
 * resource wrappers are unwrapped to plain fragment lists first, and a null list yields an empty
 * result.
 */
package com.zalsato.android.extensions

import android.content.Context
import android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.BreakFragment
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.ResourceShiftFragment
import com.zalsato.android.graphql.UpcomingShiftQuery
import com.zalsato.android.graphql.UpcomingShiftSmallQuery
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime

/**
 * withDate switches each end from clock time only to a short date-time with an abbreviated weekday
 * and no year.
 */
fun ShiftSummaryFragment.timeString(context: Context, withDate: Boolean = false) = timeString(context, startAt, endAt, shouldHideEndAt, withDate)

/**
 * A null breaks list stays null through the safe-call map, and breaksString then returns an empty
 * result.
 */
fun ShiftSummaryFragment.breaksString(context: Context) = breaksString(context, breaks?.map { it.breakFragment })

fun ShiftSummaryFragment.resourcesString(context: Context) = resourcesString(context, resources?.map { it.resourceShiftFragment })


// region CoworkersShiftFragment

fun CoworkersShiftFragment.timeString(context: Context, withDate: Boolean = false) = timeString(context, startAt, endAt, shouldHideEndAt, withDate)

fun CoworkersShiftFragment.breaksString(context: Context) = breaksString(context, breaks?.map { it.breakFragment })

fun CoworkersShiftFragment.resourcesString(context: Context) = resourcesString(context, resources?.map { it.resourceShiftFragment })

// endregion


// region RequestShiftFragment

fun RequestShiftFragment.timeString(context: Context, withDate: Boolean = false) = timeString(context, startAt, endAt, shouldHideEndAt, withDate)

fun RequestShiftFragment.breaksString(context: Context) = breaksString(context, breaks?.map { it.breakFragment })

fun RequestShiftFragment.resourcesString(context: Context) = resourcesString(context, resources?.map { it.resourceShiftFragment })

// endregion


// region The home-screen widgets' next shift

fun UpcomingShiftQuery.UpcomingShift.timeString(context: Context) = timeString(context, startAt, endAt, shouldHideEndAt, false)

/**
 * Both widget variants pass withDate = false, so only clock times are shown.
 */
fun UpcomingShiftSmallQuery.UpcomingShift.timeString(context: Context) = timeString(context, startAt, endAt, shouldHideEndAt, false)

// endregion


private fun timeString(context: Context, startAt: DateTime, endAt: DateTime, shouldHideEndAt: Boolean, withDate: Boolean): String {
    // With the end hidden, the result is the starts-at label, a space and the start; endAt is not
    // used.
    if (shouldHideEndAt) {
        val startAtString = if (withDate) {
            // capitalize upper-cases only the first character of the formatted date.
            DateUtils.getShortDateTimeWithoutYear(context, startAt, FORMAT_ABBREV_WEEKDAY).capitalize()
        } else {
            DateUtils.getTime(context, startAt)
        }
        return context.getString(R.string.my_schedule_shift_starts_at) + " " + startAtString
    }

    val startAtString = if (withDate) {
        DateUtils.getShortDateTimeWithoutYear(context, startAt, FORMAT_ABBREV_WEEKDAY).capitalize()
    } else {
        DateUtils.getTime(context, startAt)
    }
    val endAtString = if (withDate) {
        DateUtils.getShortDateTimeWithoutYear(context, endAt, FORMAT_ABBREV_WEEKDAY).capitalize()
    } else {
        DateUtils.getTime(context, endAt)
    }
    // Both ends use the same format and are joined by " - ", e.g. "09:00 - 17:00" when withDate is
    // false.
    return "$startAtString - $endAtString"
}

private fun breaksString(context: Context, breaks: List<BreakFragment>?): String {
    // Each break gets its own line, joined with the system line separator.
    return breaks?.joinToString(separator = System.getProperty("line.separator")) {
        // For example, a paid break of length 30 starting at 12:00 becomes "30 <minutes label>
        // (<paid label>) <starts-at label> 12:00".
        var breaksString = "${it.length} ${context.getString(R.string.my_schedule_shift_minutes)}"

        if (it.paid) {
            breaksString += " (" + context.getString(R.string.my_schedule_shift_break_paid) + ")"
        }

        if (it.startAt != null) {
            breaksString += " " + context.getString(R.string.my_schedule_shift_starts_at) + " " + DateUtils.getTime(context, it.startAt)
        }
        breaksString
    } ?: ""
}

private fun resourcesString(context: Context, resources: List<ResourceShiftFragment>?): String {
    // Only the first three resources are listed, each as its name, or as "name (no)" when no is
    // non-empty.
    return resources?.take(3)?.joinToString(System.getProperty("line.separator")) {
        var resourceName = it.name
        if (!it.no.isNullOrEmpty()) {
            resourceName += " (" + it.no + ")"
        }
        resourceName
    }?.let { resourcesString ->
        if ((resources?.size ?: 0) > 3) {
            resourcesString + System.getProperty("line.separator") +
                    context.getString(R.string.my_schedule_shift_resources_more, resources!!.size - 3)
        } else {
            resourcesString
        }
    } ?: ""
}
