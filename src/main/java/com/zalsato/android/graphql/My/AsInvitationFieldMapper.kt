/*
 * Apollo field mapper for ActivityViewsQuery.AsInvitation; each map call delegates to the model's
 * invoke with the same reader.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsInvitationFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsInvitation> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsInvitation.invoke(responseReader)
}
