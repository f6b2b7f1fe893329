/*
 * Turns a GraphQL shift fragment into a shift card view model, with one create overload per
 * fragment type. Three of these view model classes are private subclasses of
 * BaseShiftCardViewModel, and their init blocks fill the inherited fields. Each of those init
 * blocks does the same steps in order: it sets the id and accent colour, then appends header lines
 * with the time range first, then appends information rows. A row is skipped when its flag is
 * false or its text is empty. The order of the add calls is the order of the entries in
 * headerLines and informationRows.
 */
package com.zalsato.android.views.design_system.shift_card

import android.content.Context
import android.text.SpannableString
import androidx.core.text.toSpannable
import com.zalsato.android.R
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.extensions.leaveValueText
import com.zalsato.android.extensions.shiftBreaksSpannable
import com.zalsato.android.extensions.shiftTimeSpannable
import com.zalsato.android.extensions.timeOffText
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.graphql.fragment.OpenShiftFragment
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.graphql.fragment.TransferCopyShiftFragment
import com.zalsato.android.models.ShiftTemplateExtraParams
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.views.design_system.shift_card.view_models.BaseShiftCardViewModel
import com.zalsato.android.views.design_system.shift_card.view_models.OpenShiftCardViewModel
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModel
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardStatus
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModelInterface
import com.zalsato.android.views.design_system.shift_card.view_models.TransferCopyShiftCardViewModel
import com.zalsato.android.views.design_system.shift_card.view_models.TransferRequestShiftCardViewModel
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Builds the card view model that fits the kind of shift given.
 */
object ShiftCardViewModelFactory {

    /**
     * A shift of the member's own ([isFromMe]) is shown without the member's avatar.
     */
    fun create(
        context: Context,
        shift: ShiftSummaryFragment,
        shiftCardContext: ShiftCardContext,
        shouldShowDate: Boolean = false,
        isFromMe: Boolean = false,
        isSelected: Boolean = false
    ): BaseShiftCardViewModel =
        ShiftCardViewModel(context, shift, shiftCardContext, shouldShowDate, isSelected).apply {
            // This runs after the ShiftCardViewModel constructor, so clearing the avatar here
            // overrides whatever the constructor set for the member's own shift.
            if (isFromMe) avatar = null
        }

    fun create(
        context: Context,
        shift: OpenShiftFragment,
        isSelected: Boolean = false
    ): BaseShiftCardViewModel = OpenShiftCardViewModel(context, shift, isSelected)

    fun create(
        context: Context,
        shift: TransferCopyShiftFragment
    ): BaseShiftCardViewModel = TransferCopyShiftCardViewModel(context, shift)

    fun create(
        context: Context,
        shift: RequestShiftFragment,
        member: SimpleMemberFragment? = null,
        suggestion: SuggestionFields? = null,
        isSelected: Boolean = false
    ): BaseShiftCardViewModel = TransferRequestShiftCardViewModel(context, shift, member, suggestion, isSelected)

    fun create(
        context: Context,
        shiftTemplate: ShiftTemplateFragment,
        shiftCardContext: ShiftCardContext? = null,
        extraParams: ShiftTemplateExtraParams? = null
    ): BaseShiftCardViewModel = ShiftTemplateCardViewModel(context, shiftTemplate, extraParams)

    /**
     * A shift of the employees' schedule, with its member (or the number of open shifts) and its
     * draft state.
     */
    fun create(
        context: Context,
        shift: EmployeeShiftSummaryFragment
    ): BaseShiftCardViewModel = EmployeeShiftCardViewModel(context, shift)

    /**
     * A shift of the coworkers' schedule, with its member.
     */
    fun create(
        context: Context,
        shift: CoworkersShiftFragment
    ): BaseShiftCardViewModel = CoworkerShiftCardViewModel(context, shift)

