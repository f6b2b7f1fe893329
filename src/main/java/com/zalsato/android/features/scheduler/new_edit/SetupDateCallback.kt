/*
 * Applies a picked date: it moves the breaks' start dates first, then stores the date on both the
 * view model and the form, and redraws it.
 */
package com.zalsato.android.features.scheduler.new_edit

import org.joda.time.LocalDate

internal class SetupDateCallback(
    private val fragment: BaseNewEditShiftFragment,
) : (LocalDate) -> Unit {

    override fun invoke(newDate: LocalDate) {
        fragment.updateBreaksStartAtDate(newDate)

        fragment.viewModel.date = newDate
        fragment.viewModel.shiftForm.date = newDate

        fragment.setupDate()
    }
}
