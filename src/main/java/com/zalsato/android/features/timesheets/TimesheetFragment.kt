/*
 * Shows the member's timesheet for one pay period, driven by TimesheetViewModel. onViewCreated
 * copies the arguments into the view model, attaches its rowsSection to the adapter, binds
 * observers for both fetchers and starts them. A successful timesheet load lets the view model
 * rebuild rowsSection, then refreshes the period field; payroll periods are only stored for the
 * picker. Pull-to-refresh and a RESULT_OK from a day's entries set fromRefresh before a forced
 * reload, which keeps the list on screen. Picking another period reloads without that flag, so the
 * placeholders show.
 */
package com.zalsato.android.features.timesheets

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils.FORMAT_ABBREV_MONTH
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentTimesheetBinding
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.xwray.groupie.GroupieAdapter
import org.joda.time.LocalDate

/**
 * The member's timesheet: the pay period (current one first, another can be picked) and a row a
 * day with its entries and total, then the period's total. A day opens its entries.
 */
class TimesheetFragment : BaseFragment() {

    companion object {
        /**
         * A null payrollId asks the timesheet for the current pay period.
         */
        fun newInstance(organizationId: String, memberId: String, payrollId: String? = null) = TimesheetFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putString(Extras.MEMBER_ID, memberId)
                putString(Extras.PAYROLL_ID, payrollId)
            }
        }
    }

    private val viewModel by viewModels<TimesheetViewModel>()
    private val adapter = GroupieAdapter()

    private val timeEntriesResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Set before fetching, so the observer leaves the list in place instead of swapping in
            // placeholders during the reload.
            viewModel.fromRefresh = true
            viewModel.fetchData(forceRefresh = true)
        }
    }

    private var _binding: FragmentTimesheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTimesheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are copied on every view creation, but once data has been fetched the view
        // model keeps a period picked earlier.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so it is detached before the
        // binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Cleared before adding, because the adapter outlives the view and a recreated view would
        // otherwise add rowsSection a second time.
        adapter.clear()
        adapter.add(viewModel.rowsSection)
        adapter.setOnItemClickListener { item, _ ->
            val row = item as? TimesheetRowItem ?: return@setOnItemClickListener
            // Without a payrollId, as for the current period before the first load, a tap does
            // nothing.
            viewModel.payrollId?.let { openTimeEntries(it, row.date) }
        }
        binding.swipeRefreshContainer.setOnRefreshListener {
            viewModel.fromRefresh = true
            viewModel.fetchData(forceRefresh = true)
        }
        binding.payrollPeriodTextInput.setOnClickListener { showPayrollPeriodPicker() }
        // Shows the period the view model already holds, for example after the view is recreated.
        // Before any load, payroll is null and the field is emptied.
        updatePayrollPeriod()
    }

    private fun bindObservers() {
        viewModel.timesheetFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (!viewModel.fromRefresh) {
                binding.placeholdersLayout.isVisible = resource.status.isLoading()
                binding.recyclerView.isVisible = !resource.status.isLoading()
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.swipeRefreshContainer.isRefreshing = false
                    // fromRefresh is reset on both success and error, so only the reload that set
                    // it keeps the placeholders hidden.
                    viewModel.fromRefresh = false
                    // A success without data still stops the spinner but leaves the list and the
                    // period field as they were.
                    val data = resource.data ?: return@observe
                    viewModel.updateData(data)
                    updatePayrollPeriod()
                }
                Status.ERROR -> {
                    binding.swipeRefreshContainer.isRefreshing = false
                    viewModel.fromRefresh = false
                    showError(resource.exception?.message)
                }
                else -> {}
            }
        }
        // Loading and error states are ignored; the picker simply has nothing to show until a page
        // of periods arrives.
        viewModel.payrollPeriodsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { viewModel.updatePayrollPeriods(it) }
            }
        }
    }

    private fun updatePayrollPeriod() {
        binding.payrollPeriodTextInput.text = viewModel.payroll?.let { periodText(it.startDate, it.endDate) }
    }

    private fun periodText(startDate: LocalDate, endDate: LocalDate): String {
        val context = requireContext()
        // Both ends use abbreviated-month full dates joined by " - ".
        return DateUtils.getFullDate(context, startDate.toDateTimeAtStartOfDay(), FORMAT_ABBREV_MONTH) + " - " +
            DateUtils.getFullDate(context, endDate.toDateTimeAtStartOfDay(), FORMAT_ABBREV_MONTH)
    }

    private fun showPayrollPeriodPicker() {
        val periods = viewModel.payrollPeriods
        // With no loaded periods, tapping the field does nothing.
        if (periods.isEmpty()) return
        // This is -1 when the shown period is not in the loaded page, which leaves no choice
        // checked.
        val checkedIndex = periods.indexOfFirst { it.id == viewModel.payrollId }
        // Choosing the period already shown is a no-op in selectPayroll. Any other choice starts a
        // forced reload without fromRefresh.
        MaterialAlertDialogBuilder(requireContext())
            .setSingleChoiceItems(periods.map { periodText(it.startDate, it.endDate) }.toTypedArray(), checkedIndex) { dialog, which ->
                viewModel.selectPayroll(periods[which].id)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The day's entries; back from them, after an entry was added, changed or deleted, the
     * timesheet is loaded again.
     */
    private fun openTimeEntries(payrollId: String, date: LocalDate) {
        timeEntriesResult.launchActivityFromRight(
            TimeEntriesActivity.newIntent(requireContext(), viewModel.organizationId, payrollId, date),
            requireActivity()
        )
    }

    private fun showError(message: String?) {
        // A server message is shown as it is; without one, the generic server error is shown.
        if (message != null) {
            SnackbarShop.serveMaterialError(requireContext(), binding.layoutListContainer, message)
        } else {
            SnackbarShop.serveMaterialServerError(requireContext(), binding.layoutListContainer)
        }
    }
}
