/*
 * Shows one time entry or time-off record, fetched by organization and entry id from the launch
 * intent, in read-only form. On first launch or when no record was saved, onCreate calls
 * setupData, which runs the network request; after a configuration change with a saved record, it
 * calls setupViews directly. setupViews inflates one of two view stubs, depending on whether the
 * record is time off, and fills either the time-entry or the time-off detail section. It then
 * fills the site and position rows through SharedViewHolder, which both layouts provide. The
 * pending request is cancelled in onDestroy.
 */
package com.zalsato.android.features.timesheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleCompat;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.databinding.ActivityTimeEntryBinding;
import com.zalsato.android.databinding.PartialShowTimeEntryBinding;
import com.zalsato.android.databinding.PartialShowTimeOffBinding;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.features.shared.BaseActivity;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.DayRatio;
import com.zalsato.android.models.Session;
import com.zalsato.android.models.TimeEntry;
import com.zalsato.android.models.TimeEntryResponse;
import com.zalsato.android.utils.DateUtils;
import com.zalsato.android.utils.Extras;

import java.util.concurrent.TimeUnit;

import org.joda.time.Period;

import retrofit2.Response;

public class TimeEntryActivity extends BaseActivity {
    /**
     * Chooses which detail section setupViews fills. inflateViewStub sets it from the record, so
     * it is recomputed on every setupViews call.
     */
    public enum Type {
        TIME_ENTRY, TIME_OFF
    }

    private String organizationId;
    private String timeEntryId;
    /**
     * Kept so onDestroy can cancel a request still in flight when the screen is closed.
     */
    private ApiCall<TimeEntryResponse> timeEntryCall;

    private ActivityTimeEntryBinding binding;
    /**
     * Null until stubTimeEntry is inflated; its inflate listener in onCreate assigns it.
     */
    private PartialShowTimeEntryBinding timeEntryBinding;
    /**
     * Null until stubTimeOff is inflated, in the same way as timeEntryBinding.
     */
    private PartialShowTimeOffBinding timeOffBinding;

    private TimeEntry timeEntry;
    private SharedViewHolder sharedViewHolder;
    private Type type;

    /**
     * Gathers the site and position views that both layouts define, so setupSite and setupPosition
     * can run without knowing which stub was inflated.
     */
    public class SharedViewHolder {
        LinearLayout siteContainerLayout;
        LinearLayout positionContainerLayout;
        TextView siteView;
        TextView positionView;

        public SharedViewHolder(PartialShowTimeEntryBinding binding) {
            siteContainerLayout = binding.layoutSiteContainer;
            positionContainerLayout = binding.layoutPositionContainer;
            siteView = binding.textSite;
            positionView = binding.textPosition;
        }

        public SharedViewHolder(PartialShowTimeOffBinding binding) {
            siteContainerLayout = binding.layoutSiteContainer;
            positionContainerLayout = binding.layoutPositionContainer;
            siteView = binding.textSite;
            positionView = binding.textPosition;
        }
    }

    /**
     * Builds the launch intent; onCreate reads these two extras back to build the request.
     */
    public static Intent newIntent(Context context, String organizationId, String id) {
        Intent intent = new Intent(context, TimeEntryActivity.class);
        intent.putExtra(Extras.ORGANIZATION_ID, organizationId);
        intent.putExtra(Extras.TIME_ENTRY_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeEntryBinding.inflate(getLayoutInflater());
        // The listeners must be registered before either stub is inflated, because inflateViewStub
        // reads the binding right after calling inflate().
        binding.stubTimeEntry.setOnInflateListener((viewStub, view) -> {
            timeEntryBinding = PartialShowTimeEntryBinding.bind(view);
        });
        binding.stubTimeOff.setOnInflateListener((viewStub, view) -> {
            timeOffBinding = PartialShowTimeOffBinding.bind(view);
        });
        setContentView(binding.getRoot());


        Bundle bundle = getIntent().getExtras();
        // Without extras, onCreate returns before any request is made, so the screen keeps only
        // its base layout.
        if (bundle == null) {
            return;
        }
        organizationId = bundle.getString(Extras.ORGANIZATION_ID);
        timeEntryId = bundle.getString(Extras.TIME_ENTRY_ID);

        // A saved record lets the screen be rebuilt without a new network request. If the record
        // was not yet loaded when state was saved, it is fetched again.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            if (this.timeEntry == null) {
                setupData();
            } else {
                setupViews();
            }
        } else {
            setupData();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Type is stored by ordinal, so reordering the enum changes what older saved state decodes
        // to.
        if (this.type != null) {
            outState.putInt(Extras.TYPE, this.type.ordinal());
        }
        outState.putParcelable(Extras.TIME_ENTRY, this.timeEntry);
    }

