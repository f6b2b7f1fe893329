/*
 * Shows a member's unconfirmed shifts as a paged list and lets the user confirm the ticked ones.
 * The list rows and the spinner row live in two sections owned by the view model, which this
 * fragment attaches to its adapter; the view model also holds the ticked ids and the paging flag.
 * One observer turns fetch replies into list updates, and another turns the confirm call's final
 * result into removals and an activity result. The running count of confirmed shifts is written to
 * the activity as the result after each successful confirm.
 */
package com.zalsato.android.features.shifts_confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentUnconfirmedShiftsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * The member's shifts still to confirm. Cards are ticked, then confirmed together; confirmed
 * shifts leave the list.
 */
class UnconfirmedShiftsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The two ids are read back from the arguments by setDataFromArguments when the view is
         * created.
         */
        fun newInstance(organizationId: String, memberId: String): UnconfirmedShiftsFragment {
            return UnconfirmedShiftsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                }
            }
        }
    }

    private val viewModel: UnconfirmedShiftsViewModel by viewModels()

    private var _binding: FragmentUnconfirmedShiftsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private val adapter = GroupieAdapter()

    /**
     * True from the tap on confirm until its result arrives, so a result delivered again to a new
     * view is not applied twice.
     */
    private var isConfirming = false

    /**
     * Shifts confirmed since the screen opened, reported to the caller.
     */
    private var confirmedCount = 0

    // region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnconfirmedShiftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is a fragment field that outlives the view, so it is detached from the old
     * RecyclerView before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        // Saved state is read after the arguments and before the first fetch.
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        }
        setupViews()
        bindObservers()
        viewModel.unconfirmedShiftsFetcher.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    // endregion

    // region Refresh methods

    override fun onRefresh() {
        // Cleared first, so the reply to this reload replaces the list instead of being appended
        // to it.
        viewModel.isAppending = false
        viewModel.unconfirmedShiftsFetcher.fetch(forceRefresh = true)
    }

    // endregion

    // region View methods

    private fun setupViews() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@UnconfirmedShiftsFragment)
            setColorSchemeColors(
                ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary)
            )
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() { viewModel.onLoadMore() }
        })

        // The adapter survives a view recreation while the sections still sit in it, so it is
        // emptied before they are added again; otherwise each section would appear twice.
        adapter.clear()
        adapter.add(viewModel.itemsSection)
        adapter.add(viewModel.loadMoreSection)

        binding.blankStateView.apply {
            titleText = getString(R.string.schedule_blank_state_no_shift)
            imageResource = R.drawable.shifts_icon_gradient
        }

        // Set again for each new view, so a tick updates the button of the view now shown.
        viewModel.onShiftSelected = { updateConfirmButton() }
        binding.confirmButton.setOnClickListener { confirmShifts() }
        updateConfirmButton()
    }

    private fun bindObservers() {
        viewModel.unconfirmedShiftsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) {
                // A pull-down already shows its own spinner, so the list spinner is only added
                // otherwise.
                if (!binding.swipeRefreshLayout.isRefreshing) viewModel.showLoading()
                return@observe
            }
            viewModel.hideLoading()

            when (resource.status) {
                Status.SUCCESS -> {
                    // A first page replaces the list and the ticks; a later page is added below.
                    if (!viewModel.isAppending) viewModel.clearData()
                    resource.data?.organization?.member?.unconfirmedShifts?.let {
                        viewModel.updateData(requireContext(), it)
                    }
                    showBlankStateIfNeeded()
                    updateConfirmButton()
                }
                Status.ERROR -> {
                    SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainer)
                }
                else -> Unit
            }
            // Reset after every final result, error included, so the next scroll to the end can
            // ask for another page.
            viewModel.isAppending = false
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.confirmShifts.observable.observe(viewLifecycleOwner) { resource ->
            if (!isConfirming || resource.status.isLoading) return@observe
            isConfirming = false
            dismissProgressDialog()

            when (resource.status) {
                Status.SUCCESS -> onShiftsConfirmed()
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainer)
                else -> Unit
            }
        }
    }

    /**
     * With 1 ticked shift the button uses the single wording; with 3 it uses the plural wording
     * formatted with 3.
     */
    private fun updateConfirmButton() {
        val count = viewModel.selectedShiftIds.size
        // The button shows once a shift is ticked.
        if (count == 0) {
            binding.buttonContainerLayout.hide()
            return
        }
        binding.confirmButton.text = if (count == 1) {
            getString(R.string.unconfirmed_shifts_confirm)
        } else {
            getString(R.string.unconfirmed_shifts_confirm_multiple, count)
        }
        binding.buttonContainerLayout.show()
    }

    private fun showBlankStateIfNeeded() {
        // Counts the rows in the section rather than the fetched data, so removals made after a
        // confirm are seen too.
        if (viewModel.itemsSection.itemCount == 0) {
            binding.blankStateView.show()
        } else {
            binding.blankStateView.hide()
        }
    }

    // endregion

    // region Confirm methods

    private fun confirmShifts() {
        // A guard for a tap with nothing ticked; the call is made only when at least one id is
        // selected.
        if (viewModel.selectedShiftIds.isEmpty()) return
        isConfirming = true
        showProgressDialog(getString(R.string.status_saving), getString(R.string.status_please_wait))
        viewModel.confirmShifts.call()
    }

    private fun onShiftsConfirmed() {
        // The ticked shifts are the ones sent; they are taken off the list.
        val confirmedShiftIds = viewModel.selectedShiftIds.toList()
        confirmedShiftIds.forEach { viewModel.removeShift(it) }
        // The count adds up across confirms on this screen: confirming 2 shifts and then 3 reports
        // 5.
        confirmedCount += confirmedShiftIds.size

        val intent = Intent().apply { putExtra(Extras.COUNT, confirmedCount) }
        // Replaced after every successful confirm, so the activity ends with the latest total.
        requireActivity().setResult(Activity.RESULT_OK, intent)

        updateConfirmButton()
        showBlankStateIfNeeded()
    }

    // endregion
}
