/*
 * Builds the display data for a card showing an open shift, doing all of its work in the
 * constructor by filling fields inherited from BaseShiftCardViewModel. It copies identity, colour
 * and status values from the OpenShiftFragment, then adds two header lines: the time, then the
 * date. After that it appends information rows in a fixed order, each only when its condition on
 * the shift holds. The rows list keeps insertion order, so the order of the adds below is the
 * order in which the rows are stored.
 */
package com.zalsato.android.views.design_system.shift_card.view_models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils.FORMAT_ABBREV_MONTH
import androidx.core.text.toSpannable
import com.zalsato.android.R
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.graphql.fragment.OpenShiftFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation

/**
 * ViewModel for open shift cards.
 * Uses GraphQL OpenShiftFragment.
 */
class OpenShiftCardViewModel(
    context: Context,
    shift: OpenShiftFragment,
    selected: Boolean = false
) : BaseShiftCardViewModel() {

    /**
     * The Context is a plain constructor parameter, not a property, so it is only used while the
     * init block runs and is not kept.
     */
    init {
        shiftId = shift.id
        // Both the position colour and the nullable sub-position colour are passed in;
        // provideAccentColorRes decides which one becomes the accent.
        cardAccentColor = provideAccentColorRes(shift.position.color, shift.subPosition?.color)

        open = shift.open
        responseDelay = shift.responseDelay
        this.selected = selected

        // These base fields are assigned before any rows are built, because the tasks and
        // response-delay rows further down read the base properties rather than the shift.
        computeInDays = shift.computeInDays
        conflictsWithSchedule = shift.conflictsWithMySchedule
        tasksCount = shift.tasksCount
        completedTasksCount = shift.completedTasksCount

        // Setup header
        headerLines.add(shift.timeSpannable(context))
        // Second header line: the shift date taken at the start of its day, formatted with an
        // abbreviated month and capitalized.
        headerLines.add(SpannableString.valueOf(DateUtils.getFullDate(context, shift.date.toDateTimeAtStartOfDay(), FORMAT_ABBREV_MONTH).capitalized()))
        // An open shift swaps the avatar for a white circle holding a calendar icon.
        if (shift.open) {
            setAvatarBackgroundDrawable(R.drawable.circle_white)
            setAvatarImageDrawable(R.drawable.ic_calendar_full)
        }
        // The site row appears only when the current member of the shift's organization has more
        // than one site. A missing member or site list counts as 0, so one site or none adds no
        // row, while two sites add it. When present, it is the first row, ahead of the position
        // row.
        val memberOrganizationFragment = Session.getMemberByOrganizationId(shift.organization.id)
        if ((memberOrganizationFragment?.memberSites?.size ?: 0) > 1) {
            val site: Spannable = SpannableString.valueOf(shift.site.name)
            informationRows.add(ShiftCardInformation.Location(site))
        }

        // Setup information rows
        informationRows.add(
            ShiftCardInformation.Position(
                ShiftUtils.positionSpannable(
                    context,
                    shift.position.name,
                    shift.subPosition?.name
                )
            )
        )
        // The premium row is a fixed label, not the number of premium entries.
        if (shift.premiumEntriesCount > 0) {
            informationRows.add(
                ShiftCardInformation.Premium(
                    context.getString(R.string.scheduler_shift_card_premium).toSpannable()
                )
            )
        }
        // A null breaks list is passed through as null. The row is added only if the resulting
        // text is non-empty.
        val breaksSpannable = ShiftUtils.breaksDetailedSpannable(
            context,
            shift.breaks?.map { it.breakFragment })
        if (breaksSpannable.isNotEmpty()) {
            informationRows.add(ShiftCardInformation.Breaks(breaksSpannable))
        }
        // At most 3 resources are listed, whereas ShiftCardViewModel uses 2.
        val resourcesString = ShiftUtils.resourcesString(
            context,
            shift.resources.map { it.resourceShiftFragment },
            maxResourcesShown = 3
        )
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
        // Only the presence of a reminder matters; the row shows the fixed note label, not the
        // reminder's content.
        if (shift.reminder != null) {
            informationRows.add(
                ShiftCardInformation.Reminder(
                    context.getString(R.string.scheduler_shift_card_note).toSpannable()
                )
            )
        }
        // commentsCount is both the plural selector and the format argument. For example, 1
        // selects the singular form and 3 the plural form, each showing its number.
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
        // Reads the base field copied at construction, so a shift with 0 tasks gets no row.
        if (tasksCount > 0) {
            informationRows.add(
                ShiftCardInformation.Tasks(
                    ShiftUtils.tasksString(context, tasksCount, completedTasksCount)
                        .toSpannable()
                )
            )
        }
        // The delay is turned into display text by DateUtils.getTime and inserted into the
        // response-delay string.
        if (responseDelay != null) {
            informationRows.add(
                ShiftCardInformation.ResponseDelay(
                    context.getString(
                        R.string.my_requests_open_shift_response_delay, DateUtils.getTime(context, responseDelay)
                    ).toSpannable()
                )
            )
        }
    }
}
