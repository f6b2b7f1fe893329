package com.zalsato.android.views.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewLeaveValueSettingsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.CalendarDatePickerBottomSheetFragment
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveValueSetting
import com.zalsato.android.models.TimeOffConstraint
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.components.time_off_constraints.DayConstraintsViewParams
import com.zalsato.android.views.design_system.SelectorToggleItem
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.LocalDate

/**
 * Compound view for choosing how leave hours are derived: manually through single-day constraints,
 * or automatically from a date interval and a worked-days rule. setup must run before the content
 * means anything. Each user change mutates the shared leaveValueSetting and then rebuilds the
 * affected sections.
 */
class LeaveValueSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Values carried by the two toggle items; onMethodChanged passes the chosen one back to the
     * caller.
     */
    enum class HoursCalculationMethod {
        MANUAL,
        AUTOMATIC
    }

    companion object {
        private const val BOTTOM_SHEET_TAG = "BOTTOM_SHEET_TAG"
    }

    /**
     * Position matters: index 0 is MANUAL and index 1 is AUTOMATIC. setup, onEditClicked and
     * setSelectedTabByIndex all address tabs by these positions.
     */
    val tabs = mutableListOf(
        SelectorToggleItem(
            text = StringVersatile.fromResource(R.string.time_off_leave_value_setting_hours_calculation_manual),
            value = HoursCalculationMethod.MANUAL
        ),
        SelectorToggleItem(
            text = StringVersatile.fromResource(R.string.time_off_leave_value_setting_hours_calculation_automatic),
            value = HoursCalculationMethod.AUTOMATIC
        )
    )
    /**
     * Stays MANUAL until setup picks a tab from the leave value setting.
     */
    var selectedTab: SelectorToggleItem = tabs.first()
    private val isManualTabSelected: Boolean
        get() = selectedTab.value == HoursCalculationMethod.MANUAL
    /**
     * True only for a setting that already has an id, is not computed yet and is not being edited.
     * When true, the alert replaces the toggle and both calculation containers. Example: id set,
     * computed false, edit flag false gives true; once onEditClicked sets the edit flag it becomes
     * false.
     */
    private val showNotComputedAlert: Boolean
        get() = leaveValueSetting?.id != null && leaveValueSetting?.computed== false && isEditLeaveValueSetting.not()

    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * LinearLayout.
     */
    private val binding = ViewLeaveValueSettingsBinding.inflate(LayoutInflater.from(context), this)
    private var fragmentManager: FragmentManager? = null
    private var dayConstraintsViewParams: DayConstraintsViewParams? = null
    private var singleDayTimeOffConstraint: TimeOffConstraint? = null
    private var onSingleDayConstraintsChanged: (() -> Unit)? = null
    private var onMethodChanged: ((HoursCalculationMethod) -> Unit)? = null
    private var leaveValueSetting: LeaveValueSetting? = null
    /**
     * Set only by onEditClicked and never reset here, so once the user chooses to edit, the
     * not-computed alert stays hidden.
     */
    private var isEditLeaveValueSetting: Boolean = false
    /**
     * lateinit, so opening a date picker before setup reads it uninitialized and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var organizationId: String
    private var dayRatio: Double? = null
    /**
     * Leave value in minutes, shown as a formatted duration once computed; null is displayed as
     * zero.
     */
    private var leaveValue: Int? = null
    private var computeInDays: Boolean = false
    private var overlappingTimeOffsHandled: Boolean = true
    private var hasDayConstraintsOverlappingTimeOffs: Boolean = false

    /**
     * The toggle's items and listener are wired once here; later calls only change which tab is
     * marked selected.
     */
    init {
        orientation = VERTICAL
        binding.selectorToggleLayout.run {
            setup(tabs)
            onTabSelectedListener = {
                onTabSelected(it)
            }
        }
    }

    /**
     * Stores every input and then renders. AUTOMATIC is chosen when the setting exists and its
     * destroy flag is false; a null setting or destroy true gives MANUAL.
     */
    fun setup(
        fragmentManager: FragmentManager,
        singleDayTimeOffConstraint: TimeOffConstraint?,
        dayConstraintsViewParams: DayConstraintsViewParams,
        leaveValueSetting: LeaveValueSetting?,
        organizationId: String,
        onSingleDayConstraintsChanged: () -> Unit,
        onMethodChanged: (HoursCalculationMethod) -> Unit,
        dayRatio: Double?,
        leaveValue: Int?,
        computeInDays: Boolean,
        overlappingTimeOffsHandled: Boolean,
        hasDayConstraintsOverlappingTimeOffs: Boolean
    ) {
        this.fragmentManager = fragmentManager
        this.singleDayTimeOffConstraint = singleDayTimeOffConstraint
        this.dayConstraintsViewParams = dayConstraintsViewParams
        this.leaveValueSetting = leaveValueSetting
        this.organizationId = organizationId
        this.onSingleDayConstraintsChanged = onSingleDayConstraintsChanged
        this.onMethodChanged = onMethodChanged
        this.dayRatio = dayRatio
        this.leaveValue = leaveValue
        this.computeInDays = computeInDays
        this.overlappingTimeOffsHandled = overlappingTimeOffsHandled
        this.hasDayConstraintsOverlappingTimeOffs = hasDayConstraintsOverlappingTimeOffs
        selectedTab = tabs[if (leaveValueSetting?.destroy == false) {
            1 // AUTOMATIC
        } else {
            0 // MANUAL
        }]
        setupViews()
    }

    /**
     * Rebuilds the sections from current state and runs again after each tab change or edit. For
     * that reason each step sets its visibility explicitly rather than relying on what the last
     * pass left.
     */
    private fun setupViews() {
        // Day-based computation or read-only params force the manual layout with no toggle, so the
        // automatic form and the not-computed alert are skipped.
        if (computeInDays || dayConstraintsViewParams?.readOnly == true) {
            binding.selectorToggleLayout.isVisible = false
            binding.automaticCalculationContainer.isVisible = false
            binding.manualCalculationContainer.isVisible = true
            setupSingleDayConstraints()
        } else {
            // Re-syncs the toggle with selectedTab, which setup or onEditClicked may have changed
            // without a tap.
            binding.selectorToggleLayout.run {
                setSelectedTabByIndex(tabs.indexOf(selectedTab))
            }
            // Runs before the manual and automatic setup, whose container visibility also depends
            // on showNotComputedAlert.
            setupNotComputedAlert()
            setupManualCalculation()
            setupAutomaticCalculation()
            setupOverlappingTimeOffsConflicts()
        }
    }

    private fun setupNotComputedAlert() {
        // The alert content is built only when the alert applies. The two visibility lines after
        // this block run in every case, so an earlier alert is hidden again.
        showNotComputedAlert.takeIf { it }?.let {
            leaveValueSetting?.let { leaveValueSetting ->

                binding.selectorToggleLayout.hide()
                binding.manualCalculationContainer.hide()
                binding.automaticCalculationContainer.hide()

                val startDate = leaveValueSetting.getFormattedStart(context)
                val endDate = leaveValueSetting.getFormattedEnd(context)

                // Builds HTML text: the computed-on line, a blank line from two br tags, then a
                // worked-days sentence. Only the fixed type includes the day count.
                val infoText = "${
                    context.getString(
                        R.string.time_off_leave_value_setting_computed_on,
                        leaveValueSetting.getFormattedDate(context)
                    )
                }<br><br>" + when (leaveValueSetting.workedDaysType) {
                    EntryLeaveValueSettingLengthType.fixed -> context.getString(
                        R.string.time_off_leave_value_setting_fixed_worked_days,
                        startDate,
                        endDate,
                        leaveValueSetting.workedDaysCount
                    )
                    else -> context.getString(
                        R.string.time_off_leave_value_setting_variable_worked_days,
                        startDate,
                        endDate
                    )
                }

                binding.hoursCalculationAlert.run {
                    iconResource = R.drawable.ic_exclamation_circle
                    titleText = null
                    textHtml = infoText
                    secondaryButtonText = context.getString(R.string.general_edit)
                    // Edit leaves the alert and opens the editable automatic form.
                    secondaryButtonListener = { onEditClicked() }
                }
            }
        }
        binding.hoursCalculationAlert.isVisible = showNotComputedAlert
        binding.selectorToggleLayout.isVisible = showNotComputedAlert.not()
    }

    private fun setupManualCalculation() {
        if (isManualTabSelected) {
            setupSingleDayConstraints()
        }
        // Hidden while the alert shows, even when the manual tab is selected.
        binding.manualCalculationContainer.isVisible = isManualTabSelected && showNotComputedAlert.not()
    }

    private fun setupSingleDayConstraints() {
        // Requires both a constraint and single-day params. The non-null assertions below rely on
        // this check, because mutable properties cannot be smart-cast.
        if (singleDayTimeOffConstraint != null && dayConstraintsViewParams?.singleDay == true) {
            binding.singleDayTimeOffConstraintsView.run {
                setup(singleDayTimeOffConstraint!!, dayConstraintsViewParams!!) {
                    onSingleDayConstraintsChanged?.invoke()
                }
                isVisible = true
            }
        } else {
            binding.singleDayTimeOffConstraintsView.isVisible = false
        }
    }

    private fun setupAutomaticCalculation() {
        if (isManualTabSelected.not()) {
            // A null setting counts as not computed and gets the editable form.
            val computed = leaveValueSetting?.computed == true
            if (computed) {
                setupLeaveValue()
                setupRecomputeButton()
            } else {
                setupStartDate()
                setupEndDate()
                setupVariableWorkedDaysType()
                setupFixedWorkedDaysType()
            }
            binding.editAutomaticCalculationContainer.isVisible = computed.not()
            binding.computedAutomaticCalculationContainer.isVisible = computed
        }
        // Hidden on the manual tab and while the alert shows; the inner containers above are only
        // refreshed on the automatic tab.
        binding.automaticCalculationContainer.isVisible = isManualTabSelected.not() && showNotComputedAlert.not()
    }

    private fun setupLeaveValue() {
        binding.leaveValueTextView.run {
            // In the hours branch, leaveValue minutes become a Duration before formatting; for
            // example, 450 becomes 7 hours 30 minutes.
            if (computeInDays) {
                setLabelText(context.getString(R.string.general_day_ratio))
                text = DayRatio.fromValue(dayRatio).stringVersatile.asString(context)
            } else {
                setLabelText(context.getString(R.string.requests_time_off_hours_per_day))
                text = (leaveValue ?: 0).toDuration(DurationUnit.MINUTES).toDurationFormatted(context)
            }
        }
    }

    /**
     * Recompute reuses the edit path: it marks the setting not computed so the editable form
     * reappears.
     */
    private fun setupRecomputeButton() {
        binding.recomputeButton.run {
            setOnClickListener {
                onEditClicked()
            }
        }
    }

    private fun setupStartDate() {
        binding.automaticStartDateTextInput.run {
            // A null setting leaves the field's text null.
            text = leaveValueSetting?.getFormattedStart(context)

            setOnClickListener {
                showStartDatePicker()
            }
        }
    }

    private fun setupEndDate() {
        binding.automaticEndDateTextInput.run {
            text = leaveValueSetting?.getFormattedEnd(context)

            setOnClickListener {
                showEndDatePicker()
            }
        }
    }

    private fun setupVariableWorkedDaysType() {
        binding.variableTypeRadioButton.run {
            // Both radio buttons are set from the same workedDaysType, so a null setting leaves
            // both unchecked.
            isChecked = leaveValueSetting?.workedDaysType == EntryLeaveValueSettingLengthType.variable

            // A change on either button is converted to the type it implies and routed through
            // onWorkedDaysTypeChanged. That method re-runs both setups, keeping the pair and the
            // count field in step.
            setOnCheckedChangeListener { _, isVariableChecked ->
                onWorkedDaysTypeChanged(
                    if (isVariableChecked) EntryLeaveValueSettingLengthType.variable else EntryLeaveValueSettingLengthType.fixed
                )
            }
        }
    }

    private fun setupFixedWorkedDaysType() {
        binding.fixedTypeRadioButton.run {
            isChecked = leaveValueSetting?.workedDaysType == EntryLeaveValueSettingLengthType.fixed

            setOnCheckedChangeListener { _, isFixedChecked ->
                onWorkedDaysTypeChanged(
                    if (isFixedChecked) EntryLeaveValueSettingLengthType.fixed else EntryLeaveValueSettingLengthType.variable
                )
            }

        }

        binding.fixedTypeTextInput.run {
            // The count input writes straight into the setting. Any text that is not an integer,
            // including empty text, stores 0.
            setText(leaveValueSetting?.workedDaysCount.toString())

            setTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    leaveValueSetting?.workedDaysCount = s.toString().toIntOrNull() ?: 0
                }
            })

            // The count field is shown only for the fixed type.
            isVisible = binding.fixedTypeRadioButton.isChecked
        }
    }

    /**
     * Forwards the caller's two conflict flags to the alert component, which decides its own
     * display.
     */
    private fun setupOverlappingTimeOffsConflicts() {
        binding.leaveValueOverlappingTimeOffsAlert.run {
            setOverlappingTimeOffsHandled(overlappingTimeOffsHandled)
            setHasDayConstraintsOverlappingTimeOffs(hasDayConstraintsOverlappingTimeOffs)
        }
    }

    /**
     * Pre-selects the current start date with no minimum; a null pick is ignored.
     */
    private fun showStartDatePicker() {
        showCalendarDatePicker(
            leaveValueSetting?.intervalStart,
        ) { date -> if (date != null) onStartDateChanged(date) }
    }

    /**
     * The current start date is passed as the minimum for the end date; when the start is null, no
     * minimum applies.
     */
    private fun showEndDatePicker() {
        showCalendarDatePicker(
            leaveValueSetting?.intervalEnd,
            leaveValueSetting?.intervalStart
        ) { date -> if (date != null) onEndDateChanged(date) }
    }

    private fun showCalendarDatePicker(
        selectedDate: LocalDate? = null,
        minimumDate: LocalDate? = null,
        onDatePicked: (LocalDate?) -> Unit
    ) {
        // Does nothing until setup supplies a fragment manager; every picker is shown under the
        // same tag.
        fragmentManager?.let { fragmentManager ->
            CalendarDatePickerBottomSheetFragment.newInstance(
                organizationId = organizationId,
                titleResId = R.string.general_date,
                selectedDate = selectedDate,
                minimumDate = minimumDate,
            ).apply {
                setOnDatePickedListener(onDatePicked)
            }.showSafely(fragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * The caller is notified before the rebuild. The cast holds because every tab value is a
     * HoursCalculationMethod.
     */
    private fun onTabSelected(tab: SelectorToggleItem) {
        selectedTab = tab
        onMethodChanged?.invoke(tab.value as HoursCalculationMethod)
        setupViews()
    }

    /**
     * Mutates the shared setting in place, so a caller holding the same reference sees the new
     * type.
     */
    private fun onWorkedDaysTypeChanged(workedDaysType: EntryLeaveValueSettingLengthType) {
        leaveValueSetting?.workedDaysType = workedDaysType
        setupVariableWorkedDaysType()
        setupFixedWorkedDaysType()
    }

    /**
     * Writes the date into the shared setting, then refreshes only the start field.
     */
    private fun onStartDateChanged(date: LocalDate) {
        leaveValueSetting?.intervalStart = date
        setupStartDate()
    }

    private fun onEndDateChanged(date: LocalDate) {
        leaveValueSetting?.intervalEnd = date
        setupEndDate()
    }

    /**
     * Marks the setting uncomputed and in edit, then forces the automatic tab at index 1.
     * setupViews then shows the editable automatic form without the alert.
     */
    private fun onEditClicked() {
        leaveValueSetting?.computed = false
        isEditLeaveValueSetting = true
        selectedTab = tabs[1]
        binding.selectorToggleLayout.setSelectedTabByIndex(1)
        setupViews()
    }
}