    /**
     * Builds a card for the employees' schedule, reading the draft, publish, confirmation and task
     * fields straight from the fragment.
     */
    private class EmployeeShiftCardViewModel(
        context: Context,
        shift: EmployeeShiftSummaryFragment
    ) : BaseShiftCardViewModel() {

        init {
            shiftId = shift.id
            // The sub-position colour is passed only when a sub-position exists, and null
            // otherwise. How the two colours are combined is decided by provideAccentColorRes.
            cardAccentColor = provideAccentColorRes(shift.position.color, shift.subPosition?.color)
            open = shift.open
            confirmed = shift.confirmed
            isPublished = shift.isPublished
            isReadonly = shift.isReadonly
            computeInDays = shift.computeInDays
            // Set only when the count is positive; a count of 0 leaves no comment marker.
            hasComments = shift.commentsCount > 0
            tasksCount = shift.tasksCount
            completedTasksCount = shift.completedTasksCount
            leaveRequest = shift.leaveRequest?.schedulerLeaveRequestFragment
            // Exactly one status is visible: the approved leave request for time off, and
            // confirmed for every other shift.
            visibleStatuses = setOf(if (shift.isTimeOff) ShiftCardStatus.APPROVED_LEAVE_REQUEST else ShiftCardStatus.CONFIRMED)

            // The time range is always the first header line. Dates are shown when the start and
            // end fall on different dates, and the all-day flag applies only when the shift is
            // also time off.
            headerLines.add(
                shiftTimeSpannable(
                    context, shift.startAt, shift.endAt, shift.shouldHideEndAt, !shift.sameDate, shift.computeInDays,
                    shift.dayRatio, shift.isTimeOff && shift.isAllDay, asRange = true, withSpaces = true
                )
            )
            if (shift.open) {
                // A missing quantity counts as one shift. For example, null gives quantity 1,
                // which selects the singular plural form with the number 1.
                val quantity = shift.openQuantity ?: 1
                headerLines.add(
                    context.resources.getQuantityString(R.plurals.scheduler_shift_card_open_shifts, quantity, quantity).toSpannable()
                )
                // An open shift shows a calendar icon on a white circle.
                avatarBackgroundDrawable = R.drawable.circle_white
                avatarImageDrawable = R.drawable.ic_calendar_full
            }
            // For an open shift that also has a member, the member line comes after the open-count
            // line and an avatar URL is set as well.
            shift.member?.simpleMemberProfileFragment?.let { member ->
                avatar = member.getPictureThumbUrl()
                val leaveValue = shift.leaveValue
                headerLines.add(
                    if (shift.isTimeOff && leaveValue != null && shift.isAllDay && !shift.computeInDays) {
                        leaveValueText(context, leaveValue, member.getDisplayName())
                    } else {
                        member.getDisplayName().toSpannable()
                    }
                )
            }

            // A time-off shift gets a time-off row in place of the position row, so every card
            // carries exactly one of the two.
            if (shift.isTimeOff) {
                informationRows.add(
                    ShiftCardInformation.TimeOff(
                        timeOffText(
                            context,
                            shift.leaveType?.leaveTypeFragment?.name,
                            shift.timeBank?.timeBankFragment?.name,
                            shift.isPaidTimeOff
                        ).toSpannable()
                    )
                )
            } else {
                informationRows.add(
                    ShiftCardInformation.Position(ShiftUtils.positionSpannable(context, shift.position.name, shift.subPosition?.name))
                )
            }
            if (shift.isRecurring) {
                informationRows.add(ShiftCardInformation.Recurring(context.getString(R.string.scheduler_shift_card_recurring).toSpannable()))
            }
            if (shift.premiumEntriesCount > 0) {
                informationRows.add(ShiftCardInformation.Premium(context.getString(R.string.scheduler_shift_card_premium).toSpannable()))
            }
            // A null list of breaks is passed on as null, and the row is added only when the
            // resulting text is not empty.
            val breaksSpannable = shiftBreaksSpannable(context, shift.breaks?.map { it.breakFragment }, shift.unpaidBreak, shift.paidBreak)
            if (breaksSpannable.isNotEmpty()) {
                informationRows.add(ShiftCardInformation.Breaks(breaksSpannable))
            }
            // Resources are formatted by ShiftUtils, which is asked to name at most two of them.
            val resourcesString = ShiftUtils.resourcesString(context, shift.resources?.map { it.resourceShiftFragment }, maxResourcesShown = 2)
            if (resourcesString.isNotEmpty()) {
                informationRows.add(ShiftCardInformation.Resources(resourcesString.toSpannable()))
            }
            if (shift.onCall) {
                informationRows.add(ShiftCardInformation.OnCall(context.getString(R.string.scheduler_shift_card_on_call).toSpannable()))
            }
            if (shift.training) {
                informationRows.add(ShiftCardInformation.Training(context.getString(R.string.scheduler_shift_card_training).toSpannable()))
            }
            if (shift.singleClock) {
                informationRows.add(ShiftCardInformation.SingleClock(context.getString(R.string.scheduler_shift_card_single_clock).toSpannable()))
            }
            if (shift.autoClock) {
                informationRows.add(ShiftCardInformation.AutoClock(context.getString(R.string.scheduler_shift_card_auto_clock).toSpannable()))
            }
            if (shift.hasReminder) {
                informationRows.add(ShiftCardInformation.Reminder(context.getString(R.string.scheduler_shift_card_note).toSpannable()))
            }
            if (shift.commentsCount > 0) {
                informationRows.add(
                    ShiftCardInformation.Comments(
                        context.resources.getQuantityString(R.plurals.scheduler_shift_card_comments, shift.commentsCount, shift.commentsCount)
                            .toSpannable()
                    )
                )
            }
            // applyTimeOff runs after every other row except Tasks, so the Tasks row is always
            // appended after it.
            if (shift.isTimeOff) {
                applyTimeOff()
            }
            // Uses the counts stored in the fields above rather than reading the fragment again.
            if (tasksCount > 0) {
                informationRows.add(
                    ShiftCardInformation.Tasks(ShiftUtils.tasksString(context, tasksCount, completedTasksCount).toSpannable())
                )
            }
        }
    }

