package com.zalsato.android.features.shared

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemViewMoreBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * "View more" button row closing a shortened list. The adapter's item click listener decides what
 * it opens; subclasses carry what that needs.
 */
open class ViewMoreItem : BindableItem<ItemViewMoreBinding>() {

    override fun getLayout(): Int = R.layout.item_view_more

    override fun initializeViewBinding(view: View): ItemViewMoreBinding = ItemViewMoreBinding.bind(view)

    override fun bind(viewBinding: ItemViewMoreBinding, position: Int) {
        viewBinding.root.setText(R.string.general_view_more)
    }
}
