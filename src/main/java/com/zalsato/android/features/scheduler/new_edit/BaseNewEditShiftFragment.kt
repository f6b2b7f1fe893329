/*
 * Drives the shared form for creating or editing a scheduled shift: each field's widget is filled
 * from viewModel.shiftForm, and its picker or listener writes the user's choice straight back into
 * that form. Subclasses supply the view model and the save action. onViewCreated resolves the view
 * model and binds the automatic-breaks observer, and setupViews can only run after that, since
 * every setup method reads viewModel. A change of date, time, site or position drops a chosen
 * member. A change of date or time also adjusts break start times and refetches rule-based breaks,
 * which come back through the observer and are redrawn. Dialogs are shown under fixed tags so that
 * onPause can find and dismiss them.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.colorShadow
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.new_edit.break_new_edit.NewEditBreakFragment
import com.zalsato.android.features.scheduler.shift_member_picker.ShiftMemberPickerFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.DatePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.bottom_sheet_picker.time_picker.TimePickerBottomSheetFragment
import com.zalsato.android.features.shared.job_site_picker.bottom_sheet.Resource
import com.zalsato.android.features.shared.job_site_picker.bottom_sheet.ResourcesPickerBottomSheetFragment
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftResource
import com.zalsato.android.models.TimePickerParams
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.widgets.DashedButton
import com.zalsato.android.views.widgets.DropdownButton
import com.zalsato.android.views.widgets.RemovableResourceItem
import com.zalsato.android.views.widgets.TextInput
import com.zalsato.android.views.widgets.WeekTotalStatusComparatorView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period

/**
 * Generic base for the new and edit shift screens; the type parameter lets subclasses reach their
 * own view model members through the inherited viewModel field.
 */
abstract class BaseNewEditShiftFragment<ViewModel: BaseNewEditShiftViewModel>: Fragment() {

    /**
     * Tags identify each child dialog in childFragmentManager, so onPause can look every one up by
     * name. DEFAULT_END_TIME_OFFSET is a number of hours.
     */
    companion object {
        private const val POSITION_PICKER_TAG = "PositionPickerFragment"
        private const val SUB_POSITION_PICKER_TAG = "SubPositionPickerFragment"
        private const val SITE_PICKER_TAG = "SitePickerFragment"
        private const val DATE_PICKER_TAG = "DatePickerFragment"
        private const val START_TIME_PICKER_TAG = "StartTimePickerFragment"
        private const val END_TIME_PICKER_TAG = "EndTimePickerFragment"
        private const val MEMBER_PICKER_TAG = "MemberPickerFragment"
        private const val NEW_EDIT_BREAK_FRAGMENT_TAG = "NewEditBreakFragment"
        private const val RESOURCE_PICKER_TAG = "ResourcePicker"
        private const val SAVE_OPTIONS_PICKER_TAG = "SAVE_OPTIONS_PICKER_TAG"
        /**
         * Added as hours to organizationDayStart when the end time is still empty. For example, a
         * day start of 06:00 opens the end picker at 13:00.
         */
        private const val DEFAULT_END_TIME_OFFSET = 7
    }


    /**
     * Assigned in onViewCreated. Any setup method called before that throws, because the lateinit
     * property is not yet initialized.
     */
    protected lateinit var viewModel: ViewModel

