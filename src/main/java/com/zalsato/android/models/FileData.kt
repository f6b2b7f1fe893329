package com.zalsato.android.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A file picked on the device to upload: where it is, its name and its type.
 */
@Parcelize
data class FileData(
    val uri: Uri,
    val name: String,
    val mimeType: String? = null
) : Parcelable {

    /**
     * The file's content, read from the device, as an upload body of its type.
     */
    fun requestBody(context: Context): RequestBody {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        return bytes.toRequestBody((mimeType ?: context.contentResolver.getType(uri))?.toMediaTypeOrNull())
    }
}
