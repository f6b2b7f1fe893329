/*
 * Lets the user create or edit a shift swap request by picking shifts from a paged, searchable
 * list that can be filtered by a date, then submitting the request. The base activity drives the
 * screen through the overridden hooks. getAvailable loads suggested shifts from newSwap or
 * editSwap, depending on the mode, and its response updates the view model, adapter, footer, blank
 * state and selected count. Row clicks and adapter checks both go through onItemChecked, which
 * keeps the shared ids list in step with the selection. saveRequest sends the serialized request
 * to createSwap or updateSwap and hands the saved request back to the caller through setResult.
 */
package com.zalsato.android.features.shifts_transfer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.features.shared.DatePickerDialogFragment;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.SelectableShift;
import com.zalsato.android.models.Shift;
import com.zalsato.android.models.Swap;
import com.zalsato.android.models.TransferRequest;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SnackbarShop;
import com.zalsato.android.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Response;

public class NewOrEditSwapActivity extends NewOrEditTransferBaseActivity<NewOrEditSwapViewModel> implements SwapAvailableShiftsAdapter.OnItemCheckedListener, AdapterView.OnItemClickListener {
    /**
     * Holds the latest suggestion load, so a newer load or onDestroy can cancel it.
     */
    private ApiCall<Swap> newEditSwapCall;
    /**
     * Date filter sent with every suggestion load; null once cleared or before any pick.
     */
    private DateTime date;
    /**
     * Newest query that arrived while a search was throttled; cleared once it runs.
     */
    private String pendingQuery;

    /**
     * Intent for a new swap, carrying only the shift to swap away.
     */
    public static Intent newIntent(Context context, Shift shift) {
        Intent i = new Intent(context, NewOrEditSwapActivity.class);
        i.putExtra(Extras.SHIFT, shift);
        return i;
    }

    /**
     * Also carries the existing request, so the screen can load and update that request.
     */
    public static Intent newIntent(Context context, Shift shift, TransferRequest transferRequest) {
        Intent i = new Intent(context, NewOrEditSwapActivity.class);
        i.putExtra(Extras.SHIFT, shift);
        i.putExtra(Extras.TRANSFER_REQUEST, transferRequest);
        return i;
    }

    @Override
    protected NewOrEditSwapViewModel provideViewModel() {
        return new ViewModelProvider(this).get(NewOrEditSwapViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.my_schedule_shift_swap_the_shift));
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Rebinds the surviving dialog to this instance's listeners, so a date picked after
        // recreation updates this activity's date field.
        DatePickerDialogFragment fragment = (DatePickerDialogFragment) getSupportFragmentManager().findFragmentByTag("datePicker");
        if (fragment != null) {
            fragment.setOnDateSetListener(onDateSetListener);
            fragment.setOnClearClickedListener(onClearClickedListener);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending load, so a late response does not update views of a destroyed
        // activity.
        if (newEditSwapCall != null) {
            newEditSwapCall.cancel();
        }

        super.onDestroy();
    }

    /**
     * Empty because the select-all label is hidden for swaps in setupListViewHeaderAndFooter.
     */
    @Override
    protected void deselectAll() {
    }

    @Override
    protected void selectAll() {
    }

    @Override
    public void onItemChecked(SelectableShift shift, int position) {
        String shiftId = shift.getShift().getId();

        // The flag flips before ids changes, so the branches below see the new state. With
        // excludeIds false, checking unselected shift "a" adds "a"; checking it again removes it.
        shift.setSelected(!shift.isSelected());

        // ids holds the excluded shifts when excludeIds is set, the selected ones otherwise
        if (shift.isSelected()) {
            if (excludeIds) {
                ids.remove(shiftId);
            } else {
                // The contains guard keeps ids free of duplicates, so the selected count stays
                // accurate.
                if (!ids.contains(shiftId))
                    ids.add(shiftId);
            }
        } else {
            if (excludeIds) {
                ids.add(shiftId);
            } else {
                if (ids.contains(shiftId))
                    ids.remove(shiftId);
            }
        }

        validateFields();
        adapter.notifyDataSetChanged();
        // Runs after ids is updated, so the label shows the new size.
        updateSelectedCount();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectableShift selectableShift = (SelectableShift)binding.list.getItemAtPosition(position);

        // A position with no shift item is ignored.
        if (selectableShift != null) {
            onItemChecked(selectableShift, position);
        }
    }

