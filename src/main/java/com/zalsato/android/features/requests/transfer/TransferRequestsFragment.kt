/*
 * Lists the organization's transfer requests for a manager by plugging a view model and a Groupie
 * adapter into the shared list fragment. The fetcher, search query and rows live in
 * TransferRequestsViewModel, so they outlive a configuration change. readPage turns each response
 * into items plus a has-next-page flag, and showRows hands the view model's rows to the adapter. A
 * tap opens the pending screen or the read-only screen, chosen by the request's status.
 */
package com.zalsato.android.features.requests.transfer

import androidx.fragment.app.viewModels
import com.zalsato.android.features.requests.RequestsListFragment
import com.zalsato.android.features.requests.transfer.show.ShowTransferRequestActivity
import com.zalsato.android.features.requests.transfer.show.ShowTransferRequestPendingActivity
import com.zalsato.android.graphql.TransferRequestsQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.xwray.groupie.GroupieAdapter

/**
 * The organization's shift transfer requests for a manager; see [RequestsListFragment].
 */
class TransferRequestsFragment : RequestsListFragment<TransferRequestItem, TransferRequestsQuery.Data>() {
    companion object {
        fun newInstance(organizationId: String): TransferRequestsFragment {
            return TransferRequestsFragment().apply { arguments = organizationArguments(organizationId) }
        }
    }

    private val viewModel: TransferRequestsViewModel by viewModels()
    private val adapter = GroupieAdapter()

    override val fetcher get() = viewModel.transferRequests
    /**
     * Reads and writes go straight to the view model, so the search text survives the fragment
     * being recreated.
     */
    override var query: String?
        get() = viewModel.query
        set(value) { viewModel.query = value }
    override val rows get() = viewModel.transferRequestItems

    /**
     * Must be called before the first fetch, since the view model's lateinit id is read inside the
     * fetch parameters.
     */
    override fun setOrganizationId(organizationId: String) {
        viewModel.organizationId = organizationId
    }

    override fun createAdapter() = adapter.apply {
        // Taps on any other kind of item are ignored.
        setOnItemClickListener { item, _ ->
            val request = (item as? TransferRequestItem)?.transferRequest ?: return@setOnItemClickListener
            // As a request's notification opens it: a pending one to be handled, another to be read.
            showRequest(
                if (request.status == RequestStatus.pending) {
                    // The sub type is passed so the pending screen knows whether it shows an offer
                    // or a swap before the request loads.
                    ShowTransferRequestPendingActivity.newIntent(requireContext(), viewModel.organizationId, request.id, request.subType)
                } else {
                    // The known status is passed so the read-only screen can ask for the approved
                    // suggestion in its first query.
                    ShowTransferRequestActivity.newIntent(requireContext(), viewModel.organizationId, request.id, request.status)
                }
            )
        }
    }

    /**
     * A response with no organization or no request list yields null rather than an empty page.
     */
    override fun readPage(data: TransferRequestsQuery.Data?) = data?.organization?.transferRequests?.let { requests ->
        requests.items.map { TransferRequestItem(it.transferRequestFragment) } to requests.hasNextPage
    }

    override fun showRows() {
        // replaceAll replaces the whole adapter content with the rows, rather than appending to
        // it.
        adapter.replaceAll(rows)
    }
}
