/*
 * Binds each resource row of the picker list by showing its name and checking the circle when the
 * view model's selection holds an item with the same id.
 */
package com.zalsato.android.features.shared.job_site_picker.bottom_sheet

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class ResourcesPickerAdapter(
    private val viewModel: ResourcesPickerViewModel
) : BasePickerBottomSheetAdapter<ResourcesPickerViewModel, ResourcesQuery.Item>(viewModel = viewModel) {
    override fun convert(helper: BaseViewHolder, item: ResourcesQuery.Item) {
        val holder = helper.setText(R.id.text_view, item.name)
        // Selection is matched by id only, so a selected `Resource` whose other fields differ
        // still counts as chosen.
        val isChecked = viewModel.selectedItems.any { it.id == item.id }
        holder.getView<CheckableCircleView>(R.id.checkable_circle_view)
            .run {
                this.isChecked = isChecked
                show()
            }
    }
}
