/*
 * Shows a paged list of open shifts the user can tick, and submits the ticked ones as one join
 * request. onActivityCreated either reuses the list kept in OpenShiftsViewModel or loads the first
 * page. Each response appends SelectableShift rows to that shared list, which the adapter renders.
 * Scrolling to the bottom fetches the next page. Ticking a row updates selectedShiftIds, the
 * toolbar title and the join menu item. Joining sends the ids and finishes the activity with the
 * selected count as its result.
 */
package com.zalsato.android.features.open_shifts;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.features.shared.BaseActivity;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.features.shift.ShowShiftActivity;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.PaginableLegacy;
import com.zalsato.android.models.SelectableShift;
import com.zalsato.android.models.Shift;
import com.zalsato.android.models.Shifts;
import com.zalsato.android.utils.AnalyticsUtils;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.Extras;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * The fragment is its own listener for refresh, row taps, long presses, check-circle taps and
 * details buttons, so every selection path ends in onItemChecked.
 */
public class OpenShiftPickShiftsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        OpenShiftsAdapter.OnItemCheckedListener, OpenShiftsAdapter.OnViewDetailsButtonClickedListener {

    private SwipeRefreshLayout swipeRefreshContainer;
    private CircleProgressBar footerLoadingView;
    private ListView listView;
    private TextView emptyView;
    private TextView tipView;

    private OpenShiftsAdapter adapter;
    private OpenShiftsViewModel model;

    private String date;
    private String organizationId;
    /**
     * Ids rather than row objects, so a selection survives saved state and is reapplied to rows
     * rebuilt from the view model or freshly fetched.
     */
    private HashSet<String> selectedShiftIds = new HashSet<>();
    /**
     * Once the first tick hides the tip, this stays false and is saved so the tip stays hidden
     * after recreation.
     */
    private boolean shouldShowTip = true;

    /**
     * Kept so onDestroy can cancel it and a failing callback can tell whether a newer request
     * replaced it.
     */
    private ApiCall<Shifts> getOpenShiftsCall;
    private ApiCall<Boolean> joinOpenShiftsCall;
    /**
     * Set when onScroll starts a page fetch and cleared in both callbacks, so repeated scroll
     * events at the bottom start only one request.
     */
    private boolean isAppending;

    /**
     * Null until onCreateOptionsMenu runs, so enable/disable calls made earlier do nothing;
     * onCreateOptionsMenu then syncs the button itself.
     */
    private Menu toolbarMenu;

