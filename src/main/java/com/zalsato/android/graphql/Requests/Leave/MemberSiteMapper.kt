/*
 * Maps a response object into LeaveRequestQuery.MemberSite by handing the ResponseReader to that
 * type's constructor, which reads the fields.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberSiteMapper : ResponseFieldMapper<LeaveRequestQuery.MemberSite> {
    override fun map(responseReader: ResponseReader): LeaveRequestQuery.MemberSite {
        return LeaveRequestQuery.MemberSite(responseReader)
    }
}
