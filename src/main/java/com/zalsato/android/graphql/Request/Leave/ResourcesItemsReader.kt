/*
 * Reads each element of a resources list as an object and passes the nested reader to
 * ResourcesItemReader, which builds an Item1.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ResourcesItemsReader : Lambda<LeaveRequestQuery.Item1>(1), (ResponseReader.ListItemReader) -> LeaveRequestQuery.Item1 {
    override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.Item1 = reader.readObject(ResourcesItemReader)
}
