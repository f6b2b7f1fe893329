package com.zalsato.android.features.requests.leave.last_requests

import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.RequestUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.components.RequestStatusPill
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * One row per previous leave request of the member: when, for how long, of which type, its number
 * and status.
 */
class LastRequestsAdapter : BaseQuickAdapter<PreviousLeaveRequestFragment, BaseViewHolder>(R.layout.item_previous_request) {

    override fun convert(holder: BaseViewHolder, item: PreviousLeaveRequestFragment) {
        holder.setText(
            R.id.date_view,
            RequestUtils.leaveRequestTimeSpannable(
                mContext, item.startAt, item.endAt, item.allDay, item.multipleDays, item.computeInDays,
                // The organization's own setting: an all-day end is shown as is when its day ends on the day it starts.
                organizationDayStartAndDayEndSameDay = Session.currentOrganization?.sameDayStartAndDayEndDate == true
            )
        )
        holder.setText(R.id.duration_view, item.leaveValue?.toDuration(DurationUnit.MINUTES)?.toDurationFormatted(mContext) ?: "")
        holder.setText(R.id.leave_type_view, item.leaveType?.leaveTypeFragment?.name ?: mContext.getString(R.string.requests_time_off_no_type))
        holder.setText(R.id.request_number_view, mContext.getString(R.string.requests_time_off_request_no, item.index.toString()))
        holder.getView<RequestStatusPill>(R.id.request_status_pill).status = item.status
    }
}
