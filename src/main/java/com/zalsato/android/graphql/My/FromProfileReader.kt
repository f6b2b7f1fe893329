package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reader function that yields ActivityViewsQuery.Profile by passing the reader unchanged to its
 * invoke.
 */
internal object FromProfileReader : Function1<ResponseReader, ActivityViewsQuery.Profile> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.Profile.invoke(reader)
}
