/*
 * Shows one shift break inside a RemovableItem: init inflates the break layout as the item's
 * content, and setup writes the break's length, optional start time and paid state into that
 * layout's text views.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.widgets.RemovableItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 *  This item is a RemovableItem that displays a shift break's duration, start and whether it is paid or not
 */
class RemovableBreakItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RemovableItem(context, attrs, defStyleAttr) {
    init {
        val content = inflate(context, R.layout.item_removable_break, null)
        contentContainer = content
    }

    fun setup(shiftBreak: ShiftBreak) {
        // length is read as minutes, so a length of 45 becomes a 45-minute Duration before it is
        // formatted.
        findViewById<TextView>(R.id.break_duration_view).text = shiftBreak.length.toDuration(DurationUnit.MINUTES).toDurationFormatted(context, false, false)

        // The start time and its hyphen are shown together or hidden together, so a break with no
        // start shows only its length and paid state.
        if (shiftBreak.startAt != null) {
            findViewById<TextView>(R.id.start_at_view).text = resources.getString(R.string.scheduler_new_edit_shift_breaks_start_at, DateUtils.getTime(context, shiftBreak.startAt!!))
            findViewById<TextView>(R.id.start_at_view).show()
            findViewById<TextView>(R.id.hyphen_view).show()
        } else {
            findViewById<TextView>(R.id.start_at_view).hide()
            findViewById<TextView>(R.id.hyphen_view).hide()
        }

        // Both labels come from resources on every call, so binding a reused item to another break
        // replaces the earlier text.
        findViewById<TextView>(R.id.paid_view).text = if (shiftBreak.paid) resources.getString(R.string.scheduler_new_edit_break_paid) else resources.getString(R.string.scheduler_new_edit_break_unpaid)
    }
}
