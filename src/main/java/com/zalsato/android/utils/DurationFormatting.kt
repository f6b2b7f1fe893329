package com.zalsato.android.utils

import android.content.Context
import com.zalsato.android.R
import kotlin.math.absoluteValue
import kotlin.time.Duration

/**
 * Formats a duration the way DateUtils.getDurationFormatter does: hours, the hour suffix, then the
 * minutes padded with [minutesFormat] (e.g. 450 minutes -> "7h30").
 *
 * - [omitEmptyValue]: a zero part is left out (7h00 -> "7h", 0h30 -> "30" + minute suffix);
 *   [forceMinutesDisplay] keeps the minutes even when zero. Without omission, zero prints "0h00".
 * - [isSigned]: a negative duration starts with "-"; otherwise only its size is shown.
 * - [useShortFormat]: the minutes-only form drops its suffix (e.g. "45").
 * - [showSeconds]: the seconds are appended after the minutes.
 * - [separator]: clock style instead, e.g. "1:05" for 65 seconds with separator ":", the leading
 *   part printed with [format]; hours appear when there are any, counted past 24 when
 *   [useHoursIfGreaterThan24Hours], otherwise within the day.
 */
fun Duration.toDurationFormatted(
    context: Context,
    omitEmptyValue: Boolean = true,
    isSigned: Boolean = true,
    showSeconds: Boolean = false,
    minutesFormat: String = "%02d",
    useShortFormat: Boolean = false,
    forceMinutesDisplay: Boolean = false,
    format: String = "%d",
    separator: String? = null,
    useHoursIfGreaterThan24Hours: Boolean = false,
): String {
    val sign = if (isSigned && isNegative()) "-" else ""
    val totalSeconds = inWholeSeconds.absoluteValue
    val totalHours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    if (separator != null) {
        val hours = if (useHoursIfGreaterThan24Hours) totalHours else totalHours % 24
        val text = if (hours > 0) {
            String.format(format, hours) + separator + String.format("%02d", minutes) + separator + String.format("%02d", seconds)
        } else {
            String.format(format, minutes) + separator + String.format("%02d", seconds)
        }
        return sign + text
    }

    val hourSuffix = context.getString(R.string.date_offset_hour)
    val minuteSuffix = context.getString(R.string.date_offset_minute)
    val secondsText = if (showSeconds) " " + String.format("%02d", seconds) + "s" else ""

    val text = when {
        !omitEmptyValue -> "$totalHours$hourSuffix" + String.format(minutesFormat, minutes)
        totalHours == 0L && minutes == 0L && !forceMinutesDisplay -> "0$hourSuffix"
        totalHours == 0L -> "$minutes" + (if (useShortFormat) "" else minuteSuffix)
        minutes == 0L && !forceMinutesDisplay -> "$totalHours$hourSuffix"
        else -> "$totalHours$hourSuffix" + String.format(minutesFormat, minutes)
    }
    return sign + text + secondsText
}

/**
 * The same formatting, for callers naming the context applicationContext and the minutes format
 * permissiveFormat.
 */
fun Duration.toDurationFormatted(
    applicationContext: Context,
    omitEmptyValue: Boolean = true,
    permissiveFormat: String = "%02d",
): String = toDurationFormatted(
    context = applicationContext,
    omitEmptyValue = omitEmptyValue,
    minutesFormat = permissiveFormat,
)

/**
 * The clock-style formatting (see above), for callers naming its options allowZeroValues (keep
 * zero parts), dateTimeFormat (leading part), delimiter (separator) and longFormat (hours past
 * 24).
 */
fun Duration.toDurationFormatted(
    context: Context,
    allowZeroValues: Boolean,
    dateTimeFormat: String,
    delimiter: String,
    longFormat: Boolean,
): String = toDurationFormatted(
    context = context,
    omitEmptyValue = !allowZeroValues,
    format = dateTimeFormat,
    separator = delimiter,
    useHoursIfGreaterThan24Hours = longFormat,
)
