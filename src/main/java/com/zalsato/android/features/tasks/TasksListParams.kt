package com.zalsato.android.features.tasks

import androidx.annotation.StyleRes

/**
 * How a tasks list looks: the display mode of its tasks, and the text appearance of its title.
 * Without a title appearance the list shows no title.
 */
data class TasksListParams(
    val displayMode: TaskItemModel.DisplayMode = TaskItemModel.DisplayMode.DEFAULT,
    @StyleRes val titleAppearanceRes: Int? = null
)
