/*
 * Drives a single screen that creates, edits or deletes one time entry for a given date, shown as
 * a form inside a scrolling bottom sheet. The view model holds all form state: this fragment
 * passes its arguments in, triggers a fetch, and once a form query succeeds or state is restored
 * it fills each field and wires pickers that write back into viewModel.timeEntryForm. Every picker
 * opens under one shared tag, and every field change that can affect validity re-checks it to
 * enable or disable the save button. Saving or deleting first shows a feedback dialog, then
 * collects a mutation flow. The result handlers find that dialog again by tag, either dismissing
 * it and showing the error or finishing the host activity with RESULT_OK.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentNewEditTimeEntryBinding
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.duration_picker.DurationPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.CreateTimeEntryMutation
import com.zalsato.android.graphql.DeleteTimeEntryMutation
import com.zalsato.android.graphql.EditTimeEntryFormQuery
import com.zalsato.android.graphql.NewTimeEntryFormQuery
import com.zalsato.android.graphql.UpdateTimeEntryMutation
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.MemberSiteFragment
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.ShiftType
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.ConfirmationPage
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Every view setup method reads from and writes to viewModel, so the form survives view recreation
 * as long as the view model does, and across process death through writeTo and readFrom.
 */
class NewEditTimeEntryFragment : BaseFragment() {
    private val viewModel: NewEditTimeEntryViewModel by viewModels()
    /**
     * Holds a value only between onCreateView and onDestroyView; code that can run outside that
     * window, such as the mutation result handlers, must read _binding rather than binding.
     */
    private var _binding: FragmentNewEditTimeEntryBinding? = null
    /**
     * Throws if used while the view is destroyed, so it is only safe inside view-lifecycle
     * callbacks and listeners attached to views.
     */
    private val binding
        get() = _binding!!

