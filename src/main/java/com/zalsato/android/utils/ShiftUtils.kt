package com.zalsato.android.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.graphql.fragment.BreakFragment
import com.zalsato.android.graphql.fragment.ResourceShiftFragment
import com.zalsato.android.models.DayRatio
import java.text.NumberFormat
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * The texts of shift cards and details: time, breaks, position, resources, tasks.
 */
object ShiftUtils {

    private val lineSeparator: String = System.getProperty("line.separator") ?: "\n"

    /**
     * The time line of a shift or request:
     * - computed in days: the day ratio (e.g. "Half day"), or "All day" for an all-day time off;
     * - end hidden: "Starts at 9:00";
     * - otherwise "9:00 - 17:00", with short dates on both ends when the shift spans several
     *   dates (e.g. "Mon, Jan 3, 22:00 - Tue, Jan 4, 6:00").
     * An open shift with more than one position to fill ends with "(x3)".
     */
    @JvmStatic
    fun timeSpannable(
        context: Context,
        startAt: DateTime,
        endAt: DateTime,
        forRequest: Boolean,
        shouldHideEndAt: Boolean,
        isOpenShift: Boolean,
        isPlaceholder: Boolean,
        quantity: Int,
        multipleDates: Boolean,
        computeInDays: Boolean,
        dayRatio: DayRatio?,
        isTimeOff: Boolean,
    ): Spannable {
        val text = when {
            computeInDays && dayRatio != null -> dayRatio.stringVersatile.asString(context)
            computeInDays && isTimeOff -> context.getString(R.string.general_all_day)
            else -> timeRange(context, startAt, endAt, shouldHideEndAt, multipleDates || forRequest && !isPlaceholder)
        }
        val builder = SpannableStringBuilder(text)
        if (isOpenShift && quantity > 1) builder.append(" (x$quantity)")
        return SpannableString.valueOf(builder)
    }

    /**
     * As ShiftLegacyUtils.timeString words it ("Starts at 9:00", "9:00 - 17:00", with the weekday
     * and date on each end when [withDates]), with [separator] between the two ends.
     */
    fun timeRange(
        context: Context,
        startAt: DateTime,
        endAt: DateTime,
        shouldHideEndAt: Boolean,
        withDates: Boolean,
        separator: String = " - ",
    ): String {
        fun format(dateTime: DateTime) =
            if (withDates) DateUtils.getShortDateTimeWithoutYear(context, dateTime, FORMAT_ABBREV_WEEKDAY).capitalized()
            else DateUtils.getTime(context, dateTime)

        if (shouldHideEndAt) {
            val label = context.getString(if (withDates) R.string.my_schedule_shift_starts else R.string.my_schedule_shift_starts_at)
            return label + " " + format(startAt)
        }
        return format(startAt) + separator + format(endAt)
    }

    /**
     * The shift's length (end minus start) after the time, in [color]: "9:00 - 17:00 (8h)".
     */
    fun appendDuration(context: Context, time: CharSequence, startAt: DateTime, endAt: DateTime, @ColorRes color: Int?): Spannable {
        val builder = SpannableStringBuilder(time)
        val minutes = Minutes.minutesBetween(startAt, endAt).minutes
        val durationText = "(" + minutes.minutes.toDurationFormatted(context) + ")"
        builder.append(" ")
        val start = builder.length
        builder.append(durationText)
        color?.let {
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, it)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return SpannableString.valueOf(builder)
    }

    /**
     * Break totals: "30min unpaid, 15min paid"; empty when there is no break.
     */
    @JvmStatic
    fun breaksSpannable(context: Context, unpaidBreak: Int?, paidBreak: Int?): Spannable {
        val parts = mutableListOf<String>()
        if ((unpaidBreak ?: 0) > 0) {
            parts += unpaidBreak!!.minutes.toDurationFormatted(context) + " " + context.getString(R.string.general_unpaid).lowercase()
        }
        if ((paidBreak ?: 0) > 0) {
            parts += paidBreak!!.minutes.toDurationFormatted(context) + " " + context.getString(R.string.general_paid).lowercase()
        }
        return SpannableString(parts.joinToString(", "))
    }

    /**
     * One line per break, worded as the schedule words them (ShiftLegacyUtils.breaksString), e.g.
     * "30 minutes (Paid) Starts at 12:00"; empty when there is none.
     */
    @JvmStatic
    fun breaksDetailedSpannable(context: Context, breaks: List<BreakFragment>?): Spannable =
        SpannableString(ShiftLegacyUtils.breaksString(context, breaks))

    /**
     * The position in medium weight, then the sub-position: "Cashier · Front".
     */
    @JvmStatic
    fun positionSpannable(context: Context, positionName: String, subPositionName: String?): Spannable {
        val builder = SpannableStringBuilder(positionName)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, positionName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!subPositionName.isNullOrEmpty()) {
            builder.append(" \u00B7 ").append(subPositionName)
        }
        return SpannableString.valueOf(builder)
    }

    /**
     * At most [maxResourcesShown] resources, one a line with their number ("Truck (12)"), then a
     * line counting the others.
     */
    @JvmStatic
    fun resourcesString(context: Context, resources: List<ResourceShiftFragment>?, maxResourcesShown: Int): String {
        val list = resources.orEmpty()
        if (list.isEmpty()) return ""
        val shown = list.take(maxResourcesShown).joinToString(lineSeparator) {
            if (it.no.isNullOrEmpty()) it.name else "${it.name} (${it.no})"
        }
        return if (list.size > maxResourcesShown) {
            shown + lineSeparator + context.getString(R.string.my_schedule_shift_resources_more, list.size - maxResourcesShown)
        } else {
            shown
        }
    }

    /**
     * The tasks done out of the shift's tasks (e.g. "2/5 tasks"), through the shift cards' plural.
     */
    @JvmStatic
    fun tasksString(context: Context, tasksCount: Int, completedTasksCount: Int): String =
        context.resources.getQuantityString(R.plurals.scheduler_shift_card_tasks, tasksCount, completedTasksCount, tasksCount)

    /**
     * A count of days, e.g. "1.5 Day" (up to two decimals, in the device locale).
     */
    @JvmStatic
    fun totalInDaysString(value: Number, context: Context): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 2
        return format.format(value.toDouble()) + " " + context.getString(R.string.date_offset_day)
    }

    /**
     * An id for an element created on the device and not saved yet (e.g. a new break).
     */
    @JvmStatic
    fun generateTemporaryId(): String = "temp-" + UUID.randomUUID().toString()
}
