/*
 * Binds one member row of the picker list: the display name, a comma-joined list of position names
 * when the view model's withPositions flag allows, a circular thumbnail, and a check mark. The
 * check state comes from the view model's selectedItems, which the fragment changes on taps, so
 * each bind shows the current selection.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.members_picker

import android.widget.ImageView
import com.zalsato.android.R
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class MembersPickerAdapter(
    private val viewModel: MembersPickerViewModel
) : BasePickerBottomSheetAdapter<MembersPickerViewModel, MembersQuery.Item>(R.layout.item_member, viewModel) {

    override fun convert(holder: BaseViewHolder, itemBase: MembersQuery.Item) {
        // Rows whose item lacks the member fragment are skipped entirely.
        val item = itemBase.simpleMemberWithPositionsFragment ?: return
        holder.setText(R.id.text_name, item.simpleMemberProfileFragment.getDisplayName())
        if (item.positions?.items?.isNotEmpty() == true && viewModel.withPositions) {
            // distinct() compares whole position items, so two different positions that share a
            // name both appear, for example "Coach, Coach".
            val text = item.positions.items.distinct().map { it.name }.joinToString(", ")
            holder.setText(R.id.text_description, text)
            holder.setVisible(R.id.text_description, true)
        } else {
            // Rows are reused, so the description is cleared and hidden here; otherwise a row
            // could keep another member's positions.
            holder.setText(R.id.text_description, "")
            holder.setVisible(R.id.text_description, false)
        }
        ZalsatoImageLoader.Builder()
            .with(mContext)
            .loadCircle(item.simpleMemberProfileFragment.getPictureThumbUrl())
            .into(holder.getView<ImageView>(R.id.image_picture))

        // The match is by id because selectedItems holds SimpleMember while the row holds the
        // query fragment.
        val isChecked = viewModel.selectedItems.any { it.id == item.id }
        holder.getView<CheckableCircleView>(R.id.checkable_circle_view).checked = isChecked
    }
}