    /**
     * Only the class of the returned object is used. onViewCreated passes that class to
     * ViewModelProvider, which creates or reuses the fragment-scoped instance, so the returned
     * object itself is discarded.
     */
    protected abstract fun provideViewModel(): ViewModel
    /**
     * Called by the save button and again right after an option is picked in the save-options
     * sheet, with viewModel.selectedSaveOption already set.
     */
    protected abstract fun saveTapped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_shift_scheduler_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider scoped to this fragment hands back the same instance across view
        // recreation, so form state survives configuration changes.
        viewModel = ViewModelProvider(this).get(provideViewModel()::class.java)
        val createShiftPreferredSaveOption = AppPreferences.getInstance().createShiftPreferredSaveOption
        // Enum valueOf throws IllegalArgumentException if the stored preference is not the exact
        // name of a ShiftSaveOptions constant.
        viewModel.selectedSaveOption = ShiftSaveOptions.valueOf(createShiftPreferredSaveOption)
        // The observer needs viewModel and viewLifecycleOwner, so it is bound only after both
        // exist.
        bindObservers()
    }

    /**
     * Dismisses every picker that might be open, so none is left over the form when the fragment
     * leaves the foreground. dismissAllowingStateLoss does not throw if the state has already been
     * saved. The as? cast makes an absent tag a no-op.
     */
    override fun onPause() {
        (childFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(START_TIME_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(END_TIME_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(MEMBER_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(SITE_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(POSITION_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(SUB_POSITION_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(NEW_EDIT_BREAK_FRAGMENT_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(RESOURCE_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(SAVE_OPTIONS_PICKER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        super.onPause()
    }

    /**
     * Fills and wires each form section from shiftForm. Sub-position follows position because it
     * looks up the selected position. Open quantity follows employee because both read
     * shiftForm.open.
     */
    protected open fun setupViews() {
        setupDate()
        setupStartTime()
        setupEndTime()
        setupSite()
        setupPosition()
        setupSubPosition()
        setupEmployee()
        setupOpenQuantity()
        setupBreaks()
        setupResources()
        setupNote()
        setupOnCall()
        setupAutoClock()
        setupHideEndAt()
        setupSingleClock()
        setupSaveButton()
    }

    /**
     * The progress bar follows the loading state of automaticBreaks. Only a SUCCESS with non-null
     * data is merged into the form through updateBreaksData and redrawn by setupBreaks. Other
     * statuses, and a success with null data, only update the progress bar.
     */
    private fun bindObservers() {
        viewModel.automaticBreaks.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) {
                requireView().findViewById<ProgressBar>(R.id.automaticBreaksLoading).show()
            } else {
                requireView().findViewById<ProgressBar>(R.id.automaticBreaksLoading).hide()
            }
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    viewModel.updateBreaksData(it)
                    setupBreaks()
                }
            }
        }

    }

    internal fun setupDate() {

        // The date is formatted at start of day because getMediumDate takes a DateTime, while
        // shiftForm.date is a LocalDate.
        requireView().findViewById<TextInput>(R.id.dateInputText).apply {
            setText(DateUtils.getMediumDate(requireContext(), viewModel.shiftForm.date.toDateTimeAtStartOfDay()))
        }

        requireView().findViewById<TextInput>(R.id.dateInputText).setOnClickListener {
            val datePickerFragment: DialogFragment = DatePickerBottomSheetFragment.newInstance(viewModel.shiftForm.date).apply {
                // Order matters: break start times are moved to the new date before
                // fetchAutomaticBreaks requests rule breaks for it. The member is cleared, unless
                // the shift is open, since the choice was made against the old date.
                setOnDateSetListener { date ->
                    viewModel.shiftForm.date = date
                    updateBreaksStartAtDate(date)
                    setupDate()
                    clearSelectedMember()
                    fetchAutomaticBreaks()
                }
            }
            datePickerFragment.showSafely(childFragmentManager, DATE_PICKER_TAG)
        }
    }

    internal fun setupStartTime() {
        // A null start time leaves the field text unchanged, so an empty form shows no time until
        // one is picked.
        viewModel.shiftForm.startTime?.let {
            requireView().findViewById<TextInput>(R.id.startTimeInputText).setText(DateUtils.getTime(requireContext(), it.toDateTimeToday()))
        }

        requireView().findViewById<TextInput>(R.id.startTimeInputText).setOnClickListener {
            // With no start time yet, the picker opens at the organization's day start rather than
            // at midnight.
            val startTime = viewModel.shiftForm.startTime ?: viewModel.shiftForm.organizationDayStart
            val timePickerFragment = TimePickerBottomSheetFragment.newInstance(
                startTime,
                TimePickerParams(minuteInterval = 15),
                getString(R.string.scheduler_new_edit_shift_shift_start)
            ).apply {
                setOnTimeSetListener { time ->
                    viewModel.shiftForm.startTime = time
                    setupStartTime()
                    // Runs after startTime is stored, so breaks are checked against the new
                    // window. If endTime is still null, clearInvalidBreakStartAts returns without
                    // checking anything.
                    clearInvalidBreakStartAts()
                    clearSelectedMember()
                    fetchAutomaticBreaks()
                }
            }
            timePickerFragment.showSafely(childFragmentManager, START_TIME_PICKER_TAG)
        }
    }

    internal fun setupEndTime() {
        viewModel.shiftForm.endTime?.let {
            requireView().findViewById<TextInput>(R.id.endTimeInputText).setText(DateUtils.getTime(requireContext(), it.toDateTimeToday()))
        }

        requireView().findViewById<TextInput>(R.id.endTimeInputText).setOnClickListener {
            // When there is no end time yet, the picker opens DEFAULT_END_TIME_OFFSET hours after
            // the day start, for example 13:00 when the day start is 06:00.
            val endTime = viewModel.shiftForm.endTime ?: viewModel.shiftForm.organizationDayStart.plusHours(DEFAULT_END_TIME_OFFSET)
            val timePickerFragment = TimePickerBottomSheetFragment.newInstance(
                endTime,
                TimePickerParams(minuteInterval = 15),
                getString(R.string.scheduler_new_edit_shift_shift_end),
            ).apply {
                // Mirrors the start-time listener: store, redraw, drop breaks now outside the
                // window, clear the member unless the shift is open, then refetch rule breaks.
                setOnTimeSetListener { time ->
                    viewModel.shiftForm.endTime = time
                    setupEndTime()
                    clearInvalidBreakStartAts()
                    clearSelectedMember()
                    fetchAutomaticBreaks()
                }
            }

            timePickerFragment.showSafely(childFragmentManager, END_TIME_PICKER_TAG)
        }
    }

    internal fun setupSite() {
        // Disable site picker when there is only one site
        if (viewModel.sitesSet.values.size > 1) {
            requireView().findViewById<TextInput>(R.id.locationInputText).show()
        } else {
            requireView().findViewById<TextInput>(R.id.locationInputText).hide()
        }

        requireView().findViewById<TextInput>(R.id.locationInputText).apply {
            // If siteId is null or not in the set, getItem presumably yields null and the field
            // text is set to null.
            setText(viewModel.sitesSet.getItem(viewModel.shiftForm.siteId)?.title)
        }

        requireView().findViewById<TextInput>(R.id.locationInputText).setOnClickListener {
            val sitePickerFragment = SingleChoiceBottomSheetFragment<String>().apply {
                setChoiceSet(viewModel.sitesSet, viewModel.shiftForm.siteId)
                // Choosing a site does not refetch automatic breaks; it only redraws this field
                // and drops a member chosen for the previous site.
                setOnValueSelectedListener { siteId ->
                    viewModel.shiftForm.siteId = siteId
                    setupSite()
                    clearSelectedMember()
                }
            }
            sitePickerFragment.showSafely(childFragmentManager, SITE_PICKER_TAG)
        }
    }

    internal fun setupPosition() {
        // Matching by id means that, when positionId is null, an item whose value is null matches
        // too, because both sides of the comparison are null.
        val selectedPosition = viewModel.positionsSet.values.firstOrNull { (it.value as? NewEditShiftPositionFragment)?.id == viewModel.shiftForm.positionId }
        requireView().findViewById<TextInput>(R.id.positionInputText).setText(selectedPosition?.title)
        selectedPosition?.value?.color?.let {
            requireView().findViewById<TextInput>(R.id.positionInputText).setStartIconColor(ColorUtils.getPositionColorRes(it))
            requireView().findViewById<TextInput>(R.id.positionInputText).setStartIconResource(R.drawable.ic_circle_solid)
        } ?: run {
            // Color 0 and resource 0 clear the start icon, so a position without a color shows no
            // leftover dot from an earlier choice.
            requireView().findViewById<TextInput>(R.id.positionInputText).setStartIconColor(0)
            requireView().findViewById<TextInput>(R.id.positionInputText).setStartIconResource(0)
        }

        requireView().findViewById<TextInput>(R.id.positionInputText).setOnClickListener {
            val positionPickerFragment = SingleChoiceBottomSheetFragment<NewEditShiftPositionFragment>().apply {
                // The picker is seeded with the position value captured when this method last ran.
                // Because setupPosition runs again after every pick, that value stays current.
                setChoiceSet(viewModel.positionsSet, selectedPosition?.value)
                setOnValueSelectedListener { position ->
                    viewModel.shiftForm.positionId = position?.id
                    // Sub-positions belong to a position, so the old subPositionId is reset before
                    // setupSubPosition rebuilds the list for the new position.
                    viewModel.shiftForm.subPositionId = null
                    setupPosition()
                    setupSubPosition()
                    clearSelectedMember()
                }
            }

            positionPickerFragment.showSafely(childFragmentManager, POSITION_PICKER_TAG)
        }
    }

    internal fun setupSubPosition() {
        // Hidden first, so every early return below leaves the field hidden. It is shown again
        // only at the end of the method.
        requireView().findViewById<TextInput>(R.id.subPositionInputText).hide()

        val selectedPosition = viewModel.positionsSet.values.firstOrNull { (it.value as? NewEditShiftPositionFragment)?.id == viewModel.shiftForm.positionId }
        // No selected position, or a position whose subPositions is null, leaves the field hidden.
        val subPositions = selectedPosition?.value?.subPositions ?: return

        if (subPositions.isEmpty()) return

        // The choice set is rebuilt on every call, so it always reflects the current position's
        // sub-positions.
        createSubPositionSet(subPositions)

        // When subPositionId is null, this matches the first item built by createSubPositionSet,
        // whose value is null, so the "no sub position" title is shown.
        val selectedSubPosition = viewModel.subPositionsSet?.values?.firstOrNull { (it.value as? NewEditShiftPositionFragment.SubPosition)?.id == viewModel.shiftForm.subPositionId }
        requireView().findViewById<TextInput>(R.id.subPositionInputText).setText(selectedSubPosition?.title)
        selectedSubPosition?.value?.color?.let {
            requireView().findViewById<TextInput>(R.id.subPositionInputText).setStartIconColor(ColorUtils.getPositionColorRes(it))
            requireView().findViewById<TextInput>(R.id.subPositionInputText).setStartIconResource(R.drawable.ic_circle_solid)
        } ?: run {
            requireView().findViewById<TextInput>(R.id.subPositionInputText).setStartIconColor(0)
            requireView().findViewById<TextInput>(R.id.subPositionInputText).setStartIconResource(0)
        }

        requireView().findViewById<TextInput>(R.id.subPositionInputText).setOnClickListener {
            // Reads subPositionsSet when tapped, so the picker shows the set built by the latest
            // setupSubPosition call.
            viewModel.subPositionsSet?.let {
                val subPositionPickerFragment = SingleChoiceBottomSheetFragment<NewEditShiftPositionFragment.SubPosition>().apply {
                    setChoiceSet(it, selectedSubPosition?.value)
                    // Only the sub-position changes here, so the member and the main position are
                    // left as they are.
                    setOnValueSelectedListener { subPosition ->
                        viewModel.shiftForm.subPositionId = subPosition?.id
                        setupSubPosition()
                    }
                }
                subPositionPickerFragment.showSafely(childFragmentManager, SUB_POSITION_PICKER_TAG)
            }
        }

        requireView().findViewById<TextInput>(R.id.subPositionInputText).show()
    }

    /**
     * Builds the list that setupSubPosition shows. The first item carries a null value, so picking
     * it stores a null subPositionId.
     */
    private fun createSubPositionSet(subPositions: List<NewEditShiftPositionFragment.SubPosition>) {
        val subPositionItemList = mutableListOf<SingleChoiceItem<NewEditShiftPositionFragment.SubPosition>>()

        // Add NULL value for option "No sub position"
        subPositionItemList.add(
            SingleChoiceItem(
                title = getString(R.string.scheduler_new_edit_shift_no_sub_position),
                value = null,
            )
        )

        // The remaining items follow the given order, each titled by the sub-position name.
        subPositionItemList.addAll(subPositions.map {
            SingleChoiceItem(
                title = it.name,
                value = it,
            )
        })

        // Stored on the view model so that the click handler in setupSubPosition reads the latest
        // set.
        viewModel.subPositionsSet = SingleChoiceSet(
            title = getString(R.string.scheduler_new_edit_shift_position),
            items = subPositionItemList,
        )
    }

    /**
     * Starts from the "select employee" state each time, then replaces it with the open-shift or
     * selected-member display when one applies. A closed shift with no selectedMember keeps the
     * dashed button.
     */
    private fun setupEmployee() {
        requireView().findViewById<LinearLayout>(R.id.selectedEmployeeContainerLayout).hide()
        requireView().findViewById<DashedButton>(R.id.selectEmployeeButton).text = getString(R.string.scheduler_new_edit_shift_select_employee)
        requireView().findViewById<DashedButton>(R.id.selectEmployeeButton).show()

        requireView().findViewById<DashedButton>(R.id.selectEmployeeButton).setOnClickListener {
            // The member picker needs site, start time, end time and position. Any one of them
            // missing shows an error instead of the picker.
            if (viewModel.shiftForm.siteId == null || viewModel.shiftForm.startTime == null || viewModel.shiftForm.endTime == null || viewModel.shiftForm.positionId == null) {
                // Despite its name, this is true when there is more than one site. In that case
                // the site field is visible, so the message also names the location.
                val disabledSite = viewModel.sitesSet.values.size > 1
                val errorMessage = if (disabledSite) {
                    getString(R.string.scheduler_new_edit_shift_shift_time_location_and_position_must_be_selected)
                } else {
                    getString(R.string.scheduler_new_edit_shift_shift_time_and_position_must_be_selected)
                }
                SnackbarShop.serveMaterialError(
                    context,
                    requireView().findViewById(R.id.coordinatorLayout),
                    errorMessage
                )
                // Returns from the click lambda only; setupEmployee itself has already finished.
                return@setOnClickListener
            }
            showEmployeePicker()
        }

        requireView().findViewById<LinearLayout>(R.id.selectedEmployeeContainerLayout).setOnClickListener {
            showEmployeePicker()
        }

        // An open shift takes priority over any stored selectedMember. It shows a fixed open-shift
        // row without week totals or availability.
        if (viewModel.shiftForm.open) {
            requireView().findViewById<LinearLayout>(R.id.selectedEmployeeContainerLayout).show()
            requireView().findViewById<TextView>(R.id.nameView).text = getString(R.string.scheduler_new_shift_member_picker_open_shift)
            requireView().findViewById<WeekTotalStatusComparatorView>(R.id.weekTotalStatusComparatorView).hide()
            requireView().findViewById<LinearLayout>(R.id.availabilityContainerLayout).hide()
            requireView().findViewById<ImageView>(R.id.avatarImageView).setImageResource(R.drawable.ic_open_shift_circle)
            requireView().findViewById<DashedButton>(R.id.selectEmployeeButton).hide()
        } else {
            // A null selectedMember on a closed shift leaves the dashed select button visible.
            viewModel.selectedMember?.let { member ->
                requireView().findViewById<LinearLayout>(R.id.selectedEmployeeContainerLayout).show()
                // Availability is hidden first and shown only when the member has an
                // availabilityList.
                requireView().findViewById<LinearLayout>(R.id.availabilityContainerLayout).hide()
                requireView().findViewById<TextView>(R.id.nameView).text = member.fullName
                requireView().findViewById<WeekTotalStatusComparatorView>(R.id.weekTotalStatusComparatorView).apply {
                    setup(member)
                    show()
                }
                member.availabilityList?.apply {
                    val formatter = DateUtils.getDurationFormatter(false)
                    // Minutes are turned into milliseconds and then into a Period. A weekMinimum
                    // of 2400 becomes 144,000,000 ms, a Period of 40 hours. A null minimum or
                    // maximum is printed as a zero duration.
                    val availabilityFormat = formatter.print(Period(TimeUnit.MINUTES.toMillis(this.weekMinimum?.toLong() ?: 0L))) + " - " +
                        formatter.print(Period(TimeUnit.MINUTES.toMillis(this.weekMaximum?.toLong() ?: 0L)))
                    requireView().findViewById<TextView>(R.id.availabilityTextView).text = availabilityFormat
                    requireView().findViewById<LinearLayout>(R.id.availabilityContainerLayout).show()
                }
                ZalsatoImageLoader.Builder()
                    .with(requireContext())
                    .loadCircle(member.pictureThumbUrl)
                    .into(requireView().findViewById(R.id.avatarImageView))
                requireView().findViewById<DashedButton>(R.id.selectEmployeeButton).hide()
            }
        }
    }

    /**
     * Called after date, time, site or position changes and by the member picker's clear listener.
     * That listener sets open to false first, so the early return below does not block it.
     */
    internal fun clearSelectedMember() {
        // Don't remove employee when it's an open shift
        if (viewModel.shiftForm.open) {
            return
        }
        // Member id and open quantity are reset together with selectedMember, so the form never
        // keeps an id without the member shown for it.
        viewModel.selectedMember = null
        viewModel.shiftForm.memberId = null
        viewModel.shiftForm.open = false
        viewModel.shiftForm.openQuantity = null
        // Both sections are redrawn because they read open and openQuantity.
        setupEmployee()
        setupOpenQuantity()
    }

    private fun setupOpenQuantity() {
        requireView().findViewById<TextInput>(R.id.openQuantityInputText).setTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Empty text or a value below 1 stores null. Text that does not parse as an Int,
                // such as a number beyond Int range, also stores null.
                viewModel.shiftForm.openQuantity = editable?.toString()?.toIntOrNull()?.takeIf { it >= 1 }
            }
        })

        // The quantity field is shown only for open shifts. A null openQuantity fills it with
        // empty text.
        if (viewModel.shiftForm.open) {
            requireView().findViewById<TextInput>(R.id.openQuantityInputText).setText(viewModel.shiftForm.openQuantity?.toString().orEmpty())
            requireView().findViewById<TextInput>(R.id.openQuantityInputText).show()
        } else {
            requireView().findViewById<TextInput>(R.id.openQuantityInputText).hide()
        }
    }

    private fun setupBreaks() {

        // Non-destroyed breaks are split by breakRuleId: breaks with a rule go in the automatic
        // container, the rest in the manual one. Each container is emptied before it is refilled,
        // so rows are not duplicated.
        viewModel.shiftForm.breaks.filter { it.breakRuleId != null && !it.destroy }.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).removeAllViews()
                for (item in it) {
                    addBreakItem(item)
                }
            }
        }
        viewModel.shiftForm.breaks.filter { it.breakRuleId == null && !it.destroy }.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.manualBreaksContainerLayout).removeAllViews()
                for (item in it) {
                    addBreakItem(item)
                }
            }
        }

        // Without an argument, showNewEditBreakFragment opens the editor for a new break.
        requireView().findViewById<DashedButton>(R.id.addBreakButton).setOnClickListener {
            showNewEditBreakFragment()
        }

        // Visibility is recomputed at the end, because addBreakItem is not called at all when both
        // lists are empty.
        updateBreaksSectionVisibility()
    }

    private fun addBreakItem(shiftBreak: ShiftBreak) {

        // The break id is stored as the view tag, so updateBreakItem and removeBreakItem can find
        // this row with findViewWithTag.
        val breakItem = RemovableBreakItem(requireContext()).apply {
            tag = shiftBreak.id
            setup(shiftBreak)

            setOnItemContainerClickListener {
                // The listener captures this ShiftBreak instance; updateBreakItem sets it again
                // when the list entry is replaced.
                showNewEditBreakFragment(shiftBreak)
            }
            setOnRemoveClickListener {
                // Removal goes through the same delegate the break editor uses, so the list change
                // and the row removal follow one path.
                newEditBreakDelegate.onBreakDeleted(shiftBreak)
            }
        }

        // The delayed transition must start before addView so that the 100 ms AutoTransition
        // animates the new row.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById(R.id.coordinatorLayout),
            AutoTransition().apply { duration = 100L }
        )

        // Uses the same breakRuleId test as setupBreaks, so updateBreakItem and removeBreakItem
        // search the container this row went into.
        if (shiftBreak.breakRuleId != null) {
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).addView(breakItem)
        } else {
            requireView().findViewById<LinearLayout>(R.id.manualBreaksContainerLayout).addView(breakItem)
        }

        updateBreaksSectionVisibility()
    }

    /**
     * Rebinds the row's content and click listeners, so they point at the given instance.
     * onBreakSaved may put a different object into the list in place of the old one.
     */
    private fun updateBreakItem(shiftBreak: ShiftBreak) {
        val breakItem = if (shiftBreak.breakRuleId != null) {
            // A row with this id, when drawn, is in the container matching the break's breakRuleId
            // (automatic when non-null, manual when null). Breaks without a row are skipped.
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).findViewWithTag<RemovableBreakItem>(shiftBreak.id)
        } else {
            requireView().findViewById<LinearLayout>(R.id.manualBreaksContainerLayout).findViewWithTag<RemovableBreakItem>(shiftBreak.id)
        }
        breakItem?.apply {
            setup(shiftBreak)
            setOnItemContainerClickListener {
                showNewEditBreakFragment(shiftBreak)
            }
            setOnRemoveClickListener {
                newEditBreakDelegate.onBreakDeleted(shiftBreak)
            }
        }
    }

    /**
     * The row is looked up by break id in the container picked by breakRuleId. It is removed
     * inside a 100 ms transition, and the section visibility is updated afterwards.
     */
    private fun removeBreakItem(shiftBreak: ShiftBreak) {

        TransitionManager.beginDelayedTransition(
            requireView().findViewById(R.id.coordinatorLayout),
            AutoTransition().apply { duration = 100L }
        )

        if (shiftBreak.breakRuleId != null) {
            // Removing a rule break records its rule id in unenforcedBreakRules.
            // fetchAutomaticBreaks clears that list before each new request.
            viewModel.shiftForm.unenforcedBreakRules.add(shiftBreak.breakRuleId!!)
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).removeView(
                requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).findViewWithTag(shiftBreak.id)
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.manualBreaksContainerLayout).removeView(
                requireView().findViewById<LinearLayout>(R.id.manualBreaksContainerLayout).findViewWithTag(shiftBreak.id)
            )
        }
        updateBreaksSectionVisibility()
    }

    /**
     * Clears the start of each break that lies outside the shift window, and keeps breaks with no
     * start. With either time null, nothing is checked.
     */
    internal fun clearInvalidBreakStartAts() {
        val startTime = viewModel.shiftForm.startTime ?: return
        val endTime = viewModel.shiftForm.endTime ?: return
        var shiftStartDateTime = viewModel.shiftForm.date.toDateTime(startTime)
        var shiftEndDateTime = viewModel.shiftForm.date.toDateTime(endTime)

        // An end at or before the start means the shift ends the next day. For example, on date D
        // with start 22:00 and end 06:00, the window runs from D 22:00 to D+1 06:00. Equal times
        // give a 24-hour window.
        if (endTime <= startTime) {
            shiftEndDateTime = shiftEndDateTime.plusDays(1)
        }

        // Both bounds are inclusive. In the example above, a break at D 23:30 is kept and one at D
        // 07:00 is cleared. Destroyed breaks are checked too.
        viewModel.shiftForm.breaks.forEach { shiftBreak ->
            if (
                shiftBreak.startAt != null &&
                (shiftBreak.startAt!!.isBefore(shiftStartDateTime) || shiftBreak.startAt!!.isAfter(shiftEndDateTime))
            ) {
                shiftBreak.startAt = null
                updateBreakItem(shiftBreak)
            }
        }
        updateBreaksSectionVisibility()
    }

    /**
     * Moves every break start to newDate while keeping its hour, minute and second. For example, a
     * break at 12:30 on the old date becomes 12:30 on newDate. Milliseconds are dropped, and the
     * DateTime constructor uses the default time zone.
     */
    internal fun updateBreaksStartAtDate(newDate: LocalDate) {
        viewModel.shiftForm.breaks.forEach { shiftBreak ->
            shiftBreak.startAt?.let {
                shiftBreak.startAt = DateTime(newDate.year, newDate.monthOfYear, newDate.dayOfMonth, it.hourOfDay, it.minuteOfHour, it.secondOfMinute)
                updateBreakItem(shiftBreak)
            }
        }
    }

    /**
     * Hides or shows the break section and its automatic and manual parts, based on which breaks
     * are not destroyed.
     */
    private fun updateBreaksSectionVisibility() {
        // Hide breaks section if all shift breaks are marked for destroy
        if (viewModel.shiftForm.breaks.all { it.destroy }) {
            requireView().findViewById<LinearLayout>(R.id.breaksContainerLayout).hide()
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksHeaderLayout).hide()
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).hide()
            requireView().findViewById<TextView>(R.id.manualBreaksHeaderView).hide()
            return
        }

        // When there is at least one automatic break
        //  Show the automatic break section
        //  Show the manual break section header, so the manual breaks list is attached to the view
        if (viewModel.shiftForm.breaks.any { it.breakRuleId != null && !it.destroy }) {
            requireView().findViewById<LinearLayout>(R.id.breaksContainerLayout).show()
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksHeaderLayout).show()
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).show()
            requireView().findViewById<TextView>(R.id.manualBreaksHeaderView).show()
        } else {
            // If there is no automatic break
            //  Show the breaks section
            //  Hide the automatic breaks section and its header
            //  Hide the manual breaks section header
            requireView().findViewById<LinearLayout>(R.id.breaksContainerLayout).show()
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksHeaderLayout).hide()
            requireView().findViewById<LinearLayout>(R.id.automaticBreaksContainerLayout).hide()
            requireView().findViewById<TextView>(R.id.manualBreaksHeaderView).hide()
        }
    }

    /**
     * Rebuilds the resource rows from shiftForm.resources. The whole section is hidden when the
     * organization has resources turned off.
     */
    private fun setupResources() {
        if (!viewModel.organization.resourcesEnabled) {
            requireView().findViewById<LinearLayout>(R.id.resourcesSectionContainerLayout).hide()
            return
        }

        TransitionManager.beginDelayedTransition(
            requireView().findViewById(R.id.coordinatorLayout),
            AutoTransition().apply { duration = 100L }
        )

        // With an empty resource list the container is not cleared, and the childCount check below
        // decides its visibility.
        if (viewModel.shiftForm.resources.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).removeAllViews()
            viewModel.shiftForm.resources.forEach { shiftResource ->
                if (!shiftResource.destroy) {
                    val breakItem = RemovableResourceItem(requireContext()).apply {
                        // Rows are tagged with the resource id and list only resources not marked
                        // destroy.
                        tag = shiftResource.resourceId
                        text = shiftResource.resourceName

                        setOnItemContainerClickListener {
                            showResourcesPicker()
                        }
                        setOnRemoveClickListener {
                            // The entry is only marked destroy, not removed from the list, and the
                            // section is rebuilt without its row.
                            shiftResource.destroy = true
                            setupResources()
                        }
                    }

                    requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).addView(breakItem)
                }
            }

            requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).show()
        }

        requireView().findViewById<DashedButton>(R.id.addResourceButton).setOnClickListener {
            showResourcesPicker()
        }

        // When every resource is destroyed, the loop adds no rows, so the container is empty here
        // and hidden.
        if (requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).childCount == 0) {
            requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).hide()
        } else {
            requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).show()
        }

        requireView().findViewById<LinearLayout>(R.id.resourcesSectionContainerLayout).show()
    }

    private fun setupNote() {
        viewModel.shiftForm.note?.let {
            requireView().findViewById<TextInput>(R.id.noteTextInput).apply {
                // The stored note may hold HTML. It is shown as plain text with the leading and
                // trailing whitespace trimmed.
                setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
            }
        }

        requireView().findViewById<TextInput>(R.id.noteTextInput).setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes that arrive while the fragment is not resumed are not written back.
                // This includes the setText above when setupNote runs before onResume, so the
                // stored HTML is not replaced by its plain-text form at that point.
                if (isResumed) {
                    viewModel.shiftForm.note = s.toString()
                }
            }
        })
    }

    private fun setupOnCall() {
        // The checked state is set before the listener is attached, so loading the saved value
        // does not trigger a write back.
        requireView().findViewById<SwitchMaterial>(R.id.onCallSwitch).isChecked = viewModel.shiftForm.onCall
        requireView().findViewById<SwitchMaterial>(R.id.onCallSwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.onCall = isChecked
        }
    }

    private fun setupAutoClock() {
        // Automatic clock-in is offered only when the organization has the time clock enabled.
        // Otherwise the row is hidden and no listeners are attached.
        if (!viewModel.organization.timeClockEnabled) {
            requireView().findViewById<LinearLayout>(R.id.automaticClockInContainerLayout).hide()
            return
        }

        requireView().findViewById<SwitchMaterial>(R.id.automaticClockInSwitch).isChecked = viewModel.shiftForm.automaticClockIn
        requireView().findViewById<TextView>(R.id.automaticClockInLabelView).setOnClickListener {
            // Tapping the label toggles the switch, which fires the checked listener below and
            // updates the form.
            requireView().findViewById<SwitchMaterial>(R.id.automaticClockInSwitch).toggle()
        }
        requireView().findViewById<SwitchMaterial>(R.id.automaticClockInSwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.automaticClockIn = isChecked
        }
        requireView().findViewById<ImageView>(R.id.automaticClockInTooltipIcon).setOnClickListener {
            showInfoTooltip(
                view = it,
                title = getString(R.string.scheduler_new_edit_shift_automatic_clock_in),
                content = getString(R.string.scheduler_new_edit_shift_automatic_clock_in_tooltip)
            )
        }
        requireView().findViewById<LinearLayout>(R.id.automaticClockInContainerLayout).show()
    }

    private fun setupHideEndAt() {
        // Without the hideShiftEndAt setting for the organization, the switch is hidden and the
        // form value is left unchanged.
        if (!viewModel.organization.hideShiftEndAtEnabled) {
            requireView().findViewById<SwitchMaterial>(R.id.hideEndAtSwitch).hide()
            return
        }

        requireView().findViewById<SwitchMaterial>(R.id.hideEndAtSwitch).isChecked = viewModel.shiftForm.hideEndAt
        requireView().findViewById<SwitchMaterial>(R.id.hideEndAtSwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.hideEndAt = isChecked
        }
        requireView().findViewById<SwitchMaterial>(R.id.hideEndAtSwitch).show()
    }

    private fun setupSingleClock() {
        // Single clock needs both the time clock and the "single_clock" extra feature of the
        // current organization. Either one missing hides the row.
        if (!viewModel.organization.timeClockEnabled || !Session.currentOrganizationHasExtraFeature("single_clock")) {
            requireView().findViewById<LinearLayout>(R.id.singleClockContainerLayout).hide()
            return
        }

        requireView().findViewById<SwitchMaterial>(R.id.singleClockSwitch).isChecked = viewModel.shiftForm.singleClock
        requireView().findViewById<TextView>(R.id.singleClockLabelView).setOnClickListener {
            requireView().findViewById<SwitchMaterial>(R.id.singleClockSwitch).toggle()
        }
        requireView().findViewById<SwitchMaterial>(R.id.singleClockSwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.shiftForm.singleClock = isChecked
        }
        requireView().findViewById<ImageView>(R.id.singleClockTooltipIcon).setOnClickListener {
            showInfoTooltip(
                view = it,
                title = getString(R.string.scheduler_new_edit_shift_single_clock),
                content = getString(R.string.scheduler_new_edit_shift_single_clock_tooltip)
            )
        }

        requireView().findViewById<LinearLayout>(R.id.singleClockContainerLayout).show()
    }

    private fun setupSaveButton() {
        // The main button saves with whatever selectedSaveOption holds, which starts as the stored
        // preference read in onViewCreated.
        requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton).setOnClickListener {
            saveTapped()
        }
        // The dropdown lets the user pick save-and-publish or plain save, and picking an option
        // saves at once.
        requireView().findViewById<DropdownButton>(R.id.saveOrPublishButton).setOnDropdownClickListener {
            // Show save options bottom sheet
            val saveOptionSet = SingleChoiceSet(
                title = getString(R.string.scheduler_new_edit_shift_save_options),
                items = mutableListOf(
                    SingleChoiceItem(
                        title = getString(R.string.scheduler_new_edit_shift_save_and_publish),
                        value = ShiftSaveOptions.SAVE_AND_PUBLISH,
                        icon = R.drawable.ic_paper_plane_full,
                    ),
                    SingleChoiceItem(
                        title = getString(R.string.general_save),
                        value = ShiftSaveOptions.SAVE,
                        icon = R.drawable.ic_save,
                    )
                ),
                defaultSelectedItem = viewModel.selectedSaveOption,
            )
            val sitePickerFragment = SingleChoiceBottomSheetFragment<ShiftSaveOptions>().apply {
                setChoiceSet(saveOptionSet, viewModel.selectedSaveOption)
                setOnValueSelectedListener { option ->
                    option?.let { viewModel.selectedSaveOption = it }
                    saveTapped()
                }
            }
            sitePickerFragment.showSafely(childFragmentManager, SAVE_OPTIONS_PICKER_TAG)
        }
    }

    /**
     * Requests rule-based breaks only when the organization has break rules and both shift times
     * are set. The result arrives through the observer in bindObservers.
     */
    internal fun fetchAutomaticBreaks() {
        if (viewModel.organization.breakRulesCount > 0 && viewModel.shiftForm.startTime != null && viewModel.shiftForm.endTime != null) {
            // Rule ids collected by removeBreakItem are cleared before the request.
            viewModel.shiftForm.unenforcedBreakRules.clear()
            viewModel.automaticBreaks.fetch(true)
        }
    }

    /**
     * With no argument this opens the editor for a new break. Otherwise it edits the given break.
     */
    private fun showNewEditBreakFragment(shiftBreak: ShiftBreak? = null) {
        val shiftStartTime = viewModel.shiftForm.startTime
        val shiftEndTime = viewModel.shiftForm.endTime
        if (shiftStartTime != null && shiftEndTime != null) {
            var shiftStartDateTime = viewModel.shiftForm.date.toDateTime(shiftStartTime)
            var shiftEndBoundaryDateTime = viewModel.shiftForm.date.toDateTime(shiftEndTime)

            // Same overnight rule as clearInvalidBreakStartAts: an end at or before the start
            // moves the end to the next day, so the editor gets the same window that is later used
            // to clear out-of-range breaks.
            if (shiftEndTime <= shiftStartTime) {
                shiftEndBoundaryDateTime = shiftEndBoundaryDateTime.plusDays(1)
            }

            // The editor gets a copy of the break, so its edits do not reach the list entry until
            // onBreakSaved puts the saved break back.
            NewEditBreakFragment.newInstance(
                shiftStartDateTime,
                shiftEndBoundaryDateTime,
                shiftBreak?.copy(),
                newEditBreakDelegate
            ).showSafely(childFragmentManager, NEW_EDIT_BREAK_FRAGMENT_TAG)
        } else {
            SnackbarShop.serveMaterialError(
                context,
                requireView().findViewById(R.id.coordinatorLayout),
                getString(R.string.scheduler_new_edit_shift_shift_start_and_end_time_must_be_completed)
            )
        }
    }

    /**
     * The picker gets the whole shiftForm and reports either a member or an open-shift choice.
     */
    private fun showEmployeePicker() {
        val employeePickerFragment = ShiftMemberPickerFragment.newInstance(viewModel.shiftForm).apply {
            setOnItemSelectedListener { member, isOpenShift ->
                viewModel.selectedMember = member
                viewModel.shiftForm.memberId = member?.id
                viewModel.shiftForm.open = isOpenShift
                // Choosing an open shift keeps an existing quantity or starts at 1. Choosing a
                // member sets it to null.
                viewModel.shiftForm.openQuantity = if (isOpenShift) {
                    viewModel.shiftForm.openQuantity ?: 1
                } else {
                    null
                }
                setupEmployee()
                setupOpenQuantity()
            }
            setOnClearListener {
                // open is set to false first, so clearSelectedMember does not stop at its
                // open-shift guard and resets the member fields.
                viewModel.shiftForm.open = false
                clearSelectedMember()
            }
        }
        employeePickerFragment.showSafely(childFragmentManager, MEMBER_PICKER_TAG)
    }

    private fun showResourcesPicker() {
        // Only resources not marked destroy start out selected in the multi-select picker.
        val list = viewModel.shiftForm.resources.filter { !it.destroy }.map {
            Resource(
                id = it.resourceId,
                name = it.resourceName
            )
        }
        val resourcePickerFragment = ResourcesPickerBottomSheetFragment.newInstance(
            organizationId = viewModel.shiftForm.organizationId,
            pickMode = BasePickerBottomSheetFragment.PickMode.MULTIPLE,
            initialSelectedItems = list.toHashSet()
        ).apply {
            // The form's list is brought in line with the picked set. For example, existing A and
            // B with a pick of B and C leave A marked destroy, B kept, and C appended.
            setOnItemsSelectedListener { resources ->
                // First delete deprecated resource entries
                viewModel.shiftForm.resources.forEach { shiftResource ->
                    shiftResource.destroy = !resources.any { it.id == shiftResource.resourceId }
                }

                // Add new resources entries
                resources.forEach { resource ->
                    if (viewModel.shiftForm.resources.none { it.resourceId == resource.id }) {
                        // A new entry is added only for a resource id not already in the list, so
                        // picking a resource again does not duplicate it.
                        viewModel.shiftForm.resources.add(
                            ShiftResource(
                                resourceId = resource.id,
                                resourceName = resource.name,
                                shiftId = viewModel.shiftId
                            )
                        )
                    }
                }

                setupResources()
            }
        }
        resourcePickerFragment.showSafely(childFragmentManager, RESOURCE_PICKER_TAG)
    }

    /**
     * Receives saved and deleted breaks from the break editor and from the row remove buttons, and
     * keeps shiftForm.breaks and the rows in step.
     */
    private val newEditBreakDelegate = object : NewEditBreakFragment.NewEditBreakDelegate {

        override fun onBreakSaved(shiftBreak: ShiftBreak) {
            // A new break not listed yet is appended; an already listed one is replaced below.
            if (shiftBreak.isNew && viewModel.shiftForm.breaks.none { it.id == shiftBreak.id }) {
                viewModel.shiftForm.breaks.add(shiftBreak)
                addBreakItem(shiftBreak)
            } else {
                // An id that is not found (-1) leaves the list unchanged, and updateBreakItem then
                // finds no row and does nothing.
                viewModel.shiftForm.breaks.indexOfFirst { it.id == shiftBreak.id }.let {
                    if (it != -1) viewModel.shiftForm.breaks[it] = shiftBreak
                }
                updateBreakItem(shiftBreak)
            }
        }

        override fun onBreakDeleted(shiftBreak: ShiftBreak) {
            // A new break is dropped from the list entirely. A break already on the list is only
            // marked destroy and stays in it.
            if (shiftBreak.isNew) {
                viewModel.shiftForm.breaks.remove(shiftBreak)
            } else {
                shiftBreak.destroy = true
            }
            // The row is removed in both cases. For a rule break, its rule id is also recorded in
            // unenforcedBreakRules.
            removeBreakItem(shiftBreak)
        }
    }

    /**
     * Builds a fade-in info balloon from the tooltip layout, centered over the tapped icon.
     * Tapping the balloon dismisses it.
     */
    private fun showInfoTooltip(view: View, title: String, content: String) {
        val tooltip = Balloon.Builder(view.context).apply {
            setLayout(R.layout.view_tooltip)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setIsVisibleArrow(false)
            setCornerRadius(8f)
            setElevation(8)
            setPadding(20)
            setMargin(16)
            setBackgroundColor(ColorUtils.getThemeColor(requireContext(), R.attr.colorSurface))
            setBalloonAnimation(BalloonAnimation.FADE)
            // The balloon is tied to lifecycleOwner so it follows the host's lifecycle.
            setLifecycleOwner(lifecycleOwner)
        }.build()
        // Title and content are set on the built balloon's content view before it is shown.
        tooltip.getContentView().findViewById<TextView>(R.id.tv_title).text = title
        tooltip.getContentView().findViewById<TextView>(R.id.content_view).text = content
        (tooltip.getContentView().findViewById<LinearLayout>(R.id.tooltip_container_layout).parent as View).colorShadow(R.color.greenery)
        tooltip.setOnBalloonClickListener { tooltip.dismiss() }
        tooltip.showAtCenter(view)
    }

}