    /**
     * Builds a card for a coworker's shift, which carries fewer fields than the employee card and
     * always shows its site.
     */
    private class CoworkerShiftCardViewModel(
        context: Context,
        shift: CoworkersShiftFragment
    ) : BaseShiftCardViewModel() {

        init {
            shiftId = shift.id
            cardAccentColor = provideAccentColorRes(shift.position.color, shift.subPosition?.color)
            open = shift.open
            computeInDays = shift.computeInDays
            headerLines.add(
                shiftTimeSpannable(
                    context, shift.startAt, shift.endAt, shift.shouldHideEndAt, !shift.sameDate, shift.computeInDays,
                    shift.dayRatio, shift.timeOff && shift.allDay, asRange = true, withSpaces = true
                )
            )
            // Unlike the employee card, the member name comes before the open-shift line here.
            shift.member?.simpleMemberProfileFragment?.let { member ->
                avatar = member.getPictureThumbUrl()
                headerLines.add(member.getDisplayName().toSpannable())
            }
            if (shift.open) {
                headerLines.add(context.getString(R.string.my_schedule_shift_coworkers_open_shift).toSpannable())
                avatarBackgroundDrawable = R.drawable.circle_white
                avatarImageDrawable = R.drawable.ic_calendar_full
            }
            // Time off uses a fixed label instead of the leave type. applyTimeOff runs
            // immediately, before the location, break and resource rows are added.
            if (shift.timeOff) {
                informationRows.add(ShiftCardInformation.TimeOff(context.getString(R.string.schedule_employees_schedule_time_off).toSpannable()))
                applyTimeOff()
            } else {
                informationRows.add(
                    ShiftCardInformation.Position(ShiftUtils.positionSpannable(context, shift.position.name, shift.subPosition?.name))
                )
            }
            // The location row is added for every coworker shift, using the site's name.
            informationRows.add(ShiftCardInformation.Location(SpannableString.valueOf(shift.site.name)))
            val breaksSpannable = shiftBreaksSpannable(context, shift.breaks?.map { it.breakFragment }, shift.unpaidBreak, shift.paidBreak)
            if (breaksSpannable.isNotEmpty()) {
                informationRows.add(ShiftCardInformation.Breaks(breaksSpannable))
            }
            val resourcesString = ShiftUtils.resourcesString(context, shift.resources?.map { it.resourceShiftFragment }, maxResourcesShown = 2)
            if (resourcesString.isNotEmpty()) {
                informationRows.add(ShiftCardInformation.Resources(resourcesString.toSpannable()))
            }
            if (shift.onCall) {
                informationRows.add(ShiftCardInformation.OnCall(context.getString(R.string.scheduler_shift_card_on_call).toSpannable()))
            }
            if (shift.training) {
                informationRows.add(ShiftCardInformation.Training(context.getString(R.string.scheduler_shift_card_training).toSpannable()))
            }
        }
    }

