/*
 * Edits one availability of a day and returns it to the list screen as an activity result. The
 * arguments from newInstance are loaded into the view model, saved state overrides them, and the
 * radio buttons, all-day switch, time pickers and week-day tiles then change
 * viewModel.availability and viewModel.repeatWeekDays directly. Each change redraws the views from
 * the view model through updateViews. The save menu item and the delete button both end in
 * finishWithResult, which closes the activity. The delete button passes a null form, and the list
 * treats that as a removal.
 */
package com.zalsato.android.features.my_availability

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNewEditAvailabilityBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.models.AvailabilityForm
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Form for one availability of a day: available (preferred) or unavailable, all day or between two
 * hours, and the other days of the week it is copied to. Saving or deleting returns the result to
 * the list through the activity's result: the form under Extras.AVAILABILITY (absent when
 * deleted), its position in the list and the extra days under Extras.WEEK_DAYS.
 */
class NewEditAvailabilityFragment : BaseFragment() {

    companion object {
        private const val BOTTOM_SHEET_TAG = "new_edit_availability_bottom_sheet"

        /**
         * listItemPosition is -1 for a new availability; any other value is the index of the
         * edited entry in the list form. The week-day start and the day start and end are stored
         * under the WEEK_DAY, START_DATE and END_DATE keys, so whatever reads the arguments back
         * must use those same keys.
         */
        fun newInstance(
            date: LocalDate,
            availability: AvailabilityForm,
            organizationWeekDayStart: Int,
            organizationDayStart: String,
            organizationDayEnd: String,
            availabilityPreferencesEnabled: Boolean,
            listItemPosition: Int
        ) = NewEditAvailabilityFragment().apply {
            arguments = Bundle().apply {
                putSerializable(Extras.DATE, date)
                putParcelable(Extras.AVAILABILITY, availability)
                putInt(Extras.WEEK_DAY, organizationWeekDayStart)
                putString(Extras.START_DATE, organizationDayStart)
                putString(Extras.END_DATE, organizationDayEnd)
                putBoolean(Extras.AVAILABILITY_PREFERENCES_ENABLED, availabilityPreferencesEnabled)
                putInt(Extras.AVAILABILITY_POSITION, listItemPosition)
            }
        }
    }

    private val viewModel by viewModels<NewEditAvailabilityViewModel>()

    private var _binding: FragmentNewEditAvailabilityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewEditAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are applied first so that a saved state, read next, can override the user's
        // unsaved edits after recreation.
        viewModel.setDataFromArguments(requireArguments())
        savedInstanceState?.let { viewModel.readFrom(it) }
        viewModel.setupData()
        // Without preferences, every entry of the list is an unavailability.
        if (!viewModel.availabilityPreferencesEnabled) {
            viewModel.availability.available = false
        }

