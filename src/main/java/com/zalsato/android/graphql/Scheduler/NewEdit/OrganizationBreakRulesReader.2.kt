/*
 * Reads the break-rules object nested inside an organization by forwarding the reader to
 * NewShiftFormQuery.BreakRules.invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationBreakRulesReader : Function1<ResponseReader, NewShiftFormQuery.BreakRules> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.BreakRules =
      NewShiftFormQuery.BreakRules.invoke(reader)
}
