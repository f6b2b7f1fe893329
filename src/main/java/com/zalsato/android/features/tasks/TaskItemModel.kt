package com.zalsato.android.features.tasks

import com.zalsato.android.models.ShiftTask
import org.joda.time.DateTime

/**
 * What one TaskItemView shows. CREATE is the look of the shift form, DEFAULT the one of a shown
 * shift. LOADING means a change of the task is being sent.
 */
data class TaskItemModel(
    val id: String?,
    val name: String,
    val instructions: String?,
    val startAt: DateTime?,
    val completed: Boolean,
    val canBeCompleted: Boolean,
    val displayMode: DisplayMode = DisplayMode.DEFAULT,
    val state: State = State.DEFAULT
) {
    /**
     * True when the view shows its circle or its spinner: a completable task, or a completed one
     * that is not loading.
     */
    val checkableContainerVisible: Boolean
        get() = canBeCompleted || (state == State.DEFAULT && completed)

    enum class DisplayMode {
        DEFAULT,
        CREATE
    }

    enum class State {
        DEFAULT,
        LOADING
    }

    companion object {
        fun fromShiftTask(shiftTask: ShiftTask, displayMode: DisplayMode, state: State = State.DEFAULT) = TaskItemModel(
            id = shiftTask.id,
            name = shiftTask.name,
            instructions = shiftTask.instructions,
            startAt = shiftTask.startAt,
            completed = shiftTask.completed,
            canBeCompleted = shiftTask.canBeCompleted,
            displayMode = displayMode,
            state = state
        )
    }
}
