/*
 * Runs the time clock screen by fetching the clock info through the view model and showing
 * progress, a blank state or the content, then redrawing the clock choices and the where card when
 * data or the device's position changes. Location updates go to onUserLocationChanged, which
 * stores the position in the view model's form and, once data is ready, reruns the range check and
 * updateWhere. The clock button goes through onClockClicked, which may first ask the clock
 * questions in dialogs and have ClockRepository validate them before the clock call. A successful
 * clock clears the note and justification fields and fetches the clock info again. The view model
 * holds the form and the filtered lists that every redraw reads.
 */
package com.zalsato.android.features.time_clock

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityTimeClockBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.LocationPermissionsDialogFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.time_clock.questions.ClockQuestionsStatus
import com.zalsato.android.graphql.ClockInfoMobileMutation
import com.zalsato.android.graphql.type.ClockValidateQuestionsFromMobileInput
import com.zalsato.android.graphql.type.TimeClockQuestionInput
import com.zalsato.android.models.Position
import com.zalsato.android.models.Shift
import com.zalsato.android.models.Site
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.TextUtils
import org.joda.time.DateTime

/**
 * The time clock of one organization: the member's clock code, the current time, today's shift and
 * day note, where they clock from (site, job site, position, whether they stand at a clock
 * location) and the clock button. While a time entry is open, the member picks what to do (leave
 * work, take a break, come back from it). The clock info comes from the server on open and after
 * each clock; the device's position, when the member grants it, tells which clock locations are
 * in range.
 */
