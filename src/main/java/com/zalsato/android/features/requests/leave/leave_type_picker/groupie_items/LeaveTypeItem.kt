/*
 * A Groupie list row that shows one leave type with its time bank in item_leave_type. It shows the
 * name, the available time, the days and paid badges, an icon and a check circle that reflects
 * selected.
 */
package com.zalsato.android.features.requests.leave.leave_type_picker.groupie_items

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemLeaveTypeBinding
import com.zalsato.android.extensions.getDrawable
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.utils.SelectableItem
import com.xwray.groupie.viewbinding.BindableItem

class LeaveTypeItem(
    val leaveType: LeaveTypeWithTimeBank,
    val memberComputeInDays: Boolean = false,
    override var selected: Boolean
) : BindableItem<ItemLeaveTypeBinding>(), SelectableItem {

    override fun getLayout() = R.layout.item_leave_type

    override fun initializeViewBinding(view: View) = ItemLeaveTypeBinding.bind(view)

    override fun bind(viewBinding: ItemLeaveTypeBinding, position: Int) {
        viewBinding.nameView.text = leaveType.name.asString(viewBinding.root.context)
        viewBinding.hoursTextView.text =
            leaveType.getAvailableTimeText(viewBinding.root.context, memberComputeInDays)
        // The days badge shows only when the leave type counts in days and the member does not.
        // For example, computeInDays true with memberComputeInDays false gives VISIBLE, and both
        // true gives GONE.
        viewBinding.computeInDaysBadgeView.visibility =
            if (leaveType.computeInDays && !memberComputeInDays) View.VISIBLE else View.GONE
        // With a null paidTextResId the text becomes empty, while visibility is decided separately
        // by paid on the next step.
        viewBinding.badgeTextView.text =
            leaveType.paidTextResId?.let { viewBinding.root.context.getString(it) } ?: ""
        viewBinding.badgeTextView.visibility =
            if (leaveType.paid) View.VISIBLE else View.GONE
        viewBinding.iconImageView.setImageResource(
            leaveType.icon?.getDrawable() ?: R.drawable.ic_time_off
        )
        // selected is a var, but the circle only takes its value here, so a change shows up only
        // after the item is bound again.
        viewBinding.checkableCircleView.checked = selected
    }
}
