/*
 * Shows one transfer request, either a swap or an offer, as a header above a list, and lets the
 * viewer cancel it, cancel an offer suggestion, edit it, or accept or decline it. onViewCreated
 * takes the request from saved state, from the fragment arguments, or fetches it by id, then
 * setupView fills the header sections and rebuilds the options menu. Each finished action puts an
 * action string and requestPosition into a result on ShowMyRequestActivity, and most then close
 * that activity. Subclasses supply the list adapter, restore their own state after restoreState,
 * and handle the accept and decline taps.
 */
package com.zalsato.android.features.my_requests.transfer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.os.BundleCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.databinding.FragmentDefaultSwipeRefreshListviewBinding;
import com.zalsato.android.databinding.ListViewSwipeRefreshBinding;
import com.zalsato.android.databinding.ShowMyTransferRequestHeaderBinding;
import com.zalsato.android.events.TabRefreshEvent;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.features.my_requests.ShowMyRequestActivity;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.features.shifts_transfer.NewOrEditOfferActivity;
import com.zalsato.android.features.shifts_transfer.NewOrEditSwapActivity;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.Request;
import com.zalsato.android.models.Session;
import com.zalsato.android.models.TransferRequest;
import com.zalsato.android.models.TransferRequestSuggestion;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SnackbarShop;
import com.zalsato.android.utils.TextUtils;
import com.zalsato.android.views.components.MemberShiftCardView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.Response;

/**
 * setupListView hands whatever adapter holds to the list, so a subclass should have assigned it by
 * the time setupView runs.
 */
public abstract class ShowMyTransferRequestBaseFragment extends BaseFragment {
    /**
     * Request code for the edit screens; onActivityResult ignores results carrying any other code.
     */
    private static final int TRANSFER_REQUEST_EDIT = 111;

    /**
     * Read only by getRequest to fetch the request when neither the arguments nor the saved state
     * hold one.
     */
    protected String requestId;
    /**
     * Passed back in every result intent so the caller can find the changed row; getInt gives 0
     * when the key is absent.
     */
    protected int requestPosition;
    protected Request.Type requestType;
    /**
     * Null until it is loaded; setupView, its helpers and the menu actions dereference it without
     * a check.
     */
    protected TransferRequest request;
    /**
     * Chooses between the auto-swapped and pending-supervisor action strings when an approval
     * comes back.
     */
    protected boolean autoSwap;
    /**
     * This class only saves and restores this set under Extras.IDS.
     */
    protected HashSet<String> selectedIds = new HashSet<>();

    protected BaseAdapter adapter;
    protected HeaderViewHolder headerViewHolder;

    /**
     * Kept so onDestroyView can dismiss a confirmation dialog that is still showing.
     */
    protected MaterialDialog confirmDialog;

    /**
     * The four calls are kept so onDestroy can cancel any that are still running.
     */
    protected ApiCall<TransferRequest.Response> getRequestCall;
    protected ApiCall<TransferRequest.Response> updateRequestStatusCall;
    protected ApiCall<TransferRequest.Response> cancelRequestCall;
    protected ApiCall<TransferRequest.Response> cancelSuggestionCall;

    /**
     * These bindings are cleared in onDestroyView, so deferred callbacks must check isAdded before
     * touching them.
     */
    protected FragmentDefaultSwipeRefreshListviewBinding binding;
    protected ListViewSwipeRefreshBinding listBinding;
    protected ShowMyTransferRequestHeaderBinding headerViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDefaultSwipeRefreshListviewBinding.inflate(inflater, container, false);
        // Binds the list layout's views from the same root, so both bindings refer to one view
        // tree and nothing new is inflated.
        listBinding = ListViewSwipeRefreshBinding.bind(binding.getRoot());

