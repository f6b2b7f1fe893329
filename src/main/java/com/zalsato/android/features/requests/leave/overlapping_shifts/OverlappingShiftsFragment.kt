/*
 * Shows the shifts that overlap a leave request in a list, using the logs screen layout.
 * newInstance stores the organization and request ids in the arguments. onViewCreated copies those
 * ids into the view model, builds the views, starts observing and only then calls fetch. That
 * order matters because the adapter must exist before the observer calls addData. The host closes
 * the screen through onCloseClickedListener.
 */
package com.zalsato.android.features.requests.leave.overlapping_shifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.Extras
import kotlinx.android.synthetic.main.fragment_logs.*

class OverlappingShiftsFragment : BaseFragment() {

    companion object {
        /**
         * The ids go into the arguments bundle so they survive fragment recreation, and
         * onViewCreated reads them back.
         */
        fun newInstance(organizationId: String, requestId: String) =
            OverlappingShiftsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.REQUEST_ID, requestId)
                }
            }
    }

    private val viewModel by viewModels<OverlappingShiftsViewModel>()
    private lateinit var adapter: OverlappingShiftsAdapter

    // The host sets this listener, and while it is null the toolbar close icon does nothing.
    var onCloseClickedListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_logs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID, "")
        viewModel.requestId = requireArguments().getString(Extras.REQUEST_ID, "")
        setupViews()
        bindObserver()
        viewModel.overlappingShifts.fetch()
    }

    private fun setupViews() {
        appBarLayout.setCollapsedTitle(getString(R.string.requests_time_off_overlapping_shifts))
        expandedToolbarTitleView.text = getString(R.string.requests_time_off_overlapping_shifts)
        toolbar.run {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener {
                onCloseClickedListener?.invoke()
            }
        }
        // Pull-to-refresh is switched off, so the swipe gesture from the shared layout cannot
        // start a reload.
        swipeRefreshLayout.isEnabled = false

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = OverlappingShiftsAdapter()
        recyclerView.adapter = adapter
        // The blank state stays hidden until a result arrives, so it does not show while loading.
        blankStateView.hide()
    }

    private fun bindObserver() {
        // A loading status starts the shimmer placeholders, and any other status stops and hides
        // them.
        viewModel.overlappingShifts.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) {
                placeholdersLayout.startShimmer()
                placeholdersLayout.show()
            } else {
                placeholdersLayout.hide()
                placeholdersLayout.stopShimmer()
            }
            // If the first load fails, the adapter is still empty, so the blank state appears and
            // the snackbar reports the error.
            if (resource.status == Status.ERROR) {
                showBlankStateIfNeeded()
                ApiErrorHandler.handleWithSnackbar(activity, mainContainerLayout, resource.retrofitErrors)
            }
            if (resource.status == Status.SUCCESS) {
                // If any link in this chain is null, nothing is added, and the next line then
                // shows the blank state for an empty adapter.
                resource.data?.organization?.leaveRequest?.overlappingShifts?.items?.let { items ->
                    adapter.addData(items)
                }
                showBlankStateIfNeeded()
            }
        }
    }

    // Visibility follows everything the adapter holds, not just the latest response.
    private fun showBlankStateIfNeeded() {
        if (adapter.data.isEmpty()) {
            blankStateView.show()
        } else {
            blankStateView.hide()
        }
    }
}
