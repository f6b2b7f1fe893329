/*
 * Holds the full set of optional scheduler filters passed as a GraphQL input object, one
 * constructor property per filter. Every property is an Apollo Optional that defaults to Absent,
 * so a caller sets only the filters it needs and leaves the rest unset.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.Optional
import org.joda.time.LocalDate

/**
 * Each property has three states: Absent means the field is left out, Optional.Present(null) means
 * an explicit null, and Optional.Present(value) means a real value. For example,
 * SchedulerFiltersInput(page = Optional.Present(2)) sets only page. Being a data class, it
 * compares by value, and copy(query = Optional.Present("x")) changes one filter while keeping the
 * others.
 */
data class SchedulerFiltersInput(
    val view: Optional<SchedulerView?> = Optional.Absent,
    val siteId: Optional<String?> = Optional.Absent,
    val date: Optional<LocalDate?> = Optional.Absent,
    val query: Optional<String?> = Optional.Absent,
    val excludePositions: Optional<Boolean?> = Optional.Absent,
    val excludeResources: Optional<Boolean?> = Optional.Absent,
    val positionIds: Optional<List<String>?> = Optional.Absent,
    val subPositionIds: Optional<List<String>?> = Optional.Absent,
    val resourceIds: Optional<List<String>?> = Optional.Absent,
    val memberIds: Optional<List<String>?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
    val openShiftsPage: Optional<Int?> = Optional.Absent,
    val order: Optional<String?> = Optional.Absent,
    val orderHrFieldId: Optional<String?> = Optional.Absent,
    val openShifts: Optional<Boolean?> = Optional.Absent,
    val onlyOpenShifts: Optional<Boolean?> = Optional.Absent,
    val withShifts: Optional<Boolean?> = Optional.Absent,
    val withoutShifts: Optional<Boolean?> = Optional.Absent,
    val hideGhosts: Optional<Boolean?> = Optional.Absent,
    val hideConfirmedShifts: Optional<Boolean?> = Optional.Absent,
    val showConflicts: Optional<Boolean?> = Optional.Absent,
    val onlyAlerts: Optional<Boolean?> = Optional.Absent,
    val alertTypes: Optional<List<SchedulerAlertType>?> = Optional.Absent,
    val withAlertsPage: Optional<Boolean?> = Optional.Absent,
    val excludeAlerts: Optional<Boolean?> = Optional.Absent,
    val onlyTimeOffs: Optional<Boolean?> = Optional.Absent,
    val hideTimeOffs: Optional<Boolean?> = Optional.Absent,
    val showTrainings: Optional<Boolean?> = Optional.Absent,
    val onlyMainSite: Optional<Boolean?> = Optional.Absent,
    val onlyMainPosition: Optional<Boolean?> = Optional.Absent,
    val hr: Optional<Any?> = Optional.Absent,
    val groupByPosition: Optional<Boolean?> = Optional.Absent,
    val viewProjections: Optional<Boolean?> = Optional.Absent,
    val highlightUncompletedTasks: Optional<Boolean?> = Optional.Absent,
    val weeksToShow: Optional<Int?> = Optional.Absent,
    val positions: Optional<SchedulerFiltersPositionsInput?> = Optional.Absent,
    val resources: Optional<SchedulerFiltersResourcesInput?> = Optional.Absent,
    val withAwaitingShiftsCount: Optional<Boolean?> = Optional.Absent,
)
