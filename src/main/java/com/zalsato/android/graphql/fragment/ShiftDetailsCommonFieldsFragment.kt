/*
 * Holds a shift's common fields as immutable Kotlin values and implements Apollo's Fragment.Data
 * so they can travel inside GraphQL results. Related records that pair a __typename with another
 * fragment object take their fields from that other fragment, while Position, SubPosition and
 * DriveFile carry their fields directly. Calendar days use Joda LocalDate and instants use
 * DateTime.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.ShiftStatus
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so two instances
 * are equal only when all fields, including the nested lists, match.
 */
data class ShiftDetailsCommonFieldsFragment(
  val id: String,
  val organizationId: String,
  val date: LocalDate,
  val startAt: DateTime,
  val startAtTime: String,
  val endDate: LocalDate,
  val endAt: DateTime,
  val endAtTime: String,
  val duration: Int?,
  val status: ShiftStatus,
  val publishing: Boolean,
  val color: String?,
  val open: Boolean,
  val sameDate: Boolean,
  val allDay: Boolean?,
  val onCall: Boolean,
  val hideEndAt: Boolean,
  val autoClock: Boolean,
  val resourcesCount: Int,
  val shouldHideEndAt: Boolean,
  val singleClock: Boolean,
  val timeOff: Boolean,
  val unpaidBreak: Int?,
  val paidBreak: Int?,
  val commentsCount: Int,
  val recurring: Boolean,
  val reminder: String?,
  val paid: Boolean,
  val leaveValue: Int?,
  val leaveTypeName: String?,
  val training: Boolean,
  val computeInDays: Boolean,
  val dayRatio: Double?,
  val confirmed: Boolean,
  val confirmedAt: DateTime?,
  val viewedAt: DateTime?,
  val deletedAt: DateTime?,
  val breaks: List<Break>?,
  val site: Site,
  val member: Member?,
  val position: Position,
  val subPosition: SubPosition?,
  val resources: List<Resource>,
  val leaveType: LeaveType?,
  val timeBank: TimeBank?,
  val premiumEntries: List<PremiumEntry>,
  val completedTasksCount: Int,
  val tasksCount: Int,
  val tasks: List<Task>,
  val driveFiles: List<DriveFile>
) : Fragment.Data {
  /**
   * The breaks list is nullable while resources, tasks and driveFiles are not, so callers must
   * handle a null breaks list as distinct from an empty one.
   */
  data class Break(
    val __typename: String,
    val breakFragment: BreakFragment
  )

  data class Site(
    val __typename: String,
    val address: String?,
    val siteFragment: SiteFragment
  )

  data class Member(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment
  )

  data class Position(
    val id: String,
    val name: String,
    val color: String?
  )

  data class SubPosition(
    val id: String,
    val name: String,
    val color: String?
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )

  data class LeaveType(
    val __typename: String,
    val leaveTypeFragment: LeaveTypeFragment
  )

  data class TimeBank(
    val __typename: String,
    val timeBankFragment: TimeBankFragment
  )

  data class Premium(
    val __typename: String,
    val premiumShiftFragment: PremiumShiftFragment
  )

  /**
   * The entry adds no __typename of its own, so fields are reached through premiumEntries, then
   * premium, then premiumShiftFragment.
   */
  data class PremiumEntry(
    val premium: Premium
  )

  data class Task(
    val __typename: String,
    val shiftTaskFragment: ShiftTaskFragment
  )

  /**
   * A file's content type needs two null checks, since both DriveFile.document and fileContentType
   * may be null.
   */
  data class Document(
    val fileContentType: String?
  )

  data class DriveFile(
    val id: String,
    val name: String,
    val document: Document?
  )
}
