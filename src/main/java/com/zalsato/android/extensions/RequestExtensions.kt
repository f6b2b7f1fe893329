/*
 * Turns the status of open-shift, transfer, availability and leave requests into one line of
 * display text. Each public extension chooses, per status, whose display name and which timestamp
 * to show, then passes them to one of two private Context helpers. The long helper formats a
 * capitalized medium date-time without the year, and the short helper formats a medium date. Both
 * helpers return an empty string when the chosen timestamp is null. myRequestLocalizedStatus is
 * separate: it takes the status, name and date directly and can return null.
 */
package com.zalsato.android.extensions

import android.content.Context
import com.zalsato.android.R
import com.zalsato.android.graphql.AvailabilityListRequestQuery
import com.zalsato.android.graphql.OpenShiftRequestQuery
import com.zalsato.android.graphql.TransferRequestQuery
import com.zalsato.android.graphql.fragment.AvailabilityRequestFragment
import com.zalsato.android.graphql.fragment.LeaveRequestFragment
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OpenShiftRequestFragment
import com.zalsato.android.graphql.fragment.TransferRequestFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime

/**
 * Pending passes no name, so it always gets the short pending wording. Filled reuses createdAt
 * because no fill timestamp is read. Any status without a branch here gives an empty string.
 */
fun OpenShiftRequestQuery.OpenShiftRequest.localizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending -> context.localizedStatus(status, date = createdAt)
        RequestStatus.approved -> context.localizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.localizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.localizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        RequestStatus.expired -> context.localizedStatus(status, date = expiredAt)
        RequestStatus.filled -> context.localizedStatus(status, date = createdAt)
        else -> ""
    }
}

/**
 * Unlike the open-shift version, pending passes the creator's display name. If creator or its
 * profile fragment is null, the safe-call chain yields null and the helper falls back to the short
 * pending wording.
 */
fun TransferRequestQuery.TransferRequest.localizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending -> context.localizedStatus(status, name = creator?.simpleMemberProfileFragment?.getDisplayName(), date = createdAt)
        RequestStatus.approved -> context.localizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.localizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.localizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        RequestStatus.expired -> context.localizedStatus(status, date = expiredAt)
        RequestStatus.filled -> context.localizedStatus(status, date = createdAt)
        else -> ""
    }
}

/**
 * Only four statuses are handled, so expired and filled availability-list requests give an empty
 * string. The creator chain is read without safe calls, so the generated types must make it
 * non-null for pending.
 */
fun AvailabilityListRequestQuery.AvailabilityListRequest.localizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending -> context.localizedStatus(status, name = creator.simpleMemberProfileFragment.getDisplayName(), date = createdAt)
        RequestStatus.approved -> context.localizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.localizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.localizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        else -> ""
    }
}

/**
 * Same status-to-field mapping as the availability-list version: expired and filled give an empty
 * string, and pending names the creator.
 */
fun MyLeaveRequestFragment.localizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending -> context.localizedStatus(status, name = creator.simpleMemberProfileFragment.getDisplayName(), date = createdAt)
        RequestStatus.approved -> context.localizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.localizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.localizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        else -> ""
    }
}

/**
 * Short-form counterpart for open-shift fragments. For pending and filled, the short helper
 * ignores any name, so only createdAt matters there.
 */
fun OpenShiftRequestFragment.shortLocalizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending -> context.shortLocalizedStatus(status, date = createdAt)
        RequestStatus.approved -> context.shortLocalizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.shortLocalizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.shortLocalizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        RequestStatus.expired -> context.shortLocalizedStatus(status, date = expiredAt)
        RequestStatus.filled -> context.shortLocalizedStatus(status, date = createdAt)
        else -> ""
    }
}

/**
 * Same mapping as the open-shift fragment. Pending passes no name, matching the short helper,
 * which ignores names for pending anyway.
 */
fun TransferRequestFragment.shortLocalizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending -> context.shortLocalizedStatus(status, date = createdAt)
        RequestStatus.approved -> context.shortLocalizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.shortLocalizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.shortLocalizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        RequestStatus.expired -> context.shortLocalizedStatus(status, date = expiredAt)
        RequestStatus.filled -> context.shortLocalizedStatus(status, date = createdAt)
        else -> ""
    }
}

/**
 * Pending and filled share one branch because both are shown as a creation date built from
 * createdAt.
 */
fun AvailabilityRequestFragment.shortLocalizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending,
        RequestStatus.filled -> context.shortLocalizedStatus(status, date = createdAt)
        RequestStatus.approved -> context.shortLocalizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.shortLocalizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.shortLocalizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        RequestStatus.expired -> context.shortLocalizedStatus(status, date = expiredAt)
        else -> ""
    }
}

/**
 * Same mapping as the availability fragment: pending and filled show createdAt, and the other
 * statuses show the timestamp of the matching action.
 */
