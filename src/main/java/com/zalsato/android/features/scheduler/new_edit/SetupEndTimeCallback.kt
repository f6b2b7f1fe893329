/*
 * Applies a picked end time to the form, redraws it, drops break starts no longer valid for the
 * new times and refetches automatic breaks.
 */
package com.zalsato.android.features.scheduler.new_edit

import org.joda.time.LocalTime

internal class SetupEndTimeCallback(
    private val fragment: BaseNewEditShiftFragment
) : (LocalTime) -> Unit {

    override fun invoke(newTime: LocalTime) {
        fragment.viewModel.shiftForm.endTime = newTime
        fragment.setupEndTime()
        fragment.clearInvalidBreakStartAts()
        fragment.fetchAutomaticBreaks()
    }
}
