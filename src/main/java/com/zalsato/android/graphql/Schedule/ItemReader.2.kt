/*
 * Function object that builds an Item from a response reader; OrganizationItemsListReader uses it
 * for each list element.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Item
import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : (ResponseReader) -> Item {
    override operator fun invoke(reader: ResponseReader): Item = Item(reader)
}