    companion object {
        /**
         * All picker bottom sheets share this tag, so onPause can find and dismiss whichever one
         * is open with a single lookup.
         */
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"

        /**
         * A null timeEntryId is allowed: with it, saveTimeEntry always takes the create path and
         * deleteTimeEntry returns without doing anything. The date goes in as a Serializable and
         * the navigation type as a Parcelable, so both can be read back from the arguments Bundle.
         */
        fun newInstance(
            organizationId: String,
            timeEntryId: String?,
            date: LocalDate,
            navButtonType: NavigationButtonType = NavigationButtonType.BackButton,
        ): NewEditTimeEntryFragment {
            val fragment = NewEditTimeEntryFragment()
            val args = Bundle()
            args.putString(Extras.ORGANIZATION_ID, organizationId)
            args.putString(Extras.TIME_ENTRY_ID, timeEntryId)
            args.putSerializable(Extras.DATE, date)
            args.putParcelable(Extras.NAVIGATION_TYPE, navButtonType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewEditTimeEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the setup calls below, because they read view-model values such as
        // navigationButtonType, titleString and date.
        viewModel.setDataFromArguments(requireArguments())
        setupToolbar()
        setupHeader()
        setupScrollingBottomSheet()
        // Bound to viewLifecycleOwner, so the observer is removed with the view and re-attached by
        // the next onViewCreated.
        bindTimeEntryObserver()

        binding.scrollingBottomSheet.addBottomSheetBehavior()

        // A saved state means the screen is being recreated: readFrom restores the view model's
        // fields, and the branch below decides whether the form can be rebuilt without a network
        // round trip.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
            // A delete confirmation restored with the screen gets its buttons back.
            (childFragmentManager.findFragmentByTag(ConfirmationPage.TAG) as? ConfirmationPage)?.let { page ->
                page.setOnConfirmClicked { deleteTimeEntry() }
                page.setOnCancelClicked { page.dismiss() }
            }
            // If data had already been fetched before the state was saved, the restored form is
            // shown directly; otherwise the fetch is started again as on a fresh start.
            if (viewModel.dataFetched) {
                setupViews()
            } else {
                getData()
            }
        } else {
            getData()
        }
    }

    override fun onPause() {
        // Open pickers are not carried across a pause. Their listeners are lambdas set on the
        // instance and would not survive recreation anyway. Allowing state loss keeps the dismiss
        // from failing when the fragment's state has already been saved.
        val bottomSheetFragment = childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? DialogFragment
        bottomSheetFragment?.dismissAllowingStateLoss()

        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with restoreState, which reads the same Bundle back through viewModel.readFrom.
        viewModel.writeTo(outState)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        viewModel.readFrom(savedInstanceState)
    }

    private fun setupToolbar() {
        // The toolbar's navigation click defers to the activity's back handling instead of popping
        // this fragment itself.
        binding.scrollingBottomSheet.setupToolbar(
            navigationIcon = viewModel.navigationButtonType.navigationIcon,
        ) { activity?.onBackPressed() }
    }

    private fun setupScrollingBottomSheet() {
        binding.scrollingBottomSheet.setup(
            requireActivity(),
            lifecycle,
            expandedState =
                ScrollingBottomSheetState.Expanded(
                    toolbarTitle = viewModel.titleString.asString(requireContext()),
                ),
        )
    }

    private fun getData() {
        viewModel.timeEntryFetcher.fetch()
    }

    private fun bindTimeEntryObserver() {
        // A single observer handles every status. Loading toggles the progress overlay, an error
        // is shown over the scrollable content, and only SUCCESS with non-null data fills the
        // form.
        viewModel.timeEntryFetcher.observable.observe(viewLifecycleOwner) {
            handleLoading(it.status) { isLoading ->
                binding.progressBarContainerLayout.isVisible = isLoading
            }

            handleError(it.status, binding.scrollableContentContainerLayout, it.exception?.message)

            if (it.status == Status.SUCCESS && it.data != null) {
                // The form query type decides what the view model receives: a new entry gets only
                // the base member fragment, while an edit also gets the existing entry's
                // editTimeEntryFragment. Data of any other type updates nothing, but setupViews
                // still runs.
                when (val data = it.data) {
                    is NewTimeEntryFormQuery.Data ->
                        viewModel.updateData(
                            data.organization?.member?.baseTimeEntryFragment,
                        )
                    is EditTimeEntryFormQuery.Data ->
                        viewModel.updateData(
                            data.organization?.member?.baseTimeEntryFragment,
                            data.organization?.member?.timeEntry?.editTimeEntryFragment,
                        )
                }
                setupViews()
            }
        }
    }

    private fun setupHeader() {
        binding.dateView.text = DateUtils.getFullDateWithoutYear(requireContext(), viewModel.date)
        binding.titleView.text = viewModel.titleString.asString(requireContext())
    }

    private fun setupViews() {
        // The form container is revealed only here, so it stays hidden until the data have arrived
        // or the state has been restored.
        binding.formContainerLayout.visibility = View.VISIBLE

        // Order matters: the sites section selects a site before the position is resolved from it,
        // and validateFields runs last so the save button reflects every field just filled.
        setupComputeInDays()
        setupSitesPositions()
        setupShiftType()
        setupInViews()
        setupOutViews()
        setupBreaks()
        setupSaveButton()
        setupDeleteButton()
        validateFields()
    }

    /**
     * Can run again from its own switch listener. Each toggle stores the new flag and then
     * rebuilds this section from the form, showing the day-ratio input and hiding the clock-out
     * container when the entry is computed in days, and the reverse otherwise.
     */
    private fun setupComputeInDays() {
        viewModel.timeEntryForm?.let { timeEntryForm ->
            binding.computeInDaysSwitch.isVisible = viewModel.memberComputeInDays
            binding.computeInDaysSwitch.isChecked = timeEntryForm.computeInDays
            binding.dayRatioTextInput.isVisible = timeEntryForm.computeInDays

            if (timeEntryForm.computeInDays) {
                setupDayRatio()
            }

            binding.outContainerLayout.isVisible = !timeEntryForm.computeInDays
        }

        binding.computeInDaysSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setComputeInDays(isChecked)
            setupComputeInDays()
        }
    }

    /**
     * Skipped when the form has no dayRatio, which leaves both the label and the click listener
     * unset. The double is turned into a display label through DayRatio.fromValue.
     */
    private fun setupDayRatio() {
        viewModel.timeEntryForm?.dayRatio?.toDouble()?.let { currentDayRatio ->
            binding.dayRatioTextInput.text =
                DayRatio.fromValue(currentDayRatio).stringVersatile.asString(requireContext())

            binding.dayRatioTextInput.setOnClickListener {
                val bottomSheetFragment =
                    SingleChoiceBottomSheetFragment<Double>()
                // The picker preselects the form's current ratio; onDayRatioSelected ignores a
                // null choice, so the ratio can be changed but never cleared.
                bottomSheetFragment.setChoiceSet(viewModel.dayRatiosSet, viewModel.timeEntryForm?.dayRatio)
                bottomSheetFragment.setOnValueSelectedListener { onDayRatioSelected(it.value) }
                bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
            }
        }
    }

