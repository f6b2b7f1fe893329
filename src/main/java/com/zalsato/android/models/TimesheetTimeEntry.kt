package com.zalsato.android.models

/**
 * Reply to saving or deleting a time entry: the entry and the timesheet that holds it.
 */
data class TimesheetTimeEntry(
    val timeEntry: TimeEntry? = null,
    val timesheet: Timesheet? = null
)
