/*
 * Binds each resource to a row that shows its name and a checkable circle.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.resource_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class CoworkersResourcePickerAdapter(private val viewModel: CoworkersResourcePickerViewModel) : BasePickerBottomSheetAdapter<CoworkersResourcePickerViewModel, VisibleResourcesFragment.Item>(R.layout.item_choice, viewModel) {
    override fun convert(holder: BaseViewHolder, item: VisibleResourcesFragment.Item) {
        holder.setText(R.id.text_view, item.name)
        val circleView = holder.getView<CheckableCircleView>(R.id.checkable_circle_view)
        // The checked state is worked out from the shared selection by id at bind time. A row
        // therefore shows a changed selection only after it is bound again. The circle is made
        // visible on every bind.
        circleView.checked = viewModel.selectedItems.any { it.id == item.id }
        circleView.show()
    }
}
