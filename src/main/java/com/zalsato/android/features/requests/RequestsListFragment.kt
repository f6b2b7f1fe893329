package com.zalsato.android.features.requests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentRequestsRecyclerviewBinding
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop

/**
 * A manager's list of one kind of request: the pending requests first (the view model's default
 * status), page by page as the list is scrolled; a pull refreshes from the first page and the
 * search bar filters by text. Each kind names its view model's fetcher, search text and rows.
 */
abstract class RequestsListFragment<Row, Response> : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    protected abstract val fetcher: PaginatedDataFetcher<*, Response>
    protected abstract var query: String?
    protected abstract val rows: MutableList<Row>

    protected abstract fun setOrganizationId(organizationId: String)
    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    /** The rows of the answer's page and whether another page follows, or null when it holds none. */
    protected abstract fun readPage(data: Response?): Pair<List<Row>, Boolean>?

    /** Shows [rows] in the adapter. */
    protected abstract fun showRows()

    private var _binding: FragmentRequestsRecyclerviewBinding? = null

    /** A request opened from the list: the list is read again when it was changed there. */
    private val requestChanged = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onRefresh()
    }
    protected val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRequestsRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOrganizationId(requireArguments().getString(Extras.ORGANIZATION_ID)!!)
        setupViews()
        bindObservers()
        fetcher.fetch()
    }

    override fun onRefresh() {
        fetcher.fetch(forceRefresh = true)
    }

    /** Opens a request of the list. */
    protected fun showRequest(intent: Intent) = requestChanged.launchActivityFromRight(intent, requireActivity())

    private fun setupViews() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // An unchanged text asks nothing again.
        binding.inlineSearchBar.setOnQueryChangeListener {
            if (query.orEmpty() != it) {
                query = it
                onRefresh()
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = createAdapter()
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                if (fetcher.pagination.hasNextPage && fetcher.isOnSamePage()) fetcher.loadMore()
            }
        })
    }

    private fun bindObservers() {
        fetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (!resource.status.isLoading) binding.swipeRefreshLayout.isRefreshing = false
            when (resource.status) {
                Status.SUCCESS -> updateData(resource.data)
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                else -> {}
            }
        }
    }

    /**
     * A first page replaces the rows and a later page adds to them; a page already shown is
     * not added twice.
     */
    private fun updateData(data: Response?) {
        val (page, hasNextPage) = readPage(data) ?: return
        if (!fetcher.isOnSamePage()) {
            if (fetcher.pagination.page == 1) rows.clear()
            rows.addAll(page)
            fetcher.lastFetchedPage = fetcher.pagination.page
            fetcher.pagination.hasNextPage = hasNextPage
        }
        // The rows live in the view model, so a recreated screen shows them again.
        showRows()
        // No rows: the blank state says so, as no result of the search when one is typed.
        binding.blankStateView.line1View.setText(if (query.isNullOrBlank()) R.string.general_blank_state else R.string.general_no_results)
        binding.blankStateView.root.isVisible = rows.isEmpty()
    }

    companion object {
        /** The arguments of a list of the organization's requests. */
        fun organizationArguments(organizationId: String) = Bundle().apply { putString(Extras.ORGANIZATION_ID, organizationId) }
    }
}
