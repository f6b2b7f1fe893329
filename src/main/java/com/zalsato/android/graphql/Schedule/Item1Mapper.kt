/*
 * ResponseFieldMapper that builds FullScheduleQuery.Item1 by handing the reader to Item1.invoke
 * and returning the result as is.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Item1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item1Mapper : ResponseFieldMapper<Item1> {
  override fun map(responseReader: ResponseReader): Item1 = Item1.invoke(responseReader)
}
