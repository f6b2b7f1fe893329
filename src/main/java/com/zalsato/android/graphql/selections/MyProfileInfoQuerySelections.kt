/*
 * Describes the shape of the signed-in user's profile query: the root me field, its personal
 * profile details, and its member records, each with its organization and HR onboarding contact.
 * No field here takes arguments or variables, so the tree is the same on every request. Each
 * private list gives the children of one object field and is attached to its parent through
 * selections(), from __root down. Because the object builds its lists in declaration order,
 * children are declared before the parents that reference them.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.HROnboarding
import com.zalsato.android.graphql.type.HROnboardingContact
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberList
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.User
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MyProfileInfoQuerySelections {
  /**
   * id, firstName and lastName are non-null. Every other field is a nullable string or Date and
   * may come back null on its own, including each of the three phone number and type pairs.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthdate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "documentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "civicAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pictureThumbUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone1Number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone1Type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone2Number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone2Type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone3Number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone3Type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both fields are non-null, so each member item must carry an organization with an id and a
   * name.
   */
  private val __organization: List<CompiledSelection> = listOf(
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
   * Every contact field is nullable, so a contact object with all fields null is still valid.
   */
  private val __contact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pictureThumbUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notes",
      type = GraphQLString.type
    ).build()
  )

  /**
   * hrOnboarding is nullable and contact inside it is nullable too. A member can therefore lack
   * onboarding entirely, or have onboarding with no contact.
   */
  private val __hrOnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contact",
      type = HROnboardingContact.type
    ).selections(
      selections = __contact
    ).build()
  )

  /**
   * One entry per member record. canEditOnboardingInfo is a non-null Boolean, so every item must
   * supply it. timeClockCode and hrOnboarding may be null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeClockCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canEditOnboardingInfo",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(
      selections = __organization
    ).build(),
    CompiledField.Builder(
      name = "hrOnboarding",
      type = HROnboarding.type
    ).selections(
      selections = __hrOnboarding
    ).build()
  )

  /**
   * items is a non-null list of non-null members. An empty list is allowed, but neither the list
   * nor any entry in it may be null.
   */
  private val __members: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Member.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * email and unconfirmedEmail are separate nullable fields. profile and members are non-null
   * objects, so both must be present for the response to map.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "unconfirmedEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type.notNull()
    ).selections(
      selections = __profile
    ).build(),
    CompiledField.Builder(
      name = "members",
      type = MemberList.type.notNull()
    ).selections(
      selections = __members
    ).build()
  )

  /**
   * me is non-null, so a response without a user cannot be mapped to this query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(
      selections = __me
    ).build()
  )
}
