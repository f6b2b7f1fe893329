/*
 * Describes, as fixed Apollo selection trees, which fields are read from a leave request when this
 * fragment is used. Those fields are its scalar dates, flags and counts, plus nested objects for
 * site and position, value setting, resource, leave type, constraint, overlapping time offs,
 * member and summary. Each private list is a sub-tree that a parent field attaches through
 * selections(), and __root at the end joins them all. Kotlin runs object property initializers top
 * to bottom, so every list must be declared above any list that uses it, or the reference is still
 * null when read. The constants enabled and itemsPerPage are the only argument values used.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.EntryLeaveValueSetting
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
import com.zalsato.android.graphql.type.MemberSitePosition
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.NethrisBank
import com.zalsato.android.graphql.type.NethrisBankList
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftList
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeOffConstraint
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType

/**
 * Silences IDE inspections set off by the double-underscore property names, explicit type
 * arguments and public modifiers used throughout.
 */
@Suppress(
  "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
  "RedundantVisibilityModifier", "PrivatePropertyName"
)
/**
 * Holds only immutable lists, built once when the object is first accessed and then shared by
 * every use of the fragment.
 */
public object NewEditCommonLeaveRequestFragmentSelections {
  /**
   * Passed as both excludeTimeOffs and showComputed, so these two arguments are always sent as
   * true together; changing this value flips both.
   */
  private val enabled: Boolean = true

  /**
   * Sent as ipp for both memberOverlappingTimeOffs and nethrisBanks, so each request asks for 100
   * items; changing it changes both lists at once.
   */
  private val itemsPerPage: Int = 100

