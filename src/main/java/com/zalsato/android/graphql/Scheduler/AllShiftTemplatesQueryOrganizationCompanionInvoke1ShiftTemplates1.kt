/*
 * Function object that maps a ResponseReader to ShiftTemplates through its constructor, so it can
 * be passed wherever a reader function is expected.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryOrganizationCompanionInvoke1ShiftTemplates1 :
    Function1<ResponseReader, AllShiftTemplatesQuery.ShiftTemplates> {
  override
      fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.ShiftTemplates = AllShiftTemplatesQuery.ShiftTemplates(reader)
}
