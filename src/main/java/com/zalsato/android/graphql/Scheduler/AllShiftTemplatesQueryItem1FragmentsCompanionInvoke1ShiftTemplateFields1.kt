/*
 * Singleton function that turns a ResponseReader into a ShiftTemplateFields fragment for Item1.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.ShiftTemplateFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryItem1FragmentsCompanionInvoke1ShiftTemplateFields1 :
    Function1<ResponseReader, com.zalsato.android.graphql.fragment.ShiftTemplateFields> {
  override
      /**
       * Returns a new fragment object on every call, and the object holds no state between calls.
       */
      fun invoke(reader: ResponseReader): com.zalsato.android.graphql.fragment.ShiftTemplateFields = ShiftTemplateFields(reader)
}
