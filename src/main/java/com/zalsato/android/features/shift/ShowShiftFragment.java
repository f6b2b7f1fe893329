/*
 * Shows the details of one work shift and starts the follow-up screens for it. The shift comes
 * from the fragment arguments or, when those hold none, is fetched by id from the shift service
 * together with its transfer requests, of which the last pending one is kept. setupView then fills
 * each section from the shift, the organization looked up in the session, and that pending
 * request. Buttons open the comment, leave, offer, swap, resource, coworker and map screens.
 * Results from the comment, leave and transfer screens return through onActivityResult, which
 * updates fields and redraws. The shift, request, id and first comment count are carried across
 * configuration changes through the saved instance state.
 */
package com.zalsato.android.features.shift;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.events.TabRefreshEvent;
import com.zalsato.android.features.comments.CommentsActivity;
import com.zalsato.android.features.my_requests.ShowMyRequestActivity;
import com.zalsato.android.features.my_requests.leave.NewEditMyLeaveRequestActivity;
import com.zalsato.android.features.resources.ResourcesActivity;
import com.zalsato.android.features.shared.BaseActivity;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.features.shifts_transfer.NewOrEditOfferActivity;
import com.zalsato.android.features.shifts_transfer.NewOrEditSwapActivity;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.managers.ZalsatoImageLoader;
import com.zalsato.android.models.Request;
import com.zalsato.android.models.Session;
import com.zalsato.android.models.Shift;
import com.zalsato.android.models.TransferRequest;
import com.zalsato.android.utils.AnalyticsUtils;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.DateUtils;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SnackbarShop;
import com.zalsato.android.utils.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.Duration;
import org.joda.time.format.PeriodFormatterBuilder;
import org.parceler.Parcels;

import retrofit2.Response;

/**
 * Created through newInstance; the hosting activity must be a BaseActivity, since the click
 * handlers cast to it for their slide transitions.
 */
public class ShowShiftFragment extends BaseFragment {

    // region : attributes
    private Shift shift;
    /**
     * Looked up from the session in setupOrganization; its offer and swap flags decide which
     * transfer buttons appear, so setupOrganization has to run before setupCreateRequestButtons.
     */
    private SessionQuery.Organization organization;
    /**
     * Pending transfer request for this shift, or null. It is set from the fetch response, from
     * saved state or from a transfer result, and while it is set the offer and swap buttons open
     * this request instead of creating a new one.
     */
    private TransferRequest transferRequest;

    /**
     * Kept so that onDestroy can cancel a fetch that is still in flight.
     */
    private ApiCall<Shift.Response> getShiftCall;
    // endregion


    // region : attributes (saved)

    private String shiftId;
    /**
     * Comment count as first returned by the shift fetch. It stays 0 when the shift came from the
     * arguments and nothing was restored, and it does not follow later changes made through the
     * comments screen.
     */
    private int previousCommentsCount;
    // endregion

    // region : views
    private FrameLayout progressContainer;
    private CardView shiftCard;
    private LinearLayout organizationInfoContainer;
    private TextView organizationName;
    private ImageView confirmedIcon;
    private TextView dateLabel;
    private TextView dateValue;
    private RelativeLayout endDateInfoContainer;
    private TextView endDateValue;
    private TextView timeValue;
    private FrameLayout timeOffPill;
    private RelativeLayout timeInfoContainer;
    private LinearLayout leaveTypeContainerLayout;
    private TextView leaveTypeView;
    private FrameLayout deletedContainer;
    private TextView deletedValue;
    private RelativeLayout breaksContainerLayout;
    private TextView breaksView;
    private LinearLayout premiumsContainerLayout;
    private TextView premiumsView;
    private LinearLayout onCallContainer;
    private TextView positionValue;
    private RelativeLayout noteInfoContainer;
    private TextView noteValue;
    private RelativeLayout siteInfoContainer;
    private TextView siteValue;
    private Button siteViewOnMapButton;
    private RelativeLayout coworkersInfoContainer;
    private LinearLayout coworkersFacesContainer;
    private Button coworkersShowAllButton;
    private LinearLayout transferButtonsContainerLayout;
    private Button offerShiftButton;
    private Button swapShiftButton;
    private Button createLeaveRequestButton;
    private Button viewResourcesButton;
    private Button viewCommentsButton;
    // endregion

