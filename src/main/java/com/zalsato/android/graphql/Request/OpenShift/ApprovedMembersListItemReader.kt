/*
 * Reads one element of an approved-members list: readObject opens the nested object, and
 * ApprovedMemberReader then builds the ApprovedMember from it.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedMembersListItemReader: Function1<ResponseReader.ListItemReader, OpenShiftRequestQuery.ApprovedMember> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(ApprovedMemberReader)
}
