/*
 * Binds one member row of the picker list: the member's full name, a circular thumbnail, an
 * optional line of position names, and a check mark. The check mark is set when the view model's
 * selected set holds a member with the same id, so the row reflects the selection kept by the view
 * model.
 */
package com.zalsato.android.features.shared.members_picker

import android.widget.ImageView
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetAdapter
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.views.widgets.CheckableCircleView
import com.chad.library.adapter.base.BaseViewHolder

class MembersPickerAdapter(private val viewModel: MembersPickerViewModel)
    : BasePickerBottomSheetAdapter<MembersPickerViewModel, MembersQuery.Item>(R.layout.item_member, viewModel) {

    override fun convert(holder: BaseViewHolder, item: MembersQuery.Item) {
        val safeItem = item.fragments.simpleMemberWithPositionsFragment

        holder.setText(R.id.text_name, safeItem.profile.fullName)

        // The line is hidden first and shown only in the branch below, so a reused row never keeps
        // text from another member.
        holder.setVisible(R.id.text_description, false)
        safeItem.positions?.items?.let {
            if (it.isNotEmpty() && viewModel.withPositions) {
                holder.setText(
                    R.id.text_description,
                    it.distinct().joinToString(separator = ", ") { it.name })
                holder.setVisible(R.id.text_description, true)
            }
        }

        ZalsatoImageLoader.Builder()
            .with(mContext)
            .loadCircle(safeItem.profile.pictureThumbUrl)
            .into(holder.getView<ImageView>(R.id.image_picture))

        val isChecked = viewModel.selectedItems.any { it.id == safeItem.id }
        holder.getView<CheckableCircleView>(R.id.check_view).isChecked = isChecked
    }
}
