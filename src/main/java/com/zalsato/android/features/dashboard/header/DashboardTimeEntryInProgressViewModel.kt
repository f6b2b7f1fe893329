package com.zalsato.android.features.dashboard.header

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils

/**
 * What the dashboard header shows while the member is clocked in: whether it is work or
 * training, the break in progress if any, and the times and breaks of the shift the entry belongs
 * to (an entry clocked without a shift has none).
 */
class DashboardTimeEntryInProgressViewModel(
    context: Context,
    val timeEntry: DashboardTimeEntryFragment
) : ViewModel() {

    val statusText: StringVersatile =
        if (timeEntry.training) StringVersatile.fromResource(R.string.dashboard_time_entry_training_in_progress_title)
        else StringVersatile.fromResource(R.string.dashboard_time_entry_in_progress_title)

    /**
     * Null when no break is in progress, which hides the break banner.
     */
    val breakStartedAtText: StringVersatile? = timeEntry.breakStartedAt?.let {
        StringVersatile.fromResource(R.string.dashboard_time_entry_break_in_progress_message, DateUtils.getTime(context, it))
    }

    val timeText: Spannable? = timeEntry.shift?.let { shift ->
        if (shift.computeInDays) {
            SpannableString(ShiftUtils.totalInDaysString(shift.dayRatio ?: 1.0, context))
        } else {
            SpannableString(ShiftUtils.timeRange(context, shift.startAt, shift.endAt, shift.shouldHideEndAt, false))
        }
    }

    val breaksText: Spannable? = timeEntry.shift?.let { shift ->
        ShiftUtils.breaksSpannable(context, shift.unpaidBreak, shift.paidBreak).takeIf { it.isNotEmpty() }
    }

    val hasShift: Boolean = timeEntry.shift != null
}
