package com.zalsato.android.features.shared

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * A text that a view model can hold without a Context: a plain value, a spannable value, a string
 * resource or a plurals resource with its format arguments. asString resolves it against a
 * Context at display time.
 */
sealed class StringVersatile {

    abstract fun asString(context: Context): String

    private data class Value(val value: String) : StringVersatile() {
        override fun asString(context: Context): String = value
    }

    private data class SpannableValue(val value: CharSequence) : StringVersatile() {
        override fun asString(context: Context): String = value.toString()
    }

    private data class Resource(@StringRes val resId: Int, val args: List<Any?>) : StringVersatile() {
        override fun asString(context: Context): String =
            if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args.toTypedArray())
    }

    private data class PluralsResource(@PluralsRes val resId: Int, val quantity: Int, val args: List<Any?>) : StringVersatile() {
        override fun asString(context: Context): String =
            if (args.isEmpty()) context.resources.getQuantityString(resId, quantity)
            else context.resources.getQuantityString(resId, quantity, *args.toTypedArray())
    }

    companion object {
        /**
         * A null value reads as an empty string.
         */
        fun fromValue(value: String?): StringVersatile = Value(value ?: "")

        fun fromSpannableValue(value: CharSequence): StringVersatile = SpannableValue(value)

        fun fromResource(@StringRes resId: Int, vararg args: Any?): StringVersatile = Resource(resId, args.toList())

        fun fromPluralsResource(@PluralsRes resId: Int, quantity: Int, vararg args: Any?): StringVersatile =
            PluralsResource(resId, quantity, args.toList())
    }
}
