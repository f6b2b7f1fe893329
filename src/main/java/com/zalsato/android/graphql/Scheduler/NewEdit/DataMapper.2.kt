/*
 * Mapper for the query's root Data: map passes the ResponseReader straight to Data.invoke and
 * returns the result untyped as Any?.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return  MembersAvailableForNewShiftQuery.Data.invoke(responseReader)
  }
}
