/*
 * Derives the texts and flags for the dashboard's next or current shift card from one
 * ShiftSummaryFragment. Most properties are computed once when the view model is built, so they do
 * not follow later changes to the clock or session. Only resourcesSuffix, hasInfoIcons and
 * badgeText are getters, re-evaluated on each read.
 */
package com.zalsato.android.features.dashboard.header

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import androidx.core.text.toSpannable
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.positionSpannable
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ShiftUtils

class DashboardNextShiftViewModel(
    context: Context,
    val shift: ShiftSummaryFragment
): ViewModel() {
    var timeText: Spannable = shift.timeSpannable(context, asRange = false, withSpaces = true)
    /**
     * Compares the start of the shift's date with the device's current day; any other date, past
     * or future, gets the full date with an abbreviated month, capitalized.
     */
    var dateText: Spannable =
        if (DateUtils.isToday(shift.date.toDateTimeAtStartOfDay().millis)) SpannableString.valueOf(context.getString(R.string.general_today))
        else SpannableString.valueOf(com.zalsato.android.utils.DateUtils.getFullDate(context, shift.date.toDateTimeAtStartOfDay(), DateUtils.FORMAT_ABBREV_MONTH).capitalized())
    var siteText: Spannable? =
        if (shift.resources.none { it.resourceShiftFragment.typeJobSite }) {
            val member = Session.getMemberByOrganizationId(shift.organizationId)
            if ((member?.memberSites?.size ?: 0) > 1) { shift.site.name.toSpannable() } else { null }
        } else { null }

    var positionText: Spannable = shift.positionSpannable(context)

    var resourcesText: Spannable? =  // Job site if any, otherwise first resource
        getResourcesString(shift).takeIf { it.isNotEmpty() }?.toSpannable()
    val resourcesSuffix: StringVersatile?
        get() = if (shift.resourcesCount > 1) {
            StringVersatile.fromResource(
                R.string.dashboard_upcoming_shift_resources_more,
                (shift.resourcesCount - 1)
            )
        } else { null }

    var breaksText: Spannable? = ShiftUtils.breaksSpannable(
        context,
        shift.unpaidBreak,
        shift.paidBreak
    ).takeIf { it.isNotEmpty() }

    var hasPremium = shift.premiumEntriesCount > 0
    var hasNote = !shift.reminder.isNullOrEmpty()
    var hasComments = shift.commentsCount > 0
    val hasInfoIcons: Boolean
        get() = hasPremium || hasNote || hasComments

    var onCall: Boolean = shift.onCall
    var isTraining: Boolean = shift.training

    /**
     * Because this is read on each access, a shift switches from upcoming to current once its
     * start passes.
     */
    val badgeText: StringVersatile
        get() = when {
            shift.startAt.isAfterNow && !isTraining -> StringVersatile.fromResource(R.string.dashboard_upcoming_shift)
            shift.startAt.isAfterNow && isTraining -> StringVersatile.fromResource(R.string.dashboard_upcoming_training)
            isTraining -> StringVersatile.fromResource(R.string.dashboard_current_training)
            else -> StringVersatile.fromResource(R.string.dashboard_current_shift)
        }

    private fun getResourcesString(shift: ShiftSummaryFragment): String {
        // An empty list gives an empty string, which resourcesText then turns into null.
        if (shift.resources.isEmpty()) return ""
        val resources = shift.resources.map { it.resourceShiftFragment }
        val jobSite = resources.find { it.typeJobSite }
        // A job site with an empty name also falls back to the first resource's name.
        return jobSite?.name.orEmpty().ifEmpty { resources.first().name }
    }
}
