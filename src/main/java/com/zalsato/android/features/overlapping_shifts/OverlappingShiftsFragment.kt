/*
 * Base screen for the shifts that overlap a request. Subclasses supply the view model, the reading
 * of each page of data T and the observers for delete and convert, which pass their status to
 * handleActionResult. Setup restores the view model, wires the list, refresh, blank state and
 * buttons, binds every observer and then starts the first fetch. A successful action clears the
 * list and refetches, and each loaded page sets the current total as the activity result.
 */
package com.zalsato.android.features.overlapping_shifts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentOverlappingShiftsBinding
import com.zalsato.android.features.shared.BaseListFragment
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.apollographql.apollo.api.Operation

/**
 * The shifts that overlap a request, all selected at first: the manager deletes the selected ones
 * or makes them open shifts. The host hands back how many still overlap (Extras.COUNT).
 */
abstract class OverlappingShiftsFragment<VM : OverlappingShiftsViewModel<T>, T : Operation.Data> :
    BaseListFragment<FragmentOverlappingShiftsBinding>(FragmentOverlappingShiftsBinding::inflate) {

    protected abstract val viewModel: VM

    /** Reads one page of the shifts into the view model. */
    protected abstract fun onDataFetched(data: T)
    protected abstract fun bindDeleteShiftsObserver()
    protected abstract fun bindConvertShiftsObserver()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is read after the arguments, so restored values override them.
        viewModel.setDataFromArguments(requireArguments())
        savedInstanceState?.let { viewModel.readFrom(it) }

        setupList(binding.recyclerView, listOf(viewModel.shiftsSection, viewModel.loadMoreSection), viewModel::onLoadMore)
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        setupBlankState(binding.blankStateView, R.string.overlapping_shifts_blank_state)
        viewModel.onShiftSelected = { updateButtons() }
        binding.deleteButton.setOnClickListener { viewModel.deleteShifts.call() }
        binding.convertButton.setOnClickListener { viewModel.convertShifts.call() }

        viewModel.overlappingShiftsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) viewModel.showLoading() else binding.swipeRefreshLayout.isRefreshing = false
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.hideLoading()
                    resource.data?.let { onDataFetched(it) }
                    showCount()
                }
                Status.ERROR -> {
                    viewModel.onError()
                    SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainer)
                }
                else -> {}
            }
        }
        // The action observers are bound before the first fetch starts.
        bindDeleteShiftsObserver()
        bindConvertShiftsObserver()
        viewModel.overlappingShiftsFetcher.fetch()
    }

    /** After a delete or a change to open shifts, the shifts that still overlap are read again. */
    protected fun handleActionResult(status: Status) {
        when (status) {
            Status.SUCCESS -> refresh()
            Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainer)
            else -> {}
        }
    }

    private fun refresh() {
        viewModel.clearData()
        viewModel.overlappingShiftsFetcher.fetch(forceRefresh = true)
    }

    private fun showCount() {
        binding.blankStateView.isVisible = viewModel.totalCount == 0
        updateButtons()
        // Uses the view model's total, not the loaded items, and replaces the result on every
        // page, so leaving reports the latest number.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(Extras.COUNT, viewModel.totalCount))
    }

    private fun updateButtons() {
        val anySelected = viewModel.selectedShiftIds.isNotEmpty()
        // The buttons are hidden when nothing overlaps, and disabled while shifts exist but none
        // is selected.
        binding.buttonContainerLayout.isVisible = viewModel.totalCount > 0
        binding.deleteButton.isEnabled = anySelected
        binding.convertButton.isEnabled = anySelected
    }
}
