/*
 * Shows one row per coworker in the picker: the full name and a check circle. The circle is
 * checked when the view model's selection holds that coworker.
 */
package com.zalsato.android.features.scheduler.coworkers.filters.member_picker

import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.fragment.VisibleMemberFragment
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of the coworker picker: the coworker's name and whether the selection holds them.
 */
class CoworkersMemberPickerAdapter(private val viewModel: CoworkersMemberPickerViewModel) :
    BasePickerBottomSheetAdapter<CoworkersMemberPickerViewModel, VisibleMemberFragment.Item>(R.layout.item_choice, viewModel) {

    override fun convert(holder: BaseViewHolder, item: VisibleMemberFragment.Item) {
        holder.setText(R.id.text_view, item.profile.fullName)
        val circleView = holder.getView<CheckableCircleView>(R.id.checkable_circle_view)
        // Matching is by id, so a saved filter holding only an id and a name still marks the
        // fetched row.
        circleView.checked = viewModel.selectedItems.any { it.id == item.id }
        // The circle is shown on every row, whether it is checked or not.
        circleView.show()
    }
}
