/*
 * Base for fragments that show a RecyclerView with pull-to-refresh and load-more paging through a
 * BaseQuickAdapter. Subclasses supply their views through the provide methods, which onViewCreated
 * calls. They must call setupRecyclerView with an adapter before paging works, and load-more then
 * calls loadMoreListener. showLoading and hideLoading drive the refresh spinner.
 */
package com.zalsato.android.features.shared

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.views.components.BrvahCustomLoadMore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseInfiniteRecyclerViewFragment<T : BaseQuickAdapter<*, BaseViewHolder>>(contentLayoutId: Int = 0) :
    BaseFragment(contentLayoutId), SwipeRefreshLayout.OnRefreshListener {

    protected lateinit var recyclerView: RecyclerView
    protected lateinit var swipeRefreshLayout: SwipeRefreshLayout
    protected lateinit var adapter: T
    /**
     * Passed to BrvahCustomLoadMore. Set it before setupRecyclerView runs, because the value is
     * read only there.
     */
    protected var provideLoadMoreLayoutId: Int? = null

    abstract fun provideSwipeRefreshLayout(): SwipeRefreshLayout
    abstract fun provideRecyclerView(): RecyclerView
    abstract fun loadMoreListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = provideRecyclerView()
        swipeRefreshLayout = provideSwipeRefreshLayout()

        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeColors(
            ColorUtils.getThemeColor(
                requireContext(),
                com.google.android.material.R.attr.colorSecondary
            )
        )
    }

    override fun showLoading() {
        // post defers the change to the view's message queue, so it also takes effect when called
        // before the view has been laid out.
        swipeRefreshLayout.post {
            swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun hideLoading() {
        // The spinner stays visible for 800 ms after this call before it hides.
        Handler().postDelayed(
            {
                swipeRefreshLayout.isRefreshing = false
            },
            800L
        )
    }

    protected open fun setupRecyclerView(adapter: T) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        this.adapter = adapter
        recyclerView.adapter = this.adapter
        setupRecyclerViewLoadMore()
    }

    protected fun setupRecyclerViewLoadMore() {
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(BrvahCustomLoadMore(provideLoadMoreLayoutId))
        adapter.setOnLoadMoreListener({ loadMoreListener() }, recyclerView)
    }
}
