/*
 * Models the items a shift card can show as a closed set of data classes. Each class fixes its
 * drawable and whether its text stays on one line, and the caller supplies only the optional
 * styled text. Marker interfaces group the classes as rows, icons or badges.
 */
package com.zalsato.android.views.widgets.shift_card

import android.text.Spannable
import androidx.annotation.DrawableRes
import com.zalsato.android.R

/**
 * Each subclass fixes iconResource and singleLine in its supertype call. Each subclass also
 * overrides text as its own constructor property, so text takes part in equals, hashCode and copy,
 * while the base parameter stays null.
 */
sealed class ShiftCardInformation(@DrawableRes val iconResource: Int, open val text: Spannable? = null, val singleLine: Boolean = false) {
    /**
     * Only RequestIndex and TimeOff set singleLine to true; every other subclass keeps the false
     * default.
     */
    data class RequestIndex(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_request, singleLine = true), ShiftCardInformationRow
    data class TimeOff(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_time_off, singleLine = true), ShiftCardInformationRow
    data class Location(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_pin), ShiftCardInformationRow
    data class Position(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_position), ShiftCardInformationRow
    /**
     * Recurring through Resources are both rows and icons, while the four above are rows only.
     */
    data class Recurring(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_repeat), ShiftCardInformationRow, ShiftCardInformationIcon
    data class Premium(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_money), ShiftCardInformationRow, ShiftCardInformationIcon
    data class Breaks(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_pause), ShiftCardInformationRow, ShiftCardInformationIcon
    data class Resources(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_resources), ShiftCardInformationRow, ShiftCardInformationIcon

    /**
     * These five are badges and icons but not rows.
     */
    data class OnCall(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_phone), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class SingleClock(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_clock_full), ShiftCardInformationBadge, ShiftCardInformationIcon
    /**
     * AutoClock shares SingleClock's drawable, yet the two are never equal, even with the same
     * text, because data class equals checks the runtime class.
     */
    data class AutoClock(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_clock_full), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class Reminder(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_note), ShiftCardInformationBadge, ShiftCardInformationIcon
    data class Comments(override val text: Spannable? = null) : ShiftCardInformation(iconResource = R.drawable.ic_comments_bubble), ShiftCardInformationBadge, ShiftCardInformationIcon
}
