/*
 * A Groupie list item that binds a label, an optional value and an optional placeholder to a
 * picker field and runs an optional action when the field is clicked. value and placeholder are
 * mutable, so a caller can change them and have the list rebind the same item. isSameAs and
 * hasSameContentAs control how the adapter diffs this item against a replacement.
 */
package com.zalsato.android.features.scheduler.create_from_template.template_picker

import android.view.View

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemShiftTemplatePickerDropdownBinding
import com.zalsato.android.features.shared.StringVersatile
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ShiftTemplatePickerDropdownItem(
    val label: StringVersatile,
    var value: StringVersatile?,
    var placeholder: StringVersatile? = null,
    val action: (() -> Unit)?
) : BindableItem<ItemShiftTemplatePickerDropdownBinding>() {
    override fun getLayout() = R.layout.item_shift_template_picker_dropdown

    override fun initializeViewBinding(view: View): ItemShiftTemplatePickerDropdownBinding {
        return ItemShiftTemplatePickerDropdownBinding.bind(view)
    }

    override fun bind(viewBinding: ItemShiftTemplatePickerDropdownBinding, position: Int) {
        val filterPickerView = viewBinding.filterPickerView
        val context = viewBinding.root.context
        filterPickerView.labelText = label.asString(context)
        // A null value is passed through as is, leaving the field to show the placeholder set on
        // the next line.
        filterPickerView.setText(value?.asString(context))
        filterPickerView.placeholderText = placeholder?.asString(context)
        filterPickerView.setOnClickListener {
            // Focus is dropped before the action runs, so the field does not stay focused when
            // clicked.
            filterPickerView.clearFocus()
            action?.invoke()
        }
    }

    /**
     * Any two dropdown items count as the same entry, so a replacement is diffed as an in-place
     * change rather than a removal and an insertion.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ShiftTemplatePickerDropdownItem

    /**
     * Only label and value are compared, so a change to the placeholder or the action alone is not
     * treated as a content change and does not trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ShiftTemplatePickerDropdownItem) {
            other.label == label && other.value == value
        } else {
            false
        }
    }
}
