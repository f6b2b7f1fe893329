package com.zalsato.android.views.components

import com.zalsato.android.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

class BrvahCustomLoadMore(private val layoutId: Int? = null) : LoadMoreView() {
    /**
     * With no layoutId, the default layout is used. A custom layout needs views with the three ids
     * below.
     */
    override fun getLayoutId() = layoutId ?: R.layout.partial_brvah_load_more

    override fun getLoadingViewId() = R.id.layout_load_more_loading_container

    override fun getLoadEndViewId() = R.id.layout_load_more_end_container

    override fun getLoadFailViewId() = R.id.layout_load_more_fail_container
}
