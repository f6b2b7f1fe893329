/*
 * Renders a time-off constraint as a vertical stack of week views, with an hours field for the
 * first day of the first week below them. `setup` must run before anything else, because it fills
 * the lateinit fields that every other method reads. It then builds the week views and refreshes
 * the hours field. A change to a day inside a week refreshes the hours field here and then calls
 * `onDayChanged`. A value picked in the bottom sheet is written into the shared `DayConstraint`
 * model, and the first day's badge and the text field are redrawn from it.
 */
package com.zalsato.android.views.components.time_off_constraints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewSingleDayConstraintBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.bottom_sheet_picker.duration_picker.DurationPickerBottomSheetFragment
import com.zalsato.android.models.DayConstraint
import com.zalsato.android.models.TimeOffConstraint
import com.zalsato.android.models.TimePickerParams
import com.zalsato.android.utils.toDurationFormatted
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeOffConstraintsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewSingleDayConstraintBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var timeOffConstraint: TimeOffConstraint
    private lateinit var dayConstraintsViewParams: DayConstraintsViewParams
    private var onDayChanged: (() -> Unit)? = null

    /**
     * Recomputed on every read from the first week's first day. It is null when either list is
     * empty, which hides the hours field and leaves the text without a formatted value.
     */
    private val dayConstraint : DayConstraint?
        get() = timeOffConstraint.weekTimeOffConstraints.firstOrNull()?.dayConstraints?.firstOrNull()

    init {
        orientation = VERTICAL
    }

    fun setup(
        timeOffConstraint: TimeOffConstraint,
        dayConstraintsViewParams: DayConstraintsViewParams,
        onDayChanged: () -> Unit
    ) {
        this.timeOffConstraint = timeOffConstraint
        this.dayConstraintsViewParams = dayConstraintsViewParams
        this.onDayChanged = onDayChanged
        setupWeeks()

        setupAccountedHours()
    }

    private fun setupWeeks() {
        binding.weeksConstraintsContainerLayout.removeAllViews()

        // Weeks whose `hasDayConstraints` is false get no view, so the container's children follow
        // only the weeks that have days.
        timeOffConstraint.weekTimeOffConstraints.forEach {
            if (it.hasDayConstraints) {
                WeekConstraintsView(context).apply {
                    // Re-running `setupAccountedHours` makes the field's visibility follow any
                    // change to the day's `allDay` or `computeInDays` flags.
                    setup(it, timeOffConstraint.excludedDates, dayConstraintsViewParams) {
                        setupAccountedHours()
                        onDayChanged?.invoke()
                    }
                }.also {
                    binding.weeksConstraintsContainerLayout.addView(it)
                }
            }
        }
    }

    private fun setupAccountedHours() {
        // Shown only for an editable, all-day day that is not counted in days. For example,
        // `allDay=true`, `computeInDays=false` and `readOnly=false` give VISIBLE, and setting
        // `readOnly=true` gives GONE.
        val shouldShowAccountedHours = dayConstraint?.let { it.allDay && !it.computeInDays && !dayConstraintsViewParams.readOnly } ?: false
        binding.accountedHoursContainerLayout.visibility = if (shouldShowAccountedHours) VISIBLE else GONE

        binding.leaveValueTextInput.apply {
            // `leaveValue` is read as minutes, so a value of 90 becomes a 90-minute Duration
            // before formatting.
            setText(dayConstraint?.leaveValue?.toDuration(DurationUnit.MINUTES)?.toDurationFormatted(context))
            // Each refresh sets the listener again and replaces the previous one.
            setOnClickListener {
                showLeaveValuePicker()
            }
        }
    }

    private fun showLeaveValuePicker() {
        DurationPickerBottomSheetFragment.newInstance(
            value = dayConstraint?.leaveValue,
            timePickerParams = TimePickerParams(
                hoursMaximum = 30
            ),
            header = context.getString(R.string.time_off_hours_per_day),
        ).apply {
            setOnDurationSetListener {
                // The picked value is truncated to Int and stored as-is in `leaveValue`. The
                // picker was also opened with `leaveValue` as its initial value.
                val hours = it.toInt()
                dayConstraint?.leaveValue = hours
                // Refresh the day's duration badge
                val week = this@TimeOffConstraintsView.binding.weeksConstraintsContainerLayout.children.firstOrNull() as? WeekConstraintsView
                // Only the container's first child is redrawn, which is a no-op when the container
                // holds no week view.
                week?.setupSingleDayDuration()
                this@TimeOffConstraintsView.binding.leaveValueTextInput.setText(dayConstraint?.leaveValue?.toDuration(DurationUnit.MINUTES)?.toDurationFormatted(this@TimeOffConstraintsView.context))
                onDayChanged?.invoke()
            }
        }.also {
            // The view's context must be a `BaseActivity`, or this cast throws.
            it.showSafely((context as BaseActivity).supportFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    companion object {
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }
}
