/*
 * Shows a member's day notes as a paged list and lets the user edit or clear one note at a time.
 * setDataFromArguments reads the organization and edit flag, and itemsFetcher loads pages by
 * organization and page number, which getGroupieItems turns into DayNoteItem rows. A click on a
 * row goes to onNoteSelected, which stores the note, its type and a DayNoteForm copy of both
 * texts. deleteDayNote and updateDayNote then change only the field for that type and send the
 * whole form through the updateDayNote fetcher.
 */
package com.zalsato.android.features.day_notes

import android.os.Bundle

import com.zalsato.android.features.scheduler.DayNoteType
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.edit_notes.DayNoteForm
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieViewModel
import com.zalsato.android.graphql.MemberDayNotesQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.UpdateScheduleDayNoteMutation
import com.zalsato.android.graphql.type.DayNoteInput
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SchedulerManageable
import com.xwray.groupie.Group

import org.joda.time.LocalDate

class DayNotesViewModel : BaseInfiniteGroupieViewModel<MemberDayNotesQuery.Item, MemberDayNotesQuery.Data>(),
    SchedulerManageable {

    /**
     * Handed to each DayNoteItem when getGroupieItems builds the rows, so it must be set before
     * items are shown.
     */
    var onNoteClickListener: ((MemberDayNotesQuery.Item, DayNoteType) -> Unit)? = null

    var canEdit = false
    /**
     * Set only by setDataFromArguments, which must run before any fetch or
     * provideSchedulerManagerMember call reads it.
     */
    lateinit var organizationId: String
    /**
     * True only when the session member of this organization has more than one site; each row gets
     * this value.
     */
    private var memberMultiSite: Boolean = false
    private var selectedDayNote: MemberDayNotesQuery.Item? = null
    /**
     * Starts empty and is replaced on each onNoteSelected, so edits always start from the selected
     * note's current texts.
     */
    private var dayNoteForm: DayNoteForm = DayNoteForm()
    var selectedDayNoteType = DayNoteType.EMPLOYEE

    override fun provideSchedulerManagerMember(): SessionQuery.Member? {
        return Session.getMemberByOrganizationId(organizationId)
    }

    override val itemsFetcher =
        PaginatedDataFetcher<Map<String, Any?>, MemberDayNotesQuery.Data>(
            {
                // Built per request, so the page number comes from the fetcher's current paging
                // state.
                mutableMapOf<String, Any?>().apply {
                    put("organizationId", organizationId)
                    put("page", it.page)
                }
            }
        ) {
            DayNoteRepository.dayNotes(
                organizationId = it["organizationId"] as String,
                page = it["page"] as Int
            )
        }

    /**
     * Sends the whole form, so the note of the type not being edited is sent back unchanged.
     */
    val updateDayNote = DataFetcher<Map<String, Any?>, UpdateScheduleDayNoteMutation.CreateDayNote>(
        {
            mutableMapOf<String, Any?>().apply {
                put("siteId", selectedDayNote?.id)
                // The current local date, not a date taken from the selected note.
                put("date", LocalDate())
                put("dayNoteInput", dayNoteForm.toInput())
            }
        }
    ) {
        SchedulerRepository.updateDayNote(
            siteId = it["siteId"] as String,
            date = it["date"] as LocalDate,
            dayNoteInput = it["dayNoteInput"] as DayNoteInput
        )
    }

    fun getNoteActionChoiceSet(): SingleChoiceSet<DayNoteAction> = DayNoteAction.getSingleChoiceSet(selectedDayNoteType)
    /**
     * Picks the text matching the chosen type; null when no note is selected or that text is
     * empty.
     */
    fun getNoteToEdit(): String? = when (selectedDayNoteType) {
        DayNoteType.EMPLOYEE -> selectedDayNote?.note
        DayNoteType.SUPERIOR -> selectedDayNote?.noteSuperiors
    }

    override fun getGroupieItems(): List<Group> {
        return items.map {
            DayNoteItem(
                dayNote = it,
                multiSite = memberMultiSite,
                onNoteClickListener = onNoteClickListener
            )
        }
    }

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        // Reads as (size ?: 0) > 1, so a missing member or site list counts as zero sites, giving
        // false.
        memberMultiSite = Session.getMemberByOrganizationId(organizationId)?.memberSites?.size ?: 0 > 1
        canEdit = arguments.getBoolean(Extras.CAN_EDIT)
    }

    fun reloadData() {
        itemsSection.clear()
        showLoading()
        itemsFetcher.fetch(true)
    }

    fun onNoteSelected(dayNote: MemberDayNotesQuery.Item, type: DayNoteType) {
        selectedDayNote = dayNote
        // Copies both texts so a later save keeps the other type's note as it was.
        dayNoteForm = DayNoteForm(dayNote.note, dayNote.noteSuperiors)
        selectedDayNoteType = type
    }

    fun deleteDayNote() {
        when (selectedDayNoteType) {
            DayNoteType.EMPLOYEE -> dayNoteForm.note = null
            DayNoteType.SUPERIOR -> dayNoteForm.noteSuperiors = null
        }
        updateDayNote.call()
    }

    fun updateDayNote(note: String) {
        when (selectedDayNoteType) {
            // A blank entry such as "   " becomes null, so saving blank text clears the note just
            // as deleteDayNote does.
            DayNoteType.EMPLOYEE -> dayNoteForm.note = note.ifBlank { null }
            DayNoteType.SUPERIOR -> dayNoteForm.noteSuperiors = note.ifBlank { null }
        }
        updateDayNote.call()
    }
}
