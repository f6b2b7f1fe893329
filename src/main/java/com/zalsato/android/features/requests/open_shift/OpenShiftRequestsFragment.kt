/*
 * Shows open-shift request rows from the view model in one GroupieAdapter. readPage turns each
 * result page into rows plus a has-next-page flag, and showRows replaces the adapter's contents
 * with all rows.
 */
package com.zalsato.android.features.requests.open_shift

import androidx.fragment.app.viewModels
import com.zalsato.android.features.requests.RequestsListFragment
import com.zalsato.android.features.requests.open_shift.show.ShowOpenShiftRequestActivity
import com.zalsato.android.graphql.OpenShiftRequestsQuery
import com.xwray.groupie.GroupieAdapter

/**
 * The organization's open-shift requests for a manager (see [RequestsListFragment]); a tap on a
 * request opens it.
 */
class OpenShiftRequestsFragment : RequestsListFragment<OpenShiftRequestItem, OpenShiftRequestsQuery.Data>() {
    companion object {
        fun newInstance(organizationId: String): OpenShiftRequestsFragment {
            return OpenShiftRequestsFragment().apply { arguments = organizationArguments(organizationId) }
        }
    }

    private val viewModel: OpenShiftRequestsViewModel by viewModels()
    /**
     * The adapter is made once per fragment instance; createAdapter configures and returns this
     * same object.
     */
    private val adapter = GroupieAdapter()

    override val fetcher get() = viewModel.openShiftRequests
    override var query: String?
        get() = viewModel.query
        set(value) { viewModel.query = value }
    override val rows get() = viewModel.openShiftRequestItems

    override fun setOrganizationId(organizationId: String) {
        viewModel.organizationId = organizationId
    }

    override fun createAdapter() = adapter.apply {
        // Taps on anything other than an OpenShiftRequestItem are ignored. The request's current
        // status goes along with its id.
        setOnItemClickListener { item, _ ->
            val request = (item as? OpenShiftRequestItem)?.openShiftRequest ?: return@setOnItemClickListener
            showRequest(ShowOpenShiftRequestActivity.newIntent(requireContext(), viewModel.organizationId, request.id, request.status))
        }
    }

    /**
     * Returns null when the organization or its openShiftRequests is missing from the data.
     */
    override fun readPage(data: OpenShiftRequestsQuery.Data?) = data?.organization?.openShiftRequests?.let { requests ->
        requests.items.map { OpenShiftRequestItem(it.openShiftRequestFragment) } to requests.hasNextPage
    }

    override fun showRows() {
        adapter.replaceAll(rows)
    }
}
