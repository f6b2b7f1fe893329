package com.zalsato.android.models

/**
 * Reply to a time entry request (new, edit or show): the entry, and the sites with the positions
 * that it can be put on.
 */
data class TimeEntryResponse(
    val timeEntry: TimeEntry,
    val sitePositions: List<SitePositions> = emptyList()
)
