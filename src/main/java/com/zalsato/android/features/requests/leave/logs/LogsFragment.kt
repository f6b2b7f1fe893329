/*
 * Shows a leave request's log entries as an infinitely scrolling list built on the shared Groupie
 * fragment base. Arguments written by newInstance are copied into LogsViewModel in setArguments.
 * The toolbar's navigation icon follows the chosen navigation type. Each fetched query response is
 * unpacked and handed to the view model's updateData.
 */
package com.zalsato.android.features.requests.leave.logs

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentLogsBinding
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieFragment
import com.zalsato.android.graphql.LeaveRequestLogEntriesQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class LogsFragment : BaseInfiniteGroupieFragment<LogsViewModel, FragmentLogsBinding, LeaveRequestLogEntriesQuery.Data>() {
    override val viewModel: LogsViewModel by viewModels()

    override fun provideViewBinding(view: View): FragmentLogsBinding = FragmentLogsBinding.bind(view)

    override fun provideLayoutResId(): Int = R.layout.fragment_logs

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    override fun provideBlankStateView(): View = binding.blankStateView

    override fun setArguments() {
        // A missing id becomes an empty string rather than failing here, so the view model's
        // lateinit id fields always get a value.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID) ?: ""
        viewModel.requestId = requireArguments().getString(Extras.REQUEST_ID) ?: ""
        // The !! throws if the bundle lacks a navigation type; newInstance always stores one,
        // defaulting to CloseButton.
        viewModel.navigationButtonType = BundleCompat.getParcelable(requireArguments(), Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    override fun setupToolbar() {
        binding.appBarLayout.setCollapsedTitle(getString(R.string.logs_title))
        binding.expandedToolbarTitleView.text = getString(R.string.logs_title)

        val toolbar = binding.appBarLayout.binding.toolbar
        // Uses the navigationButtonType assigned in setArguments; until that runs it holds the
        // view model's default CloseButton.
        toolbar.setNavigationIcon(viewModel.navigationButtonType.navigationIcon)
        toolbar.setNavigationOnClickListener {
            // Without a close listener, navigation falls back to the activity's back handling
            if (onCloseClickedListener == null) {
                activity?.onBackPressed()
            }
            // When a listener is set, it alone handles the click; when it is null, this safe call
            // does nothing.
            onCloseClickedListener?.invoke()
        }
    }

    override fun onDataFetched(response: LeaveRequestLogEntriesQuery.Data) {
        // If organization, leaveRequest or logEntries is null, the response is ignored and the
        // view model keeps its current items.
        response.organization?.leaveRequest?.logEntries?.let {
            viewModel.updateData(
                newItems = it.items,
                pageMetadataInput = it.page,
                hasNextPage = it.hasNextPage
            )
        }
    }

    companion object {
        /**
         * Writes the same Extras keys that setArguments reads back, so the two must stay in step.
         */
        fun newInstance(organizationId: String, requestId: String, navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton): LogsFragment {
            val fragment = LogsFragment()

            val args = Bundle()
            args.putString(Extras.ORGANIZATION_ID, organizationId)
            args.putString(Extras.REQUEST_ID, requestId)
            args.putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
            fragment.arguments = args

            return fragment
        }
    }
}
