/*
 * Describes the presigned URL query. It starts at the current user, me, rather than at an
 * organization, and asks that user's uploader, for a given filename, for both url and
 * presignedUrl. Child lists are declared before their parents for top-down initialization.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Uploader
import com.zalsato.android.graphql.type.User
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object PresignedUrlQuerySelections {
  /**
   * Both strings are non-null, so a present uploader must carry both of them.
   */
  private val __uploader: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presignedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * uploader is nullable and takes the filename variable.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploader",
      type = Uploader.type
    ).arguments(listOf(
      CompiledArgument.Builder(User.__uploader_filename).value(CompiledVariable("filename")).build()
    )).selections(
      selections = __uploader
    ).build()
  )

  /**
   * me is non-null and takes no argument, so filename is the only variable this tree uses.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(
      selections = __me
    ).build()
  )
}