    /**
     * A null date makes getOpenShifts use the date-less endpoint, and the adapter then shows dates
     * on cards.
     */
    public static OpenShiftPickShiftsFragment newInstance(String date, String organizationId) {
        OpenShiftPickShiftsFragment fragment = new OpenShiftPickShiftsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Extras.DATE, date);
        bundle.putString(Extras.ORGANIZATION_ID, organizationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_open_shift_request_pick_shifts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        tipView = view.findViewById(R.id.tip_view);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(R.id.empty);

        swipeRefreshContainer.setOnRefreshListener(this);
        swipeRefreshContainer.setColorSchemeColors(ColorUtils.getThemeColor(requireContext(),
                io.intercom.android.R.attr.colorSecondary));

        // Inflated against listView only for layout params; addFooterView with isSelectable false
        // keeps taps on the spinner from reaching onItemClick.
        View partialLoading = LayoutInflater.from(requireContext()).inflate(R.layout.partial_loading, listView, false);
        footerLoadingView = partialLoading.findViewById(R.id.view_loading_circle);
        if (listView != null) {
            listView.addFooterView(partialLoading, null, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Restored before any load, so both setupListView and new responses can mark the saved ids
        // as selected.
        if (bundle != null) restoreState(bundle);
        date = getArguments().getString(Extras.DATE);
        organizationId = getArguments().getString(Extras.ORGANIZATION_ID);

        model = new ViewModelProvider(this).get(OpenShiftsViewModel.class);
        // The view model outlives configuration changes; when it already holds a list, the view is
        // rebuilt from it with no request.
        if (model.getData() == null || model.getData().getOpenShifts() == null) {
            model.setData(new OpenShiftsViewModel.Data());
            // Passing false skips the reset branch, because the Data object was just created.
            getOpenShifts(date, false);
        } else {
            setupView();
            showBlankStateIfNeeded();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(Extras.SHOULD_SHOW_TIP, shouldShowTip);
        outState.putSerializable(Extras.SELECTED_SHIFT_IDS, selectedShiftIds);
    }

    public void restoreState(Bundle savedInstanceState) {
        shouldShowTip = savedInstanceState.getBoolean(Extras.SHOULD_SHOW_TIP);
        selectedShiftIds = (HashSet<String>) savedInstanceState.getSerializable(Extras.SELECTED_SHIFT_IDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();

        if (getOpenShiftsCall != null) {
            getOpenShiftsCall.cancel();
        }
        if (joinOpenShiftsCall != null) {
            joinOpenShiftsCall.cancel();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isAdded()) return;

        inflater.inflate(R.menu.menu_join, menu);

        this.toolbarMenu = menu;
        MenuItem menuItem = toolbarMenu.findItem(R.id.action_join);
        Drawable drawable = menuItem.getIcon();
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ColorUtils.getThemeColor(requireContext(), com.onesignal.R.attr.colorPrimary));
        }
        // The menu can be created after selections already exist (restored state), so the join
        // button is synced here.
        updateJoinButton();

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_join) {
            AnalyticsUtils.logMenuClickEvent("action_join");
            joinOpenShifts();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    // Loading indicator

    @Override
    public void onRefresh() {
        // Goes through the resetting overload, so a pull-to-refresh starts again from page 1 and
        // clears the selection.
        getOpenShifts(date);
    }

    @Override
    public void showLoading() {
        // Posted so setRefreshing runs on the view's message queue after the current layout pass.
        swipeRefreshContainer.post(() -> {
            if (swipeRefreshContainer != null) {
                swipeRefreshContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        // The 800 ms delay keeps the spinner visible briefly even when a response arrives at once.
        new Handler().postDelayed(() -> {
            if (swipeRefreshContainer != null) {
                swipeRefreshContainer.setRefreshing(false);
            }
        }, 800);
    }

    private void showFooterLoading() {
        if (footerLoadingView != null && footerLoadingView.getVisibility() != View.VISIBLE) {
            // VISIBLE only while a further page is loading; setupView and onResponse use GONE once
            // everything is loaded.
            footerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideFooterLoading() {
        if (footerLoadingView != null) {
            // INVISIBLE keeps the footer's space at the list end while more pages may follow.
            footerLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    // On events

    @Override
    public void onViewDetailsButtonClick(SelectableShift selectableShift, int position) {
        Intent intent = ShowShiftActivity.newIntent(requireContext(),
                selectableShift.getShift().getId(), false);

        ((BaseActivity) getActivity()).startActivityFromRight(intent);
    }

    @Override
    public void onItemChecked(SelectableShift selectableShift, int position) {
        // Flips the row's flag first, then mirrors it into selectedShiftIds, keeping both in step.
        selectableShift.setSelected(!selectableShift.isSelected());

        if (selectableShift.isSelected()) {
            selectedShiftIds.add(selectableShift.getShift().getId());
        } else {
            selectedShiftIds.remove(selectableShift.getShift().getId());
        }

        // The first tick hides the tip for good.
        if (tipView.getVisibility() == View.VISIBLE) {
            tipView.setVisibility(View.GONE);
            shouldShowTip = false;
        }

        adapter.notifyDataSetChanged();
        // Refreshes the count in the title and enables or disables the join item.
        updateToolbar();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer is the last position but was added as not selectable, so this cast only sees
        // adapter rows.
        SelectableShift shift = (SelectableShift) listView.getItemAtPosition(position);
        onItemChecked(shift, position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        AnalyticsUtils.logListItemLongClickEvent("item_open_shift");
        SelectableShift shift = (SelectableShift) listView.getItemAtPosition(position);
        onItemChecked(shift, position);
        // Returning true consumes the long press, so no ordinary click follows and the row is
        // toggled once.
        return true;
    }

    // Helpers

    private void setupView() {
        emptyView.setText(getString(com.zalsato.android.R.string.my_requests_open_shift_blank_state));
        setupListView();
        // INVISIBLE while the loaded count differs from the server total, GONE once they match,
        // e.g. 20 of 45 loaded keeps the footer's space.
        if (model.getData() == null || model.getData().getOpenShifts() == null || model.getData().getOpenShifts().size() != model.getData().getTotal()) {
            footerLoadingView.setVisibility(View.INVISIBLE);
        } else {
            footerLoadingView.setVisibility(View.GONE);
        }

        if (shouldShowTip) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }

        updateToolbar();
    }

    private void setupListView() {
        // The adapter is given the view model's list itself, so pages appended later show up after
        // notifyDataSetChanged without a new adapter.
        adapter = new OpenShiftsAdapter(getActivity(), date, model.getData().getOpenShifts());
        adapter.setOnItemCheckedListener(this);
        adapter.setOnViewDetailsButtonClickedListener(this);
        listView.setFocusable(true);
        listView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.content_spacing_normal), 0, 0);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setFooterDividersEnabled(false);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        // setupView can run more than once, so the scroll listener is replaced rather than
        // stacked.
        listView.setOnScrollListener(null);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer, e.g. first 15 + visible 6 >= 21 (20 rows
                // plus footer) triggers a fetch.
                if (!isAppending && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                    // Fetches only while fewer rows than the server total are loaded, e.g. 20 < 45
                    // requests page 2.
                    if (model.getData().getOpenShifts() != null && model.getData().getOpenShifts().size() < model.getData().getTotal()) {
                        isAppending = true;
                        int page = model.getData().getPage();
                        page++;
                        // The page is advanced before the request; onError steps it back if the
                        // fetch fails.
                        model.getData().setPage(page);
                        loadMoreOpenShifts(date, model.getData().getPage());
                    }
                }
            }
        });

        // Select previously selected shifts (i.e. after a screen rotation)
        if (model.getData() != null && model.getData().getOpenShifts() != null && selectedShiftIds != null) {
            for (SelectableShift shift : model.getData().getOpenShifts()) {
                if (selectedShiftIds.contains(shift.getShift().getId())) {
                    shift.setSelected(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void getOpenShifts(String date) {
        getOpenShifts(date, true);
    }

    private void getOpenShifts(String date, boolean displayLoading) {
        showLoading();
        listView.scheduleLayoutAnimation();

        // True only from onRefresh: cancels any pending fetch, resets to page 1 with 20 items per
        // page, and clears the list and selection.
        if (displayLoading) {
            if (getOpenShiftsCall != null) {
                getOpenShiftsCall.cancel();
            }
            model.getData().setTotal(0);
            model.getData().setIpp(20);
            model.getData().setPage(1);
            model.getData().setOpenShifts(new ArrayList<>());
            selectedShiftIds = new HashSet<>();
        }
        // hasShownLoading false makes the response rebuild the whole view through setupView.
        getOpenShifts(date, model.getData().getPage(), false);
    }

    private void loadMoreOpenShifts(String date, int page) {
        showFooterLoading();
        // hasShownLoading true makes the response only notify the existing adapter.
        getOpenShifts(date, page, true);
    }

    private void getOpenShifts(String date, int page, final boolean hasShownLoading) {
        // Chooses the endpoint by what is known: no date, a date only, or a date plus an
        // organization.
        if (date == null) {
            getOpenShiftsCall = ZalsatoApiClient.myScheduleService().getOpenShifts(page, model.getData().getIpp());
        } else if (organizationId == null) {
            getOpenShiftsCall = ZalsatoApiClient.myScheduleService().getOpenShifts(date, page, model.getData().getIpp());
        } else {
            getOpenShiftsCall = ZalsatoApiClient.myScheduleService().getOpenShifts(date, organizationId, page, model.getData().getIpp());
        }

        // Captured so onError can compare it with the field and see whether a later request has
        // replaced this one.
        final ApiCall<Shifts> call = getOpenShiftsCall;
        getOpenShiftsCall.enqueue(getActivity(), new ApiCallback<Shifts>() {
            @Override
            public void onResponse(Response<Shifts> response) {
                // Late callbacks after the fragment is detached are dropped, since they touch
                // views and the activity.
                if (!isAdded()) return;

                if (model.getData().getOpenShifts() == null) {
                    model.getData().setOpenShifts(new ArrayList<>());
                }
                List<Shift> shifts = response.body().getList();
                if (shifts != null) {
                    List<SelectableShift> selectableShifts = new ArrayList<>();
                    for (Shift shift : shifts) {
                        // New rows start selected when their id is already in selectedShiftIds,
                        // e.g. ticked before a refresh failed or after a restore.
                        selectableShifts.add(new SelectableShift(shift,
                                selectedShiftIds.contains(shift.getId())));
                    }
                    model.getData().getOpenShifts().addAll(selectableShifts);
                }

                // The server's meta overwrites total, page and items per page; total drives both
                // the end-of-list check and the footer.
                PaginableLegacy.Meta meta = response.body().getMeta();
                model.getData().setTotal(meta.getTotal());
                model.getData().setPage(meta.getPage());
                model.getData().setIpp(meta.getIpp());
                if (hasShownLoading) {
                    adapter.notifyDataSetChanged();
                    // All rows loaded, e.g. 45 of 45, removes the footer; otherwise it is made
                    // INVISIBLE for the next page.
                    if (model.getData().getOpenShifts().size() == model.getData().getTotal()) {
                        footerLoadingView.setVisibility(View.GONE);
                    } else {
                        hideFooterLoading();
                    }
                } else {
                    setupView();
                }
                showBlankStateIfNeeded();
                hideLoading();
                // Cleared last so the next scroll event can request another page.
                isAppending = false;
            }

            @Override
            public void onError(Response<?> errorResponse) {
                if (!isAdded()) return;
                if (hasShownLoading) {
                    // Undoes onScroll's early increment, e.g. a failed page 2 drops back to 1 so
                    // the next scroll asks for 2 again; skipped when a refresh has replaced the
                    // call and already reset the page.
                    if (call == getOpenShiftsCall) model.getData().setPage(page - 1);
                    hideFooterLoading();
                } else {
                    setupView();
                }
                showBlankStateIfNeeded();
                hideLoading();
                isAppending = false;
            }
        });
    }

    private void joinOpenShifts() {
        showProgressDialog(getResources().getString(com.zalsato.android.R.string.status_saving), getResources().getString(com.zalsato.android.R.string.status_please_wait));
        Map<String, Object> parameters = new HashMap<>();
        // The whole id set goes as shift_ids in one request; the join item is disabled while the
        // set is empty.
        parameters.put("shift_ids", selectedShiftIds);
        joinOpenShiftsCall = ZalsatoApiClient.myScheduleService().joinOpenShifts(parameters);
        joinOpenShiftsCall.enqueue(new ApiCallback<Boolean>() {
            @Override
            public void onResponse(Response<Boolean> response) {
                if (!isAdded()) return;

                dismissProgressDialog();

                Intent intent = new Intent();
                // The caller receives how many shifts were joined.
                intent.putExtra(Extras.COUNT, selectedShiftIds.size());
                getActivity().setResult(Activity.RESULT_OK, intent);

                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.finishActivityFromTop();
            }

            @Override
            public void onError(Response<?> errorResponse) {
                if (!isAdded()) return;

                dismissProgressDialog();
                // The error is shown as a snackbar and the fragment stays open with its selection
                // kept.
                ApiErrorHandler.handleWithSnackbar(getActivity(), errorResponse);
            }
        });
    }

    private void showBlankStateIfNeeded() {
        // The blank text shows only for a loaded but empty list, not while the list is still null.
        if (model.getData() != null && model.getData().getOpenShifts() != null && model.getData().getOpenShifts().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void updateToolbar() {
        if (selectedShiftIds == null) return;

        int shiftCount = selectedShiftIds.size();
        // Counts 0 and 1 use the singular label and larger counts the plural one, e.g. "3 " plus
        // the plural label.
        if (shiftCount == 0 || shiftCount == 1) {
            ((BaseActivity) getActivity()).setToolbarTitle(String.format("%d %s", selectedShiftIds.size(),
                    getString(R.string.my_requests_open_shift_pick_shifts_selected)));
        } else {
            ((BaseActivity) getActivity()).setToolbarTitle(String.format("%d %s", selectedShiftIds.size(),
                    getString(R.string.my_requests_open_shift_pick_shifts_selected_plural)));
        }

        updateJoinButton();
    }

    private void updateJoinButton() {
        if (selectedShiftIds != null && selectedShiftIds.size() > 0) {
            enableJoinButton();
        } else {
            disableJoinButton();
        }
    }

    private void disableJoinButton() {
        if (toolbarMenu != null) {
            MenuItem menuItem = toolbarMenu.findItem(R.id.action_join);
            if (menuItem != null) {
                menuItem.setEnabled(false);
                // mutate keeps the dimming from reaching other users of the same icon drawable; 50
                // of 255 alpha marks it disabled.
                menuItem.getIcon().mutate().setAlpha(50);
            }
        }
    }

    private void enableJoinButton() {
        if (toolbarMenu != null) {
            MenuItem menuItem = toolbarMenu.findItem(R.id.action_join);
            if (menuItem != null) {
                menuItem.setEnabled(true);
                menuItem.getIcon().mutate().setAlpha(255); // Make the icon fully opaque
            }
        }
    }
}
