/*
 * Builds the display data for a regular shift card from a ShiftSummaryFragment, adapting the
 * header to the screen context given as a ShiftCardContext. The init block copies identity and
 * status fields into BaseShiftCardViewModel. It then adds the time line and calls
 * setupSubHeaderForContext, which adds date, open-quantity or member lines and may set the avatar.
 * Information rows follow in a fixed order. Time-off shifts drop the position row, gain a time-off
 * row and have applyTimeOff run after the comments row but before the tasks row. computeInDays is
 * assigned before the subheader helper runs, because that helper reads it.
 */
package com.zalsato.android.views.design_system.shift_card.view_models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils.FORMAT_ABBREV_MONTH
import androidx.core.text.toSpannable
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.extensions.leaveValueSpannable
import com.zalsato.android.extensions.positionSpannable
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.breaksSpannable
import com.zalsato.android.extensions.timeOffString
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation

/**
 * @param shift The [ShiftSummaryFragment] associated to this card
 */
class ShiftCardViewModel(
    context: Context,
    shift: ShiftSummaryFragment,
    shiftCardContext: ShiftCardContext,
    shouldShowDate: Boolean = false,
    selected: Boolean = false
) : BaseShiftCardViewModel() {

    /**
     * Steps run in order: fields first, then the header, then rows, then applyTimeOff, then the
     * tasks row.
     */
    init {
        shiftId = shift.id
        cardAccentColor = provideAccentColorRes(shift.position.color, shift.subPosition?.color)

        confirmed = shift.confirmed
        open = shift.open
        this.selected = selected
        // Holds the shift's leave request fragment, or null; when set it adds the request-index
        // row below.
        leaveRequest = shift.leaveRequest?.schedulerLeaveRequestFragment
        computeInDays = shift.computeInDays
        // This flag is set alongside the comments row added further down, both from commentsCount
        // > 0.
        hasComments = shift.commentsCount > 0

        tasksCount = shift.tasksCount
        completedTasksCount = shift.completedTasksCount

        // True only for PUBLISH_SUMMARY and OVERLAPPING_SHIFTS and passed to timeSpannable.
        // TRANSFER_REQUEST shares their subheader branch but not this flag.
        val isSummaryContext = shiftCardContext == ShiftCardContext.PUBLISH_SUMMARY
                || shiftCardContext == ShiftCardContext.OVERLAPPING_SHIFTS

        headerLines.add(shift.timeSpannable(context, isSummaryContext))

        // Add subheader which dynamically changes based on ShiftCardContext
        setupSubHeaderForContext(context, shiftCardContext, shift, shouldShowDate)

        // Only MY_SCHEDULE sets visibleStatuses: approved leave for time off, confirmed otherwise.
        // Other contexts keep whatever the base class defines.
        if (shiftCardContext == ShiftCardContext.MY_SCHEDULE) {
            visibleStatuses = setOf(if (shift.timeOff) ShiftCardStatus.APPROVED_LEAVE_REQUEST else ShiftCardStatus.CONFIRMED)
        }

        // Setup information rows
        leaveRequest?.let {
            // When a leave request exists, its index row is the first information row.
            informationRows.add(
                ShiftCardInformation.RequestIndex(
                    context.getString(
                        R.string.scheduler_time_off_card_leave_request_index,
                        it.index
                    ).toSpannable()
                )
            )
        }
        if (shift.timeOff) {
            informationRows.add(
                ShiftCardInformation.TimeOff(
                    shift.timeOffString(context).toSpannable()
                )
            )
        }
        // Same site rule as open shift cards: a row only when the member belongs to more than one
        // site, with a null member or site list counting as 0.
        val memberOrganizationFragment = Session.getMemberByOrganizationId(shift.organizationId)
        if ((memberOrganizationFragment?.memberSites?.size ?: 0) > 1) {
            val site: Spannable = SpannableString.valueOf(shift.site.name)
            informationRows.add(ShiftCardInformation.Location(site))
        }
        // Time-off shifts show the time-off row instead of a position row.
        if (!shift.timeOff) {
            informationRows.add(
                ShiftCardInformation.Position(shift.positionSpannable(context))
            )
        }
        if (shift.recurring) {
            informationRows.add(
                ShiftCardInformation.Recurring(
                    context.getString(R.string.scheduler_shift_card_recurring).toSpannable()
                )
            )
        }
        if (shift.premiumEntriesCount > 0) {
            informationRows.add(
                ShiftCardInformation.Premium(
                    context.getString(R.string.scheduler_shift_card_premium).toSpannable()
                )
            )
        }
        val breaksSpannable = shift.breaksSpannable(context)
        if (breaksSpannable.isNotEmpty()) {
            informationRows.add(ShiftCardInformation.Breaks(breaksSpannable))
        }
        // At most 2 resources are listed on this card.
        val resourcesString = shift.resourcesString(context, maxResourcesShown = 2)
        if (resourcesString.isNotEmpty()) {
            informationRows.add(ShiftCardInformation.Resources(resourcesString.toSpannable()))
        }
        if (shift.onCall) {
            informationRows.add(
                ShiftCardInformation.OnCall(
                    context.getString(R.string.scheduler_shift_card_on_call).toSpannable()
                )
            )
        }
        if (shift.training) {
            informationRows.add(
                ShiftCardInformation.Training(
                    context.getString(R.string.scheduler_shift_card_training).toSpannable()
                )
            )
        }
        if (shift.singleClock) {
            informationRows.add(
                ShiftCardInformation.SingleClock(
                    context.getString(R.string.scheduler_shift_card_single_clock).toSpannable()
                )
            )
        }
        if (shift.autoClock) {
            informationRows.add(
                ShiftCardInformation.AutoClock(
                    context.getString(R.string.scheduler_shift_card_auto_clock).toSpannable()
                )
            )
        }
        if (shift.reminder != null) {
            informationRows.add(
                ShiftCardInformation.Reminder(
                    context.getString(R.string.scheduler_shift_card_note).toSpannable()
                )
            )
        }

        if (shift.commentsCount > 0) {
            informationRows.add(
                ShiftCardInformation.Comments(
                    context.resources.getQuantityString(
                        R.plurals.scheduler_shift_card_comments,
                        shift.commentsCount,
                        shift.commentsCount
                    ).toSpannable()
                )
            )
        }

        // Runs after every row up to comments has been added, so it sees those rows and fields but
        // not the tasks row appended next.
        if (shift.timeOff) {
            applyTimeOff()
        }

        // tasksCount comes from the base field copied at the top of init.
        if (tasksCount > 0) {
            informationRows.add(
                ShiftCardInformation.Tasks(
                    ShiftUtils.tasksString(context, tasksCount, completedTasksCount).toSpannable()
                )
            )
        }
    }

    /**
     * Appends the context-dependent lines after the time line. The member branch may return early,
     * after adding the leave-value line in place of the name.
     */
    private fun setupSubHeaderForContext(
        context: Context,
        shiftCardContext: ShiftCardContext,
        shift: ShiftSummaryFragment,
        shouldShowDate: Boolean
    ) {
        // Formatted for every context, though the final branch does not use it.
        val date = DateUtils.getFullDate(context, shift.date.toDateTimeAtStartOfDay(), FORMAT_ABBREV_MONTH).capitalized().toSpannable()
        when (shiftCardContext) {
            // Shift lists show only the date under the time.
            ShiftCardContext.SHIFTS -> {
                headerLines.add(date)
            }

            // These contexts show the optional date, an open-quantity line for open shifts, then a
            // member line.
            ShiftCardContext.PUBLISH_SUMMARY,
            ShiftCardContext.OVERLAPPING_SHIFTS,
            ShiftCardContext.TRANSFER_REQUEST,
            -> {
                // The member name is shown; the shift date is added too when shouldShowDate is true.

                // Setup date
                if (shouldShowDate) {
                    headerLines.add(date)
                }

                // A null openQuantity counts as 1 for both the plural choice and the number shown.
                // For example, 3 gives the plural form with "3", while null gives the singular
                // form with "1".
                if (shift.open) {
                    headerLines.add(
                        context.resources.getQuantityString(
                            R.plurals.scheduler_shift_card_open_shifts,
                            (shift.openQuantity ?: 1),
                            shift.openQuantity ?: 1
                        ).toSpannable()
                    )
                    setAvatarBackgroundDrawable(R.drawable.circle_white)
                    setAvatarImageDrawable(R.drawable.ic_calendar_full)
                }

                // Setup member
                shift.member?.simpleMemberProfileFragment?.let { member ->
                    avatar = member.getPictureThumbUrl()

                    // An all-day time-off with a leave value, not counted in days, gets one
                    // combined line built from the value and the member name. return then ends the
                    // method, so the plain name line is skipped. allDay == true treats null as
                    // false.
                    if (shift.timeOff && shift.leaveValue != null && shift.allDay == true && !computeInDays) {
                        headerLines.add(shift.leaveValueSpannable(context, shift.leaveValue!!, member.getDisplayName()))
                        return
                    }

                    // With no member profile, neither this line nor the avatar URL is set.
                    headerLines.add(member.getDisplayName().toSpannable())
                }
            }

            else -> {
                // Any other context shows no avatar and, under the same all-day leave condition,
                // adds the leave-value line without a member name.
                avatar = null
                if (shift.timeOff && shift.leaveValue != null && shift.allDay == true && !computeInDays) {
                    headerLines.add(shift.leaveValueSpannable(context, shift.leaveValue!!))
                }
            }
        }
    }

}
