/*
 * Tag model that can be passed as Parcelable or Serializable and is built from a GraphQL query
 * item.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.graphql.BillboardTagsQuery
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillboardTag(
    var id: String? = null,
    var organizationId: String? = null,
    var name: String? = null
) : Parcelable, Serializable {
    companion object {
        /**
         * Only id and name are copied, so organizationId stays null on tags made here.
         */
        fun fromBillboardTagsQuery(billboardTag: BillboardTagsQuery.Item): BillboardTag {
            return BillboardTag(
                id = billboardTag.id,
                name = billboardTag.name
            )
        }
    }
}
