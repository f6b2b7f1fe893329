/*
 * The base fragment drives fetching, paging, refresh and the blank state through the views this
 * class provides. Each page that arrives is handed to the view model with its page info and
 * next-page flag. Marking all as read runs through the view model's markAllAsRead fetcher. Its
 * result sets the session's unread count and forces a full refetch.
 */
package com.zalsato.android.features.notifications_center

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentNotificationsCenterBinding
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieFragment
import com.zalsato.android.graphql.ActivityViewsQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.utils.SnackbarShop

/**
 * The user's notifications, newest first, page after page; the toolbar marks them all read.
 */
class NotificationsCenterFragment :
    BaseInfiniteGroupieFragment<NotificationsCenterViewModel, FragmentNotificationsCenterBinding, ActivityViewsQuery.Data>() {

    companion object {
        fun newInstance() = NotificationsCenterFragment()
    }

    /**
     * Scoped to this fragment, not shared with the activity.
     */
    override val viewModel: NotificationsCenterViewModel by viewModels()

    override fun provideViewBinding(view: View): FragmentNotificationsCenterBinding = FragmentNotificationsCenterBinding.bind(view)

    override fun provideLayoutResId(): Int = R.layout.fragment_notifications_center

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    override fun provideBlankStateView(): View = binding.blankStateView

    /**
     * The notifications centre takes no arguments.
     */
    override fun setArguments() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.blankStateView.titleText = getString(R.string.notifications_center_blank_state)
        // Observes with the view's lifecycle, so the observer goes away with the view.
        bindMarkAllObserver()
    }

    override fun setupToolbar() {
        binding.appBarLayout.setCollapsedTitle(getString(R.string.notifications_center_title))
        binding.expandedToolbarTitleView.text = getString(R.string.notifications_center_title)

        val toolbar = binding.appBarLayout.binding.toolbar
        toolbar.setNavigationIcon(NavigationButtonType.BackButton.navigationIcon)
        toolbar.setNavigationOnClickListener {
            // Back runs only when no close listener is set; when one is set, only the listener
            // runs.
            if (onCloseClickedListener == null) {
                activity?.onBackPressed()
            }
            onCloseClickedListener?.invoke()
        }
        toolbar.inflateMenu(R.menu.menu_notifications_center)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_mark_all) {
                // Starts the mutation; its result arrives in bindMarkAllObserver.
                viewModel.markAllAsRead.call()
                true
            } else {
                false
            }
        }
    }

    override fun onDataFetched(response: ActivityViewsQuery.Data) {
        // A response with no activity views leaves the list unchanged.
        response.me.activityViews?.let {
            viewModel.updateData(
                newItems = it.items,
                pageMetadataInput = it.page,
                hasNextPage = it.hasNextPage
            )
        }
    }

    private fun bindMarkAllObserver() {
        viewModel.markAllAsRead.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The mutation returns the count still unread, and a missing count is taken as
                    // 0.
                    Session.notificationsCount = resource.data ?: 0
                    SnackbarShop.serveSuccess(requireContext(), getString(R.string.notifications_center_mark_all_success))
                    // The forced refetch redraws the rows, so notifications lose their bold once
                    // read.
                    viewModel.fetchData(forceRefresh = true)
                }
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                else -> {}
            }
        }
    }
}
