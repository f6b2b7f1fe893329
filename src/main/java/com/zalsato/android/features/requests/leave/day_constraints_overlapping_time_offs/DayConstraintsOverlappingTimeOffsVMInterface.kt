/*
 * Works out which chosen dates fall inside a member's overlapping time offs and whether the
 * current time-off constraints already exclude every one of them, then publishes that flag through
 * a shared flow. buildOverlappingTimeOffDates fills overlappingTimeOffDates, and
 * updateOverlappingTimeOffsHandled compares that list with the constraints' excluded dates. It
 * stores the result and emits it inside a coroutine. Switching between single-day and multiple-day
 * mode empties the date list and recomputes the flag.
 */
package com.zalsato.android.features.requests.leave.day_constraints_overlapping_time_offs

import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import com.zalsato.android.models.TimeOffConstraint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

interface DayConstraintsOverlappingTimeOffsVMInterface {

    val currentTimeOffConstraints: TimeOffConstraint?
    var memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment>

    var isMultipleDays: Boolean

    var overlappingTimeOffDates: List<LocalDate>

    var overlappingTimeOffsHandled: Boolean

    var areOverlappingTimeOffsHandled: MutableSharedFlow<Boolean>
    val hasDayConstraintsOverlappingTimeOffs: Boolean

    // Keeps only the dates that fall inside at least one overlapping time off (bounds included)
    fun buildOverlappingTimeOffDates(
        overlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment>,
        dates: List<LocalDate>
    ) {
        // With dates Jan 1 to Jan 4 and one time off from Jan 2 to Jan 3, the result is Jan 2 and
        // Jan 3; an empty time-off list gives an empty result.
        overlappingTimeOffDates = (
            dates.filter { date ->
                overlappingTimeOffs.any { overlappingTimeOff ->
                    (date >= overlappingTimeOff.startDate && date <= overlappingTimeOff.endDate)
                }
            }
        )
    }

    fun clearOverlappingTimeOffsIfNeeded(coroutineScope: CoroutineScope, multipleDays: Boolean) {
        // Passing the mode that is already set does nothing, so the dates and the flag stay as
        // they are.
        if (this.isMultipleDays != multipleDays) {
            this.isMultipleDays = multipleDays
            overlappingTimeOffDates = emptyList()
            updateOverlappingTimeOffsHandled(coroutineScope)
        }
    }

    fun updateOverlappingTimeOffsHandled(coroutineScope: CoroutineScope) {
        // With no current constraints nothing is stored or emitted, so the earlier flag stays in
        // place.
        currentTimeOffConstraints?.let {
            val displayableOverlappingTimeOffDates = overlappingTimeOffDates
            val overlappingTimeOffsHandled =
                it.excludedDates.containsAll(displayableOverlappingTimeOffDates)
            // The assignment and the emit run in the launched coroutine, so callers see the new
            // value only after it runs; emit is a suspending call.
            coroutineScope.launch {
                this@DayConstraintsOverlappingTimeOffsVMInterface.overlappingTimeOffsHandled = overlappingTimeOffsHandled
                areOverlappingTimeOffsHandled.emit(this@DayConstraintsOverlappingTimeOffsVMInterface.overlappingTimeOffsHandled)
            }
        }
    }
}
