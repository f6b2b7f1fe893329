/*
 * Maps a response object to SchedulerMobileQuery.Item by passing the reader straight to Item's
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Item> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Item =
            SchedulerMobileQuery.Item.invoke(responseReader)
}
