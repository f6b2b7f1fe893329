/*
 * Describes, as Apollo compiled selections, the fields a leave-request fragment reads from a
 * LeaveRequest object when responses or cached records are read and written. The public __root
 * list holds the top-level fields. Each nested object field points at one of the private lists
 * above it. Most of those lists pair a __typename field with a type-conditioned spread whose
 * selections come from another generated fragment's __root. The type wrappers mirror the schema's
 * nullability: `.notNull()` marks a value that must be present and `.list()` marks a list.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.LeaveRequestSummary
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberSite
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftList
import com.zalsato.android.graphql.type.TimeOffConstraint
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Kotlin runs these property initializers top to bottom when the object is first used, so every
 * private list must stay above the list that refers to it. Otherwise __root would read them before
 * they are set.
 */
object NewEditCommonMyLeaveRequestFragmentSelections {
  /**
   * Selection for the nullable leaveType field. __typename is read first, so the LeaveType
   * fragment spread applies only when the returned object's type is LeaveType, the single possible
   * type listed.
   */
  private val __leaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveType",
      possibleTypes = listOf("LeaveType")
    ).selections(
      selections = LeaveTypeFragmentSelections.__root
    ).build()
  )
  
  /**
   * Unlike leaveType, suggestedLeaveType is selected with three plain non-null fields and no
   * fragment spread or __typename. Only id, name and computeInDays are read for it.
   */
  private val __suggestedLeaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
  
  /**
   * timeOffConstraint uses the same __typename-plus-spread pattern and takes every field from
   * TimeOffConstraintFragmentSelections.__root.
   */
  private val __timeOffConstraint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeOffConstraint",
      possibleTypes = listOf("TimeOffConstraint")
    ).selections(
      selections = TimeOffConstraintFragmentSelections.__root
    ).build()
  )
  
  /**
   * Each element of the overlapping time-off list is a Shift, read through
   * DayConstraintOverlappingTimeOffFragmentSelections behind the same __typename check.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(
      selections = DayConstraintOverlappingTimeOffFragmentSelections.__root
    ).build()
  )
  
  /**
   * Only items is selected from the ShiftList result. It is a non-null list of non-null shifts, so
   * an empty list is valid but a null list or a null element is not.
   */
  private val __memberOverlappingTimeOffs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type =
          Shift.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )
  
  /**
   * Per-site entries for the member, read through MemberSiteFragmentSelections.
   */
  private val __memberSites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberSite",
      possibleTypes = listOf("MemberSite")
    ).selections(
      selections = MemberSiteFragmentSelections.__root
    ).build()
  )
  
  /**
   * Leave bank entries, read through MemberTimeBankFragmentSelections. The field that uses this
   * list allows the whole list to be null.
   */
  private val __memberLeaveBanks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberTimeBank",
      possibleTypes = listOf("MemberTimeBank")
    ).selections(
      selections = MemberTimeBankFragmentSelections.__root
    ).build()
  )
  
  /**
   * The member combines the SimpleMemberFragment spread with two extra list fields. memberSites
   * must be a list, possibly empty, while memberLeaveBanks may be null entirely. Neither list may
   * contain null elements.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = SimpleMemberFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "memberSites",
      type =
          MemberSite.type.notNull().list().notNull()
    ).selections(
      selections = __memberSites
    ).build(),
    CompiledField.Builder(
      name = "memberLeaveBanks",
      type = MemberTimeBank.type.notNull().list()
    ).selections(
      selections = __memberLeaveBanks
    ).build()
  )
  
  /**
   * Summary fields come entirely from LeaveRequestSummaryFragmentSelections.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequestSummary",
      possibleTypes = listOf("LeaveRequestSummary")
    ).selections(
      selections = LeaveRequestSummaryFragmentSelections.__root
    ).build()
  )
  
  /**
   * Top-level LeaveRequest selection. weekNumber, justification, memberSitePositionId, leaveValue
   * and dayRatio may be null, while the other scalars, such as defaultLeaveValue and the boolean
   * flags, must be present. memberOverlappingTimeOffs carries a fixed argument value of 100,
   * declared by LeaveRequest.__memberOverlappingTimeOffs_ipp. Because arguments are part of a
   * field's cache identity, a query passing a different value would address a different stored
   * field. member and summary are required objects, while leaveType, suggestedLeaveType and
   * timeOffConstraint may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RequestStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weekStartDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weekNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "justification",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberSitePositionId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allDay",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "multipleDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pending",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "defaultLeaveValue",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "leaveType",
      type = LeaveType.type
    ).selections(
      selections = __leaveType
    ).build(),
    CompiledField.Builder(
      name = "suggestedLeaveType",
      type = LeaveType.type
    ).selections(
      selections = __suggestedLeaveType
    ).build(),
    CompiledField.Builder(
      name = "timeOffConstraint",
      type = TimeOffConstraint.type
    ).selections(
      selections = __timeOffConstraint
    ).build(),
    CompiledField.Builder(
      name = "memberOverlappingTimeOffs",
      type = ShiftList.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          LeaveRequest.__memberOverlappingTimeOffs_ipp
        ).value(100).build()
      )
    ).selections(
      selections = __memberOverlappingTimeOffs
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type.notNull()
    ).selections(
      selections = __member
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = LeaveRequestSummary.type.notNull()
    ).selections(
      selections = __summary
    ).build()
  )
}
