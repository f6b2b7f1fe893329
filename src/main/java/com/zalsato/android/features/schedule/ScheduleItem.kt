/*
 * Models each row of a schedule list as one closed set of item kinds. The kinds are headers,
 * alerts, day notes, open-shift counts, the user's and coworkers' shifts and time off, and a
 * footer. Each subclass reports its view type through MultiItemEntity's itemType as the ordinal of
 * its Types constant, so a multi-type adapter can choose a layout per row.
 */
package com.zalsato.android.features.schedule

import android.text.SpannableStringBuilder
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.joda.time.LocalDate

sealed class ScheduleItem : MultiItemEntity {

    /**
     * Each constant's ordinal is the view-type int, so reordering or inserting constants changes
     * the itemType of every later kind.
     */
    enum class Types {
        TYPE_HEADER,
        TYPE_ALERT,
        TYPE_DAY_NOTE,
        TYPE_OPEN_SHIFTS,
        TYPE_JOINED_OPEN_SHIFTS,
        TYPE_SHIFT,
        TYPE_TIME_OFF,
        TYPE_COWORKER_SHIFT,
        TYPE_COWORKER_TIME_OFF,
        TYPE_FOOTER
    }

    /**
     * Each subclass returns a fixed ordinal. For example, Shift gives 5, since TYPE_SHIFT is the
     * sixth constant.
     */
    abstract override val itemType: Int

    /**
     * Only Alert and Footer accept null here and default to it. Every other row must be built with
     * a date.
     */
    abstract val date: LocalDate?

    data class Header(
        override val date : LocalDate
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_HEADER.ordinal
    }

    data class Alert(
        override val date : LocalDate? = null,
        val text: SpannableStringBuilder
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_ALERT.ordinal
    }

    data class DayNote(
        override val date : LocalDate,
        val note : String
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_DAY_NOTE.ordinal
    }

    data class OpenShifts(
        override val date : LocalDate,
        val count : Int
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_OPEN_SHIFTS.ordinal
    }

    data class JoinedOpenShifts(
        override val date : LocalDate,
        val count : Int
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_JOINED_OPEN_SHIFTS.ordinal
    }

    /**
     * Shift and TimeOff wrap the same fragment type, so only the chosen subclass, and with it the
     * item type, tells them apart.
     */
    data class Shift(
        override val date : LocalDate,
        val shift : ShiftSummaryFragment
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_SHIFT.ordinal
    }

    data class TimeOff(
        override val date : LocalDate,
        val shift : ShiftSummaryFragment
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_TIME_OFF.ordinal
    }

    /**
     * CoworkerShift and CoworkerTimeOff likewise share CoworkersShiftFragment and differ only by
     * class and item type.
     */
    data class CoworkerShift(
        override val date : LocalDate,
        val shift : CoworkersShiftFragment
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_COWORKER_SHIFT.ordinal
    }

    data class CoworkerTimeOff(
        override val date : LocalDate,
        val shift : CoworkersShiftFragment
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_COWORKER_TIME_OFF.ordinal
    }

    data class Footer(
        override val date : LocalDate? = null,
        val totalHours : Int
    ) : ScheduleItem() {
        override val itemType: Int
            get() = Types.TYPE_FOOTER.ordinal
    }
}
