/*
 * Binds one drive file row in a Groupie list. DriveFileHelper picks the type icon. A processed
 * image file that has a thumbnail URL shows that thumbnail with 4dp rounded corners; any other
 * file shows the tinted type icon. The row also shows the item name and a team library badge.
 */
package com.zalsato.android.features.drive.listing

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemDriveBinding
import com.zalsato.android.features.drive.DriveFileHelper
import com.zalsato.android.graphql.fragment.DriveItemFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.ViewUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.viewbinding.BindableItem

class DriveFileItem(
    val fragment: DriveItemFragment
) : BindableItem<ItemDriveBinding>() {
    override fun getLayout() = R.layout.item_drive

    override fun initializeViewBinding(view: View) = ItemDriveBinding.bind(view)

    override fun bind(viewBinding: ItemDriveBinding, position: Int) {
        val icon = DriveFileHelper.getFileTypeIcon(fragment)

        // The thumbnail is used only when all three hold: the icon is the image icon, thumbFillUrl
        // is present, and the document is processed.
        if (icon.drawable == R.drawable.ic_image_file &&
            fragment.associatedFile?.document?.thumbFillUrl != null &&
            fragment.associatedFile!!.document!!.isProcessed) {
            // A reused row may still carry a tint from an earlier bind, and that tint would colour
            // the thumbnail.
            viewBinding.itemIcon.clearColorFilter()
            ZalsatoImageLoader.Builder()
                .with(viewBinding.root.context)
                .load(fragment.associatedFile!!.document!!.thumbFillUrl)
                .transform(RoundedCorners(ViewUtils.dpToPx(4)))
                .into(viewBinding.itemIcon)
        } else {
            // SRC_ATOP paints tintColor only where the icon has pixels, so the icon keeps its
            // shape.
            viewBinding.itemIcon.setColorFilter(
                ContextCompat.getColor(viewBinding.root.context, icon.tintColor),
                PorterDuff.Mode.SRC_ATOP
            )
            viewBinding.itemIcon.setImageResource(icon.drawable)
        }

        viewBinding.textView.text = fragment.name

        // Visibility is set in both directions because a recycled row keeps its previous badge
        // state.
        viewBinding.teamLibraryBadgeView.visibility = if (fragment.teamLibraryItem) View.VISIBLE else View.GONE
    }
}
