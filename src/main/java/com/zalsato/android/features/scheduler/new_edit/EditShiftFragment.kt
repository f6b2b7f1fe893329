/*
 * Edits one existing scheduler shift. The shift, organization, site and date arrive as fragment
 * arguments and are copied onto the view model before `editShift.fetch()` runs. Each successful
 * fetch fills the form, builds the site and position choice sets and calls `setupViews()`. Saving
 * checks the employee rule, shows a feedback dialog and calls `updateShift`. The reply either
 * returns a `NewEditShiftContract.Result` to the activity and finishes it, or opens a sheet of
 * series actions whose choice starts the save again. Form state goes into and out of the
 * instance-state bundle through the view model's `writeTo` and `readFrom`.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.new_edit.shift_series_actions.ShiftSeriesActionsFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.Scheduler.NewEdit.UpdateShiftMutation
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.zalsato.android.views.SlidingBottomSheetHeaderHelper
import com.zalsato.android.views.widgets.DropdownButton
import com.zalsato.android.views.widgets.MaxHeightNestedScrollView
import com.zalsato.android.views.widgets.PlaceholdersShimmerLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.joda.time.LocalDate

class EditShiftFragment : BaseNewEditShiftFragment<EditShiftViewModel>() {
    /**
     * Configured in `setupViews()`, which runs after every successful fetch. It gets the
     * coordinator, app bar, header, scroll view, button container and the edit-shift title.
     */
    private val slidingBottomSheetHeaderHelper = SlidingBottomSheetHeaderHelper()

    // Delegates
    private val shiftSeriesActionsDelegate = object : ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate {
        // Stores the chosen series action on the view model, then repeats the whole save path:
        // keyboard hide, employee check, feedback dialog and `updateShift.call()`.
        override fun actionSelected(action: ShiftSeriesAction) {
            viewModel.selectedAction = action
            saveTapped()
        }
    }

    /**
     * `ViewModelProvider(this)` scopes the view model to this fragment, so it outlives
     * configuration changes but is not shared with the activity.
     */
    override fun provideViewModel() = ViewModelProvider(this)[EditShiftViewModel::class.java]

    companion object {
        private const val SHIFT_SERIES_ACTIONS_FRAGMENT_TAG = "ShiftSeriesActionsFragment"

        /**
         * All four values are required, because `onViewCreated` reads them back with `!!`. The
         * Joda `LocalDate` is stored as a `Serializable` and read with `getSerializable`.
         */
        fun newInstance(shiftId: String, organizationId: String, siteId: String, date: LocalDate) =
            EditShiftFragment().apply {
                arguments = bundleOf(
                    Pair(Extras.SHIFT_ID, shiftId),
                    Pair(Extras.ORGANIZATION_ID, organizationId),
                    Pair(Extras.SITE_ID, siteId),
                    Pair(Extras.DATE, date),
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_new_shift_scheduler_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // These ids and the date must be on the view model before `fetch()` runs at the end of
        // this method. A missing argument throws here rather than later.
        viewModel.shiftId = requireArguments().getString(Extras.SHIFT_ID)!!
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.siteId = requireArguments().getString(Extras.SITE_ID)!!
        viewModel.date = requireArguments().getSerializable(Extras.DATE)!! as LocalDate

        // On recreation the form state comes back from the bundle. The peek height is computed
        // either way.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
        run {
            val coordinatorLayout = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
            // If the coordinator has not been measured yet, or a layout is pending, its height is
            // not final. The calculation therefore waits for the next layout pass, and the
            // listener removes itself so it runs only once.
            if (!ViewCompat.isLaidOut(coordinatorLayout) || coordinatorLayout.isLayoutRequested) {
                coordinatorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        BottomSheetBehavior.from<MaxHeightNestedScrollView>(requireView().findViewById(R.id.scrollView)).apply {
                            // The peek height is the space below the header. For example, a
                            // coordinator 1800 px tall with a header bottom at 400 px gives a 1400
                            // px peek height for the collapsed sheet.
                            peekHeight = v.height - requireView().findViewById<LinearLayout>(R.id.headerContainerLayout).bottom
                        }
                    }
                })
            } else {
                BottomSheetBehavior.from<MaxHeightNestedScrollView>(requireView().findViewById(R.id.scrollView)).apply {
                    peekHeight = coordinatorLayout.height - requireView().findViewById<LinearLayout>(R.id.headerContainerLayout).bottom
                }
            }
        }
        requireView().findViewById<TextView>(R.id.expandedToolbarTitleView).apply {
            text = getString(R.string.scheduler_edit_shift)
        }
        // Observers are bound before the fetch starts. `savedInstanceState` is passed through so
        // that `updateData` receives it on success.
        bindObservers(savedInstanceState)
        viewModel.editShift.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after `super`, so the view model's form fields sit beside the fragment's own
        // saved state. `restoreState` reads them back on recreation.
        viewModel.writeTo(outState)
    }

    /**
     * Called from `onViewCreated` only when a bundle exists, and before `fetch()`.
     */
    fun restoreState(bundle: Bundle) {
        viewModel.readFrom(bundle)
    }

    /**
     * The header helper is set up before the base form views. Because this runs on each successful
     * fetch emission, it can run more than once per view.
     */
    override fun setupViews() {
        slidingBottomSheetHeaderHelper.setup(
            requireActivity(),
            lifecycle,
            requireView().findViewById(R.id.coordinatorLayout),
            requireView().findViewById(R.id.appBarLayout),
            requireView().findViewById(R.id.headerContainerLayout),
            requireView().findViewById(R.id.scrollView),
            requireView().findViewById(R.id.buttonContainerLayout),
            getString(R.string.scheduler_edit_shift)
        )
        super.setupViews()
    }

    override fun saveTapped() {
        Utils.hideSoftKeyboard(requireActivity())
        // A shift needs an employee unless it is marked open. With `memberId == null` and `open ==
        // false`, only the error snackbar is shown and no request is sent.
        if (viewModel.shiftForm.memberId == null && !viewModel.shiftForm.open) {
            SnackbarShop.serveMaterialError(
                context,
                requireView().findViewById(R.id.coordinatorLayout),
                getString(R.string.scheduler_new_edit_shift_employee_must_be_selected)
            )
            return
        }
        val loadingText = getString(R.string.scheduler_new_edit_shift_loading_screen_shift)
        // The `when` covers both save options, so the final dialog text always matches the button
        // label the user tapped.
        val endText = when (viewModel.selectedSaveOption) {
            ShiftSaveOptions.SAVE_AND_PUBLISH -> getString(R.string.scheduler_new_edit_shift_loading_screen_published)
            ShiftSaveOptions.SAVE -> getString(R.string.scheduler_new_edit_shift_loading_screen_created)
        }
        // The same literal tag is used by the update observer to find this dialog, dismiss it or
        // finish it. Any change must be made in all three places.
        ActionFeedbackDialogFragment.newInstance(
            loadingLottieRes = R.raw.loading_white,
            loadingText = loadingText,
            endLottieRes = R.raw.checkmark_white,
            endText = endText,
            theme = ActionFeedbackDialogFragment.Theme.PEACHY,
        ).showSafely(
            childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT"
        )
        viewModel.updateShift.call()
    }

    // ---- Observers

    private fun bindObservers(savedInstanceState: Bundle?) {
        bindEditObserver(savedInstanceState)
        bindUpdateObserver()
    }

    private fun bindEditObserver(savedInstanceState: Bundle?) {
        // While loading, the shimmer replaces the form and the save button is blank and disabled.
        // Every other status, ERROR included, shows the form again and relabels the button by the
        // selected save option.
        viewModel.editShift.observable.observe(viewLifecycleOwner) { resource ->
            when {
                resource.status.isLoading() -> {
                    requireView().findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).show()
                    requireView().findViewById<LinearLayout>(R.id.shiftInfoContainer).hide()
                    requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton).apply {
                        text = null
                        isEnabled = false
                    }
                }

                else -> {
                    requireView().findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).hide()
                    requireView().findViewById<LinearLayout>(R.id.shiftInfoContainer).show()
                    requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton).apply {
                        isEnabled = true
                        text = when (viewModel.selectedSaveOption) {
                            ShiftSaveOptions.SAVE_AND_PUBLISH -> getString(R.string.scheduler_new_edit_shift_save_and_publish)
                            ShiftSaveOptions.SAVE -> getString(R.string.general_save)
                        }
                    }
                }
            }
            // The exception's own message is preferred. When there is no exception or message, the
            // generic server-error snackbar is shown instead.
            if (resource.status == Status.ERROR) {
                resource.exception?.message?.let {
                    SnackbarShop.serveMaterialError(
                        requireContext(), requireView().findViewById(R.id.coordinatorLayout), it
                    )
                } ?: run {
                    SnackbarShop.serveMaterialServerError(
                        requireContext(), requireView().findViewById(R.id.coordinatorLayout)
                    )
                }
            }
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    // `updateData` must run before the sets are built, because `createSiteSet`
                    // preselects `viewModel.shiftForm.siteId`.
                    viewModel.updateData(it, savedInstanceState)
                    it.organization?.schedulerEditShiftForm?.let {
                        // The nested `it` first names the form and then each site or position,
                        // which are mapped to their fragment types.
                        createSiteSet(it.sites.map { it.fragments.siteFragment })
                        createPositionSet(it.positions.map { it.fragments.newEditShiftPositionFragment })
                    }
                }
                // Runs on every SUCCESS emission, even when `resource.data` is null.
                setupViews()
            }
        }
    }

    private fun bindUpdateObserver() {
        viewModel.updateShift.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.ERROR) {
                (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.dismiss()
                // The feedback dialog is dismissed first. Only the first server error's fragment
                // is passed on, and null is passed when the list is empty or absent.
                ApiErrorHandler.handleWithMaterialSnackbar(
                    requireContext(), requireView().findViewById(R.id.coordinatorLayout), resource.errors?.errors?.firstOrNull()?.fragments?.errorFragment
                )
            }
            // A returned `shift` takes priority over `shiftSeriesPossibleActions` when both are
            // present.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                if (resource.data?.shift != null) {
                    // The result pairs the form's date with the saved shift id and is set as
                    // `RESULT_OK` before the activity finishes.
                    val result = NewEditShiftContract.Result(
                        viewModel.shiftForm.date, resource.data!!.shift!!.id
                    )
                    val dataIntent = Intent()
                    dataIntent.putExtra(Extras.RESULT, result)
                    requireActivity().setResult(Activity.RESULT_OK, dataIntent)
                    // After 1000 ms the dialog plays its end state, and only its completion
                    // callback finishes the activity. If no dialog with that tag is attached,
                    // `finish()` is not reached.
                    requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).postDelayed({
                        (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.onFinishLoading {
                            requireActivity().finish()
                        }
                    }, 1000)
                } else if (resource.data?.shiftSeriesPossibleActions != null) {
                    // The reply asks which part of the series to change. The dialog is dismissed
                    // after the same 1000 ms delay, and the actions sheet is shown in its place.
                    requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).postDelayed({
                        (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.dismiss()
                        showShiftSeriesPossibleActions(resource.data!!)
                    }, 1000)
                }
            }
        }
    }

    // ---- Helpers

    private fun showShiftSeriesPossibleActions(data: UpdateShiftMutation.SchedulerUpdateShift) {
        // The sheet receives the series summary, the allowed actions and
        // `shiftSeriesActionsDelegate`, so a choice returns through `actionSelected` and triggers
        // a new save.
        ShiftSeriesActionsFragment.newInstance(
            shiftSeriesSummary = data.shiftSeriesSummary,
            shiftSeriesPossibleActions = data.shiftSeriesPossibleActions,
            delegate = shiftSeriesActionsDelegate,
        ).showSafely(childFragmentManager, SHIFT_SERIES_ACTIONS_FRAGMENT_TAG)
    }

    /**
     * Each site item uses the name as its label and the id as its value, and the form's current
     * site is preselected.
     */
    private fun createSiteSet(sites: List<SiteFragment>) {
        viewModel.setSitesSet(
            SingleChoiceSet(
                title = getString(R.string.scheduler_new_edit_shift_location),
                items = sites.map { SingleChoiceItem(it.name, it.id) },
                value = viewModel.shiftForm.siteId
            )
        )
    }

    /**
     * Each position item holds the whole position fragment as its value, and no value is passed to
     * preselect one.
     */
    private fun createPositionSet(positions: List<NewEditShiftPositionFragment>) {
        viewModel.setPositionsSet(
            SingleChoiceSet<NewEditShiftPositionFragment>(
                title = getString(R.string.scheduler_new_edit_shift_position), items = positions.map {
                    SingleChoiceItem(
                        label = it.name, value = it
                    )
                }
            )
        )
    }
}
