/*
 * Holds the fields of a shift as GraphQL input for the Apollo client, in one data class of
 * read-only properties. Each property is wrapped in Apollo's Optional and defaults to
 * Optional.Absent. A caller sets only the fields it needs, by named arguments wrapped in
 * Optional.Present. Nested values such as breaks, tasks, agency details and time-off constraints
 * use other input types from the same package. Calendar dates and instants use Joda-Time LocalDate
 * and DateTime, while startAtTime and endAtTime are plain strings.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Absent and Present(null) differ: Absent leaves the field out of the serialized input, while
 * Present(null) sends an explicit null. As a data class it has copy, so copy(publish =
 * Optional.Present(true)) changes one field and keeps all the others. The property `open` needs
 * backticks because open is a Kotlin modifier keyword.
 */
data class ShiftInput(
    val organizationId: Optional<String?> = Optional.Absent,
    val siteId: Optional<String?> = Optional.Absent,
    val positionId: Optional<String?> = Optional.Absent,
    val subPositionId: Optional<String?> = Optional.Absent,
    val memberId: Optional<String?> = Optional.Absent,
    val memberSitePositionId: Optional<String?> = Optional.Absent,
    val leaveTypeId: Optional<String?> = Optional.Absent,
    val timeOff: Optional<Boolean?> = Optional.Absent,
    val date: Optional<LocalDate?> = Optional.Absent,
    val startAtTime: Optional<String?> = Optional.Absent,
    val endAtTime: Optional<String?> = Optional.Absent,
    val startAtDate: Optional<LocalDate?> = Optional.Absent,
    val endAtDate: Optional<LocalDate?> = Optional.Absent,
    val startAt: Optional<DateTime?> = Optional.Absent,
    val endAt: Optional<DateTime?> = Optional.Absent,
    val computeInDays: Optional<Boolean?> = Optional.Absent,
    val dayRatio: Optional<Double?> = Optional.Absent,
    val reminder: Optional<String?> = Optional.Absent,
    val allDay: Optional<Boolean?> = Optional.Absent,
    val `open`: Optional<Boolean?> = Optional.Absent,
    val onCall: Optional<Boolean?> = Optional.Absent,
    val paid: Optional<Boolean?> = Optional.Absent,
    val recurring: Optional<Boolean?> = Optional.Absent,
    val singleClock: Optional<Boolean?> = Optional.Absent,
    val autoClock: Optional<Boolean?> = Optional.Absent,
    val hideEndAt: Optional<Boolean?> = Optional.Absent,
    val isAgencyShift: Optional<Boolean?> = Optional.Absent,
    val training: Optional<Boolean?> = Optional.Absent,
    val openQuantity: Optional<Int?> = Optional.Absent,
    val leaveValue: Optional<Int?> = Optional.Absent,
    val excludedMinutes: Optional<Int?> = Optional.Absent,
    val timeBankId: Optional<String?> = Optional.Absent,
    val timeOffPaymentConstraint: Optional<TimeOffConstraintInput?> = Optional.Absent,
    val timeOffConstraint: Optional<TimeOffConstraintInput?> = Optional.Absent,
    val leaveValueSetting: Optional<EntryLeaveValueSettingInput?> = Optional.Absent,
    val agencyShift: Optional<AgencyShiftInput?> = Optional.Absent,
    val breaks: Optional<List<ShiftBreakInput>?> = Optional.Absent,
    val resourceShifts: Optional<List<ResourceShiftInput>?> = Optional.Absent,
    val driveFileShifts: Optional<List<DriveFileShiftInput>?> = Optional.Absent,
    val manualPremiumEntries: Optional<List<PremiumEntryInput>?> = Optional.Absent,
    val tasks: Optional<List<ShiftTaskInput>?> = Optional.Absent,
    val audienceConfig: Optional<OpenShiftAudienceConfigInput?> = Optional.Absent,
    val publish: Optional<Boolean?> = Optional.Absent
)
