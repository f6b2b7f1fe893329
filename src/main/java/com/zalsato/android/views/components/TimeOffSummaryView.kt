/*
 * Fills a rounded, tinted vertical card from a TimeOffSummary. It shows a title that marks
 * estimates, an optional negative-balance warning, the time-bank balance, the requested dates, a
 * per-week breakdown, a day count, the accounted total and the resulting balance. setup is the
 * single entry point. It stores the days-versus-hours mode and the warning flag first, then runs
 * one helper per section. Each helper both writes its text and sets its section's visibility, so
 * calling setup again with another summary refreshes the whole card.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewTimeOffSummaryBinding
import com.zalsato.android.databinding.ViewTimeOffSummaryRowBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.models.TimeOffSummary
import com.zalsato.android.utils.DateUtils

class TimeOffSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * LinearLayout.
     */
    private val binding = ViewTimeOffSummaryBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both flags are written at the start of setup and read by the helpers, so they must be set
     * before any helper runs.
     */
    private var computeInDays = false
    private var hideWarning = false

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.rounded_rectangle_12dp)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_25)
    }

    /**
     * Assigns the mode flags before the helper calls because the alert, balance, week, total and
     * new-balance sections all read them.
     */
    fun setup(timeOffSummary: TimeOffSummary, computeInDays: Boolean, hideWarning: Boolean = false) {
        this.computeInDays = computeInDays
        this.hideWarning = hideWarning

        setupSummaryTitle(timeOffSummary = timeOffSummary)
        setupNegativeBalanceAlert(timeOffSummary = timeOffSummary)
        setupAvailableTotal(timeOffSummary = timeOffSummary)
        setupTitle(timeOffSummary = timeOffSummary)
        setupCountsPerWeek(timeOffSummary = timeOffSummary)
        setupDays(timeOffSummary = timeOffSummary)
        setupTotal(timeOffSummary = timeOffSummary)
        setupNewBalance(timeOffSummary = timeOffSummary)
    }

    private fun setupSummaryTitle(timeOffSummary: TimeOffSummary) {
        binding.summaryTextView.text = context.getString(
            when (timeOffSummary.estimate) {
                true -> R.string.time_off_summary_estimate_title
                else -> R.string.time_off_summary_title
            }
        )
    }

    private fun setupNegativeBalanceAlert(timeOffSummary: TimeOffSummary) {
        // The warning appears only when hideWarning is false and the summary reports a negative
        // new balance under the current days-or-hours mode; either condition alone hides it.
        binding.negativeBalanceAlert.isGone = hideWarning || !timeOffSummary.hasNegativeNewBalance(computeInDays)
    }

    private fun setupAvailableTotal(timeOffSummary: TimeOffSummary) {
        // Texts are written only when a time-bank leave type exists; otherwise the next line hides
        // the whole container, so any older text stays but is not visible.
        timeOffSummary.leaveTypeWithTimeBank?.let {
            binding.bankTextView.text = it.name.asString(context)
            binding.balanceCountView.text = it.getAvailableTimeText(context, computeInDays)
        }

        binding.availableBalanceContainerLayout.isGone = timeOffSummary.leaveTypeWithTimeBank == null
    }

    private fun setupTitle(timeOffSummary: TimeOffSummary) {
        val startDateFormatted = DateUtils.getMediumDateWithoutYear(
            context,
            timeOffSummary.startDate.toDateTimeAtStartOfDay()
        )

        // A multi-day request formats as a from-to range of start and end dates, while a single
        // day uses the "on" string with the start date only; years are omitted in both.
        val formattedDates = if (timeOffSummary.multipleDays) {
            val endDateFormatted = DateUtils.getMediumDateWithoutYear(
                context,
                timeOffSummary.endDate.toDateTimeAtStartOfDay()
            )

            context.getString(
                R.string.time_off_summary_from_to,
                startDateFormatted,
                endDateFormatted
            )
        } else {
            context.getString(R.string.time_off_summary_on, startDateFormatted)
        }

        binding.titleView.text = formattedDates
    }

    private fun setupCountsPerWeek(timeOffSummary: TimeOffSummary) {
        // The weekly breakdown appears only for multi-day requests spanning more than one week
        // entry; with zero or one entry the container is hidden.
        if (timeOffSummary.multipleDays == true && timeOffSummary.countsPerWeek.count() > 1) {
            // Clears rows from an earlier setup call so repeated calls do not stack duplicate week
            // rows.
            binding.weeksContainer.removeAllViews()

            timeOffSummary.countsPerWeek.forEach { weeklyCount ->
                val weeklyBinding =
                    ViewTimeOffSummaryRowBinding.inflate(LayoutInflater.from(context), binding.weeksContainer, false)

                // Each row is tagged with its week start date as a string.
                weeklyBinding.root.tag = weeklyCount.weekStartDate.toString()
                val dateLabel = DateUtils.getMediumDate(
                    context,
                    weeklyCount.weekStartDate.toDateTimeAtStartOfDay()
                )

                // A null or empty week number adds nothing, so the label is just the date. A value
                // such as "12" appends " | 12" after the date.
                val weekNumber = weeklyCount.weekNumber.let {
                    if (it.isNullOrEmpty()) "" else " | ${weeklyCount.weekNumber}"
                }
                weeklyBinding.summaryRowLabelView.text = String.format("%s%s", dateLabel, weekNumber)
                weeklyBinding.summaryRowValueView.text =
                    timeOffSummary.getDurationText(context, weeklyCount, computeInDays)
                binding.weeksContainer.addView(weeklyBinding.root)
            }

            binding.weeksContainer.show()
        } else {
            binding.weeksContainer.hide()
        }
    }

    private fun setupDays(timeOffSummary: TimeOffSummary) {
        // The count and the localized day suffix are concatenated with no separator added here.
        binding.daysCountView.text = "${timeOffSummary.accountedDaysCount}" + context.getString(R.string.date_offset_day)

        // The day-count row is shown only for multi-day requests.
        binding.daysContainer.isGone = !timeOffSummary.multipleDays
    }

    private fun setupTotal(timeOffSummary: TimeOffSummary) {
        binding.accountedCountLabelView.text = context.getString(
            if (computeInDays) {
                R.string.time_off_summary_accounted_days
            } else {
                R.string.time_off_summary_accounted_hours
            }
        )

        binding.accountedCountTextView.text = timeOffSummary.getTotalText(context, computeInDays)
    }

    private fun setupNewBalance(timeOffSummary: TimeOffSummary) {
        val newBalance = timeOffSummary.getNewBalanceFormatted(context, computeInDays)

        binding.newBalanceCountView.text = newBalance
        // The new-balance row is hidden whenever the summary yields no formatted balance, that is,
        // when it returns null.
        binding.newBalanceContainerLayout.isGone = newBalance == null
    }
}
