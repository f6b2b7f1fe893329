package com.zalsato.android.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.ColorRes
import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.BreakFragment
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.graphql.fragment.OpenShiftFragment
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.fragment.TransferCopyShiftFragment
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.Resource
import com.zalsato.android.utils.ShiftLegacyUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import kotlin.time.Duration.Companion.minutes
import org.joda.time.DateTime

/**
 * Texts of shift cards and shift details, per shift fragment. They share ShiftUtils, so every
 * card words a shift the same way.
 */

// region ShiftSummaryFragment

/**
 * [withDate] (publish summary, overlapping shifts) adds the dates to the times. With [asRange]
 * false the end goes on a second line instead of after a dash; [withSpaces] spaces the dash.
 */
fun ShiftSummaryFragment.timeSpannable(
    context: Context,
    withDate: Boolean = false,
    asRange: Boolean = true,
    withSpaces: Boolean = true,
): Spannable = shiftTimeSpannable(
    context, startAt, endAt, shouldHideEndAt, withDate || !sameDate, computeInDays, dayRatio,
    timeOff && allDay == true, asRange, withSpaces,
)

fun ShiftSummaryFragment.timeOffString(context: Context): String =
    timeOffText(context, leaveType?.leaveTypeFragment?.name, timeBank?.timeBankFragment?.name, paid)

fun ShiftSummaryFragment.positionSpannable(context: Context): Spannable =
    ShiftUtils.positionSpannable(context, position.name, subPosition?.name)

fun ShiftSummaryFragment.breaksSpannable(context: Context): Spannable =
    shiftBreaksSpannable(context, breaks?.map { it.breakFragment }, unpaidBreak, paidBreak)

fun ShiftSummaryFragment.resourcesString(context: Context, maxResourcesShown: Int): String =
    ShiftUtils.resourcesString(context, resources.map { it.resourceShiftFragment }, maxResourcesShown)

fun ShiftSummaryFragment.leaveValueSpannable(context: Context, leaveValue: Int, memberName: String? = null): Spannable =
    leaveValueText(context, leaveValue, memberName)

// endregion


// region RequestShiftFragment

/**
 * For a member counted in days ([computeInDays]) the day ratio; otherwise the shift's times.
 */
fun RequestShiftFragment.timeString(context: Context, withDate: Boolean, computeInDays: Boolean): String =
    ShiftLegacyUtils.timeString(context, startAt, endAt, shouldHideEndAt, withDate, computeInDays, DayRatio.fromValue(dayRatio))

// endregion


// region EmployeeShiftSummaryFragment

/**
 * At most three resources, like the other shift summaries' resourcesString.
 */
fun EmployeeShiftSummaryFragment.resourcesString(context: Context): String =
    ShiftUtils.resourcesString(context, resources?.map { it.resourceShiftFragment }, 3)

// endregion


// region OpenShiftFragment

fun OpenShiftFragment.timeSpannable(context: Context): Spannable = shiftTimeSpannable(
    context, startAt, endAt, shouldHideEndAt, !sameDate, computeInDays, dayRatio, false, true, true,
)

// endregion


// region TransferCopyShiftFragment

fun TransferCopyShiftFragment.timeSpannable(context: Context, hideEndAt: Boolean): Spannable = shiftTimeSpannable(
    context, startAt, endAt, hideEndAt, !sameDate, computeInDays, dayRatio, timeOff && allDay == true, true, true,
)

fun TransferCopyShiftFragment.timeOffString(context: Context): String =
    timeOffText(context, leaveType?.leaveTypeFragment?.name ?: leaveTypeName, timeBank?.timeBankFragment?.name, paid)

fun TransferCopyShiftFragment.positionSpannable(context: Context): Spannable =
    ShiftUtils.positionSpannable(context, position.name, subPosition?.name)

fun TransferCopyShiftFragment.breaksSpannable(context: Context): Spannable =
    shiftBreaksSpannable(context, breaks?.map { it.breakFragment }, unpaidBreak, paidBreak)

fun TransferCopyShiftFragment.resourcesString(context: Context, maxElements: Int): String =
    ShiftUtils.resourcesString(context, resources.map { it.resourceShiftFragment }, maxElements)

fun TransferCopyShiftFragment.leaveValueSpannable(context: Context, leaveValue: Int, memberName: String? = null): Spannable =
    leaveValueText(context, leaveValue, memberName)

// endregion


// region ShiftDetailsCommonFieldsFragment

/**
 * With [showDuration], the shift's length follows the time, in [color].
 */
