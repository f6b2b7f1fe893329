/*
 * Writes the tag-search variables as name/value pairs into a JSON object that the caller has
 * already opened. organizationId is always written, while query and page are written only when
 * they were supplied.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BillboardTagsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

public object BillboardTagsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BillboardTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    // An Optional.Absent query leaves the key out entirely, while Optional.Present(null) writes an
    // explicit null through the nullable adapter. page below follows the same rule.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
