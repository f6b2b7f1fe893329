/*
 * Groupie row that reuses the shared load-more layout, which has loading, end and failure
 * containers. bind always shows only the loading container, so this item only ever stands for a
 * page in progress and never switches to the end or failure state.
 */
package com.zalsato.android.features.my_requests

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.PartialRequestsLoadMoreBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Placeholder row at the end of the member's requests while the next page loads.
 */
class MyRequestLoadMoreItem : BindableItem<PartialRequestsLoadMoreBinding>() {

    override fun getLayout(): Int = R.layout.partial_requests_load_more

    override fun initializeViewBinding(view: View): PartialRequestsLoadMoreBinding =
        PartialRequestsLoadMoreBinding.bind(view)

    override fun bind(viewBinding: PartialRequestsLoadMoreBinding, position: Int) {
        viewBinding.layoutLoadMoreContainer.isVisible = true
        viewBinding.layoutLoadMoreEndContainer.isVisible = false
        viewBinding.layoutLoadMoreFailContainer.isVisible = false
    }
}
