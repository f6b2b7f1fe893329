package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the root Data, the same way DataMapper does.
 */
class QueryResponseFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return  MembersAvailableForNewShiftQuery.Data.invoke(responseReader)
  }
}
