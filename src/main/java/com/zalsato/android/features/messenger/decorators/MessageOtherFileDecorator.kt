/*
 * Fills a file attachment row from the first document of an image message: its type icon, file
 * name and formatted size. If the document list is null or empty, none of the views are touched,
 * so they keep whatever they showed before.
 */
package com.zalsato.android.features.messenger.decorators

import android.widget.ImageView
import android.widget.TextView

import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.drive.DriveFileHelper
import com.zalsato.android.models.ImageMessage

class MessageOtherFileDecorator {
    fun decorate(fileIconImageView: ImageView, fileNameTextView: TextView, fileSizeTextView: TextView, message: ImageMessage) {
        val documents = message.documents
        if (documents != null) {
            // Any documents after the first are ignored.
            val document = documents.firstOrNull()
            if (document != null) {
                fileIconImageView.setImageResource(DriveFileHelper.getFileTypeIcon(document).drawable)
                fileNameTextView.text = document.fileName
                val fileSize = DriveFileHelper.formatFileSize(fileSizeTextView.context, document.fileSize)
                // The size label is hidden when the size cannot be formatted, and shown again when
                // it can.
                if (fileSize != null) {
                    fileSizeTextView.text = fileSize
                    fileSizeTextView.show()
                } else {
                    fileSizeTextView.hide()
                }
            }
        }
    }
}
