/*
 * Describes, as an Apollo compiled selection tree, which fields are requested for a shift object
 * and how its nested objects are selected, so the Apollo runtime can walk responses and cache
 * records against it. The public __root list holds the shift's scalar fields and, for each
 * object-valued field, points at a private list declared above it, which may nest further lists.
 * Eight of those private lists pair a non-null __typename field with a fragment spread whose
 * selections come from another Selections object's __root. Position, subPosition, premiumEntries,
 * document and driveFiles list their fields directly. Nullability and list wrapping on each field
 * mirror the declared types.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.Document
import com.zalsato.android.graphql.type.DriveFileRestricted
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Premium
import com.zalsato.android.graphql.type.PremiumEntry
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftStatus
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeBank
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties here are initialized in declaration order when the object is first used, so a list
 * that another list reads must stay above it: __premium above __premiumEntries, __document above
 * __driveFiles, and every private list above __root.
 */
object ShiftDetailsCommonFieldsFragmentSelections {
  /**
   * __typename sits next to the fragment spread so the runtime has the concrete type name to check
   * against the ShiftBreak type condition before it applies BreakFragmentSelections. The same pair
   * recurs in most lists below.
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
   * Unlike the other spread-based lists, this one also selects address directly as a nullable
   * string, alongside the fields that SiteFragmentSelections contributes through the Site spread.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf("Site")
    ).selections(SiteFragmentSelections.__root).build()
  )

  /**
   * The member field that uses this list is nullable in __root, so the whole object may be absent.
   * When it is present, __typename is non-null and SimpleMemberFragmentSelections supplies the
   * rest.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberFragmentSelections.__root).build()
  )

  /**
   * Plain field list with no __typename and no fragment. id and name are non-null, while color may
   * be null.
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
   * Same three fields as __position, but kept as its own list, so editing one does not change the
   * other. In __root, subPosition is nullable while position is not.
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
   * Used for resources, which __root wraps as a non-null list of non-null items. An empty list is
   * valid, but neither the list nor any element may be null.
   */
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
   * Feeds the nullable leaveType field. The shift also carries leaveTypeName and leaveValue as
   * separate nullable scalars in __root.
   */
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

  /**
   * Feeds the nullable timeBank field. When it is present, the selected fields come from
   * TimeBankFragmentSelections.
   */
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
   * Not referenced by __root directly. It is reached only through the premium field inside
   * __premiumEntries.
   */
  private val __premium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Premium",
      possibleTypes = listOf("Premium")
    ).selections(PremiumShiftFragmentSelections.__root).build()
  )

  /**
   * Each premium entry selects only its non-null premium object and requests no __typename of its
   * own. The type check happens one level down, in __premium.
   */
  private val __premiumEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "premium",
      type = Premium.type.notNull()
    ).selections(__premium).build()
  )

  /**
   * Task objects are selected here, while completedTasksCount and tasksCount are requested as
   * separate non-null integers in __root.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf("ShiftTask")
    ).selections(ShiftTaskFragmentSelections.__root).build()
  )

  /**
   * Only a nullable fileContentType is selected on a document. It is reached solely through the
   * document field of __driveFiles.
   */
  private val __document: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fileContentType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * id and name are required on every drive file. document is nullable, so an entry may arrive
   * without one; when it is present, only its fileContentType is read.
   */
  private val __driveFiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "document",
      type = Document.type
    ).selections(__document).build()
  )

  /**
   * Type wrappers read from the inside out. For breaks, ShiftBreak.type.notNull().list() means the
   * list may be null but never holds a null element. For resources, premiumEntries, tasks and
   * driveFiles, the trailing notNull() also forbids a null list. The object fields at the end
   * point at the private lists above. Other Selections objects read this object's __root the same
   * way this object reads theirs.
   */
  val __root: List<CompiledSelection> = listOf(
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
      name = "status",
      type = ShiftStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishing",
      type = GraphQLBoolean.type.notNull()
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
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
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
      name = "confirmed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "viewedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "breaks",
      type = ShiftBreak.type.notNull().list()
    ).selections(__breaks).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(__site).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build(),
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
      type = Resource.type.notNull().list().notNull()
    ).selections(__resources).build(),
    CompiledField.Builder(
      name = "leaveType",
      type = LeaveType.type
    ).selections(__leaveType).build(),
    CompiledField.Builder(
      name = "timeBank",
      type = TimeBank.type
    ).selections(__timeBank).build(),
    CompiledField.Builder(
      name = "premiumEntries",
      type = PremiumEntry.type.notNull().list().notNull()
    ).selections(__premiumEntries).build(),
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
    ).selections(__tasks).build(),
    CompiledField.Builder(
      name = "driveFiles",
      type = DriveFileRestricted.type.notNull().list().notNull()
    ).selections(__driveFiles).build()
  )
}
