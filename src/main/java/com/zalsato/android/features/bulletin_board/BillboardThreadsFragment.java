/*
 * Shows one organization's bulletin board threads as a list that can be searched, filtered by tag,
 * refreshed by pulling down and extended by scrolling to the end. Threads, tags and paging meta
 * live in a ViewModel, so they outlast a recreated view; the search text and selected tag go into
 * the saved instance bundle instead. A fresh load resets the meta (and usually the thread list)
 * and requests that meta's page. Reaching the list end requests the meta's next page and appends
 * it. Each response overwrites tags and meta, appends threads, and then either rebuilds the
 * adapter or only notifies it.
 */
package com.zalsato.android.features.bulletin_board;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.databinding.FragmentBillboardThreadsBinding;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.BillboardTag;
import com.zalsato.android.models.BillboardThread;
import com.zalsato.android.models.BillboardThreads;
import com.zalsato.android.models.Paginable;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.Utils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Registers itself as the refresh listener and the row click listener, so both gestures are
 * handled by the methods below.
 */
public class BillboardThreadsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * Request code passed to startActivityForResult in onItemClick; onActivityResult only acts on
     * results carrying this code.
     */
    public static final int SHOW_BILLBOARD_THREAD = 1;

    private FragmentBillboardThreadsBinding binding;
    /**
     * Progress circle in the list footer: INVISIBLE keeps its space while more pages may exist,
     * GONE removes it once every thread is loaded.
     */
    private CircleProgressBar footerLoadingView;

    private BillboardThreadsAdapter adapter;

    private String searchQuery;
    private String selectedTagId;
    private String organizationId;
    private BillboardThreadsViewModel model;
    /**
     * Latest request, kept so that a new load or onDestroy can cancel it.
     */
    private ApiCall<BillboardThreads> getBillboardThreadsCall;
    /**
     * Set when a next-page load starts and cleared in every callback path; while true, onScroll
     * starts no further page loads.
     */
    private boolean isAppending;

    /**
     * onViewCreated reads the organization id with requireArguments, so the fragment must carry
     * these arguments.
     */
    public static BillboardThreadsFragment newInstance(String organizationId) {
        BillboardThreadsFragment fragment = new BillboardThreadsFragment();
        Bundle args = new Bundle();
        args.putString(Extras.ORGANIZATION_ID, organizationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called and the filter action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBillboardThreadsBinding.inflate(inflater, container, false);
        // Inflated with the list as parent only for layout params, then added as a footer with
        // null data and not selectable, so getItemAtPosition returns null for that row.
        View footerView = inflater.inflate(R.layout.partial_loading, binding.list, false);
        footerLoadingView = footerView.findViewById(R.id.view_loading_circle);
        binding.list.addFooterView(footerView, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary));

        // Search text and tag are restored before the first request so that the request uses them.
        this.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        model = new ViewModelProvider(this).get(BillboardThreadsViewModel.class);

        // If the ViewModel already holds threads, as after a rotation, they are shown with no
        // network call. Otherwise a new Data is created and loaded without resetting threads;
        // onResponse creates the list, which is still null.
        boolean hasNoThread = model.getData() == null || model.getData().getThreads() == null;

        if (!hasNoThread) {
            setupView();
            showBlankStateIfNeeded();
        } else {
            model.setData(new BillboardThreadsViewModel.Data());
            getBillboardThreads(true, false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery);
        outState.putString(Extras.SELECTED_FILTER, selectedTagId);
    }

    public void restoreState(Bundle savedInstanceState) {
        searchQuery = savedInstanceState.getString(Extras.SEARCH_PREVIOUS_TERMS);
        selectedTagId = savedInstanceState.getString(Extras.SELECTED_FILTER);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (!isAdded()) {
            return;
        }

        inflater.inflate(R.menu.menu_billboard_threads, menu);
        MenuItem filters = menu.findItem(R.id.action_filter);
        // The filter action shows only after tags have loaded; setupView invalidates the menu so
        // this runs again once they arrive. A solid icon marks an active tag filter.
        if (model.getData() != null && model.getData().getTags().size() > 0) {
            Drawable drawable;
            if (selectedTagId != null) {
                drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_filter_solid_menu);
            } else {
                drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_filter_menu);
            }
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(drawable, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary));
                filters.setIcon(drawable);
            }
            filters.setVisible(true);
        } else {
            filters.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            // The menu item's view is found through the activity, whose toolbar hosts it, so the
            // popup opens under the action.
            View anchor = requireActivity().findViewById(R.id.action_filter);
            PopupMenu popupMenu = new PopupMenu(requireActivity(), anchor);
            setupFiltersMenu(popupMenu);
            popupMenu.show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive later check for a null binding so they do not touch views that are
        // gone.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();

        // Cancels any pending thread request when the fragment is destroyed.
        if (getBillboardThreadsCall != null) {
            getBillboardThreadsCall.cancel();
        }
    }

    @Override
    public void onRefresh() {
        if (organizationId != null) {
            // A pull refresh rebuilds the adapter and clears the thread list before requesting it
            // again.
            getBillboardThreads(true);
        }
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            // Deferred until the layout's message queue runs; the fragment may be detached by
            // then, hence the second check.
            binding.swipeRefreshLayout.post(() -> {
                if (isAdded() && binding != null) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // The spinner stays visible for 800 ms more, then is hidden only if the view still exists.
        new Handler().postDelayed(() -> {
            if (!isAdded() || binding == null) {
                return;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }, 800);
    }

    private void showFooterLoading() {
        if (footerLoadingView != null && footerLoadingView.getVisibility() != View.VISIBLE) {
            footerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideFooterLoading() {
        if (footerLoadingView != null) {
            footerLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results that carry data are used; cancelled results leave the rows unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        String action = data.getStringExtra(Extras.ACTION);

        switch (requestCode) {
            case SHOW_BILLBOARD_THREAD:
                // The position is the one onItemClick put in the intent, so it indexes the list
                // the same way; the default of -1 skips everything.
                int position = data.getIntExtra(Extras.BILLBOARD_THREAD_POSITION, -1);
                if (position >= 0) {
                    BillboardThread thread = (BillboardThread) binding.list.getItemAtPosition(position);
                    if (thread == null) {
                        return;
                    }

                    // The user comments and change the number of comments
                    if (action != null && action.equals(getString(R.string.ACTION_COMMENT))) {
                        thread.setCommentsCount(data.getIntExtra(Extras.COMMENTS_COUNT, thread.getCommentsCount()));
                        adapter.notifyDataSetChanged();
                    }

                    // The user opened the thread
                    if (data.getBooleanExtra(Extras.BILLBOARD_THREAD_SEEN, false)) {
                        thread.setUnread(false);
                        adapter.notifyDataSetChanged();
                    }

                    // The user confirmed his acknowledgement of the thread
                    if (data.getBooleanExtra(Extras.BILLBOARD_THREAD_ACKNOWLEDGED, false)) {
                        thread.setUnconfirmed(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Tapping the footer gives null here, so nothing opens.
        BillboardThread thread = (BillboardThread) binding.list.getItemAtPosition(position);

        if (thread != null) {
            // The row position travels with the intent and comes back in the result, so that row
            // can be updated.
            Intent intent = BillboardThreadActivity.newIntent(getActivity(), thread.getOrganizationId(), thread.getId(), position);
            startActivityForResult(intent, SHOW_BILLBOARD_THREAD);
            ActivityExtensionsKt.rightToLeftTransition(requireActivity());
        }
    }

    private void setupView() {
        // A new adapter is built over the model's thread list each time a load replaces the
        // adapter.
        adapter = new BillboardThreadsAdapter(getActivity(), model.getData().getThreads());
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(this);
        binding.list.setFooterDividersEnabled(false);

        setupLoadMore();
        setupSearchView();
        showBlankStateIfNeeded();

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    protected void setupLoadMore() {
        binding.list.setOnScrollListener(null);
        binding.list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isAppending) {
                    return;
                }

                // True once the last visible row reaches the end. The count includes the footer:
                // with 20 threads the total is 21, so first 12 plus 9 visible gives 21 and the
                // next page loads. A null next page in meta means no more pages.
                if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                    if (model.getData() != null && model.getData().getMeta().getNextPage() != null) {
                        isAppending = true;
                        loadMoreThreads(model.getData().getMeta().getNextPage());
                    }
                }
            }
        });

        // Sets the footer to match the data currently loaded.
        updateFooterLoadingVisibility();
    }

    private void setupFiltersMenu(PopupMenu popupMenu) {
        if (model.getData() != null && model.getData().getTags().size() > 0) {
            // Item 0 is "all". Tag i gets id i + 1, so the click handler subtracts 1: the third
            // tag, index 2, has id 3.
            int groupId = 0;
            popupMenu.getMenu().add(groupId, groupId, groupId, getString(R.string.bulletin_board_categories_all));
            for (int i = 0; i < model.getData().getTags().size(); i++) {
                BillboardTag billboardTag = model.getData().getTags().get(i);
                popupMenu.getMenu().add(groupId, i + 1, i + 1, billboardTag.getName());
            }

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    int menuItemIndex = item.getItemId();

                    if (menuItemIndex == 0) {
                        selectedTagId = null;
                        getBillboardThreads(true);
                        return true;
                    } else if (model.getData() != null && model.getData().getTags().size() > 0) {
                        BillboardTag tag = model.getData().getTags().get(menuItemIndex - 1);
                        if (tag != null) {
                            selectedTagId = tag.getId();
                        }
                        getBillboardThreads(true);
                        return true;
                    }

                    return false;
                }
            });
        }
    }

    private void setupSearchView() {
        // Submitting only hides the keyboard; the lambdas return null for the Kotlin listener's
        // result type.
        binding.inlineSearchBar.setOnQuerySubmitListener(query -> {
            Utils.INSTANCE.hideSoftKeyboard(binding.inlineSearchBar);
            return null;
        });

        // Each change of the query starts a full reload, and that reload cancels the request still
        // pending.
        binding.inlineSearchBar.setOnQueryChangeListener(query -> {
            searchQuery = query;
            getBillboardThreads(true);
            return null;
        });
    }

    /**
     * Default path: replace or notify as asked, always clearing the loaded threads.
     */
    private void getBillboardThreads(boolean shouldReplaceAdapter) {
        getBillboardThreads(shouldReplaceAdapter, true);
    }

    private void getBillboardThreads(boolean shouldReplaceAdapter, boolean shouldResetThreads) {
        if (!isAdded()) {
            return;
        }

        // Only one request is kept at a time; the previous one is cancelled before a new one
        // starts.
        if (getBillboardThreadsCall != null) {
            getBillboardThreadsCall.cancel();
        }

        showLoading();
        // Replays the list's layout animation at the next layout pass.
        binding.list.scheduleLayoutAnimation();

        // A fresh meta sets page and items per page back to those of a new Paginable.Meta, and
        // drops any old next page so scrolling cannot request it.
        model.getData().setMeta(new Paginable.Meta());

        if (shouldResetThreads) {
            model.getData().setThreads(new ArrayList<>());
        }

        getBillboardThreads(model.getData().getMeta().getPage(), shouldReplaceAdapter);
    }

    /**
     * Appends, so the adapter that already exists is only notified.
     */
    private void loadMoreThreads(int page) {
        showFooterLoading();
        getBillboardThreads(page, false);
    }

    private void getBillboardThreads(int page, boolean shouldReplaceAdapter) {

        // Query and tag are sent as they are, null included, with the page and the items per page
        // from the current meta.
        getBillboardThreadsCall = ZalsatoApiClient.INSTANCE.getBillboardThreadService().getBillboardThreads(organizationId, page, model.getData().getMeta().getIpp(), searchQuery, selectedTagId);
        getBillboardThreadsCall.enqueue(getActivity(), new ApiCallback<BillboardThreads>() {
            @Override
            public void onResponse(Response<BillboardThreads> response) {
                if (!isAdded()) {
                    return;
                }

                // The first load from onViewCreated leaves threads null, so the list is created
                // here.
                if (model.getData().getThreads() == null) {
                    model.getData().setThreads(new ArrayList<>());
                }

                List<BillboardThread> billboardThreads = response.body().getList();
                // Tags and meta come from the latest response, so next page and total count always
                // describe the page just received.
                model.getData().setTags(response.body().getBillboardTags());
                model.getData().setMeta(response.body().getMeta());

                if (billboardThreads != null) {
                    model.getData().getThreads().addAll(billboardThreads);
                }

                // With no view, the model is still updated, so a recreated view shows the data
                // without a reload.
                if (binding == null) {
                    isAppending = false;
                    return;
                }

                if (shouldReplaceAdapter) {
                    setupView();
                } else {
                    adapter.notifyDataSetChanged();

                    // Example: total 45 with 40 loaded leaves the footer INVISIBLE; after the last
                    // 5 arrive, the count is 45 and it becomes GONE.
                    if (model.getData().getThreads().size() == model.getData().getMeta().getTotalCount()) {
                        footerLoadingView.setVisibility(View.GONE);
                    } else {
                        hideFooterLoading();
                    }
                }
                showBlankStateIfNeeded();
                hideLoading();
                isAppending = false;
            }

            @Override
            public void onError(Response<?> response) {
                if (!isAdded()) {
                    return;
                }
                if (binding == null) {
                    isAppending = false;
                    return;
                }

                ApiErrorHandler.handleWithSnackbar(getActivity(), response);

                // A replacing load rebuilds the adapter even on error, so a list just cleared
                // appears empty and the blank state can show.
                if (shouldReplaceAdapter) {
                    setupView();
                } else {
                    hideFooterLoading();
                }
                showBlankStateIfNeeded();
                hideLoading();
                isAppending = false;
            }
        });
    }

    private void updateFooterLoadingVisibility() {
        // Threads not yet loaded, or fewer than the total, keep the footer's space; an exact match
        // removes it.
        if (model.getData().getThreads() == null || model.getData().getThreads().size() != model.getData().getMeta().getTotalCount()) {
            footerLoadingView.setVisibility(View.INVISIBLE);
        } else {
            footerLoadingView.setVisibility(View.GONE);
        }
    }

    private void showBlankStateIfNeeded() {
        binding.noResultsView.setVisibility(View.GONE);
        binding.upsellBlankStateInclude.blankStateContainerLayout.setVisibility(View.GONE);

        // Nothing shows while threads are null (not loaded) or when at least one exists.
        if (model.getData().getThreads() == null || model.getData().getThreads().size() != 0) {
            return;
        }

        // An empty result for a non-empty search shows the no-results view; any other empty list
        // shows the upsell blank state.
        if (searchQuery != null && !searchQuery.isEmpty()) {
            binding.noResultsView.setVisibility(View.VISIBLE);
        } else {
            binding.upsellBlankStateInclude.blankStateContainerLayout.setVisibility(View.VISIBLE);
        }
    }
}
