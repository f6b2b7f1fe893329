/*
 * Reads each list element as an object and passes the nested reader to LeaveRequestQuery.Item's
 * invoke, which builds the Item.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object NethrisBanksItemsReader : Lambda<LeaveRequestQuery.Item>(1), (ResponseReader.ListItemReader) -> LeaveRequestQuery.Item {
    override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.Item = reader.readObject {
        LeaveRequestQuery.Item.invoke(it)
    }
}
