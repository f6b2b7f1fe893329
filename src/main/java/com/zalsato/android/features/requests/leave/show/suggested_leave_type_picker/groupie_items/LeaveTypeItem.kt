/*
 * Renders one leave type row in the picker, showing its name, available hours, paid or unpaid
 * badge, and a check mark driven by the selected flag.
 */
package com.zalsato.android.features.requests.leave.show.suggested_leave_type_picker.groupie_items

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemLeaveTypeBinding
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.utils.SelectableItem
import com.xwray.groupie.viewbinding.BindableItem

/**
 * selected is mutable through SelectableItem, and bind reads it on every call, so the check mark
 * follows its current value each time the row is bound.
 */
class LeaveTypeItem(val leaveType: LeaveTypeWithTimeBank, override var selected: Boolean) : BindableItem<ItemLeaveTypeBinding>(), SelectableItem {

    override fun getLayout(): Int {
        return R.layout.item_leave_type
    }

    override fun initializeViewBinding(view: View): ItemLeaveTypeBinding {
        return ItemLeaveTypeBinding.bind(view)
    }

    override fun bind(viewBinding: ItemLeaveTypeBinding, position: Int) {
        // The name is resolved with the row's context because asString needs one to produce the
        // text.
        viewBinding.nameView.text = leaveType.name.asString(viewBinding.root.context)
        viewBinding.hoursTextView.text = leaveType.getAvailableHoursText(viewBinding.root.context)
        viewBinding.badgeTextView.text = viewBinding.root.context.getString(leaveType.paidTextResId)

        viewBinding.checkableCircleView.isChecked = selected
    }
}
