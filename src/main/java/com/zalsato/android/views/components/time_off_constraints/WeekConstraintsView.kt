/*
 * Shows one week's label and, after the full `setup`, one `DayConstraintsView` per day that is not
 * marked destroyed. The four-argument `setup` builds both the label and the days. The one-argument
 * `setup` sets only the label and leaves the params and callback uninitialized. Exclusion toggles
 * from a day add to or remove from the `excludedDates` list passed in, mutating the caller's list
 * in place. The parent calls `setupSingleDayDuration` after editing a leave value so the first
 * day's badge matches the model.
 */
package com.zalsato.android.views.components.time_off_constraints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewWeekConstraintsBinding
import com.zalsato.android.models.WeekTimeOffConstraint
import com.zalsato.android.utils.DateUtils
import org.joda.time.LocalDate

class WeekConstraintsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewWeekConstraintsBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var weekConstraints: WeekTimeOffConstraint
    private lateinit var dayConstraintsViewParams: DayConstraintsViewParams
    private var onDayChanged: (() -> Unit)? = null
    /**
     * This empty default stays only when the label-only `setup` is used, and in that case no days
     * are built.
     */
    private var excludedDates: MutableList<LocalDate> = mutableListOf()

    init {
        orientation = VERTICAL
    }

    fun setup(
        weekConstraints: WeekTimeOffConstraint,
        excludedDates: MutableList<LocalDate>,
        dayConstraintsViewParams: DayConstraintsViewParams,
        onDayChanged: () -> Unit
    ) {
        this.weekConstraints = weekConstraints
        this.excludedDates = excludedDates
        this.dayConstraintsViewParams = dayConstraintsViewParams
        this.onDayChanged = onDayChanged
        setupWeek()
        setupDays()
    }

    /**
     * Label only: `dayConstraintsViewParams` stays uninitialized, so `setupDays` must not run
     * after this path alone.
     */
    fun setup(weekConstraints: WeekTimeOffConstraint) {
        this.weekConstraints = weekConstraints
        setupWeek()
    }

    fun setupSingleDayDuration() {
        // Only the first day is refreshed, and nothing happens if there is no day or it is not a
        // `DayConstraintsView`.
        val day = binding.dayConstraintsContainer.children.firstOrNull()
        (day as? DayConstraintsView)?.setupDurationBadge()
    }

    private fun setupWeek() {
        val localDateFormat = DateUtils.getMediumDate(context, weekConstraints.weekStart.toDateTimeAtStartOfDay())
        // A weekNumber of "12" yields "<date> | 12", while a null or empty weekNumber yields the
        // date alone.
        val weekNumberFormat = if (weekConstraints.weekNumber.isNullOrEmpty()) "" else " | ${weekConstraints.weekNumber}"

        binding.weekTextView.text =
            String.format("%s%s", localDateFormat, weekNumberFormat)
    }

    private fun setupDays() {
        binding.dayConstraintsContainer.removeAllViews()
        val xMargin = resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        val yMargin = resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        weekConstraints.dayConstraints.forEach {
            // A null `destroy` counts as not destroyed, so only an explicit true skips the day.
            if (it.destroy == true) return@forEach

            DayConstraintsView(context).apply {
                setup(
                    dayConstraints = it,
                    dayConstraintsViewParams = dayConstraintsViewParams,
                    dayExcluded = excludedDates.contains(it.date),
                    onDateExcluded = { isExcluded ->
                        if (isExcluded) excludedDates.add(it.date) else excludedDates.remove(it.date)
                    },
                    onDayChanged = { onDayChanged?.invoke() }
                )

                // The horizontal padding uses the 12dp dimension and the vertical padding uses the
                // normal content spacing, on every side of each day row.
                setPadding(xMargin, yMargin, xMargin, yMargin)

            }.also {
                binding.dayConstraintsContainer.addView(it)
            }
        }
    }
}
