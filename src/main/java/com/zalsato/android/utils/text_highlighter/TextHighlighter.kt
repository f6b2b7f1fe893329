package com.zalsato.android.utils.text_highlighter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.widget.TextView
import java.text.Normalizer
import java.util.Locale

/**
 * Shows a text in a TextView with the parts that match a query in the highlight styles (e.g. a
 * searched name in bold). Matching compares the texts after the query normalizer (by default case
 * is ignored).
 */
class TextHighlighter {

    enum class Mode {
        /** Every occurrence of the query, even inside a word. */
        CHARACTERS,
        /** Only whole words starting with the query. */
        WORDS,
    }

    /**
     * Maps each character to the form used for comparison; one character in, one out, so the
     * positions found in the normalized text are those of the shown text.
     */
    class QueryNormalizer(val normalize: (Char) -> Char) {
        companion object {
            val NONE = QueryNormalizer { it }
            val CASE = QueryNormalizer { it.lowercaseChar() }

            /** Ignores case and accents ("É" matches "e"). */
            val FOR_SEARCH = QueryNormalizer { character ->
                Normalizer.normalize(character.toString(), Normalizer.Form.NFD)
                    .firstOrNull()
                    ?.toString()
                    ?.lowercase(Locale.ROOT)
                    ?.firstOrNull() ?: character
            }
        }
    }

    private var styles: List<CharacterStyle> = emptyList()
    private var mode = Mode.CHARACTERS
    private var queryNormalizer = QueryNormalizer.CASE

    fun setHighlightStyle(styles: ArrayList<CharacterStyle>): TextHighlighter {
        this.styles = styles
        return this
    }

    fun setMode(mode: Mode): TextHighlighter {
        this.mode = mode
        return this
    }

    fun setQueryNormalizer(queryNormalizer: QueryNormalizer): TextHighlighter {
        this.queryNormalizer = queryNormalizer
        return this
    }

    fun setText(textView: TextView, text: String, query: String?) {
        val spannable = SpannableString(text)
        if (!query.isNullOrEmpty()) {
            val normalizedText = normalize(text)
            val normalizedQuery = normalize(query)
            var index = normalizedText.indexOf(normalizedQuery)
            while (index >= 0) {
                val end = index + normalizedQuery.length
                if (mode == Mode.CHARACTERS || index == 0 || !normalizedText[index - 1].isLetterOrDigit()) {
                    // A span object can mark one range only: each match gets its own copies.
                    styles.forEach {
                        spannable.setSpan(CharacterStyle.wrap(it), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                index = normalizedText.indexOf(normalizedQuery, end)
            }
        }
        textView.text = spannable
    }

    private fun normalize(text: String): String = String(CharArray(text.length) { queryNormalizer.normalize(text[it]) })
}
