package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reader function yielding ActivityViewsQuery.Me by forwarding the reader to Me's invoke.
 */
internal object DataMeReader : Function1<ResponseReader, ActivityViewsQuery.Me> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.Me.invoke(reader)
}
