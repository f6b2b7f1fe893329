/*
 * Edit-shift screen: it builds its arguments from shift, organization, site, date, type and
 * navigation style, loads the edit form through the view model and saves through an update call.
 * On view creation it sets up the toolbar, passes the arguments to the view model, restores saved
 * state, attaches the bottom sheet behavior, binds both observers and only then fetches. Update
 * results go to the shared create/update handler. When an update succeeds with no shift id but
 * offers series actions, a picker opens one second later, and the chosen action is stored on the
 * view model before saveTapped runs.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.withStartedCatching
import com.zalsato.android.features.scheduler.new_edit.shift_series_actions.ShiftSeriesActionsFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.EditShiftFormQuery
import com.zalsato.android.graphql.UpdateShiftMutation
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.ShiftType
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class EditShiftFragment : BaseNewEditShiftFragment<EditShiftViewModel, EditShiftFormQuery.Data>() {


    companion object {
        /**
         * Stores each argument under its Extras key, which onViewCreated and setDataFromArguments
         * read back; the navigation style defaults to a close button.
         */
        fun newInstance(
            shiftId: String,
            organizationId: String,
            siteId: String,
            date: LocalDate,
            shiftType: ShiftType,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): EditShiftFragment {
            val bundle = Bundle()

            bundle.putString(Extras.SHIFT_ID, shiftId)
            bundle.putString(Extras.ORGANIZATION_ID, organizationId)
            bundle.putString(Extras.SITE_ID, siteId)
            bundle.putSerializable(Extras.DATE, date)
            bundle.putSerializable(Extras.TYPE, shiftType)
            bundle.putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)

            return EditShiftFragment().also {
                it.arguments = bundle
            }
        }

        /**
         * Tag under which the series action picker is shown in the child fragment manager.
         */
        private const val SHIFT_SERIES_ACTIONS_FRAGMENT_TAG = "ShiftSeriesActionsFragment"
    }

    /**
     * Receives the picker's choice, which may be null, and stores it on the view model before
     * saveTapped so the following save can use it.
     */
    private val shiftSeriesActionsDelegate = object : ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate {
        override fun actionSelected(action: ShiftSeriesAction?) {
            viewModel.selectedAction = action
            saveTapped()
        }
    }

    override fun provideViewModel(): EditShiftViewModel = ViewModelProvider(this)[EditShiftViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if NAVIGATION_TYPE is missing; newInstance always sets it.
        val navigationType: NavigationButtonType = BundleCompat.getParcelable(requireArguments(), Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!

        binding.scrollingBottomSheet.setupToolbar(
            navigationIcon = navigationType.getNavigationIcon(),
            onClickListener = { activity?.onBackPressed() },
        )

        // Runs before restoreState and before the title is read, so both work on the argument
        // data.
        viewModel.setDataFromArguments(requireArguments())

        // On restore the saved state is applied. The bottom sheet behavior is added on every view
        // creation, so the peek height fits the new layout.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
        binding.scrollingBottomSheet.addBottomSheetBehavior()

        binding.expandedToolbarTitleView.text = viewModel.toolbarTitleString.asString(requireContext())

        bindObservers(savedInstanceState)

        // Fetches last, so the edit observer is already bound when the first result arrives.
        viewModel.editShift.fetch()
    }

    /**
     * Configures the sheet with the expanded title before the base class runs its own view setup.
     */
    override fun setupViews() {
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = viewModel.toolbarTitleString.asString(requireContext())
            )
        )
        super.setupViews()
    }

    /**
     * Triggers the update request; its result arrives through the update observer.
     */
    override fun saveAction() {
        viewModel.updateShift.call()
    }

    private fun bindObservers(savedInstanceState: Bundle?) {
        bindEditObserver(savedInstanceState)
        bindUpdateObserver()
    }

    private fun bindEditObserver(savedInstanceState: Bundle?) {
        viewModel.editShift.observable.observe(viewLifecycleOwner) {
            handleNewEditResult(it, savedInstanceState)
        }
    }

    private fun bindUpdateObserver() {
        // The new version id wins over the plain id: with newVersionId "b" and id "a", "b" is
        // passed. Only the first error fragment is forwarded.
        viewModel.updateShift.observable.observe(viewLifecycleOwner, {
            handleCreateUpdateResult(
                status = it.status,
                shiftId = it.data?.shift?.newVersionId ?: it.data?.shift?.id,
                errorFragment = (it.errors as UpdateShiftMutation.SchedulerUpdateShift?)?.errors?.firstOrNull()?.errorFragment
            )

            // A series shift needs the user to pick which occurrences the update applies to
            if (it.status == Status.SUCCESS && it.data?.shift?.id == null) {
                if (it.data?.shiftSeriesPossibleActions != null) {
                    val data = it.data

                    // Runs on the view lifecycle scope, so the pending picker is cancelled if the
                    // view is destroyed during the one-second delay.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        withStartedCatching {
                            val actionFeedbackDialogFragment = childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?
                            actionFeedbackDialogFragment?.dismiss()
                            // data cannot be null here, because this branch already read its
                            // shiftSeriesPossibleActions.
                            showShiftSeriesPossibleActions(data!!)
                        }
                    }
                }
            }
        })
    }

    /**
     * Passes the series summary, the allowed actions and the delegate that handles the choice.
     */
    private fun showShiftSeriesPossibleActions(data: UpdateShiftMutation.SchedulerUpdateShift) {
        ShiftSeriesActionsFragment.newInstance(
            seriesSummary = data.shiftSeriesSummary,
            seriesActions = data.shiftSeriesPossibleActions,
            delegate = shiftSeriesActionsDelegate
        ).showSafely(childFragmentManager, SHIFT_SERIES_ACTIONS_FRAGMENT_TAG)
    }
}
