/*
 * Lists the other employees' shifts for one shift. The nested CoworkersViewModel keeps the ids and
 * a DataFetcher that calls SchedulerRepository.shiftCoworkers. onViewCreated copies the ids from
 * the arguments into the view model, sets up the toolbar, list and pull-to-refresh, observes the
 * fetcher and then fetches. Each success replaces every row with a CoworkerShiftItem. An error
 * shows a server-error snackbar and leaves the rows as they were.
 */
package com.zalsato.android.features.scheduler.show.coworkers

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentCoworkersBinding
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.BaseListFragment
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * The coworkers' shifts on the day of one of the member's shifts (ShiftCoworkersQuery).
 */
class CoworkersFragment : BaseListFragment<FragmentCoworkersBinding>(FragmentCoworkersBinding::inflate) {

    /**
     * A ViewModel, so the ids and the fetcher with its last result outlive configuration changes
     * of the fragment.
     */
    class CoworkersViewModel : ViewModel() {
        lateinit var organizationId: String
        lateinit var shiftId: String

        /**
         * The pair is built at fetch time from the lateinit ids, which must be set first. Page 1
         * is always requested, so only the first page of coworkers is shown.
         */
        val coworkersFetcher = DataFetcher(
            { organizationId to shiftId },
            { (organizationId, shiftId) -> SchedulerRepository.shiftCoworkers(organizationId, shiftId, 1) }
        )
    }

    /**
     * Scoped to this fragment, so it is the same instance each time the view is recreated.
     */
    private val viewModel: CoworkersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids are assigned before the first fetch below because the fetcher's params read
        // them; the !! throws if an argument is missing.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.shiftId = requireArguments().getString(Extras.SHIFT_ID)!!

        val title = getString(R.string.scheduler_show_shift_coworkers)
        binding.appBarLayout.setCollapsedTitle(title)
        binding.expandedToolbarTitleView.text = title
        binding.appBarLayout.binding.toolbar.apply {
            setNavigationIcon(NavigationButtonType.BackButton.navigationIcon)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        // The list starts empty; its rows come only from the observer.
        setupList(binding.recyclerView, emptyList())
        // Pulling down forces a new request.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.coworkersFetcher.fetch(forceRefresh = true) }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a binding that is gone.
        viewModel.coworkersFetcher.observable.observe(viewLifecycleOwner) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading
            when (resource.status) {
                // A missing organization, shift or list maps to an empty list, so replaceAll
                // clears the rows.
                Status.SUCCESS -> adapter.replaceAll(
                    resource.data?.organization?.shift?.coworkerShifts?.items.orEmpty()
                        .map { CoworkerShiftItem(it.showShiftCoworkersFragment) }
                )
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
                else -> Unit
            }
        }
        // Runs after the observer is attached, on every creation of the view.
        viewModel.coworkersFetcher.fetch()
    }

    companion object {
        fun newInstance(organizationId: String, shiftId: String) = CoworkersFragment().apply {
            arguments = bundleOf(Extras.ORGANIZATION_ID to organizationId, Extras.SHIFT_ID to shiftId)
        }
    }
}