    @Override
    protected void setupListViewHeaderAndFooter() {
        super.setupListViewHeaderAndFooter();

        headerViewBinding.textSelectAll.setVisibility(View.GONE);
        headerViewBinding.buttonCalendarPick.setVisibility(View.VISIBLE);
        headerViewBinding.buttonCalendarPick.setOnClickListener(view -> {
            // The picker opens on the current filter date, or on today when none is set.
            LocalDate initDate = date != null ? date.toLocalDate() : LocalDate.now();

            // The "datePicker" tag is what restoreState looks up to rebind the listeners.
            DatePickerDialogFragment.newInstance(DateTime.now(), initDate, onDateSetListener, onClearClickedListener).show(getSupportFragmentManager(), "datePicker");
        });
    }

    @Override
    protected void setupListView() {
        // The adapter gets the view model's shift list, so updateShifts followed by
        // notifyDataSetChanged refreshes the rows.
        adapter = new SwapAvailableShiftsAdapter(this, viewModel.getShifts());
        ((SwapAvailableShiftsAdapter)adapter).setOnItemCheckedListener(this);
        binding.list.setOnItemClickListener(this);

        headerViewBinding.textPotentialLabel.setText(R.string.my_requests_transfer_swap_potential_shifts);
        headerViewBinding.textBlankState.setText(R.string.my_requests_transfer_swap_select_shift_blank_state);

        super.setupListView();
    }

    @Override
    protected void performSearch(String query) {
        // A search started within one second of the previous one waits, and only the latest runs
        // once that second ends.
        if (isSearching) {
            pendingQuery = query;
            return;
        }

        isSearching = true;

        // searchQuery is the text that getAvailable(page, appending) sends to the server.
        searchQuery = query;

        headerViewBinding.searchBarInclude.searchProgressBar.setVisibility(View.VISIBLE);

        // Example: with "a" at 0s, "ab" at 0.3s and "abc" at 0.6s, "a" runs at once, "ab" is
        // overwritten, and "abc" runs at 1s. The Handler posts to this thread's looper.
        new Handler().postDelayed(() -> {
            isSearching = false;
            String next = pendingQuery;
            pendingQuery = null;
            if (next != null) performSearch(next);
        }, 1000);

        getAvailable();
    }

    @Override
    protected void updateFooterLoadingVisibility() {
        // The footer is removed once every shift is loaded; otherwise it is only made invisible,
        // so it keeps its space.
        if (viewModel.getShifts().size() == meta.getTotalCount()) {
            footerLoadingView.setVisibility(View.GONE);
        }
        else {
            footerLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void saveRequest() {
        showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_save_title), getString(R.string.status_please_wait));

        Utils.hideSoftKeyboard(this);

        ApiCallback<TransferRequest.Response> callback = new ApiCallback<TransferRequest.Response>() {
            @Override
            public void onResponse(Response<TransferRequest.Response> response) {
                dismissProgressDialog();

                Intent intent = new Intent();

                // ACTION tells the caller whether the request was created or updated.
                if (mode == Mode.NEW) {
                    intent.putExtra(Extras.ACTION, "SWAP_CREATED");
                } else {
                    intent.putExtra(Extras.ACTION, "SWAP_UPDATED");
                }

                intent.putExtra(Extras.REQUEST_TYPE, response.body().getRequest().getType());
                intent.putExtra(Extras.TRANSFER_REQUEST, response.body().getRequest());

                setResult(RESULT_OK, intent);
                ActivityExtensionsKt.finishActivityFromLeft(NewOrEditSwapActivity.this);
            }

            @Override
            public void onError(Response<?> response) {
                // The error body is read as {"errors": {field: [messages]}}; only the first
                // message of the first field is shown. A body that cannot be read shows the general
                // error.
                try {
                    if (response != null && response.errorBody() != null) {
                        Gson gson = ZalsatoApiClient.INSTANCE.getGson();
                        // Gson parses JSON objects into LinkedTreeMap, so the cast holds for that
                        // shape. Any other shape, or a parse error, falls into the catch.
                        LinkedTreeMap<String, LinkedTreeMap<String, ArrayList<String>>> mapErrors = (LinkedTreeMap<String, LinkedTreeMap<String, ArrayList<String>>>)gson.fromJson(new String(response.errorBody().bytes()), LinkedTreeMap.class);
                        LinkedTreeMap<String, ArrayList<String>> mapError = mapErrors.get("errors");

                        if (mapError != null && mapError.size() > 0) {
                            // LinkedTreeMap keeps insertion order, so this is the first field
                            // listed in the body.
                            Object fieldObject = mapError.keySet().iterator().next();
                            ArrayList<String> fieldErrorMessages = mapError.get(fieldObject);
                            String fieldErrorMessage = fieldErrorMessages.get(0).toString();

                            // An error on justification tints the field red, focuses it and
                            // scrolls to the top, where the header holding it sits.
                            if (fieldObject != null && "justification".equals(fieldObject.toString())) {
                                headerViewBinding.editTextJustification.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                                headerViewBinding.editTextJustification.requestFocus();
                                binding.list.smoothScrollToPosition(0);
                            }

                            SnackbarShop.serveError(NewOrEditSwapActivity.this, fieldErrorMessage);
                        }
                    }
                } catch (Exception e) {
                    ApiErrorHandler.handleWithSnackbar(NewOrEditSwapActivity.this, response);
                }

                // Dismissal runs after the try and after the catch, so the dialog closes on every
                // error path.
                dismissProgressDialog();
            }
        };

        // Both calls share one callback; only the endpoint and the stored call field differ.
        if (mode == Mode.NEW) {
            createRequestCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().createSwap(getSerializedRequest());
            createRequestCall.enqueue(this, callback);
        } else {
            updateRequestCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().updateSwap(transferRequest.getId(), getSerializedRequest());
            updateRequestCall.enqueue(this, callback);
        }
    }

