/*
 * ResponseFieldMapper for the Fragments holder nested in TransferRequestQuery.Member. Each map
 * call builds a new Member.Fragments straight from the supplied ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Member
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberFragmentsMapper : ResponseFieldMapper<Member.Fragments> {
  override fun map(responseReader: ResponseReader): Member.Fragments = Member.Fragments(responseReader)
}
