package com.zalsato.android.features.tasks

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.ToggleShiftTaskMutation
import com.zalsato.android.graphql.type.ShiftTaskCompletionToggleInput
import com.zalsato.android.managers.ZalsatoApiClient

/**
 * The tasks of a saved shift, through the Apollo client.
 */
object TasksRepository {

    /**
     * Marks one task of the shift as completed or not. A reply that lists errors comes back as an
     * ERROR resource carrying the payload.
     */
    fun toggleShiftTask(shiftId: String, taskId: String, completed: Boolean): LiveData<Resource<ToggleShiftTaskMutation.ToggleShiftTask>> {
        return ToggleShiftTaskMutation(
            shiftId = shiftId,
            tasks = listOf(ShiftTaskCompletionToggleInput(id = taskId, completed = completed))
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.toggleShiftTask.let { toggleShiftTask ->
                    if (!toggleShiftTask.errors.isNullOrEmpty()) {
                        Resource.errors(toggleShiftTask)
                    } else {
                        Resource.success(toggleShiftTask)
                    }
                }
            }
        }
    }
}
