/*
 * ResponseFieldMapper for the Fragments nested in FullScheduleQuery.Item, delegating to
 * Fragments.invoke; ItemMapper handles the enclosing Item itself.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Item.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
}
