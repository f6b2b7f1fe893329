package com.zalsato.android.utils

import androidx.core.text.HtmlCompat
import java.util.Locale

object TextUtils {

    /**
     * Upper-cases the first letter in the device locale; the rest is kept as is.
     */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * The plain text of an HTML fragment (tags removed, entities decoded), trimmed.
     */
    @JvmStatic
    fun stripTags(html: String?): String =
        if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

    /**
     * Removes the trailing spaces and line breaks that HTML conversion leaves at the end of a text.
     */
    @JvmStatic
    fun trimTrailingWhitespace(text: CharSequence?): CharSequence {
        if (text == null) return ""
        var end = text.length
        while (end > 0 && Character.isWhitespace(text[end - 1])) end--
        return text.subSequence(0, end)
    }

    /**
     * "Jane Marie Doe" -> "Jane D.": the first name and the initial of the last one.
     */
    @JvmStatic
    fun shortenName(fullName: String?): String {
        val parts = fullName?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: return ""
        if (parts.size < 2) return parts.firstOrNull().orEmpty()
        return "${parts.first()} ${parts.last().first()}."
    }

    /**
     * Cuts a text longer than [maxLength] characters and ends it with an ellipsis, so the result is
     * at most [maxLength] long.
     */
    @JvmStatic
    fun abbreviate(text: String?, maxLength: Int): String {
        if (text == null) return ""
        if (text.length <= maxLength) return text
        return text.take((maxLength - 1).coerceAtLeast(0)) + "\u2026"
    }
}
