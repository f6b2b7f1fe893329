package com.zalsato.android.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R

/** What a person does and reads on a screen. */
object Screens {
    /** Types into a design-system TextInput, found by its id. */
    fun type(activity: Activity, inputId: Int, text: String) {
        activity.findViewById<View>(inputId).findViewById<EditText>(R.id.text_input_edit_text).setText(text)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    /** Clicks the list row that shows [text]. */
    fun clickRow(root: View, text: String) {
        var row: View = all(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** The view and every view under it. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Every text shown on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
