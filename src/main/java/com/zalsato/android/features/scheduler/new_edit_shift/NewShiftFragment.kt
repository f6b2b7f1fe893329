/*
 * Shows a form for creating a new shift. newInstance packs the organization id, site id, date and
 * navigation button type into the arguments, and onViewCreated copies them into the view model
 * before it fetches the form data. Two observers pass each result to the base class: the form load
 * goes to handleNewEditResult, and the create call goes to handleCreateUpdateResult. Saving starts
 * the create call, so its outcome arrives only through that observer.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.graphql.NewShiftFormQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import org.joda.time.LocalDate

class NewShiftFragment : BaseNewEditShiftFragment<NewShiftViewModel, NewShiftFormQuery.Data>() {

    override fun provideViewModel(): NewShiftViewModel {
        return ViewModelProvider(this).get(NewShiftViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the navigation type is missing; newInstance always stores one, with
        // CloseButton as the default.
        val navigationButtonType = BundleCompat.getParcelable(
            requireArguments(),
            Extras.NAVIGATION_TYPE,
            NavigationButtonType::class.java
        )!!
        binding.scrollingBottomSheet.setupToolbar(navigationButtonType.navigationIcon) {
            activity?.onBackPressed()
        }

        // The ids and the date are assigned before newShift.fetch() at the end of this method, and
        // each !! throws if the fragment was built without newInstance.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.siteId = requireArguments().getString(Extras.SITE_ID)!!
        viewModel.date = BundleCompat.getSerializable(
            requireArguments(),
            Extras.DATE,
            LocalDate::class.java
        )!!

        // After recreation, state is restored through restoreState. The bottom sheet behavior is
        // added on every view creation, so the peek height fits the new layout.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
        binding.scrollingBottomSheet.addBottomSheetBehavior()

        binding.expandedToolbarTitleView.text = getString(R.string.scheduler_new_shift)

        // The saved state is handed to handleNewEditResult along with every form result the
        // observer receives.
        bindObservers(savedInstanceState)
        viewModel.newShift.fetch()
    }

    override fun setupViews() {
        // The bottom sheet is configured with the expanded title before super.setupViews() runs.
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = getString(R.string.scheduler_new_shift)
            )
        )

        super.setupViews()
    }

    override fun saveAction() {
        // This only starts the request; success or failure is handled in bindCreateObserver.
        viewModel.createShift.call()
    }

    // Data binding
    private fun bindObservers(savedInstanceState: Bundle?) {
        bindNewObserver(savedInstanceState)
        bindCreateObserver()
    }

    private fun bindNewObserver(savedInstanceState: Bundle?) {
        viewModel.newShift.observable.observe(viewLifecycleOwner) { resource ->
            handleNewEditResult(resource, savedInstanceState)
        }
    }

    private fun bindCreateObserver() {
        // Only the first error's fragment is forwarded, and missing data or errors give a null
        // shiftId or errorFragment.
        viewModel.createShift.observable.observe(viewLifecycleOwner) { resource ->
            handleCreateUpdateResult(
                status = resource.status,
                shiftId = resource.data?.shift?.id,
                errorFragment = resource.errors?.errors?.firstOrNull()?.errorFragment
            )
        }
    }

    companion object {
        /**
         * The date is stored as a Serializable, which onViewCreated reads back as a LocalDate.
         */
        fun newInstance(
            organizationId: String,
            siteId : String,
            date: LocalDate,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): NewShiftFragment {
            val fragment = NewShiftFragment()
            val args = Bundle()
            args.putString(Extras.ORGANIZATION_ID, organizationId)
            args.putString(Extras.SITE_ID, siteId)
            args.putSerializable(Extras.DATE, date)
            args.putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
            fragment.arguments = args
            return fragment
        }
    }
}
