package com.zalsato.android.features.tasks.new_edit

import androidx.lifecycle.ViewModel
import com.zalsato.android.models.ShiftTask
import org.joda.time.DateTime

/**
 * Every field is lateinit, so reading one before it is assigned throws.
 */
class NewEditTaskViewModel : ViewModel() {
    lateinit var task: ShiftTask
    lateinit var shiftStartAt: DateTime
    lateinit var shiftEndAt: DateTime

    fun taskInitialized(): Boolean = ::task.isInitialized
}
