/*
 * Holds the input object for a time-entry GraphQL operation. Each field is wrapped in Apollo's
 * Optional, so a caller builds it with named arguments and sets only the values it wants sent.
 * Times come as Joda DateTime and LocalDate values or as strings, and leave and premium details
 * nest their own input types.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized variables,
 * while Optional.Present(null) sends an explicit null. So TimeEntryInput(notes =
 * Optional.Present("x")) writes only notes. As a data class, copy() changes one field and keeps
 * every other field's Absent or Present state.
 */
data class TimeEntryInput(
  val organizationId: Optional<kotlin.String?> = Optional.Absent,
  val memberId: Optional<kotlin.String?> = Optional.Absent,
  val memberSitePositionId: Optional<kotlin.String?> = Optional.Absent,
  val siteId: Optional<kotlin.String?> = Optional.Absent,
  val startAt: Optional<DateTime?> = Optional.Absent,
  val endAt: Optional<DateTime?> = Optional.Absent,
  val startAtTime: Optional<String?> = Optional.Absent,
  val endAtTime: Optional<String?> = Optional.Absent,
  val computeInDays: Optional<Boolean?> = Optional.Absent,
  val dayRatio: Optional<kotlin.Double?> = Optional.Absent,
  val date: Optional<LocalDate?> = Optional.Absent,
  val overwrittenLengthMinutes: Optional<kotlin.Int?> = Optional.Absent,
  val unpaidBreak: Optional<kotlin.Int?> = Optional.Absent,
  val paidBreak: Optional<kotlin.Int?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val startAtClockNotes: Optional<String?> = Optional.Absent,
  val endAtClockNotes: Optional<String?> = Optional.Absent,
  val startAtClockJobSiteId: Optional<String?> = Optional.Absent,
  val endAtClockJobSiteId: Optional<String?> = Optional.Absent,
  val rateRegular: Optional<kotlin.Double?> = Optional.Absent,
  val rateOvertime: Optional<kotlin.Double?> = Optional.Absent,
  val rateOvertime2: Optional<kotlin.Double?> = Optional.Absent,
  val breakStartedAt: Optional<DateTime?> = Optional.Absent,
  val approvedSuggestedEndAt: Optional<Boolean?> = Optional.Absent,
  val timeOff: Optional<Boolean?> = Optional.Absent,
  val timeOffLength: Optional<kotlin.Int?> = Optional.Absent,
  val timeOffLeaveTypeId: Optional<String?> = Optional.Absent,
  val timeOffPaid: Optional<Boolean?> = Optional.Absent,
  val timeOffResourceId: Optional<String?> = Optional.Absent,
  val training: Optional<Boolean?> = Optional.Absent,
  val overrideOvertime: Optional<Boolean?> = Optional.Absent,
  val overtime1Minutes: Optional<kotlin.Int?> = Optional.Absent,
  val overtime2Minutes: Optional<kotlin.Int?> = Optional.Absent,
  val timeOffTimeBankId: Optional<String?> = Optional.Absent,
  val leaveValueSetting: Optional<EntryLeaveValueSettingInput?> = Optional.Absent,
  val manualPremiumEntries: Optional<List<PremiumEntryInput>?> = Optional.Absent,
)
