/*
 * Holds one shift template as a GraphQL fragment result in immutable values, with nested data
 * classes for its position, breaks, tasks, resources and premiums; AutomaticBreak and Resource
 * pair a type name with another fragment's data rather than repeating its fields.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment

import org.joda.time.DateTime

/**
 * Start and end times stay as plain strings with no parsing here; tasks is the only list that
 * cannot be null.
 */
data class ShiftTemplateFragment(
  val id: String,
  val name: String?,
  val startAtTime: String,
  val endAtTime: String,
  val color: String?,
  val position: Position,
  val subPosition: SubPosition?,
  val onCall: Boolean?,
  val hideEndAt: Boolean?,
  val singleClock: Boolean?,
  val autoClock: Boolean?,
  val reminder: String?,
  val enforceBreakRules: Boolean?,
  val breaks: List<Break>?,
  val automaticBreaks: List<AutomaticBreak>?,
  val tasks: List<Task>,
  val resources: List<Resource>?,
  val premiumTemplates: List<PremiumTemplate>?
) : Fragment.Data {

  /**
   * deletedAt is a Joda DateTime, unlike the string times used elsewhere in the template.
   */
  data class Position(
    val id: String,
    val name: String,
    val deletedAt: DateTime?
  )

  data class SubPosition(
    val id: String,
    val name: String,
    val deletedAt: DateTime?
  )

  data class Break(
    val id: String,
    val length: Int,
    val paid: Boolean,
    val startAtTime: String?
  )

  data class AutomaticBreak(
    val __typename: String,
    val breakFragment: BreakFragment
  )

  data class Task(
    val id: String,
    val name: String,
    val instructions: String?,
    val startAtTime: String?,
    val offset: Int?
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )

  /**
   * premiumId is kept alongside the nested Premium, which carries its own id.
   */
  data class PremiumTemplate(
    val premiumId: String,
    val hasCustomValue: Boolean,
    val shiftTemplateMinutes: Int?,
    val premium: Premium
  )

  data class Premium(
    val id: String,
    val name: String,
    val multiplier: Double
  )
}
