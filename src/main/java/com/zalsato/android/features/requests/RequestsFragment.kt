/*
 * Loads a dashboard query for one organization through a DataFetcher in the view model and turns
 * its counts and organization settings into three tiles. onViewCreated stores the organization id
 * in the view model before the first fetch, since the fetcher reads its key through a lambda; a
 * pull forces another fetch. The binding exists only between onCreateView and onDestroyView, and
 * the observer is tied to the view lifecycle so it is not called after the binding is released.
 */
package com.zalsato.android.features.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentRequestsBinding
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.requests.availability.AvailabilityRequestsActivity
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsActivity
import com.zalsato.android.features.requests.transfer.TransferRequestsActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.RequestsDashboardQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.components.RequestDashboardTile

/**
 * A tile for each kind of request that waits for a manager, with the number waiting: availability
 * lists when the organization has them approved, open shifts unless the first to ask gets them,
 * transfers unless swaps are automatic. A tile opens its list; a pull counts again.
 */
class RequestsFragment : BaseFragment() {

    /**
     * Held through viewModels(), so the fetcher and its last answer outlive a recreated view;
     * organizationId must be set before the fetcher reads its key, or the lateinit read throws.
     */
    class RequestsViewModel : ViewModel() {
        lateinit var organizationId: String
        val dashboard = DataFetcher<String, RequestsDashboardQuery.Data>({ organizationId }) {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(RequestsDashboardQuery(it)))
        }
    }

    private val viewModel: RequestsViewModel by viewModels()
    private var _binding: FragmentRequestsBinding? = null
    /**
     * Throws when read outside the view's lifetime instead of working on a released view.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.dashboard.fetch(forceRefresh = true) }
        // The full-screen progress shows only for a load not started by a pull, because the swipe
        // spinner already shows that one.
        viewModel.dashboard.observable.observe(viewLifecycleOwner) { resource ->
            binding.progressContainerLayout.isVisible = resource.status.isLoading && !binding.swipeRefreshLayout.isRefreshing
            // Any settled state, success or error, stops the pull spinner.
            if (!resource.status.isLoading) binding.swipeRefreshLayout.isRefreshing = false
            when (resource.status) {
                // A success with null data leaves the tiles as they were.
                Status.SUCCESS -> resource.data?.let { showTiles(it) }
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.swipeRefreshLayout)
                else -> {}
            }
        }
        viewModel.dashboard.fetch()
    }

    private fun showTiles(data: RequestsDashboardQuery.Data) {
        // Without an organization in the answer nothing is set, and the main container keeps its
        // visibility.
        val organization = data.organization ?: return
        val counts = data.user.notifications
        val organizationId = viewModel.organizationId
        binding.mainContainerLayout.isVisible = true
        binding.availabilitiesDashboardItem.setup(counts.availabilityRequests, organization.availabilitiesNeedApproval, RequestDashboardTile.TileSize.LG) {
            requireActivity().startActivityFromBottom(AvailabilityRequestsActivity.newIntent(requireContext(), organizationId))
        }
        // The second argument tells setup whether the kind waits for a manager: with
        // firstComeFirstServed true, open shifts pass false, while availabilities pass their flag
        // as it is.
        binding.openShiftsDashboardItem.setup(counts.openShiftRequests, !organization.firstComeFirstServed, RequestDashboardTile.TileSize.LG) {
            requireActivity().startActivityFromBottom(OpenShiftRequestsActivity.newIntent(requireContext(), organizationId))
        }
        binding.transfersDashboardItem.setup(counts.transferRequests, !organization.autoSwap, RequestDashboardTile.TileSize.LG) {
            requireActivity().startActivityFromBottom(TransferRequestsActivity.newIntent(requireContext(), organizationId))
        }
    }

    companion object {
        fun newInstance(organizationId: String) = RequestsFragment().apply {
            // Uses the same argument bundle as the request lists, so onViewCreated reads
            // ORGANIZATION_ID in the same way.
            arguments = RequestsListFragment.organizationArguments(organizationId)
        }
    }
}
