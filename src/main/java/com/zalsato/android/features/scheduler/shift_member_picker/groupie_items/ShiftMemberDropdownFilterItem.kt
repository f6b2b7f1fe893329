/*
 * Defines a Groupie list row that shows a labelled dropdown-style filter field with its current
 * value, an optional placeholder, an end icon and an optional coloured dot, and runs a callback
 * when tapped. Each bind applies texts, then icons, then the click listener to the same picker
 * view. Diffing treats every instance of this class as the same row and redraws only when label or
 * value differ.
 */
package com.zalsato.android.features.scheduler.shift_member_picker.groupie_items

import android.content.Context
import android.view.View

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemShiftMemberDropdownFilterBinding
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.views.design_system.TextInput
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ShiftMemberDropdownFilterItem(
    val label: StringVersatile,
    var value: String?,
    var placeholder: StringVersatile? = null,
    var endIconDrawableRes: Int = R.drawable.ic_angle_down,
    var startIconColorRes: Int? = null,
    val action: (() -> Unit)?
) : BindableItem<ItemShiftMemberDropdownFilterBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_member_dropdown_filter

    override fun initializeViewBinding(view: View): ItemShiftMemberDropdownFilterBinding {
        return ItemShiftMemberDropdownFilterBinding.bind(view)
    }

    override fun bind(viewBinding: ItemShiftMemberDropdownFilterBinding, position: Int) {
        setTexts(viewBinding)
        setIcons(viewBinding)
        setListener(viewBinding)
    }

    private fun setTexts(viewBinding: ItemShiftMemberDropdownFilterBinding) {
        with(viewBinding.filterPickerView) {
            setText(value)
            labelText = label.asString(viewBinding.root.context)
            placeholderText = placeholder?.asString(viewBinding.root.context)
        }
    }

    private fun setIcons(viewBinding: ItemShiftMemberDropdownFilterBinding) {
        with(viewBinding.filterPickerView) {
            endIconResource = endIconDrawableRes
            if (startIconColorRes != null) {
                // The !! is needed because a mutable property cannot be smart-cast; the null check
                // above keeps it from throwing.
                startIconColor = startIconColorRes!!
                startIconResource = R.drawable.ic_circle_solid
            } else {
                // Clearing the start icon matters because a recycled view could otherwise keep the
                // dot set for an earlier row.
                startIconResource = 0
            }
        }
    }

    private fun setListener(viewBinding: ItemShiftMemberDropdownFilterBinding) {
        viewBinding.filterPickerView.setOnClickListener {
            // Focus is cleared before the action runs, so the field does not stay focused.
            it.clearFocus()
            action?.invoke()
        }
    }

    /**
     * Any other instance of this class counts as the same row, so a list holds at most one
     * identity for it.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ShiftMemberDropdownFilterItem
    }

    /**
     * Placeholder and icon fields are not compared, so changing only those does not trigger a
     * rebind through diffing.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ShiftMemberDropdownFilterItem &&
                other.label == label &&
                other.value == value
    }
}
