/*
 * Reader function producing ActivityViewsQuery.Organization1 by handing the given reader to that
 * type's invoke.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsKudoOrganizationReader : Function1<ResponseReader, ActivityViewsQuery.Organization1> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.Organization1.invoke(reader)
}
