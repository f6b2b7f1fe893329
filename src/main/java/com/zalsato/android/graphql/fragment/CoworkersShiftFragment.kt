package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * A shift is a work assignment for an employee, a position and an applicable site.
 */
data class CoworkersShiftFragment(
  /**
   * Unique identifier of shift
   */
  val id: String,
  /**
   * Date of the shift
   */
  val date: LocalDate,
  /**
   * Date/time at which the shift starts
   */
  val startAt: DateTime,
  /**
   * Date/time at which the shift ends
   */
  val endAt: DateTime,
  /**
   * A boolean indicating if the shift is an all day shift
   */
  val allDay: Boolean,
  /**
   * A boolean indicating if the shift starts and ends on the same day
   */
  val sameDate: Boolean,
  /**
   * A boolean indicating if the shift represents a time off shift
   */
  val timeOff: Boolean,
  /**
   * Indicates whether or not the shift is an open shift
   */
  val open: Boolean,
  /**
   * A boolean indicating if the shift represents an on call shift
   */
  val onCall: Boolean,
  /**
   * Indicates whether the end time of the shift should be hidden
   */
  val shouldHideEndAt: Boolean,
  /**
   * Paid break during the shift
   */
  val paidBreak: Int?,
  /**
   * Unpaid break during the shift
   */
  val unpaidBreak: Int?,
  /**
   * A boolean indicating if the shift represents an on training shift
   */
  val training: Boolean,
  /**
   * A boolean indicating if the shift should be computed in days or in hours and minutes
   */
  val computeInDays: Boolean,
  /**
   * Day ratio of the shift
   */
  val dayRatio: Double?,
  val breaks: List<Break>?,
  /**
   * Number of resources
   */
  val resourcesCount: Int,
  /**
   * Employee to whom the shift is assigned
   */
  val member: Member?,
  /**
   * Site to which the shift is assigned
   */
  val site: Site,
  /**
   * Position to which the shift is assigned
   */
  val position: Position,
  /**
   * Sub-position to which the shift is assigned
   */
  val subPosition: SubPosition?,
  val resources: List<Resource>?
) : Fragment.Data {
  /**
   * Each entry of breaks reads its fields through BreakFragment, and __typename holds the GraphQL
   * type name of the returned object.
   */
  data class Break(
    val __typename: String,
    val breakFragment: BreakFragment
  )

  /**
   * The enclosing member field is nullable, so a shift may come without this wrapper; when
   * present, profile fields are read through SimpleMemberProfileFragment.
   */
  data class Member(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  /**
   * Only the site name is carried here, and unlike member and subPosition the site is never null.
   */
  data class Site(
    val name: String
  )

  /**
   * Position is a job title or role within the organization.
   */
  data class Position(
    /**
     * Name of the position
     */
    val name: String,
    /**
     * Color of the position
     */
    val color: String?
  )

  /**
   * A sub-position is a specialization of a position.
   */
  data class SubPosition(
    /**
     * Name of the sub-position
     */
    val name: String,
    /**
     * Color of the sub-position
     */
    val color: String?
  )

  /**
   * Each entry of resources reads its fields through ResourceShiftFragment, while resourcesCount
   * is a separate non-null number.
   */
  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )
}