    @Override
    protected void showBlankStateIfNeeded() {
        if (viewModel.getShifts().size() == 0)
            headerViewBinding.textBlankState.setVisibility(View.VISIBLE);
        else
            headerViewBinding.textBlankState.setVisibility(View.GONE);
    }

    @Override
    protected void getAvailable(int page, boolean appending) {
        if (newEditSwapCall != null) {
            newEditSwapCall.cancel();
        }

        if (mode == Mode.NEW) {
            // A new swap is keyed by the shift id; an edit is keyed by the existing request id.
            newEditSwapCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().newSwap(shift.getId(), page, meta.getIpp(), searchQuery, date);
        }
        else {
            newEditSwapCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().editSwap(transferRequest.getId(), page, meta.getIpp(), searchQuery, date);
        }

        // Each call cancels and replaces newEditSwapCall, so onDestroy only needs to cancel the most recent one.
        newEditSwapCall.enqueue(new ApiCallback<Swap>() {
            @Override
            public void onResponse(Response<Swap> response) {
            viewModel.setDataFetched(true);

            List<Shift> shifts = response.body().getShiftsForSuggestion();

                // meta is replaced with the server's paging data, which the footer checks compare
                // against.
                meta = response.body().getMeta();

                // The load passes the selection list and its mode along with the new shifts and
                // the appending flag.
                viewModel.updateShifts(shifts, appending, ids, excludeIds);
                adapter.notifyDataSetChanged();

                // This repeats the check in updateFooterLoadingVisibility, but when more pages
                // remain it calls hideFooterLoading instead.
                if (viewModel.getShifts().size() == meta.getTotalCount()) {
                    footerLoadingView.setVisibility(View.GONE);
                }
                else {
                    hideFooterLoading();
                }

                updateSelectedCount();
                showBlankStateIfNeeded();
                hideLoading();
                headerViewBinding.searchBarInclude.searchProgressBar.setVisibility(View.INVISIBLE);
                isAppending = false;
            }

            @Override
            public void onError(Response<?> response) {
                ApiErrorHandler.handleWithSnackbar(NewOrEditSwapActivity.this, response);

                // The footer is only hidden for appending loads, which are the ones that show it.
                if (appending) {
                    hideFooterLoading();
                }

                hideLoading();
                headerViewBinding.searchBarInclude.searchProgressBar.setVisibility(View.INVISIBLE);
                isAppending = false;
            }
        });
    }

    DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        // The date is only applied while the picker view is still on screen.
        if (view.isShown()) {
            // DatePicker months start at 0, so March arrives as 2 and becomes 3; the time is set
            // to midnight.
            DateTime newDate = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);

            // A reload happens only when the day changes, so picking the same day again makes no
            // request.
            if (date == null || date != null && !date.toLocalDate().equals(newDate.toLocalDate())) {
                date = newDate;

                getAvailable();
            }
        }
    };

    DialogInterface.OnClickListener onClearClickedListener = (dialog, which) -> {
        // Clearing always reloads, even when no date was set.
        date = null;

        getAvailable();
    };

    private void updateSelectedCount() {
        // The plural form and the number both come from ids.size(), which counts excluded shifts
        // when excludeIds is set.
        String selectedCountLabel = getResources().getQuantityString(R.plurals.my_requests_transfer_swap_selected_count, ids.size(), ids.size());

        headerViewBinding.textSelectedCount.setText(selectedCountLabel);
    }
}
