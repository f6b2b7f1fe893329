/*
 * Builds a shift's time label, either the start alone or "start - end". With withDate, each part
 * is a short date-time with an abbreviated weekday and its first letter title-cased; otherwise
 * each part is the time only.
 */
package com.zalsato.android.features.scheduler

import android.content.Context
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime
import java.util.Locale

fun timeString(context: Context, startAt: DateTime, endAt: DateTime, shouldHideEndAt: Boolean, withDate: Boolean): String {
	// When shouldHideEndAt is true, endAt is ignored entirely.
	val time = if (shouldHideEndAt) {
		if (withDate) {
			DateUtils.getShortDateTimeWithoutYear(context, startAt, android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY).replaceFirstChar { it.titlecase(Locale.getDefault()) }
		} else {
			DateUtils.getTime(context, startAt)
		}
	} else {
		val startTime = if (withDate) {
			DateUtils.getShortDateTimeWithoutYear(context, startAt, android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY).replaceFirstChar { it.titlecase(Locale.getDefault()) }
		} else {
			DateUtils.getTime(context, startAt)
		}
		val endTime = if (withDate) {
			DateUtils.getShortDateTimeWithoutYear(context, endAt, android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY).replaceFirstChar { it.titlecase(Locale.getDefault()) }
		} else {
			DateUtils.getTime(context, endAt)
		}
		"$startTime - $endTime"
	}

	// Only an exact fr_CA default locale is adjusted: each " h " collapses to "h", so "9 h 30"
	// becomes "9h30".
	return if (Locale.getDefault() == Locale.CANADA_FRENCH) {
		time.replace(" h ", "h", ignoreCase = true)
	} else {
		time
	}
}
