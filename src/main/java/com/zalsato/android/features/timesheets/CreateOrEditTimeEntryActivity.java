/*
 * Lets a user create a new time entry or edit an existing one, then save or delete it on the
 * server. The entry and its choices live in CreateOrEditTimeEntryViewModel: it is filled from the
 * intent extras, then from the response of the new-entry or edit-entry request. Once that arrives,
 * setupView fills the in/out cards, day-ratio, site/position/job-site pickers and breaks. Each
 * edit writes straight into the view model's entry and runs validateFields, which enables or dims
 * the toolbar save item. Saving sends the serialized entry to the server, and deleting runs after
 * a confirmation dialog; on success both return RESULT_OK and close the screen.
 */
package com.zalsato.android.features.timesheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.databinding.ActivityCreateOrEditTimeEntryBinding;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.extensions.DialogFragmentExtensionsKt;
import com.zalsato.android.features.shared.BaseActivity;
import com.zalsato.android.features.shared.adapters.SpinnerWithHintAdapter;
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment;
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment;
import com.zalsato.android.features.shared.job_site_picker.JobSitePickerDialogFragment;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.models.DayRatio;
import com.zalsato.android.models.Position;
import com.zalsato.android.models.Resource;
import com.zalsato.android.models.SitePositions;
import com.zalsato.android.models.TimeEntryResponse;
import com.zalsato.android.models.TimesheetTimeEntry;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.DateUtils;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SimpleTextWatcher;
import com.zalsato.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Response;

public class CreateOrEditTimeEntryActivity extends BaseActivity {

    // View binding
    private ActivityCreateOrEditTimeEntryBinding binding;

    // API calls
    private ApiCall<TimeEntryResponse> newEditCall;
    /**
     * The save and delete calls are kept next to the fetch call so onDestroy can cancel whichever
     * ones are still outstanding; each is reassigned on every save or delete.
     */
    private ApiCall<TimesheetTimeEntry> createUpdateCall;
    private ApiCall<TimesheetTimeEntry> deleteCall;

    // Dialogs
    private MaterialDialog deleteConfirmDialog;

    // View models
    private CreateOrEditTimeEntryViewModel viewModel;

    // Menu
    private Menu toolbarMenu;

    /**
     * Passes a null time entry id to the full overload below.
     */
    public static Intent newIntent(Context context, String organizationId, DateTime date, boolean canEditTimesheets, boolean actAsModal) {
        return newIntent(context, organizationId, null, date, canEditTimesheets, actAsModal);
    }

    /**
     * Each argument is stored under an Extras key for the view model's setDataFromExtras to read
     * back; the Joda DateTime goes in as a Serializable extra.
     */
    public static Intent newIntent(Context context, String organizationId, String timeEntryId, DateTime date, boolean canEditTimesheets, boolean actAsModal) {
        Intent intent = new Intent(context, CreateOrEditTimeEntryActivity.class);
        intent.putExtra(Extras.ORGANIZATION_ID, organizationId);
        intent.putExtra(Extras.TIME_ENTRY_ID, timeEntryId);
        intent.putExtra(Extras.DATE, date);
        intent.putExtra(Extras.CAN_EDIT, canEditTimesheets);
        intent.putExtra(Extras.ACT_AS_MODAL, actAsModal);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set before the extras check, so even the early return below
        // leaves a content view in place.
        binding = ActivityCreateOrEditTimeEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // With no extras, setup stops here and only the bare layout is shown.
        if (extras == null) {
            return;
        }

        // ViewModelProvider hands back the same view model across configuration changes; the
        // extras are still applied to it on every onCreate.
        viewModel = new ViewModelProvider(this).get(CreateOrEditTimeEntryViewModel.class);
        viewModel.setDataFromExtras(extras);

        // Listeners are bound before any data arrives; the note watchers only call validateFields,
        // which reads the view model.
        bindListeners();

        if (viewModel.isModal()) {
            setToolbarNavigationIcon(R.drawable.ic_times_toolbar);
        }

        setToolbarTitle(getString(R.string.time_entries_time_entry));

        // The progress container stays visible until setupView hides it after a successful fetch
        // or a restore.
        binding.progressContainer.setVisibility(View.VISIBLE);

        // There are three paths. A fresh start fetches. A recreation whose data was already
        // fetched restores state and builds the views straight away. A recreation that happened
        // before the fetch finished fetches again and passes the saved bundle on to updateData.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);

            if (!viewModel.isDataFetched()) {
                getData(savedInstanceState);
            } else
                setupView();
        } else
            getData(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with viewModel.readFrom in restoreState.
        viewModel.writeTo(outState);
    }

