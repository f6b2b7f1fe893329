/*
 * Exposes NewShiftFormQuery.Resources.invoke through the Apollo ResponseFieldMapper interface,
 * letting a mapper build Resources, including their item list, from a response reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ResourcesMapper : ResponseFieldMapper<NewShiftFormQuery.Resources> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Resources? =
      NewShiftFormQuery.Resources.invoke(responseReader)
}
