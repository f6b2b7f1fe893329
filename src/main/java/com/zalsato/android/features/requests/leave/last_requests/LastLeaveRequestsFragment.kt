/*
 * Shows a list of a member's previous leave requests. newInstance packs the ids, an optional draft
 * form and the navigation type into the fragment arguments. onViewCreated hands those arguments to
 * the view model, builds the views, subscribes to the fetcher and only then starts the fetch. Each
 * emitted result toggles shimmer placeholders by status and, on success, pulls the previous
 * requests out of whichever of two query result types arrived and gives them to the adapter. After
 * a success or an error, a blank state appears whenever the adapter holds no data.
 */
package com.zalsato.android.features.requests.leave.last_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentLogsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.LastLeaveRequestsQuery
import com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class LastLeaveRequestsFragment : BaseFragment() {

    private val viewModel by viewModels<LastRequestsViewModel>()
    private lateinit var adapter: LastRequestsAdapter

    private var _binding: FragmentLogsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The argument keys must match what setDataFromArguments reads. Null ids and a null form
         * are stored as null entries.
         */
        fun newInstance(
            organizationId: String,
            requestId: String? = null,
            memberId: String? = null,
            leaveRequestForm: LeaveRequestDraftForm? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton
        ): LastLeaveRequestsFragment {
            val fragment = LastLeaveRequestsFragment()
            val arguments = Bundle()

            arguments.putString(Extras.ORGANIZATION_ID, organizationId)
            arguments.putString(Extras.REQUEST_ID, requestId)
            arguments.putString(Extras.MEMBER_ID, memberId)
            arguments.putParcelable(Extras.REQUEST, leaveRequestForm)
            arguments.putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)

            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLogsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupViews, which reads viewModel.navigationButtonType for the toolbar icon.
        viewModel.setDataFromArguments(requireArguments())

        // setupViews must come before bindObserver because the observer and showBlankStateIfNeeded
        // use the lateinit adapter, which setupViews assigns.
        setupViews()
        bindObserver()

        viewModel.getLastLeaveRequestsFetcher().fetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        _binding = null
    }

    private fun setupViews() {
        binding.appBarLayout.setCollapsedTitle(getString(R.string.requests_time_off_previous_requests))
        binding.expandedToolbarTitleView.text = getString(R.string.requests_time_off_previous_requests)

        binding.appBarLayout.binding.toolbar.apply {
            setNavigationIcon(viewModel.navigationButtonType.navigationIcon)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Pull-to-refresh is switched off, and loading is shown through the placeholders instead.
        binding.swipeRefreshLayout.isEnabled = false

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, `adapter` is the RecyclerView property, so the qualified this also
            // stores the same instance in the fragment field.
            adapter = LastRequestsAdapter().also {
                this@LastLeaveRequestsFragment.adapter = it
            }
        }

        // The blank state stays hidden until a result arrives. A null callback leaves it with no
        // action handler.
        binding.blankStateView.hide()
        binding.blankStateView.titleText = getString(R.string.requests_time_off_previous_requests_blank_state)
        binding.blankStateView.actionButtonCallback = null
    }

    private fun bindObserver() {
        viewModel.getLastLeaveRequestsFetcher().observable.observe(viewLifecycleOwner) {
            // Shimmer runs only while loading, and any other status stops and hides it.
            if (it.status.isLoading) {
                binding.placeholdersLayout.apply {
                    startShimmer()
                    show()
                }
            } else {
                binding.placeholdersLayout.apply {
                    hide()
                    stopShimmer()
                }
            }
            // On error, the blank state shows only if the adapter has no data yet, and the errors
            // are reported in a snackbar.
            if (it.status == Status.ERROR) {
                showBlankStateIfNeeded()
                ApiErrorHandler.handleWithSnackbar(requireContext(), binding.mainContainerLayout, it.retrofitErrors)
            }
            if (it.status == Status.SUCCESS) {
                // The data may be either query type. A null organization, member or request
                // anywhere in the chain gives null and skips addData. An empty previousRequests
                // list maps to an empty list, which still goes to the adapter.
                when (val data = it.data) {
                    is PreviousLeaveRequestsForNewLeaveRequestQuery.Data -> data.organization?.member?.newLeaveRequest?.previousRequests?.map { it.previousLeaveRequestFragment }
                    is LastLeaveRequestsQuery.Data -> data.organization?.leaveRequest?.previousRequests?.map { it.previousLeaveRequestFragment }
                    else -> null
                }?.let {
                    adapter.addData(it)
                }
                showBlankStateIfNeeded()
            }
        }
    }

    private fun showBlankStateIfNeeded() {
        // Checks the adapter's own data rather than the latest result, so earlier data keeps the
        // blank state hidden.
        if (adapter.data.isEmpty()) {
            binding.blankStateView.show()
        } else {
            binding.blankStateView.hide()
        }
    }
}
