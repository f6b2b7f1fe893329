/*
 * Describes, as Apollo compiled selections, which fields a shift summary fragment reads from a
 * shift and the GraphQL type of each. The public __root list is the entry point. Each object-typed
 * field in __root points to one of the private nested lists above it, and several of those lists
 * hand off to another fragment's __root through a type-conditioned fragment entry. Kotlin
 * initializes object properties in declaration order, so the nested lists must stay above __root;
 * otherwise they would still be unset when __root is built.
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
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeBank
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Holds only immutable lists, built once when the object is first accessed; outside code can read
 * only __root.
 */
public object ShiftSummaryFragmentSelections {
  /**
   * Selection for each element of breaks. __typename is requested next to the
   * ShiftBreak-conditioned fragment so the concrete type of a returned object can be matched
   * against possibleTypes before the BreakFragmentSelections fields are applied.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftBreak",
      possibleTypes = listOf("ShiftBreak")
    ).selections(
      selections = BreakFragmentSelections.__root
    ).build()
  )

  /**
   * Backs the nullable leaveRequest field, so when the server returns null these selections are
   * not read. Otherwise it follows the same pattern of __typename plus a type-conditioned
   * fragment, here for SchedulerLeaveRequestFragmentSelections.
   */
  private val __leaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    ).selections(
      selections = SchedulerLeaveRequestFragmentSelections.__root
    ).build()
  )

  /**
   * Only id and sitesCount are read from the organization, with no __typename and no nested
   * fragment, so nothing else about the organization is available through this fragment.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sitesCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The member selection asks for id here as well as through
   * SimpleMemberProfileFragmentSelections, so id is present whatever that fragment selects; the
   * member field itself is nullable.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = SimpleMemberProfileFragmentSelections.__root
    ).build()
  )

  /**
   * The site contributes only its non-null name.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Backs the non-null position field; name is required while color may be null.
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
   * Same fields as __position but applied to the nullable subPosition field; it is kept as a
   * separate list, so changing one does not affect the other.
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

  /**
   * Applied to each element of resources, a non-null list whose elements are also non-null, using
   * the Resource-conditioned ResourceShiftFragmentSelections fields.
   */
  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf("Resource")
    ).selections(
      selections = ResourceShiftFragmentSelections.__root
    ).build()
  )

  /**
   * Backs the nullable leaveType field through the LeaveTypeFragmentSelections fields under a
   * LeaveType type condition.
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
   * Backs the nullable timeBank field through the TimeBankFragmentSelections fields under a
   * TimeBank type condition.
   */
  private val __timeBank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeBank",
      possibleTypes = listOf("TimeBank")
    ).selections(
      selections = TimeBankFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of tasks, a non-null list of non-null elements, using the scalar
   * fields defined in ShiftTaskFragmentSelections.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf("ShiftTask")
    ).selections(
      selections = ShiftTaskFragmentSelections.__root
    ).build()
  )

  /**
   * Field types encode nullability: notNull() marks a value that must be present, a bare type may
   * be null, and list() wraps the element type. For example, ShiftBreak.type.notNull().list()
   * means the breaks list itself may be null but none of its elements may be, whereas resources
   * and tasks also wrap the list in notNull(). Scalar fields have no nested selections, while each
   * object field carries the matching private list declared above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type.notNull()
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
      name = "allDay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "onCall",
      type = GraphQLBoolean.type.notNull()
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
      name = "confirmed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "singleClock",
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
      name = "breaks",
      type =
          ShiftBreak.type.notNull().list()
    ).selections(
      selections = __breaks
    ).build(),
    CompiledField.Builder(
      name = "timeOff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveRequest",
      type = LeaveRequest.type
    ).selections(
      selections = __leaveRequest
    ).build(),
    CompiledField.Builder(
      name = "reminder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourcesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "premiumEntriesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recurring",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(
      selections = __organization
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(
      selections = __member
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(
      selections = __site
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type.notNull()
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = Position.type
    ).selections(
      selections = __subPosition
    ).build(),
    CompiledField.Builder(
      name = "resources",
      type =
          Resource.type.notNull().list().notNull()
    ).selections(
      selections = __resources
    ).build(),
    CompiledField.Builder(
      name = "leaveType",
      type = LeaveType.type
    ).selections(
      selections = __leaveType
    ).build(),
    CompiledField.Builder(
      name = "timeBank",
      type = TimeBank.type
    ).selections(
      selections = __timeBank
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
      name = "viewedAt",
      type = DateTime.type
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
      name = "tasks",
      type =
          ShiftTask.type.notNull().list().notNull()
    ).selections(
      selections = __tasks
    ).build()
  )
}
