/*
 * Function object that reads an EditShiftFormQuery.BreakRules by handing the reader to that type's
 * companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationBreakRulesReader : Function1<ResponseReader,
    EditShiftFormQuery.BreakRules> {
  override fun invoke(responseReader: ResponseReader): EditShiftFormQuery.BreakRules =
      EditShiftFormQuery.BreakRules.invoke(responseReader)
}
