/*
 * Keeps the state for one day note and exposes two DataFetcher instances that load and save it
 * through SchedulerRepository. Each params lambda reads the mutable fields only when it is
 * invoked, so later changes to date, siteId or the form are picked up.
 */
package com.zalsato.android.features.scheduler.edit_notes

import androidx.lifecycle.ViewModel

import com.zalsato.android.features.scheduler.DayNoteType
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.type.DayNoteInput

import org.joda.time.LocalDate

class ScheduleNotesViewModel: ViewModel() {
    var date: LocalDate? = null
    var organizationId: String? = null
    var siteId: String? = null
    var allowDateSelection: Boolean = true
    var selectedDayNoteType: DayNoteType = DayNoteType.EMPLOYEE
    var dayNoteForm: DayNoteForm = DayNoteForm()

    /**
     * Requires organizationId, siteId and date to be set beforehand; casting a null entry to
     * String or LocalDate throws.
     */
    val dayNote = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "siteId" to siteId,
                "date" to date
            )
        },
        { params ->
            SchedulerRepository.dayNote(
                organizationId = params["organizationId"] as String,
                siteId = params["siteId"] as String,
                date = params["date"] as LocalDate
            )
        }
    )

    /**
     * Converts dayNoteForm with toInput each time params is built; this save needs siteId and date
     * but not organizationId.
     */
    val updateDayNote = DataFetcher(
        params = {
            mapOf(
                "siteId" to siteId,
                "date" to date,
                "dayNoteInput" to dayNoteForm.toInput()
            )
        },
        { params ->
            SchedulerRepository.updateDayNote(
                siteId = params["siteId"] as String,
                date = params["date"] as LocalDate,
                dayNoteInput = params["dayNoteInput"] as DayNoteInput
            )
        }
    )
}
