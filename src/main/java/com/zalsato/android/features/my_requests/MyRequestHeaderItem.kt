/*
 * Groupie row that shows the title of one request section. bind sets the text from the section's
 * string resource on every bind, so a recycled view always shows its own section's title.
 */
package com.zalsato.android.features.my_requests

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMyRequestSectionHeaderBinding
import com.zalsato.android.models.MyRequestsSections
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Title of one group of the member's requests.
 */
class MyRequestHeaderItem(
    val section: MyRequestsSections
) : BindableItem<ItemMyRequestSectionHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_my_request_section_header

    override fun initializeViewBinding(view: View): ItemMyRequestSectionHeaderBinding =
        ItemMyRequestSectionHeaderBinding.bind(view)

    override fun bind(viewBinding: ItemMyRequestSectionHeaderBinding, position: Int) {
        viewBinding.textSectionTitle.setText(section.titleRes)
    }
}