        setupViews()
        updateViews()
    }

    /**
     * Only writes once a view exists, which means onViewCreated has already filled the view model
     * from the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (_binding != null) {
            viewModel.writeTo(outState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_save_checkmark, menu)
        @Suppress("DEPRECATION")
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // The form is returned whatever its hours are; nothing here checks that the end
                // comes after the start.
                finishWithResult(viewModel.availability)
                true
            }
            else -> @Suppress("DEPRECATION") super.onOptionsItemSelected(item)
        }
    }

    private fun setupViews() {
        // Static parts of the screen and listeners are set once; updateViews refreshes the values
        // that change.
        binding.dateView.text = DateUtils.getFullDateWithoutYear(requireContext(), viewModel.date).capitalized()

        // With preferences disabled the choice is hidden and the availability stays at the
        // unavailable value forced in onViewCreated.
        binding.availableRadioGroup.isVisible = viewModel.availabilityPreferencesEnabled
        binding.availableRadioButton.isVisible = viewModel.availabilityPreferencesEnabled
        binding.unavailableRadioButton.isVisible = viewModel.availabilityPreferencesEnabled
        binding.availableRadioButton.setOnClickListener {
            viewModel.availability.available = true
            updateViews()
        }
        binding.unavailableRadioButton.setOnClickListener {
            viewModel.availability.available = false
            updateViews()
        }

        // Checking the switch hides the hours through updateViews. The start and end values stay
        // in the form.
        binding.allDaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.availability.allDay = isChecked
            updateViews()
        }

        binding.hoursView.setOnClickListener { showStartTimePicker() }

        // The day being edited is always part of the list, so only the other days can be added.
        binding.repeatWeekDaysCheckboxesLayout.onDayClickedListener = { tile ->
            val day = tile.tag as Int
            if (day != viewModel.availability.day) {
                // The tile toggles its day: remove returns false when the day was absent, and the
                // day is then added.
                if (!viewModel.repeatWeekDays.remove(day)) {
                    viewModel.repeatWeekDays.add(day)
                }
                updateRepeatDays()
            }
        }
        // Copying to other days is offered for new availabilities only.
        binding.repeatWeekDaysContainerLayout.isVisible = viewModel.listItemPosition == -1
        binding.repeatWeekDaysCheckboxesLayout.isVisible = viewModel.listItemPosition == -1

        // The delete button only appears when editing, so finishWithResult(null) always comes with
        // a real list position.
        binding.deleteButton.isVisible = viewModel.listItemPosition != -1
        binding.deleteButton.setOnClickListener { finishWithResult(null) }
    }

    private fun updateViews() {
        val availability = viewModel.availability
        binding.availableRadioButton.isChecked = availability.available
        binding.unavailableRadioButton.isChecked = !availability.available
        binding.allDaySwitch.isChecked = availability.allDay

        binding.hoursSectionContainerLayout.isVisible = !availability.allDay
        binding.hoursContainerLayout.isVisible = !availability.allDay
        binding.hoursView.isVisible = !availability.allDay
        // Both times are shown even while the hours are hidden, so the text is already right when
        // all day is turned off.
        binding.hoursView.text = getString(
            R.string.new_edit_availability_hours,
            DateUtils.getTime(requireContext(), availability.startAt),
            DateUtils.getTime(requireContext(), availability.endAt)
        )
        updateRepeatDays()
    }

    private fun updateRepeatDays() {
        // The edited day is always appended to the selection, so its tile shows as selected
        // although it is never stored in repeatWeekDays.
        binding.repeatWeekDaysCheckboxesLayout.setup(
            weekDayStart = viewModel.organizationWeekDayStart,
            selectedDays = viewModel.repeatWeekDays.toList() + viewModel.availability.day
        )
    }

    /**
     * The start is picked first, then the end; an end before the start is taken as the next
     * day's, as for a night.
     */
    private fun showStartTimePicker() {
        // The end picker is opened from this listener, so it only appears after a start time is
        // chosen. Dismissing the start picker leaves the end unchanged.
        TimePickerBottomSheetFragment.newInstance(viewModel.startTime).apply {
            setOnTimeSetListener { time ->
                viewModel.availability.startAt = DateUtils.get24HourTimeFormatter().print(time)
                updateViews()
                showEndTimePicker()
            }
            // Both pickers use the same tag; the end picker is shown from inside the start
            // picker's callback.
            showSafely(this@NewEditAvailabilityFragment.childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun showEndTimePicker() {
        TimePickerBottomSheetFragment.newInstance(viewModel.endTime).apply {
            setOnTimeSetListener { time: LocalTime ->
                viewModel.availability.endAt = DateUtils.get24HourTimeFormatter().print(time)
                updateViews()
            }
            showSafely(this@NewEditAvailabilityFragment.childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * The extra days are always included; the list only uses them for new entries (position -1).
     */
    private fun finishWithResult(availability: AvailabilityForm?) {
        val intent = Intent().apply {
            putExtra(Extras.DATE, viewModel.date)
            putExtra(Extras.AVAILABILITY, availability)
            putExtra(Extras.AVAILABILITY_POSITION, viewModel.listItemPosition)
            putExtra(Extras.WEEK_DAYS, viewModel.repeatWeekDays)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finishActivityFromTop()
    }
}
