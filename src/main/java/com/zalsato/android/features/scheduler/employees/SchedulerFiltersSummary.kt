package com.zalsato.android.features.scheduler.employees

import android.os.Parcelable
import com.zalsato.android.graphql.SchedulerPublishSummaryQuery
import kotlinx.parcelize.Parcelize

/**
 * The filters of the schedule in words, as the server gives them: the names of the members,
 * positions and resources picked, or whether all of them are.
 */
@Parcelize
data class SchedulerFiltersSummary(
    val allMembers: Boolean = true,
    val memberNames: String? = null,
    val allPositions: Boolean = true,
    val positionNames: String? = null,
    val allResources: Boolean = true,
    val resourceNames: String? = null
) : Parcelable {
    companion object {
        fun from(summary: SchedulerPublishSummaryQuery.SchedulerFiltersSummary) = SchedulerFiltersSummary(
            summary.allMembers, summary.memberNames, summary.allPositions, summary.positionNames, summary.allResources, summary.resourceNames
        )
    }
}