    // region : intent flags
    public static final int COMMENTS = 1;
    public static final int LEAVE_REQUEST = 2;
    public static final int TRANSFER_REQUEST = 3;
    // endregion

    // region : construction, lifecycle, saved state
    public static ShowShiftFragment newInstance(String shiftId, Parcelable shift) {
        ShowShiftFragment fragment = new ShowShiftFragment();

        Bundle args = new Bundle();
        args.putString(Extras.SHIFT_ID, shiftId);
        args.putParcelable(Extras.SHIFT, shift);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shift, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound here, before onActivityCreated hides, shows and fills them.
        bindViews(view);
        bindListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After a configuration change, a restored shift is drawn at once with no network call,
        // and only a missing shift goes through the load path again.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            // The restored shift can be null, for example when the earlier fetch had not finished
            // or had failed. The card then stays hidden until setupData draws the shift from the
            // arguments or getShift completes.
            if (shift == null) {
                shiftCard.setVisibility(View.GONE);
                setupData();
            } else {
                setupView();
            }
        } else {
            // On first creation only the spinner shows, until setupData either draws the shift
            // from the arguments or the fetch answers.
            shiftCard.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
            setupData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(Extras.SHIFT_ID, shiftId);
        // The organization is not saved, because setupOrganization looks it up again from the
        // session whenever setupView runs.
        outState.putParcelable(Extras.SHIFT, Parcels.wrap(shift));
        outState.putParcelable(Extras.REQUEST, Parcels.wrap(transferRequest));
        outState.putInt(Extras.PREVIOUS_COMMENTS_COUNT, previousCommentsCount);
    }

