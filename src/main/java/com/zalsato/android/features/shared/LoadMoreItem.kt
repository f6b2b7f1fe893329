package com.zalsato.android.features.shared

import android.view.View
import android.widget.LinearLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemLoadMoreBinding
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Spinner row shown while a list loads. Both sizes are in pixels; the default (16dp) suits a page
 * appended under existing rows, while a first load usually passes 48dp.
 */
class LoadMoreItem(
    private val width: Int = ViewUtils.dpToPx(16),
    private val height: Int = ViewUtils.dpToPx(16)
) : BindableItem<ItemLoadMoreBinding>() {

    override fun getLayout(): Int = R.layout.item_load_more

    override fun initializeViewBinding(view: View): ItemLoadMoreBinding = ItemLoadMoreBinding.bind(view)

    override fun bind(viewBinding: ItemLoadMoreBinding, position: Int) {
        viewBinding.progressBar.layoutParams = LinearLayout.LayoutParams(width, height)
    }
}
