/*
 * Shows an organization's bulletin board threads in a list with swipe-to-refresh, infinite
 * scrolling, a search bar and a single-category filter. The fragment only wires views; the view
 * model holds the item sections, filters, query, paging flags and the fetcher. Every fetch result
 * goes through one observer, which toggles loading, clears the list after a refresh that succeeds,
 * shows an error snackbar or passes the data to updateData, and then decides the blank state.
 * Tapping a thread opens a detail activity, and the result it returns patches the matching list
 * item in place.
 */
package com.zalsato.android.features.bulletin_board.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentBillboardThreadsBinding
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.bulletin_board.category_picker.CategoryPickerBottomSheetFragment
import com.zalsato.android.features.bulletin_board.show.BillboardThreadActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.models.BillboardTag
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.zalsato.android.views.components.DividerItemDecoration
import com.xwray.groupie.GroupieAdapter

class BillboardThreadsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter below throws if it
     * is used outside that window.
     */
    private var _binding: FragmentBillboardThreadsBinding? = null

    internal val viewModel: BillboardThreadsViewModel by viewModels()

    private val binding get() = _binding!!
    /**
     * A fragment field, so the adapter outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private var adapter = GroupieAdapter()

    // Reflects changes made on the opened thread (comments, read, acknowledged) in its list item
    private val showBillboardThreadActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            // The ACTION extra must be present, although its value is not used; if ACTION, the
            // data or the ID is missing, the callback stops without changing anything.
            data.getStringExtra(Extras.ACTION) ?: return@registerForActivityResult
            val billboardThreadId = data.getStringExtra(Extras.ID) ?: return@registerForActivityResult

            // Searches only BillboardThreadItem groups and patches the first item with the same
            // id; if the thread is no longer listed, nothing changes.
            val billboardThreadItem = viewModel.itemsSection.groups.filterIsInstance<BillboardThreadItem>().firstOrNull {
                it.billboardThread.id == billboardThreadId
            } ?: return@registerForActivityResult

            // Falls back to the current count when the extra is absent.
            billboardThreadItem.billboardThread.commentsCount = data.getIntExtra(Extras.COMMENTS_COUNT, billboardThreadItem.billboardThread.commentsCount)

            // Both flags can only be cleared here, never set back to true.
            if (data.getBooleanExtra(Extras.BILLBOARD_THREAD_SEEN, false)) {
                billboardThreadItem.billboardThread.unread = false
            }

            if (data.getBooleanExtra(Extras.BILLBOARD_THREAD_ACKNOWLEDGED, false)) {
                billboardThreadItem.billboardThread.unconfirmed = false
            }

            // Rebinds only this item instead of the whole list.
            billboardThreadItem.notifyChanged()
        }
    }

    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * The organization id stored here is read back by setDataFromArguments in onViewCreated.
         */
        fun newInstance(organizationId: String): BillboardThreadsFragment {
            return BillboardThreadsFragment().apply {
                this.arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = FragmentBillboardThreadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are applied first and saved state after, so the view model is fully populated
        // before setupViews builds the filters and fetchData starts loading.
        viewModel.setDataFromArguments(requireArguments())

        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        }

        setupViews()
        // Bound before fetchData, so the first fetch result reaches this observer.
        bindObserver()

        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is dropped, because the adapter field lives on after the
        // view is gone.
        binding.recyclerView.adapter = null
        this._binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onRefresh() {
        // Also called after a category is picked and from clearFilters, not only by the swipe
        // gesture.
        viewModel.fetchData(forceRefresh = true)
    }

    private fun setupViews() {
        setupFiltersView()
        setupSearchBar()
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupAdapter()
        setupBlankStateView()
    }

    private fun bindObserver() {
        viewModel.getBillboardThreadsFetcher().observable.observe(viewLifecycleOwner) { resource ->
            if (!resource.status.isLoading) {
                viewModel.hideLoading()
                // After a successful swipe refresh, the old items are cleared in the same callback,
                // before updateData runs. This makes the new result replace the list instead
                // of being appended to it.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (resource.status == Status.SUCCESS) {
                        viewModel.itemsSection.clear()
                    }
                }
            } else {
                viewModel.showLoading()
            }

            if (resource.status == Status.ERROR) {
                // Resets the append flag so the view model is no longer marked as appending after
                // a failed page, and hides loading again.
                viewModel.isAppending = false
                viewModel.hideLoading()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
            }

            if (resource.status == Status.SUCCESS) {
                // Checked after updateData, so the blank state reflects the list that now contains
                // the new data.
                viewModel.updateData(resource.data)
                showBlankStateIfNeeded()
            }
        }
    }

    private fun setupFiltersView() {
        setupCategoryFilter()
        binding.horizontalFiltersView.addFilters(viewModel.getFilters())
    }

    private fun setupCategoryFilter() {
        // Set before addFilters in setupFiltersView, so the callback is already in place when the
        // filter chips are built.
        viewModel.categoryFilterClicked = {
            val bottomSheetFragment = CategoryPickerBottomSheetFragment.newInstance(viewModel.organizationId, BasePickerBottomSheetFragment.PickMode.SINGLE, viewModel.categories)
            bottomSheetFragment.setOnItemsSelectedListener {
                onCategoriesSelected(it)
                onRefresh()
            }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun onCategoriesSelected(categories: HashSet<BillboardTag>) {
        // The key must match the id of the filter that getFilters supplies; an empty set gives a
        // null label, which clears the chip text.
        binding.horizontalFiltersView.updateFilter("categoryFilter", categories.firstOrNull()?.name)
        viewModel.categories = categories
    }

    private fun setupSearchBar() {
        binding.inlineSearchBar.apply {
            setOnQuerySubmitListener {
                // Submitting only hides the keyboard, because each text change is already sent to
                // onQueryChange.
                Utils.hideSoftKeyboard(this)
            }
            setOnQueryChangeListener {
                viewModel.onQueryChange(it)
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@BillboardThreadsFragment)
            // The refresh spinner takes the theme's secondary color.
            setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary))
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            adapter = this@BillboardThreadsFragment.adapter
            addItemDecoration(DividerItemDecoration(ContextCompat.getColor(requireContext(), R.color.gray_200), 1f))
            // The scroll listener only signals that the end is near; whether another page is
            // loaded is up to viewModel.onLoadMore.
            addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    viewModel.onLoadMore()
                }
            })
        }
    }

    private fun setupAdapter() {
        adapter.apply {
            // Threads are added before the load-more section, so the loading row sits below the
            // list.
            add(viewModel.itemsSection)
            add(viewModel.loadMoreSection)
            setOnItemClickListener { item, _ ->
                if (item is BillboardThreadItem) {
                    // Assumes every listed thread has a non-null id; the !! throws otherwise.
                    showBillboardThread(item.billboardThread.id!!)
                }
            }
        }
    }

    private fun setupBlankStateView() {
        binding.blankStateNoResultView.apply {
            titleText = getString(R.string.general_no_results)
            imageResource = R.drawable.search_icon_gradient
            buttonText = getString(R.string.general_reset_filters)
        }
    }

    private fun showBlankStateIfNeeded() {
        // Hidden first, so a result with items removes a blank state left over from an earlier
        // empty result.
        binding.blankStateNoResultView.hide()

        // itemCount covers every section, including loadMoreSection.
        if (adapter.itemCount == 0) {
            binding.blankStateNoResultView.apply {
                // A non-empty query or any selected category gives the no-results view with a
                // reset action; otherwise the plain empty-board title is shown with no action.
                if (viewModel.searchQuery.isNullOrEmpty().not() || viewModel.categories.isNotEmpty()) {
                    titleText = getString(R.string.general_no_results)
                    imageResource = R.drawable.search_icon_gradient
                    actionButtonCallback = { clearFilters() }
                } else {
                    titleText = getString(R.string.bulletin_board_blank_state_title)
                    imageResource = R.drawable.search_icon_gradient
                    actionButtonCallback = null
                }
                show()
            }
        }
    }

    private fun clearFilters() {
        // An empty set clears both the filter label and the view model's categories before the
        // refresh runs.
        onCategoriesSelected(hashSetOf())
        clearSearchBar()
        onRefresh()
    }

    private fun clearSearchBar() {
        binding.inlineSearchBar.clearText()
        Utils.hideSoftKeyboard(binding.inlineSearchBar)
    }

    private fun showBillboardThread(billboardThreadId: String) {
        val intent = BillboardThreadActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            billboardThreadId = billboardThreadId,
        )
        // Uses the registered launcher, so the thread's result returns to
        // showBillboardThreadActivityResult.
        showBillboardThreadActivityResult.launchActivityFromRight(intent, requireActivity())
    }
}
