/*
 * Draws the rows of SubordinateSitePickerBottomSheetFragment. Each row shows the site name and a
 * check circle that reads the shared view model's selectedItems, the same set the fragment's
 * onItemSelected toggles.
 */
package com.zalsato.android.features.scheduler.subordinate_site_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.SubordinateSitesQuery
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Each row shows the site name and a check circle for the picked sites (matched by id).
 */
class SubordinateSitePickerAdapter(private val viewModel: SubordinateSitePickerViewModel) :
    BasePickerBottomSheetAdapter<SubordinateSitePickerViewModel, SubordinateSitesQuery.SubordinateSite>(viewModel = viewModel) {

    override fun convert(holder: BaseViewHolder, item: SubordinateSitesQuery.SubordinateSite) {
        holder.setText(R.id.text_view, item.name)
        holder.getView<CheckableCircleView>(R.id.checkable_circle_view).apply {
            // Compared by id because the selection holds Site models while the rows are query
            // results; the whole selection is scanned on each bind.
            checked = viewModel.selectedItems.any { it.id == item.id }
            show()
        }
    }
}
