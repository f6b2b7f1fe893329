/*
 * Builds the GraphQL queries for one member's leave requests, time bank balances and time bank
 * transactions, and sends each through the shared Apollo client. Each result comes back as
 * LiveData of Resource from ApiCallExecutor.enqueue. The object holds no state of its own, so
 * calls need no order and each call issues its own request.
 */
package com.zalsato.android.features.my_time_off

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.BankTransactionsQuery
import com.zalsato.android.graphql.MyLeaveRequestsQuery
import com.zalsato.android.graphql.MyTimeBankBalancesQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.MyLeaveRequestsFiltersForm

object MyTimeOffRepository {

    fun myLeaveRequests(
        organizationId: String,
        memberId: String,
        page: Int,
        filtersForm: MyLeaveRequestsFiltersForm
    ): LiveData<Resource<MyLeaveRequestsQuery.Data>> {
        // Filter and paging values are wrapped with toInput, while organizationId and memberId go
        // to the query as they are. This makes the filters optional variables and the two ids
        // required ones.
        val pageInput = page.toInput()
        val queryInput = filtersForm.query.toInput()
        val statusInput = filtersForm.status.toInput()
        val orderInput = filtersForm.order.toInput()

        val query = MyLeaveRequestsQuery(
            organizationId = organizationId,
            memberId = memberId,
            query = queryInput,
            page = pageInput,
            order = orderInput,
            status = statusInput
        )

        // Each call to this method builds and enqueues a fresh query. Calling it again with page +
        // 1 fetches the next page as a separate LiveData.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * referenceYear may be null, and it is wrapped rather than defaulted here.
     */
    fun myTimeBankBalances(organizationId: String, memberId: String, referenceYear: Int?): LiveData<Resource<MyTimeBankBalancesQuery.Data>> {
        val query = MyTimeBankBalancesQuery(
            organizationId = organizationId,
            memberId = memberId,
            referenceYear = referenceYear.toInput()
        )
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * timeBankId is non-null but still wrapped, because the query takes it as an input. Here
     * status and referenceYear are nullable while page is not.
     */
    fun myTimeBankTransactions(organizationId: String, memberId: String, timeBankId: String, status: String?, referenceYear: Int?, page: Int): LiveData<Resource<BankTransactionsQuery.Data>> {
        val timeBankIdInput = timeBankId.toInput()
        val statusInput = status.toInput()
        val referenceYearInput = referenceYear.toInput()
        val pageInput = page.toInput()
        val query = BankTransactionsQuery(
            organizationId = organizationId,
            memberId = memberId,
            timeBankId = timeBankIdInput,
            page = pageInput,
            status = statusInput,
            referenceYear = referenceYearInput,
        )
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }
}
