/*
 * Backs the member picker for a shift that has not been created yet. It reads the organization,
 * shift form and position colour from a Bundle, fetches pages of candidate members through a
 * paginated fetcher, and sorts each page into groupie sections by availability status.
 * setDataFromArguments must run before the sections or the fetcher are used, because both read the
 * lateinit organizationId and shiftForm. Each page of results goes through updateData.
 * clearSections empties the three availability sections along with the base ones, and
 * showBlankStateIfNeeded adds a placeholder when all three are empty.
 */
package com.zalsato.android.features.scheduler.shift_member_picker

import android.os.Bundle

import androidx.core.os.BundleCompat

import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftMemberBlankStateItem
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftMemberItem
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftOpenShiftItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.adapters.SectionHeaderItem
import com.zalsato.android.graphql.MembersAvailableForNewShiftQuery
import com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment
import com.zalsato.android.graphql.type.AvailabilityStatus
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section

class NewShiftMemberPickerViewModel : BaseShiftMemberPickerViewModel<MembersAvailableForNewShiftQuery.Item, MembersAvailableForNewShiftQuery.Data>() {
    lateinit var organizationId: String
    lateinit var shiftForm: ShiftForm

    private val availableMembersSection = Section().also {
        it.setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_available_members))
        it.setHideWhenEmpty(true)
    }
    private val unscheduledMembersSection = Section().also {
        it.setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_unscheduled_members))
        it.setHideWhenEmpty(true)
    }
    private val unavailableMembersSection = Section().also {
        it.setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_unavailable_members))
        it.setHideWhenEmpty(true)
    }

    /**
     * This list is built once, on first access, so shiftForm must already be set by then. A
     * training shift leaves out the open-shift section, and changing the form's training flag
     * afterwards does not change the list.
     */
    override val sections: List<Section> by lazy {
        listOfNotNull<Section>(
            headerSection,
            openShiftSection.takeIf { !shiftForm.training },
            availableMembersSection,
            unscheduledMembersSection,
            unavailableMembersSection,
            blankStateSection,
            loadMoreSection
        )
    }

    /**
     * The query is sent a copy of the form (the form holds no overtime lists to empty).
     * Conflicting members are allowed only under the ALL scheduled filter.
     */
    override val membersFetcher = PaginatedDataFetcher(
        params = {  pagination ->
            mapOf(
                "form" to shiftForm.copy(),
                "query" to searchQuery,
                "page" to pagination.page,
                "order" to order,
                "allowConflicts" to (scheduledStatus == MembersFilters.ScheduledStatus.ALL)
            )
        },
        onDataRequested = { params ->
            SchedulerRepository.membersAvailableForNewShift(
                shiftForm = params["form"] as ShiftForm,
                searchQuery = params["query"] as String?,
                allowConflicts = params["allowConflicts"] as Boolean,
                page = params["page"] as Int,
                order = order.value
            )
        },
    )

    fun updateData(data: MembersAvailableForNewShiftQuery.Data) {
        // If organization or membersAvailableForNewShift is null, the base updateData is never
        // called and this page is ignored.
        data.organization?.membersAvailableForNewShift?.let { membersAvailableForNewShift ->
            updateData(membersAvailableForNewShift.page, membersAvailableForNewShift.hasNextPage) {
                val parsedMembers =  membersAvailableForNewShift.items.map { it.memberAvailableForShiftFragment }
                // The open-shift item is added only on a load that is not appending, so later
                // pages do not repeat it.
                if (!isAppending) {
                    openShiftSection.add(ShiftOpenShiftItem(open, positionColorRes))
                }
                // When the organization is missing from Session or has availabilities off, the
                // available section stays empty. For example, members with statuses available,
                // none and unavailable fill the available, unscheduled and unavailable sections
                // 1/1/1 when the flag is on, and 0/2/1 when it is off.
                if (Session.getOrganization(organizationId)?.availabilitiesEnabled == true) {
                    addMembers(
                        section = availableMembersSection,
                        members = parsedMembers,
                        availabilityPredicate = { it.availabilityStatus == AvailabilityStatus.available }
                    )
                    addMembers(
                        section = unscheduledMembersSection,
                        members = parsedMembers,
                        availabilityPredicate = { it.availabilityStatus == AvailabilityStatus.none }
                    )
                } else {
                    addMembers(
                        section = unscheduledMembersSection,
                        members = parsedMembers,
                        availabilityPredicate = { it.availabilityStatus != AvailabilityStatus.unavailable }
                    )
                }
                // Unavailable members always get their own section, whatever the availabilities
                // setting.
                addMembers(
                    section = unavailableMembersSection,
                    members = parsedMembers,
                    availabilityPredicate = { it.availabilityStatus == AvailabilityStatus.unavailable }
                )
            }
        }
    }

    /**
     * The id and form are force-unwrapped, so a missing extra throws here. A missing colour
     * resource reads as 0.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        shiftForm = BundleCompat.getParcelable(arguments, Extras.FORM, ShiftForm::class.java)!!
        positionColorRes = arguments.getInt(Extras.RESOURCE)
        open = shiftForm.open
    }

    override fun clearSections() {
        super.clearSections()
        availableMembersSection.clear()
        unscheduledMembersSection.clear()
        unavailableMembersSection.clear()
    }

    /**
     * Filters one page by the predicate, converts the matches to SimpleMemberWithWeekTotals, and
     * appends them to the given section. The section is never cleared here, so items from
     * successive pages accumulate.
     */
    private fun addMembers(
        section: Section,
        members: List<MemberAvailableForShiftFragment>,
        availabilityPredicate: (MemberAvailableForShiftFragment) -> Boolean,
    ) {
        val membersWithWeekTotal = members.filter(availabilityPredicate)
            .map { member -> SimpleMemberWithWeekTotals.from(member) }

        // The member already on the form is preselected. The contains check keeps them from being
        // added twice when they reappear on another page or in a reload, and it relies on the
        // equality of SimpleMemberWithWeekTotals.
        membersWithWeekTotal.forEach { member ->
            if (shiftForm.memberId == member.id && !selectedMembers.contains(member)) {
                selectedMembers.add(member)
            }
        }

        // The selected state is read after the preselection step, so the form's own member is
        // shown as checked.
        section.addAll(membersWithWeekTotal.map { memberWithWeekTotal ->
            ShiftMemberItem(
                member = memberWithWeekTotal,
                isSelected = selectedMembers.contains(memberWithWeekTotal)
            )
        })
    }

    override fun showBlankStateIfNeeded() {
        // A blank-state item is added on each call that finds all three availability sections
        // empty, so repeated calls without clearing add repeated items.
        if (availableMembersSection.itemCount <= 0 && unavailableMembersSection.itemCount <= 0 && unscheduledMembersSection.itemCount <= 0) {
            blankStateSection.add(ShiftMemberBlankStateItem(R.string.scheduler_new_shift_member_picker_section_no_available))
        }
    }
}
