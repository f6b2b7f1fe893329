package com.zalsato.android.features.scheduler.coworkers.filters.position_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of the coworkers position picker: the position name and a check circle that shows whether
 * the view model's selection holds it.
 */
class CoworkersPositionPickerAdapter(private val viewModel: CoworkersPositionPickerViewModel) : BasePickerBottomSheetAdapter<CoworkersPositionPickerViewModel, VisiblePositionsFragment.Item>(R.layout.item_choice, viewModel) {
    override fun convert(holder: BaseViewHolder, item: VisiblePositionsFragment.Item) {
        holder.setText(R.id.text_view, item.name)
        val circleView = holder.getView<CheckableCircleView>(R.id.checkable_circle_view)
        // Matched by id, and set on every bind, since a reused row keeps the state it last showed.
        circleView.checked = viewModel.selectedItems.any { it.id == item.id }
        circleView.show()
    }
}
