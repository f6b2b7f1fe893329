/*
 * Drives a screen for creating a new shift. onViewCreated puts the organization id, site id and
 * date from the arguments into the view model, restores any saved state, sizes the bottom sheet,
 * binds observers and then starts the newShift fetch. When that fetch succeeds, the observer hands
 * the data to the view model, builds the site and position pick sets, and calls setupViews.
 * saveTapped checks the form, shows a progress dialog under a fixed tag and starts createShift.
 * The create observer finds that dialog by tag to dismiss it or to finish the activity, and the
 * view model state survives recreation through writeTo and readFrom on the saved bundle.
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
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.SiteFragment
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

class NewShiftFragment : BaseNewEditShiftFragment<NewShiftViewModel>() {
    /**
     * The provider is scoped to this fragment, so the same view model instance is returned across
     * configuration changes for as long as the fragment exists.
     */
    override fun provideViewModel(): NewShiftViewModel =
        ViewModelProvider(this).get(NewShiftViewModel::class.java)

    /**
     * There is one helper per fragment instance. It is configured in setupViews, which runs on
     * every successful fetch, so setup can be called more than once.
     */
    private val slidingBottomSheetHeaderHelper = SlidingBottomSheetHeaderHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the inflated view to the container to
        // the fragment machinery.
        return inflater.inflate(R.layout.fragment_new_shift_scheduler_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: MaterialToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The !! throws if newInstance was not used to supply the organization or site id. The
        // LocalDate cast below likewise fails when the date argument is missing.
        viewModel.setOrganizationId(requireArguments().getString(Extras.ORGANIZATION_ID)!!)
        viewModel.setSiteId(requireArguments().getString(Extras.SITE_ID)!!)
        viewModel.setDate(requireArguments().getSerializable(Extras.DATE) as LocalDate)

        // On recreation, the view model state is read back from the bundle. The peek height is
        // computed on every view creation.
        if (savedInstanceState != null) {
            // This runs after the argument setters above, so whatever readFrom restores is applied
            // on top of the values that came from the arguments.
            restoreState(savedInstanceState)
        }
        run {
            val coordinatorLayout: CoordinatorLayout =
                requireView().findViewById(R.id.coordinatorLayout)
            // Heights are only meaningful once a layout pass has finished. If one is already done
            // the peek height is set immediately, otherwise it waits for the next layout.
            if (coordinatorLayout.isLaidOut && !coordinatorLayout.isLayoutRequested) {
                val scrollView: MaxHeightNestedScrollView =
                    requireView().findViewById(R.id.scrollView)
                val scrollViewBehavior: BottomSheetBehavior<NestedScrollView> =
                    BottomSheetBehavior.from(scrollView)
                // The peek height is the space below the header. For example, a 1800 px
                // coordinator with the header bottom at 600 px gives a peek height of 1200 px, so
                // the collapsed sheet fills exactly the area under the header.
                val peekHeight =
                    coordinatorLayout.height - requireView().findViewById<LinearLayout>(R.id.headerContainerLayout).bottom
                scrollViewBehavior.peekHeight = peekHeight
            } else {
                coordinatorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so the peek height is computed only
                        // on the first layout. Later size changes do not update it.
                        view.removeOnLayoutChangeListener(this)
                        val scrollView: MaxHeightNestedScrollView =
                            requireView().findViewById(R.id.scrollView)
                        val scrollViewBehavior: BottomSheetBehavior<NestedScrollView> =
                            BottomSheetBehavior.from(scrollView)
                        val peekHeight =
                            coordinatorLayout.height - requireView().findViewById<LinearLayout>(R.id.headerContainerLayout).bottom
                        scrollViewBehavior.peekHeight = peekHeight
                    }
                })
            }
        }

        val expandedToolbarTitleView: TextView =
            requireView().findViewById(R.id.expandedToolbarTitleView)
        // The expanded title is set here directly, separately from the title passed to the sliding
        // header helper in setupViews.
        expandedToolbarTitleView.text = getString(R.string.scheduler_new_shift)

        // The observers are tied to viewLifecycleOwner and bound before fetch() is called, so the
        // loading state of this fetch reaches the UI.
        bindObservers(savedInstanceState)
        viewModel.newShift.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model state is written after the superclass state, and restoreState reads it
        // back on recreation.
        viewModel.writeTo(outState)
    }

    fun restoreState(savedInstance: Bundle) {
        viewModel.readFrom(savedInstance)
    }

    override fun setupViews() {
        // The sliding header helper is set up before super.setupViews, so the base class's view
        // setup runs after the header, scroll view and footer have been wired.
        slidingBottomSheetHeaderHelper.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            coordinatorLayout = requireView().findViewById(R.id.coordinatorLayout),
            appBarLayout = requireView().findViewById(R.id.appBarLayout),
            headerContainerLayout = requireView().findViewById(R.id.headerContainerLayout),
            scrollView = requireView().findViewById(R.id.scrollView),
            footer = requireView().findViewById(R.id.buttonContainerLayout),
            title = getString(R.string.scheduler_new_shift)
        )

        super.setupViews()
    }

    override fun saveTapped() {
        Utils.hideSoftKeyboard(requireActivity())

        // A shift needs either a selected member or the open flag. Otherwise only a snackbar is
        // shown: no dialog appears and no create call is made.
        if (viewModel.shiftForm.memberId == null && !viewModel.shiftForm.open) {
            SnackbarShop.serveMaterialError(
                context,
                requireView().findViewById(R.id.coordinatorLayout),
                getString(R.string.scheduler_new_edit_shift_employee_must_be_selected)
            )
            return
        }

        // The loading message is fixed. The completion message follows the selected save option,
        // and the when covers both options with no else branch.
        val progressDialog = ActionFeedbackDialogFragment.newInstance(
            null,
            null,
            R.raw.loading_white,
            getString(R.string.scheduler_new_edit_shift_loading_screen_shift),
            when (viewModel.selectedSaveOption) {
                ShiftSaveOptions.SAVE ->
                    getString(R.string.scheduler_new_edit_shift_loading_screen_created)

                ShiftSaveOptions.SAVE_AND_PUBLISH ->
                    getString(R.string.scheduler_new_edit_shift_loading_screen_published)
            },
            R.raw.checkmark_white,
            ActionFeedbackDialogFragment.Theme.PEACHY,
        )

        // The dialog is shown under the tag that bindCreateObserver looks up, and it is shown
        // before the call so that both the error and success paths can find it.
        progressDialog.showSafely(childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
        viewModel.createShift.call()
    }

    private fun bindObservers(savedInstanceState: Bundle?) {
        bindNewObserver(savedInstanceState)
        bindCreateObserver()
    }

    private fun bindNewObserver(savedInstanceState: Bundle?) {
        viewModel.newShift.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading()) {
                // While loading, the shimmer replaces the shift info. The save button is cleared
                // and disabled so a save cannot start before the form data exists.
                requireView().findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).show()
                requireView().findViewById<LinearLayout>(R.id.shiftInfoContainer).hide()
                with(requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton)) {
                    text = null
                    isEnabled = false
                }
            } else {
                requireView().findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).hide()
                requireView().findViewById<LinearLayout>(R.id.shiftInfoContainer).show()

                requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton)
                    .apply {
                        isEnabled = true
                        text = when (viewModel.selectedSaveOption) {
                            ShiftSaveOptions.SAVE -> getString(R.string.general_save)
                            ShiftSaveOptions.SAVE_AND_PUBLISH -> getString(R.string.scheduler_new_edit_shift_save_and_publish)
                        }
                    }
            }

            // The exception message is shown when there is one. Otherwise a generic server error
            // snackbar is served.
            if (resource.status == Status.ERROR) {
                resource.exception?.message?.let {
                    SnackbarShop.serveMaterialError(
                        requireContext(),
                        requireView().findViewById(R.id.coordinatorLayout),
                        it
                    )
                } ?: run {
                    SnackbarShop.serveMaterialServerError(
                        requireContext(),
                        requireView().findViewById(R.id.coordinatorLayout)
                    )
                }
            }

            if (resource.status == Status.SUCCESS) {
                resource.data?.let { data ->
                    viewModel.updateData(data, savedInstanceState)
                    data.organization?.schedulerNewShiftForm?.let { schedulerNewShiftForm ->
                        createSiteSet(schedulerNewShiftForm.sites.map { it.fragments.siteFragment })
                        createPositionSet(schedulerNewShiftForm.positions.map { it.fragments.newEditShiftPositionFragment })
                    }
                }
                // setupViews runs on every SUCCESS, even when data or the form is null and no pick
                // sets were built.
                setupViews()
            }
        }
    }

    private fun bindCreateObserver() {
        viewModel.createShift.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.ERROR) {
                (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)
                    ?.dismiss()
                // Only the first GraphQL error's fragment is handed to the handler. It gets null
                // when the list is empty or absent.
                ApiErrorHandler.handleWithMaterialSnackbar(
                    requireContext(),
                    requireView().findViewById(R.id.coordinatorLayout),
                    resource.errors?.errors?.firstOrNull()?.fragments?.errorFragment,
                )
            }
            if (resource.status == Status.SUCCESS) {
                // The OK result with the form date and the new shift id is set only when the
                // response contains a shift. The delayed finish below is scheduled either way.
                resource.data?.shift?.let { shift ->
                    val newEditShiftResult = NewEditShiftContract.Result(
                        date = viewModel.shiftForm.date,
                        shiftId = shift.id
                    )
                    val intent = Intent()
                    intent.putExtra(Extras.RESULT, newEditShiftResult)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                }

                // After 1000 ms the dialog's onFinishLoading callback finishes the activity. If
                // the dialog is not found by its tag, the safe call skips this and the activity
                // stays open.
                requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).postDelayed({
                    (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)
                        ?.onFinishLoading {
                            requireActivity().finish()
                        }
                }, 1000)
            }
        }
    }

    /**
     * Each site becomes an item titled by its name that carries its id. preSelectedIndex is taken
     * from the form's siteId.
     */
    private fun createSiteSet(sites: List<SiteFragment>) {
        viewModel.setSitesSet(
            SingleChoiceSet(
                description = getString(R.string.scheduler_new_edit_shift_location),
                data = sites.map { site ->
                    SingleChoiceItem(
                        title = site.name,
                        data = site.id
                    )
                },
                preSelectedIndex = viewModel.shiftForm.siteId
            )
        )
    }

    /**
     * Each position item carries the whole position fragment as its data, not just an id, and no
     * preselection is given.
     */
    private fun createPositionSet(positions: List<NewEditShiftPositionFragment>) {
        viewModel.setPositionsSet(
            SingleChoiceSet(
                description = getString(R.string.scheduler_new_edit_shift_position),
                data = positions.map { position ->
                    SingleChoiceItem(
                        title = position.name,
                        data = position
                    )
                }
            )
        )
    }

    companion object {
        /**
         * Builds the arguments that onViewCreated requires. The date is stored as a Serializable
         * and read back with a LocalDate cast.
         */
        fun newInstance(
            organizationId: String,
            siteId: String,
            date: LocalDate,
        ): NewShiftFragment =
            NewShiftFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.SITE_ID, siteId)
                    putSerializable(Extras.DATE, date)
                }
            }
    }
}
