package com.zalsato.android.api.rest

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Upload body streamed from a content URI, so a picked document is sent without a local copy.
 * The stream is opened each time the body is written, so a retried request sends it again.
 */
class InputStreamRequestBody(
    private val contentType: MediaType?,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        val inputStream = contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        inputStream.source().use { sink.writeAll(it) }
    }
}
