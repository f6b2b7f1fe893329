/*
 * Defines a GraphQL query that asks, for one organization and a shift description, which time-offs
 * overlap that shift and which time-off constraint applies. An optional shift id can be passed as
 * well. The Apollo runtime reads the operation id, document and name from this object. It
 * delegates variable writing and response parsing to generated adapters. Parsed JSON fills the
 * nested Data, Organization and TimeOffConstraintsForShift classes, whose leaf classes pair
 * __typename with fragment data.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TimeOffConstraintsForShiftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.TimeOffConstraintsForShiftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import com.zalsato.android.graphql.fragment.TimeOffConstraintFragment
import com.zalsato.android.graphql.selections.TimeOffConstraintsForShiftQuerySelections
import com.zalsato.android.graphql.type.ShiftInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class TimeOffConstraintsForShiftQuery(
  val organizationId: String,
  val shiftId: Optional<String?> = Optional.Absent,
  val shift: ShiftInput
) : Query<TimeOffConstraintsForShiftQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The withDefaultValues flag is handed through unchanged, so the adapter decides how absent
    // optionals are written.
    TimeOffConstraintsForShiftQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads and writes the value as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TimeOffConstraintsForShiftQuery_ResponseAdapter.Data.obj()

  /**
   * The root field uses the schema's Query type plus the generated selection set, so Apollo can
   * walk the response field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.zalsato.android.graphql.type.Query.type
    )
        .selections(TimeOffConstraintsForShiftQuerySelections.__root)
        .build()

  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val timeOffConstraintsForShift: TimeOffConstraintsForShift?
  )

  /**
   * The overlap list is non-null but may be empty, while a missing constraint shows up as null.
   */
  data class TimeOffConstraintsForShift(
    val overlappingTimeOffs: List<OverlappingTimeOff>,
    val timeOffConstraint: TimeOffConstraint?
  )

  /**
   * Each overlap is read through a fragment declared on Shift.
   */
  data class OverlappingTimeOff(
    val __typename: String,
    val dayConstraintOverlappingTimeOffFragment: DayConstraintOverlappingTimeOffFragment
  )

  data class TimeOffConstraint(
    val __typename: String,
    val timeOffConstraintFragment: TimeOffConstraintFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "75e991bcfcab5ab81c4e9818e0afd72a8516d7384327d0e2eb3feb50f40f16e9"

    const val OPERATION_NAME: String = "timeOffConstraintsForShift"

    /**
     * A getter builds the string on every access, and each ${'$'} yields a literal dollar sign, so
     * Kotlin does not interpolate the GraphQL variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query timeOffConstraintsForShift(${'$'}organizationId: ID!, ${'$'}shiftId: ID, ${'$'}shift: ShiftInput!) { organization(id: ${'$'}organizationId) { timeOffConstraintsForShift(shiftId: ${'$'}shiftId, shift: ${'$'}shift) { overlappingTimeOffs { __typename ...dayConstraintOverlappingTimeOffFragment } timeOffConstraint { __typename ...timeOffConstraintFragment } } } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }"

  }
}
