/*
 * Implements Apollo's ResponseFieldMapper for Item by handing the response reader to Item's
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Item
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFieldMapper : ResponseFieldMapper<Item> {
    override fun map(responseReader: ResponseReader) = Item(responseReader)
}