fun ShiftDetailsCommonFieldsFragment.timeSpannable(
    context: Context,
    showDuration: Boolean = false,
    @ColorRes color: Int? = null,
): Spannable {
    val time = shiftTimeSpannable(
        context, startAt, endAt, shouldHideEndAt, !sameDate, computeInDays, dayRatio, timeOff && allDay == true, true, true,
    )
    if (!showDuration || computeInDays || shouldHideEndAt) return time
    return ShiftUtils.appendDuration(context, time, startAt, endAt, color)
}

fun ShiftDetailsCommonFieldsFragment.timeOffString(context: Context): String =
    timeOffText(context, leaveType?.leaveTypeFragment?.name ?: leaveTypeName, timeBank?.timeBankFragment?.name, paid)

fun ShiftDetailsCommonFieldsFragment.positionSpannable(context: Context): Spannable =
    ShiftUtils.positionSpannable(context, position.name, subPosition?.name)

fun ShiftDetailsCommonFieldsFragment.breaksSpannable(context: Context): Spannable =
    shiftBreaksSpannable(context, breaks?.map { it.breakFragment }, unpaidBreak, paidBreak)

fun ShiftDetailsCommonFieldsFragment.resourcesString(context: Context, maxResourcesShown: Int): String =
    ShiftUtils.resourcesString(context, resources.map { it.resourceShiftFragment }, maxResourcesShown)

/**
 * The premiums' names, one a line.
 */
fun ShiftDetailsCommonFieldsFragment.premiumsString(): String =
    premiumEntries.joinToString(System.getProperty("line.separator") ?: "\n") { it.premium.premiumShiftFragment.name }

/**
 * The attached files' names, one a line.
 */
fun ShiftDetailsCommonFieldsFragment.documentsString(): String =
    driveFiles.joinToString(System.getProperty("line.separator") ?: "\n") { it.name }

/**
 * The shift's resources as the Resource model that the resources screen takes.
 */
val ShiftDetailsCommonFieldsFragment.legacyResources: List<Resource>
    get() = resources.map {
        val resource = it.resourceShiftFragment
        Resource(id = resource.id, organizationId = organizationId, name = resource.name, no = resource.no, typeJobSite = resource.typeJobSite)
    }

// endregion


internal fun shiftTimeSpannable(
    context: Context,
    startAt: DateTime,
    endAt: DateTime,
    shouldHideEndAt: Boolean,
    withDates: Boolean,
    computeInDays: Boolean,
    dayRatio: Double?,
    allDayTimeOff: Boolean,
    asRange: Boolean,
    withSpaces: Boolean,
): Spannable {
    if (computeInDays) {
        return SpannableString(DayRatio.fromValue(dayRatio).stringVersatile.asString(context))
    }
    if (allDayTimeOff) {
        return SpannableString(context.getString(R.string.general_all_day))
    }
    val separator = when {
        !asRange -> System.getProperty("line.separator") ?: "\n"
        withSpaces -> " - "
        else -> "-"
    }
    return SpannableString(ShiftUtils.timeRange(context, startAt, endAt, shouldHideEndAt, withDates, separator))
}

/**
 * Each break in detail when the shift lists them, otherwise the paid and unpaid totals.
 */
internal fun shiftBreaksSpannable(
    context: Context,
    breaks: List<BreakFragment>?,
    unpaidBreak: Int?,
    paidBreak: Int?,
): Spannable =
    if (!breaks.isNullOrEmpty()) ShiftUtils.breaksDetailedSpannable(context, breaks)
    else ShiftUtils.breaksSpannable(context, unpaidBreak, paidBreak)

/**
 * "Vacation - Bank (Paid)": the leave type (or "No type"), its time bank, and whether it is paid.
 */
internal fun timeOffText(context: Context, leaveTypeName: String?, timeBankName: String?, paid: Boolean): String {
    var text = leaveTypeName ?: context.getString(R.string.requests_time_off_no_type)
    if (!timeBankName.isNullOrEmpty()) text += " - $timeBankName"
    text += " (" + context.getString(if (paid) R.string.general_paid else R.string.general_unpaid) + ")"
    return text
}

/**
 * The time off's leave value ("7h30"), after the member's name when given: "Jane Doe - 7h30".
 */
internal fun leaveValueText(context: Context, leaveValue: Int, memberName: String?): Spannable {
    val value = leaveValue.minutes.toDurationFormatted(context)
    return SpannableString(if (memberName.isNullOrEmpty()) value else "$memberName - $value")
}