    private fun setupSitesPositions() {
        // With no member sites, both the site and position inputs are hidden; the job-site inputs
        // are left as they are.
        if (viewModel.memberSites.isEmpty()) {
            binding.siteTextInput.visibility = View.GONE
            binding.positionTextInput.visibility = View.GONE
        } else {
            setupSite()
            setupPosition()
            setupJobSites()
        }
    }

    private fun setupSite() {
        // Must run before the reads below, which depend on viewModel.selectedMemberSite.
        viewModel.selectSiteIfNeeded()
        binding.siteTextInput.text = viewModel.selectedMemberSite?.site?.name
        // With exactly one site, that site is used without the input being shown; it is shown only
        // when there are two or more to choose from.
        binding.siteTextInput.isVisible = viewModel.memberSites.size > 1
        binding.siteTextInput.setOnClickListener {
            val bottomSheetFragment =
                SingleChoiceBottomSheetFragment<MemberSiteFragment>(canClearSelection = true)
            bottomSheetFragment.setChoiceSet(
                viewModel.sitesSet,
                viewModel.selectedMemberSite,
            )
            // A cleared selection arrives as null and onSiteSelected ignores it, so the previous
            // site stays selected.
            bottomSheetFragment.setOnValueSelectedListener { onSiteSelected(it.value) }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * If a position is already selected, it is displayed and synced to the view model. Otherwise
     * the first position of the selected site is chosen through onPositionSelected, which also
     * writes positionId into the form. With neither, the text is left untouched.
     */
    private fun setupPosition() {
        if (viewModel.selectedPosition != null) {
            binding.positionTextInput.text = viewModel.selectedPosition?.name
            setupPositionColor()
            viewModel.updateMemberSitePosition(viewModel.selectedPosition?.id)
        } else {
            viewModel.selectedMemberSite?.memberSitePositions?.firstOrNull()?.position?.let {
                onPositionSelected(it.id)
            }
        }
        binding.positionTextInput.setOnClickListener {
            val bottomSheetFragment =
                SingleChoiceBottomSheetFragment<String>(canClearSelection = true)
            // The preselected value is the form's positionId, not selectedPosition, so both must
            // stay in step through onPositionSelected.
            bottomSheetFragment.setChoiceSet(
                viewModel.positionsSet,
                viewModel.timeEntryForm?.positionId,
            )
            bottomSheetFragment.setOnValueSelectedListener { onPositionSelected(it.value) }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupShiftType() {
        binding.shiftTypeTextInput.text = viewModel.shiftTypeString.asString(requireContext())
        binding.shiftTypeTextInput.setOnClickListener {
            val bottomSheetFragment =
                SingleChoiceBottomSheetFragment<ShiftType>()
            // Shift type is stored in the form only as the training flag (see
            // onShiftTypeSelected), and the view model derives the selected type and its label
            // from it.
            bottomSheetFragment.setChoiceSet(viewModel.shiftTypesSet, viewModel.selectedShiftType)
            bottomSheetFragment.setOnValueSelectedListener { onShiftTypeSelected(it.value) }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupJobSites() {
        // Stops if no site is selected or its jobSites list is empty. A null jobSites list does
        // not stop it, because null?.isEmpty() == true is false, so both inputs are still shown.
        val selectedMemberSite = viewModel.selectedMemberSite ?: return
        if (selectedMemberSite.jobSites?.isEmpty() == true) return

        // Read once per call, so both pickers use the set that belonged to the site selected when
        // this ran; onSiteSelected calls this again to refresh it.
        val jobSitesSet = viewModel.jobSitesSet

        binding.inJobSiteTextInput.text =
            viewModel.getSelectedJobSiteString(viewModel.timeEntryForm?.startAtClockJobSiteId)
                .asString(requireContext())
        binding.inJobSiteTextInput.isVisible = true
        binding.inJobSiteTextInput.setOnClickListener {
            val bottomSheetFragment =
                SingleChoiceBottomSheetFragment<String>(canClearSelection = true)
            bottomSheetFragment.setChoiceSet(jobSitesSet, viewModel.timeEntryForm?.startAtClockJobSiteId)
            bottomSheetFragment.setOnValueSelectedListener { onInJobSiteSelected(it.value) }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }

        binding.outJobSiteTextInput.text =
            viewModel.getSelectedJobSiteString(viewModel.timeEntryForm?.endAtClockJobSiteId)
                .asString(requireContext())
        binding.outJobSiteTextInput.isVisible = true
        binding.outJobSiteTextInput.setOnClickListener {
            val bottomSheetFragment =
                SingleChoiceBottomSheetFragment<String>(canClearSelection = true)
            bottomSheetFragment.setChoiceSet(jobSitesSet, viewModel.timeEntryForm?.endAtClockJobSiteId)
            bottomSheetFragment.setOnValueSelectedListener { onOutJobSiteSelected(it.value) }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupInViews() {
        // Shows nothing when the form has no startAt.
        binding.startAtTextInput.text =
            viewModel.timeEntryForm?.startAt?.let { DateUtils.getTime(requireContext(), it) }

        binding.startAtTextInput.setOnClickListener {
            val bottomSheetFragment =
                TimePickerBottomSheetFragment.newInstance(viewModel.timeEntryForm?.startAt?.toLocalTime())
            bottomSheetFragment.setOnTimeSetListener {
                // The picked time-of-day is turned into a full date-time by the view model before
                // being stored, and the save button is then re-checked because start and end times
                // take part in validation.
                viewModel.timeEntryForm?.startAt = viewModel.getDateTime(it)
                binding.startAtTextInput.text =
                    viewModel.timeEntryForm?.startAt?.let { DateUtils.getTime(bottomSheetFragment.requireContext(), it) }
                validateFields()
            }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }

        binding.inNoteTextInput.text = viewModel.timeEntryForm?.startAtClockNotes
        binding.inNoteTextInput.setTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The stored note is trimmed on every keystroke while the field keeps what was
                    // typed, so "  a " in the field is stored as "a".
                    viewModel.timeEntryForm?.startAtClockNotes = s.toString().trim()
                }
            },
        )
    }

    private fun setupOutViews() {
        binding.endAtTextInput.text =
            viewModel.timeEntryForm?.endAt?.let {
                DateUtils.getTime(
                    requireContext(),
                    it,
                )
            }
        binding.endAtTextInput.setOnClickListener {
            val bottomSheetFragment =
                TimePickerBottomSheetFragment.newInstance(viewModel.timeEntryForm?.endAt?.toLocalTime())
            bottomSheetFragment.setOnTimeSetListener {
                // Same flow as the start time: the view model converts the picked time, the label
                // is refreshed and validity is re-checked.
                viewModel.timeEntryForm?.endAt = viewModel.getDateTime(it)
                binding.endAtTextInput.text =
                    viewModel.timeEntryForm?.endAt?.let { DateUtils.getTime(bottomSheetFragment.requireContext(), it) }
                validateFields()
            }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }

        binding.outNoteTextInput.text = viewModel.timeEntryForm?.endAtClockNotes
        binding.outNoteTextInput.setTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Trimmed on every change, like the clock-in note.
                    viewModel.timeEntryForm?.endAtClockNotes = s.toString().trim()
                }
            },
        )
    }

    private fun setupBreaks() {
        // Breaks are kept in the form as minute counts and converted to Duration only for display,
        // so 30 becomes 30.minutes before formatting.
        binding.paidBreakTextInput.text = breakFormatted(viewModel.timeEntryForm?.paidBreak?.toDuration(DurationUnit.MINUTES))
        binding.unpaidBreakTextInput.text = breakFormatted(viewModel.timeEntryForm?.unpaidBreak?.toDuration(DurationUnit.MINUTES))

        binding.paidBreakTextInput.setOnClickListener {
            val bottomSheetFragment =
                DurationPickerBottomSheetFragment.newInstance(
                    viewModel.timeEntryForm?.paidBreak,
                    title = getString(R.string.time_entries_paid_break),
                )

            // The picker's value is stored as it is; unlike the clock times, a break change does
            // not call validateFields.
            bottomSheetFragment.setOnDurationSetListener {
                viewModel.timeEntryForm?.paidBreak = it
                binding.paidBreakTextInput.text = breakFormatted(viewModel.timeEntryForm?.paidBreak?.toDuration(DurationUnit.MINUTES))
            }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }

        binding.unpaidBreakTextInput.setOnClickListener {
            val bottomSheetFragment =
                DurationPickerBottomSheetFragment.newInstance(
                    viewModel.timeEntryForm?.unpaidBreak,
                    title = getString(R.string.time_entries_unpaid_break),
                )

            bottomSheetFragment.setOnDurationSetListener {
                viewModel.timeEntryForm?.unpaidBreak = it
                binding.unpaidBreakTextInput.text = breakFormatted(viewModel.timeEntryForm?.unpaidBreak?.toDuration(DurationUnit.MINUTES))
            }
            bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupSaveButton() {
        // Only wires the click; whether the button is enabled is decided by validateFields.
        binding.saveButton.setOnClickListener {
            saveTimeEntry()
        }
    }

    private fun setupDeleteButton() {
        // The delete button appears only in edit mode.
        binding.deleteButton.isVisible = viewModel.isEdit
        binding.deleteButton.setOnClickListener {
            showDeleteConfirmation()
        }
    }

    /**
     * A null choice is ignored, leaving the stored ratio and the label as they were.
     */
    private fun onDayRatioSelected(selectedDayRatio: Double?) {
        selectedDayRatio?.let {
            viewModel.timeEntryForm?.dayRatio = it
            binding.dayRatioTextInput.text = DayRatio.fromValue(it).stringVersatile.asString(requireContext())
        }
    }

    /**
     * After a site change, the job sites and position are rebuilt for the new site, and then the
     * form is validated again.
     */
    private fun onSiteSelected(selectedSite: MemberSiteFragment?) {
        selectedSite?.let {
            viewModel.selectedMemberSite = it
            binding.siteTextInput.text = it.site?.name
            setupJobSites()
            setupPosition()
            validateFields()
        }
    }

    /**
     * Updates the form's positionId and the view model's member-site position together, then
     * refreshes the label and icon colour from the resulting selectedPosition; a null choice
     * changes nothing.
     */
    private fun onPositionSelected(selectedPositionId: String?) {
        selectedPositionId?.let {
            viewModel.timeEntryForm?.positionId = selectedPositionId
            viewModel.updateMemberSitePosition(it)
            binding.positionTextInput.text = viewModel.selectedPosition?.name

            setupPositionColor()

            validateFields()
        }
    }

    private fun onShiftTypeSelected(shiftType: ShiftType?) {
        shiftType?.let {
            // Any type other than TRAINING sets training to false.
            viewModel.timeEntryForm?.training = shiftType == ShiftType.TRAINING
            binding.shiftTypeTextInput.text = viewModel.shiftTypeString.asString(requireContext())
        }
    }

    private fun onInJobSiteSelected(selectedJobSiteId: String?) {
        // Unlike the other handlers, null is stored here, so clearing the picker removes the
        // clock-in job site.
        viewModel.timeEntryForm?.startAtClockJobSiteId = selectedJobSiteId
        binding.inJobSiteTextInput.text =
            viewModel.getSelectedJobSiteString(viewModel.timeEntryForm?.startAtClockJobSiteId)
                .asString(requireContext())
    }

    private fun onOutJobSiteSelected(selectedJobSiteId: String?) {
        // Null is stored as well, clearing the clock-out job site.
        viewModel.timeEntryForm?.endAtClockJobSiteId = selectedJobSiteId
        binding.outJobSiteTextInput.text =
            viewModel.getSelectedJobSiteString(viewModel.timeEntryForm?.endAtClockJobSiteId)
                .asString(requireContext())
    }

    private fun validateFields() {
        // The view model alone decides validity; this only mirrors its answer onto the save
        // button.
        binding.saveButton.isEnabled = viewModel.isValid()
    }

    private fun saveTimeEntry() {
        // Without a loaded form there is nothing to send, so no dialog is shown and no request
        // starts.
        if (viewModel.timeEntryForm == null) return

        val dialogFragment =
            ActionFeedbackDialogFragment.newInstance(
                line1Text = getString(R.string.time_entries_time_entry),
                line2Text = viewModel.createUpdateString.asString(requireContext()),
                theme = ActionFeedbackDialogFragment.Theme.SECONDARY,
            )
        // The dialog is shown before the request starts and found again by this tag in the result
        // handlers, which either dismiss it or wait for it to finish.
        dialogFragment.showSafely(childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")

        // Collected in the fragment's lifecycleScope rather than the view's, so results can arrive
        // after the view is destroyed; handleCreateUpdateError allows for that.
        lifecycleScope.launch {
            // Creates when the screen is not in edit mode or has no entry id; an update is sent
            // only when both are present.
            if (!viewModel.isEdit || viewModel.timeEntryId == null) {
                viewModel.createTimeEntry().collect { onCreateTimeEntryResult(it) }
            } else {
                viewModel.updateTimeEntry().collect { onUpdateTimeEntryResult(it) }
            }
        }
    }

    private fun showDeleteConfirmation() {
        val page =
            ConfirmationPage.newInstanceAndShow(
                parentFragmentManager = childFragmentManager,
                image = R.drawable.warning_ring,
                title = getString(R.string.time_entries_delete_confirm),
                text = "",
                cancelButtonText = getString(R.string.general_cancel),
                confirmButtonText = getString(R.string.general_delete),
            )

        // These listeners do not survive recreation; onViewCreated attaches them again to a
        // restored page found by ConfirmationPage.TAG.
        page.setOnConfirmClicked { deleteTimeEntry() }
        page.setOnCancelClicked { page.dismiss() }
    }

    private fun deleteTimeEntry() {
        // New entries have no id, so there is nothing to delete.
        if (viewModel.timeEntryId == null) return

        val dialogFragment =
            ActionFeedbackDialogFragment.newInstance(
                line1Text = getString(R.string.time_entries_time_entry),
                line2Text = getString(R.string.time_entries_time_entry_deleted),
                theme = ActionFeedbackDialogFragment.Theme.RED,
            )
        // Uses the same tag as saving, so the shared result handlers can dismiss or finish this
        // dialog as well.
        dialogFragment.showSafely(childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")

        lifecycleScope.launch { viewModel.deleteTimeEntry().collect { onDeleteTimeEntryResult(it) } }
    }

    /**
     * An ERROR dismisses the feedback dialog and reports the first API error. Only SUCCESS with a
     * returned timeEntry closes the screen. Any other status, or a success without a timeEntry,
     * leaves the dialog as it is.
     */
    fun onUpdateTimeEntryResult(result: Resource<UpdateTimeEntryMutation.UpdateTimeEntry>) {
        if (result.status == Status.ERROR) {
            handleCreateUpdateError(result.errors?.errors?.firstOrNull()?.errorFragment)
        }
        if (result.status == Status.SUCCESS && result.data?.timeEntry != null) {
            handleCreateUpdateSuccess()
        }
    }

    fun onCreateTimeEntryResult(result: Resource<CreateTimeEntryMutation.CreateTimeEntry>) {
        if (result.status == Status.ERROR) {
            handleCreateUpdateError(result.errors?.errors?.firstOrNull()?.errorFragment)
        }
        if (result.status == Status.SUCCESS && result.data?.timeEntry != null) {
            handleCreateUpdateSuccess()
        }
    }

    /**
     * Deletion reuses the create and update handlers, so a successful delete also finishes the
     * activity with RESULT_OK.
     */
    fun onDeleteTimeEntryResult(result: Resource<DeleteTimeEntryMutation.DeleteTimeEntry>) {
        if (result.status == Status.ERROR) {
            handleCreateUpdateError(result.errors?.errors?.firstOrNull()?.errorFragment)
        }
        if (result.status == Status.SUCCESS && result.data?.timeEntry != null) {
            handleCreateUpdateSuccess()
        }
    }

    private fun handleCreateUpdateError(error: ErrorFragment?) {
        val dialogFragment =
            childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?
        dialogFragment?.dismiss()
        // The mutation may finish after onDestroyView, and then there is no view to anchor the
        // snackbar to.
        val currentBinding = _binding ?: return
        ApiErrorHandler.handleWithMaterialSnackbar(
            requireContext(),
            currentBinding.scrollableContentContainerLayout,
            error,
        )
    }

    private fun handleCreateUpdateSuccess() {
        val dialogFragment =
            childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?
        dialogFragment?.onFinishLoading {
            // RESULT_OK lets the caller tell that the entry changed; it is set before finish so
            // the caller receives it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    // A zero break is shown with a single digit
    private fun breakFormatted(duration: Duration?) =
        duration?.toDurationFormatted(
            requireContext(),
            omitEmptyValue = false,
            permissiveFormat =
                if (duration == 0.minutes) {
                    "%01d"
                } else {
                    "%02d"
                },
        )

    private fun setupPositionColor() {
        binding.positionTextInput.let {
            // With a colour, the start icon is a solid circle tinted by
            // ColorUtils.getPositionColorRes. Without one, the tint is transparent and the
            // resource is 0, Android's null resource id, which removes the icon.
            val positionColorString = viewModel.selectedPosition?.color
            if (positionColorString != null) {
                it.startIconColor = ColorUtils.getPositionColorRes(positionColorString)
                it.startIconResource = R.drawable.ic_circle_solid
            } else {
                it.startIconColor = Color.TRANSPARENT
                it.startIconResource = 0
            }
        }
    }
}
