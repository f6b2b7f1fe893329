/*
 * Gives list screens a pull-to-refresh spinner at the top and a progress circle in a list footer.
 * onCreateView inflates the swipe-refresh list layout, onViewCreated looks up its views and
 * attaches the footer, and onActivityCreated then wires the refresh listener and spinner color, so
 * it relies on the views found earlier. Pagination state (total, page, ipp) is written into the
 * saved-instance bundle and is read back only when restoreState is called with that bundle.
 */
package com.zalsato.android.features.shared;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalsato.android.R;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.Extras;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public abstract class BaseTwoWaysLoadingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    protected CircleProgressBar footerLoadingView;
    protected SwipeRefreshLayout swipeRefreshContainer;
    protected ListView listView;
    protected TextView emptyView;
    protected int total;
    protected int page;
    /**
     * Page size starts at 20, but restoreState replaces it with whatever the bundle holds.
     */
    protected int ipp = 20;
    protected boolean isAppending;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_default_swipe_refresh_listview, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshContainer = view.findViewById(R.id.swipe_refresh_container);
        listView = view.findViewById(android.R.id.list);
        emptyView = view.findViewById(R.id.empty);

        // The listView is passed as parent only to supply layout params; attachToRoot is false, so
        // the footer is attached separately below.
        View footer = LayoutInflater.from(requireContext()).inflate(R.layout.partial_loading, listView, false);
        footerLoadingView = footer.findViewById(R.id.view_loading_circle);

        if (listView != null) {
            // The footer is added with isSelectable false, so the loading row is not selectable.
            listView.addFooterView(footer, null, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The swipeRefreshContainer was looked up in onViewCreated, which runs before this
        // callback.
        swipeRefreshContainer.setOnRefreshListener(this);
        swipeRefreshContainer.setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(Extras.PAGINATION_TOTAL, total);
        outState.putInt(Extras.PAGINATION_PAGE, page);
        outState.putInt(Extras.PAGINATION_IPP, ipp);
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle without these entries sets total,
     * page and even ipp to 0.
     */
    public void restoreState(Bundle savedState) {
        total = savedState.getInt(Extras.PAGINATION_TOTAL);
        page = savedState.getInt(Extras.PAGINATION_PAGE);
        ipp = savedState.getInt(Extras.PAGINATION_IPP);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showLoading() {
        if (swipeRefreshContainer != null) {
            // Posting to the view runs setRefreshing on its message queue instead of at once; the
            // field is checked again because the lambda runs later.
            swipeRefreshContainer.post(() -> {
                if (swipeRefreshContainer != null) {
                    swipeRefreshContainer.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // The no-argument Handler posts to the calling thread's Looper, so the spinner stays at
        // least 800 ms after this call, and a showLoading made within those 800 ms is turned off
        // when this runs.
        new Handler().postDelayed(() -> {
            if (swipeRefreshContainer != null) {
                swipeRefreshContainer.setRefreshing(false);
            }
        }, 800);
    }

    protected void showFooterLoading() {
        // Visibility is only changed when the footer is not already showing.
        if (footerLoadingView != null && footerLoadingView.getVisibility() != View.VISIBLE) {
            footerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideFooterLoading() {
        if (footerLoadingView != null) {
            // INVISIBLE rather than GONE, so the footer row keeps its height in the list.
            footerLoadingView.setVisibility(View.INVISIBLE);
        }
    }

}