    private void restoreState(Bundle savedInstanceState) {
        viewModel.readFrom(savedInstanceState);

        // The FragmentManager restores picker fragments under the same tags used when they were
        // shown. Their listeners are set by setter rather than kept in the fragment's arguments,
        // so they are reattached here to this activity instance.
        TimePickerBottomSheetFragment inTimePickerFragment = (TimePickerBottomSheetFragment) getSupportFragmentManager().findFragmentByTag("inTimePickerFragment");
        TimePickerBottomSheetFragment outTimePickerFragment = (TimePickerBottomSheetFragment) getSupportFragmentManager().findFragmentByTag("outTimePickerFragment");
        JobSitePickerDialogFragment inJobSitePickerDialogFragment = (JobSitePickerDialogFragment) getSupportFragmentManager().findFragmentByTag("inJobSitePickerDialogFragment");
        JobSitePickerDialogFragment outJobSitePickerDialogFragment = (JobSitePickerDialogFragment) getSupportFragmentManager().findFragmentByTag("outJobSitePickerDialogFragment");

        if (inTimePickerFragment != null)
            inTimePickerFragment.setOnTimeSetListener(this::onInTimeSetListener);

        if (outTimePickerFragment != null)
            outTimePickerFragment.setOnTimeSetListener(this::onOutTimeSetListener);

        if (inJobSitePickerDialogFragment != null)
            inJobSitePickerDialogFragment.setOnJobSitePickerListener(onInJobSitePickedListener);

        if (outJobSitePickerDialogFragment != null)
            outJobSitePickerDialogFragment.setOnJobSitePickerListener(onOutJobSitePickedListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_checkmark, menu);

        // Tint the save menu item with primary color
        MenuItem item = menu.findItem(R.id.action_save);
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            // The icon is tinted with the theme's colorPrimary attribute.
            DrawableCompat.setTint(drawable, ColorUtils.getThemeColor(this, com.google.android.material.R.attr.colorPrimary));
        }

        // Kept so that enableSaveButton and disableSaveButton can find the save item later; both
        // do nothing while this is null.
        toolbarMenu = menu;

        // Visibility follows the edit permission and enabled state follows validation. setupView
        // calls invalidateOptionsMenu so both are recomputed once the data is loaded.
        toolbarMenu.findItem(R.id.action_save).setVisible(viewModel.getCanEditTimesheets());
        validateFields();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard before the activity leaves the foreground.
        Utils.hideSoftKeyboard(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled and open dialogs closed before the activity is torn down.
        if (newEditCall != null)
            newEditCall.cancel();
        if (createUpdateCall != null)
            createUpdateCall.cancel();
        if (deleteCall != null)
            deleteCall.cancel();

        if (deleteConfirmDialog != null)
            deleteConfirmDialog.dismiss();

        dismissProgressDialog();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The modal or slide exit runs first, then the default back handling continues.
        finishActivity();
        super.onBackPressed();
    }

    // Events
    private void onChooseInHourClicked() {
        // The picker opens at the entry's current start time. Its tag must match the one
        // restoreState looks up.
        TimePickerBottomSheetFragment timePickerBottomSheetFragment = TimePickerBottomSheetFragment.Companion.newInstance(viewModel.getStartAtTime());
        timePickerBottomSheetFragment.setOnTimeSetListener(this::onInTimeSetListener);
        timePickerBottomSheetFragment.show(getSupportFragmentManager(), "inTimePickerFragment");
    }

    private void onChooseOutHourClicked() {
        TimePickerBottomSheetFragment timePickerBottomSheetFragment = TimePickerBottomSheetFragment.Companion.newInstance(viewModel.getEndAtTime());
        timePickerBottomSheetFragment.setOnTimeSetListener(this::onOutTimeSetListener);
        timePickerBottomSheetFragment.show(getSupportFragmentManager(), "outTimePickerFragment");
    }

