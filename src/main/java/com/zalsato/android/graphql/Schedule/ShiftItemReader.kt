/*
 * Function object that turns a response reader into one FullScheduleQuery.Item by delegating to
 * Item's factory.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftItemReader : Function1<ResponseReader, FullScheduleQuery.Item> {
    override fun invoke(reader: ResponseReader) = FullScheduleQuery.Item.invoke(reader)
}
