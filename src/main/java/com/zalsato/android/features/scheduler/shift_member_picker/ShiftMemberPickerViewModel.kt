/*
 * Drives a member picker for moving or copying a shift. It builds sectioned list groups, requests
 * pages of members available for the shift, and sorts each page's members into sections by
 * availability status. setDataFromArguments or readFrom must run before the sections list or the
 * fetcher is used, because both read the lateinit fields. shiftMoveTargetForm is the shared state:
 * the date, site and position filters write into it, the fetcher sends it with every request, and
 * updateSelectedFormMembers copies the current selection and open flag back into it.
 */
package com.zalsato.android.features.scheduler.shift_member_picker

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftMemberBlankStateItem
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftMemberDropdownFilterItem
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftMemberItem
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftOpenShiftItem
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.adapters.SectionHeaderItem
import com.zalsato.android.graphql.MembersAvailableForShiftQuery
import com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment
import com.zalsato.android.graphql.type.AvailabilityStatus
import com.zalsato.android.graphql.type.ShiftActionTypes
import com.zalsato.android.models.Position
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftMoveTargetForm
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.models.Site
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import org.joda.time.LocalDate

class ShiftMemberPickerViewModel: BaseShiftMemberPickerViewModel<MembersAvailableForShiftQuery.Item, MembersAvailableForShiftQuery.Data>() {

    lateinit var organizationId: String
    lateinit var shiftId: String
    /**
     * Set only from the arguments bundle and sent unchanged as the action type on every members
     * request.
     */
    private lateinit var shiftActionType: ShiftActionTypes
    lateinit var shiftMoveTargetForm: ShiftMoveTargetForm
    var onPositionPickerClickedAction: (() -> Unit)? = null
    var onSitePickerClickedAction: (() -> Unit)? = null
    /**
     * The site picker is shown only when this is above 1, so 0 or 1 subordinate sites hide it.
     */
    private var subordinateSitesCount = 0
    /**
     * Stays null until arguments, a restored bundle or a date selection format the form's date; it
     * is the date filter item's shown value.
     */
    private var formattedDate: String? = null
    var onDatePickerClickedAction: (() -> Unit)? = null

    /**
     * Lazy so that shiftMoveTargetForm.training is read on first access, after the arguments are
     * set, and after all the sections below exist. The list is built once, so a later change to
     * training does not add or drop the open shift section. List order is display order.
     */
    override val sections: List<Section> by lazy {
        listOfNotNull<Section>(
            moveTargetFiltersSection,
            headerSection,
            if (!shiftMoveTargetForm.training) openShiftSection else null,
            currentMemberSection,
            availableMembersSection,
            unscheduledMembersSection,
            unavailableMembersSection,
            blankStateSection,
            loadMoreSection
        )
    }

    /**
     * The header is always set, but hiding when empty keeps it invisible until
     * updateMoveTargetFiltersSection adds the filter items.
     */
    private val moveTargetFiltersSection = Section().apply {
        val staticHeader = HeaderItem(
            StringVersatile.fromResource(R.string.scheduler_transfer_copy_shift_information),
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ).apply {
                // 24dp margins on both sides and 20dp below the header.
                leftMargin = ViewUtils.dpToPx(24)
                rightMargin = ViewUtils.dpToPx(24)
                bottomMargin = ViewUtils.dpToPx(20)
            },
        )

