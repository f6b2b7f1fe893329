/*
 * Function object that builds one SchedulerMobileQuery.Item from a ResponseReader via Item's
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftsItemObjectReader : Function1<ResponseReader, SchedulerMobileQuery.Item> {
    override fun invoke(reader: ResponseReader): SchedulerMobileQuery.Item = SchedulerMobileQuery.Item.invoke(reader)
}
