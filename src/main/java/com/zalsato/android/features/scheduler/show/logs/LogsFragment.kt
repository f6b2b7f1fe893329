/*
 * Pages through a shift's log entries using BaseInfiniteGroupieFragment, supplying it with the
 * layout, binding, refresh layout, list and blank-state view. setArguments copies the ids into
 * LogsViewModel for its fetcher. setupToolbar titles the drawer and wires the close button.
 * onDataFetched hands each reply's items and page data to viewModel.updateData.
 */
package com.zalsato.android.features.scheduler.show.logs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentLogsBinding
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieFragment
import com.zalsato.android.graphql.ShiftLogEntriesQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

/**
 * The history of a shift, shown in the end drawer of the shift screen; its close button calls
 * onCloseClickedListener, or goes back without one.
 */
class LogsFragment : BaseInfiniteGroupieFragment<LogsViewModel, FragmentLogsBinding, ShiftLogEntriesQuery.Data>() {
    /**
     * Scoped to this fragment, so the pages already loaded outlive configuration changes.
     */
    override val viewModel: LogsViewModel by viewModels()

    override fun provideViewBinding(view: View): FragmentLogsBinding = FragmentLogsBinding.bind(view)

    override fun provideLayoutResId(): Int = R.layout.fragment_logs

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    override fun provideBlankStateView(): View = binding.blankStateView

    /**
     * Both ids must be set before the view model's fetcher builds its params. The shift id is
     * stored in itemId, and a missing argument throws.
     */
    override fun setArguments() {
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.itemId = requireArguments().getString(Extras.SHIFT_ID)!!
    }

    override fun setupToolbar() {
        binding.appBarLayout.setCollapsedTitle(getString(R.string.logs_title))
        binding.expandedToolbarTitleView.text = getString(R.string.logs_title)

        val toolbar = binding.appBarLayout.binding.toolbar
        toolbar.setNavigationIcon(NavigationButtonType.CloseButton.navigationIcon)
        // Without a listener the button goes back. With one, only the listener runs, and the
        // invoke below does nothing when it is null.
        toolbar.setNavigationOnClickListener {
            if (onCloseClickedListener == null) {
                activity?.onBackPressed()
            }
            onCloseClickedListener?.invoke()
        }
    }

    /**
     * A reply lacking the organization, the shift or its log entries is ignored, so the list stays
     * as it was.
     */
    override fun onDataFetched(response: ShiftLogEntriesQuery.Data) {
        response.organization?.shift?.logEntries?.let {
            // The page value and hasNextPage are taken from the reply, not from the request.
            viewModel.updateData(
                newItems = it.items,
                pageMetadataInput = it.page,
                hasNextPage = it.hasNextPage
            )
        }
    }

    companion object {
        /**
         * itemId is stored under Extras.SHIFT_ID, the key setArguments reads back.
         */
        fun newInstance(organizationId: String, itemId: String) = LogsFragment().apply {
            arguments = bundleOf(
                Extras.ORGANIZATION_ID to organizationId,
                Extras.SHIFT_ID to itemId
            )
        }
    }
}
