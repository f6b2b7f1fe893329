/*
 * Shows the member's requests in a Groupie list fed by the view model. The view model owns three
 * request sections, each hidden when empty, and a load-more section, so they outlive the
 * fragment's view. onViewCreated reads the arguments and saved state, then either shows the upsell
 * and stops, or wires the views, observes the fetcher and starts a fetch. Each successful result
 * goes through updateData and then the blank-state check. Scrolling, search, pull-to-refresh and a
 * TabRefreshEvent for this tab all lead back to the same view model.
 */
package com.zalsato.android.features.my_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyRequestsBinding
import com.zalsato.android.databinding.PartialMyRequestsUpsellBlankStateBinding
import com.zalsato.android.events.TabRefreshEvent
import com.zalsato.android.extensions.isFeatureEnabled
import com.zalsato.android.extensions.requestType
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The member's transfer and open-shift requests, grouped into those needing their action, those
 * awaiting others and the rest, with a search field and pages loaded on scroll. A request opens
 * its detail screen. When the organization has no personal requests, an upsell takes the place
 * of the list.
 */
class MyRequestsFragment : BaseFragment() {

    companion object {
        /**
         * Only the two ids are required. A null selectedType is still stored and reads back as
         * null.
         */
        fun newInstance(
            organizationId: String,
            memberId: String,
            selectedType: MyRequestType? = null,
            showOnlySelectedType: Boolean = false
        ) = MyRequestsFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putString(Extras.MEMBER_ID, memberId)
                putSerializable(Extras.SELECTED_REQUEST_TYPE, selectedType)
                putBoolean(Extras.SHOW_ONLY_SELECTED_REQUEST_TYPE, showOnlySelectedType)
            }
        }
    }

    private val viewModel by viewModels<MyRequestsViewModel>()
    /**
     * The adapter lives as long as the fragment, not the view. onDestroyView detaches it, and
     * setupViews clears it before adding the sections again.
     */
    private val adapter = GroupieAdapter()

    private var _binding: FragmentMyRequestsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDataFromArguments(requireArguments())
        // Saved state is read after the arguments, so anything readFrom restores is applied on top
        // of them.
        savedInstanceState?.let { viewModel.readFrom(it) }

        val organization = Session.getOrganization(viewModel.organizationId)
        // A missing organization and a disabled my_requests feature both count as disabled through
        // the != true check, and both lead to the upsell.
        if (organization?.isFeatureEnabled(OrganizationDisabledFeature.my_requests) != true) {
            showUpsell()
            return
        }

        // Only on this path are the list wired, the first fetch started and the fragment
        // subscribed to TabRefreshEvent.
        setupViews()
        bindObservers()
        viewModel.myRequests.fetch()
        EventBus.getDefault().register(this)
    }

    /**
     * A request screen changed one of the member's requests: the list is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefresh(event: TabRefreshEvent) {
        // This is the same forced fetch as pull-to-refresh. Events for other tabs are ignored.
        if (event.tab == NavigationTabs.MY_REQUESTS) viewModel.myRequests.fetch(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // The fragment keeps the adapter, so detaching it here leaves the adapter with no tie to
        // the destroyed RecyclerView.
        binding.myRequestsRecyclerView.adapter = null
        _binding = null
    }

    private fun setDataFromArguments(arguments: Bundle) {
        // A missing id throws here, at once. The request type is read through BundleCompat, and
        // showOnlySelectedType defaults to false.
        viewModel.organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        viewModel.memberId = arguments.getString(Extras.MEMBER_ID)!!
        viewModel.selectedType = BundleCompat.getSerializable(arguments, Extras.SELECTED_REQUEST_TYPE, MyRequestType::class.java)
        viewModel.showOnlySelectedType = arguments.getBoolean(Extras.SHOW_ONLY_SELECTED_REQUEST_TYPE)
    }

    private fun setupViews() {
        viewModel.needingActionRequestsSection.setHideWhenEmpty(true)
        viewModel.awaitingActionRequestsSection.setHideWhenEmpty(true)
        viewModel.otherRequestsSection.setHideWhenEmpty(true)
        // Clearing first keeps a view created again from adding the same sections twice. The add
        // order is the on-screen order, with the load-more row last.
        adapter.clear()
        adapter.add(viewModel.needingActionRequestsSection)
        adapter.add(viewModel.awaitingActionRequestsSection)
        adapter.add(viewModel.otherRequestsSection)
        adapter.add(viewModel.loadMoreSection)
        // Only MyRequestItem rows open a request. Header and load-more rows ignore taps.
        adapter.setOnItemClickListener { item, _ ->
            (item as? MyRequestItem)?.let { openRequest(it) }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.myRequestsRecyclerView.layoutManager = layoutManager
        binding.myRequestsRecyclerView.adapter = adapter
        binding.myRequestsRecyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })

        binding.inlineSearchBar.setOnQueryChangeListener { query ->
            viewModel.onQueryChange(query)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.myRequests.fetch(true)
        }
        // The no-result view starts hidden. updateBlankState shows it once a successful fetch
        // leaves the sections empty.
        binding.blankStateNoResultView.titleText = getString(R.string.my_requests_blank_state_no_request)
        binding.blankStateNoResultView.isVisible = false
    }

    private fun bindObservers() {
        viewModel.myRequests.observable.observe(viewLifecycleOwner) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading() && !viewModel.isAppending
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.updateData(resource.data)
                    updateBlankState()
                }
                Status.ERROR -> {
                    // A failure ends the append state and removes the load-more row, so the list
                    // no longer shows a page in progress.
                    viewModel.isAppending = false
                    viewModel.loadMoreSection.clear()
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), binding.mainContainerLayout, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateBlankState() {
        // Only the three request sections are counted; the load-more section is not part of the
        // check.
        val isEmpty = viewModel.needingActionRequestsSection.itemCount == 0 &&
            viewModel.awaitingActionRequestsSection.itemCount == 0 &&
            viewModel.otherRequestsSection.itemCount == 0
        binding.blankStateNoResultView.isVisible = isEmpty
        binding.myRequestsRecyclerView.isVisible = !isEmpty
    }

    private fun openRequest(item: MyRequestItem) {
        val request = item.memberRequestFragment
        // A request with no id under onRequest cannot be opened, so the tap does nothing.
        val requestId = request.onRequest?.id ?: return
        // The transfer subtype is null for a request that is not a transfer.
        val intent = ShowMyRequestActivity.newIntent(
            requireContext(),
            viewModel.organizationId,
            requestId,
            request.requestType(),
            request.onMemberTransferRequest?.subType
        )
        requireActivity().startActivityFromRight(intent)
    }

    private fun showUpsell() {
        binding.swipeRefreshLayout.isVisible = false
        binding.inlineSearchBar.isVisible = false
        binding.blankStateNoResultView.isVisible = false
        val upsell = PartialMyRequestsUpsellBlankStateBinding.inflate(layoutInflater, binding.layoutMainContainer, true)
        // The upsell replaces the hidden list, search and no-result views, and its call-to-action
        // button stays hidden.
        upsell.blankStateCta.isVisible = false
    }
}
