/*
 * Models each kind of detail a shift card can show as one subclass of a sealed hierarchy, so a
 * `when` over ShiftCardInformation can be exhaustive. Each subclass fixes its drawable and line
 * mode in the base constructor and takes only the optional text, which overrides the base
 * property. Subclasses also implement one or more of ShiftCardInformationRow,
 * ShiftCardInformationBadge and ShiftCardInformationIcon, which groups the same kind under several
 * types.
 */
package com.zalsato.android.views.design_system.shift_card

import android.text.Spannable
import androidx.annotation.ColorRes

import com.zalsato.android.R

/**
 * iconResource and singleLine are set only by the subclasses and are left out of their data-class
 * equality and copy, which use only each subclass's own constructor properties. text is open so
 * each subclass can declare it in its constructor.
 */
sealed class ShiftCardInformation(
    val iconResource: Int,
    open val text: Spannable? = null,
    val singleLine: Boolean = false
) {
    data class Breaks(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_pause), ShiftCardInformationRow, ShiftCardInformationIcon

    data class Location(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_pin), ShiftCardInformationRow
    data class Position(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_position), ShiftCardInformationRow
    data class Premium(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_money), ShiftCardInformationRow, ShiftCardInformationIcon
    data class Recurring(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_repeat), ShiftCardInformationRow, ShiftCardInformationIcon

    data class Resources(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_resources), ShiftCardInformationRow, ShiftCardInformationIcon
    /**
     * Training passes a drawable yet, unlike the other badges with icons, does not implement
     * ShiftCardInformationIcon.
     */
    data class Training(override val text: Spannable? = null)  : ShiftCardInformation(R.drawable.ic_seal_full), ShiftCardInformationBadge
    data class TrainingDocument(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_generic_file), ShiftCardInformationRow
    /**
     * RequestIndex and TimeOff are the only kinds passing singleLine = true; every other kind
     * keeps the default false.
     */
    data class RequestIndex(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_request, singleLine = true), ShiftCardInformationRow
    data class TimeOff(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_time_off, singleLine = true), ShiftCardInformationRow

    data class OnCall(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_phone), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class Comments(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_comments_bubble), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class Reminder(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_note), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class Tasks(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_check_full), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class AutoClock(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_clock_full), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class SingleClock(override val text: Spannable? = null) : ShiftCardInformation(R.drawable.ic_clock_full), ShiftCardInformationBadge, ShiftCardInformationIcon

    /**
     * ResponseDelay and Status pass 0 instead of a drawable resource and implement only
     * ShiftCardInformationBadge.
     */
    data class ResponseDelay(override val text: Spannable? = null) : ShiftCardInformation(0), ShiftCardInformationBadge
    /**
     * Both color resources lack defaults, so a caller that omits text must pass them as named
     * arguments; equality here also compares both colors.
     */
    data class Status(
        override val text: Spannable? = null,
        @ColorRes val textColorResource: Int,
        @ColorRes val backgroundColorResource: Int
    ) : ShiftCardInformation(0), ShiftCardInformationBadge
}
