/*
 * Holds the break being edited and the shift's start and end times, each of which must be assigned
 * before it is read.
 */
package com.zalsato.android.features.scheduler.new_edit.break_new_edit

import androidx.lifecycle.ViewModel
import com.zalsato.android.models.ShiftBreak
import org.joda.time.DateTime

class NewEditBreakViewModel : ViewModel() {
    lateinit var shiftBreak: ShiftBreak
    lateinit var shiftStartAt: DateTime
    lateinit var shiftEndAt: DateTime
}
