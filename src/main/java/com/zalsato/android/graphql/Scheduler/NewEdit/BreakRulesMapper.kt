/*
 * Gives Apollo a ResponseFieldMapper for BreakRules, building it by delegating to the
 * EditShiftFormQuery.BreakRules companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BreakRulesMapper : ResponseFieldMapper<EditShiftFormQuery.BreakRules?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.BreakRules =
      EditShiftFormQuery.BreakRules.invoke(responseReader)
}
