/*
 * Declares, as Apollo compiled selections, the fields a member time bank transaction fragment
 * reads. These include who created the transaction, the member it belongs to, an optional linked
 * shift and the time bank's name. There are two separate profile lists because the creator and the
 * member are read with different profile fields. No field here takes arguments, so the fragment
 * needs no operation variables.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.Shift
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object MemberTimeBankTransactionFragmentSelections {
  /**
   * The creator's profile reads displayName only.
   */
  private val __profile: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "displayName", type =
      GraphQLString.type.notNull()).build())

  private val __createdBy: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "profile", type =
      Profile.type.notNull()).selections(selections = __profile).build())

  /**
   * The suffix keeps this list apart from __profile. The member's profile also reads
   * pictureThumbUrl, which may be null.
   */
  private val __profile1: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "displayName", type =
      GraphQLString.type.notNull()).build()
      , CompiledField.Builder(name = "pictureThumbUrl", type =
      GraphQLString.type).build())

  /**
   * Used only for the member field, so only the member's profile picks up pictureThumbUrl.
   */
  private val __member: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "profile", type = Profile.type.notNull()).selections(selections = __profile1).build())

  /**
   * shift is nullable in __root. When a shift is present it must have an id, while leaveRequestId
   * may still be null.
   */
  private val __shift: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(), CompiledField.Builder(name =
      "leaveRequestId", type = GraphQLID.type).build())

  /**
   * Only the time bank's non-null name is read, not its id.
   */
  private val __memberTimeBank: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "name", type =
      GraphQLString.type.notNull()).build())

  /**
   * createdBy and member both resolve to Member but use different selection lists, so each one
   * reads only its own profile fields. no, dayRatio, shift, processedAt and date are the nullable
   * fields. status, computeInDays, totalMinutes, createdAt and memberTimeBank must be present.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(), CompiledField.Builder(name =
      "status", type = GraphQLString.type.notNull()).build()
      , CompiledField.Builder(name = "no", type = GraphQLInt.type).build(),
      CompiledField.Builder(name = "computeInDays", type = GraphQLBoolean.type.notNull()).build(), CompiledField.Builder(name =
      "dayRatio", type = GraphQLFloat.type).build(), CompiledField.Builder(name = "totalMinutes",
      type = GraphQLInt.type.notNull()).build()
      , CompiledField.Builder(name = "createdBy", type = Member.type.notNull()).selections(selections = __createdBy).build(),
      CompiledField.Builder(name = "member", type =
      Member.type.notNull()).selections(selections = __member).build(), CompiledField.Builder(name = "shift",
      type = Shift.type).selections(selections = __shift).build()
      , CompiledField.Builder(name = "createdAt", type =
      DateTime.type.notNull()).build(), CompiledField.Builder(name = "processedAt", type =
      DateTime.type).build(), CompiledField.Builder(name = "date", type = Date.type).build(),
      CompiledField.Builder(name = "memberTimeBank", type =
      MemberTimeBank.type.notNull()).selections(selections = __memberTimeBank).build())
}