  /**
   * Selects a non-null __typename and a spread limited to the Site type, whose fields come from
   * SiteFragmentSelections.__root; the __typename value is what lets the spread's type condition
   * be checked against the response.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf(
        "Site"
      )
    )
    .selections(SiteFragmentSelections.__root)
    .build()
  )

  /**
   * Same shape as __site, but for Position, taking its fields from
   * PositionFragmentSelections.__root.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf(
        "Position"
      )
    )
    .selections(PositionFragmentSelections.__root)
    .build()
  )

  /**
   * Reads a non-null id plus non-null site and position objects, each descending into the lists
   * above, which is why they are declared first.
   */
  private val __memberSitePosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    )
    .selections(__site)
    .build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type.notNull()
    )
    .selections(__position)
    .build()
  )

  /**
   * Wraps LeaveValueSettingFragmentSelections in a spread on EntryLeaveValueSetting, the only
   * possible type listed.
   */
  private val __leaveValueSetting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "EntryLeaveValueSetting",
      possibleTypes = listOf(
        "EntryLeaveValueSetting"
      )
    )
    .selections(LeaveValueSettingFragmentSelections.__root)
    .build()
  )

  /**
   * Fields are named inline rather than through a fragment; id and name are non-null, while no may
   * be absent.
   */
  private val __resource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "no",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Only the id and name of the suggested leave type are read, both non-null.
   */
  private val __suggestedLeaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Delegates the constraint's fields to TimeOffConstraintFragmentSelections through a spread on
   * TimeOffConstraint.
   */
  private val __timeOffConstraint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TimeOffConstraint",
      possibleTypes = listOf(
        "TimeOffConstraint"
      )
    )
    .selections(TimeOffConstraintFragmentSelections.__root)
    .build()
  )

  /**
   * Each overlapping Shift is read through DayConstraintOverlappingTimeOffFragmentSelections; the
   * 1 suffix on the later __items1 keeps the two items lists apart.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf(
        "Shift"
      )
    )
    .selections(DayConstraintOverlappingTimeOffFragmentSelections.__root)
    .build()
  )

  /**
   * Only items is selected, a non-null list of non-null Shift entries; no other field of the list
   * type is read.
   */
  private val __memberOverlappingTimeOffs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Shift.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * Each member site is read through MemberSiteFragmentSelections via a spread on MemberSite.
   */
  private val __memberSites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MemberSite",
      possibleTypes = listOf(
        "MemberSite"
      )
    )
    .selections(MemberSiteFragmentSelections.__root)
    .build()
  )

  /**
   * Each leave bank is read through MemberTimeBankFragmentSelections via a spread on
   * MemberTimeBank.
   */
  private val __memberLeaveBanks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MemberTimeBank",
      possibleTypes = listOf(
        "MemberTimeBank"
      )
    )
    .selections(MemberTimeBankFragmentSelections.__root)
    .build()
  )

  /**
   * Each bank item is read through NethrisBankFragmentSelections via a spread on NethrisBank.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NethrisBank",
      possibleTypes = listOf(
        "NethrisBank"
      )
    )
    .selections(NethrisBankFragmentSelections.__root)
    .build()
  )

  /**
   * Reads items as a non-null list of non-null NethrisBank entries, using __items1.
   */
  private val __nethrisBanks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = NethrisBank.type.notNull().list().notNull()
    )
    .selections(__items1)
    .build()
  )

  /**
   * Combines a SimpleMemberFragmentSelections spread with extra lists. memberSites must be
   * present, memberLeaveBanks may be null but holds no null entries, and nethrisBanks may be null.
   * nethrisBanks is asked with forceRefresh false and ipp 100, so both arguments are fixed here.
   * nethrisBanksLastUpdatedAt is a nullable DateTime.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    )
    .selections(SimpleMemberFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "memberSites",
      type = MemberSite.type.notNull().list().notNull()
    )
    .selections(__memberSites)
    .build(),
    CompiledField.Builder(
      name = "memberLeaveBanks",
      type = MemberTimeBank.type.notNull().list()
    )
    .selections(__memberLeaveBanks)
    .build(),
    CompiledField.Builder(
      name = "nethrisBanks",
      type = NethrisBankList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Member.__nethrisBanks_forceRefresh)
      .value(false)
      .build(),
      CompiledArgument.Builder(Member.__nethrisBanks_ipp)
      .value(itemsPerPage)
      .build()
    ))
    .selections(__nethrisBanks)
    .build(),
    CompiledField.Builder(
      name = "nethrisBanksLastUpdatedAt",
      type = DateTime.type
    )
    .build()
  )

  /**
   * Delegates the summary's fields to LeaveRequestSummaryFragmentSelections through a spread on
   * LeaveRequestSummary.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequestSummary",
      possibleTypes = listOf(
        "LeaveRequestSummary"
      )
    )
    .selections(LeaveRequestSummaryFragmentSelections.__root)
    .build()
  )

  /**
   * Top-level selection that other code links to; unlike the nested lists it has no __typename.
   * The notNull() wrappers set which values must be present, so justification, dayRatio,
   * weekNumber, leaveTypeId and leaveValue may be null, while defaultLeaveValue may not.
   * overlappingShiftsCount is asked with excludeTimeOffs true, but overlappingTimeOffsCount takes
   * no argument. memberOverlappingTimeOffs is asked with ipp 100. member and summary are non-null,
   * while the other nested objects may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "allDay",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "multipleDays",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "justification",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "weekNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "weekStartDate",
      type = Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "leaveTypeId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "leaveValue",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "defaultLeaveValue",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "paid",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pending",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "excludedMinutes",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "overlappingShiftsCount",
      type = GraphQLInt.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(LeaveRequest.__overlappingShiftsCount_excludeTimeOffs)
      .value(enabled)
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "overlappingTimeOffsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "memberSitePosition",
      type = MemberSitePosition.type
    )
    .selections(__memberSitePosition)
    .build(),
    CompiledField.Builder(
      name = "leaveValueSetting",
      type = EntryLeaveValueSetting.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(LeaveRequest.__leaveValueSetting_showComputed)
      .value(enabled)
      .build()
    ))
    .selections(__leaveValueSetting)
    .build(),
    CompiledField.Builder(
      name = "resource",
      type = Resource.type
    )
    .selections(__resource)
    .build(),
    CompiledField.Builder(
      name = "suggestedLeaveType",
      type = LeaveType.type
    )
    .selections(__suggestedLeaveType)
    .build(),
    CompiledField.Builder(
      name = "timeOffConstraint",
      type = TimeOffConstraint.type
    )
    .selections(__timeOffConstraint)
    .build(),
    CompiledField.Builder(
      name = "memberOverlappingTimeOffs",
      type = ShiftList.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(LeaveRequest.__memberOverlappingTimeOffs_ipp)
      .value(itemsPerPage)
      .build()
    ))
    .selections(__memberOverlappingTimeOffs)
    .build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type.notNull()
    )
    .selections(__member)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = LeaveRequestSummary.type.notNull()
    )
    .selections(__summary)
    .build()
  )
}
