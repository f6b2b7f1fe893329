/*
 * Shows the no-result row with a title picked by the caller.
 */
package com.zalsato.android.features.scheduler.shift_member_picker.groupie_items

import android.view.View
import androidx.annotation.StringRes

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemShiftMemberBlankStateBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The no-result row shown when a picker lists no member.
 */
class ShiftMemberBlankStateItem(@StringRes private val titleResId: Int) : BindableItem<ItemShiftMemberBlankStateBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_member_blank_state

    override fun initializeViewBinding(view: View): ItemShiftMemberBlankStateBinding {
        return ItemShiftMemberBlankStateBinding.bind(view)
    }

    override fun bind(viewBinding: ItemShiftMemberBlankStateBinding, position: Int) {
        viewBinding.blankStateNoResultView.titleText = viewBinding.root.context.getString(titleResId)
    }

    /**
     * Any two blank rows count as the same row, so when Groupie diffs the list a new title redraws
     * it in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ShiftMemberBlankStateItem

    /**
     * The content is equal only when the titles match, so a changed title still gets rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ShiftMemberBlankStateItem && other.titleResId == titleResId
    }
}
