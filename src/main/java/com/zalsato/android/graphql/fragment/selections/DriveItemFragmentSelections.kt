/*
 * Describes the selections for a drive item: its type, id, name and library flag, plus an optional
 * associated file whose document details sit two levels deep. __document feeds __associatedFile,
 * which feeds __root. The three lists must keep this declaration order so that each one sees the
 * list before it when the object initializes.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Document
import com.zalsato.android.graphql.type.DriveFile
import com.zalsato.android.graphql.type.DriveItemType
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object DriveItemFragmentSelections {
    /**
     * fileUrl and isProcessed are the only non-null fields here, while thumbnails, content type
     * and size may all be null.
     */
    private val __document = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "fileUrl",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "thumbUrl",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "thumbFillUrl",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "fileContentType",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "fileSize",
    type = GraphQLInt.type
  ).build(),
  CompiledField.Builder(
    name = "isProcessed",
    type = GraphQLBoolean.type.notNull()
  ).build()
)

    /**
     * The file wrapper selects nothing but its document. Because document is nullable, an
     * associatedFile that is present can still carry a null document.
     */
    private val __associatedFile = listOf(
  CompiledField.Builder(
    name = "document",
    type = Document.type
  ).selections(
    selections = __document
  ).build()
)

    /**
     * type is built without sub-selections, so it is read as a leaf value. associatedFile is the
     * only nested object, and it is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "type",
    type = DriveItemType.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "teamLibraryItem",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "associatedFile",
    type = DriveFile.type
  ).selections(
    selections = __associatedFile
  ).build()
)
}
