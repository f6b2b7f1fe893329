/*
 * Draws one row of the time off member picker. The GraphQL member is turned into a
 * SimpleMemberWithWeekTotals and drawn by the shared setupAsMember binding. isSelected affects
 * only the check circle.
 */
package com.zalsato.android.features.scheduler.time_off_member_picker.groupie_items

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMemberWithWeekTotalStatusBinding
import com.zalsato.android.databinding.PartialMemberWithWeekTotalStatusComparatorBinding
import com.zalsato.android.extensions.setupAsMember
import com.zalsato.android.graphql.fragment.MemberTimeOffFragment
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * An employee of the time off member picker: avatar, name and the hours scheduled in the week,
 * with a check circle when picked.
 */
class TimeOffMemberItem(
    val member: MemberTimeOffFragment,
    val isSelected: Boolean
) : BindableItem<ItemMemberWithWeekTotalStatusBinding>() {

    override fun getLayout(): Int = R.layout.item_member_with_week_total_status

    override fun initializeViewBinding(view: View) = ItemMemberWithWeekTotalStatusBinding.bind(view)

    override fun bind(viewBinding: ItemMemberWithWeekTotalStatusBinding, position: Int) {
        // The partial layout's views sit inside this item's root, so binding the root reaches
        // them. The week total is converted from hours to whole seconds; for example, 8 hours
        // becomes 28800.
        PartialMemberWithWeekTotalStatusComparatorBinding.bind(viewBinding.root).setupAsMember(
            SimpleMemberWithWeekTotals(
                member.id,
                member.fullName,
                member.picture,
                weekTotal = member.hoursScheduledTotal.toDuration(DurationUnit.HOURS).inWholeSeconds.toInt(),
                weekTotalStatus = member.hoursScheduledStatus
            )
        )
        viewBinding.checkableCircleView.checked = isSelected
    }
}
