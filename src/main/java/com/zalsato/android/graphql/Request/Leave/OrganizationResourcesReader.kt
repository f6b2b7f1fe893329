/*
 * Builds the Resources object from a response reader through LeaveRequestQuery.Resources's invoke,
 * which is the same call that ResourcesMapper makes.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object OrganizationResourcesReader : Lambda<LeaveRequestQuery.Resources>(1), (ResponseReader) -> LeaveRequestQuery.Resources {
    override fun invoke(reader: ResponseReader): LeaveRequestQuery.Resources = LeaveRequestQuery.Resources.invoke(reader)
}
