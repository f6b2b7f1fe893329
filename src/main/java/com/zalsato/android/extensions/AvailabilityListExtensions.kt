/*
 * Builds localized display strings for availability list entries from their request status and
 * dates. The two localizedStartDate extensions, on the full and the summary fragment, forward
 * their status and start date to the shared top-level function. That function picks a string
 * resource by status and, in the long form, fills in the start date formatted by DateUtils.
 * localizedStatus works only on the full fragment: it reads approver, decliner or canceler details
 * from the optional request data, and falls back to the entry's own creator, member and timestamps
 * when those details are absent. Statuses other than the four handled yield an empty string.
 */
package com.zalsato.android.extensions

import android.content.Context
import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.zalsato.android.graphql.fragment.AvailabilityListSummaryFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.DateUtils
import org.joda.time.LocalDate

/**
 * Forwards this fragment's status and start date, so the full and summary fragments produce
 * identical text; the short form is the default.
 */
fun AvailabilityListFragment.localizedStartDate(context: Context, longVersion: Boolean = false) : String {
    return localizedStartDate(context, status, startDate, longVersion)
}

fun AvailabilityListSummaryFragment.localizedStartDate(context: Context, longVersion: Boolean = false) : String {
    return localizedStartDate(context, status, startDate, longVersion)
}

/**
 * The short form returns a fixed phrase per status. The long form formats the start date at the
 * start of that day into the status's long template; for example, declined with longVersion true
 * substitutes the long date into the declined long string.
 */
fun localizedStartDate(context: Context, status: RequestStatus, startDate: LocalDate, longVersion: Boolean = false) : String {
    return when(status) {
        RequestStatus.approved -> {
            // A start date equal to today is not after today, so it counts as active, not
            // upcoming.
            if (!startDate.isAfter(LocalDate.now())) {
                if (longVersion) {
                    String.format(context.getString(R.string.my_availability_start_date_approved_active_long),
                        DateUtils.getLongDate(context, startDate.toDateTimeAtStartOfDay()))
                } else {
                    context.getString(R.string.my_availability_start_date_approved_active_short)
                }
            } else {
                // A start date strictly after today, such as tomorrow, is upcoming, and its long
                // template receives the formatted date.
                if (longVersion) {
                    String.format(context.getString(R.string.my_availability_start_date_approved_upcoming_long),
                        DateUtils.getLongDate(context, startDate.toDateTimeAtStartOfDay()))
                } else {
                    context.getString(R.string.my_availability_start_date_approved_upcoming_short)
                }
            }
        }
        RequestStatus.pending -> {
            if (longVersion) {
                String.format(context.getString(R.string.my_availability_start_date_pending_long),
                    DateUtils.getLongDate(context, startDate.toDateTimeAtStartOfDay()))
            } else {
                context.getString(R.string.my_availability_start_date_pending_short)
            }
        }
        RequestStatus.declined -> {
            if (longVersion) {
                String.format(context.getString(R.string.my_availability_start_date_declined_long),
                    DateUtils.getLongDate(context, startDate.toDateTimeAtStartOfDay()))
            } else {
                context.getString(R.string.my_availability_start_date_declined_short)
            }
        }
        RequestStatus.canceled -> {
            if (longVersion) {
                String.format(context.getString(R.string.my_availability_start_date_canceled_long),
                    DateUtils.getLongDate(context, startDate.toDateTimeAtStartOfDay()))
            } else {
                context.getString(R.string.my_availability_start_date_canceled_short)
            }
        }
        else -> ""
    }
}

/**
 * Describes who last acted on the request and when, using medium date-time formatting. Because
 * request may be null, requestData and every value read through it are nullable.
 */
fun AvailabilityListFragment.localizedStatus(context: Context) : String {
    val requestData = request?.availabilityListRequestFragment
    return when(status) {
        RequestStatus.approved -> {
            val approver = requestData?.approver
            val approvedAt = requestData?.approvedAt
            // Both approver and approvedAt must be present; if either is missing, a separate
            // template credits the entry's creator at the entry's creation time.
            if (approver != null && approvedAt != null) {
                String.format(context.getString(R.string.my_availability_status_approved_long),
                    approver.simpleMemberProfileFragment.getDisplayName(),
                    DateUtils.getMediumDateTime(context, approvedAt))
            } else {
                String.format(context.getString(R.string.my_availability_status_approved_created_long),
                    createdBy.simpleMemberProfileFragment.getDisplayName(),
                    DateUtils.getMediumDateTime(context, createdAt))
            }
        }
        // Pending fills its template with the request's index and the request's own creation time,
        // not the entry's createdAt.
        RequestStatus.pending -> {
            String.format(context.getString(R.string.my_availability_status_pending_long),
                requestData?.index,
                DateUtils.getMediumDateTime(context, requestData?.createdAt))
        }
        RequestStatus.declined -> {
            val decliner = requestData?.decliner
            val declinedAt = requestData?.declinedAt
            // Without both decliner and declinedAt, the same declined template is reused with the
            // entry's member and the entry's createdAt.
            if (decliner != null && declinedAt != null) {
                String.format(context.getString(R.string.my_availability_status_declined_long),
                    decliner.simpleMemberProfileFragment.getDisplayName(),
                    DateUtils.getMediumDateTime(context, declinedAt))
            } else {
                String.format(context.getString(R.string.my_availability_status_declined_long),
                    member.simpleMemberProfileFragment.getDisplayName(),
                    DateUtils.getMediumDateTime(context, createdAt))
            }
        }
        RequestStatus.canceled -> {
            val canceler = requestData?.canceler
            val canceledAt = requestData?.canceledAt
            // Canceled falls back the same way, but uses the member with updatedAt rather than
            // createdAt.
            if (canceler != null && canceledAt != null) {
                String.format(context.getString(R.string.my_availability_status_canceled_long),
                    canceler.simpleMemberProfileFragment.getDisplayName(),
                    DateUtils.getMediumDateTime(context, canceledAt))
            } else {
                String.format(context.getString(R.string.my_availability_status_canceled_long),
                    member.simpleMemberProfileFragment.getDisplayName(),
                    DateUtils.getMediumDateTime(context, updatedAt))
            }
        }
        else ->  ""
    }
}
