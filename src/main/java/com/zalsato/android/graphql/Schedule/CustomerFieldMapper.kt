/*
 * Maps a response object to SchedulerMobileQuery.Customer by passing the reader straight to that
 * type's companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Customer> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Customer =
            SchedulerMobileQuery.Customer.invoke(responseReader)
}
