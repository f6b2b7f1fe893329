/*
 * Maps a response reader to a ResourceShift by handing it to LeaveRequestQuery.ResourceShift's
 * invoke, exposing that factory as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceShiftMapper : ResponseFieldMapper<LeaveRequestQuery.ResourceShift> {
    override fun map(reader: ResponseReader): LeaveRequestQuery.ResourceShift = LeaveRequestQuery.ResourceShift.invoke(reader)
}
