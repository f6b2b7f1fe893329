/*
 * Shows one week of the member's shifts in a list and reloads it when the parent's selected date
 * changes. The parent-scoped ScheduleViewModel supplies the date. MyScheduleViewModel turns that
 * date into a week start, fetches the week and rebuilds its itemsSection, which the adapter
 * displays directly. After a successful update, the shift dates are passed to the parent
 * ScheduleFragment. fromRefresh marks a swipe refresh, so the full progress overlay stays hidden
 * while the swipe spinner is showing.
 */
package com.zalsato.android.features.scheduler.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyScheduleBinding
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.scheduler.ScheduleFragment
import com.zalsato.android.features.scheduler.ScheduleViewModel
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * The member's schedule for the week picked in the schedule tab's calendar. A card opens the shift.
 */
class MyScheduleFragment : BaseFragment() {

    companion object {
        fun newInstance(organizationId: String) = MyScheduleFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
            }
        }
    }

    private val viewModel by viewModels<MyScheduleViewModel>()
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's instance instead of
     * creating its own.
     */
    private val scheduleViewModel by viewModels<ScheduleViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * The adapter lives as long as the fragment, not the view: it is detached in onDestroyView,
     * then cleared and refilled in setupViews.
     */
    private val adapter = GroupieAdapter()

    private var _binding: FragmentMyScheduleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read from the session on each use; when the organization is not found, 0 is passed as the
     * week's first day.
     */
    private val weekDayStart: Int
        get() = Session.getOrganization(viewModel.organizationId)?.weekDayStart ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments reach the view model before the observers are bound, because the first
        // selectedDate value calls fetchWeek, whose request reads organizationId.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the destroyed RecyclerView be released while the fragment
        // keeps the adapter.
        binding.myScheduleRecyclerView.adapter = null
        _binding = null
    }

    private fun setupViews() {
        binding.myScheduleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.myScheduleRecyclerView.adapter = adapter
        // Clearing before adding keeps the section from being added twice when the view is created
        // again.
        adapter.clear()
        adapter.add(viewModel.itemsSection)
        adapter.setOnItemClickListener { item, _ ->
            if (item is ShiftCardItem) {
                // A card without a shift id opens nothing.
                item.viewModel.shiftId?.let {
                    requireActivity().startActivityFromRight(ShowMyShiftActivity.newIntent(requireContext(), viewModel.organizationId, it))
                }
            }
        }
        binding.myScheduleSwipeRefreshLayout.setOnRefreshListener {
            // With no selected date there is no week to reload.
            val date = scheduleViewModel.selectedDate.value ?: return@setOnRefreshListener
            viewModel.fromRefresh = true
            viewModel.fetchWeek(date, weekDayStart, forceRefresh = true)
        }
    }

    private fun bindObservers() {
        scheduleViewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            viewModel.fetchWeek(date, weekDayStart)
        }
        viewModel.myScheduleFetcher.observable.observe(viewLifecycleOwner) { resource ->
            handleLoading(resource.status) { isLoading ->
                if (!viewModel.fromRefresh) {
                    binding.progressContainerLayout.isVisible = isLoading
                }
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.myScheduleSwipeRefreshLayout.isRefreshing = false
                    viewModel.fromRefresh = false
                    // A success without data has already stopped the spinner and reset fromRefresh
                    // before this return.
                    val data = resource.data ?: return@observe
                    // The parent is told only when updateData finds a schedule and the parent is a
                    // ScheduleFragment.
                    if (viewModel.updateData(requireContext(), data)) {
                        (parentFragment as? ScheduleFragment)?.showShiftDates(viewModel.shiftDates)
                    }
                }
                Status.ERROR -> {
                    binding.myScheduleSwipeRefreshLayout.isRefreshing = false
                    viewModel.fromRefresh = false
                    // The exception's own message is shown when there is one; otherwise the
                    // generic server error is shown.
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), binding.myScheduleContainerLayout, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.myScheduleContainerLayout)
                    }
                }
                else -> {}
            }
        }
    }
}
