/*
 * Holds a site's id and name, plus optional lists of MemberSitePosition entries (each wrapping a
 * Position with an optional color) and JobSite entries, exposed as fragment data.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class MemberSiteFragment(
  val site: Site,
  val memberSitePositions: List<MemberSitePosition>?,
  val jobSites: List<JobSite>?
) : Fragment.Data {
  data class Site(
    val id: String,
    val name: String
  )

  data class MemberSitePosition(
    val id: String,
    val position: Position
  )

  data class Position(
    val id: String,
    val name: String,
    val color: String?
  )

  data class JobSite(
    val id: String,
    val name: String,
    val no: String?
  )
}