    private void restoreState(Bundle savedInstanceState) {
        shiftId = savedInstanceState.getString(Extras.SHIFT_ID);
        shift = Parcels.unwrap(savedInstanceState.getParcelable(Extras.SHIFT));
        transferRequest = Parcels.unwrap(savedInstanceState.getParcelable(Extras.REQUEST));

        previousCommentsCount = savedInstanceState.getInt(Extras.PREVIOUS_COMMENTS_COUNT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the fetch callback from running after the fragment is destroyed; the
        // callbacks also check isAdded for the same reason.
        if (getShiftCall != null) {
            getShiftCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so no field or view changes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == COMMENTS) {
                // When the comments screen sends no count, the current count serves as the
                // default. Only the comments button is redrawn, not the whole view.
                shift.setCommentsCount(data.getIntExtra(Extras.COMMENTS_COUNT, shift.getCommentsCount()));
                setupSeeCommentsButton(shift.getCommentsCount());
            } else if (requestCode == LEAVE_REQUEST) {
                // When no index is returned, 0 is shown in the confirmation message.
                int requestIndex = data.getIntExtra(Extras.INDEX, 0);
                SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_leave_sent_for_approval_info, String.valueOf(requestIndex)));
            } else if (requestCode == TRANSFER_REQUEST) {
                handleActivityResultForTransferRequest(data);
            }
        }
    }
    // endregion

    // region : events
    private void viewOnMapClicked() {
        if (shift != null) {
            // The geo URI with 0,0 and a q parameter asks a map app to search for the encoded
            // address. setupSite hides this button when the address is null.
            Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(shift.getSite().getAddress()));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting an intent that no installed app can handle would throw, so when no map app
            // resolves the URI the tap does nothing.
            if (mapIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }

    private void showAllCoworkersClicked() {
        AnalyticsUtils.logButtonClickEvent("button_show_all_working_same_time");
        if (shift != null) {
            ((BaseActivity) getActivity()).startActivityFromRight(ShowShiftCoworkersActivity.newIntent(getActivity(), Parcels.wrap(shift)));
        }
    }

    private void offerShiftClicked() {
        AnalyticsUtils.logButtonClickEvent("button_offer_shift");
        if (shift != null) {
            // With no pending request a new offer form opens; with one, that request's detail
            // screen opens whatever its sub type. Both screens report back under TRANSFER_REQUEST.
            Intent intent = transferRequest == null ? NewOrEditOfferActivity.newIntent(getActivity(), shift) :
                    ShowMyRequestActivity.newIntent(getActivity(), transferRequest.getId(), Request.Type.Transfer, transferRequest.getSubType(), false);

            startActivityForResult(intent, TRANSFER_REQUEST);
            ((BaseActivity) getActivity()).rightToLeftTransition();
        }
    }

    private void swapShiftClicked() {
        AnalyticsUtils.logButtonClickEvent("button_swap_shift");
        if (shift != null) {
            // Same choice as for offers: a pending request of any sub type opens its detail screen
            // instead of a new swap form.
            Intent intent = transferRequest == null ? NewOrEditSwapActivity.newIntent(getActivity(), shift) :
                    ShowMyRequestActivity.newIntent(getActivity(), transferRequest.getId(), Request.Type.Transfer, transferRequest.getSubType(), false);

            startActivityForResult(intent, TRANSFER_REQUEST);
            ((BaseActivity) getActivity()).rightToLeftTransition();
        }
    }

    private void createLeaveRequestClicked() {
        AnalyticsUtils.logButtonClickEvent("button_create_leave_request");
        if (shift != null) {
            // The leave form is prefilled with the shift's organization and its start and end
            // times. Its result comes back under LEAVE_REQUEST and shows the request index in a
            // snackbar.
            startActivityForResult(NewEditMyLeaveRequestActivity.Companion.newNewIntent(requireContext(), shift.getOrganizationId(), shift.getStartAt(), shift.getEndAt(), false), LEAVE_REQUEST);
            ((BaseActivity) getActivity()).rightToLeftTransition();
        }
    }

    private void viewResourcesClicked() {
        AnalyticsUtils.logButtonClickEvent("button_view_resources");
        if (shift != null) {
            // Passes the shift's resource list wrapped with Parceler; the button is only visible
            // when that list is non-empty.
            Intent intent = ResourcesActivity.Companion.newIntent(requireContext(), Parcels.wrap(shift.getResources()));
            ((BaseActivity) getActivity()).startActivityFromRight(intent);
        }
    }

    private void viewCommentsClicked() {
        AnalyticsUtils.logButtonClickEvent("button_view_comments");
        if (shift != null) {
            // Tells the comments screen that the commentable is a Shift with this id. It answers
            // under COMMENTS, and the count it returns updates the button label.
            Intent intent = new Intent(getActivity(), CommentsActivity.class);
            intent.putExtra(Extras.ORGANIZATION_ID, shift.getOrganizationId());
            intent.putExtra(Extras.COMMENTABLE_TYPE, "Shift");
            intent.putExtra(Extras.COMMENTABLE_ID, shift.getId());
            startActivityForResult(intent, COMMENTS);
            ((BaseActivity) getActivity()).rightToLeftTransition();
        }
    }
    // endregion

    // region : bindings
    private void bindViews(View v) {
        progressContainer = v.findViewById(R.id.progress_container);
        shiftCard = v.findViewById(R.id.shift_card);
        organizationInfoContainer = v.findViewById(R.id.organization_info_container);
        organizationName = v.findViewById(R.id.organization_name);
        confirmedIcon = v.findViewById(R.id.confirmed_icon);
        dateLabel = v.findViewById(R.id.date_label);
        dateValue = v.findViewById(R.id.date_text);
        endDateInfoContainer = v.findViewById(R.id.end_date_info_container);
        endDateValue = v.findViewById(R.id.end_date_text);
        timeValue = v.findViewById(R.id.time_value);
        timeOffPill = v.findViewById(R.id.time_off_container);
        timeInfoContainer = v.findViewById(R.id.time_info_container);
        leaveTypeContainerLayout = v.findViewById(R.id.layout_leave_type_container);
        leaveTypeView = v.findViewById(R.id.text_leave_type);
        deletedContainer = v.findViewById(R.id.deleted_container);
        deletedValue = v.findViewById(R.id.deleted_text);
        breaksContainerLayout = v.findViewById(R.id.layout_breaks_container);
        breaksView = v.findViewById(R.id.text_breaks);
        onCallContainer = v.findViewById(2131363198);
        positionValue = v.findViewById(R.id.position_value);
        premiumsContainerLayout = v.findViewById(R.id.layout_premiums_container);
        premiumsView = v.findViewById(R.id.text_premiums);
        // The note is written into the views with these ids.
        noteInfoContainer = v.findViewById(R.id.status_info_container);
        noteValue = v.findViewById(R.id.sent_on_text);
        siteInfoContainer = v.findViewById(R.id.site_info_container);
        siteValue = v.findViewById(R.id.site_value);
        siteViewOnMapButton = v.findViewById(R.id.view_on_map_button);
        coworkersInfoContainer = v.findViewById(R.id.coworkers_info_container);
        coworkersFacesContainer = v.findViewById(R.id.coworkers_faces_container);
        coworkersShowAllButton = v.findViewById(R.id.show_all_button);
        transferButtonsContainerLayout = v.findViewById(R.id.layout_transfer_buttons_container);
        offerShiftButton = v.findViewById(R.id.button_offer_shift);
        swapShiftButton = v.findViewById(R.id.button_swap_shift);
        createLeaveRequestButton = v.findViewById(R.id.create_leave_request_button);
        viewResourcesButton = v.findViewById(R.id.view_resources_button);
        viewCommentsButton = v.findViewById(R.id.view_comments_button);
    }

    private void bindListeners() {
        // Each handler first checks that the shift is loaded, so a tap before the fetch completes
        // only logs analytics, where it does so, and opens nothing.
        siteViewOnMapButton.setOnClickListener(view -> viewOnMapClicked());
        coworkersShowAllButton.setOnClickListener(view -> showAllCoworkersClicked());
        offerShiftButton.setOnClickListener(view -> offerShiftClicked());
        swapShiftButton.setOnClickListener(view -> swapShiftClicked());
        createLeaveRequestButton.setOnClickListener(view -> createLeaveRequestClicked());
        viewResourcesButton.setOnClickListener(view -> viewResourcesClicked());
        viewCommentsButton.setOnClickListener(view -> viewCommentsClicked());
    }
    // endregion

    // region : load
    private void setupData() {
        // The id and the shift are read from the arguments on every call, including after a
        // restore in which the saved shift was null.
        shiftId = getArguments().getString(Extras.SHIFT_ID);
        shift = Parcels.unwrap(getArguments().getParcelable(Extras.SHIFT));

        if (shift == null) {
            // The arguments hold no shift, so it is fetched; getShift shows the spinner itself.
            getShift();
        } else {
            setupView();
            shiftCard.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
        }
    }

    private void getShift() {
        progressContainer.setVisibility(View.VISIBLE);
        getShiftCall = ZalsatoApiClient.shiftService().getShift(shiftId);
        getShiftCall.enqueue(new ApiCallback<Shift.Response>() {
            @Override
            public void onResponse(Response<Shift.Response> response) {
                // The fragment may have been detached while the request ran. Views and getString
                // would then fail, so the response is dropped.
                if (!isAdded()) {
                    return;
                }

                // previousCommentsCount is only ever taken from a freshly fetched shift, here.
                shift = response.body().getShift();
                if (shift != null) {
                    previousCommentsCount = shift.getCommentsCount();
                }
                List<TransferRequest> transferRequests = response.body().getTransferRequests();
                if (transferRequests != null) {
                    // Each pending request overwrites the one before, so with several pending, the
                    // last in list order is kept. With none pending, transferRequest keeps its
                    // earlier value.
                    for (TransferRequest request : transferRequests) {
                        if (request.getStatus().equals(Request.Status.Pending)) {
                            transferRequest = request;
                        }
                    }
                }

                setupView();
                progressContainer.setVisibility(View.GONE);
                shiftCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response<?> response) {
                if (!isAdded()) {
                    return;
                }

                // On error the card stays hidden and only the spinner is removed; nothing retries
                // the fetch.
                ApiErrorHandler.handleWithSnackbar(getActivity(), response);
                progressContainer.setVisibility(View.GONE);
            }
        });
    }

    private void setupView() {
        // Order matters, because setupOrganization fills the organization that
        // setupCreateRequestButtons reads later. Several sections, such as the note, deleted,
        // on-call and confirmed views, are only ever shown and never hidden, so a redraw after an
        // activity result keeps whatever was shown before.
        setupOrganization();
        setupDate();
        setupTime();
        setupTimeOff();
        setupDeleted();
        setupOnCall();
        setupUnpaidBreak();
        setupPremiums();
        setupNote();
        setupSite();
        setupCoworkersGrid();
        setupViewResourcesButton();
        setupSeeCommentsButton(shift.getCommentsCount());
        setupCreateRequestButtons();

        // A sub position is added in parentheses, so a position named Cook with a sub position
        // Grill reads "Cook (Grill)".
        if (shift.getSubPosition() != null) {
            positionValue.setText(String.format("%s (%s)", shift.getPosition().getName(), shift.getSubPosition().getName()));
        } else {
            positionValue.setText(shift.getPosition().getName());
        }
    }

    private void setupOrganization() {
        // The organization is taken from the session by the shift's organization id, and its name
        // and request flags come from there.
        organization = Session.getOrganization(shift.getOrganization().getId());
        organizationName.setText(organization.getName());

        SessionQuery.Member member = Session.getMemberByOrganizationId(organization.getId());
        // The header keeps its layout background unless this organization's session member has a
        // color.
        if (member != null && member.getColor() != null) {
            organizationInfoContainer.setBackgroundColor(ColorUtils.getOrganizationColor(requireContext(), member.getColor()));
        }

        if (shift.isConfirmed()) {
            confirmedIcon.setVisibility(View.VISIBLE);
        }
    }

    private void setupDate() {
        // Start and end get separate rows when the shift crosses a date or does not start on its
        // own date, unless the end is to be hidden. All-day shifts show dates only; other shifts
        // show dates with times.
        if ((!shift.isSameDate() || !shift.isStartAtTheSameAsDate()) && !shift.isShouldHideEndAt()) {
            // Start and end dates are shown separately
            endDateInfoContainer.setVisibility(View.VISIBLE);
            dateLabel.setText(getString(R.string.my_schedule_shift_start_date));

            if (shift.isAllDay()) {
                dateValue.setText(TextUtils.capitalize(DateUtils.getFullDateWithoutYear(getActivity(), shift.getStartAt())));
                endDateValue.setText(TextUtils.capitalize(DateUtils.getFullDateWithoutYear(getActivity(), shift.getEndAt())));
            } else {
                dateValue.setText(TextUtils.capitalize(DateUtils.getFullDateTimeWithoutYear(getActivity(), shift.getStartAt())));
                endDateValue.setText(TextUtils.capitalize(DateUtils.getFullDateTimeWithoutYear(getActivity(), shift.getEndAt())));
            }
        } else {
            // Otherwise a single row holds the start date, and the time row from setupTime carries
            // the hours.
            dateValue.setText(TextUtils.capitalize(DateUtils.getFullDateWithoutYear(getActivity(), shift.getStartAt())));
        }
    }

    private void setupTime() {
        // This is the counterpart of the date rows. The time row shows when the shift is on one
        // date or its end is hidden; otherwise it is hidden, because the separate date rows then
        // carry the times.
        if ((shift.isSameDate() || (shift.isShouldHideEndAt()))) {
            // Only all-day time off gets the all-day label; an all-day shift that is not time off
            // still gets its time string.
            if (shift.isTimeOff() && shift.isAllDay()) {
                timeValue.setText(getString(R.string.general_all_day));
            } else {
                StringBuilder timeStringBuilder = new StringBuilder();
                timeStringBuilder.append(shift.getTimeString(false));

                if (!shift.isShouldHideEndAt()) {
                    // Worked length is end minus start, minus the unpaid break in minutes. For
                    // example, 9:00 to 17:15 with a 30-minute break gives 8h15 minus 30 minutes,
                    // which is 7h45.
                    Duration shiftTotalTime = new Duration(shift.getStartAt(), shift.getEndAt());

                    if (shift.getUnpaidBreak() != null) {
                        // The break is stored in minutes and converted to milliseconds for
                        // Duration, so 30 becomes 1,800,000.
                        shiftTotalTime = shiftTotalTime.minus(TimeUnit.MINUTES.toMillis(shift.getUnpaidBreak()));
                    }
                    PeriodFormatterBuilder periodFormatterBuilder = new PeriodFormatterBuilder();
                    periodFormatterBuilder.appendHours().appendSuffix(getString(R.string.date_offset_hour));
                    periodFormatterBuilder.appendMinutes();

                    // The minute suffix is only added when the total is under one hour. So 7h45
                    // prints the hour suffix between the hours and the minutes, while 45 minutes
                    // prints the minutes followed by the minute suffix.
                    if (shiftTotalTime.getStandardHours() == 0) {
                        periodFormatterBuilder.appendSuffix(getString(R.string.date_offset_minute));
                    }

                    timeStringBuilder.append(" (");
                    timeStringBuilder.append(periodFormatterBuilder.toFormatter().print(shiftTotalTime.toPeriod()));
                    timeStringBuilder.append(")");
                } else {
                    // With a hidden end there is no duration to compute, so only the time string
                    // is shown and the end date row is hidden.
                    endDateInfoContainer.setVisibility(View.GONE);
                }

                timeValue.setText(timeStringBuilder.toString());
            }
        } else {
            timeInfoContainer.setVisibility(View.GONE);
        }
    }

    private void setupTimeOff() {
        // Reset first, so that redrawing a shift with no leave type does not leave an old label
        // visible.
        leaveTypeContainerLayout.setVisibility(View.GONE);
        if (shift.isTimeOff()) {
            timeOffPill.setVisibility(View.VISIBLE);

            //if leave type exists display it
            if (shift.getLeaveType() != null && shift.getLeaveType().getName() != null) {
                leaveTypeView.setText(shift.getLeaveType().getName());
                leaveTypeContainerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupDeleted() {
        // A deleted shift shows its deletion date in the medium date format inside the deleted
        // message.
        if (shift.getDeletedAt() != null) {
            deletedValue.setText(getString(R.string.my_schedule_shift_deleted, DateUtils.getMediumDate(getActivity(), shift.getDeletedAt())));
            deletedContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupOnCall() {
        if (shift.isOnCall()) {
            onCallContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupUnpaidBreak() {
        // Itemized breaks take priority. Otherwise a positive unpaid break is shown in minutes, so
        // 30 gives "30 " followed by the minutes label, and zero or null hides the row.
        if (shift.getBreaks() != null && shift.getBreaks().size() != 0) {
            breaksView.setText(shift.getBreaksString());
            breaksContainerLayout.setVisibility(View.VISIBLE);
        } else if (shift.getUnpaidBreak() != null && shift.getUnpaidBreak() > 0) {
            breaksView.setText(shift.getUnpaidBreak() + " " + getString(R.string.my_schedule_shift_minutes));
            breaksContainerLayout.setVisibility(View.VISIBLE);
        } else {
            breaksContainerLayout.setVisibility(View.GONE);
        }
    }

    private void setupPremiums() {
        // Hidden when the premium list is null or empty; otherwise the shift's own summary string
        // is shown.
        if (shift.getPremiumEntries() != null && shift.getPremiumEntries().size() > 0) {
            premiumsView.setText(shift.getPremiumEntriesString());
            premiumsContainerLayout.setVisibility(View.VISIBLE);
        } else {
            premiumsContainerLayout.setVisibility(View.GONE);
        }
    }

    private void setupNote() {
        if (shift.getNote() != null) {
            noteInfoContainer.setVisibility(View.VISIBLE);
            noteValue.setText(shift.getNote());
        }
    }

    private void setupSite() {
        // The site row only appears when the shift's organization has more than one site. The map
        // button also needs an address, which viewOnMapClicked searches for.
        if (shift.getOrganization().getSitesCount() > 1) {
            siteValue.setText(shift.getSite().getName());
            if (shift.getSite().getAddress() == null) {
                siteViewOnMapButton.setVisibility(View.GONE);
            }
        } else {
            siteInfoContainer.setVisibility(View.GONE);
        }
    }

    private void setupCoworkersGrid() {
        // No faces are shown for time off, open or deleted shifts, or when the coworker count is
        // zero or below.
        if (shift.isTimeOff() || shift.isOpen() || shift.getCoworkersCount() <= 0 || shift.getDeletedAt() != null) {
            coworkersInfoContainer.setVisibility(View.GONE);
        } else {
            List<Shift> coworkerShifts = shift.getCoworkerShifts();
            if (coworkerShifts != null && coworkerShifts.size() > 0) {
                // One square layout params object, avatar-sized with a small right margin, is
                // shared by every image added below.
                final int imageSize = (int) getResources().getDimension(R.dimen.avatar_xsmall);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
                layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.content_spacing_small), 0);

                // Cleared first, so that a redraw does not add a second row of faces.
                coworkersFacesContainer.removeAllViews();

                ZalsatoImageLoader.Builder imageLoaderBuilder = new ZalsatoImageLoader.Builder();

                for (Shift cshift : coworkerShifts) {
                    // Entries that are null or have no member are skipped; the others each get a
                    // circular thumbnail loaded into a new ImageView.
                    if (cshift != null && cshift.getMember() != null) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setLayoutParams(layoutParams);
                        imageLoaderBuilder.with(this)
                                .loadCircle(cshift.getMember().getProfile().getPictureThumbUrl())
                                .into(imageView);
                        coworkersFacesContainer.addView(imageView);
                    }
                }

                coworkersInfoContainer.setVisibility(View.VISIBLE);
            } else {
                coworkersInfoContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setupCreateRequestButtons() {
        // Everything starts hidden because setupView runs again after transfer results. The
        // container is shown here and hidden at the end if neither transfer button became visible.
        offerShiftButton.setVisibility(View.GONE);
        swapShiftButton.setVisibility(View.GONE);
        transferButtonsContainerLayout.setVisibility(View.VISIBLE);
        createLeaveRequestButton.setVisibility(View.GONE);

        // Only a shift that is not past, open, deleted or time off gets the leave and transfer
        // actions.
        if (!shift.isTimeOff() && !shift.isOpen() && !shift.isPast() && shift.getDeletedAt() == null) {
            createLeaveRequestButton.setVisibility(View.VISIBLE);
            // A pending request shows only the button that matches its sub type, labeled with the
            // request index; any other sub type leaves both buttons hidden.
            if (transferRequest != null) {
                if (transferRequest.getSubType().equals(Request.SubType.OFFER)) {
                    offerShiftButton.setText(getString(R.string.my_schedule_shift_view_offer, transferRequest.getIndex()));
                    offerShiftButton.setVisibility(View.VISIBLE);
                    swapShiftButton.setVisibility(View.GONE);
                } else if (transferRequest.getSubType().equals(Request.SubType.SWAP)) {
                    swapShiftButton.setText(getString(R.string.my_schedule_shift_view_swap, transferRequest.getIndex()));
                    swapShiftButton.setVisibility(View.VISIBLE);
                    offerShiftButton.setVisibility(View.GONE);
                }
            } else {
                // With no pending request, each button follows its organization flag. For example,
                // offers enabled and swaps disabled leave only the offer button, and the container
                // stays visible.
                if (organization.getOfferRequestsEnabled()) {
                    offerShiftButton.setText(R.string.my_schedule_shift_offer_the_shift);
                    offerShiftButton.setVisibility(View.VISIBLE);
                }
                if (organization.getSwapRequestsEnabled()) {
                    swapShiftButton.setText(R.string.my_schedule_shift_swap_the_shift);
                    swapShiftButton.setVisibility(View.VISIBLE);
                }
            }
        }

        if (offerShiftButton.getVisibility() == View.GONE && swapShiftButton.getVisibility() == View.GONE) {
            transferButtonsContainerLayout.setVisibility(View.GONE);
        }
    }

    private void setupViewResourcesButton() {
        if (shift.getResources() != null && shift.getResources().size() > 0) {
            // The resource count is formatted into the label, so a shift with 3 resources shows
            // the label built with 3.
            viewResourcesButton.setText(String.format(getString(R.string.resources_view_resources), shift.getResources().size()));
            viewResourcesButton.setVisibility(View.VISIBLE);
            return;
        }

        viewResourcesButton.setVisibility(View.GONE);
    }

    /**
     * Takes the count as a parameter so that onActivityResult can redraw just this button. Open
     * shifts never show it, and a count of 0 shows the compose placeholder instead of a count.
     */
    private void setupSeeCommentsButton(int count) {
        if (shift.isOpen()) {
            viewCommentsButton.setVisibility(View.GONE);
        } else {
            if (count == 0) {
                viewCommentsButton.setText(getString(R.string.comments_compose_placeholder));
            } else {
                viewCommentsButton.setText(String.format(getString(R.string.comments_view_comments), count));
            }
            viewCommentsButton.setVisibility(View.VISIBLE);
        }
    }
    // endregion

    // region : helpers
    private void handleActivityResultForTransferRequest(Intent data) {
        // Even if the shift view is updated when hidden, the tabs need to be refreshed to reflect the current state (eg. active Swap/Offer)
        EventBus.getDefault().post(new TabRefreshEvent("my_requests"));

        // Display a different snackbar message according to the result
        if (data.hasExtra(Extras.TRANSFER_REQUEST) && data.hasExtra(Extras.ACTION)) {
            // Reached only when both extras are present. The returned request replaces the kept
            // one, so the redraw below shows the new offer or swap button state; without the
            // extras, only the tab refresh above happens.
            transferRequest = Parcels.unwrap(data.getParcelableExtra(Extras.TRANSFER_REQUEST));
            String action = data.getStringExtra(Extras.ACTION);
            // An action string not listed here shows no snackbar, but the view is still redrawn
            // below.
            switch (action) {
                case "OFFER_CREATED":
                    SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_offer_action_created));
                    break;
                case "OFFER_UPDATED":
                    SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_offer_action_updated));
                    break;
                case "OFFER_CANCELED":
                    SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_offer_action_canceled));
                    break;
                case "SWAP_CREATED":
                    SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_swap_action_created));
                    break;
                case "SWAP_UPDATED":
                    SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_swap_action_updated));
                    break;
                case "SWAP_CANCELED":
                    SnackbarShop.serveSuccess(getActivity(), getString(R.string.my_requests_transfer_swap_action_canceled));
                    break;
            }

            // The view also needs to be refreshed to reflect the current state
            setupView();
        }
    }

    /**
     * Current count, which a result from the comments screen can change; it is 0 until the shift
     * is loaded.
     */
    public int getCommentsCount() {
        return shift != null ? shift.getCommentsCount() : 0;
    }

    /**
     * Count as first fetched; together with getCommentsCount, it shows how the count changed since
     * loading.
     */
    public int getPreviousCommentsCount() {
        return previousCommentsCount;
    }
    // endregion

}
