/*
 * Exposes NewShiftFormQuery.BreakRules.invoke through the Apollo ResponseFieldMapper interface, so
 * callers holding a mapper can build BreakRules from a response reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BreakRulesMapper : ResponseFieldMapper<NewShiftFormQuery.BreakRules> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.BreakRules? =
      NewShiftFormQuery.BreakRules.invoke(responseReader)
}
