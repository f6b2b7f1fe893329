/*
 * Builds a ShiftTemplateFields fragment from a ResponseReader for Item2, with the same shape as
 * the Item1 fragment reader.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.ShiftTemplateFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryItem2FragmentsCompanionInvoke1ShiftTemplateFields1 :
    Function1<ResponseReader, com.zalsato.android.graphql.fragment.ShiftTemplateFields> {
  override
      /**
       * Holds no state, so one shared instance can serve every call.
       */
      fun invoke(reader: ResponseReader): com.zalsato.android.graphql.fragment.ShiftTemplateFields = ShiftTemplateFields(reader)
}
