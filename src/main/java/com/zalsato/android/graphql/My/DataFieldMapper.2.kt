/*
 * Builds an ActivityViewsQuery.Data from the response reader by handing the reader to that type's
 * constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DataFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Data(responseReader)
}
