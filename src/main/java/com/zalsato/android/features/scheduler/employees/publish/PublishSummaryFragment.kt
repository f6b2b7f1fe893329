/*
 * Lists the schedule changes waiting to be published for the filtered day and lets the manager
 * publish or revert them. setDataFromArguments fills the view model, then two fetches run. The
 * summary supplies the change counts and the filters in words, and the changes supply the pairs of
 * new and old shifts one page at a time as the list is scrolled. Publish and revert share one
 * result handler, which sets RESULT_OK and finishes the activity on success. The caller's activity
 * result launcher then reloads its day.
 */
package com.zalsato.android.features.scheduler.employees.publish

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentPublishSummaryBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.employees.SchedulerFiltersSummary
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm
import com.zalsato.android.features.scheduler.schedule_item.ScheduleLoadMoreItem
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

/**
 * The changes of the employees' schedule waiting to be published, under the page's filters: each
 * change with the shift before and after it, the filters in words in a side drawer, and the buttons
 * that publish them or revert them. The screen closes once they are published or reverted.
 */
class PublishSummaryFragment : BaseFragment() {

    companion object {
        private const val REVERT_TAG = "RevertScheduleChanges"

        /**
         * The caller's count is shown at once, and the summary's total replaces it when it
         * arrives.
         */
        fun newInstance(organizationId: String, filtersForm: EmployeesScheduleFiltersForm, shiftsChangedCounts: Int) =
            PublishSummaryFragment().apply {
                arguments = bundleOf(
                    Extras.ORGANIZATION_ID to organizationId,
                    Extras.FILTERS to filtersForm,
                    Extras.COUNT to shiftsChangedCounts
                )
            }
    }

