/*
 * Describes the response shape of the draft leave-request query as nested selection lists. The
 * path runs from organization, looked up by organizationId, to member, looked up by memberId, and
 * then to that member's computeInDays flag, leave banks and a newLeaveRequest built from the
 * leaveRequest variable. Each private list is the child selection of one field, and __root ties
 * them together. The lists are declared leaf-first because Kotlin initializes object properties
 * top-down, so a parent that read its child before the child was initialized would see null.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MemberTimeBankFragmentSelections
import com.zalsato.android.graphql.fragment.selections.NewEditCommonMyLeaveRequestFragmentSelections
import com.zalsato.android.graphql.fragment.selections.OrganizationRequestFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object NewMyLeaveRequestDraftQuerySelections {
  /**
   * __typename is selected next to the fragment so that each returned object's concrete type can
   * be matched against possibleTypes. The only possible type listed is MemberTimeBank, so the
   * fragment fields apply when the typename is MemberTimeBank.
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
   * The draft request uses the same pairing of typename and fragment, and its fields come from the
   * fragment shared by the new and edit leave-request queries.
   */
  private val __newLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    ).selections(
      selections = NewEditCommonMyLeaveRequestFragmentSelections.__root
    ).build()
  )

  /**
   * memberLeaveBanks is notNull().list(), so the list itself may be null but no entry may be.
   * newLeaveRequest is nullable and takes the leaveRequest variable, so the query must declare a
   * variable with exactly that name.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberLeaveBanks",
      type = MemberTimeBank.type.notNull().list()
    ).selections(
      selections = __memberLeaveBanks
    ).build(),
    CompiledField.Builder(
      name = "newLeaveRequest",
      type = LeaveRequest.type
    ).arguments(listOf(
      CompiledArgument.Builder(Member.__newLeaveRequest_leaveRequest).value(CompiledVariable("leaveRequest")).build()
    )).selections(
      selections = __newLeaveRequest
    ).build()
  )

  /**
   * The organization fragment fields and the member field are siblings on the same organization
   * object. member is nullable in this shape, and it is keyed by the memberId variable.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Organization",
      possibleTypes = listOf("Organization")
    ).selections(
      selections = OrganizationRequestFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Organization.__member_id).value(CompiledVariable("memberId")).build()
    )).selections(
      selections = __member
    ).build()
  )

  /**
   * __root is the only public list. Filling its arguments takes three variables: organizationId
   * here, and memberId and leaveRequest further down.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __organization
    ).build()
  )
}
