/*
 * Screen for offering a shift to other members, built on NewOrEditTransferBaseActivity, which
 * supplies mode, shift, transferRequest, ids, excludeIds and the list plumbing. Members load page
 * by page for the current search query, from newOffer for the shift in NEW mode and from editOffer
 * for the transfer request otherwise. Selection is a set of member ids read together with
 * excludeIds: when false the ids are the chosen members, when true everyone is chosen except those
 * ids. Each selection change and each page load asks the server for the selected total and shows
 * it as a plural string. Saving sends the serialized request and returns the saved transfer
 * request to the caller.
 */
package com.zalsato.android.features.shifts_transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.Member;
import com.zalsato.android.models.Offer;
import com.zalsato.android.models.SelectableMember;
import com.zalsato.android.models.Shift;
import com.zalsato.android.models.TransferRequest;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SnackbarShop;
import com.zalsato.android.utils.Utils;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit2.Response;

public class NewOrEditOfferActivity extends NewOrEditTransferBaseActivity<NewOrEditOfferViewModel> implements
        OfferAvailableMembersAdapter.OnItemCheckedListener, AdapterView.OnItemClickListener {

    /**
     * Only one list request is kept; each new page or search cancels the one before, so an older
     * response cannot overwrite newer results.
     */
    @Nullable private ApiCall<Offer> newEditOfferCall;
    /**
     * Replaced on every selection change, and the old call is cancelled, so only the latest total
     * reaches the header.
     */
    @Nullable private ApiCall<HashMap<String, Integer>> getSelectedCountCall;
    /**
     * Latest query typed while a search is throttled; null when nothing is waiting.
     */
    @Nullable private String pendingQuery;

    public static Intent newIntent(Context context, Shift shift) {
        Intent i = new Intent(context, NewOrEditOfferActivity.class);
        // The cast picks the Parcelable overload of putExtra.
        i.putExtra(Extras.SHIFT, (Parcelable) shift);
        return i;
    }

    /**
     * Same as the first overload, with the transfer request added for the caller to pass in.
     */
    public static Intent newIntent(Context context, Shift shift, TransferRequest transferRequest) {
        Intent i = new Intent(context, NewOrEditOfferActivity.class);
        i.putExtra(Extras.SHIFT, (Parcelable) shift);
        i.putExtra(Extras.TRANSFER_REQUEST, (Parcelable) transferRequest);
        return i;
    }

    @Override protected NewOrEditOfferViewModel provideViewModel() {
        return new ViewModelProvider(this).get(NewOrEditOfferViewModel.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.my_schedule_shift_offer_the_shift));
    }

    @Override public void onDestroy() {
        // Pending list and count calls are cancelled so their callbacks do not touch views of a
        // destroyed activity.
        if (this.newEditOfferCall != null) this.newEditOfferCall.cancel();
        if (this.getSelectedCountCall != null) this.getSelectedCountCall.cancel();
        super.onDestroy();
    }

    /**
     * Toggles the member, then updates ids to match excludeIds. With excludeIds true (everyone
     * chosen), unchecking member "a" adds "a", meaning everyone but "a", and checking it again
     * removes it. With excludeIds false, checking adds the id and unchecking removes it. Fields
     * are validated, rows redrawn, and the server is asked for the new total.
     */
    @Override public void onItemChecked(SelectableMember selectableMember, int position) {
        String memberId = selectableMember.getMember().getId();
        selectableMember.setSelected(!selectableMember.isSelected());

        if (selectableMember.isSelected()) {
            if (excludeIds) ids.remove(memberId);
            else if (!ids.contains(memberId)) ids.add(memberId);
        }
        else {
            if (excludeIds) ids.add(memberId);
            else if (ids.contains(memberId)) ids.remove(memberId);
        }

        validateFields();
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    @Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The member is looked up through the list itself, and a null item is ignored.
        SelectableMember item = (SelectableMember) binding.list.getItemAtPosition(position);
        if (item == null) return;
        this.onItemChecked(item, position);
    }

    @Override protected void setupListViewHeaderAndFooter() {
        super.setupListViewHeaderAndFooter();
        headerViewBinding.textSelectAll.setOnClickListener((View v) -> {
            // Select all empties ids and flips excludeIds: true with no ids means everyone is
            // chosen, false with no ids means no one is.
            ids = new HashSet<>();
            excludeIds = !excludeIds;
            if (excludeIds) selectAll();
            else deselectAll();
            validateFields();
            updateSelectAllButton();
            adapter.notifyDataSetChanged();
        });
        updateSelectAllButton();
    }

    private void updateSelectAllButton(){
        // When everyone is chosen the button offers to deselect all, otherwise to select all.
        if (excludeIds)
            headerViewBinding.textSelectAll.setText(String.format("- %s", getString(R.string.my_requests_transfer_deselect_all)));
        else
            headerViewBinding.textSelectAll.setText(String.format("+ %s", getString(R.string.my_requests_transfer_select_all)));
    }

    @Override protected void setupListView() {
        // The adapter and the header texts are set before the base setup runs.
        adapter = new OfferAvailableMembersAdapter(this, this.viewModel.getMembers());
        ((OfferAvailableMembersAdapter)adapter).setOnItemCheckedListener(this);
        binding.list.setOnItemClickListener(this);

        headerViewBinding.textPotentialLabel.setText(R.string.my_requests_transfer_offer_potential_employees);
        headerViewBinding.textBlankState.setText(R.string.my_requests_transfer_offer_select_employee_blank_state);

        super.setupListView();
    }

    /**
     * Only loaded members are marked here; pages loaded later get their selection from the ids and
     * excludeIds passed to updateMembers.
     */
    @Override protected void selectAll() {
        for (SelectableMember member : this.viewModel.getMembers()) member.setSelected(true);
        updateSelectedCount();
    }

    @Override protected void deselectAll() {
        for (SelectableMember member : this.viewModel.getMembers()) member.setSelected(false);
        updateSelectedCount();
    }

    @Override protected void performSearch(String query) {
        // At most one search starts per second. A query typed within that window waits, and only
        // the latest runs once it ends.
        if (isSearching) {
            pendingQuery = query;
            return;
        }
        isSearching = true;
        searchQuery = query;

        headerViewBinding.searchBarInclude.searchProgressBar.setVisibility(View.VISIBLE);
        // After one second the throttle ends and the waiting query runs. For example "a" typed at
        // 0 ms starts a search, "ab" at 300 ms and "abc" at 600 ms are stored with the last one
        // kept, and "abc" runs at 1000 ms.
        new Handler().postDelayed(() -> {
            isSearching = false;
            String next = pendingQuery;
            pendingQuery = null;
            if (next != null) performSearch(next);
        }, 1000);

        this.getAvailable();
    }

    @Override protected void getAvailable(int page, boolean fromLoadMore) {
        // Any list request still in flight is cancelled before a new one starts.
        if (this.newEditOfferCall != null) this.newEditOfferCall.cancel();
        if (mode == Mode.NEW) {
            this.newEditOfferCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService()
                    .newOffer(shift.getId(), page, this.meta.getIpp(), searchQuery);
        }
        else {
            this.newEditOfferCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService()
                    .editOffer(transferRequest.getId(), page, this.meta.getIpp(), searchQuery);
        }

        this.newEditOfferCall.enqueue(new ApiCallback<Offer>() {
            @Override public void onResponse(Response<Offer> response) {
                viewModel.setDataFetched(true);

                List<Member> members = response.body().getMembersForSuggestion();
                meta = response.body().getMeta();
                // The page goes to the view model with the selection state, so new rows show as
                // chosen or not to match ids and excludeIds.
                viewModel.updateMembers(members, fromLoadMore, ids, excludeIds);
                adapter.notifyDataSetChanged();

                // Once every member is loaded (for example 40 of 40 total) the footer is removed;
                // otherwise only its loading state is hidden.
                if (viewModel.getMembers().size() == meta.getTotalCount()) footerLoadingView.setVisibility(View.GONE);
                else hideFooterLoading();

                updateSelectedCount();
                showBlankStateIfNeeded();

                hideLoading();
                headerViewBinding.searchBarInclude.searchProgressBar.setVisibility(View.INVISIBLE);
                // Cleared on both success and error, so a later load-more can start.
                isAppending = false;
            }

            @Override public void onError(Response<?> response) {
                ApiErrorHandler.handleWithSnackbar(NewOrEditOfferActivity.this, response);
                // The footer loader is shown only for load-more, so only that path hides it.
                if (fromLoadMore) hideFooterLoading();
                hideLoading();
                headerViewBinding.searchBarInclude.searchProgressBar.setVisibility(View.INVISIBLE);
                isAppending = false;
            }
        });
    }

    @Override protected void saveRequest() {
        showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_save_title),
                getString(R.string.status_please_wait));
        Utils.hideSoftKeyboard(this);

        ApiCallback<TransferRequest.Response> callback = new ApiCallback<TransferRequest.Response>() {
            @Override public void onResponse(Response<TransferRequest.Response> response) {
                dismissProgressDialog();
                Intent intent = new Intent();

                // The caller reads the action, request type and saved transfer request from this
                // result.
                if (mode == Mode.NEW) intent.putExtra(Extras.ACTION, "OFFER_CREATED");
                else intent.putExtra(Extras.ACTION, "OFFER_UPDATED");

                intent.putExtra(Extras.REQUEST_TYPE, response.body().getRequest().getType());
                intent.putExtra(Extras.TRANSFER_REQUEST, (Parcelable) response.body().getRequest());
                setResult(Activity.RESULT_OK, intent);
                ActivityExtensionsKt.finishActivityFromLeft(NewOrEditOfferActivity.this);
            }

            @Override public void onError(Response<?> response) {
                // The error body is read as {"errors": {field: [message, ...]}}, and only the
                // first field's first message is shown. A body that cannot be read shows the
                // general error, and the progress dialog is still dismissed.
                try {
                    if (response != null && response.errorBody() != null) {
                        TypeToken<LinkedTreeMap> typeToken = new TypeToken<LinkedTreeMap>() {};
                        LinkedTreeMap<?, ?> errors = ZalsatoApiClient.INSTANCE.getGson()
                                .fromJson(new String(response.errorBody().bytes()), typeToken.getType());

                        // For example {"errors": {"justification": ["is required"]}} shows "is
                        // required" and marks the justification field red.
                        LinkedTreeMap trans = (LinkedTreeMap) errors.get("errors");
                        if (trans != null && trans.size() > 0) {
                            Object key = trans.keySet().iterator().next();
                            String error = ((ArrayList) trans.get(key)).get(0).toString();
                            if (key != null && "justification".equals(key.toString())) {
                                // Activate red color on justification
                                headerViewBinding.editTextJustification.getBackground()
                                        .setColorFilter(ContextCompat.getColor(NewOrEditOfferActivity.this, R.color.red),
                                                PorterDuff.Mode.SRC_ATOP);
                                headerViewBinding.editTextJustification.requestFocus();
                                // Scrolls to the top because the justification field sits in the
                                // list header.
                                binding.list.smoothScrollToPosition(0);
                            }
                            SnackbarShop.serveError(NewOrEditOfferActivity.this, error);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the body falls back to the general error handling.
                    ApiErrorHandler.handleWithSnackbar(NewOrEditOfferActivity.this, response);
                }
                dismissProgressDialog();
            }
        };

        // NEW mode creates the offer for the shift; otherwise the existing transfer request is
        // updated by its id.
        if (mode == Mode.NEW) {
            this.createRequestCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService()
                    .createOffer(getSerializedRequest());
            this.createRequestCall.enqueue(this, callback);
        }
        else {
            this.updateRequestCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService()
                    .updateOffer(transferRequest.getId(), getSerializedRequest());
            this.updateRequestCall.enqueue(this, callback);
        }
    }

    @Override protected void updateFooterLoadingVisibility() {
        // GONE once all members are loaded; INVISIBLE otherwise, which keeps the footer's space in
        // the layout.
        if (this.viewModel.getMembers().size() == meta.getTotalCount()) footerLoadingView.setVisibility(View.GONE);
        else footerLoadingView.setVisibility(View.INVISIBLE);
    }

    @Override protected void showBlankStateIfNeeded() {
        if (this.viewModel.getMembers().size() == 0) headerViewBinding.textBlankState.setVisibility(View.VISIBLE);
        else headerViewBinding.textBlankState.setVisibility(View.GONE);
    }

    /**
     * Sends {"suggestions": {"ids", "exclude", "q"}} with the request id or shift id, and the
     * server returns the total. With excludeIds true the selection covers members that may not be
     * loaded yet, so the total cannot be counted from the local list alone.
     */
    private void updateSelectedCount() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> suggestions = new HashMap<>();
        suggestions.put("ids", ids);
        suggestions.put("exclude", excludeIds);
        suggestions.put("q", searchQuery);
        params.put("suggestions", suggestions);

        // The request id is used when it exists; only without it is the shift id sent.
        if (transferRequest.getId() != null) params.put("id", transferRequest.getId());
        else if (shift != null) params.put("shift_id", shift.getId());

        if (this.getSelectedCountCall != null) this.getSelectedCountCall.cancel();
        this.getSelectedCountCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService()
                .getOfferSelectedCount(params);
        this.getSelectedCountCall.enqueue(new ApiCallback<HashMap<String, Integer>>() {
            @Override public void onResponse(Response<HashMap<String, Integer>> response) {
                // The total selects the plural form and also fills the number in the string.
                int total = response.body().get("total");
                String str = getResources().getQuantityString(
                        R.plurals.my_requests_transfer_offer_selected_count, total, total);
                headerViewBinding.textSelectedCount.setText(str);
            }

            // On error the previously shown count stays as it was.
            @Override public void onError(Response<?> response) {/*Do nothing*/}
        });
    }
}
