/*
 * Two kinds of entry: worked time or time off.
 */
package com.zalsato.android.features.timesheets.time_entry

enum class TimeEntryType { TIME_ENTRY, TIME_OFF }
