package com.zalsato.android.utils

import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {

    /**
     * Judged by the file's extension (e.g. "photo.JPG" is an image).
     */
    @JvmStatic
    fun isImage(file: File): Boolean {
        val extension = file.extension.lowercase()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: IMAGE_EXTENSIONS[extension]
        return mimeType?.startsWith("image/") == true
    }

    /**
     * For a content MIME type such as "image/gif".
     */
    @JvmStatic
    fun isGif(mimeType: String?): Boolean = mimeType.equals("image/gif", ignoreCase = true)

    private val IMAGE_EXTENSIONS = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "heic" to "image/heic",
        "bmp" to "image/bmp",
    )
}
