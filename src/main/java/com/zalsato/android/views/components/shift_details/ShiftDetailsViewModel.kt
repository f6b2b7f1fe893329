/*
 * Builds the display data for a shift details card from a GraphQL shift fragment. All of the work
 * happens in init. It picks an accent color, keeps the site and the reminder, and appends one
 * labeled row for each feature that applies to the shift. Rows are added in a fixed order, so
 * informationRows lists them in that order. Each row's text is wrapped as a SpannableString so
 * that all row types share one text form.
 */
package com.zalsato.android.views.components.shift_details

import android.content.Context
import android.text.SpannableString
import com.zalsato.android.R
import com.zalsato.android.extensions.breaksSpannable
import com.zalsato.android.extensions.documentsString
import com.zalsato.android.extensions.positionSpannable
import com.zalsato.android.extensions.premiumsString
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.timeOffString
import com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation

class ShiftDetailsViewModel(context: Context, shift: ShiftDetailsCommonFieldsFragment, shiftDetailsContext: ShiftDetailsContext) {

    var shiftId: String? = null
    var informationRows: MutableList<ShiftCardInformation> = mutableListOf()
    /**
     * This is the fallback accent. Init replaces it only when the position has a non-null color.
     */
    var cardAccentColor: Int = R.color.primary_300
    var site: ShiftDetailsCommonFieldsFragment.Site? = null
    var reminder: String? = null

    init {
        site = shift.site
        shift.position.color?.let { cardAccentColor = ColorUtils.getPositionColorRes(it) }

        // The time-off row is added first, so when it is present it heads the list.
        if (shift.timeOff) {
            informationRows.add(ShiftCardInformation.TimeOff(SpannableString.valueOf(
                shift.timeOffString(context)
            )))
        }

        informationRows.add(ShiftCardInformation.Position(shift.positionSpannable(context)))

        // Text-based rows are added only when their text is non-empty, so an empty breaks or
        // premiums string produces no blank row.
        shift.breaksSpannable(context).takeIf { it.isNotEmpty() }?.let {
            informationRows.add(ShiftCardInformation.Breaks(SpannableString.valueOf(it)))
        }

        shift.premiumsString().takeIf { it.isNotEmpty() }?.let {
            informationRows.add(ShiftCardInformation.Premium(SpannableString.valueOf(it)))
        }

        if (shift.recurring) {
            informationRows.add(ShiftCardInformation.Recurring(SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_recurring))))
        }

        shift.resourcesString(context, 999).takeIf { it.isNotEmpty() }?.let {
            informationRows.add(ShiftCardInformation.Resources(SpannableString.valueOf(it)))
        }

        shift.documentsString().takeIf { it.isNotEmpty() }?.let {
            informationRows.add(ShiftCardInformation.TrainingDocument(SpannableString.valueOf(it)))
        }

        // The reminder is kept as its own field rather than as a row, so it never appears in
        // informationRows.
        reminder = shift.reminder

        if (shift.onCall) {
            informationRows.add(ShiftCardInformation.OnCall(SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_on_call))))
        }

        if (shift.singleClock) {
            informationRows.add(ShiftCardInformation.SingleClock(SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_single_clock))))
        }

        if (shift.autoClock) {
            informationRows.add(ShiftCardInformation.AutoClock(SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_auto_clock))))
        }

        // All three conditions must hold: at least one task, an open shift, and the MY context.
        // For example, tasksCount 3 in any other context adds no tasks row.
        if (shift.tasksCount > 0 && shift.open && shiftDetailsContext == ShiftDetailsContext.MY) {
            informationRows.add(ShiftCardInformation.Tasks(SpannableString.valueOf(ShiftUtils.tasksString(context, shift.tasksCount, shift.completedTasksCount))))
        }
    }
}
