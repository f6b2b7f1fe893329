/*
 * Binds each fetched position row to its name and a visible check circle. The circle's state comes
 * from the selection set in the shared view model, which the fragment's tap handling updates.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.PositionsQuery
import com.zalsato.android.models.Position
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class PositionsPickerAdapter(private val viewModel: PositionsPickerViewModel) :
    BasePickerBottomSheetAdapter<PositionsPickerViewModel, PositionsQuery.Item>(viewModel = viewModel) {
    override fun convert(holder: BaseViewHolder, item: PositionsQuery.Item) {
        holder.setText(R.id.text_view, item.name)
        // Positions are matched by id because the selection holds Position models while the rows
        // are query items.
        val isSelected = viewModel.selectedItems.any { it.id == item.id }
        (holder.getView<CheckableCircleView>(R.id.checkable_circle_view)).apply {
            checked = isSelected
            show()
        }
    }
}
