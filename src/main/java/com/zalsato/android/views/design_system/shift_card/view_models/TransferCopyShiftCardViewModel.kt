/*
 * Turns a TransferCopyShiftFragment into the state of a shift card, entirely inside the init
 * block. It first copies the id, flags and task counts into inherited fields, then appends header
 * lines (time, member or leave value, open quantity, duration) and information rows. The order of
 * the appends fixes the order of each list. Each row is added only when its shift flag or derived
 * text calls for it. Time-off shifts also get a style applied through applyTimeOff after most rows
 * are built.
 */
package com.zalsato.android.views.design_system.shift_card.view_models

import android.content.Context
import androidx.core.text.toSpannable
import com.zalsato.android.R
import com.zalsato.android.extensions.breaksSpannable
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.leaveValueSpannable
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.positionSpannable
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.timeOffString
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.graphql.fragment.TransferCopyShiftFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation
import kotlin.time.Duration.Companion.minutes

class TransferCopyShiftCardViewModel(context: Context, shift: TransferCopyShiftFragment) : BaseShiftCardViewModel() {

    init {

        this.shiftId = shift.id

        // The sub-position color may be null and is passed as it is; provideAccentColorRes picks
        // the accent from these two values.
        cardAccentColor = provideAccentColorRes(shift.position.color, shift.subPosition?.color)

        isOpen = shift.open

        computeInDays = shift.computeInDays

        tasksCount = shift.tasksCount

        completedTasksCount = shift.completedTasksCount

        // Added first, so the time range is always the first header line; hideEndAt is passed
        // through to control whether the end time shows.
        headerLines += shift.timeSpannable(context, shift.hideEndAt)

        shift.member?.let {

            // The avatar and name are set only when both member and its profile fragment are
            // non-null; otherwise no name line is added.
            it.simpleMemberProfileFragment?.let { member ->
                avatar = member.pictureThumbUrl

                // The leave value replaces the plain name only for all-day time off counted in
                // hours that has a leave value. allDay is nullable, so null fails the test.
                // Example: timeOff true, allDay true, computeInDays false and leaveValue set gives
                // the leave spannable; the same shift with computeInDays true shows just the name.
                if (shift.timeOff && shift.leaveValue != null && shift.allDay == true && !shift.computeInDays) {
                    headerLines += shift.leaveValueSpannable(context, shift.leaveValue!!, member.displayName)
                } else {
                    headerLines += member.displayName.toSpannable()
                }
            }
        }

        if (shift.open) {
            // A null openQuantity counts as 1, both for choosing the plural form and for the
            // number shown.
            headerLines += context.resources.getQuantityString(
                R.plurals.scheduler_shift_card_open_shifts,
                shift.openQuantity ?: 1,
                shift.openQuantity ?: 1
            ).toSpannable()

            // Open shifts swap the avatar visuals for a white circle and a calendar icon.
            avatarBackgroundDrawable = R.drawable.circle_white
            avatarImageDrawable = R.drawable.ic_calendar_full
        }

        // The duration line appears only for worked shifts counted in hours; shift.duration is
        // read as minutes, so 90 becomes a 90-minute Duration before formatting.
        if (!shift.timeOff && !shift.computeInDays) {
            shift.duration?.let {
                val duration = it.minutes.toDurationFormatted(context)
                headerLines += duration.toSpannable()
            }
        }

        if (shift.timeOff) {
            informationRows += ShiftCardInformation.TimeOff(shift.timeOffString(context).toSpannable())
        }

        // An unknown session member or a missing site list counts as 0 sites, which hides the
        // location row.
        val memberSites = Session.getMemberByOrganizationId(shift.organizationId)?.memberSites?.size ?: 0
        if (memberSites > 1) {
            informationRows += ShiftCardInformation.Location(shift.site.name.toSpannable())
        }

        // Unlike the other rows, the position row is added unconditionally.
        informationRows += ShiftCardInformation.Position(shift.positionSpannable(context))

        if (shift.premiumEntriesCount > 0) {
            informationRows += ShiftCardInformation.Premium(context.getString(R.string.scheduler_shift_card_premium).toSpannable())
        }

        val breaks = shift.breaksSpannable(context)
        if (breaks.isNotEmpty()) {
            informationRows += ShiftCardInformation.Breaks(breaks)
        }

        // At most two resources go into the text; an empty result skips the row.
        val resourcesString = shift.resourcesString(context, maxElements = 2)
        if (resourcesString.isNotEmpty()) {
            informationRows += ShiftCardInformation.Resources(resourcesString.toSpannable())
        }

        if (shift.onCall) {
            informationRows += ShiftCardInformation.OnCall(context.getString(R.string.scheduler_shift_card_on_call).toSpannable())
        }

        if (shift.training) {
            informationRows += ShiftCardInformation.Training(context.getString(R.string.scheduler_shift_card_training).toSpannable())
        }

        if (shift.singleClock) {
            informationRows += ShiftCardInformation.SingleClock(context.getString(R.string.scheduler_shift_card_single_clock).toSpannable())
        }

        if (shift.autoClock) {
            informationRows += ShiftCardInformation.AutoClock(context.getString(R.string.scheduler_shift_card_auto_clock).toSpannable())
        }

        // The row only flags that a note exists; the reminder text itself is not shown, and an
        // empty reminder adds no row.
        if (!shift.reminder.isNullOrEmpty()) {
            informationRows += ShiftCardInformation.Reminder(context.getString(R.string.scheduler_shift_card_note).toSpannable())
        }

        if (shift.timeOff) {
            applyTimeOff(R.style.Zalsato_ShiftCard_TimeOff_OnPrimary)
        }

        // The tasks row comes last and reads the inherited tasksCount set at the top of init.
        if (tasksCount > 0) {
            val text = ShiftUtils.tasksString(context, tasksCount, completedTasksCount).toSpannable()
            informationRows += ShiftCardInformation.Tasks(text)
        }
    }
}