    private void restoreState(Bundle savedInstanceState) {
        // If no type was saved, getInt returns 0, which decodes to TIME_ENTRY. inflateViewStub
        // then replaces the value from the record anyway.
        this.type = Type.values()[savedInstanceState.getInt(Extras.TYPE)];
        this.timeEntry = BundleCompat.getParcelable(savedInstanceState, Extras.TIME_ENTRY, TimeEntry.class);
    }

    @Override
    protected void onDestroy() {
        if (timeEntryCall != null) {
            // Cancelling stops the callback from touching views after the activity is gone.
            timeEntryCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActivityExtensionsKt.finishActivityFromLeft(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        ActivityExtensionsKt.finishActivityFromLeft(this);
        super.onBackPressed();
    }

    private void setupData() {
        getTimeEntry();
    }

    private void getTimeEntry() {
        // Covers the content until hideLoading fades it out on success or error.
        binding.progressContainer.setVisibility(View.VISIBLE);
        timeEntryCall = ZalsatoApiClient.INSTANCE.getTimeEntriesService().timeEntry(organizationId, timeEntryId);
        timeEntryCall.enqueue(new ApiCallback<TimeEntryResponse>() {
            @Override
            public void onResponse(Response<TimeEntryResponse> response) {
                // Stores the record first, because it must be set before setupViews runs.
                timeEntry = response.body().getTimeEntry();
                setupViews();
                hideLoading();
            }

            @Override
            public void onError(Response<?> response) {
                // On failure the record stays null and no stub is inflated. Only the snackbar and
                // the fade-out happen.
                ApiErrorHandler.handleWithSnackbar(TimeEntryActivity.this, response);
                hideLoading();
            }
        });
    }

    private void setupViews() {
        // Must come first: it sets type and sharedViewHolder, which the branch and the site and
        // position steps below use.
        inflateViewStub();
        if (type.equals(Type.TIME_ENTRY)) {
            setupTimeEntryView();
        } else if (type.equals(Type.TIME_OFF)) {
            setupTimeOffView();
        }
        setupSite();
        setupPosition();
    }

    /**
     * A ViewStub can be inflated only once, so this runs once per activity instance. inflate()
     * fires the listener set in onCreate, so the matching binding is ready when SharedViewHolder
     * is built on the next line.
     */
    private void inflateViewStub() {
        if (timeEntry.isTimeOff()) {
            type = Type.TIME_OFF;
            setToolbarTitle(getString(R.string.time_entries_time_off));
            binding.stubTimeOff.inflate();
            sharedViewHolder = new SharedViewHolder(timeOffBinding);
        } else {
            type = Type.TIME_ENTRY;
            setToolbarTitle(getString(R.string.time_entries_time_entry));
            binding.stubTimeEntry.inflate();
            sharedViewHolder = new SharedViewHolder(timeEntryBinding);
        }
    }

    private void setupSite() {
        SessionQuery.Member member = Session.getMemberByOrganizationId(organizationId);
        // The site row is shown only when the member is known, belongs to at least two sites, and
        // the entry has a site. For example, a member with a single site always sees the row
        // hidden.
        if (member == null || member.getMemberSites().size() <= 1 || timeEntry.getSite() == null) {
            sharedViewHolder.siteContainerLayout.setVisibility(View.GONE);
        } else {
            sharedViewHolder.siteView.setText(timeEntry.getSite().getName());
            sharedViewHolder.siteContainerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupPosition() {
        if (timeEntry.getPosition() != null) {
            sharedViewHolder.positionView.setText(timeEntry.getPosition().getName());
            sharedViewHolder.positionContainerLayout.setVisibility(View.VISIBLE);
        } else {
            sharedViewHolder.positionContainerLayout.setVisibility(View.GONE);
        }
    }

    private void setupTimeEntryView() {
        // Guards against the time-entry stub not having been inflated.
        if (timeEntryBinding == null) {
            return;
        }

        // With no start time, the clock-in text keeps its layout default. A missing end time shows
        // "-" instead.
        if (timeEntry.getStartAt() != null) {
            timeEntryBinding.textIn.setText(DateUtils.getTime(this, timeEntry.getStartAt()));
        }
        timeEntryBinding.textOut.setText(timeEntry.getEndAt() != null ? DateUtils.getTime(this, timeEntry.getEndAt()) : "-");

        // Day-based entries show a day fraction instead of a duration, and they hide the clock-out
        // row.
        if (timeEntry.isComputeInDays()) {
            timeEntryBinding.textLength.setText(DayRatio.Companion.fromValue(timeEntry.getDayRatio()).getStringVersatile().asString(this));
            timeEntryBinding.textOutLabel.setVisibility(View.GONE);
            timeEntryBinding.textOut.setVisibility(View.GONE);
        } else {
            // Length is in minutes. For example, 90 minutes becomes 5,400,000 ms, a Period of 1
            // hour 30 minutes, which the shared formatter prints.
            Period period = new Period(TimeUnit.MINUTES.toMillis(timeEntry.getLength()));
            timeEntryBinding.textLength.setText(DateUtils.getDurationFormatter().print(period));
            timeEntryBinding.textOutLabel.setVisibility(View.VISIBLE);
            timeEntryBinding.textOut.setVisibility(View.VISIBLE);
        }

        if (!timeEntry.getBreakString().isEmpty()) {
            timeEntryBinding.textBreak.setText(timeEntry.getBreakString());
            timeEntryBinding.layoutBreakContainer.setVisibility(View.VISIBLE);
        } else {
            timeEntryBinding.layoutBreakContainer.setVisibility(View.GONE);
        }

        // The job-site row appears when either the clock-in or the clock-out job site exists.
        if (timeEntry.getStartAtClockJobSite() != null || timeEntry.getEndAtClockJobSite() != null) {
            timeEntryBinding.textJobSite.setText(timeEntry.getJobSitesString());
            timeEntryBinding.layoutJobSiteContainer.setVisibility(View.VISIBLE);
        } else {
            timeEntryBinding.layoutJobSiteContainer.setVisibility(View.GONE);
        }

        if (timeEntry.getStartAtClockNotes() != null) {
            timeEntryBinding.textClockInNotes.setText(timeEntry.getStartAtClockNotes());
            timeEntryBinding.layoutClockInNotesContainer.setVisibility(View.VISIBLE);
        } else {
            timeEntryBinding.layoutClockInNotesContainer.setVisibility(View.GONE);
        }

        if (timeEntry.getEndAtClockNotes() != null) {
            timeEntryBinding.textClockOutNotes.setText(timeEntry.getEndAtClockNotes());
            timeEntryBinding.layoutClockOutNotesContainer.setVisibility(View.VISIBLE);
        } else {
            timeEntryBinding.layoutClockOutNotesContainer.setVisibility(View.GONE);
        }
    }

    private void setupTimeOffView() {
        // Guards against the time-off stub not having been inflated.
        if (timeOffBinding == null) {
            return;
        }

        if (timeEntry.getLeaveType() != null && timeEntry.getLeaveType().getName() != null) {
            timeOffBinding.textType.setText(timeEntry.getLeaveType().getName());
        } else {
            timeOffBinding.textType.setText("-");
        }

        if (timeEntry.isComputeInDays()) {
            timeOffBinding.textLength.setText(DayRatio.Companion.fromValue(timeEntry.getDayRatio()).getStringVersatile().asString(this));
        } else {
            // Time-off length is also in minutes, converted here by hand. For example, 480 becomes
            // 28,800,000 ms, printed as 8 hours.
            Period period = new Period(timeEntry.getTimeOffLength() * 60 * 1000);
            timeOffBinding.textLength.setText(DateUtils.getDurationFormatter().print(period));
        }

        timeOffBinding.textPaid.setText(getString(timeEntry.isTimeOffPaid() ?
                R.string.general_yes : R.string.general_no));
    }

    private void hideLoading() {
        // Fades the overlay to transparent and removes it from layout when the animation ends. The
        // binding check guards the delayed callback.
        binding.progressContainer.animate().alpha(0.f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding != null) {
                    binding.progressContainer.setVisibility(View.GONE);
                }
            }
        });
    }
}
