/*
 * Shows one time entry from the query result as a row in a Groupie list. bind sets the card
 * foreground, the unapproved dot and the overnight icon, then runs one setup step per row area in
 * a fixed order. Each step reads only timeEntry and writes to its own views. Every step writes its
 * views in both branches, text or visibility or color, so a recycled row does not keep values from
 * an earlier entry. The entry passed to the constructor is the only state, and bind never changes
 * it.
 */
package com.zalsato.android.features.timesheets

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTimeEntryBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.TimeEntriesQuery
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.views.design_system.Badge
import com.xwray.groupie.viewbinding.BindableItem

import kotlin.time.Duration.Companion.minutes

import org.joda.time.format.PeriodFormatter

class TimeEntryItem(
    val timeEntry: TimeEntriesQuery.TimeEntry,
) : BindableItem<ItemTimeEntryBinding>() {
    private val breakFormatter: PeriodFormatter = DateUtils.getDurationFormatter(true, ":")

    override fun getLayout(): Int {
        return R.layout.item_time_entry
    }

    override fun initializeViewBinding(view: View): ItemTimeEntryBinding {
        return ItemTimeEntryBinding.bind(view)
    }

    /**
     * Groupie may call this many times for one item and may pass a view that last showed another
     * entry, so each value set here must be set on every path.
     */
    override fun bind(viewBinding: ItemTimeEntryBinding, position: Int) {
        viewBinding.entryCardView.foreground =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.selectable_background_gray)

        viewBinding.unapprovedDotView.apply {
            // The dot is visible only while approved is false.
            isVisible = !timeEntry.approved
        }

        viewBinding.overnightIconImageView.apply {
            // The icon is shown when sameDate is false and hidden otherwise.
            isVisible = !timeEntry.sameDate
        }

        setupTime(viewBinding)
        setupTotal(viewBinding)
        setupBreaks(viewBinding)
        setupLocation(viewBinding)
        setupPosition(viewBinding)
        setupTraining(viewBinding)
        setupJobSites(viewBinding)
        setupNote(viewBinding)
    }

    private fun setupTime(viewBinding: ItemTimeEntryBinding) {
        viewBinding.startAtView.text = DateUtils.getTime(viewBinding.root.context, timeEntry.startAt)
        // When endAt is null, a dashed placeholder in the lighter gray_200 stands in for the end
        // time. The color is set in both branches so a reused view does not keep the placeholder
        // color.
        timeEntry.endAt?.let {
            viewBinding.endAtView.text = DateUtils.getTime(viewBinding.root.context, it)
            viewBinding.endAtView.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.gray_500))
        } ?: viewBinding.endAtView.run {
            text = "- - : - -"
            setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.gray_200))
        }
    }

    private fun setupTotal(viewBinding: ItemTimeEntryBinding) {
        // computeInDays wins over length: a day-based entry shows its day ratio, with a null
        // dayRatio passed as 0, even if length is positive. Otherwise length is read as minutes,
        // so 90 becomes 90.minutes. A length of zero or below shows "0:00" in gray_200.
        if (timeEntry.computeInDays) {
            viewBinding.entryTotalView.text =
                ShiftUtils.totalInDaysString(timeEntry.dayRatio ?: 0, viewBinding.root.context)
            viewBinding.entryTotalView.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.gray_500))
        } else if (timeEntry.length > 0) {
            viewBinding.entryTotalView.text = timeEntry.length.minutes.toDurationFormatted(viewBinding.root.context)
            viewBinding.entryTotalView.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.gray_500))
        } else {
            viewBinding.entryTotalView.text = "0:00"
            viewBinding.entryTotalView.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.gray_200))
        }
    }

    private fun setupBreaks(viewBinding: ItemTimeEntryBinding) {
        // A break badge appears only for a non-null, positive minute count. A null or 0 break
        // hides it. The paid badge adds a " ($)" suffix to the formatted duration. The unpaid
        // badge shows the duration alone.
        if (timeEntry.paidBreak != null && timeEntry.paidBreak!! > 0) {
            val duration = timeEntry.paidBreak!!.minutes
            val wording = duration.toDurationFormatted(viewBinding.paidBreakBadge.context, false, isSigned = false)
            viewBinding.paidBreakBadge.text = "$wording ($)"
            viewBinding.paidBreakBadge.show()
        } else {
            viewBinding.paidBreakBadge.hide()
        }
        if (timeEntry.unpaidBreak != null && timeEntry.unpaidBreak!! > 0) {
            val duration = timeEntry.unpaidBreak!!.minutes
            val wording = duration.toDurationFormatted(viewBinding.unpaidBreakBadge.context, false, isSigned = false)
            viewBinding.unpaidBreakBadge.text = wording
            viewBinding.unpaidBreakBadge.show()
        } else {
            viewBinding.unpaidBreakBadge.hide()
        }
    }

    private fun setupLocation(viewBinding: ItemTimeEntryBinding) {
        // The badge shows the site name only when the site and its fragment are both present.
        // Otherwise it is hidden and its text is left as it was.
        val siteFragment = timeEntry.site?.siteFragment
        if (siteFragment != null) {
            viewBinding.locationBadge.text = siteFragment.name
            viewBinding.locationBadge.show()
        } else {
            viewBinding.locationBadge.hide()
        }
    }

    private fun setupPosition(viewBinding: ItemTimeEntryBinding) {
        val positionFragment = timeEntry.position?.positionFragment
        if (positionFragment != null) {
            viewBinding.positionBadge.text = positionFragment.name
            viewBinding.positionBadge.show()
        } else {
            viewBinding.positionBadge.hide()
        }
    }

    private fun setupTraining(viewBinding: ItemTimeEntryBinding) {
        viewBinding.trainingBadge.isVisible = timeEntry.training
    }

    private fun setupJobSites(viewBinding: ItemTimeEntryBinding) {
        val startAtClockJobSite = timeEntry.startAtClockJobSite
        val endAtClockJobSite = timeEntry.endAtClockJobSite

        // Both clock job sites set gives the "multiple" string. Exactly one gives that site's
        // name. Neither gives "", which hides the badge below. A site whose name is blank also
        // hides it.
        val jobSiteName =
            when {
                startAtClockJobSite != null && endAtClockJobSite != null -> {
                    viewBinding.root.context.getString(R.string.time_entries_multiple_job_sites)
                }
                startAtClockJobSite != null && endAtClockJobSite == null -> {
                    timeEntry.startAtClockJobSite!!.name
                }
                startAtClockJobSite == null && endAtClockJobSite != null -> {
                    timeEntry.endAtClockJobSite!!.name
                }
                else -> ""
            }!!

        viewBinding.jobSiteBadge.apply {
            text = jobSiteName
            isVisible = jobSiteName.isNotBlank()
        }
    }

    private fun setupNote(viewBinding: ItemTimeEntryBinding) {
        viewBinding.noteBadge.apply {
            // The badge text is a fixed label. The badge is visible when either the start or the
            // end clock note is non-empty.
            text = viewBinding.root.context.getString(R.string.time_entries_note)
            val startAt = timeEntry.startAtClockNotes
            val endAt = timeEntry.endAtClockNotes
            isVisible = !startAt.isNullOrEmpty() || !endAt.isNullOrEmpty()
        }
    }
}
