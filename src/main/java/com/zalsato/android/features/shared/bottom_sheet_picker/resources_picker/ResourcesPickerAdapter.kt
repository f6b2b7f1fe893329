/*
 * Renders each resource row with its name and a shown check circle. The circle is checked when the
 * view model's selection contains a Resource whose id equals the row's id, and the fragment owns
 * that selection and toggles it on taps.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class ResourcesPickerAdapter(private val viewModel: ResourcesPickerViewModel) :
    BasePickerBottomSheetAdapter<ResourcesPickerViewModel, ResourcesQuery.Item>(viewModel = viewModel) {
    override fun convert(holder: BaseViewHolder, item: ResourcesQuery.Item) {
        holder.setText(R.id.text_view, item.name)
        val isSelected = viewModel.selectedItems.any { it.id == item.id }
        (holder.getView<CheckableCircleView>(R.id.checkable_circle_view)).apply {
            checked = isSelected
            show()
        }
    }
}
