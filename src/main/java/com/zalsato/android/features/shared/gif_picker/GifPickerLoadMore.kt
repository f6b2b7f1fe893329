package com.zalsato.android.features.shared.gif_picker

import com.zalsato.android.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

/**
 * The end of the GIF row while the next page loads.
 */
class GifPickerLoadMore : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.partial_gif_picker_brvah_load_more

    override fun getLoadingViewId(): Int = R.id.horizontal_load_more_container_layout

    override fun getLoadFailViewId(): Int = R.id.horizontal_load_more_fail_container_layout

    override fun getLoadEndViewId(): Int = R.id.horizontal_load_more_end_container_layout
}
