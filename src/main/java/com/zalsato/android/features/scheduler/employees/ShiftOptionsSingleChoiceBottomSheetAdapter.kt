/*
 * Renders shift options in a single-choice bottom sheet. It reuses the base adapter's row binding,
 * then recolors the row's text and icon so the delete option stands out in red from the other
 * options.
 */
package com.zalsato.android.features.scheduler.employees

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetAdapter
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.chad.library.adapter.base.BaseViewHolder

class ShiftOptionsSingleChoiceBottomSheetAdapter :
    SingleChoiceBottomSheetAdapter<ShiftOptionItem>() {

    override fun convert(
        holder: BaseViewHolder,
        item: SingleChoiceItem<ShiftOptionItem>
    ) {
        // Runs first, so whatever colors the base binding sets are overwritten by the ones set
        // below.
        super.convert(holder, item)

        // A null value gives a null type, which falls into the else branch, so such rows get the
        // default colors.
        when (item.value?.type) {
            ShiftOptionItem.Types.DELETE_SHIFT -> {
                holder.itemView.findViewById<TextView>(R.id.text_view)
                    .setTextColor(ContextCompat.getColorStateList(holder.itemView.context, R.color.red))
                holder.itemView.findViewById<ImageView>(R.id.item_icon)
                    .imageTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.red)
            }

            else -> {
                // Both colors are set in every branch, so a reused row that last showed delete in
                // red is returned to the default colors.
                holder.itemView.findViewById<TextView>(R.id.text_view)
                    .setTextColor(ContextCompat.getColorStateList(holder.itemView.context, R.color.gray_400))
                holder.itemView.findViewById<ImageView>(R.id.item_icon)
                    .imageTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.greenery_300)
            }
        }
    }
}
