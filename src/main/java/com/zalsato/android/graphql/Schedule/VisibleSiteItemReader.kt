/*
 * Function object that turns a response reader into one FullScheduleQuery.Item1 by delegating to
 * Item1's factory.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleSiteItemReader : Function1<ResponseReader, FullScheduleQuery.Item1> {
    override fun invoke(reader: ResponseReader) = FullScheduleQuery.Item1.invoke(reader)
}
