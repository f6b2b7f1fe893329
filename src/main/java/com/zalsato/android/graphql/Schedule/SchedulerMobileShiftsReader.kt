/*
 * Function object that builds SchedulerMobileQuery.Shifts from a ResponseReader by delegating to
 * the companion invoke of Shifts.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerMobileShiftsReader : Function1<ResponseReader, com.zalsato.android.graphql.Schedule.SchedulerMobileQuery.Shifts> {
    override fun invoke(reader: ResponseReader): com.zalsato.android.graphql.Schedule.SchedulerMobileQuery.Shifts = com.zalsato.android.graphql.Schedule.SchedulerMobileQuery.Shifts.invoke(reader)
}
