/*
 * Builds an Item1 from a response reader through LeaveRequestQuery.Item1's invoke;
 * ResourcesItemsReader calls it once for each list element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ResourcesItemReader : Lambda<LeaveRequestQuery.Item1>(1), (ResponseReader) -> LeaveRequestQuery.Item1 {
    override fun invoke(reader: ResponseReader): LeaveRequestQuery.Item1 = LeaveRequestQuery.Item1.invoke(reader)
}
