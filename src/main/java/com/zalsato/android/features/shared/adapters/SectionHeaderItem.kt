/*
 * Puts one string resource into the item_header layout; unlike HeaderItem it sets no margins,
 * appearance or color, so the layout's own look stays.
 */
package com.zalsato.android.features.shared.adapters

import android.view.View
import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Title row of a list section, showing a string resource.
 */
class SectionHeaderItem(@StringRes private val titleResId: Int) : BindableItem<ItemHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_header

    override fun initializeViewBinding(view: View): ItemHeaderBinding = ItemHeaderBinding.bind(view)

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        // The resource is resolved through the text view's context on every bind.
        viewBinding.headerTextView.setText(titleResId)
    }
}
