/*
 * Singleton function object that builds an Organization from a ResponseReader by calling its
 * constructor directly.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.Organization
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : (ResponseReader) -> Organization {
  override fun invoke(reader: ResponseReader): Organization = Organization(reader)
}
