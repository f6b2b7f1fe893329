package com.zalsato.android.features.tasks

import android.view.View

/**
 * What the user did on a task of a tasks list: removed it, tapped it (view is the tapped row), or
 * changed whether it is completed.
 */
sealed class TaskAction {
    data class Remove(val taskId: String) : TaskAction()
    data class Select(val taskId: String, val view: View) : TaskAction()
    data class Toggle(val taskId: String, val completed: Boolean) : TaskAction()
}
