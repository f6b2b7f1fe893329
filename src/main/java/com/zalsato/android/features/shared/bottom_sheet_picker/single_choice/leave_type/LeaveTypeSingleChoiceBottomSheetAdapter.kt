/*
 * Binds one leave-type row in a single-choice bottom sheet. The adapter fills the row layout from
 * a LeaveTypeWithTimeBank and ticks the circle when the row's item matches the selected value kept
 * by the base adapter.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.leave_type

import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetAdapter
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.views.widgets.Badge
import com.zalsato.android.views.widgets.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class LeaveTypeSingleChoiceBottomSheetAdapter :
    SingleChoiceBottomSheetAdapter<LeaveTypeWithTimeBank>(R.layout.item_leave_type) {
    override fun convert(holder: BaseViewHolder, item: SingleChoiceItem<LeaveTypeWithTimeBank>) {
        // Rows whose item has a null value are skipped entirely, and nothing in the row is set.
        item.value?.let { leaveTypeWithTimeBank ->
            holder.setText(R.id.name_view, leaveTypeWithTimeBank.name.asString(mContext))
            holder.setText(R.id.hours_text_view, leaveTypeWithTimeBank.getAvailableHoursText(mContext))
            holder.getView<Badge>(R.id.badge_text_view)
                .text = mContext.getString(leaveTypeWithTimeBank.paidTextResId)
            // The null check keeps every row unticked until something has been selected.
            holder.getView<CheckableCircleView>(R.id.checkable_circle_view)
                .checked = selectedValue != null && selectedValue == item
        }
    }
}
