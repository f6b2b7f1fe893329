/*
 * Maps a response object to the Fragments holder nested in SchedulerMobileQuery.Item, delegating
 * reading to its companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFragmentsFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Item.Fragments> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Item.Fragments =
            SchedulerMobileQuery.Item.Fragments.invoke(responseReader)
}
