/*
 * Binds a folder row into the same item_drive layout that file rows use. It shows a fixed folder
 * icon tinted primary_300, the item name and the team library badge.
 */
package com.zalsato.android.features.drive.listing

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemDriveBinding
import com.zalsato.android.graphql.fragment.DriveItemFragment
import com.xwray.groupie.viewbinding.BindableItem

class DriveFolderItem(
    val fragment: DriveItemFragment
) : BindableItem<ItemDriveBinding>() {
    override fun getLayout() = R.layout.item_drive

    override fun initializeViewBinding(view: View) = ItemDriveBinding.bind(view)

    override fun bind(viewBinding: ItemDriveBinding, position: Int) {
        // The tint is set on every bind because this row may be reused from a file row whose
        // filter was cleared for a thumbnail.
        viewBinding.itemIcon.setColorFilter(
            ContextCompat.getColor(viewBinding.root.context, R.color.primary_300),
            PorterDuff.Mode.SRC_ATOP
        )
        viewBinding.itemIcon.setImageResource(R.drawable.ic_folder_full)
        viewBinding.textView.text = fragment.name
        viewBinding.teamLibraryBadgeView.visibility = if (fragment.teamLibraryItem) View.VISIBLE else View.GONE
    }
}
