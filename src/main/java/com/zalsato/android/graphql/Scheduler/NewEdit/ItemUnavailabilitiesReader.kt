/*
 * Reads one list element as an Unavailability: readObject opens the nested object,
 * ItemUnavailabilityReader parses it, and a null element throws NullPointerException through !!.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemUnavailabilitiesReader : Function1<ResponseReader.ListItemReader,
    MembersAvailableForNewShiftQuery.Unavailability> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): MembersAvailableForNewShiftQuery.Unavailability =
      listItemReader.readObject<MembersAvailableForNewShiftQuery.Unavailability> { reader ->
    ItemUnavailabilityReader.invoke(reader)
  }!!
}
