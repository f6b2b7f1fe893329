/*
 * Binds each PositionsQuery.Item row to the picker list. It shows the item's name and a check
 * circle whose state comes from the view model's current selection.
 */
package com.zalsato.android.features.shared.positions_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.PositionsQuery
import com.zalsato.android.views.widgets.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class PositionsPickerAdapter(
    private val viewModel: PositionsPickerViewModel
) : BasePickerBottomSheetAdapter<PositionsPickerViewModel, PositionsQuery.Item>(viewModel = viewModel) {
    override fun convert(holder: BaseViewHolder, item: PositionsQuery.Item) {
        holder
            .setText(R.id.itemName, item.name)

        // Items are matched by id, not by equality, because selectedItems holds Position values
        // while the rows hold query items.
        val selected = viewModel.selectedItems.any { it.id == item.id }
        holder
            .getView<CheckableCircleView>(R.id.itemCheckBox)
            .apply {
                isChecked = selected
                show()
            }
    }
}
