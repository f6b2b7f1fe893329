package com.zalsato.android.features.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.views.design_system.BlankStateNoResult
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

/**
 * Base of a fragment that shows a list on its view binding, which is valid between onCreateView
 * and onDestroyView.
 */
abstract class BaseListFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseFragment() {

    protected val adapter = GroupieAdapter()
    private var _binding: VB? = null
    protected val binding get() = checkNotNull(_binding)
    private var listView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listView?.adapter = null
        listView = null
        _binding = null
    }

    /** The list of sections, which asks loadMore, when given, for the next page at its end. */
    protected fun setupList(recyclerView: RecyclerView, sections: List<Group>, loadMore: (() -> Unit)? = null) {
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        listView = recyclerView
        adapter.replaceAll(sections)
        if (loadMore != null) {
            recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
                override fun onLoadMore() = loadMore()
            })
        }
    }

    /** What the blank state says when the list is empty, with no button. */
    protected fun setupBlankState(blankStateView: BlankStateNoResult, @StringRes title: Int) {
        blankStateView.titleText = getString(title)
        blankStateView.actionButtonCallback = null
    }
}
