/*
 * Function object that builds SchedulerMobileQuery.Customer from a ResponseReader via the
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationCustomerReader : Function1<ResponseReader, SchedulerMobileQuery.Customer> {
    override fun invoke(reader: ResponseReader): SchedulerMobileQuery.Customer = SchedulerMobileQuery.Customer.invoke(reader)
}
