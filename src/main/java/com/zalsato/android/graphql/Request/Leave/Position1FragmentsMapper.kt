/*
 * Maps a response reader to the Fragments holder of Position1 by delegating to
 * LeaveRequestQuery.Position1.Fragments's invoke, exposed as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Position1FragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.Position1.Fragments> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.Position1.Fragments = LeaveRequestQuery.Position1.Fragments.invoke(reader)
}
