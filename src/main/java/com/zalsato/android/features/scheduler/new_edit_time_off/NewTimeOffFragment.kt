/*
 * Shows the form for creating a time off, built on BaseNewEditTimeOffFragment, which supplies the
 * view model, binding and shared result handlers. newInstance stores the organization, site, date,
 * member and navigation type as arguments. On view creation it first binds observers for loading
 * the form and for creating the entry, and only then fetches data or rebuilds from saved state.
 * Saving triggers the create call, and that result is passed to the shared handler with the new
 * shift id and first error.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.graphql.NewTimeOffFormQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NewTimeOffFragment : BaseNewEditTimeOffFragment<NewTimeOffViewModel, NewTimeOffFormQuery.Data>() {

    companion object {
        fun newInstance(
            organizationId: String,
            siteId: String,
            date: LocalDate,
            memberId: String,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): NewTimeOffFragment {
            val fragment = NewTimeOffFragment()
            val bundle = Bundle()
            bundle.putString(Extras.ORGANIZATION_ID, organizationId)
            bundle.putString(Extras.SITE_ID, siteId)
            bundle.putSerializable(Extras.DATE, date)
            bundle.putString(Extras.MEMBER_ID, memberId)
            bundle.putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideViewModel(): NewTimeOffViewModel {
        // ViewModelProvider scoped to this fragment returns the same view model across
        // configuration changes.
        return ViewModelProvider(this)[NewTimeOffViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers(savedInstanceState)
        // On restore, readFrom reloads the view model's state. If data had not been fetched yet,
        // it is fetched again; otherwise the views are rebuilt from data already held, without a
        // new request.
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
            if (!viewModel.dataFetched) {
                viewModel.fetchData()
            } else {
                setupDataViews()
            }
        } else {
            viewModel.fetchData()
        }
        // Added on every view creation, so the peek height fits the new layout.
        binding.scrollingBottomSheet.addBottomSheetBehavior()
    }

    override fun saveAction() {
        // Starts creation; the outcome arrives through the observer set in bindCreateObserver.
        viewModel.createTimeOff.call()
    }

    private fun bindObservers(savedInstanceState: Bundle?) {
        bindNewObserver(savedInstanceState)
        bindCreateObserver()
    }

    private fun bindNewObserver(savedInstanceState: Bundle?) {
        // The saved state is handed to the shared handler together with each form-data result.
        viewModel.newTimeOff.observable.observe(viewLifecycleOwner) { result ->
            handleNewEditResult(result, savedInstanceState)
        }
    }

    private fun bindCreateObserver() {
        // The shift id comes from the created shift, and only the first error is shown. Either is
        // null when the response lacks it.
        viewModel.createTimeOff.observable.observe(viewLifecycleOwner) { result ->
            handleCreateUpdateResult(
                status = result.status,
                shiftId = result.data?.shift?.id,
                error = result.errors?.errors?.firstOrNull()?.errorFragment
            )
        }
    }
}
