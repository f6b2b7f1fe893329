/*
 * Fragment screen for creating or editing a shift transfer request. The arguments passed to
 * newInstance go to the view model, then the view is set up, observers are bound and fetchData is
 * called. Two observers feed fetched data back into the view model: one for the request itself and
 * one for the paged shift or member lists. Item clicks and the select-all and justification
 * callbacks change the selection, and each change re-runs validateFields to enable or disable the
 * save action. Saving collects a create or update flow, maps server errors to fields by their
 * source, and on success finishes the activity with a result intent.
 */
package com.zalsato.android.features.shifts_transfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentNewEditTransferRequestBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.adapters.SelectableMemberItem
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.CalendarDatePickerBottomSheetFragment
import com.zalsato.android.graphql.MyTransferRequestAvailableMembersQuery
import com.zalsato.android.graphql.MyTransferRequestAvailableShiftsQuery
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.RequestAction
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

import kotlinx.coroutines.launch

import org.joda.time.LocalDate

class NewEditTransferFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentNewEditTransferRequestBinding? = null
    private val binding get() = _binding!!
    /**
     * Held so validateFields can enable or disable the save item; it stays null until
     * onCreateOptionsMenu runs, and until then the enable and disable calls do nothing.
     */
    private var toolbarMenu: Menu? = null

    private val viewModel: NewEditTransferViewModel by viewModels()
    /**
     * Created with the fragment, so it outlives each view; the RecyclerView is detached from it in
     * onDestroyView.
     */
    private val adapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked, and
        // the save action would not exist.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewEditTransferRequestBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Closes an open date picker before the state can be saved; dismissAllowingStateLoss avoids
     * the exception a plain dismiss can throw after the state has been saved.
     */
    override fun onPause() {
        (childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()

        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, because binding throws once it is null; the long-lived
        // adapter then no longer points at a destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was not built through newInstance.
        requireArguments().also { bundle ->
            viewModel.setDataFromArguments(bundle)
        }

        // Order matters: sections and callbacks must be in place before the observers and the
        // first fetch deliver data.
        setupViews()
        bindObservers()
        viewModel.fetchData()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_save_checkmark, menu)

        // Tints the save icon with the theme's primary colour; the second also runs only when the
        // item and its icon exist, so visibility is only set in that case.
        menu
            .findItem(R.id.action_save)
            ?.icon
            ?.also {
                DrawableCompat.setTint(
                    it,
                    ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary)
                )
            }
            ?.also {
                menu.findItem(R.id.action_save).isVisible = true
            }
        toolbarMenu = menu
        // Validates again now that the menu exists, so the save item matches the current
        // selection; earlier calls found toolbarMenu null.
        validateFields()
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                saveRequest()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh forces a reload instead of accepting cached data.
        viewModel.fetchData(forceRefresh = true)
    }

    private fun bindObservers() {
        bindRequestObserver()
        bindListObserver()
    }

    private fun bindRequestObserver() {
        viewModel.requestFetcher.observable.observe(viewLifecycleOwner) { resource ->
            handleLoading(resource.status) { binding.swipeRefreshLayout.isRefreshing = it }
            handleError(resource.status, binding.mainContainerLayout, resource.exception?.message)

            // updateData runs only while dataFetched is false, so later successful emissions do
            // not apply the request data again.
            if (resource.status == Status.SUCCESS && viewModel.dataFetched.not()) {
                viewModel.updateData(requireContext(), resource.data)
            }
        }
    }

    private fun bindListObserver() {
        viewModel.listFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading.not()) {
                viewModel.hideLoading()
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    viewModel.suggestionsSection.clear()
                }
            } else {
                viewModel.showLoading()
            }
            // Resets isAppending so a later scroll can request the next page again after a failed
            // one.
            if (resource.status == Status.ERROR) {
                viewModel.isAppending = false
                viewModel.hideLoading()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
            }

            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    // The list fetcher emits either shifts data or members data; other types are
                    // ignored, but updateSelectedSuggestions still runs for any non-null data.
                    when (it) {
                        is MyTransferRequestAvailableShiftsQuery.Data ->
                            viewModel.updateAvailableShiftsData(requireContext(), it)

                        is MyTransferRequestAvailableMembersQuery.Data ->
                            viewModel.updateAvailableMembersData(it)

                        else -> {}
                    }

                    viewModel.updateSelectedSuggestions()
                }
            }
        }
    }

    private fun setupViews() {
        viewModel.apply {
            // Lets items owned by the view model call back into the fragment, which owns the menu
            // and the child fragment manager.
            onJustificationChanged = { validateFields() }
            onDatePickerClicked = { showDatePicker() }
            onSelectAllClicked = { selectOrUnselectAll() }
        }

        setupSwipeRefreshLayout()
        setupRecyclerView()

        setupAdapter()
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@NewEditTransferFragment)
            setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary))
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NewEditTransferFragment.adapter
            // Loads the next page once the end of the list is reached
            addOnScrollListener(object : InfiniteScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore() {
                    viewModel.onLoadMore()
                }
            })
        }
    }

    private fun setupAdapter() {
        // Sections are added once, and later changes to them in the view model show up through the
        // same adapter.
        adapter.addAll(viewModel.sections)
        adapter.setOnItemClickListener { item, _ ->
            if (item is ShiftCardItem && item.viewModel.shiftId != viewModel.shiftId) {
                viewModel.selectShift(item)
                validateFields()
            }
            if (item is SelectableMemberItem) {
                viewModel.selectMember(item)
                validateFields()
            }
        }
    }

    /**
     * minimumDate is today, so past dates cannot be picked, and with canClear false no date can be
     * cleared from the picker.
     */
    private fun showDatePicker() {
        CalendarDatePickerBottomSheetFragment
            .newInstance(
                organizationId = viewModel.organizationId,
                titleResId = R.string.general_date,
                selectedDate = viewModel.date,
                minimumDate = LocalDate(),
                canClear = false
            )
            .apply {
                setOnDatePickedListener { date -> onDatePicked(date) }
            }
            .also {
                it.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
            }
    }

    private fun onDatePicked(selectedDate: LocalDate?) {
        viewModel.date = selectedDate
        // A new date makes the current list out of date, so it is reloaded with forceRefresh.
        viewModel.fetchListData(forceRefresh = true)
    }

    private fun selectOrUnselectAll() {
        // getSelectAll decides the direction, so the same button both selects and clears all
        // members.
        if (viewModel.getSelectAll()) {
            viewModel.selectAllMembers()
        } else {
            viewModel.unselectAllMembers()
        }
        validateFields()
    }

    private fun saveRequest() {
        lifecycleScope.launch {
            // Any mode other than NEW updates the existing request; both branches pass the same
            // fields to handleSaveResult.
            if (viewModel.mode != NewEditTransferViewModel.Mode.NEW) {
                viewModel.updateTransferRequest().collect { resource ->
                    handleSaveResult(
                        resource = resource,
                        requestId = resource.data?.transferRequest?.id,
                        index = resource.data?.transferRequest?.index,
                        errorFragment = resource.errors?.errors?.firstOrNull()?.errorFragment
                    )
                }
            } else {
                viewModel.createTransferRequest().collect { resource ->
                    handleSaveResult(
                        resource = resource,
                        requestId = resource.data?.transferRequest?.id,
                        index = resource.data?.transferRequest?.index,
                        errorFragment = resource.errors?.errors?.firstOrNull()?.errorFragment
                    )
                }
            }
        }
    }

    private fun <T> handleSaveResult(
        resource: Resource<T>,
        requestId: String?,
        index: Int?,
        errorFragment: ErrorFragment?
    ) {
        // The progress dialog is shown while loading and dismissed on every other status,
        // including errors.
        if (resource.status.isLoading) {
            showProgressDialog(
                title = getString(R.string.my_requests_create_or_edit_alert_save_title),
                message = getString(R.string.status_please_wait)
            )
        } else {
            dismissProgressDialog()
        }
        if (resource.status == Status.ERROR) {
            // With no error fragment, only the generic server error snackbar is shown.
            if (errorFragment == null) {
                SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
            }
            errorFragment?.let {
                // Maps the error source to a message. "transferRequest.justification" marks the
                // justification item invalid, redraws it, scrolls to it and uses fullMessage. A
                // source such as "transferRequest.suggestions.0" uses shortMessage. Any other
                // source gives null, and a generic server error is shown instead.
                val errorMessage = when (it.source) {
                    "transferRequest.justification" -> {
                        val section = viewModel.justificationSection
                        val justificationItem = section.groups.firstOrNull() as? TransferRequestJustificationItem
                        justificationItem?.valid = false
                        justificationItem?.notifyChanged()
                        justificationItem?.apply {
                            binding.recyclerView.smoothScrollToPosition(adapter.getAdapterPosition(this))
                        }

                        it.fullMessage
                    }
                    else -> {
                        if (it.source.startsWith("transferRequest.suggestions")) it.shortMessage else null
                    }
                }
                errorMessage?.let { message -> SnackbarShop.serveMaterialError(requireContext(), binding.mainContainerLayout, message) }
                    ?: SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
            }
        }
        if (resource.status == Status.SUCCESS) {
            // The activity finishes only when a success carries data.
            resource.data?.apply {
                finishActivity(requestId, index, viewModel.getSavedRequestAction())
            }
        }
    }

    private fun validateFields() {
        // A non-empty justification clears an earlier invalid mark; an empty one never sets the
        // mark here, because only a server error does that.
        if (viewModel.justification.isNullOrEmpty().not()) {
            val section = viewModel.justificationSection
            val justificationItem = section.groups.firstOrNull() as? TransferRequestJustificationItem
            if (justificationItem?.valid == false) {
                justificationItem.valid = true
                justificationItem.notifyChanged()
            }
        }

        // Save is enabled exactly when at least one id is selected.
        if (viewModel.selectedIds.isNotEmpty()) {
            enableSaveButton()
        } else {
            disableSaveButton()
        }
    }

    private fun disableSaveButton() {
        toolbarMenu?.findItem(R.id.action_save)?.apply {
            isEnabled = false
            // mutate stops the alpha change from reaching other users of the same drawable; 50 out
            // of 255 shows the item as disabled.
            icon?.mutate()?.alpha = 50
        }
    }

    private fun enableSaveButton() {
        toolbarMenu?.findItem(R.id.action_save)?.apply {
            isEnabled = true
            icon?.mutate()?.alpha = 255
        }
    }

    private fun finishActivity(requestId: String?, index: Int?, action: RequestAction?) {
        // The result carries the action, request id, subtype and index so the caller can find and
        // update the matching entry.
        Intent()
            .apply {
                putExtra(Extras.ACTION, action)
                putExtra(Extras.REQUEST_ID, requestId)
                putExtra(Extras.REQUEST_SUB_TYPE, viewModel.requestSubType)
                putExtra(Extras.INDEX, index)
            }
            .also { (requireActivity() as NewEditTransferActivity).setResult(it) }

        requireActivity().finishActivityFromTop()
    }

    companion object {
        /**
         * One tag is used both to show the picker and to find it again in onPause.
         */
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"

        /**
         * requestId may be null, and putString stores the null. The subtype is stored as a
         * Serializable.
         */
        fun newInstance(
            organizationId: String,
            shiftId: String,
            requestId: String?,
            requestSubType: TransferRequestSubType
        ) =
            NewEditTransferFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.SHIFT_ID, shiftId)
                    putString(Extras.REQUEST_ID, requestId)

                    putSerializable(Extras.REQUEST_SUB_TYPE, requestSubType)
                }
            }
    }
}