    /**
     * A template has times of day but no date, so its times are shown on today's date.
     */
    private class ShiftTemplateCardViewModel(
        context: Context,
        shiftTemplate: ShiftTemplateFragment,
        extraParams: ShiftTemplateExtraParams?
    ) : BaseShiftCardViewModel() {

        /**
         * The template has no member or date of its own, so the open flag, member and site come
         * from extraParams.
         */
        init {
            shiftId = shiftTemplate.id
            cardAccentColor = provideAccentColorRes(shiftTemplate.color, null)
            // A null extraParams, or a null open value, gives a shift that is not open.
            open = extraParams?.open ?: false
            // Only the total is taken from the template. completedTasksCount is not set here and
            // keeps the base class's value.
            tasksCount = shiftTemplate.tasks.size

            // Uses the device's current date and default time zone.
            val today = LocalDate.now()
            val startAt = today.toDateTime(LocalTime.parse(shiftTemplate.startAtTime))
            var endAt = today.toDateTime(LocalTime.parse(shiftTemplate.endAtTime))
            // An end at or before the start is on the next day, e.g. 22:00 - 6:00.
            if (!endAt.isAfter(startAt)) endAt = endAt.plusDays(1)
            // withDates is false because both times sit on an arbitrary day. A null hideEndAt
            // counts as false.
            headerLines.add(
                ShiftUtils.timeRange(context, startAt, endAt, shiftTemplate.hideEndAt == true, withDates = false).toSpannable()
            )

            if (open) {
                // A template always stands for a single open shift, so the plural form is chosen
                // with 1.
                headerLines.add(
                    context.resources.getQuantityString(R.plurals.scheduler_shift_card_open_shifts, 1, 1).toSpannable()
                )
                avatarBackgroundDrawable = R.drawable.circle_white
                avatarImageDrawable = R.drawable.ic_calendar_full
            } else {
                // A user is shown only when the template is not open.
                extraParams?.user?.let { member ->
                    avatar = member.pictureThumbUrl
                    headerLines.add(member.getFullName().toSpannable())
                }
            }

            // The location row comes first, and only when a site with a name is known.
            extraParams?.site?.name?.let { siteName ->
                informationRows.add(ShiftCardInformation.Location(SpannableString.valueOf(siteName)))
            }
            informationRows.add(
                ShiftCardInformation.Position(
                    ShiftUtils.positionSpannable(context, shiftTemplate.position.name, shiftTemplate.subPosition?.name)
                )
            )
            if (!shiftTemplate.premiumTemplates.isNullOrEmpty()) {
                informationRows.add(
                    ShiftCardInformation.Premium(context.getString(R.string.scheduler_shift_card_premium).toSpannable())
                )
            }
            // Null breaks count as none. Unpaid and paid lengths are summed separately: for
            // example, breaks of 30 unpaid, 15 paid and 15 unpaid give 45 unpaid and 15 paid.
            val breaks = shiftTemplate.breaks.orEmpty()
            val breaksSpannable = ShiftUtils.breaksSpannable(
                context,
                breaks.filterNot { it.paid }.sumOf { it.length },
                breaks.filter { it.paid }.sumOf { it.length }
            )
            if (breaksSpannable.isNotEmpty()) {
                informationRows.add(ShiftCardInformation.Breaks(breaksSpannable))
            }
            val resourcesString = ShiftUtils.resourcesString(
                context,
                shiftTemplate.resources?.map { it.resourceShiftFragment },
                maxResourcesShown = 2
            )
            if (resourcesString.isNotEmpty()) {
                informationRows.add(ShiftCardInformation.Resources(resourcesString.toSpannable()))
            }
            // These flags are nullable, and a null value counts as false.
            if (shiftTemplate.onCall == true) {
                informationRows.add(
                    ShiftCardInformation.OnCall(context.getString(R.string.scheduler_shift_card_on_call).toSpannable())
                )
            }
            if (shiftTemplate.singleClock == true) {
                informationRows.add(
                    ShiftCardInformation.SingleClock(context.getString(R.string.scheduler_shift_card_single_clock).toSpannable())
                )
            }
            if (shiftTemplate.autoClock == true) {
                informationRows.add(
                    ShiftCardInformation.AutoClock(context.getString(R.string.scheduler_shift_card_auto_clock).toSpannable())
                )
            }
            // Any non-empty reminder adds a row, but the row shows a fixed note label rather than
            // the reminder text.
            if (!shiftTemplate.reminder.isNullOrEmpty()) {
                informationRows.add(
                    ShiftCardInformation.Reminder(context.getString(R.string.scheduler_shift_card_note).toSpannable())
                )
            }
            if (tasksCount > 0) {
                informationRows.add(
                    ShiftCardInformation.Tasks(ShiftUtils.tasksString(context, tasksCount, completedTasksCount).toSpannable())
                )
            }
        }
    }
}
