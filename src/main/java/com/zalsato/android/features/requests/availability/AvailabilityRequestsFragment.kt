/*
 * Binds RequestsListFragment's abstract members to AvailabilityRequestsViewModel: the fetcher,
 * query and rows all live in the view model, and this fragment only turns each page into items and
 * shows them in a GroupieAdapter.
 */
package com.zalsato.android.features.requests.availability

import androidx.fragment.app.viewModels
import com.zalsato.android.features.requests.RequestsListFragment
import com.zalsato.android.features.requests.availability.show.ShowAvailabilityRequestActivity
import com.zalsato.android.graphql.AvailabilityRequestsQuery
import com.xwray.groupie.GroupieAdapter

/**
 * The organization's availability requests for a manager (see [RequestsListFragment]); a tap on a
 * request opens it.
 */
class AvailabilityRequestsFragment : RequestsListFragment<AvailabilityRequestItem, AvailabilityRequestsQuery.Data>() {
    companion object {
        fun newInstance(organizationId: String): AvailabilityRequestsFragment {
            return AvailabilityRequestsFragment().apply { arguments = organizationArguments(organizationId) }
        }
    }

    private val viewModel: AvailabilityRequestsViewModel by viewModels()
    /**
     * A field of the fragment, so createAdapter returns this same instance each time the view is
     * created again.
     */
    private val adapter = GroupieAdapter()

    override val fetcher get() = viewModel.availabilityRequests
    override var query: String?
        get() = viewModel.query
        set(value) { viewModel.query = value }
    override val rows get() = viewModel.availabilityRequestItems

    override fun setOrganizationId(organizationId: String) {
        viewModel.organizationId = organizationId
    }

    override fun createAdapter() = adapter.apply {
        setOnItemClickListener { item, _ ->
            val request = (item as? AvailabilityRequestItem)?.availabilityRequest ?: return@setOnItemClickListener
            showRequest(ShowAvailabilityRequestActivity.newIntent(requireContext(), viewModel.organizationId, request.id, request.status))
        }
    }

    /**
     * Null data, organization or list gives null, which updateData takes as nothing to add;
     * otherwise the items are paired with hasNextPage, such as three items and true.
     */
    override fun readPage(data: AvailabilityRequestsQuery.Data?) = data?.organization?.availabilityListRequests?.let { requests ->
        requests.items.map { AvailabilityRequestItem(it.availabilityRequestFragment) } to requests.hasNextPage
    }

    override fun showRows() {
        // replaceAll draws from the whole row list each time, so rows cleared by a first page or
        // added by a later one both show.
        adapter.replaceAll(rows)
    }
}
