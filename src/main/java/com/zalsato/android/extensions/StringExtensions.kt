package com.zalsato.android.extensions

import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody as okHttpRequestBody

/**
 * Upper-cases the first letter in the device locale (e.g. "lundi 3 mai" -> "Lundi 3 mai"); the rest
 * is kept as is.
 */
fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * A plain-text part of a multipart form.
 */
fun String.toRequestBody(): RequestBody = okHttpRequestBody("text/plain".toMediaTypeOrNull())

/**
 * A file name for a multipart part's header: a quote or line break is escaped, so it cannot end
 * the header.
 */
fun String.headerSafe(): String = replace("\"", "%22").replace("\r", "%0D").replace("\n", "%0A")
