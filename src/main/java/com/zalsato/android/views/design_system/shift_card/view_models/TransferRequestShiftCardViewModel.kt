/*
 * Builds the card state for a shift inside a transfer request, optionally tied to a member and a
 * suggestion. The init block fills inherited fields and appends header lines (time range, full
 * date, member name, duration) and then information rows in a fixed order. setupStatus runs last
 * and appends a colored status row derived from the suggestion. Passing no member leaves the
 * avatar and name unset, and passing no suggestion adds no status row. Only suggestion is kept as
 * a property; the other arguments are read during construction alone.
 */
package com.zalsato.android.views.design_system.shift_card.view_models

import android.content.Context
import androidx.core.text.toSpannable
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation
import kotlin.time.Duration.Companion.minutes

class TransferRequestShiftCardViewModel(
    context: Context,
    shift: RequestShiftFragment,
    member: SimpleMemberFragment? = null,
    val suggestion: SuggestionFields? = null,
    selected: Boolean = false,
) : BaseShiftCardViewModel()
{
    init {

        this.shiftId = shift.id

        cardAccentColor = provideAccentColorRes(shift.position.color, shift.subPosition?.color)

        // Defaults to false when the caller passes no selection.
        isSelected = selected

        computeInDays = shift.computeInDays

        // Derived from the same commentsCount > 0 test that later adds the Comments row, so the
        // flag and the row stay consistent.
        hasComments = shift.commentsCount > 0

        tasksCount = shift.tasksCount

        completedTasksCount = shift.completedTasksCount

        // The flags are fixed for a plain shift: not a request, not open, not a placeholder, not
        // time off, quantity 0. multipleDates is true when start and end fall on different dates,
        // and the raw dayRatio is mapped through DayRatio.fromValue.
        headerLines += ShiftUtils.timeSpannable(
            context,
            shift.startAt,
            shift.endAt,
            forRequest = false,
            shift.shouldHideEndAt,
            isOpenShift = false,
            isPlaceholder = false,
            quantity = 0,
            multipleDates = !shift.sameDate,
            shift.computeInDays,
            DayRatio.fromValue(shift.dayRatio),
            isTimeOff = false
        )

        // 65536 is the abbreviated month date format flag
        headerLines += DateUtils.getFullDate(context, shift.date.toDateTimeAtStartOfDay(), 65536).capitalized().toSpannable()

        // Uses the member argument, not any member on the shift, so the name line depends entirely
        // on the caller.
        member?.let {
            avatar = member.pictureThumbUrl
            headerLines += member.displayName.toSpannable()
        }

        // Reads the inherited computeInDays set above from the shift; unlike the copy card there
        // is no time-off check, and duration is read as minutes.
        if (!computeInDays) {
            shift.duration?.let {
                headerLines += it.minutes.toDurationFormatted(context).toSpannable()
            }
        }

        // leaveRequest is an inherited field; the index row appears only when both it and its
        // index are non-null, and the index is formatted into the string resource.
        leaveRequest?.index?.let {
            val text = context.getString(R.string.scheduler_time_off_card_leave_request_index, it)
            informationRows += ShiftCardInformation.RequestIndex(text.toSpannable())
        }

        // A null member or missing site list counts as 0, so the location row shows only for
        // members with more than one site.
        val memberSites = Session.getMemberByOrganizationId(shift.organization.id)?.memberSites?.size ?: 0
        if (memberSites > 1) {
            informationRows += ShiftCardInformation.Location(shift.site.name.toSpannable())
        }

        informationRows += ShiftCardInformation.Position(ShiftUtils.positionSpannable(context, shift.position.name, shift.subPosition?.name))

        // Built from the unpaid and paid break values; an empty result adds no row.
        val breaks = ShiftUtils.breaksSpannable(context, shift.unpaidBreak, shift.paidBreak)
        if (breaks.isNotEmpty()) {
            informationRows += ShiftCardInformation.Breaks(breaks)
        }

        if (shift.onCall) {
            informationRows += ShiftCardInformation.OnCall(context.getString(R.string.scheduler_shift_card_on_call).toSpannable())
        }

        if (shift.singleClock) {
            informationRows += ShiftCardInformation.SingleClock(context.getString(R.string.scheduler_shift_card_single_clock).toSpannable())
        }

        // Only a null check, so an empty reminder string still adds the note row.
        if (shift.reminder != null) {
            informationRows += ShiftCardInformation.Reminder(context.getString(R.string.scheduler_shift_card_note).toSpannable())
        }

        if (shift.commentsCount > 0) {
            // The count selects the plural form and fills the number, e.g. 3 comments picks the
            // plural form showing 3.
            val text = context.resources.getQuantityString(R.plurals.scheduler_shift_card_comments, shift.commentsCount, shift.commentsCount).toSpannable()
            informationRows += ShiftCardInformation.Comments(text)
        }

        if (tasksCount > 0) {
            val text = ShiftUtils.tasksString(context, tasksCount, completedTasksCount).toSpannable()
            informationRows += ShiftCardInformation.Tasks(text)
        }

        // Called last, so any status row follows the tasks row.
        setupStatus(context, suggestion)
    }

    /**
     * The flags are checked in a fixed priority: pending, approved, declined, canceled, and the
     * first true one wins. Example: pending and approved both true gives the yellow pending
     * status. If no flag is set, every value is 0 and the method returns without adding a row.
     */
    private fun setupStatus(context: Context, suggestion: SuggestionFields?) {
        if (suggestion == null) return

        // Declared without values because each branch assigns both exactly once, which Kotlin's
        // definite-assignment check requires before use.
        val textColor: Int
        val backgroundColor: Int
        val stringRes = if (suggestion.pending) {
            textColor = R.color.yellow_500
            backgroundColor = R.color.yellow_25
            R.string.my_requests_transfer_show_suggestions_status_pending
        } else if (suggestion.approved) {
            textColor = R.color.green_500
            backgroundColor = R.color.green_25
            R.string.my_requests_transfer_show_suggestions_status_approved
        } else if (suggestion.declined) {
            textColor = R.color.red_500
            backgroundColor = R.color.red_50
            R.string.my_requests_transfer_show_suggestions_status_declined
        } else if (suggestion.canceled) {
            textColor = R.color.gray_600
            backgroundColor = R.color.gray_25
            R.string.my_requests_transfer_show_suggestions_status_canceled
        } else {
            textColor = 0
            backgroundColor = 0
            0
        }

        // 0 comes only from the final else branch and marks that no status matched.
        if (stringRes == 0) return

        // The row carries the text together with the text-color and background-color resource ids
        // chosen above.
        informationRows += ShiftCardInformation.Status(context.getString(stringRes).toSpannable(), textColor, backgroundColor)
    }
}
