/*
 * Shows one chosen member inside a RemovableItem row. The binding is inflated once and its root is
 * handed to the parent through contentContainer. setup then fills the name, the deduplicated
 * positions and the round avatar from a SimpleMember.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalsato.android.databinding.ItemRemovableEmployeeBinding
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.views.design_system.RemovableItem

class RemovableEmployeeItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RemovableItem(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent, so it is not attached here; init hands its root to RemovableItem
     * instead.
     */
    private val itemBinding = ItemRemovableEmployeeBinding.inflate(LayoutInflater.from(context))

    init {
        contentContainer = itemBinding.root
    }

    fun setup(member: SimpleMember) {
        itemBinding.selectedEmployeeNameView.text = member.getFullName()
        // Duplicate names are shown once, so [Cook, Cook, Waiter] becomes "Cook, Waiter"; a null
        // or empty list hides the position view.
        member.positionNames?.let {
            if (it.isNotEmpty()) {
                itemBinding.selectedEmployeePositionView.text = it.distinct().joinToString(", ")
                itemBinding.selectedEmployeePositionView.visibility = View.VISIBLE
            } else {
                itemBinding.selectedEmployeePositionView.visibility = View.GONE
            }
        } ?: run {
            itemBinding.selectedEmployeePositionView.visibility = View.GONE
        }

        // With no thumbnail URL no load starts, and the image view keeps whatever it already
        // shows.
        member.pictureThumbUrl?.let {
            ZalsatoImageLoader.Builder()
                .with(context)
                .loadCircle(it)
                .into(itemBinding.selectedEmployeeAvatarImageView)
        }
    }
}
