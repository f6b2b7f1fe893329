/*
 * Shows one row of the overlapping time-offs list, built from the server's time-off fragment and
 * the organization's same-day setting. The same-day setting reaches the date text unchanged.
 */
package com.zalsato.android.features.requests.leave.overlapping_time_offs

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemOverlappingTimeOffsBinding
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.fragment.OverlappingTimeOffFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.DayRatio
import com.zalsato.android.utils.RequestUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A coworker's time off on the days of the request: who, when, at which site and position.
 */
class OverlappingTimeOffItem(
    private val timeOff: OverlappingTimeOffFragment,
    private val sameDayStartAndDayEndDate: Boolean,
) : BindableItem<ItemOverlappingTimeOffsBinding>() {

    override fun bind(viewBinding: ItemOverlappingTimeOffsBinding, position: Int) = with(viewBinding) {
        // When the time off has no member, the name view gets null text, which a TextView shows as
        // empty.
        val member = timeOff.member?.simpleMemberFragment
        nameView.text = member?.displayName
        ZalsatoImageLoader.Builder().with(root.context).loadCircle(member?.pictureThumbUrl).into(avatarImageView)
        // A missing allDay counts as all day, multiple days means the start and end are not on the
        // same date, and the raw dayRatio goes through DayRatio.fromValue before formatting.
        startView.text = RequestUtils.leaveRequestTimeSpannable(
            root.context, timeOff.startAt, timeOff.endAt, timeOff.allDay ?: true, !timeOff.sameDate, timeOff.computeInDays,
            DayRatio.fromValue(timeOff.dayRatio), sameDayStartAndDayEndDate
        )
        siteView.text = timeOff.site.siteFragment.name
        positionView.text = timeOff.position.positionFragment.name
    }

    override fun getLayout() = R.layout.item_overlapping_time_offs

    override fun initializeViewBinding(view: View) = ItemOverlappingTimeOffsBinding.bind(view)
}
