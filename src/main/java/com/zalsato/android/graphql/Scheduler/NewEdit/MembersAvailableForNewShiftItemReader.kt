/*
 * Function object that reads one Item from a ResponseReader by delegating to Item.invoke;
 * MembersAvailableForNewShiftItemsReader calls it for each list element.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object MembersAvailableForNewShiftItemReader : Function1<ResponseReader,
    MembersAvailableForNewShiftQuery.Item> {
  override fun invoke(responseReader: ResponseReader):
      MembersAvailableForNewShiftQuery.Item = MembersAvailableForNewShiftQuery.Item.invoke(responseReader)
}
