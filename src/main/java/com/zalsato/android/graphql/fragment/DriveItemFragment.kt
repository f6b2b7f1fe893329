/*
 * Holds parsed drive-item fragment data: type, id, name and a library flag are required, while the
 * associated file, its document and most document details may be null.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.DriveItemType
import com.apollographql.apollo.api.Fragment

data class DriveItemFragment(
    val type: DriveItemType,
    val id: String,
    val name: String,
    val teamLibraryItem: Boolean,
    val associatedFile: AssociatedFile?,
) : Fragment.Data {
  data class AssociatedFile(
    val document: Document?,
  )

  data class Document(
    val id: String,
    val fileUrl: String,
    val thumbUrl: String?,
    val thumbFillUrl: String?,
    val fileContentType: String?,
    val fileSize: Int?,
    val isProcessed: Boolean,
  )
}
