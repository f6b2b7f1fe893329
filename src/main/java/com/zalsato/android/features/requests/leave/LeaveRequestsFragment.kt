package com.zalsato.android.features.requests.leave

import androidx.fragment.app.viewModels
import com.zalsato.android.features.requests.RequestsListFragment
import com.zalsato.android.features.requests.leave.new_edit.NewEditLeaveRequestFormActivity
import com.zalsato.android.graphql.LeaveRequestsQuery

/**
 * The organization's leave requests for a manager (see [RequestsListFragment]); a tap on a request
 * opens it in the leave request form.
 */
class LeaveRequestsFragment : RequestsListFragment<LeaveRequestItem, LeaveRequestsQuery.Data>() {
    companion object {
        fun newInstance(organizationId: String): LeaveRequestsFragment {
            return LeaveRequestsFragment().apply { arguments = organizationArguments(organizationId) }
        }
    }

    private val viewModel: LeaveRequestsViewModel by viewModels()
    private lateinit var adapter: LeaveRequestsAdapter

    override val fetcher get() = viewModel.leaveRequests
    override var query: String?
        get() = viewModel.query
        set(value) { viewModel.query = value }
    override val rows get() = viewModel.items

    override fun setOrganizationId(organizationId: String) {
        viewModel.organizationId = organizationId
    }

    override fun createAdapter(): LeaveRequestsAdapter {
        adapter = LeaveRequestsAdapter(viewModel.items)
        adapter.setOnItemClickListener { _, _, position ->
            (viewModel.items[position] as? LeaveRequestItem.Item)?.let { showLeaveRequest(it.leaveRequest.id) }
        }
        return adapter
    }

    override fun readPage(data: LeaveRequestsQuery.Data?): Pair<List<LeaveRequestItem>, Boolean>? {
        val leaveRequests = data?.organization?.leaveRequests ?: return null
        // The organization's own setting, from the session: an all-day end is shown as is when its
        // day start and day end fall on the same date.
        val sameDay = viewModel.provideRequestsManagerMember()?.organization?.sameDayStartAndDayEndDate == true
        return leaveRequests.items.map { LeaveRequestItem.Item(it.leaveRequestFragment, sameDay) } to leaveRequests.hasNextPage
    }

    override fun showRows() {
        adapter.notifyDataSetChanged()
    }

    private fun showLeaveRequest(leaveRequestId: String) {
        showRequest(
            NewEditLeaveRequestFormActivity.newIntent(
                context = requireContext(),
                organizationId = viewModel.organizationId,
                leaveRequestId = leaveRequestId,
            )
        )
    }
}