fun LeaveRequestFragment.shortLocalizedStatus(context: Context): String {
    return when (status) {
        RequestStatus.pending,
        RequestStatus.filled -> context.shortLocalizedStatus(status, date = createdAt)
        RequestStatus.approved -> context.shortLocalizedStatus(status, name = approver?.simpleMemberProfileFragment?.getDisplayName(), date = approvedAt)
        RequestStatus.declined -> context.shortLocalizedStatus(status, name = decliner?.simpleMemberProfileFragment?.getDisplayName(), date = declinedAt)
        RequestStatus.canceled -> context.shortLocalizedStatus(status, name = canceler?.simpleMemberProfileFragment?.getDisplayName(), date = canceledAt)
        RequestStatus.expired -> context.shortLocalizedStatus(status, date = expiredAt)
        else -> ""
    }
}

/**
 * Chooses between the long and short string resources depending on whether a name is known. For
 * example, approved with name "Ana" uses status_approved_long with date then name, and without a
 * name uses status_approved_short with the date only. Filled shares the pending resources, and
 * expired always ignores the name.
 */
private fun Context.localizedStatus(status: RequestStatus, name: String? = null, date: DateTime? = null): String {
    // The early return runs before any formatting, so a missing timestamp makes every status, even
    // one with a name, return an empty string.
    date ?: return ""
    // Capitalizing matters because the formatted date can begin the sentence in the string
    // resource.
    val localizedDate = DateUtils.getMediumDateTimeWithoutYear(this, date).capitalized()
    return when (status) {
        RequestStatus.pending,
        RequestStatus.filled,
        -> if (name != null) getString(R.string.status_pending_long, localizedDate, name) else getString(R.string.status_pending_short, localizedDate)
        RequestStatus.approved -> if (name != null) getString(R.string.status_approved_long, localizedDate, name) else getString(R.string.status_approved_short, localizedDate)
        RequestStatus.declined -> if (name != null) getString(R.string.status_declined_long, localizedDate, name) else getString(R.string.status_declined_short, localizedDate)
        RequestStatus.canceled -> if (name != null) getString(R.string.status_canceled_long, localizedDate, name) else getString(R.string.status_canceled_short, localizedDate)
        RequestStatus.expired -> getString(R.string.status_expired_long, localizedDate)
        else -> ""
    }
}

/**
 * Short form: the date is not capitalized. Pending and filled always use requests_created_at and
 * ignore the name, while approved, declined and canceled take the "_at" resource with the name or
 * the plain one without it.
 */
private fun Context.shortLocalizedStatus(status: RequestStatus, name: String? = null, date: DateTime? = null): String {
    // Same rule as the long helper: no timestamp means an empty string for every status.
    date ?: return ""
    val localizedDate = DateUtils.getMediumDate(this, date)
    return when (status) {
        RequestStatus.pending,
        RequestStatus.filled,
        -> getString(R.string.requests_created_at, localizedDate)
        RequestStatus.approved -> if (name != null) getString(R.string.requests_approved_at, localizedDate, name) else getString(R.string.requests_approved, localizedDate)
        RequestStatus.declined -> if (name != null) getString(R.string.requests_declined_at, localizedDate, name) else getString(R.string.requests_declined, localizedDate)
        RequestStatus.canceled -> if (name != null) getString(R.string.requests_canceled_at, localizedDate, name) else getString(R.string.requests_canceled, localizedDate)
        RequestStatus.expired -> getString(R.string.requests_expired_at, localizedDate)
        else -> ""
    }
}

/**
 * Unlike the private helpers, a null date does not stop formatting. The date text becomes an empty
 * string and is still inserted into the resource. The result is null when approved has no name, or
 * when the status matches none of the six branches.
 */
fun myRequestLocalizedStatus(context: Context, status: RequestStatus, name: String? = null, date: DateTime? = null): String? {
    // Uses the full medium date-time, including the year when the formatter shows it, unlike the
    // list helpers above.
    val localizedDate = date?.let { DateUtils.getMediumDateTime(context, it).capitalized() }.orEmpty()
    return when (status) {
        RequestStatus.pending -> context.getString(R.string.my_requests_status_pending_info, localizedDate)
        // Approved has no fallback resource, so a missing approver name returns null rather than
        // text.
        RequestStatus.approved -> name?.let { context.getString(R.string.my_requests_status_approved_info, it, localizedDate) }
        // A declined request without a name is shown with the auto-declined wording, which takes
        // only the date.
        RequestStatus.declined -> name?.let { context.getString(R.string.my_requests_status_declined_info, it, localizedDate) }
                ?: context.getString(R.string.my_requests_status_auto_declined_info, localizedDate)
        // Canceled follows the declined pattern: with no canceler name, the auto-canceled resource
        // is used.
        RequestStatus.canceled -> name?.let { context.getString(R.string.my_requests_status_canceled_info, it, localizedDate) }
                ?: context.getString(R.string.my_requests_status_auto_canceled_info, localizedDate)
        // The expired message takes no arguments, so the date is computed but not used in this
        // branch.
        RequestStatus.expired -> context.getString(R.string.my_requests_status_expired_info)
        // Filled inserts the formatted date, which is an empty string when no date was passed.
        RequestStatus.filled -> context.getString(R.string.my_requests_status_filled_info, localizedDate)
        else -> null
    }
}
