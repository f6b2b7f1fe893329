/*
 * Holds four fetchers for the employees' schedule: the change summary, the paged pairs of changes,
 * the publish request and the revert request. Each request lambda reads organizationId and calls
 * filtersForm.toInput() when it runs, not when the fetcher is built. setDataFromArguments must
 * therefore run before any fetch, or reading the lateinit fields throws.
 */
package com.zalsato.android.features.scheduler.employees.publish

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.SchedulerChangesPairsQuery
import com.zalsato.android.graphql.SchedulerPublishMutation
import com.zalsato.android.graphql.SchedulerPublishSummaryQuery
import com.zalsato.android.graphql.SchedulerRevertChangesMutation
import com.zalsato.android.utils.Extras

/**
 * The changes of the employees' schedule under its filters: how many, each change with the shift
 * before and after it, and the requests that publish or revert them all.
 */
class PublishSummaryViewModel : ViewModel() {
    lateinit var organizationId: String
    lateinit var filtersForm: EmployeesScheduleFiltersForm
    var isAppending = false

    val summary = DataFetcher<Unit, SchedulerPublishSummaryQuery.Data>(
        {},
        { SchedulerRepository.schedulerPublishSummary(organizationId, filtersForm.toInput()) }
    )

    /**
     * The params lambda reduces the pagination value to its page number, and the request asks for
     * that page with the same filters as the other fetchers.
     */
    val changes = PaginatedDataFetcher<Int, SchedulerChangesPairsQuery.Data>(
        { pagination -> pagination.page },
        { page -> SchedulerRepository.schedulerChangesPairs(organizationId, filtersForm.toInput(), page) }
    )

    val publish = DataFetcher<Unit, SchedulerPublishMutation.SchedulerPublish>(
        {},
        { SchedulerRepository.publishChanges(organizationId, filtersForm.toInput()) }
    )

    val revert = DataFetcher<Unit, SchedulerRevertChangesMutation.SchedulerRevertChanges>(
        {},
        { SchedulerRepository.revertChanges(organizationId, filtersForm.toInput()) }
    )

    fun setDataFromArguments(arguments: Bundle) {
        // Both values are asserted non-null, so arguments without the organization id or the
        // filters form throw here.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        filtersForm = BundleCompat.getParcelable(arguments, Extras.FILTERS, EmployeesScheduleFiltersForm::class.java)!!
    }
}
