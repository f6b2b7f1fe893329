/*
 * Lists the member's upcoming shifts page by page, with its state in UpcomingShiftsViewModel:
 * itemsSection holds the cards and loadMoreSection sits below them. onViewCreated passes on the
 * arguments, builds the views and the observer, then fetches. Scrolling near the end calls
 * viewModel.onLoadMore, and pull-to-refresh forces a fetch with isAppending cleared. The single
 * observer shows the loader while loading, unless the refresh spinner is up. On success it
 * replaces or appends cards depending on isAppending, and on every finished load it resets
 * isAppending and stops the spinner.
 */
package com.zalsato.android.features.upcoming_shifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentUpcomingShiftsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * The member's shifts that have not ended yet, soonest first, one page at a time. A card opens
 * the shift.
 */
class UpcomingShiftsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(organizationId: String, memberId: String): UpcomingShiftsFragment {
            return UpcomingShiftsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                }
            }
        }
    }

    private val viewModel: UpcomingShiftsViewModel by viewModels()

    private var _binding: FragmentUpcomingShiftsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Created with the fragment, not the view, so it outlives onDestroyView; setupViews re-adds
     * the sections.
     */
    private val adapter = GroupieAdapter()

    // region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpcomingShiftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released from the old RecyclerView before _binding is dropped, because
        // binding throws once _binding is null.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids are read by the fetcher's params, so they are set before the first fetch.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()
        // A ViewModel kept across recreation already holds its cards and does not fetch again.
        viewModel.upcomingShiftsFetcher.fetch()
    }

    // endregion

    // region Refresh methods

    override fun onRefresh() {
        // Cleared before fetching, so the result replaces the list instead of being added below
        // it.
        viewModel.isAppending = false
        viewModel.upcomingShiftsFetcher.fetch(forceRefresh = true)
    }

    // endregion

    // region View methods

    private fun setupViews() {
        binding.swipeRefreshLayout.apply {
            // The fragment is its own listener, so a pull lands in onRefresh.
            setOnRefreshListener(this@UpcomingShiftsFragment)
            // The spinner takes the theme's colorSecondary.
            setColorSchemeColors(
                ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary)
            )
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // Paging is left to the view model's onLoadMore.
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() { viewModel.onLoadMore() }
        })

        // The loader row stays below the cards.
        adapter.clear()
        // The adapter outlives the view, so it is cleared first; otherwise a recreated view would
        // add both sections again.
        adapter.add(viewModel.itemsSection)
        adapter.add(viewModel.loadMoreSection)
        adapter.setOnItemClickListener { item, _ ->
            if (item is ShiftCardItem) {
                // A card without a shift id opens nothing.
                item.viewModel.shiftId?.let { showShift(it) }
            }
        }

        // Set once here; showBlankStateIfNeeded only shows or hides it.
        binding.blankStateView.apply {
            titleText = getString(R.string.schedule_blank_state_no_shift)
            imageResource = R.drawable.shifts_icon_gradient
        }
    }

    private fun bindObservers() {
        viewModel.upcomingShiftsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) {
                // The pull-to-refresh spinner already shows a refresh.
                if (!binding.swipeRefreshLayout.isRefreshing) viewModel.showLoading()
                return@observe
            }
            // Any finished state, success or error, hides the loader.
            viewModel.hideLoading()

            when (resource.status) {
                Status.SUCCESS -> {
                    // A first page replaces what is shown; a later page is added below it.
                    if (!viewModel.isAppending) viewModel.clearData()
                    // A first-page success without upcoming shifts still clears the list, leaving
                    // it empty with the blank state shown.
                    resource.data?.organization?.member?.upcomingShifts?.let {
                        viewModel.updateData(requireContext(), it)
                    }
                    showBlankStateIfNeeded()
                }
                Status.ERROR -> {
                    // An error keeps the cards already shown and leaves the blank state as it was.
                    SnackbarShop.serveMaterialServerError(requireContext(), binding.upcomingShiftsContainer)
                }
                else -> Unit
            }
            // Reset after every finished load, so a failed page does not make the next refresh
            // append.
            viewModel.isAppending = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showBlankStateIfNeeded() {
        // Only itemsSection is counted, so the loader row never hides the blank state.
        if (viewModel.itemsSection.itemCount == 0) {
            binding.blankStateView.show()
        } else {
            binding.blankStateView.hide()
        }
    }

    // endregion

    private fun showShift(shiftId: String) {
        // The shift opens under this fragment's organization.
        val intent = ShowMyShiftActivity.newIntent(requireContext(), viewModel.organizationId, shiftId)
        requireActivity().startActivityFromRight(intent)
    }
}
