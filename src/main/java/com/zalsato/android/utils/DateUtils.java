/*
 * Static helpers that convert between weekday numbering schemes, measure and label elapsed time,
 * and turn Joda DateTime and LocalDate values into display strings. Weekdays here are ints 0–6
 * with 0 as Sunday. getIsoDay maps them to Joda's ISO 1–7 so getClosestPreviousDate can compare
 * against getDayOfWeek, and getZalsatoDayOfWeek folds 7 back to 0. Duration text comes from a
 * cascade that keeps the largest non-zero unit and reads its suffix or plural phrase from
 * resources through the application context. Most date methods pass the instant's millis and a
 * fixed set of android.text.format.DateUtils flags, sometimes widened by caller flags, to
 * formatDateTime, which renders in the device locale and time zone. No state is kept between
 * calls.
 */
package com.zalsato.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;

import com.zalsato.android.R;
import com.zalsato.android.managers.ZalsatoApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;
import org.threeten.bp.DayOfWeek;

import timber.log.Timber;

/**
 * getXXX(Context context, Obj dateTime) - return a formatted string of a DateTime object for a giving format.
 */
public class DateUtils
{
    /**
     * Fixed millisecond counts built from 1000 per second: 60 × 1000 = 60000, 60 × 60000 =
     * 3600000, 24 × 3600000 = 86400000. The day value assumes a 24-hour day and does not follow
     * daylight-saving shifts.
     */
    public static final int MILLIS_IN_SECOND = 1000;
    public static final int MILLIS_IN_MINUTE = 60000;
    public static final int MILLIS_IN_HOUR = 3600000;
    public static final int MILLIS_IN_DAY = 86400000;

    /**
     * Joda patterns used for both parsing and printing: hh is the 1–12 hour with a as the am/pm
     * marker, HH is the 0–23 hour. getTimeFormat picks one of them from the device setting.
     */
    public static final String TIME_FORMAT_12 = "hh:mm a";
    public static final String TIME_FORMAT_24 = "HH:mm";

    /**
     * Private and throwing, so the class is used only through its static methods; even a
     * reflective instantiation fails with AssertionError.
     */
    private DateUtils()
    {
        throw new AssertionError();
    }

    /**
     * Full, not abbreviated, name for a weekday index where 0 is Sunday.
     */
    public static String getLocalizedWeekDay(int intDay)
    {
        return getLocalizedWeekDay(intDay, false);
    }

