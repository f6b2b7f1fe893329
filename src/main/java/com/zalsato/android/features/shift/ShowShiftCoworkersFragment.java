/*
 * Shows the shifts of coworkers who work alongside one shift, loaded page by page from the shift
 * service and shown in a list with a loading footer. A first load or a pull-to-refresh resets the
 * paging state and fetches page 1, and each successful full load rebuilds the adapter. Scrolling
 * to the end fetches the next page into the same list until the server's total is reached. The
 * page, ipp and total fields are taken from each response's metadata. Only the most recent request
 * may update the list, and saved state restores the data without a new request.
 */
package com.zalsato.android.features.shift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.CoworkerShifts;
import com.zalsato.android.models.PaginableLegacy;
import com.zalsato.android.models.Shift;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.Extras;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Response;

public class ShowShiftCoworkersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshContainer;
    private ListView listView;
    private CircleProgressBar footerLoadingView;
    private TextView emptyView;

    private ShiftCoworkersAdapter adapter;
    private ApiCall<CoworkerShifts> getCoworkerShiftsCall;

    private Shift shift;
    private List<Shift> coworkerShifts;

    private int page;
    /**
     * Starts at 20, is reset to 20 on each full reload, and is then replaced by the value the
     * server returns.
     */
    private int ipp = 20;
    private int total;
    /**
     * Set while a next-page request is in flight so further scroll callbacks don't start another.
     * Both the success and the error path clear it.
     */
    private boolean isAppending;

    public static ShowShiftCoworkersFragment newInstance(Parcelable wrappedShift) {
        ShowShiftCoworkersFragment fragment = new ShowShiftCoworkersFragment();

        Bundle args = new Bundle();
        args.putParcelable(Extras.SHIFT, wrappedShift);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shift_coworkers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshContainer = view.findViewById(R.id.swipe_refresh_container);
        listView =  view.findViewById(android.R.id.list);
        emptyView = view.findViewById(R.id.empty);
        // Inflated with the list as parent only for layout params. It is attached as a
        // non-selectable footer just below.
        View footerView = LayoutInflater.from(requireContext()).inflate(R.layout.partial_loading, listView, false);
        footerLoadingView = footerView.findViewById(R.id.view_loading_circle);

        if (listView != null) {
            listView.addFooterView(footerView, null, false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipeRefreshContainer.setOnRefreshListener(this);
        swipeRefreshContainer.setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), io.intercom.android.R.attr.colorSecondary));


        // After recreation, the shift, list, page, ipp and total come from saved state and no
        // request is sent.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            setupView();
        } else {
            // On first creation, the shift comes from the fragment arguments and page 1 is
            // requested.
            setupData();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Extras.SHIFT, Parcels.wrap(shift));
        outState.putParcelable(Extras.COWORKER_SHIFTS, Parcels.wrap(coworkerShifts));
        outState.putInt("page", page);
        outState.putInt("ipp", ipp);
        outState.putInt("total", total);
    }

    private void restoreState(Bundle savedInstanceState) {
        shift = Parcels.unwrap(savedInstanceState.getParcelable(Extras.SHIFT));
        coworkerShifts = Parcels.unwrap(savedInstanceState.getParcelable(Extras.COWORKER_SHIFTS));
        // Each value falls back to its current field value if the key is missing.
        page = savedInstanceState.getInt("page", page);
        ipp = savedInstanceState.getInt("ipp", ipp);
        total = savedInstanceState.getInt("total", total);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the pending request avoids callbacks into a destroyed fragment.
        if (getCoworkerShiftsCall != null) getCoworkerShiftsCall.cancel();
    }

    @Override
    public void onRefresh() {
        // The shift is null until setupData or restoreState has run, so a refresh before then does
        // nothing.
        if (shift == null) return;
        getCoworkerShifts();
    }

    @Override
    public void showLoading() {
        // Posted to the view's queue so the indicator is set after the current layout pass.
        swipeRefreshContainer.post(() -> {
            if(swipeRefreshContainer != null) {
                swipeRefreshContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        // Hidden 800 ms later on the creating thread's looper, with a null check in case the view
        // reference is gone.
        new Handler().postDelayed(() -> { if(swipeRefreshContainer != null) {swipeRefreshContainer.setRefreshing(false);}}, 800);
    }

    private void showFooterLoading() {
        if (footerLoadingView != null && footerLoadingView.getVisibility() != View.VISIBLE) {
            footerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideFooterLoading() {
        // Can't hide footer view because it will break the technical knownledge of the list
        // when footer view hide, the list lose a 1 size and to hide ths list he use indexOf and throw an error
        // so we make it invisible instead.
        if (footerLoadingView != null) {
            // For example, INVISIBLE keeps the footer's space while GONE drops it.
            footerLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    private void setupData() {
        shift = Parcels.unwrap(getArguments().getParcelable(Extras.SHIFT));
        getCoworkerShifts();
    }

    /**
     * A full reload replaces the list with a new one, so the old adapter no longer points at the
     * data. The success path rebuilds the adapter through setupView for that reason.
     */
    private void getCoworkerShifts() {
        showLoading();
        listView.scheduleLayoutAnimation();
        total = 0;
        page = 1;
        ipp = 20;
        coworkerShifts = new ArrayList<>();
        getCoworkerShifts(page, false);
    }

    private void loadMoreCoworkerShifts(int page) {
        showFooterLoading();
        getCoworkerShifts(page, true);
    }

    private void getCoworkerShifts(int page, boolean isLoadMore) {
        if (shift == null) return;

        final ApiCall<CoworkerShifts> call = ZalsatoApiClient.shiftService()
                .getCoworkerShifts(shift.getSiteId(), shift.getId(), page, ipp);
        // Storing the call makes it the current one. A response from any earlier call fails the
        // identity check below and is dropped.
        getCoworkerShiftsCall = call;

        call.enqueue(getActivity(), new ApiCallback<CoworkerShifts>() {

            @Override
            public void onResponse(Response<CoworkerShifts> response) {
                // The response can arrive after the fragment is detached, when its views can no
                // longer be used. A response from a request that a newer one replaced is ignored.
                if (!isAdded() || call != getCoworkerShiftsCall) return;

                List<Shift> shifts = response.body().getList();
                if (shifts != null) {
                    coworkerShifts.addAll(shifts);
                }

                PaginableLegacy.Meta meta = response.body().getMeta();
                total = meta.getTotal();
                // Qualified because the page parameter shadows the field. The server's page
                // replaces the locally incremented value.
                ShowShiftCoworkersFragment.this.page = meta.getPage();
                ipp = meta.getIpp();

                if (isLoadMore) {
                    adapter.notifyDataSetChanged();

                    // For example, with a total of 45 and 20 per page, after page 2 the list holds
                    // 40 rows, so the footer is made invisible and loading can continue. After
                    // page 3 it holds 45 and the footer is removed for good.
                    if (coworkerShifts.size() == total) {
                        footerLoadingView.setVisibility(View.GONE);
                    } else {
                        hideFooterLoading();
                    }
                } else {
                    setupView();
                }

                showBlankStateIfNeeded();
                hideLoading();
                isAppending = false;
            }

            @Override
            public void onError(Response<?> response) {
                if (!isAdded() || call != getCoworkerShiftsCall) return;
                if (isLoadMore) {
                    hideFooterLoading();
                } else {
                    // A failed full load still builds the adapter over the empty list, so the
                    // blank state and footer match the data.
                    setupView();
                }
                showBlankStateIfNeeded();
                hideLoading();
                isAppending = false;

                // The error is reported in a snackbar after the UI is settled.
                ApiErrorHandler.handleWithSnackbar(getActivity(), response);
            }
        });
    }


    private void setupView() {
        emptyView.setText(getString(R.string.general_blank_state));

        adapter = new ShiftCoworkersAdapter(getActivity(), coworkerShifts);

        listView.setAdapter(adapter);
        listView.setFooterDividersEnabled(false);
        listView.setOnScrollListener(null);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer, so the check fires once the footer comes
                // into view. For example, with 20 rows and the footer there are 21 items. First
                // visible 12 plus 9 visible gives 21, and with 20 rows of a total of 45 the page
                // moves to 2 and loads.
                if (!isAppending && (visibleItemCount + firstVisibleItem) >= totalItemCount && coworkerShifts != null){
                    if (coworkerShifts.size() < total) {
                        isAppending = true;
                        page++;
                        loadMoreCoworkerShifts(page);
                    }
                }
            }
        });

        // When nothing is left to load, including 0 of 0, the footer is removed. Otherwise it
        // stays as invisible space for later loads.
        if (coworkerShifts != null && coworkerShifts.size() == total) {
            footerLoadingView.setVisibility(View.GONE);
        } else {
            footerLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    private void showBlankStateIfNeeded() {
        // A null list, which is the case before any data exists, hides the blank state. Only a
        // loaded but empty list shows it.
        if (coworkerShifts != null && coworkerShifts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
