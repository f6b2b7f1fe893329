/*
 * Applies a picked start time to the form, redraws it, clears break starts made invalid by the new
 * time and refetches automatic breaks.
 */
package com.zalsato.android.features.scheduler.new_edit

import org.joda.time.LocalTime

internal class SetupStartTimeCallback(
    private val fragment: BaseNewEditShiftFragment
) : (LocalTime) -> Unit {

    override fun invoke(newTime: LocalTime) {
        fragment.viewModel.shiftForm.startTime = newTime
        fragment.setupStartTime()
        fragment.clearInvalidBreakStartAts()
        fragment.fetchAutomaticBreaks()
    }
}
