/*
 * Binds each category row of the picker. Whether a row looks checked is read again from the view
 * model's selection every time the row is bound, so a rebind shows the toggles the fragment has
 * made.
 */
package com.zalsato.android.features.bulletin_board.category_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.BillboardTagsQuery
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Each row shows the category name and a check circle for the picked categories (matched by id).
 */
class CategoryPickerAdapter(private val viewModel: CategoryPickerViewModel) :
    BasePickerBottomSheetAdapter<CategoryPickerViewModel, BillboardTagsQuery.Item>(viewModel = viewModel) {

    override fun convert(holder: BaseViewHolder, item: BillboardTagsQuery.Item) {
        holder.setText(R.id.text_view, item.name)
        holder.getView<CheckableCircleView>(R.id.checkable_circle_view).apply {
            // Matched by id rather than by object, since the selection holds BillboardTag models
            // while rows hold query items; an empty selection leaves every circle unchecked.
            checked = viewModel.selectedItems.any { it.id == item.id }
            show()
        }
    }
}
