/*
 * Describes, as Apollo compiled selections, which fields this fragment fetches and with which
 * GraphQL types, so the Apollo runtime can walk response data by field name. The public __root
 * lists the scalar fields and, for each object field, attaches one of the private lists declared
 * above it. Several of those child lists only add __typename plus a type-conditioned fragment
 * whose fields come from another selections object's __root. The private lists must be initialized
 * before __root reads them, which Kotlin guarantees here only because they appear earlier in the
 * object body.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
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
 * Holds only immutable lists, built once when the object is first accessed and never changed
 * afterward.
 */
public object TransferCopyShiftFragmentSelections {
  /**
   * Selection applied to each element of breaks. __typename is fetched next to the fragment so the
   * runtime can match the element's concrete type against the ShiftBreak condition before applying
   * the BreakFragmentSelections fields. Reading that nested __root here forces the other object to
   * initialize first.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftBreak",
      possibleTypes = listOf(
        "ShiftBreak"
      )
    ).selections(
      selections = BreakFragmentSelections.__root
    ).build()
  )

  /**
   * Plain scalar selection with no fragment and no __typename, so changing what site returns means
   * editing these two fields here rather than another selections object.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Used for member, which is nullable in __root. When the response holds null, no nested fields
   * are read; otherwise the fields come from SimpleMemberProfileFragmentSelections.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Same three fields as __subPosition, but kept as a separate list, so editing one leaves the
   * other unchanged. Only color may be null.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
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
   * Backs subPosition, which __root types as a nullable Position, unlike position, which is
   * non-null.
   */
  private val __subPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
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
   * Applied to each element of resources, whose fields are defined by
   * ResourceShiftFragmentSelections.
   */
  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf(
        "Resource"
      )
    ).selections(
      selections = ResourceShiftFragmentSelections.__root
    ).build()
  )

  /**
   * Backs the nullable leaveType field, with its fields delegated to LeaveTypeFragmentSelections.
   */
  private val __leaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveType",
      possibleTypes = listOf(
        "LeaveType"
      )
    ).selections(
      selections = LeaveTypeFragmentSelections.__root
    ).build()
  )

  /**
   * Backs the nullable timeBank field, with its fields delegated to TimeBankFragmentSelections.
   */
  private val __timeBank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeBank",
      possibleTypes = listOf(
        "TimeBank"
      )
    ).selections(
      selections = TimeBankFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of tasks. Per-task fields come from ShiftTaskFragmentSelections, while
   * the counts tasksCount and completedTasksCount are separate scalars in __root.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf(
        "ShiftTask"
      )
    ).selections(
      selections = ShiftTaskFragmentSelections.__root
    ).build()
  )

  /**
   * Nullability is encoded by the builder chain. GraphQLInt.type alone is a nullable Int, and
   * .notNull() makes it Int!. List modifiers read from the inside out:
   * ShiftBreak.type.notNull().list() is [ShiftBreak!], a list that may be null but holds no null
   * elements. Resource.type.notNull().list().notNull() adds an outer ! to give [Resource!]!.
   * Object-typed fields attach their private list through selections(), while scalar fields take
   * none.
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
      name = "startAtTime",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAtTime",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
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
      name = "sameDate",
      type = GraphQLBoolean.type.notNull()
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
      name = "hideEndAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourcesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHideEndAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "singleClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeOff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unpaidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "paidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "recurring",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reminder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "leaveTypeName",
      type = GraphQLString.type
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
      name = "training",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breaks",
      type = ShiftBreak.type.notNull().list()
    ).selections(
      selections = __breaks
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(
      selections = __site
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(
      selections = __member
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
      type = Resource.type.notNull().list().notNull()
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
      name = "premiumEntriesCount",
      type = GraphQLInt.type.notNull()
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
      type = ShiftTask.type.notNull().list().notNull()
    ).selections(
      selections = __tasks
    ).build()
  )
}
