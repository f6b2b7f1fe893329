/*
 * Describes, as Apollo compiled selections, the fields a shift summary fragment reads, which the
 * Apollo runtime walks when reading and writing its normalized cache. __root lists the shift's
 * scalar fields and attaches one private selection list to each object-valued field. Those lists
 * are declared before __root because Kotlin initialises object properties in declaration order,
 * and __root reads them. Most nested lists select __typename and spread another fragment's __root
 * restricted to a single concrete type, so shared fragments are defined once. Position,
 * subPosition and site instead select a few scalar fields inline.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeBank
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EmployeeShiftSummaryFragmentSelections {
  /**
   * Selects __typename next to the spread so the runtime can check that a leaveRequest value is a
   * LeaveRequest before applying SchedulerLeaveRequestFragmentSelections.__root. The leaveType,
   * timeBank, breaks, resources and member lists below repeat this pattern with their own
   * fragments.
   */
  private val __leaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    ).selections(SchedulerLeaveRequestFragmentSelections.__root).build()
  )

  private val __leaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveType",
      possibleTypes = listOf("LeaveType")
    ).selections(LeaveTypeFragmentSelections.__root).build()
  )

  private val __timeBank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeBank",
      possibleTypes = listOf("TimeBank")
    ).selections(TimeBankFragmentSelections.__root).build()
  )

  /**
   * Applied to each element of the breaks list, not to the list as a whole, so every ShiftBreak
   * item carries __typename and the BreakFragment fields.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftBreak",
      possibleTypes = listOf("ShiftBreak")
    ).selections(BreakFragmentSelections.__root).build()
  )

  /**
   * Selected inline without __typename or a fragment spread. name is non-null and color may be
   * null, so a position with no colour still reads.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Holds the same two fields as __position but stays a separate list, one per parent field.
   * Unlike position, the subPosition field itself is nullable in __root, so a shift without one
   * yields null.
   */
  private val __subPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )

  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf("Resource")
    ).selections(ResourceShiftFragmentSelections.__root).build()
  )

  /**
   * Applied only when the nullable member field holds a value; a null member skips
   * SimpleMemberProfileFragment entirely.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberProfileFragmentSelections.__root).build()
  )

  /**
   * Only the site's name is read here, as a non-null string.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Root selection set, in the order the fields are listed. notNull() marks values that are
   * required, such as id, startAt and endAt, while openQuantity, leaveValue, viewedAt, paidBreak,
   * unpaidBreak and dayRatio may be null. For list fields the wrapping order matters:
   * ShiftBreak.type.notNull().list() lets the breaks list itself be null but no element be null.
   * So null and [] are accepted while [null] is not, and resources follows the same rule. Object
   * fields take their nested lists from the private properties above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "open",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isTimeOff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidTimeOff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isAllDay",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "onCall",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPublished",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isReadonly",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "viewedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "hasReminder",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sameDate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHideEndAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "unpaidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "training",
      type = GraphQLBoolean.type.notNull()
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
      name = "completedTasksCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tasksCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveRequest",
      type = LeaveRequest.type
    ).selections(__leaveRequest).build(),
    CompiledField.Builder(
      name = "singleClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRecurring",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "premiumEntriesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveType",
      type = LeaveType.type
    ).selections(__leaveType).build(),
    CompiledField.Builder(
      name = "timeBank",
      type = TimeBank.type
    ).selections(__timeBank).build(),
    CompiledField.Builder(
      name = "breaks",
      type = ShiftBreak.type.notNull().list()
    ).selections(__breaks).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type.notNull()
    ).selections(__position).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = Position.type
    ).selections(__subPosition).build(),
    CompiledField.Builder(
      name = "resources",
      type = Resource.type.notNull().list()
    ).selections(__resources).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(__site).build()
  )
}
