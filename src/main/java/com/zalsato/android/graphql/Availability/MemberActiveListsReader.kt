/*
 * Wraps ActiveLists' companion invoke in a Function1 object, so a ResponseReader can be mapped to
 * ActiveLists wherever a function is expected.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberActiveListsReader : Function1<ResponseReader, AllAvailabilityListsQuery.ActiveLists> {
  override fun invoke(reader: ResponseReader): AllAvailabilityListsQuery.ActiveLists =
      AllAvailabilityListsQuery.ActiveLists.invoke(reader)
}
