/*
 * Edits an existing time-off entry. The fragment loads the form through its view model and passes
 * each edit result to the base class's form handling. It sends saves through the update fetcher.
 * If an update succeeds but returns no shift id and does offer series actions, the fragment waits
 * a second, closes the feedback dialog and shows a sheet of series choices. Picking one stores it
 * on the view model and saves again.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.withStartedCatching
import com.zalsato.android.features.scheduler.new_edit.shift_series_actions.ShiftSeriesActionsFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.EditTimeOffFormQuery
import com.zalsato.android.graphql.UpdateShiftMutation
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class EditTimeOffFragment : BaseNewEditTimeOffFragment<EditTimeOffViewModel, EditTimeOffFormQuery.Data>() {

    override fun provideViewModel(): EditTimeOffViewModel {
        return ViewModelProvider(this).get(EditTimeOffViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound before any fetch below, so results from those fetches are observed
        // on this view.
        bindObservers(savedInstanceState)

        if (savedInstanceState != null) {
            // Saved view-model state is restored first, so dataFetched reflects whether the
            // earlier load completed before the fragment was recreated.
            viewModel.readFrom(savedInstanceState)
            // If the data is not already fetched, we need to refresh it
            if (viewModel.dataFetched.not()) {
                viewModel.fetchData()
            } else {
                // The data is already in the view model, so the views are rebuilt from it without
                // another request.
                setupDataViews()
            }
        } else {
            // With no saved state, the form is always loaded fresh.
            viewModel.fetchData()
        }
        // Added on every view creation, so the peek height fits the new layout.
        binding.scrollingBottomSheet.addBottomSheetBehavior()
    }

    override fun saveAction() {
        // The update fetcher builds its variables from the view model's current shiftId,
        // timeOffForm and selectedAction at the moment of this call.
        viewModel.updateTimeOff.call()
    }

    private fun bindObservers(savedInstanceState: Bundle?) {
        bindEditObserver(savedInstanceState)
        bindUpdateObserver()
    }

    private fun bindEditObserver(savedInstanceState: Bundle?) {
        viewModel.editTimeOff.observable.observe(viewLifecycleOwner) {
            // The bundle captured at view creation is forwarded with every emitted edit result,
            // not only the first.
            handleNewEditResult(it!!, savedInstanceState)
        }
    }

    private fun bindUpdateObserver() {
        viewModel.updateTimeOff.observable.observe(viewLifecycleOwner) {
            // newVersionId takes precedence over id, so when the update produces a new version the
            // handler receives that version's id; only the first error's fragment is passed on.
            handleCreateUpdateResult(
                status = it.status,
                shiftId = it.data?.shift?.newVersionId ?: it.data?.shift?.id,
                error = it.errors?.errors?.firstOrNull()?.errorFragment,
            )

            // When no shift is returned but shift series actions are, show those actions
            if (it.status == Status.SUCCESS && it.data?.shift?.id == null && it.data?.shiftSeriesPossibleActions != null) {
                // Wait, then dismiss the feedback dialog before showing the actions
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000L)
                    withStartedCatching {
                        // If no dialog with this tag is attached, the nullable cast yields null
                        // and dismiss is skipped.
                        val dialogFragment = childFragmentManager
                            .findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?
                        dialogFragment?.dismiss()
                        // data is non-null here because the launch condition already read
                        // shiftSeriesPossibleActions from it.
                        showShiftSeriesPossibleActions(it.data!!)
                    }
                }
            }
        }
    }

    /**
     * Receives the user's choice from the series actions sheet. Because updateTimeOff reads
     * selectedAction when it builds its variables, the save started by saveTapped sends this
     * action.
     */
    private val shiftSeriesActionsDelegate = object : ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate {
        override fun actionSelected(action: ShiftSeriesAction?) {
            viewModel.selectedAction = action
            saveTapped()
        }
    }

    private fun showShiftSeriesPossibleActions(data: UpdateShiftMutation.SchedulerUpdateShift) {
        val fragment = ShiftSeriesActionsFragment.newInstance(
            seriesSummary = data.shiftSeriesSummary,
            seriesActions = data.shiftSeriesPossibleActions,
            delegate = shiftSeriesActionsDelegate
        )

        fragment.showSafely(childFragmentManager, SHIFT_SERIES_ACTIONS_FRAGMENT_TAG)
    }

    companion object {
        private const val SHIFT_SERIES_ACTIONS_FRAGMENT_TAG = "ShiftSeriesActionsFragment"
        /**
         * Stores the ids, date and navigation type under the Extras keys that
         * EditTimeOffViewModel.setDataFromArguments reads back. Navigation defaults to the close
         * button.
         */
        fun newInstance(
            shiftId: String,
            organizationId: String,
            date: LocalDate,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ) = EditTimeOffFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.SHIFT_ID, shiftId)
                putString(Extras.ORGANIZATION_ID, organizationId)
                putSerializable(Extras.DATE, date)
                putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
        }
    }
}
