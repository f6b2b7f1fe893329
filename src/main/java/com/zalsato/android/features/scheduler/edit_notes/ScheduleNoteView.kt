/*
 * A compound LinearLayout that inflates its own layout and mirrors a title, a note and a click
 * callback onto it. Each property setter stores the value and pushes it to its text view at once,
 * so a read returns the last value assigned, not text set elsewhere.
 */
package com.zalsato.android.features.scheduler.edit_notes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.databinding.ViewScheduleNoteBinding

class ScheduleNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true adds the inflated children directly inside this
     * LinearLayout.
     */
    private val binding = ViewScheduleNoteBinding.inflate(LayoutInflater.from(context), this, true)

    var titleText: CharSequence? = null
        set(value) {
            field = value
            binding.titleTextView.setText(value)
        }

    var noteText: CharSequence? = null
        set(value) {
            field = value
            binding.noteTextView.setText(value)
        }

    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Assigning null still installs a listener, which then does nothing on click.
            setOnClickListener { value?.invoke() }
        }
}
