package com.zalsato.android.features.time_clock

import com.zalsato.android.graphql.type.TimeEntryClockAction

/**
 * What a clock does to the member's time entry. Each state stands for one of the clock actions the
 * server offers in the time entry's availableClockActions.
 */
enum class ClockState(val action: TimeEntryClockAction) {
    CLOCK_IN(TimeEntryClockAction.clock_in),
    CLOCK_OUT(TimeEntryClockAction.clock_out),
    CLOCK_TO_BREAK(TimeEntryClockAction.clock_to_break),
    CLOCK_FROM_BREAK(TimeEntryClockAction.clock_from_break);

    companion object {
        /**
         * Null for an action this version does not know.
         */
        fun fromAction(action: TimeEntryClockAction): ClockState? = entries.firstOrNull { it.action == action }
    }
}
