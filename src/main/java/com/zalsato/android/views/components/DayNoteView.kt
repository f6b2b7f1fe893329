/*
 * A frame holding a note's title and body; callers fill each through its own setter, and passing
 * null leaves that text empty.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsato.android.databinding.ViewDayNoteBinding

/**
 * A day note: its title (who the note is for) above the note itself.
 */
class DayNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so both text views exist before either setter runs.
     */
    private val binding = ViewDayNoteBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleText(titleText: String?) {
        binding.titleTextView.text = titleText
    }

    fun setNoteText(noteText: String?) {
        binding.noteTextView.text = noteText
    }
}
