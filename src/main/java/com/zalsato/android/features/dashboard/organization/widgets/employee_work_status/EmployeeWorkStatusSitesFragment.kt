/*
 * Shows a paged list of employees who have one work status, as member rows and "view more" rows
 * that carry a site id, for one organization and optionally one site. onViewCreated copies the
 * arguments into EmployeeWorkStatusSitesViewModel, wires the RecyclerView to the view model's item
 * and load-more sections, starts observing its data fetcher and then triggers the first fetch.
 * Each fetch result drives the loading state, error snackbar and blank state. Tapping a member
 * opens a bottom sheet of actions, and tapping a "view more" row opens this same screen in a new
 * activity for that site.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentEmployeeWorkStatusSitesBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusSitesViewModel.EmployeeOption
import com.zalsato.android.features.employees.show.EmployeeActivity
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.scheduler.show.ShowShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetAdapter
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.graphql.fragment.WorkStatusEmployeeFragment
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupieAdapter

class EmployeeWorkStatusSitesFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentEmployeeWorkStatusSitesBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<EmployeeWorkStatusSitesViewModel>()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter = GroupieAdapter()

    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        // siteId defaults to null; the bundle keys must match what setDataFromArguments reads.
        fun newInstance(
            organizationId: String,
            status: DashboardWidgetEmployeesWorkStatusStatus,
            siteId: String? = null,
        ): EmployeeWorkStatusSitesFragment {
            return EmployeeWorkStatusSitesFragment().apply {
                arguments = bundleOf(
                    Extras.ORGANIZATION_ID to organizationId,
                    Extras.STATUS to status,
                    Extras.SITE_ID to siteId,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeWorkStatusSitesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments go into the view model first, because fetchData and the click handlers read
        // organizationId and status from it.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObserver()
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field, so it is detached here to stop it referencing the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onRefresh() {
        // forceRefresh = true, unlike the plain fetch in onViewCreated.
        viewModel.fetchData(forceRefresh = true)
    }

    private fun setupViews() {
        setupRecyclerView()
        setupAdapter()
        setupBlankStateView()
    }

    private fun bindObserver() {
        // Tied to viewLifecycleOwner, so no callback runs after onDestroyView nulls the binding.
        viewModel.getDataFetcher().observable.observe(viewLifecycleOwner) { resource ->
            if (!resource.status.isLoading) {
                viewModel.hideLoading()
            } else {
                viewModel.showLoading()
            }

            // Clearing isAppending lets a later scroll request the page again after a failed load.
            if (resource.status == Status.ERROR) {
                viewModel.isAppending = false
                viewModel.hideLoading()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                showBlankStateIfNeeded()
            }
            // The blank state is checked only after updateData, so it reflects the adapter's new
            // item count.
            if (resource.status == Status.SUCCESS) {
                viewModel.updateData(resource.data)
                showBlankStateIfNeeded()
            }
        }
    }

    private fun setupRecyclerView() = binding.recyclerView.run {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        layoutManager = linearLayoutManager

        adapter = this@EmployeeWorkStatusSitesFragment.adapter

        // Paging is driven by scroll position. When InfiniteScrollListener calls onLoadMore, the
        // view model decides what to fetch.
        addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })
    }

    private fun setupAdapter() = adapter.run {
        // Both sections belong to the view model, and adding them in this order keeps the
        // load-more section below the items.
        add(viewModel.itemsSection)
        add(viewModel.loadMoreSection)

        // Clicks on any other item type are ignored.
        setOnItemClickListener { item, _ ->
            when (item) {
                is EmployeeWorkStatusSiteMemberItem -> {
                    showOptions(item.fragment)
                }
                is EmployeeWorkStatusSiteViewMoreItem -> {
                    showEmployeeWorkStatusSite(item.siteId)
                }
            }
        }
    }

    private fun setupBlankStateView() {
        binding.blankStateNoResultView.run {
            titleText = getString(R.string.general_no_results)
            imageResource = R.drawable.search_icon_gradient
        }
    }

    private fun showBlankStateIfNeeded() {
        // itemCount sums every group in the adapter, including loadMoreSection. A visible
        // load-more row therefore keeps the blank state hidden.
        binding.blankStateNoResultView.isVisible = adapter.itemCount == 0
    }

    private fun showOptions(member: WorkStatusEmployeeFragment) {
        // The option set comes from the view model for this member. A choice is cast to
        // EmployeeOption?, a null value does nothing, and VIEW_SHIFT opens a shift only when
        // member.shiftId is non-null.
        SingleChoiceBottomSheetFragment<Any>(
            adapter = SingleChoiceBottomSheetAdapter(),
        )
            .also {
                it.setChoiceSet(viewModel.getOptionsSet(member))
                it.setOnValueSelectedListener { choice ->
                    when (choice.value as EmployeeOption?) {
                        EmployeeOption.SEND_MESSAGE -> openConversation(member.id)
                        EmployeeOption.VIEW_PROFILE -> viewProfile(member.id)
                        EmployeeOption.VIEW_SHIFT -> member.shiftId?.let(::viewShift)
                        null -> Unit
                    }
                }
            }
            .showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * Opens a new activity of this same list, scoped to the tapped site. It reuses the current
     * organization and status and shows a back button.
     */
    private fun showEmployeeWorkStatusSite(siteId: String) {
        requireActivity().startActivityFromRight(
            EmployeeWorkStatusSitesActivity.newIntent(
                context = requireContext(),
                organizationId = viewModel.organizationId,
                status = viewModel.status,
                siteId = siteId,
                navigationButtonType = NavigationButtonType.BackButton,
            )
        )
    }

    private fun openConversation(memberId: String) {
        // Collected in the view lifecycle scope, so the flow is cancelled when the view is
        // destroyed and binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .createConversation(memberId)
                .collect { resource ->
                    viewModel.getItemForMemberId(memberId)?.setLoading(resource.status.isLoading)

                    if (resource.status == Status.ERROR) {
                        // Only the first error's errorFragment is passed to the handler.
                        ApiErrorHandler.handleWithMaterialSnackbar(
                            requireContext(),
                            binding.mainContainerLayout,
                            resource.errors?.errors?.firstOrNull()?.errorFragment,
                        )
                    }
                    if (resource.status == Status.SUCCESS) {
                        // A success without a conversation in its data opens nothing.
                        resource.data?.conversation?.let {
                            requireActivity().startActivityFromRight(
                                ConversationActivity.newIntent(
                                    context = requireContext(),
                                    organizationId = viewModel.organizationId,
                                    conversationId = it.id,
                                    conversationDisplayName = it.displayName,
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Opens the member's profile within the current organization.
     */
    private fun viewProfile(memberId: String) = requireActivity().startActivityFromRight(
        EmployeeActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            memberId = memberId,
        )
    )

    /**
     * Reached only with a non-null shiftId from the VIEW_SHIFT option.
     */
    private fun viewShift(shiftId: String) = requireActivity().startActivityFromRight(
        ShowShiftActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            shiftId = shiftId,
        )
    )
}