class TimeClockActivity : BaseActivity(),
    LocationPermissionsDialogFragment.LocationPermissionsGrantedCallback,
    LocationPermissionsDialogFragment.LocationPermissionsDialogCancelledCallback {

    private lateinit var binding: ActivityTimeClockBinding
    /**
     * Obtained with viewModels(), so the same view model, with its form and lists, outlives a
     * configuration change of this activity.
     */
    private val viewModel: TimeClockViewModel by viewModels()

    /**
     * Bound to the main looper, so currentTimeUpdater runs on the UI thread and may touch the
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val currentTimeUpdater = object : Runnable {
        override fun run() {
            // Worked example: run at 12:00:45 gives 60000 - 45 * 1000 = 15000 ms, so the next run
            // lands near 12:01:00.
            setupCurrentTime()
            // The time shows minutes, so it is refreshed at the start of the next minute.
            handler.postDelayed(this, 60_000L - DateTime.now().secondOfMinute * 1000L)
        }
    }

    /**
     * The safe cast yields null when the service is not a LocationManager, and
     * startLocationUpdates then does nothing.
     */
    private val locationManager: LocationManager?
        get() = getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private val locationListener = LocationListener { location -> onUserLocationChanged(location) }
    /**
     * Guards against registering the listener twice, since both onCreate and
     * onLocationPermissionsGranted call startLocationUpdates. It also lets stopLocationUpdates
     * skip removeUpdates when nothing was registered.
     */
    private var isListeningToLocation = false
    /**
     * Set when updateWhere switches to the blank state because no location is in range. It lets a
     * later updateWhere, after the device moves into range, know that the content has to be shown
     * again.
     */
    private var isBlankForNoLocation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(getString(R.string.time_clock_clock))

        val extras = intent.extras
        // Without extras, or when setDataFromArguments returns false, the screen closes at once
        // and no setup, observer or location request is made.
        if (extras == null || !viewModel.setDataFromArguments(extras)) {
            finishActivityFromTop()
            return
        }
        // Runs after setDataFromArguments, so saved values are read into a view model that already
        // has its arguments.
        savedInstanceState?.let { viewModel.readFrom(it) }

        setupCallbacks()
        setupViews()
        setupObservers()

        // The clock info is asked for at once; the device's position, once known, only decides
        // which of its locations are in range.
        viewModel.callClockInfoIfNeeded()
        // With either location permission the updates start right away. Otherwise the permission
        // dialog is shown only on a first create, so a recreation does not add a second dialog.
        if (hasLocationPermission()) {
            startLocationUpdates()
        } else if (savedInstanceState == null) {
            LocationPermissionsDialogFragment.newInstance().show(supportFragmentManager, LOCATION_PERMISSIONS_DIALOG_TAG)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted at once on each resume, so the time is current after the screen was in the
        // background. onPause removes the runnable so it does not keep rescheduling itself while
        // hidden.
        handler.post(currentTimeUpdater)
    }

    override fun onPause() {
        handler.removeCallbacks(currentTimeUpdater)
        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters the location listener so the LocationManager stops calling into a destroyed
        // activity.
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finishActivityFromTop()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // region Location

    override fun onLocationPermissionsGranted() {
        // Reached from the permission dialog. The isListeningToLocation guard in
        // startLocationUpdates makes a repeated grant harmless.
        startLocationUpdates()
    }

    override fun onLocationPermissionsDialogCancelled() {
        // The clock goes on with the locations the server found in range.
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val locationManager = locationManager ?: return
        if (isListeningToLocation) return
        // The passive provider is dropped because it only relays fixes other apps asked for. With
        // no other enabled provider, the member is offered the location settings instead.
        val providers = locationManager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) {
            showLocationNotFoundDialog()
            return
        }
        // Set before any update is requested, so a re-entrant call cannot register the listener a
        // second time.
        isListeningToLocation = true
        // The freshest last known fix among the providers, by its time, is used at once so the
        // range check can run before the first live update arrives.
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { onUserLocationChanged(it) }
        providers.forEach { provider ->
            locationManager.requestLocationUpdates(provider, LOCATION_UPDATE_INTERVAL, 0f, locationListener, Looper.getMainLooper())
        }
    }

    private fun stopLocationUpdates() {
        if (!isListeningToLocation) return
        isListeningToLocation = false
        locationManager?.removeUpdates(locationListener)
    }

    private fun onUserLocationChanged(location: Location) {
        // A mock fix is never stored in the form. The member sees the mock dialog, whose only
        // button closes the screen.
        if (isMockLocation(location)) {
            showMockedLocationDialog()
            return
        }
        // Before the clock info has arrived the position is only stored. onClockInfo then runs the
        // range check with it.
        viewModel.timeClockForm.userLocation = location
        if (viewModel.dataReady) {
            viewModel.updateLocationsIsWithinRange()
            updateWhere()
        }
    }

    @Suppress("DEPRECATION")
    private fun isMockLocation(location: Location): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider

    private fun showMockedLocationDialog() {
        // The flag lives in the view model, so repeated mock fixes, even across a recreation, show
        // a single dialog.
        if (viewModel.mockedLocationFragmentVisible) return
        viewModel.mockedLocationFragmentVisible = true
        AlertDialog.Builder(this)
            .setTitle(R.string.time_clock_mock_location_detected_dialog_title)
            .setMessage(R.string.time_clock_mock_location_detected_dialog_text)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok) { _, _ -> finishActivityFromTop() }
            .show()
    }

    private fun showLocationNotFoundDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.time_clock_location_not_found_dialog_title)
            .setMessage(R.string.time_clock_location_not_found_dialog_text)
            .setPositiveButton(R.string.time_clock_location_not_found_go_to_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The settings screen is started only if some activity resolves the intent, so a
                // device without one does not throw.
                if (intent.resolveActivity(packageManager) != null) startActivity(intent)
            }
            .setNegativeButton(R.string.general_cancel, null)
            .show()
    }

    // endregion

    // region Setup

    private fun setupCallbacks() {
        // Each suggested callback takes an id from the view model and looks it up in the current
        // filtered list. The site and job site callbacks return true only when the id is found and
        // picked, and false when it is not in the list.
        viewModel.onSiteSuggestedUsedCallback = { siteId ->
            viewModel.filteredSites.firstOrNull { it.id == siteId }?.let { site ->
                viewModel.timeClockForm.selectedSite = site
                true
            } ?: false
        }
        viewModel.onJobSiteSuggestedUsedCallback = { jobSiteId ->
            viewModel.filteredJobSites.firstOrNull { it.id == jobSiteId }?.let { jobSite ->
                viewModel.timeClockForm.selectedJobSite = jobSite
                true
            } ?: false
        }
        // The position callback picks the position when found and reports nothing back.
        viewModel.onPositionSuggestedUsedCallback = { positionId ->
            viewModel.filteredPositions.firstOrNull { it.id == positionId }?.let { position ->
                viewModel.timeClockForm.selectedPosition = position
            }
        }
    }

    private fun setupViews() {
        binding.clockCode.text = getString(R.string.time_clock_member_code, viewModel.memberCode)
        // The clock code line is hidden when the member code is null or empty.
        binding.clockCode.isVisible = !viewModel.memberCode.isNullOrEmpty()
        setupCurrentTime()

        binding.textClockNote.setHint(R.string.time_clock_note_add_a_note)
        // The note is set before its listener is attached, and each later edit writes straight
        // into the form that toClockInput sends.
        binding.textClockNote.setText(viewModel.timeClockForm.note)
        binding.textClockNote.doAfterTextChanged { viewModel.timeClockForm.note = it?.toString() }

        val justificationInclude = binding.clockOutJustificationInclude
        justificationInclude.textClockOutWithJustificationJustification.setText(viewModel.timeClockForm.clockOutJustification)
        justificationInclude.textClockOutWithJustificationJustification.doAfterTextChanged {
            viewModel.timeClockForm.clockOutJustification = it?.toString()
        }

        val actions = binding.actionsCardInclude
        actions.radioLeavingWork.setText(R.string.time_clock_leaving_work)
        actions.radioPaidBreak.setText(R.string.time_clock_paid_break)
        actions.radioUnpaidBreak.setText(R.string.time_clock_unpaid_break)
        actions.radioBackFromBreak.setText(R.string.time_clock_back_from_break)
        // Both break radios pick CLOCK_TO_BREAK, so the form holds the same clock state whichever
        // break is tapped.
        actions.radioLeavingWork.setOnClickListener { onClockStatePicked(ClockState.CLOCK_OUT) }
        actions.radioPaidBreak.setOnClickListener { onClockStatePicked(ClockState.CLOCK_TO_BREAK) }
        actions.radioUnpaidBreak.setOnClickListener { onClockStatePicked(ClockState.CLOCK_TO_BREAK) }
        actions.radioBackFromBreak.setOnClickListener { onClockStatePicked(ClockState.CLOCK_FROM_BREAK) }

        val where = binding.whereCardInclude
        where.textWhereLabel.setText(R.string.time_clock_clocking_from)
        where.layoutJobSitesSpinnerContainer.setOnClickListener { showJobSitePicker() }
        where.textJobSiteValue.setOnClickListener { showJobSitePicker() }

        binding.clockButton.setOnClickListener { onClockClicked() }
        binding.blankStateInclude.blankStateButton.hide()

        // Until the first clock info arrives only the progress is visible. onClockInfo or
        // showBlankState switches to content or to the blank state.
        binding.progressContainer.show()
        binding.progress.show()
        binding.viewContainer.hide()
        binding.blankStateInclude.root.hide()
        binding.clockButtonProgress.hide()
    }

    private fun setupObservers() {
        viewModel.clockInfoFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                // Only the progress is shown here and viewContainer is left as it was, so a
                // refetch after a clock keeps the previous content under the progress.
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    val clockInfo = resource.data?.clockInfo
                    // A success without clock info shows the blank state with its default
                    // subtitle.
                    if (clockInfo != null) onClockInfo(clockInfo) else showBlankState(null)
                }
                // The message is the first error's full message, else its short message, else the
                // generic server error.
                Status.ERROR -> showBlankState(
                    resource.errors?.errors?.firstOrNull()?.let { it.fullMessage ?: it.shortMessage }
                        ?: getString(R.string.status_server_error)
                )
            }
        }
        viewModel.clock.observable.observe(this) { resource ->
            when (resource.status) {
                // The clock button is disabled while the clock call runs, so a second tap cannot
                // send a second clock.
                Status.LOADING -> setClockInProgress(true)
                Status.SUCCESS -> {
                    setClockInProgress(false)
                    // The note and justification went with this clock; the screen then shows the
                    // time entry as the clock left it.
                    binding.textClockNote.text = null
                    binding.clockOutJustificationInclude.textClockOutWithJustificationJustification.text = null
                    // The refetch goes through the same observer as the first load, so the new
                    // time entry redraws the screen by way of onClockInfo.
                    viewModel.clockInfoFetcher.call()
                }
                Status.ERROR -> {
                    setClockInProgress(false)
                    // Unlike the clock info error, this one reads the message from the first
                    // error's errorFragment.
                    val message = resource.errors?.errors?.firstOrNull()?.errorFragment?.let { it.fullMessage ?: it.shortMessage }
                    showError(message ?: getString(R.string.status_server_error))
                }
            }
        }
    }

    // endregion

    // region Display

    private fun showProgress() {
        binding.progressContainer.show()
        binding.progress.show()
        binding.blankStateInclude.root.hide()
    }

    /**
     * Every card and the clock button are hidden along with viewContainer. Leaving this state
     * therefore needs onClockInfo or the restore branch in updateWhere to show them again.
     */
    private fun showBlankState(message: String?) {
        binding.progressContainer.hide()
        binding.progress.hide()
        binding.viewContainer.hide()
        binding.whereCardInclude.root.hide()
        binding.actionsCardInclude.root.hide()
        binding.clockOutJustificationInclude.root.hide()
        binding.dayNoteInclude.root.hide()
        binding.clockButton.hide()
        val blankState = binding.blankStateInclude
        blankState.root.show()
        blankState.blankStateTitleLine1.setText(R.string.time_clock_blank_state_title)
        blankState.blankStateTitleLine2.hide()
        blankState.blankStateSubtitle.text = message ?: getString(R.string.time_clock_no_available_locations_blank_state_subtitle)
    }

    private fun onClockInfo(clockInfo: ClockInfoMobileMutation.ClockInfo) {
        // The clock info is stored before anything is drawn, since every setup step below reads
        // the view model and not clockInfo directly, apart from setupShift.
        viewModel.updateData(clockInfo)
        // A position may have come in before the data was ready, when onUserLocationChanged only
        // stored it, so the range check runs here.
        if (viewModel.timeClockForm.userLocation != null) viewModel.updateLocationsIsWithinRange()

        binding.progressContainer.hide()
        binding.progress.hide()
        binding.blankStateInclude.root.hide()
        binding.viewContainer.show()
        binding.clockButton.show()

        setupShift(clockInfo)
        // Drawn before updateWhere, which may still switch the whole screen to the blank state
        // when no location is in range.
        setupClockState()
        updateWhere()
        // The day note is the one of the site picked above.
        setupDayNote()
    }

    private fun setupCurrentTime() {
        val now = DateTime.now()
        // The date is the full date with a capital first letter, and the time line uses the same
        // DateTime so the two agree.
        binding.currentDate.text = TextUtils.capitalize(DateUtils.getFullDate(this, now))
        binding.currentTime.text = DateUtils.getTime(this, now)
    }

    private fun setupShift(clockInfo: ClockInfoMobileMutation.ClockInfo) {
        val shift = clockInfo.timeEntry.shift
        // A time entry without a shift hides the shift card.
        if (shift == null) {
            binding.shiftCardView.hide()
            return
        }
        val fragment = shift.clockShiftFragment
        binding.shiftCardView.setShift(
            Shift(
                id = shift.id,
                organizationId = fragment.organization.id,
                siteId = fragment.site.siteFragment.id,
                site = Site(id = fragment.site.siteFragment.id, name = fragment.site.siteFragment.name),
                position = Position(id = fragment.position.id, name = fragment.position.name, color = fragment.position.color),
                subPosition = fragment.subPosition?.let { Position(id = it.id, name = it.name, color = it.color) },
                date = fragment.date.toString(),
                startAt = fragment.startAt,
                endAt = fragment.endAt,
                allDay = fragment.allDay == true,
                isOnCall = fragment.onCall,
                isShouldHideEndAt = fragment.shouldHideEndAt,
                unpaidBreak = fragment.unpaidBreak
            )
        )
            .withoutResources()
            .withoutNote()
            .display()
        binding.shiftCardView.show()
    }

    private fun setupDayNote() {
        val dayNote = viewModel.dayNote
        // The day note card is hidden for a null or empty note.
        binding.dayNoteInclude.root.isVisible = !dayNote.isNullOrEmpty()
        binding.dayNoteInclude.textDayNote.text = dayNote
    }

    private fun setupClockState() {
        val manager = viewModel.clockStateManager
        val actions = binding.actionsCardInclude
        // CLOCK_IN not being offered means the time entry is already running. The actions card
        // then appears only when some other clock is offered, for example CLOCK_OUT and
        // CLOCK_TO_BREAK, and stays hidden when only CLOCK_IN is offered.
        val clockInInProgress = !manager.isAvailable(ClockState.CLOCK_IN)
        actions.root.isVisible = clockInInProgress && manager.availableClockStates.isNotEmpty()
        actions.radioLeavingWork.isVisible = manager.isAvailable(ClockState.CLOCK_OUT)
        // Each break radio needs CLOCK_TO_BREAK to be offered and its own visibility flag in the
        // clock info, so one or both of them may be missing.
        actions.radioPaidBreak.isVisible = manager.isAvailable(ClockState.CLOCK_TO_BREAK) && viewModel.clockInfo?.paidBreakVisible == true
        actions.radioUnpaidBreak.isVisible = manager.isAvailable(ClockState.CLOCK_TO_BREAK) && viewModel.clockInfo?.unpaidBreakVisible == true
        actions.radioBackFromBreak.isVisible = manager.isAvailable(ClockState.CLOCK_FROM_BREAK)
        actions.textLastAction.text = viewModel.getLastActionString(this)?.asString(this)
        // A null last action string sets empty text, which hides the line.
        actions.textLastAction.isVisible = actions.textLastAction.text.isNotEmpty()
        updateClockStateViews()
    }

    private fun onClockStatePicked(clockState: ClockState) {
        // The pick is stored in the form through the manager, and the radios and button are then
        // redrawn from it.
        viewModel.clockStateManager.selectedClockState = clockState
        updateClockStateViews()
    }

    private fun updateClockStateViews() {
        val selected = viewModel.clockStateManager.selectedClockState
        val actions = binding.actionsCardInclude
        actions.radioLeavingWork.isChecked = selected == ClockState.CLOCK_OUT
        actions.radioBackFromBreak.isChecked = selected == ClockState.CLOCK_FROM_BREAK
        // Both break radios stand for CLOCK_TO_BREAK, so with that state they are left as tapped,
        // keeping the one the member chose checked.
        if (selected != ClockState.CLOCK_TO_BREAK) {
            actions.radioPaidBreak.isChecked = false
            actions.radioUnpaidBreak.isChecked = false
        }

        // The button shows the view model's text for the picked clock, or the plain clock label
        // when it gives none.
        binding.clockButton.text = (viewModel.clockStateString ?: StringVersatile.fromResource(R.string.time_clock_clock)).asString(this)

        val justification = binding.clockOutJustificationInclude
        // The justification box appears only when the clock info allows a justified clock out and
        // CLOCK_OUT is picked. Its time is the current time when the box is redrawn and is not
        // kept live.
        justification.root.isVisible = viewModel.clockStateManager.clockOutJustifiable && selected == ClockState.CLOCK_OUT
        justification.textClockOutWithJustificationJustification.hint = viewModel.justificationLabelString.asString(this)
        justification.textClockOutWithJustificationTime.text = DateUtils.getTime(this, DateTime.now())
    }

    /**
     * Sites, job sites and positions are rebuilt from the locations in range, then shown.
     */
    private fun updateWhere() {
        // Run in this order on each call. A site pick below reruns only the job site and position
        // steps, so the site list itself stays as built here.
        viewModel.setupAvailableLocations()
        viewModel.updateSites()
        viewModel.updateJobSites()
        viewModel.updatePositions()

        val where = binding.whereCardInclude
        where.root.isVisible = viewModel.filteredSites.isNotEmpty() || viewModel.filteredJobSites.isNotEmpty()
        bindSpinner(
            where.spinnerSites,
            getString(R.string.general_site),
            viewModel.filteredSites.map { it.name.orEmpty() },
            viewModel.filteredSites.indexOfFirst { it.id == viewModel.timeClockForm.selectedSite?.id }
        ) { index ->
            viewModel.timeClockForm.selectedSite = index?.let { viewModel.filteredSites[it] }
            viewModel.updateJobSites()
            viewModel.updatePositions()
            // Only the job site and position views are redrawn after a site pick, which keeps the
            // site spinner and its listener in place.
            updateJobSiteAndPosition()
        }
        where.layoutSitesSpinnerContainer.isVisible = viewModel.filteredSites.isNotEmpty()
        where.spinnerSites.isVisible = viewModel.filteredSites.isNotEmpty()
        updateJobSiteAndPosition()

        val location = viewModel.selectedLocation
        // The at-location row shows whenever the view model has any location, and says whether the
        // device is within range of the selected one.
        binding.layoutAtLocationContainer.isVisible = viewModel.locations.isNotEmpty()
        binding.imageAtLocationIcon.isVisible = viewModel.locations.isNotEmpty()
        binding.textAtLocationLabel.isVisible = viewModel.locations.isNotEmpty()
        binding.textAtLocationLabel.text = if (viewModel.isWithinRange()) {
            getString(R.string.time_clock_at_location, location?.locatableName.orEmpty())
        } else {
            getString(R.string.time_clock_not_at_location)
        }

        // When the clock requires being within the radius and no location is available, the
        // content is swapped for the blank state.
        if (viewModel.mustBeWithinTimeClockRadius && viewModel.availableLocations.isEmpty()) {
            isBlankForNoLocation = true
            showBlankState(null)
        } else if (isBlankForNoLocation) {
            isBlankForNoLocation = false
            binding.blankStateInclude.root.hide()
            binding.viewContainer.show()
            binding.clockButton.show()
            setupClockState()
            setupDayNote()
        }
    }

    private fun updateJobSiteAndPosition() {
        val where = binding.whereCardInclude
        where.layoutJobSitesSpinnerContainer.isVisible = viewModel.filteredJobSites.isNotEmpty()
        where.textJobSiteValue.isVisible = viewModel.filteredJobSites.isNotEmpty()
        where.textJobSiteValue.text = viewModel.timeClockForm.selectedJobSite?.let { jobSite ->
            if (jobSite.no.isNullOrEmpty()) jobSite.name else "${jobSite.name} (${jobSite.no})"
        } ?: getString(R.string.time_clock_no_job_site)

        bindSpinner(
            where.spinnerPositions,
            getString(R.string.general_position),
            viewModel.filteredPositions.map { it.name },
            viewModel.filteredPositions.indexOfFirst { it.id == viewModel.timeClockForm.selectedPosition?.id }
        ) { index ->
            viewModel.timeClockForm.selectedPosition = index?.let { viewModel.filteredPositions[it] }
        }
        where.layoutPositionsSpinnerContainer.isVisible = viewModel.filteredPositions.isNotEmpty()
        where.spinnerPositions.isVisible = viewModel.filteredPositions.isNotEmpty()
    }

    /**
     * The first row of the spinner stands for no choice; onPicked gets the index in names, or null
     * for that row.
     */
    private fun bindSpinner(spinner: Spinner, placeholder: String, names: List<String>, selectedIndex: Int, onPicked: (Int?) -> Unit) {
        // The old listener is removed before the adapter and selection are changed, so this redraw
        // does not count as a pick.
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf(placeholder) + names)
        // The first row is the placeholder, so name index i is row i + 1. For example, with names
        // [A, B] and selectedIndex 1, row 2 (B) is selected, and a selectedIndex of -1 selects row
        // 0.
        spinner.setSelection(selectedIndex + 1, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner reports its first layout too; only a change of row is a pick.
            private var lastIndex: Int? = selectedIndex.takeIf { it >= 0 }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Row 0 maps to null and row n to name index n - 1. Repeating the current index,
                // as in the spinner's own first report, is ignored.
                val index = if (position == 0) null else position - 1
                if (index == lastIndex) return
                lastIndex = index
                onPicked(index)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showJobSitePicker() {
        // Without a job site choice set, tapping the job site does nothing.
        val choiceSet = viewModel.jobSitesSet ?: return
        SingleChoiceBottomSheetFragment<String>().apply {
            setChoiceSet(choiceSet, viewModel.timeClockForm.selectedJobSite?.id)
            setOnValueSelectedListener { item ->
                item.value?.let { jobSiteId ->
                    viewModel.timeClockForm.selectedJobSite = viewModel.filteredJobSites.firstOrNull { it.id == jobSiteId }
                    // The site is also set to the one that goes with this job site, and
                    // updateWhere rebuilds every list from the new pick.
                    viewModel.selectSiteForJobSite(jobSiteId)
                    updateWhere()
                }
            }
        }.show(supportFragmentManager, JOB_SITE_PICKER_TAG)
    }

    private fun setClockInProgress(inProgress: Boolean) {
        // Used both for the clock call and for the question validation, so the button stays
        // disabled while either one runs.
        binding.clockButton.isEnabled = !inProgress
        binding.clockButtonProgress.isVisible = inProgress
    }

    private fun showError(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message ?: getString(R.string.time_clock_errors_select_action))
            .setPositiveButton(R.string.general_ok, null)
            .show()
    }

    // endregion

    private fun onClockClicked() {
        // The checks run in this order: a clock state must be picked, blocked questions stop the
        // clock, and unanswered questions are asked first. Only then is the clock sent.
        if (viewModel.clockStateManager.selectedClockState == null) {
            showError(getString(R.string.time_clock_errors_select_action))
            return
        }
        if (viewModel.timeClockForm.clockQuestionsStatus == ClockQuestionsStatus.BLOCK) {
            showError(viewModel.clockQuestionBlockedString.asString(this))
            return
        }
        if (viewModel.timeClockForm.clockQuestionsStatus == ClockQuestionsStatus.UNANSWERED) {
            // Questions are asked in rank order, starting with no answers.
            askClockQuestion(viewModel.clockInfo?.clockQuestions.orEmpty().sortedBy { it.rank }, emptyList())
            return
        }
        viewModel.clock.call()
    }

    /**
     * The organization's clock questions, one at a time; once all are answered the server says
     * whether the answers let the member clock, and the clock goes on or is blocked.
     */
    private fun askClockQuestion(questions: List<ClockInfoMobileMutation.ClockQuestion>, answers: List<TimeClockQuestionInput>) {
        // The number of answers so far gives the next question. For example, with 3 questions the
        // lists of 0, 1 and 2 answers ask questions 0, 1 and 2, and 3 answers go to validation.
        // With no questions at all, validation runs at once.
        val question = questions.getOrNull(answers.size) ?: return validateClockQuestions(answers)
        // Each answer builds a new list and asks again, so earlier answers are never changed.
        val answer = { value: Boolean -> askClockQuestion(questions, answers + TimeClockQuestionInput(question.id, value)) }
        AlertDialog.Builder(this)
            .setTitle(viewModel.clockInfo?.clockForm?.title)
            .setMessage(listOfNotNull(viewModel.clockInfo?.clockForm?.introductionText?.takeIf { answers.isEmpty() }, question.text).joinToString("\n\n"))
            .setCancelable(false)
            .setPositiveButton(R.string.general_yes) { _, _ -> answer(true) }
            .setNegativeButton(R.string.general_no) { _, _ -> answer(false) }
            .show()
    }

    private fun validateClockQuestions(answers: List<TimeClockQuestionInput>) {
        setClockInProgress(true)
        ClockRepository.validateClockQuestions(ClockValidateQuestionsFromMobileInput(viewModel.organizationId, answers))
            .observe(this) { resource ->
                if (resource.status == Status.LOADING) return@observe
                setClockInProgress(false)
                val valid = resource.data?.valid
                // A missing valid flag is treated as a failure, shown with the first error's full
                // message or the generic server error.
                if (valid == null) {
                    showError(resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage ?: getString(R.string.status_server_error))
                    return@observe
                }
                // The answers and their outcome are handed to the view model, and onClockClicked
                // runs its checks again with them recorded.
                viewModel.onQuestionsAnswered(valid, answers)
                onClockClicked()
            }
    }

    companion object {
        private const val LOCATION_PERMISSIONS_DIALOG_TAG = "LocationPermissionsDialog"
        private const val JOB_SITE_PICKER_TAG = "JobSitePicker"
        /**
         * Milliseconds between location updates for each provider, passed to
         * requestLocationUpdates as its minimum time.
         */
        private const val LOCATION_UPDATE_INTERVAL = 10_000L

        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, TimeClockActivity::class.java).apply {
                // The organization id travels in the extras that onCreate hands to
                // setDataFromArguments.
                putExtra(Extras.ORGANIZATION_ID, organizationId)
            }
        }
    }
}
