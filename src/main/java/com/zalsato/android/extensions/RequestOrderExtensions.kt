/*
 * Maps a RequestOrder sort value to a resource-backed label, with ascending and descending strings
 * for both date and index ordering. Any other enum value gets a label built from an empty value
 * rather than throwing.
 */
package com.zalsato.android.extensions

import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.type.RequestOrder

fun RequestOrder.getStringVersatile(): StringVersatile =
    when (this) {
        RequestOrder.date_asc -> StringVersatile.fromResource(R.string.request_order_date_ascending)
        RequestOrder.date_desc -> StringVersatile.fromResource(R.string.request_order_date_descending)
        RequestOrder.index_asc -> StringVersatile.fromResource(R.string.request_order_number_ascending)
        RequestOrder.index_desc -> StringVersatile.fromResource(R.string.request_order_number_descending)
        else -> StringVersatile.fromValue("")
    }