        // The list is passed only for layout params; attachToParent is false because the view is
        // added as a list header in onViewCreated.
        headerViewBinding = ShowMyTransferRequestHeaderBinding.inflate(inflater, listBinding.list, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerViewHolder = new HeaderViewHolder(headerViewBinding.getRoot());
        // Stores the holder on the header view so it can be read back from the view.
        headerViewBinding.getRoot().setTag(headerViewHolder);

        // The header is added here, before setupListView sets the adapter, which older ListView
        // versions require.
        listBinding.list.addHeaderView(headerViewBinding.getRoot());
        // Pull to refresh is off; the spinner moves only through showLoading and hideLoading.
        listBinding.swipeRefreshContainer.setEnabled(false);
        listBinding.swipeRefreshContainer.setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary));

        // Three paths: restored with a request renders at once, restored without one refetches,
        // and a fresh start hides the card, shows the spinner and loads.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            restoreChildState(savedInstanceState);

            // A request that was still loading when state was saved comes back null, so the card
            // stays hidden until setupData finishes.
            if (request == null) {
                headerViewHolder.requestCard.setVisibility(View.GONE);
                setupData();
            } else {
                setupView();
            }
        } else {
            headerViewHolder.requestCard.setVisibility(View.GONE);
            showLoading();
            setupData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key written here is read back under the same key in restoreState.
        outState.putString(Extras.REQUEST_ID, requestId);
        outState.putSerializable(Extras.REQUEST_TYPE, requestType);
        outState.putParcelable(Extras.REQUEST, request);
        outState.putInt(Extras.REQUEST_POSITION, requestPosition);
        outState.putBoolean(Extras.AUTO_SWAP, autoSwap);
        // HashSet is Serializable, so the whole set goes into the bundle.
        outState.putSerializable(Extras.IDS, selectedIds);
    }

    protected void restoreState(Bundle savedInstanceState) {
        requestId = savedInstanceState.getString(Extras.REQUEST_ID);
        requestType = (Request.Type) BundleCompat.getSerializable(savedInstanceState, Extras.REQUEST_TYPE, Request.Type.class);
        request = BundleCompat.getParcelable(savedInstanceState, Extras.REQUEST, TransferRequest.class);
        requestPosition = savedInstanceState.getInt(Extras.REQUEST_POSITION);
        autoSwap = savedInstanceState.getBoolean(Extras.AUTO_SWAP);
        // onSaveInstanceState always writes this key, so the restored set replaces the empty one
        // created with the fragment.
        selectedIds = (HashSet<String>) BundleCompat.getSerializable(savedInstanceState, Extras.IDS, HashSet.class);
    }

    /**
     * Called right after restoreState
     * The actual implementation needs the restored member variables of its super class to be able to perfectly restore child member variables
     */
    protected abstract void restoreChildState(Bundle savedInstanceState);

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // requireContext below would throw if the fragment were not attached.
        if (!isAdded()) {
            return;
        }

        // The menu file holds all three actions; each one is then shown or hidden.
        inflater.inflate(R.menu.menu_transfer_request_action_mode, menu);

        // While the request is unknown all actions stay hidden; setupView calls
        // invalidateOptionsMenu after loading, so this method runs again with the request.
        if (request != null) {
            // The permission checks below are made against the viewer's membership in the
            // request's organization.
            SessionQuery.Member member = Session.getMemberByOrganizationId(request.getOrganizationId());
            if (request.canCancel(member)) {
                Drawable cancelIcon = menu.findItem(R.id.action_cancel).getIcon();
                // The icon is wrapped before tinting so the colorPrimary tint applies to the
                // wrapped drawable that is then set on the item.
                cancelIcon = DrawableCompat.wrap(cancelIcon);
                DrawableCompat.setTint(cancelIcon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary));
                menu.findItem(R.id.action_cancel).setIcon(cancelIcon).setVisible(true);
            } else {
                menu.findItem(R.id.action_cancel).setVisible(false);
            }

            // Cancelling a suggestion applies only to offers; for swaps this action is always
            // hidden.
            if (request.getSubType().equals(Request.SubType.OFFER) && request.canCancelOfferSuggestion(member)) {
                Drawable cancelIcon = menu.findItem(R.id.action_cancel_suggestion).getIcon();
                cancelIcon = DrawableCompat.wrap(cancelIcon);
                DrawableCompat.setTint(cancelIcon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary));
                menu.findItem(R.id.action_cancel_suggestion).setIcon(cancelIcon).setVisible(true);
            } else {
                menu.findItem(R.id.action_cancel_suggestion).setVisible(false);
            }

            // Edit gets the same tint treatment and is shown only when the member may edit.
            if (request.canEdit(member)) {
                Drawable editIcon = menu.findItem(R.id.action_edit).getIcon();
                editIcon = DrawableCompat.wrap(editIcon);
                DrawableCompat.setTint(editIcon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary));
                menu.findItem(R.id.action_edit).setIcon(editIcon).setVisible(true);
            } else {
                menu.findItem(R.id.action_edit).setVisible(false);
            }
        } else {
            menu.findItem(R.id.action_cancel).setVisible(false);
            menu.findItem(R.id.action_cancel_suggestion).setVisible(false);
            menu.findItem(R.id.action_edit).setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_cancel) {
            cancelRequest();
            return true;
        } else if (itemId == R.id.action_cancel_suggestion) {
            cancelOfferSuggestion();
            return true;
        } else if (itemId == R.id.action_edit) {
            // The subtype picks the editor: SWAP opens the swap editor and every other subtype
            // opens the offer editor, both given the current shift and request.
            startActivityForResult(request.getSubType().equals(Request.SubType.SWAP)
                    ? NewOrEditSwapActivity.newIntent(getActivity(), request.getShift(), request)
                    : NewOrEditOfferActivity.newIntent(getActivity(), request.getShift(), request),
                TRANSFER_REQUEST_EDIT);
            // The bottom-to-top transition is applied right after starting the editor.
            ActivityExtensionsKt.bottomToTopTransition(requireActivity());
            return true;
        }
        // Items not handled here go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialog's window would outlive the view if it were left open.
        if (confirmDialog != null) confirmDialog.dismiss();

        // Releases the view tree; the posted runnables in showLoading and hideLoading check
        // isAdded before using listBinding.
        headerViewBinding = null;
        listBinding = null;
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Calls are cancelled in onDestroy rather than onDestroyView; callbacks that arrive in
        // between still return early on the isAdded checks.
        if (getRequestCall != null)
            getRequestCall.cancel();
        if (updateRequestStatusCall != null)
            updateRequestStatusCall.cancel();
        if (cancelRequestCall != null)
            cancelRequestCall.cancel();
        if (cancelSuggestionCall != null)
            cancelSuggestionCall.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results from the edit screen are handled; a cancelled edit changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TRANSFER_REQUEST_EDIT) {
                // The my_requests tab is asked to refresh on any OK edit result, even one without
                // the extras below.
                EventBus.getDefault().post(new TabRefreshEvent("my_requests"));

                // Both extras are needed; the field request is then replaced by the edited one
                // before the view is rebuilt.
                if (data.hasExtra(Extras.TRANSFER_REQUEST) && data.hasExtra(Extras.ACTION)) {
                    request = IntentCompat.getParcelableExtra(data, Extras.TRANSFER_REQUEST, TransferRequest.class);
                    String action = data.getStringExtra(Extras.ACTION);
                    // Action values other than these two show no snackbar but are still passed on
                    // in the result.
                    switch (action) {
                        case "SWAP_UPDATED":
                            SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_swap_action_updated));
                            break;
                        case "OFFER_UPDATED":
                            SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_offer_action_updated));
                            break;
                    }

                    // Tells the host activity which action happened and at which position, so its
                    // caller can update that row.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(Extras.ACTION, action);
                    resultIntent.putExtra(Extras.REQUEST_POSITION, requestPosition);
                    ((ShowMyRequestActivity) requireActivity()).setResult(resultIntent);

                    // Rebuilds the header and the menu from the edited request.
                    setupView();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Posting defers setRefreshing until the container has been laid out; the isAdded check
        // covers a runnable that runs after detach.
        listBinding.swipeRefreshContainer.post(() -> {
            if (!isAdded()) {
                return;
            }
            listBinding.swipeRefreshContainer.setRefreshing(true);
        });
    }

    @Override
    public void hideLoading() {
        // The 800 ms delay keeps the spinner visible briefly even after a fast load; new Handler()
        // uses the calling thread's Looper.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                listBinding.swipeRefreshContainer.setRefreshing(false);
            }
        }, 800);
    }

    protected void setupData() {
        // Arguments are read again on every call; a request passed in the arguments avoids the
        // network fetch.
        requestId = requireArguments().getString(Extras.REQUEST_ID);
        requestType = (Request.Type) BundleCompat.getSerializable(requireArguments(), Extras.REQUEST_TYPE, Request.Type.class);
        requestPosition = requireArguments().getInt(Extras.REQUEST_POSITION);
        request = BundleCompat.getParcelable(requireArguments(), Extras.REQUEST, TransferRequest.class);
        // Without a request the fetch path shows the card when it finishes; with one the card is
        // revealed here after setupView fills it.
        if (request == null) {
            getRequest();
        } else {
            setupView();
            headerViewHolder.requestCard.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    /**
     * Expects requestId to be set already; setupData and restoreState are the only places that set
     * it.
     */
    protected void getRequest() {
        showLoading();
        getRequestCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().getRequest(requestId);
        getRequestCall.enqueue(getActivity(), new ApiCallback<TransferRequest.Response>() {
            @Override
            public void onResponse(Response<TransferRequest.Response> response) {
                if (!isAdded()) {
                    return;
                }
                // The response body is taken as non-null on success.
                request = response.body().getRequest();
                setupView();
                hideLoading();
                // The card is revealed only after setupView has filled it, so an empty card is
                // never shown.
                headerViewHolder.requestCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response<?> response) {
                if (!isAdded()) {
                    return;
                }
                // On error the card stays hidden and a snackbar describes the failure.
                hideLoading();
                ApiErrorHandler.handleWithSnackbar(getActivity(), response);
            }
        });
    }

    /**
     * Requires request to be non-null.
     */
    protected void setupView() {
        // Take the auto-swap setting from the request's organization in the session, when available
        if (request.getOrganizationId() != null) {
            SessionQuery.Organization organization = Session.getOrganization(request.getOrganizationId());
            if (organization != null) {
                // autoSwap changes only when the organization is found in the session; otherwise
                // the restored or default false value stays.
                autoSwap = organization.getAutoSwap();
            }
        }

        // The list is set up first, then the shift card, justification, status and buttons.
        setupListView();

        headerViewHolder.memberShiftCardView
            .setShift(request.getShift())
            .display();

        setupJustification();
        setupStatus();
        setupAcceptDeclineButtons();

        // Menu visibility depends on request, so the menu is rebuilt once the request is known.
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    protected void setupListView() {
        listBinding.list.setAdapter(adapter);
        // No divider is drawn under the request header.
        listBinding.list.setHeaderDividersEnabled(false);
    }

    protected void setupJustification() {
        // Only a null justification is replaced by the blank-state string; an empty one is
        // rendered as is.
        String justification = request.getJustification() != null ? request.getJustification() : getString(R.string.my_requests_show_justification_blank_state);

        HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(headerViewHolder.reasonText);
        // Images in the justification HTML are compressed at quality 75.
        imageGetter.enableCompressImage(true, 75);
        headerViewHolder.reasonText.setHtml(justification, imageGetter);
        // The rendered HTML text can end in blank lines; setting the trimmed text removes them
        // from under the header.
        headerViewHolder.reasonText.setText(TextUtils.trimTrailingWhitespace(headerViewHolder.reasonText.getText()));
    }

    protected void setupStatus() {
        // A pending request with at least one approved suggestion shows the pending-supervisor
        // label; a pending one with zero approved shows the status name itself.
        if (request.getStatus().equals(Request.Status.Pending) && request.getApprovedSuggestionsCount() > 0) {
            headerViewHolder.statusText.setText(TextUtils.capitalize(getString(R.string.my_requests_status_pending_supervisor)));
        } else {
            headerViewHolder.statusText.setText(TextUtils.capitalize(request.getStatus().toString()));
        }
        // The color always follows the real status, even when the pending-supervisor label is
        // shown.
        headerViewHolder.statusText.setTextColor(ContextCompat.getColor(requireContext(), request.getStatus().getColor()));
        String localizedStatus = request.getLocalizedStatus();
        // For a label "L", index 12 and localized status "S" this gives "L #12 S"; a null or empty
        // localized status gives "L #12 " with a trailing space.
        headerViewHolder.sentOnText.setText(String.format("%s #%d %s",
            getString(R.string.my_requests_request),
            request.getIndex(),
            (localizedStatus != null && !localizedStatus.isEmpty() ? localizedStatus : "")
        ));
    }

    protected void setupAcceptDeclineButtons() {
        // Listeners are attached only when the buttons are shown, that is when the member may
        // accept or decline.
        if (request.canAcceptOrDecline(Session.getMemberByOrganizationId(request.getOrganizationId()))) {
            headerViewHolder.acceptDeclineButtonsContainerLayout.setVisibility(View.VISIBLE);
            headerViewHolder.acceptButton.setOnClickListener(v -> onAcceptClicked());
            headerViewHolder.declineButton.setOnClickListener(v -> onDeclineClicked());
        } else {
            headerViewHolder.acceptDeclineButtonsContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Enqueues updateRequestStatusCall, which this class never assigns, so the caller must build
     * that call first; status is only echoed back in the result, not sent here.
     */
    protected void updateRequestStatus(final Request.Status status) {
        showProgressDialog(getString(R.string.status_saving), getString(R.string.status_please_wait));
        updateRequestStatusCall.enqueue(getActivity(), new ApiCallback<TransferRequest.Response>() {
            @Override
            public void onResponse(Response<TransferRequest.Response> response) {
                if (!isAdded()) {
                    return;
                }

                dismissProgressDialog();
                Intent resultIntent = new Intent();
                // This local request shadows the field; the field keeps the value it held before
                // the update.
                TransferRequest request = response.body().getRequest();
                // A body without a request only dismisses the progress dialog; no result is set
                // and the screen stays open.
                if (request != null) {
                    // For example, a swap returned as Approved with autoSwap false maps to
                    // SWAP_NOW_PENDING_SUPERVISOR_APPROVAL; statuses other than Approved, Declined
                    // and Pending leave ACTION unset.
                    if (request.getSubType().equals(Request.SubType.OFFER)) {
                        if (request.getStatus() == Request.Status.Approved) {
                            if (autoSwap) {
                                resultIntent.putExtra(Extras.ACTION, "OFFER_SHIFT_AUTO_SWAPPED");
                            } else {
                                resultIntent.putExtra(Extras.ACTION, "OFFER_NOW_PENDING_SUPERVISOR_APPROVAL");
                            }
                        } else if (request.getStatus() == Request.Status.Declined) {
                            resultIntent.putExtra(Extras.ACTION, "OFFER_DECLINED");
                        } else if (request.getStatus() == Request.Status.Pending) {
                            resultIntent.putExtra(Extras.ACTION, "OFFER_NOW_PENDING_SUPERVISOR_APPROVAL");
                        }
                    } else {
                        if (request.getStatus() == Request.Status.Approved) {
                            if (autoSwap) {
                                resultIntent.putExtra(Extras.ACTION, "SWAP_SHIFT_AUTO_SWAPPED");
                            } else {
                                resultIntent.putExtra(Extras.ACTION, "SWAP_NOW_PENDING_SUPERVISOR_APPROVAL");
                            }
                        } else if (request.getStatus() == Request.Status.Declined) {
                            resultIntent.putExtra(Extras.ACTION, "SWAP_DECLINED");
                        } else if (request.getStatus() == Request.Status.Pending) {
                            resultIntent.putExtra(Extras.ACTION, "SWAP_NOW_PENDING_SUPERVISOR_APPROVAL");
                        }
                    }

                    resultIntent.putExtra(Extras.REQUEST_TYPE, request.getType());
                    // REQUEST_STATUS carries the status that was requested, while REQUEST carries
                    // the request as the server returned it.
                    resultIntent.putExtra(Extras.REQUEST_STATUS, status);
                    resultIntent.putExtra(Extras.REQUEST, request);
                    resultIntent.putExtra(Extras.REQUEST_POSITION, requestPosition);
                    ((ShowMyRequestActivity) getActivity()).setResult(resultIntent);

                    // The host activity is closed once the result is set.
                    ActivityExtensionsKt.finishActivityFromTop(requireActivity());
                }
            }

            @Override
            public void onError(Response<?> response) {
                if (!isAdded()) {
                    return;
                }
                // On failure the screen stays open so the user can retry.
                ApiErrorHandler.handleWithSnackbar(getActivity(), response);
                dismissProgressDialog();
            }
        });
    }

    protected void cancelRequest() {
        // Nothing is sent until the user confirms the dialog.
        showCancelConfirmDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_cancel_title), getString(R.string.status_please_wait));
                // The id comes from the loaded request, not from requestId.
                cancelRequestCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().cancelRequest(request.getId());
                cancelRequestCall.enqueue(getActivity(), new ApiCallback<TransferRequest.Response>() {
                    @Override
                    public void onResponse(Response<TransferRequest.Response> response) {
                        if (!isAdded()) {
                            return;
                        }
                        dismissProgressDialog();

                        Intent resultIntent = new Intent();
                        // The action string is chosen from the field request as it was before the
                        // cancellation.
                        if (request.getSubType().equals(Request.SubType.OFFER)) {
                            resultIntent.putExtra(Extras.ACTION, "OFFER_CANCELED");
                        } else {
                            resultIntent.putExtra(Extras.ACTION, "SWAP_CANCELED");
                        }
                        resultIntent.putExtra(Extras.REQUEST_POSITION, requestPosition);
                        resultIntent.putExtra(Extras.REQUEST_TYPE, request.getType());
                        // The key is present but holds null, so the receiver gets no request
                        // object for the canceled one.
                        resultIntent.putExtra(Extras.TRANSFER_REQUEST, (Parcelable) null);
                        ((ShowMyRequestActivity) getActivity()).setResult(resultIntent);

                        ActivityExtensionsKt.finishActivityFromTop(requireActivity());
                    }

                    @Override
                    public void onError(Response<?> response) {
                        if (!isAdded()) {
                            return;
                        }
                        ApiErrorHandler.handleWithSnackbar(getActivity(), response);
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    protected void cancelOfferSuggestion() {
        showCancelConfirmDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_cancel_title), getString(R.string.status_please_wait));

                // Only the first suggestion is used, cast to TransferRequestSuggestion; a null
                // first entry stops here before any call is made.
                final TransferRequestSuggestion suggestion = (TransferRequestSuggestion) request.getSuggestions().get(0);
                if (suggestion == null) {
                    return;
                }

                // The server receives the suggestion id in the body as suggestion_id.
                Map<String, Object> jsonParams = new HashMap<>();
                jsonParams.put("suggestion_id", suggestion.getId());
                cancelSuggestionCall = ZalsatoApiClient.INSTANCE.getMyTransferRequestService().cancelSuggestion(request.getId(), jsonParams);
                cancelSuggestionCall.enqueue(getActivity(), new ApiCallback<TransferRequest.Response>() {
                    @Override
                    public void onResponse(Response<TransferRequest.Response> response) {
                        if (!isAdded()) {
                            return;
                        }
                        dismissProgressDialog();

                        Intent resultIntent = new Intent();
                        // A cancelled suggestion is reported to the caller with the same action
                        // string as a declined offer.
                        resultIntent.putExtra(Extras.ACTION, "OFFER_DECLINED");
                        resultIntent.putExtra(Extras.REQUEST_POSITION, requestPosition);
                        resultIntent.putExtra(Extras.REQUEST_TYPE, request.getType());
                        resultIntent.putExtra(Extras.TRANSFER_REQUEST, (Parcelable) null);
                        ((ShowMyRequestActivity) getActivity()).setResult(resultIntent);

                        ActivityExtensionsKt.finishActivityFromTop(requireActivity());
                    }

                    @Override
                    public void onError(Response<?> response) {
                        if (!isAdded()) {
                            return;
                        }
                        ApiErrorHandler.handleWithSnackbar(getActivity(), response);
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * The dialog is stored in confirmDialog so onDestroyView can dismiss it; the negative button
     * only closes it.
     */
    protected void showCancelConfirmDialog(MaterialDialog.SingleButtonCallback onPositive) {
        confirmDialog = new MaterialDialog.Builder(getActivity())
            .title(getString(R.string.my_requests_alert_cancel_title))
            .content(getString(R.string.my_requests_alert_cancel_message))
            .positiveText(getString(R.string.general_confirm))
            .negativeText(getString(R.string.general_cancel))
            .onPositive(onPositive)
            .show();
    }

    /**
     * Caches the header's views so they are looked up once per header inflation.
     */
    static protected class HeaderViewHolder {
        MemberShiftCardView memberShiftCardView;
        CardView requestCard;
        HtmlTextView reasonText;
        TextView statusText;
        TextView sentOnText;
        RelativeLayout statusInfoContainer;
        LinearLayout acceptDeclineButtonsContainerLayout;
        Button declineButton;
        Button acceptButton;

        /**
         * findViewById returns null for an id missing from the header layout.
         */
        public HeaderViewHolder(View view) {
            memberShiftCardView = view.findViewById(R.id.card_view_member_shift);
            requestCard = view.findViewById(R.id.card_view_request);
            reasonText = view.findViewById(R.id.text_justification);
            statusText = view.findViewById(R.id.text_status);
            sentOnText = view.findViewById(R.id.text_sent_on);
            statusInfoContainer = view.findViewById(R.id.layout_status_container);
            acceptDeclineButtonsContainerLayout = view.findViewById(R.id.layout_action_buttons_container);
            declineButton = view.findViewById(R.id.button_decline);
            acceptButton = view.findViewById(R.id.button_accept);
        }
    }

    /**
     * Called from the accept button listener set in setupAcceptDeclineButtons.
     */
    protected abstract void onAcceptClicked();

    /**
     * Called from the decline button listener set in setupAcceptDeclineButtons.
     */
    protected abstract void onDeclineClicked();
}
