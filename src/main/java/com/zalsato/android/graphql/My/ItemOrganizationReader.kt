/*
 * Reads an ActivityViewsQuery.Organization by passing the given reader to its constructor, and the
 * object can be called like a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemOrganizationReader : (ResponseReader) -> ActivityViewsQuery.Organization {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.Organization = ActivityViewsQuery.Organization(reader)
}
