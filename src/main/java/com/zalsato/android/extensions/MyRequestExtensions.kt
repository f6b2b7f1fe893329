package com.zalsato.android.extensions

import android.content.Context
import android.text.Spannable
import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.LeaveRequestFragment
import com.zalsato.android.graphql.fragment.MemberRequestFragment
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.utils.RequestUtils

/**
 * The kind of a request in the member's request list; null when none of the known kinds.
 */
fun MemberRequestFragment.requestType(): MyRequestType? = when {
    onMemberTransferRequest != null -> MyRequestType.TRANSFER
    onMemberOpenShiftRequest != null -> MyRequestType.OPEN_SHIFT
    onRequest?.type?.contains("Leave", ignoreCase = true) == true -> MyRequestType.LEAVE
    else -> null
}

fun MemberRequestFragment.OnMemberTransferRequest.timeSpannable(context: Context, computeInDays: Boolean): Spannable =
    shift.requestShiftFragment.requestTimeSpannable(context, computeInDays)

fun MemberRequestFragment.OnMemberOpenShiftRequest.timeSpannable(context: Context, computeInDays: Boolean): Spannable =
    shift.requestShiftFragment.requestTimeSpannable(context, computeInDays)

/**
 * A requested shift always shows its date; a member counted in days sees the day ratio.
 */
private fun RequestShiftFragment.requestTimeSpannable(context: Context, computeInDays: Boolean): Spannable =
    shiftTimeSpannable(
        context, startAt, endAt, shouldHideEndAt, true, computeInDays && this.computeInDays, dayRatio, false, true, true,
    )

/**
 * The requested period, as every leave request list shows it (RequestUtils): the start date in
 * bold, then the times, "All day" or the day ratio, and the end date over several days. The
 * end of an all-day request is exclusive unless the organization's day start and day end fall on
 * the same date ([forceSameDayFormat]).
 */
fun MyLeaveRequestFragment.timeSpannable(context: Context, forceSameDayFormat: Boolean = false): Spannable =
    RequestUtils.leaveRequestTimeSpannable(
        context = context,
        startAt = startAt,
        endAt = endAt,
        allDay = allDay,
        multipleDays = multipleDays,
        computeInDays = computeInDays,
        dayRatio = DayRatio.fromValue(dayRatio),
        organizationDayStartAndDayEndSameDay = forceSameDayFormat,
    )

/**
 * The requested period of a leave request in the managers' list, in the same form as
 * [MyLeaveRequestFragment.timeSpannable]; the list's request carries no day ratio.
 */
fun LeaveRequestFragment.timeSpannable(context: Context, forceSameDayFormat: Boolean): Spannable =
    RequestUtils.leaveRequestTimeSpannable(
        context = context,
        startAt = startAt,
        endAt = endAt,
        allDay = allDay,
        multipleDays = multipleDays,
        organizationDayStartAndDayEndSameDay = forceSameDayFormat,
    )

/**
 * The leave type's name, its time bank after a dash; "No type" when there is none.
 */
fun MyLeaveRequestFragment.leaveTypeName(context: Context): String {
    val name = leaveType?.name ?: return context.getString(R.string.requests_time_off_no_type)
    return timeBank?.name?.let { "$name - $it" } ?: name
}
