package com.zalsato.android.features.timesheets

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.PayrollPeriodsQuery
import com.zalsato.android.graphql.TimeEntriesQuery
import com.zalsato.android.graphql.TimesheetQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional
import org.joda.time.LocalDate

object TimesheetRepository {

    /**
     * The member's timesheet for one pay period; a null payrollId asks for the current period.
     */
    fun timesheet(organizationId: String, memberId: String, payrollId: String?): LiveData<Resource<TimesheetQuery.Data>> {
        return TimesheetQuery(organizationId, memberId, Optional.presentIfNotNull(payrollId)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun payrollPeriods(organizationId: String, page: Int): LiveData<Resource<PayrollPeriodsQuery.Data>> {
        return PayrollPeriodsQuery(organizationId, Optional.present(page)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * One day of the member's timesheet: its time entries and whether the member may change them.
     */
    fun timeEntries(organizationId: String, payrollId: String, date: LocalDate): LiveData<Resource<TimeEntriesQuery.Data>> {
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(TimeEntriesQuery(organizationId, payrollId, date)))
    }
}
