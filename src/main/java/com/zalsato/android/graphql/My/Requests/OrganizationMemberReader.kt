/*
 * Singleton function value that builds a Member from a ResponseReader by calling the Member
 * constructor.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.Member
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationMemberReader : (ResponseReader) -> Member {
  override fun invoke(reader: ResponseReader): Member = Member(reader)
}
