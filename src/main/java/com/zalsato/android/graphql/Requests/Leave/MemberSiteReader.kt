/*
 * Exposes the MemberSite constructor as a function value, which MemberSitesListItemReader uses to
 * build each list element.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object MemberSiteReader : Function1<ResponseReader, LeaveRequestQuery.MemberSite> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.MemberSite(reader)
}