        setHeader(staticHeader)
        setHideWhenEmpty(true)
    }

    private val currentMemberSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_original_member))
        setHideWhenEmpty(true)
    }

    private val availableMembersSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_available_members))
        setHideWhenEmpty(true)
    }

    private val unscheduledMembersSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_unscheduled_members))
        setHideWhenEmpty(true)
    }

    private val unavailableMembersSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.scheduler_new_shift_member_picker_section_unavailable_members))
        setHideWhenEmpty(true)
    }

    /**
     * Each fetch builds the parameter map from the current fields, and the request lambda casts
     * each entry back. Conflicts are allowed only when the scheduled status filter is ALL.
     */
    override val membersFetcher = PaginatedDataFetcher<Map<String, Any?>, MembersAvailableForShiftQuery.Data>(
        params = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "shiftId" to shiftId,
                "shiftActionType" to shiftActionType,
                "form" to shiftMoveTargetForm,
                "query" to searchQuery,
                "page" to pagination.page,
                "order" to order,
                "allowConflicts" to (scheduledStatus == MembersFilters.ScheduledStatus.ALL),
            )
        },
        onDataRequested = { params ->
            SchedulerRepository.membersAvailableForShift(
                params["organizationId"] as String,
                params["shiftId"] as String,
                params["shiftActionType"] as ShiftActionTypes,
                params["form"] as ShiftMoveTargetForm,
                searchQuery = params["query"] as String?,
                params["allowConflicts"] as Boolean,
                params["page"] as Int,
                order.value,
            )
        }
    )

    /**
     * A getter, so each call builds a new item from the current formatted date and click action.
     */
    private val datePickerItem
        get() = ShiftMemberDropdownFilterItem(
            StringVersatile.fromResource(R.string.general_date),
            formattedDate,
            StringVersatile.fromResource(R.string.general_select_date),
            R.drawable.ic_calendar,
            action = onDatePickerClickedAction
        )

    /**
     * Rebuilt on each read, so it shows the form's current position name and the latest position
     * color.
     */
    private val positionPickerItem
        get() = ShiftMemberDropdownFilterItem(
            StringVersatile.fromResource(R.string.general_position),
            shiftMoveTargetForm.position.name,
            StringVersatile.fromResource(R.string.general_pick_position),
            startIconColorRes = positionColorRes,
            action = onPositionPickerClickedAction
        )

    private val sitePickerItem
        get() = ShiftMemberDropdownFilterItem(
            StringVersatile.fromResource(R.string.general_site),
            shiftMoveTargetForm.site.name,
            action = onSitePickerClickedAction
        )

    /**
     * Handles one fetched page. Members missing from organization data skip all list work, but the
     * subordinate sites count still updates.
     */
    fun updateData(data: MembersAvailableForShiftQuery.Data) {
        data.organization?.membersAvailableForShift?.members?.let { paginatedMembers ->
            updateData(paginatedMembers.page, paginatedMembers.hasNextPage) {
                val membersAvailableForShift = paginatedMembers.items.map { it.memberAvailableForShiftFragment }
                // Keeps a selected member when it appears in this page. Otherwise it is dropped on
                // a fresh load and kept when appending. For example, with A and B selected and a
                // fresh page holding only A, B is removed; an appended page holding only C keeps
                // both.
                selectedMembers.removeIf { member ->
                    if (membersAvailableForShift.any { interactedMember -> interactedMember.id == member.id }) {
                        return@removeIf false
                    }

                    !isAppending
                }

                // The open shift row is added only with the first page, and only when the shift is
                // not time off; a null timeOff counts as not time off.
                if (!isAppending && data.organization.shift?.timeOff != true) {
                    openShiftSection.add(ShiftOpenShiftItem(open, positionColorRes))
                }

                // The original member goes in only on a fresh load, so later pages never add it
                // twice.
                data.organization.membersAvailableForShift.originalMember?.memberAvailableForShiftFragment?.takeIf { !isAppending }?.let { originalMember ->
                    addMembers(currentMemberSection, listOf(originalMember))
                }

                // With availabilities enabled, available and none go to separate sections. Without
                // them, every member not unavailable is listed as unscheduled.
                if (Session.getOrganization(organizationId)?.availabilitiesEnabled == true) {
                    addMembers(availableMembersSection, membersAvailableForShift) {
                        it.availabilityStatus == AvailabilityStatus.available
                    }
                    addMembers(unscheduledMembersSection, membersAvailableForShift) {
                        it.availabilityStatus == AvailabilityStatus.none
                    }
                } else {
                    addMembers(unscheduledMembersSection, membersAvailableForShift) {
                        it.availabilityStatus != AvailabilityStatus.unavailable
                    }
                }

                // Unavailable members get their own section whether or not availabilities are
                // enabled.
                addMembers(unavailableMembersSection, membersAvailableForShift) {
                    it.availabilityStatus == AvailabilityStatus.unavailable
                }
            }
        }

        updateSubordinateSitesCountIfNeeded(data)
    }

    /**
     * The subordinate sites count is only computed while the filters section is still empty.
     */
    private fun updateSubordinateSitesCountIfNeeded(data: MembersAvailableForShiftQuery.Data) {
        if (moveTargetFiltersSection.itemCount <= 0) {
            // A null member or site list counts as 0. If the filters update returns early because
            // data is not yet fetched, the section stays empty and the count is computed again on
            // the next page.
            subordinateSitesCount = data.me.member?.subordinateSites?.size ?: 0
            updateMoveTargetFiltersSection()
        }
    }

    fun setDataFromArguments(arguments: Bundle, context: Context) {
        // Each required argument uses !!, so a missing one throws here.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        shiftId = arguments.getString(Extras.SHIFT_ID)!!
        shiftActionType = BundleCompat.getSerializable(arguments, Extras.TYPE, ShiftActionTypes::class.java)!!
        shiftMoveTargetForm = BundleCompat.getParcelable(arguments, Extras.FORM, ShiftMoveTargetForm::class.java)!!
        pickMode = BundleCompat.getSerializable(arguments, Extras.MODE, PickMode::class.java)!!
        // getInt falls back to 0 when the resource is absent.
        positionColorRes = arguments.getInt(Extras.RESOURCE)
        // Copied from the form; updateSelectedFormMembers writes it back.
        open = shiftMoveTargetForm.open

        // The date is turned into the start of that day before formatting as a medium date.
        val firstInstant = shiftMoveTargetForm.date.toDateTimeAtStartOfDay()
        formattedDate = DateUtils.getMediumDate(context, firstInstant)
    }

    /**
     * Clears the member sections as well; the filters section is left alone, so the subordinate
     * sites count is not recomputed on a reload.
     */
    override fun clearSections() {
        super.clearSections()
        currentMemberSection.clear()
        availableMembersSection.clear()
        unscheduledMembersSection.clear()
        unavailableMembersSection.clear()
    }

    fun updateMoveTargetFiltersSection() {
        // No filter items appear before the first data arrives.
        if (!dataFetched) return

        val groups = mutableListOf<Group>()
        groups.add(datePickerItem)
        if (subordinateSitesCount > 1) {
            groups.add(sitePickerItem)
        }
        groups.add(positionPickerItem)
        // Replaces the section's contents with the date, optional site and position items in that
        // order.
        moveTargetFiltersSection.update(groups)
    }

    fun onDateSelected(date: LocalDate, context: Context) {
        // Writes the form, rebuilds the filter row to show the new date, and then calls
        // fetch(true) so the next request carries the changed form.
        shiftMoveTargetForm.date = date
        val firstInstant = date.toDateTimeAtStartOfDay()
        formattedDate = DateUtils.getMediumDate(context, firstInstant)
        updateMoveTargetFiltersSection()
        membersFetcher.fetch(true)
    }

    fun onSiteSelected(site: Site) {
        shiftMoveTargetForm.site = site
        updateMoveTargetFiltersSection()
        membersFetcher.fetch(true)
    }

    fun onPositionSelected(position: Position) {
        // Only the id and name are kept in the form; the color is turned into a color resource for
        // the picker item's icon.
        shiftMoveTargetForm.position = Position(id = position.id, name = position.name)
        positionColorRes = ColorUtils.getPositionColorRes(position.color)
        updateMoveTargetFiltersSection()
        membersFetcher.fetch(true)
    }

    fun updateSelectedFormMembers() {
        // Replaces the form's ids with the current selection in selection order, ready for the
        // caller to read the form.
        shiftMoveTargetForm.memberIds = selectedMembers.map { it.id }.toMutableList()
        shiftMoveTargetForm.open = open
    }

    /**
     * Pre-selects members whose ids are already in the form and not yet in the selection, then
     * adds one item per member with its checked state. The default predicate keeps every member.
     */
    private fun addMembers(section: Section, members: List<MemberAvailableForShiftFragment>, availabilityPredicate: (MemberAvailableForShiftFragment) -> Boolean = { true }) {
        val available = members.filter(availabilityPredicate)
        val itemsMembers = available.map { SimpleMemberWithWeekTotals.from(it) }
        itemsMembers.forEach { member ->
            if (shiftMoveTargetForm.memberIds.contains(member.id) && !selectedMembers.contains(member)) {
                selectedMembers.add(member)
            }
        }
        section.addAll(itemsMembers.map { ShiftMemberItem(it, selectedMembers.contains(it)) })
    }

    override fun showBlankStateIfNeeded() {
        // The open shift section is not counted, so the blank state can appear beside the open
        // shift row.
        if (currentMemberSection.itemCount <= 0 && availableMembersSection.itemCount <= 0
            && unavailableMembersSection.itemCount <= 0 && unscheduledMembersSection.itemCount <= 0) {
            blankStateSection.add(ShiftMemberBlankStateItem(R.string.scheduler_new_shift_member_picker_section_no_available))
        }
    }

    override fun writeTo(bundle: Bundle) {
        super.writeTo(bundle)
        // Saves the form with its filters and chosen member ids, so readFrom can restore them.
        bundle.putParcelable(Extras.FORM, shiftMoveTargetForm)
    }

    override fun readFrom(bundle: Bundle, context: Context) {
        super.readFrom(bundle, context)
        // With no saved form, it returns early and keeps the current form and formatted date.
        shiftMoveTargetForm = BundleCompat.getParcelable(bundle, Extras.FORM, ShiftMoveTargetForm::class.java) ?: return

        val firstInstant = shiftMoveTargetForm.date.toDateTimeAtStartOfDay()
        formattedDate = DateUtils.getMediumDate(context, firstInstant)
    }
}
