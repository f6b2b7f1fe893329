/*
 * Reads one member site list element by passing MemberSiteReader to readObject; the declared
 * result allows a null element.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object MemberSitesListItemReader :
    Function1<ResponseReader.ListItemReader, LeaveRequestQuery.MemberSite?> {
    override fun invoke(reader: ResponseReader.ListItemReader) =
        reader.readObject<LeaveRequestQuery.MemberSite>(MemberSiteReader)
}
