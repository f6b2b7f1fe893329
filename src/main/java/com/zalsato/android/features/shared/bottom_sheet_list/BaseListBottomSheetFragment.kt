/*
 * Shows a list in a bottom sheet, with an optional search bar and optional paging; subclasses
 * supply the title, adapter and view model type, and turn each loaded response into rows. When the
 * view is created, the view model is loaded with the arguments and any saved state, the search bar
 * and list are wired up, and the first fetch starts. A new query refetches the list, and scrolling
 * to the end asks for the next page. The single observer uses isAppending to decide whether a
 * result replaces the rows or adds to them.
 */
package com.zalsato.android.features.shared.bottom_sheet_list

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentSearchableChoiceBottomSheetBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.utils.Utils
import com.zalsato.android.views.components.BrvahCustomLoadMore

abstract class BaseListBottomSheetFragment<ViewModel : BaseListBottomSheetViewModel<ItemType>, ItemType, Adapter : BaseListBottomSheetAdapter<ViewModel, ItemType>> :
    BaseBottomSheetDialogFragment<FragmentSearchableChoiceBottomSheetBinding>(R.layout.fragment_searchable_choice_bottom_sheet) {
    protected lateinit var viewModel: ViewModel
    protected lateinit var adapter: Adapter

    /**
     * True from a next-page request until its result or error arrives. The observer uses it to
     * pick append over replace. A new query, any error and each finished append reset it.
     */
    protected var isAppending = false
    private var searchBarAnimation: ValueAnimator? = null

    /**
     * Both flags are read only inside onViewCreated, so they must be set before the view is
     * created to have any effect.
     */
    var paginated: Boolean = true
    var searchable: Boolean = true

    //region Used to override

    protected abstract fun provideTitle(): String?
    // Will be called with onViewCreated(). This gives you a more appropriate place to instantiate an adapter.
    protected abstract fun provideAdapter(): Adapter
    // Only the class of the returned instance is used; the viewModel itself is obtained from a ViewModelProvider scoped to this fragment
    protected abstract fun provideViewModel(): ViewModel
    /**
     * Receives the non-null data of each successful result. For a fresh load the old rows are
     * already cleared; for a page, loadMoreComplete has already been called.
     */
    protected abstract fun appendData(response: Any)

    //endregion

    override fun getViewBinding(view: View) = FragmentSearchableChoiceBottomSheetBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is keyed by class, so the instance from provideViewModel is dropped and a
        // rotation gets the same view model back.
        viewModel = ViewModelProvider(this)[provideViewModel()::class.java]
        val intentBundle = requireArguments()
        // Arguments go in first and saved state second, so restored values win over the argument
        // defaults; requireArguments throws if the fragment was created without arguments.
        viewModel.setDataFromArguments(intentBundle)
        savedInstanceState?.also { viewModel.readFrom(it) }
        title = provideTitle()
        // The adapter must exist before setupRecyclerView and setupSearchBar run, because both use
        // it.
        adapter = provideAdapter()

        setupSearchBar()
        setupRecyclerView()
        binding.selectButtonContainer.hide()

        // Observers are bound before the first fetch so its result is not missed.
        bindObservers()
        viewModel.items.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.progressContainerLayout.hide()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes so the update listener stops touching the binding.
        searchBarAnimation?.cancel()
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.bindToRecyclerView(binding.recyclerView)

        if (paginated) {
            setupRecyclerViewLoadMore()
        }
    }

    protected fun setupRecyclerViewLoadMore() {
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(BrvahCustomLoadMore(R.layout.partial_member_load_more))
        adapter.setOnLoadMoreListener(::loadMoreListener, binding.recyclerView)
    }

    private fun loadMoreListener() {
        // Refuses while a page is already loading or when the pagination does not report a next
        // page (null counts as none); loadMoreEnd then closes the footer.
        if (isAppending != true && viewModel.items.pagination.hasNextPage == true) {
            loadMore()
        } else {
            adapter.loadMoreEnd()
        }
    }

    private fun loadMore() {
        isAppending = true
        viewModel.items.loadMore()
    }

    private fun setupSearchBar() {
        if (!searchable) {
            binding.inlineSearchBar.hide()
            return
        }
        // Scroll offset where the last animation finished, shared by the animator and scroll
        // listeners as the reference for the next toggle.
        var lastScrollOffset = 0

        // Change query method in viewModel
        binding.inlineSearchBar.setOnQuerySubmitListener {
            // Hide the keyboard when a query is submitted
            Utils.hideSoftKeyboard(requireActivity())
        }

        binding.inlineSearchBar.setOnQueryChangeListener { query ->
            if (viewModel.searchQuery == query) return@setOnQueryChangeListener
            viewModel.searchQuery = query
            // Clearing the flag makes the observer treat the next result as a fresh list that
            // replaces the current rows.
            isAppending = false
            viewModel.items.fetch(true)
        }

        // Search bar animation
        val params = binding.inlineSearchBar.layoutParams as LinearLayout.LayoutParams
        searchBarAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 250
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // The top margin slides the bar up by its hidden share; with height 120 and value
                // 0.5 the margin is -(120 - 60) = -60, at 0 it is -120 and at 1 it is 0.
                val marginTop = -(binding.inlineSearchBar.height - binding.inlineSearchBar.height * value).toInt()
                params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin)
                binding.inlineSearchBar.layoutParams = params
                binding.inlineSearchBar.alpha = value
                if (binding.inlineSearchBar.isVisible.not()) {
                    binding.inlineSearchBar.show()
                }
                // At either end of the animation the current offset becomes the new reference, so
                // the next toggle needs a further scroll of one bar height.
                if (value == 0f || value == 1f) {
                    // Remember the scroll offset at which the animation ended
                    lastScrollOffset = binding.recyclerView.computeVerticalScrollOffset()
                    if (value == 0f) {
                        binding.inlineSearchBar.invisible()
                        // Hide the keyboard once the search bar is hidden
                        Utils.hideSoftKeyboard(requireActivity())
                    }
                }
            }
        }

        // Add scroll listener
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (searchBarAnimation?.isRunning == true) {
                    // Skip if already animating
                    return
                }

                // With bar height 120 and lastScrollOffset 300, an offset of 430 (above 420) or
                // 170 (below 180) counts as past, while 250 does not.
                val currentScrollOffset: Int = recyclerView.computeVerticalScrollOffset()

                // The scroll offset moved by more than the search bar height since the last animation ended
                val hasScrolledPastSearchBar: Boolean =
                    currentScrollOffset > lastScrollOffset + binding.inlineSearchBar.height ||
                        lastScrollOffset - binding.inlineSearchBar.height > currentScrollOffset

                // reverse plays 0 to 1 to show the bar and start plays 1 to 0 to hide it. The
                // alpha checks stop a replay toward the end the bar is already at, and offset 0
                // shows it whatever the direction.
                if (binding.inlineSearchBar.alpha != 1f && ((dy < 0 && hasScrolledPastSearchBar) || currentScrollOffset == 0)) {
                    // Show the search bar when scrolling up or when back at the top
                    searchBarAnimation?.reverse()
                } else if (binding.inlineSearchBar.alpha != 0f && dy > 0 && hasScrolledPastSearchBar) {
                    // Hide the search bar when scrolling down
                    searchBarAnimation?.start()
                }
            }
        })
    }

    //region Observers
    private fun showBlankStateIfNeeded() {
        // Runs after the adapter data changes, so it reflects the rows now shown.
        if (adapter.data.isEmpty()) {
            binding.blankStateView.show()
        } else {
            binding.blankStateView.hide()
        }
    }

    private fun bindObservers() {
        viewModel.items.observable.observe(this) { resource ->
            if (!resource.status.isLoading) {
                binding.progressContainerLayout.hide()
            }

            if (resource.status === Status.ERROR) {
                // Clear the flag on failure, otherwise loadMoreListener would refuse every later
                // page. The footer shows the failure; tapping it asks for the page again.
                if (isAppending) adapter.loadMoreFail()
                isAppending = false
                showBlankStateIfNeeded()
                ApiErrorHandler.handleWithSnackbar(
                    requireContext(),
                    binding.mainContainerLayout,
                    resource.retrofitErrors
                )
            }
            if (resource.status === Status.SUCCESS && resource.data != null) {
                // When the view model reports the same page and rows already exist, the result is
                // skipped so that page is not appended a second time.
                if (viewModel.items.isOnSamePage() && adapter.data.isNotEmpty()) {
                    return@observe
                }

                if (isAppending) {
                    adapter.loadMoreComplete()
                } else {
                    // A fresh load clears the old rows before appendData adds the new ones.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                appendData(resource.data!!)
                isAppending = false
                showBlankStateIfNeeded()
            }
        }
    }
    //endregion
}
