package com.zalsato.android.features.drive

import android.content.Context
import android.text.format.Formatter
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.DriveItemFragment
import com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment
import com.zalsato.android.models.Document

/**
 * Icon and size label of a drive file, shared by the drive listing, the shift training documents
 * and the file bubbles of the messenger.
 */
object DriveFileHelper {

    data class FileTypeIcon(
        @DrawableRes val drawable: Int,
        @ColorRes val tintColor: Int
    )

    private val imageIcon = FileTypeIcon(R.drawable.ic_image_file, R.color.secondary_500)
    private val genericIcon = FileTypeIcon(R.drawable.ic_generic_file, R.color.primary_300)

    fun getFileTypeIcon(driveItem: DriveItemFragment): FileTypeIcon =
        getFileTypeIcon(driveItem.associatedFile?.document?.fileContentType)

    fun getFileTypeIcon(document: ShiftDetailsCommonFieldsFragment.Document?): FileTypeIcon =
        getFileTypeIcon(document?.fileContentType)

    fun getFileTypeIcon(document: Document): FileTypeIcon =
        getFileTypeIcon(document.fileContentType)

    /**
     * Images (any image/... content type) get the image icon; every other or unknown type gets
     * the generic file icon.
     */
    fun getFileTypeIcon(contentType: String?): FileTypeIcon =
        if (contentType?.startsWith("image/") == true) imageIcon else genericIcon

    /**
     * A readable size such as "100 kB", or null when the size is unknown.
     */
    fun formatFileSize(context: Context, fileSize: Int?): String? =
        fileSize?.let { Formatter.formatShortFileSize(context, it.toLong()) }
}