    private void showDayRatioPicker() {
        SingleChoiceBottomSheetFragment<Double> bottomSheetFragment = new SingleChoiceBottomSheetFragment<>();
        // The view model's ratio set is offered with the entry's current ratio preselected. The
        // chosen Double replaces it and the label is refreshed. Returning null satisfies the
        // Kotlin Unit-returning callback.
        bottomSheetFragment.setChoiceSet(viewModel.getDayRatiosSet(), viewModel.getTimeEntry().getDayRatio());
        bottomSheetFragment.setOnValueSelectedListener((item) -> {
            viewModel.getTimeEntry().setDayRatio((Double) item.getValue());
            setupDayRatio();
            return null;
        });

        // Shown through showSafely under the "bottomSheetFragment" tag.
        DialogFragmentExtensionsKt.showSafely(bottomSheetFragment, getSupportFragmentManager(), "bottomSheetFragment");
    }

    /**
     * The picked job site is stored even when null, but the label only changes for a non-null
     * site, so a null pick leaves the earlier text on screen. The "no job site" choice built in
     * setupJobSiteViews is a Resource with a null id, not null itself, so it does update the
     * label.
     */
    JobSitePickerDialogFragment.onJobSitePickedListener onInJobSitePickedListener = new JobSitePickerDialogFragment.onJobSitePickedListener() {
        @Override
        public void onJobSitePicked(Resource jobSite, int selectedIndex) {
            viewModel.getTimeEntry().setStartAtClockJobSite(jobSite);
            if (jobSite != null) {
                binding.textInJobSiteValue.setText(jobSite.getName());
            }
        }
    };

    /**
     * Same as the in listener, but writes the end-of-shift job site and the out label.
     */
    JobSitePickerDialogFragment.onJobSitePickedListener onOutJobSitePickedListener = new JobSitePickerDialogFragment.onJobSitePickedListener() {
        @Override
        public void onJobSitePicked(Resource jobSite, int selectedIndex) {
            viewModel.getTimeEntry().setEndAtClockJobSite(jobSite);
            if (jobSite != null) {
                binding.textOutJobSiteValue.setText(jobSite.getName());
            }
        }
    };

    private void deleteClicked() {
        // Kept in a field so onDestroy can dismiss it. Only the positive button starts the delete
        // request.
        deleteConfirmDialog = new MaterialDialog.Builder(this)
                .content(getString(R.string.time_entries_delete_confirm))
                .positiveText(getString(R.string.general_delete))
                .negativeText(getString(R.string.general_cancel))
                .onPositive(((dialog, which) -> deleteTimeEntry()))
                .show();
    }

    private void finishActivity() {
        // Modal screens exit toward the top and pushed screens toward the left. Every close path
        // in this class goes through here.
        if (viewModel.isModal())
            ActivityExtensionsKt.finishActivityFromTop(this);
        else
            ActivityExtensionsKt.finishActivityFromLeft(this);
    }

