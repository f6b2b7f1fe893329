/*
 * Provides an Apollo ResponseFieldMapper for a position's Fragments holder by delegating to
 * NewShiftFormQuery.Position.Fragments.invoke, reading fragment data from the position's reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PositionFragmentsMapper : ResponseFieldMapper<NewShiftFormQuery.Position.Fragments> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Position.Fragments? =
      NewShiftFormQuery.Position.Fragments.invoke(responseReader)
}
