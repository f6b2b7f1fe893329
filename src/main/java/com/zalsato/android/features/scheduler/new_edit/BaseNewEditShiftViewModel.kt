/*
 * Holds the shared state for creating or editing a shift, including the date, organization, site,
 * position choices and a ShiftForm that must be set before use. The automaticBreaks fetcher builds
 * a request from organizationId and a reduced copy of shiftForm, then queries SchedulerRepository.
 * updateBreaksData merges the result into shiftForm.breaks. Both organizationId and shiftForm must
 * be assigned before the fetcher's first lambda runs, or lateinit access throws.
 */
package com.zalsato.android.features.scheduler.new_edit

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.Scheduler.NewEdit.AutomaticBreaksForShiftQuery
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.type.ShiftInput
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import org.joda.time.LocalDate
import java.util.UUID

open class BaseNewEditShiftViewModel : ViewModel() {
    lateinit var date: LocalDate
    lateinit var organization: OrganizationScheduleFragment
    lateinit var organizationId: String
    lateinit var sitesSet: SingleChoiceSet<String>
    lateinit var siteId: String
    lateinit var shiftForm: ShiftForm
    lateinit var positionsSet: SingleChoiceSet<NewEditShiftPositionFragment>
    lateinit var selectedSaveOption: ShiftSaveOptions
    var shiftId: String? = null
    private var subPositionsSet: SingleChoiceSet<NewEditShiftPositionFragment.SubPosition>? = null
    private var selectedMember: SimpleMemberWithWeekTotals? = null
    /**
     * The first lambda builds the parameter map; the second reads it back with casts that rely on
     * the keys and types set in the first.
     */
    private val automaticBreaks = DataFetcher<Map<String, Any>, AutomaticBreaksForShiftQuery.Data>(
        {
            mapOf(
                "organizationId" to organizationId,
                "shift" to shiftForm.copy(
                    id = null,
                    breaks = arrayListOf(),
                    shifts = arrayListOf()
                ).toInput()
            )
        },
        {
            SchedulerRepository.automaticBreaks(
                organizationId = it["organizationId"] as String,
                shift = it["shift"] as ShiftInput
            )
        }
    )

    fun getAutomaticBreaks() = automaticBreaks
    fun getSubPositionsSet() = subPositionsSet
    fun setSubPositionsSet(subPositionsSet: SingleChoiceSet<NewEditShiftPositionFragment.SubPosition>?) {
        this.subPositionsSet = subPositionsSet
    }
    fun getSelectedMember() = selectedMember
    fun setSelectedMember(selectedMember: SimpleMemberWithWeekTotals?) {
        this.selectedMember = selectedMember
    }

    /**
     * Reading an unassigned lateinit throws, so callers check here before touching shiftForm.
     */
    fun shiftFormInitialized() = ::shiftForm.isInitialized

    fun updateBreaksData(data: AutomaticBreaksForShiftQuery.Data) {
        // Returns with shiftForm unchanged when the organization or its break list is null.
        val automaticBreaks = data.organization?.automaticBreaksForShift ?: return

        val allAutomaticBreaks = ArrayList<ShiftBreak>().apply {
            automaticBreaks.forEach { automaticBreak ->
                add(
                    ShiftBreak(
                        id = "temp-${UUID.randomUUID()}",
                        length = automaticBreak.length,
                        paid = automaticBreak.paid,
                        offset = automaticBreak.offset,
                        breakRuleId = automaticBreak.breakRuleId,
                        disabled = true
                    )
                )
            }
        }

        // Only add automatic breaks whose rule is not already active on the shift
        val shiftBreaks = allAutomaticBreaks.filter { billingBreak ->
            shiftForm.breaks.none {
                // Breaks already marked destroy do not count, so a deleted rule break gets a fresh
                // copy.
                billingBreak.breakRuleId == it.breakRuleId && !it.destroy
            }
        }

        shiftForm.breaks.forEach{ shiftBreak ->
            val automaticBreak = allAutomaticBreaks.firstOrNull {
                it.breakRuleId == shiftBreak.breakRuleId
            }
            // Breaks with no rule id are left alone. For example, existing rules A and B with a
            // response of A and C mark B as destroyed, keep A and add C.
            if (shiftBreak.breakRuleId != null && !shiftBreak.destroy && automaticBreak == null) {
                shiftBreak.destroy = true
            }
        }

        // Appending after the loop means the destroy pass saw only the existing breaks.
        shiftForm.breaks.addAll(shiftBreaks)
    }
}
