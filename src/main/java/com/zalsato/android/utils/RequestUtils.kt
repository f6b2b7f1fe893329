/*
 * Builds the text shown for a leave request's time span and fills a leave-type text input. The
 * span text always starts with a bold, capitalized start date. Four cases then add more: the day
 * ratio, an all-day label, start and end times, or a bold end date on a second line. The cases are
 * picked from the computeInDays, allDay and multipleDays flags, checked in that order. The
 * text-input helper sets the leave type's full name, its icon and a fixed icon color and size.
 */
package com.zalsato.android.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.getDrawable
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.views.design_system.TextInput

import org.joda.time.DateTime

object RequestUtils {
    fun leaveRequestTimeSpannable(
        context: Context,
        startAt: DateTime,
        endAt: DateTime,
        allDay: Boolean,
        multipleDays: Boolean = false,
        computeInDays: Boolean = false,
        dayRatio: DayRatio = DayRatio.FullDay(),
        organizationDayStartAndDayEndSameDay: Boolean
    ): Spannable {
        val start = SpannableStringBuilder()

        //Start date
        val boldFontSpan = StyleSpan(Typeface.BOLD)
        val spanStartDate = start.length
        start.append(
            DateUtils.getShortDateWithYear(context, startAt)
                .capitalized()
        )
        // SPAN_INCLUSIVE_EXCLUSIVE leaves text appended at the span's end outside it, so only the
        // date is bold and the " - ..." suffix is not.
        start.setSpan(boldFontSpan, spanStartDate, start.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //Hours
        val fullDayDuration = when {
            computeInDays -> dayRatio.stringVersatile.asString(context)
            else -> context.getString(R.string.general_all_day)
        }

        when {
            //In quantity mode and one day only
            computeInDays && !multipleDays -> {
                start.append("\n")
                start.append(dayRatio.stringVersatile.asString(context))
            }
            //All day, over one or multiple days
            allDay -> {
                start.append(" - $fullDayDuration")
                if (multipleDays) {
                    start.append("\n")

                    // When the organization's day does not start and end on the same day, the end
                    // date shown is one day before endAt, so an endAt on day N displays day N-1.
                    val finalEndDay = when {
                        organizationDayStartAndDayEndSameDay -> endAt
                        else -> endAt.minusDays(1)
                    }
                    //Bold font for end day
                    val spanEndDate = start.length
                    start.append(
                        DateUtils.getShortDateWithYear(context, finalEndDay)
                            .capitalized()
                    )
                    start.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spanEndDate,
                        start.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    start.append(" - $fullDayDuration")
                }
            }
            //Multiples days but "per hour" time off
            multipleDays -> {
                // A per-hour request over several days puts the start time after the start date,
                // then the bold end date and end time on the next line.
                start.append(" - ${DateUtils.getTime(context, startAt)}")
                start.append("\n")
                val finalEndDay = endAt

                //Bold font for end day
                val spanEndDate = start.length
                start.append(
                    DateUtils.getShortDateWithYear(context, finalEndDay)
                        .capitalized()
                )
                start.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanEndDate,
                    start.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start.append(" - ${DateUtils.getTime(context, endAt)}")
            }
            //All others
            else -> {
                start.append("\n")
                start.append("${DateUtils.getTime(context, startAt)} - ${DateUtils.getTime(context, endAt)}")
            }
        }

        // The builder is turned into a SpannedString, and that is wrapped as the Spannable that is
        // returned, spans included.
        return SpannableString.valueOf(SpannedString(start))
    }

    fun setupLeaveTypeTextInput(
        context: Context,
        textInput: TextInput,
        leaveType: LeaveTypeWithTimeBank?,
        computeInDays: Boolean
    ) {
        textInput.text = leaveType?.getFullName(context, computeInDays)
        // A null leave type clears the icon (0), while a leave type whose icon gives no drawable
        // falls back to ic_time_off.
        textInput.startIconResource =
            if (leaveType != null) leaveType.icon?.getDrawable() ?: R.drawable.ic_time_off else 0
        textInput.startIconColor = R.color.gray_200
        textInput.startIconDimension = R.dimen.start_icon_16dp
    }
}
