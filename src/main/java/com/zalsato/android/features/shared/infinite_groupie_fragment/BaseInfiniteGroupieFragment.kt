package com.zalsato.android.features.shared.infinite_groupie_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.zalsato.android.api.Status
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * A screen made of one paginated list: pulling down reloads it, scrolling to its end fetches the
 * next page. Subclasses give the layout and its views, read their arguments, set up the toolbar
 * and pass each reply to the view model in onDataFetched.
 */
abstract class BaseInfiniteGroupieFragment<ViewModel : BaseInfiniteGroupieViewModel<*, Data>, Binding : ViewBinding, Data> :
    BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    abstract val viewModel: ViewModel

    private var _binding: Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    protected val binding get() = _binding!!

    /**
     * Called by the toolbar's navigation button when the list is shown in a drawer or beside
     * another screen.
     */
    var onCloseClickedListener: (() -> Unit)? = null

    private val adapter = GroupieAdapter()

    abstract fun provideViewBinding(view: View): Binding
    abstract fun provideLayoutResId(): Int
    abstract fun provideSwipeRefreshLayout(): SwipeRefreshLayout
    abstract fun provideRecyclerView(): RecyclerView

    /**
     * Shown instead of the list when it is empty; null when the screen has none.
     */
    open fun provideBlankStateView(): View? = null

    /**
     * Passes the fragment's arguments to the view model; runs before the first fetch.
     */
    abstract fun setArguments()
    abstract fun setupToolbar()
    abstract fun onDataFetched(response: Data)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(provideLayoutResId(), container, false)
        _binding = provideViewBinding(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setArguments()
        setupToolbar()
        setupRecyclerView()
        provideSwipeRefreshLayout().setOnRefreshListener(this)
        bindObserver()
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        provideRecyclerView().adapter = null
        _binding = null
    }

    override fun onRefresh() {
        viewModel.fetchData(forceRefresh = true)
    }

    private fun setupRecyclerView() = provideRecyclerView().run {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        layoutManager = linearLayoutManager
        adapter = this@BaseInfiniteGroupieFragment.adapter
        this@BaseInfiniteGroupieFragment.adapter.clear()
        this@BaseInfiniteGroupieFragment.adapter.add(viewModel.itemsSection)
        this@BaseInfiniteGroupieFragment.adapter.add(viewModel.loadMoreSection)

        addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })
    }

    private fun bindObserver() {
        viewModel.itemsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // A pull-down shows its own spinner; a next page already shows one.
                    if (!provideSwipeRefreshLayout().isRefreshing && !viewModel.isAppending) {
                        viewModel.showLoading()
                    }
                }
                Status.SUCCESS -> {
                    provideSwipeRefreshLayout().isRefreshing = false
                    resource.data?.let { onDataFetched(it) }
                    viewModel.hideLoading()
                    showBlankStateIfNeeded()
                }
                Status.ERROR -> {
                    provideSwipeRefreshLayout().isRefreshing = false
                    viewModel.isAppending = false
                    viewModel.hideLoading()
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), provideRecyclerView(), message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), provideRecyclerView())
                    }
                    showBlankStateIfNeeded()
                }
                else -> {}
            }
        }
    }

    private fun showBlankStateIfNeeded() {
        val isEmpty = viewModel.items.isEmpty()
        provideBlankStateView()?.isVisible = isEmpty
        provideRecyclerView().isVisible = !isEmpty || provideBlankStateView() == null
    }
}
