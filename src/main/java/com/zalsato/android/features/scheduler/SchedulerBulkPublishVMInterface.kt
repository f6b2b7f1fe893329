package com.zalsato.android.features.scheduler

import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.SchedulerBulkPublishMutation

/**
 * A view model that can publish draft shifts of the schedule; its params say which ones.
 */
interface SchedulerBulkPublishVMInterface {
    val publishShifts: DataFetcher<Map<String, Any>, SchedulerBulkPublishMutation.SchedulerBulkPublishShifts>
}
