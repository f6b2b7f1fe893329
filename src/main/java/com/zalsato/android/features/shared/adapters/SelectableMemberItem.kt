package com.zalsato.android.features.shared.adapters

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMemberBinding
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A member that can be picked: avatar, name and a check circle that follows selected. The screen
 * flips selected on a click and then asks the row to rebind.
 */
class SelectableMemberItem(
    val fragment: SimpleMemberFragment,
    var selected: Boolean = false
) : BindableItem<ItemMemberBinding>() {

    override fun getLayout(): Int = R.layout.item_member

    override fun initializeViewBinding(view: View): ItemMemberBinding = ItemMemberBinding.bind(view)

    override fun bind(viewBinding: ItemMemberBinding, position: Int) {
        viewBinding.memberInclude.textName.text = fragment.displayName
        viewBinding.memberInclude.textDescription.isVisible = false
        ZalsatoImageLoader.Builder()
            .with(viewBinding.root.context)
            .loadCircle(fragment.pictureThumbUrl)
            .into(viewBinding.memberInclude.imagePicture)
        viewBinding.checkableCircleView.checked = selected
    }
}
