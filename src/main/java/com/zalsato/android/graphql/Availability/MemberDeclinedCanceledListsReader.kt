/*
 * Wraps DeclinedCanceledLists' companion invoke in a Function1 object, so a ResponseReader can be
 * mapped to that type wherever a reader function is expected.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberDeclinedCanceledListsReader :
    Function1<ResponseReader, AllAvailabilityListsQuery.DeclinedCanceledLists> {
  override fun invoke(reader: ResponseReader): AllAvailabilityListsQuery.DeclinedCanceledLists =
      AllAvailabilityListsQuery.DeclinedCanceledLists.invoke(reader)
}
