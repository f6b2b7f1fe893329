/*
 * Lists resources through ResourcesViewModel inside the infinite-scrolling base fragment, which
 * takes its views from the provide methods. setArguments passes the arguments to the view model
 * and routes its item clicks to onResourceSelectedListener; the search bar feeds viewModel.search,
 * and each fetched reply goes to the view model's onDataFetched.
 */
package com.zalsato.android.features.resources

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentResourcesBinding
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieFragment
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.models.Resource
import com.zalsato.android.utils.Extras

/**
 * The list of resources, searchable by name. A tap on one opens it in the host.
 */
class ResourcesFragment : BaseInfiniteGroupieFragment<ResourcesViewModel, FragmentResourcesBinding, ResourcesQuery.Data>() {

    override val viewModel: ResourcesViewModel by viewModels()

    /**
     * Set by the host; while it is null a tap does nothing.
     */
    var onResourceSelectedListener: ((Resource) -> Unit)? = null

    override fun provideViewBinding(view: View): FragmentResourcesBinding = FragmentResourcesBinding.bind(view)

    override fun provideLayoutResId(): Int = R.layout.fragment_resources

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    override fun provideBlankStateView(): View = binding.blankStateNoResultView

    override fun setArguments() {
        viewModel.setDataFromArguments(requireArguments())
        // Reads onResourceSelectedListener at tap time, so a listener set after this still gets
        // the taps.
        viewModel.onResourceClickListener = { onResourceSelectedListener?.invoke(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.blankStateNoResultView.titleText = getString(R.string.resources_blank_state)
        binding.blankStateNoResultView.visibility = View.GONE
        // Every change of the text goes to the view model, which ignores one equal to the current
        // query.
        binding.inlineSearchBar.setOnQueryChangeListener { viewModel.search(it) }
    }

    /**
     * The host's toolbar carries the title.
     */
    override fun setupToolbar() {}

    override fun onDataFetched(response: ResourcesQuery.Data) {
        viewModel.onDataFetched(response)
    }

    companion object {
        /**
         * A null resources puts null in the bundle, which the view model reads as none handed
         * over.
         */
        fun newInstance(organizationId: String, resources: ArrayList<Resource>?) = ResourcesFragment().apply {
            arguments = bundleOf(
                Extras.ORGANIZATION_ID to organizationId,
                Extras.RESOURCES to resources
            )
        }
    }
}