    private val viewModel by viewModels<PublishSummaryViewModel>()
    private val adapter = GroupieAdapter()
    private val changesSection = Section()
    private val footerSection = Section()
    /**
     * Holds all-true defaults until the summary arrives, so a drawer opened earlier shows those
     * defaults.
     */
    private var filtersSummary = SchedulerFiltersSummary()

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPublishSummaryBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPublishSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        // The date comes from the filters form, so it is the day the schedule page had selected.
        binding.dateTextView.text = DateUtils.getFullDateWithoutYear(requireContext(), viewModel.filtersForm.date).capitalized()
        binding.scrollingBottomSheet.setupToolbar(NavigationButtonType.CloseButton.navigationIcon) { requireActivity().onBackPressed() }
        binding.scrollingBottomSheet.setup(requireActivity(), viewLifecycleOwner.lifecycle, expandedState = ScrollingBottomSheetState.Expanded(binding.dateTextView.text.toString()))
        showCount(requireArguments().getInt(Extras.COUNT))

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The adapter is a field of the fragment and outlives its view, so it is cleared before
        // the sections are added again to a recreated view.
        adapter.clear()
        adapter.add(changesSection)
        adapter.add(footerSection)
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                val changes = viewModel.changes
                // More changes are requested only when no page is already being appended, a page
                // number above zero has been stored, and the server reported another page.
                if (!viewModel.isAppending && changes.lastFetchedPage > 0 && changes.pagination.hasNextPage) {
                    viewModel.isAppending = true
                    // The loading row is removed by the changes observer on any status other than
                    // LOADING.
                    footerSection.update(listOf(ScheduleLoadMoreItem()))
                    changes.loadMore()
                }
            }
        })
        binding.filtersFragmentButtonView.setOnClickListener { showFilters() }
        binding.publishButton.setOnClickListener { viewModel.publish.call() }
        binding.revertButton.setOnClickListener { showRevert() }
        // The observers are bound before both fetches start.
        bindObservers()
        viewModel.summary.fetch()
        viewModel.changes.fetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        _binding = null
    }

    /**
     * A count of zero disables both buttons, so there is nothing to publish or revert.
     */
    private fun showCount(count: Int) {
        binding.shiftsCountTextView.text =
            resources.getQuantityString(R.plurals.schedule_publish_summary_changes_to_publish, count, count)
        binding.publishButton.isEnabled = count > 0
        binding.revertButton.isEnabled = count > 0
    }

    private fun bindObservers() {
        // Only the first counts entry is used. Its total updates the text and the buttons.
        viewModel.summary.observable.observe(viewLifecycleOwner) { resource ->
            val organization = resource.data?.organization ?: return@observe
            organization.schedulerChangesCounts?.firstOrNull()?.let { showCount(it.total) }
            organization.schedulerFiltersSummary?.let { filtersSummary = SchedulerFiltersSummary.from(it) }
        }
        viewModel.changes.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) return@observe
            footerSection.clear()
            val pairs = resource.data?.organization?.schedulerChangesPairs
            if (pairs != null) {
                val rows = pairs.items.map { PublishSummaryRowItem(it.new?.shiftSummaryFragment, it.old?.shiftSummaryFragment) }
                // An appended page adds its rows after the existing ones, and a first page
                // replaces them.
                if (viewModel.isAppending) changesSection.addAll(rows) else changesSection.update(rows)
                viewModel.changes.lastFetchedPage = pairs.page
                viewModel.changes.pagination.page = pairs.page
                viewModel.changes.pagination.hasNextPage = pairs.hasNextPage
                binding.blankStateNoResultView.titleText = getString(R.string.schedule_publish_summary_no_shifts_to_publish)
                // The blank state appears only when the section holds no rows after the update.
                binding.blankStateNoResultView.isVisible = changesSection.itemCount == 0
            }
            viewModel.isAppending = false
        }
        // Publish and revert are handled alike, using only the first error returned.
        viewModel.publish.observable.observe(viewLifecycleOwner) { resource ->
            handleChangeResult(resource.status, resource.errors?.errors?.firstOrNull()?.errorFragment)
        }
        viewModel.revert.observable.observe(viewLifecycleOwner) { resource ->
            handleChangeResult(resource.status, resource.errors?.errors?.firstOrNull()?.errorFragment)
        }
    }

    /**
     * The progress overlay is shown only while loading. An error with an error fragment goes to
     * the API error handler; otherwise a generic server error snackbar is shown.
     */
    private fun handleChangeResult(status: Status, error: com.zalsato.android.graphql.fragment.ErrorFragment?) {
        binding.progressBarContainerLayout.isVisible = status == Status.LOADING
        when (status) {
            Status.SUCCESS -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finishActivityFromTop()
            }
            Status.ERROR -> if (error != null) {
                ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), binding.root, error)
            } else {
                SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
            }
            else -> {}
        }
    }

    /**
     * The filters in words, in the drawer at the end of the screen.
     */
    private fun showFilters() {
        // The drawer fragment is replaced on each open with the latest summary, and commitNow puts
        // it in place before the drawer opens.
        val fragment = PublishSummaryFiltersFragment.newInstance(viewModel.filtersForm, filtersSummary)
        fragment.onCloseClickedListener = { binding.drawerLayout.closeDrawer(Gravity.END) }
        childFragmentManager.beginTransaction()
            .replace(R.id.navigation_view_fragment_container_view, fragment)
            .commitNow()
        binding.drawerLayout.openDrawer(Gravity.END)
    }

    /**
     * Takes the counts from the last summary received, with missing values counted as zero.
     * Confirming the dialog calls revert.
     */
    private fun showRevert() {
        val counts = viewModel.summary.observable.value?.data?.organization?.schedulerChangesCounts?.firstOrNull()
        RevertScheduleChangesFragment.newInstance(
            viewModel.filtersForm.date,
            counts?.createdRevertable ?: 0,
            counts?.updatedRevertable ?: 0,
            counts?.deletedRevertable ?: 0
        ).apply {
            onRevertConfirmed = { viewModel.revert.call() }
        }.showSafely(childFragmentManager, REVERT_TAG)
    }
}