    // Views
    private void bindListeners() {
        // Tapping a time value opens its picker. The note watchers revalidate on every keystroke.
        // The break fields have no watcher and are only read when saving.
        binding.inValue.setOnClickListener(v -> onChooseInHourClicked());
        binding.outValue.setOnClickListener(v -> onChooseOutHourClicked());
        binding.deleteButton.setOnClickListener(v -> deleteClicked());
        binding.textClockInNote.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }
        });
        binding.textClockOutNote.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }
        });
    }

    private void setupView() {
        binding.progressContainer.setVisibility(View.GONE);
        // The delete button appears only in edit mode. The card setups run before
        // invalidateOptionsMenu, so the rebuilt menu validates an entry that is already filled.
        binding.deleteButton.setVisibility(viewModel.isEdit() ? View.VISIBLE : View.GONE);
        setupInCard();
        setupOutCard();
        setupComputeInDays();
        setupSpinners();
        setupBreaksCard();
        invalidateOptionsMenu();
    }

    private void setupBreaksCard() {
        // A break is shown only when it is above zero, so a zero break leaves the field empty, and
        // getSerializedTimeEntry turns an empty field back into 0.
        if (viewModel.getTimeEntry().getPaidBreak() > 0) {
            binding.paidBreakValue.setText(String.valueOf(viewModel.getTimeEntry().getPaidBreak()));
        }
        // Tapping a label focuses its field and asks for the soft keyboard.
        binding.paidBreakLabel.setOnClickListener(view -> {
            binding.paidBreakValue.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.paidBreakValue, InputMethodManager.SHOW_IMPLICIT);
        });
        if (viewModel.getTimeEntry().getUnpaidBreak() > 0) {
            binding.unpaidBreakValue.setText(String.valueOf(viewModel.getTimeEntry().getUnpaidBreak()));
        }
        binding.unpaidBreakLabel.setOnClickListener(view -> {
            binding.unpaidBreakValue.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.unpaidBreakValue, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private void setupInCard() {
        // Times are formatted by DateUtils.getTime. Filling the note field fires its text watcher,
        // which runs validateFields.
        if (viewModel.getTimeEntry().getStartAt() != null)
            binding.inValue.setText(DateUtils.getTime(this, viewModel.getTimeEntry().getStartAt()));

        if (viewModel.getTimeEntry().getStartAtClockNotes() != null)
            binding.textClockInNote.setText(viewModel.getTimeEntry().getStartAtClockNotes());
    }

    private void setupOutCard() {
        if (viewModel.getTimeEntry().getEndAt() != null)
            binding.outValue.setText(DateUtils.getTime(this, viewModel.getTimeEntry().getEndAt()));

        if (viewModel.getTimeEntry().getEndAtClockNotes() != null)
            binding.textClockOutNote.setText(viewModel.getTimeEntry().getEndAtClockNotes());
    }

    private void setupComputeInDays() {
        // In day mode an entry with no ratio gets the FullDay value, and the out header and card
        // are hidden. For example, turning the switch on sets computeInDays to true and clears the
        // ratio. The rerun of this method then restores FullDay and shows the ratio row. Turning
        // it off leaves the ratio null and shows the out card again.
        boolean computeInDays = viewModel.getTimeEntry().isComputeInDays();

        if (computeInDays) {
            if (viewModel.getTimeEntry().getDayRatio() == null)
                viewModel.getTimeEntry().setDayRatio(new DayRatio.FullDay().getValue());
            setupDayRatio();
        }

        // Configure compute in days switch
        binding.computeInDaysSwitch.setChecked(computeInDays);
        // The switch is shown only when the member may compute in days, but the containers below
        // follow the entry's own flag either way.
        binding.computeInDaysSwitch.setVisibility(viewModel.getMemberComputeInDays() ? View.VISIBLE : View.GONE);

        // Configure visibility of containers
        binding.dayRatioContainer.setVisibility(computeInDays ? View.VISIBLE : View.GONE);
        binding.outHeader.setVisibility(computeInDays ? View.GONE : View.VISIBLE);
        binding.cardOut.setVisibility(computeInDays ? View.GONE : View.VISIBLE);

        // Configure switch behavior
        binding.computeInDaysSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.getTimeEntry().setComputeInDays(isChecked);
            viewModel.getTimeEntry().setDayRatio(null);
            setupComputeInDays();
        });
    }

    private void setupDayRatio() {
        // The stored Double is mapped back to a DayRatio to get its display text. The label only
        // becomes tappable once a ratio exists.
        Double dayRatioValue = viewModel.getTimeEntry().getDayRatio();
        if (dayRatioValue != null) {
            DayRatio dayRatio = DayRatio.Companion.fromValue(dayRatioValue);
            binding.dayRatioValue.setText(dayRatio.getStringVersatile().asString(this));

            binding.dayRatioValue.setOnClickListener(view -> showDayRatioPicker());
        }
    }

    private void setupSpinners() {
        // With no site positions, both site and position pickers are hidden. Job-site rows are
        // only made visible inside setupJobSiteViews.
        if (viewModel.getSitesPositions().size() > 0) {
            setupSitesSpinner();
            setupPositionsSpinner();
            setupJobSiteViews();
        } else {
            binding.layoutSitesSpinnerContainer.setVisibility(View.GONE);
            binding.layoutPositionsSpinnerContainer.setVisibility(View.GONE);
        }
    }

    private void setupSitesSpinner() {
        // Default to the first site when none is selected
        if (viewModel.getSelectedSitePositions() == null && viewModel.getSitesPositions().size() > 0)
            viewModel.setSelectedSitePositions(viewModel.getSitesPositions().get(0));

        // The adapter is built over the view model's own list, so getItem returns those same
        // SitePositions objects.
        ArrayAdapter<SitePositions> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_right_aligned_item, viewModel.getSitesPositions());
        dataAdapter.setDropDownViewResource(R.layout.spinner_right_aligned_dropdown_item);
        binding.spinnerSites.setAdapter(dataAdapter);
        // Spinner reports a selection once it is laid out, so the selection made below also runs
        // through this listener. That listener stores the site, rebuilds the job-site and position
        // pickers when the site has an id, and revalidates.
        binding.spinnerSites.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.setSelectedSitePositions(dataAdapter.getItem(i));

                if (viewModel.getSelectedSitePositions() != null && viewModel.getSelectedSitePositions().getId() != null) {
                    setupJobSiteViews();
                    setupPositionsSpinner();
                }
                validateFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // ArrayAdapter.getPosition looks items up with equals, so the list element whose id
        // matches the selected site is passed in. For example, with a selected id equal to the
        // second site's id, the spinner moves to index 1.
        SitePositions defaultSite = viewModel.getSelectedSitePositions();
        for (int i = 0; i < viewModel.getSitesPositions().size(); i++) {
            SitePositions site = viewModel.getSitesPositions().get(i);
            if (Objects.equals(site.getId(), viewModel.getSelectedSitePositions().getId())) {
                defaultSite = site;
            }
        }
        binding.spinnerSites.setSelection(dataAdapter.getPosition(defaultSite), true);

        // Configure container visibility
        binding.layoutSitesSpinnerContainer.setVisibility(viewModel.getSitesPositions().size() == 1 ? View.GONE : View.VISIBLE);
    }

    private void setupJobSiteViews() {
        // The views are built only when the selected site has an id and at least one job site.
        if (viewModel.getSelectedSitePositions() != null && viewModel.getSelectedSitePositions().getId() != null &&
                viewModel.getSelectedSitePositions().getJobSites() != null && viewModel.getSelectedSitePositions().getJobSites().size() != 0) {
            List<Resource> jobSites = viewModel.getSelectedSitePositions().getJobSites();
            // A "no job site" choice with a null id is put at index 0 of the site's own list,
            // unless the first name already matches it. For example, [A, B] becomes [none, A, B],
            // and a later call sees the match and inserts nothing more.
            Resource noJobSiteObject = new Resource();
            noJobSiteObject.setId(null);
            noJobSiteObject.setName(getString(R.string.time_clock_no_job_site));
            if (!jobSites.get(0).getName().equals(noJobSiteObject.getName())) {
                jobSites.add(0, noJobSiteObject);
            }

            binding.textInJobSiteValue.setOnClickListener(v -> {
                // Each picker gets its own copy of the list. The in and out pickers use different
                // tags that restoreState relies on.
                JobSitePickerDialogFragment jobSitePickerDialogFragment = JobSitePickerDialogFragment.newInstance(new ArrayList<>(jobSites));
                jobSitePickerDialogFragment.setOnJobSitePickerListener(onInJobSitePickedListener);
                jobSitePickerDialogFragment.show(getSupportFragmentManager(), "inJobSitePickerDialogFragment");
            });

            binding.textOutJobSiteValue.setOnClickListener(v -> {
                JobSitePickerDialogFragment jobSitePickerDialogFragment = JobSitePickerDialogFragment.newInstance(new ArrayList<>(jobSites));
                jobSitePickerDialogFragment.setOnJobSitePickerListener(onOutJobSitePickedListener);
                jobSitePickerDialogFragment.show(getSupportFragmentManager(), "outJobSitePickerDialogFragment");
            });

            if (viewModel.getTimeEntry().getStartAtClockJobSite() != null) {
                binding.textInJobSiteValue.setText(viewModel.getTimeEntry().getStartAtClockJobSite().getName());
            }

            if (viewModel.getTimeEntry().getEndAtClockJobSite() != null) {
                binding.textOutJobSiteValue.setText(viewModel.getTimeEntry().getEndAtClockJobSite().getName());
            }

            // These containers are only ever made visible here. Nothing in this method hides them.
            binding.layoutInJobSitesSpinnerContainer.setVisibility(View.VISIBLE);
            binding.layoutOutJobSitesSpinnerContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupPositionsSpinner() {
        String pickPositionHint = getString(R.string.general_pick_position);
        // The view model builds the position list, given the hint text to use.
        List<Position> spinnerPositions = viewModel.getPositions(pickPositionHint);
        SpinnerWithHintAdapter<Position> dataAdapter = new SpinnerWithHintAdapter<>(this,
                R.layout.spinner_right_aligned_item,
                spinnerPositions);
        dataAdapter.setDropDownViewResource(R.layout.spinner_right_aligned_dropdown_item);
        binding.spinnerPositions.setAdapter(dataAdapter);

        // The current position is matched by id against the adapter's items. -1 means no match.
        int selectedIndex = getSpinnerIndexForPosition(binding.spinnerPositions, viewModel.getTimeEntry().getPosition());
        binding.spinnerPositions.setSelection(selectedIndex);
        binding.spinnerPositions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The Position at the chosen index is stored on the entry and the save state is
                // revalidated.
                viewModel.getTimeEntry().setPosition(dataAdapter.getItem(position));
                validateFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Configure container visibility
        binding.layoutPositionsSpinnerContainer.setVisibility(View.VISIBLE);
    }

    private int getSpinnerIndexForPosition(Spinner spinner, Position position) {
        // Returns -1 when the position, its id, the spinner or its adapter is missing.
        if (position == null || position.getId() == null || spinner == null || spinner.getAdapter() == null) {
            return -1;
        }

        // Items are compared by id, and items with a null id are skipped. For example, with item
        // ids [null, p1, p2] and a position id of p2, the result is 2. With no match the result is
        // -1.
        int spinnerSize = spinner.getAdapter().getCount();
        for (int i = 0; i < spinnerSize; i++) {
            Position spinnerPosition = (Position) spinner.getAdapter().getItem(i);

            if (spinnerPosition != null &&
                    spinnerPosition.getId() != null &&
                    spinnerPosition.getId().equals(position.getId())) {
                return i;
            }
        }

        return -1;
    }

    // Data fetching
    private void getData(@Nullable Bundle savedInstanceState) {
        // In create mode with a known member, the server supplies a new entry template for the
        // date, sent as year-month-day with hyphens. Every other case, including create mode with
        // no member, loads the entry by its id.
        if (viewModel.getMode() == CreateOrEditTimeEntryViewModel.Mode.CREATE && viewModel.getMember() != null) {
            String dateString = viewModel.getDate().toString(DateTimeFormat.forPattern("yyyy-MM-dd"));
            newEditCall = ZalsatoApiClient.INSTANCE.getTimeEntriesService().newTimeEntry(viewModel.getOrganizationId(), viewModel.getMember().getId(), dateString);
        } else {
            newEditCall = ZalsatoApiClient.INSTANCE.getTimeEntriesService().editTimeEntry(viewModel.getOrganizationId(), viewModel.getTimeEntryId());
        }

        newEditCall.enqueue(new ApiCallback<TimeEntryResponse>() {
            @Override
            public void onResponse(@NotNull Response<TimeEntryResponse> response) {
                // The data is marked fetched even when the body is null, and setupView still runs.
                // On error only a snackbar is shown and the progress container stays up.
                viewModel.setDataFetched(true);
                if (response.body() != null)
                    viewModel.updateData(response.body(), savedInstanceState);

                setupView();
            }

            @Override
            public void onError(@NotNull Response<?> response) {
                ApiErrorHandler.handleWithSnackbar(CreateOrEditTimeEntryActivity.this, response);
            }
        });
    }

    // API calls
    private void save() {
        // The save item is disabled while the request runs, to block a second tap.
        Utils.hideSoftKeyboard(this);

        showProgressDialog(getString(R.string.time_entries_saving_time_entry), getString(R.string.status_please_wait));
        disableSaveButton();

        // The Gson instance writes nulls too, so null fields are sent explicitly in the JSON body.
        String json = ZalsatoApiClient.INSTANCE.getGsonWithNullsSerialization().toJson(getSerializedTimeEntry());
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);

        // Modes other than CREATE and EDIT send no request.
        if (viewModel.getMode() == CreateOrEditTimeEntryViewModel.Mode.CREATE) {
            createUpdateCall = ZalsatoApiClient.INSTANCE.getTimeEntriesService().createTimeEntry(viewModel.getOrganizationId(), requestBody);
        } else if (viewModel.getMode() == CreateOrEditTimeEntryViewModel.Mode.EDIT) {
            createUpdateCall = ZalsatoApiClient.INSTANCE.getTimeEntriesService().updateTimeEntry(viewModel.getOrganizationId(), viewModel.getTimeEntry().getId(), requestBody);
        } else {
            return;
        }

        createUpdateCall.enqueue(new ApiCallback<TimesheetTimeEntry>() {
            @Override
            public void onResponse(@NotNull Response<TimesheetTimeEntry> response) {
                // RESULT_OK tells the caller that the entry changed.
                setResult(Activity.RESULT_OK);
                dismissProgressDialog();
                finishActivity();
            }

            @Override
            public void onError(@NotNull Response<?> response) {
                ApiErrorHandler.handleWithSnackbar(CreateOrEditTimeEntryActivity.this, response);
                // After a failure the save item is re-enabled without revalidating.
                enableSaveButton();
                dismissProgressDialog();
            }
        });
    }

    private void deleteTimeEntry() {
        // Delete uses the entry id from the loaded data and ends the same way save does.
        showProgressDialog(getString(R.string.time_entries_deleting_time_entry), getString(R.string.status_please_wait));

        deleteCall = ZalsatoApiClient.INSTANCE.getTimeEntriesService().deleteTimeEntry(viewModel.getOrganizationId(), viewModel.getTimeEntry().getId());
        deleteCall.enqueue(new ApiCallback<TimesheetTimeEntry>() {
            @Override
            public void onResponse(@NotNull Response<TimesheetTimeEntry> response) {
                setResult(Activity.RESULT_OK);
                dismissProgressDialog();
                finishActivity();
            }

            @Override
            public void onError(@NotNull Response<?> response) {
                ApiErrorHandler.handleWithSnackbar(CreateOrEditTimeEntryActivity.this, response);
                dismissProgressDialog();
            }
        });
    }

    // Helpers
    private Map<String, Object> getSerializedTimeEntry() {
        // Starts from the view model's map and overlays the on-screen fields. A break is sent as
        // the typed string, for example "15", or as the integer 0 when empty. A note is only put
        // when non-empty, so an empty field leaves the map's own value as it is. The whole map is
        // wrapped under "time_entry".
        Map<String, Object> timeEntryJson = viewModel.getSerializedTimeEntry();

        // Empty break values are sent as 0 instead of null
        if (binding.unpaidBreakValue.getText() != null && binding.unpaidBreakValue.getText().length() > 0) {
            timeEntryJson.put("unpaid_break", binding.unpaidBreakValue.getText().toString());
        } else {
            timeEntryJson.put("unpaid_break", 0);
        }

        if (binding.paidBreakValue.getText() != null && binding.paidBreakValue.getText().length() > 0) {
            timeEntryJson.put("paid_break", binding.paidBreakValue.getText().toString());
        } else {
            timeEntryJson.put("paid_break", 0);
        }

        if (binding.textClockInNote.getText() != null && binding.textClockInNote.getText().length() > 0) {
            timeEntryJson.put("start_at_clock_notes", binding.textClockInNote.getText().toString());
        }

        if (binding.textClockOutNote.getText() != null && binding.textClockOutNote.getText().length() > 0) {
            timeEntryJson.put("end_at_clock_notes", binding.textClockOutNote.getText().toString());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("time_entry", timeEntryJson);

        return params;
    }

    private void disableSaveButton() {
        if (toolbarMenu != null) {
            MenuItem saveItem = toolbarMenu.findItem(R.id.action_save);
            if (saveItem != null) {
                saveItem.setEnabled(false);
                // mutate keeps the alpha change from reaching other users of the same icon
                // drawable. An alpha of 50 out of 255 dims the icon.
                saveItem.getIcon().mutate().setAlpha(50);
            }
        }
    }

    private void enableSaveButton() {
        if (toolbarMenu != null) {
            MenuItem saveItem = toolbarMenu.findItem(R.id.action_save);
            if (saveItem != null) {
                saveItem.setEnabled(true);
                saveItem.getIcon().mutate().setAlpha(255);
            }
        }
    }

    private void validateFields() {
        // The view model is checked even before the menu exists, but the result only takes effect
        // once toolbarMenu is set. Enabled state is separate from the visibility set by the edit
        // permission.
        boolean isValid = viewModel.isValid();
        if (toolbarMenu != null) {
            if (isValid) {
                enableSaveButton();
            } else {
                disableSaveButton();
            }
        }
    }

    // Listeners
    private Unit onInTimeSetListener(LocalTime time) {
        // The label is filled from what the view model stored after setStartAt, not from the
        // picked time directly.
        viewModel.setStartAt(time);
        binding.inValue.setText(DateUtils.getTime(this, viewModel.getTimeEntry().getStartAt()));
        validateFields();
        return null;
    }

    private Unit onOutTimeSetListener(LocalTime time) {
        // Mirrors the in-time handler for the end time and the out label.
        viewModel.setEndAt(time);
        binding.outValue.setText(DateUtils.getTime(this, viewModel.getTimeEntry().getEndAt()));
        validateFields();
        return null;
    }
}