    /**
     * Abbreviations come from a string array indexed directly by intDay, so the array's order must
     * match the 0–6 scheme; full names come from one string resource per day.
     */
    public static String getLocalizedWeekDay(int intDay, boolean isAbbreviation)
    {
        if (isAbbreviation) {
            String[] shortWeekDay = ZalsatoApplication.appContext().getResources().getStringArray(R.array.general_weekday_abbrev);
            // Indices above 6 fall back to 0 so the array lookup stays in bounds for them.
            int day = (intDay > 6 ? 0 : intDay);
            return shortWeekDay[day];
        } else {
            switch (intDay) {
                // default shares the Sunday branch, so any value outside 0–6, such as 9 or -1,
                // yields Sunday's name.
                case 0: default:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_sunday);
                case 1:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_monday);
                case 2:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_tuesday);
                case 3:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_wednesday);
                case 4:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_thursday);
                case 5:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_friday);
                case 6:
                    return ZalsatoApplication.appContext().getString(R.string.general_weekday_saturday);
            }
        }
    }

    /**
     * Maps the same 0–6 scheme, 0 being Sunday, to the threetenbp DayOfWeek enum; out-of-range
     * values become SUNDAY through the default branch.
     */
    public static DayOfWeek getDayOfWeek(int int_value) {
        switch (int_value) {
            case 0: default:
                return DayOfWeek.SUNDAY;
            case 1:
                return DayOfWeek.MONDAY;
            case 2:
                return DayOfWeek.TUESDAY;
            case 3:
                return DayOfWeek.WEDNESDAY;
            case 4:
                return DayOfWeek.THURSDAY;
            case 5:
                return DayOfWeek.FRIDAY;
            case 6:
                return DayOfWeek.SATURDAY;
        }
    }

    /**
     * Folds a 7 for Sunday back into the 0–6 scheme used by the other weekday helpers; every other
     * value, out-of-range ones included, is returned unchanged. The comparison unboxes the
     * argument, so a null throws NullPointerException.
     */
    public static Integer getZalsatoDayOfWeek(Integer zalsatoDayOfWeek) {
        if (zalsatoDayOfWeek == 7) {
            return 0;
        } else {
            return zalsatoDayOfWeek;
        }
    }

    /**
     * Converts the 0–6 scheme to Joda's ISO numbering, Monday 1 through Sunday 7: only 0 changes,
     * to 7. Values outside 0–6 also reach the final return and map to 7, so the result is always
     * in 1–7.
     */
    public static int getIsoDay(int int_value) {
        switch (int_value) {
            case 0: return 7;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            case 6: return 6;
        }
        return 7;
    }

    /**
     * Steps back one day at a time until the weekday matches. The result is the given instant
     * itself if it already falls on that day, otherwise at most six days earlier, with the time of
     * day kept. Example: a Wednesday (ISO 3) with zalsatoWeekDay 1 (Monday) loops twice and
     * returns the Monday. Because getIsoDay only returns 1–7, the loop always ends.
     */
    public static DateTime getClosestPreviousDate(DateTime dateTime, int zalsatoWeekDay) {
        while (dateTime.getDayOfWeek() != getIsoDay(zalsatoWeekDay)) {
            dateTime = dateTime.minusDays(1);
        }
        return dateTime;
    }

    /**
     * Same backward search for a LocalDate, where no time of day or zone is involved.
     */
    public static LocalDate getClosestPreviousDate(LocalDate dateTime, int zalsatoWeekDay) {
        while (dateTime.getDayOfWeek() != getIsoDay(zalsatoWeekDay)) {
            dateTime = dateTime.minusDays(1);
        }
        return dateTime;
    }

    /**
     * Lists seven weekday indices starting at firstday and wrapping modulo 7: firstday 3 gives [3,
     * 4, 5, 6, 0, 1, 2]. The first element is added before any wrap, so an out-of-range start such
     * as 7 yields [7, 1, 2, 3, 4, 5, 6].
     */
    public static List<Integer> getDaysOrdered(int firstday) {
        List<Integer> days = new ArrayList<>(7);

        for (int i = 0; i < 7; i++) {
            days.add(firstday);
            firstday = (firstday + 1) % 7;
        }

        return days;
    }

    /**
     * Returns the count of the largest unit with a non-zero whole count plus its short suffix,
     * trying years, months, weeks, days and hours in that order. Example: 10:00 on 1 January to
     * 10:00 on 20 February gives 0 years, then 1 month, so the result is 1 followed by the month
     * suffix. Less than an hour yields 0 with the hour suffix; null on either side yields a bare
     * "0".
     */
    public static String getDurationShortString(final DateTime startDate, final DateTime endDate) {
        // The year suffix is the starting guess; each later step replaces it only when the
        // previous count was zero.
        String shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_year);

        if (startDate != null && endDate != null) {
            // Joda counts whole units only and gives negative counts when endDate precedes
            // startDate; a negative count is non-zero, so it stops the cascade and is printed with
            // its sign.
            int offset = Years.yearsBetween(startDate, endDate).getYears();

            if (offset == 0) {
                offset = Months.monthsBetween(startDate, endDate).getMonths();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_month);
            }

            if (offset == 0) {
                offset = Weeks.weeksBetween(startDate, endDate).getWeeks();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_week);
            }

            if (offset == 0) {
                offset = Days.daysBetween(startDate, endDate).getDays();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_day);
            }

            if (offset == 0) {
                offset = Hours.hoursBetween(startDate, endDate).getHours();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_hour);
            }

            return offset + shorthand;
        } else {
            return "0";
        }
    }

    /**
     * Same year-to-hour cascade as getDurationShortString, but each step builds a full phrase from
     * a plurals resource.
     */
    public static String getDurationLongString(final DateTime startDate, final DateTime endDate) {
        if (startDate != null && endDate != null) {
            int offset = Years.yearsBetween(startDate, endDate).getYears();
            // offset is passed twice: once to choose the plural form and once as the format
            // argument that puts the number into the phrase.
            String display = ZalsatoApplication.appContext().getResources().getQuantityString(R.plurals.date_offset_year_long, offset, offset);

            if (offset == 0) {
                offset = Months.monthsBetween(startDate, endDate).getMonths();
                display = ZalsatoApplication.appContext().getResources().getQuantityString(R.plurals.date_offset_month_long, offset, offset);
            }

            if (offset == 0) {
                offset = Weeks.weeksBetween(startDate, endDate).getWeeks();
                display = ZalsatoApplication.appContext().getResources().getQuantityString(R.plurals.date_offset_week_long, offset, offset);
            }

            if (offset == 0) {
                offset = Days.daysBetween(startDate, endDate).getDays();
                display = ZalsatoApplication.appContext().getResources().getQuantityString(R.plurals.date_offset_day_long, offset, offset);
            }

            // When every count is zero, the zero-hour plural phrase is what gets returned.
            if (offset == 0) {
                offset = Hours.hoursBetween(startDate, endDate).getHours();
                display = ZalsatoApplication.appContext().getResources().getQuantityString(R.plurals.date_offset_hour_long, offset, offset);
            }

            return display;
        } else {
            // Null input gives a bare "0" with no unit word.
            return "0";
        }
    }

    /**
     * Cascade over a Period's stored fields, years down to minutes. The fields are read as they
     * are, not normalized, so a Period built as 90 minutes gives 90 with the minute suffix rather
     * than 1 hour. A Period holding only seconds ends at 0 with the minute suffix.
     */
    public static String getDurationShortString(final Period period) {
        String shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_year);

        if (period != null) {
            int offset = period.getYears();

            if (offset == 0) {
                offset = period.getMonths();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_month);
            }

            if (offset == 0) {
                offset = period.getWeeks();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_week);
            }

            if (offset == 0) {
                offset = period.getDays();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_day);
            }

            if (offset == 0) {
                offset = period.getHours();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_hour);
            }

            if (offset == 0) {
                offset = period.getMinutes();
                shorthand = ZalsatoApplication.appContext().getString(R.string.date_offset_minute);
            }

            return offset + shorthand;
        } else {
            return "0";
        }
    }

    /**
     * Reads the device's 12/24-hour setting through the application context on each call, so the
     * result changes if the user changes that setting.
     */
    public static String getTimeFormat() {
        if (android.text.format.DateFormat.is24HourFormat(ZalsatoApplication.appContext())) {
            return TIME_FORMAT_24;
        } else {
            return TIME_FORMAT_12;
        }
    }

    /**
     * Builds an hours-then-minutes printer: the hour count always prints, even 0, followed by
     * hourSuffix or, when it is null, the hour suffix resource. Minutes are padded to two digits,
     * and withZero decides whether zero minutes still print. Example with suffix h: 1 hour 5
     * minutes prints 1h05; 2 hours prints 2h00 with withZero true and 2h with false. withZero is
     * unboxed, so null throws.
     */
    public static PeriodFormatter getDurationFormatter (Boolean withZero, String hourSuffix) {
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        // Set before appendHours so a zero hour count prints as 0 instead of being dropped.
        builder.printZeroAlways();
        builder.appendHours()
               .appendSuffix(hourSuffix == null ? ZalsatoApplication.appContext().getString(R.string.date_offset_hour) : hourSuffix);

        if (withZero) {
            builder.printZeroAlways();
        } else {
            builder.printZeroNever();
        }

        // Applies only to fields appended after it, so minutes get two digits while hours keep the
        // default minimum of one.
        builder.minimumPrintedDigits(2)
                .appendMinutes();

        return builder.toFormatter();
    }

    /**
     * A null suffix makes the hour suffix resource apply.
     */
    public static PeriodFormatter getDurationFormatter (Boolean withZero) {
        return DateUtils.getDurationFormatter(withZero, null);
    }

    /**
     * Prints zero minutes and uses the hour suffix resource.
     */
    public static PeriodFormatter getDurationFormatter () {
        return DateUtils.getDurationFormatter(true, null);
    }


    /**
     * The pattern follows the device's 12/24-hour setting and the am/pm text follows the default
     * locale; a new formatter is built on each call.
     */
    public static DateTimeFormatter getTimeFormatter() {
        return DateTimeFormat.forPattern(getTimeFormat()).withLocale(Locale.getDefault());
    }

    public static DateTimeFormatter get24HourTimeFormatter() {
        return DateTimeFormat.forPattern(TIME_FORMAT_24);
    }

    public static DateTimeFormatter get12HourTimeFormatter() {
        return DateTimeFormat.forPattern(TIME_FORMAT_12);
    }

    /**
     * Normalizes a time string to HH:mm. The input is lower-cased first; if it contains an a or p
     * anywhere, it is parsed with the 12-hour pattern and reprinted in 24-hour form, so 07:30 PM
     * gives 19:30. Any other string is returned lower-cased but otherwise unchanged, without
     * parsing. A string the 12-hour pattern cannot parse makes Joda throw out of this method; null
     * gives null.
     */
    public static String get24HourFormattedTime(String time) {
        if (time != null) {
            String formattedTime = time.toLowerCase();
            if (formattedTime.contains("pm") || formattedTime.contains("p") || formattedTime.contains("am") || formattedTime.contains("a")) {
                DateTimeFormatter fmt = DateTimeFormat.forPattern(TIME_FORMAT_12);
                LocalTime localTime = LocalTime.parse(formattedTime, fmt);
                return DateTimeFormat.forPattern(TIME_FORMAT_24).print(localTime);
            } else {
                return formattedTime;
            }
        }
        return  null;
    }

    /**
     * Tries the 24-hour pattern first and then the 12-hour one, and formats the first successful
     * parse with getTime(Context, DateTime). Each exception is logged and the next pattern tried;
     * null is returned when both fail. The patterns carry no date, so the parsed value lands on
     * Joda's default date and only its time of day matters here.
     */
    public static String getTime(Context context, String time) {
        String[] formats = {TIME_FORMAT_24, TIME_FORMAT_12};

        for (String format : formats) {
            try {
                return getTime(context, DateTime.parse(time, DateTimeFormat.forPattern(format)));
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return null;
    }

    /**
     * Formats only the time, in the device locale and time zone. FORMAT_NO_NOON and
     * FORMAT_NO_MIDNIGHT keep 12:00 and 00:00 as digits instead of words.
     */
    public static String getTime(Context context, DateTime dateTime) {
        String formattedDateTime = android.text.format.DateUtils.formatDateTime(context, dateTime.getMillis(), android.text.format.DateUtils.FORMAT_SHOW_TIME | android.text.format.DateUtils.FORMAT_NO_NOON | android.text.format.DateUtils.FORMAT_NO_MIDNIGHT);
        // Canadian French output that sets the hour marker apart with spaces is joined up: 14 h 30
        // becomes 14h30. The pattern ignores case, and output without whitespace on both sides of
        // an h passes through unchanged.
        if (Locale.getDefault().equals(Locale.CANADA_FRENCH)) {
            String regex = "(?i)(.*)\\s(h)\\s(.*)";
            return formattedDateTime.replaceAll(regex, "$1$2$3");
        }
        return formattedDateTime;
    }

    /**
     * Abbreviated weekday and month with the day. It passes neither FORMAT_SHOW_YEAR nor
     * FORMAT_NO_YEAR, so whether a year appears is left to the platform's default.
     */
    public static String getShortDateWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Same fields as getShortDateWithoutYear, with the year forced on.
     */
    public static String getShortDateWithYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Adds the time to getShortDateWithYear's fields.
     */
    public static String getShortDateTimeWithYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Time and weekday are always shown. Caller flags are OR'ed in and can add fields or
     * abbreviation but cannot remove these two; no abbreviation flag is set here, so short forms
     * come only from flags.
     */
    public static String getShortDateTimeWithoutYear(Context context, DateTime dateTime, int flags) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        flags);
    }

    /**
     * The medium variants abbreviate the month; this one shows day, month and year with no
     * weekday.
     */
    public static String getMediumDate(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getMediumDateWithWeekDay(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * FORMAT_NO_YEAR suppresses the year even for dates in another year, unlike the variants that
     * set no year flag.
     */
    public static String getMediumDateWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_NO_YEAR |
                        android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getMediumDateTime(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getMediumDateTimeWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Adds the weekday and any caller flags to the medium date-time fields.
     */
    public static String getMediumDateTimeWithoutYear(Context context, DateTime dateTime, int flags) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        flags);
    }

    /**
     * The long variants leave the month unabbreviated and show no weekday.
     */
    public static String getLongDate(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getLongDateWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_NO_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getLongDateTime(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getLongDateTimeWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_NO_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * The full variants add the unabbreviated weekday to the long date.
     */
    public static String getFullDate(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    /**
     * Caller flags are OR'ed onto the fixed set, so they can only add to it.
     */
    public static String getFullDate(Context context, DateTime dateTime, int flags) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        flags);

    }

    public static String getFullDateWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_NO_YEAR);
    }

    public static String getFullDateWithoutYear(Context context, DateTime dateTime, int flags) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_NO_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        flags);

    }

    /**
     * A LocalDate has no instant, so it is placed at the start of its day in the default zone, the
     * same zone formatDateTime renders in, which keeps the shown date equal to the LocalDate.
     * Using the start of day rather than midnight avoids a failure on dates whose midnight is
     * skipped by a daylight-saving change.
     */
    public static String getFullDateWithoutYear(Context context, LocalDate localDate) {
        return android.text.format.DateUtils.formatDateTime(context,
                localDate.toDateTimeAtStartOfDay(DateTimeZone.getDefault()).getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_NO_YEAR);
    }

    public static String getFullDateTime(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public static String getFullDateTimeWithoutYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
                        android.text.format.DateUtils.FORMAT_NO_YEAR);
    }

    /**
     * Numeric month and day with the time and no year.
     */
    public static String getNumericDateTime(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_TIME |
                        android.text.format.DateUtils.FORMAT_NUMERIC_DATE |
                        android.text.format.DateUtils.FORMAT_SHOW_DATE |
                        android.text.format.DateUtils.FORMAT_NO_YEAR);
    }

    /**
     * Joins the parts as firstPart - secondPart and wraps only the first part's characters in a
     * CustomTypefaceSpan with the rubik_medium font, or Typeface.DEFAULT when that font loads as
     * null. Example: Mon, Jan 3 and 10:00 give a span over characters 0 to 10, leaving the
     * separator and the time unstyled.
     */
    public static Spanned getDateTimeWithBoldDatePart(Context context, String firstPart, String secondPart) {
        Typeface black = ResourcesCompat.getFont(context, R.font.rubik_medium);
        String formatted = firstPart + " - " + secondPart;
        SpannableStringBuilder stylizedString = new SpannableStringBuilder(formatted);
        Typeface customFont = (black != null ? black : Typeface.DEFAULT);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the span out of it.
        stylizedString.setSpan(new CustomTypefaceSpan(customFont), 0, firstPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stylizedString;
    }

    /**
     * FORMAT_NO_MONTH_DAY together with FORMAT_NO_YEAR leaves only the abbreviated month name.
     */
    public static String getAbbrevMonth(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_NO_YEAR |
                        android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_NO_MONTH_DAY);
    }

    /**
     * Abbreviated month with the year and no day.
     */
    public static String getAbbrevMonthWithYear(Context context, DateTime dateTime) {
        return android.text.format.DateUtils.formatDateTime(context,
                dateTime.getMillis(),
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH |
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR |
                        android.text.format.DateUtils.FORMAT_NO_MONTH_DAY);
    }
}
