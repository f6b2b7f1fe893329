/*
 * Singleton function that builds LastUsedShiftTemplates from a ResponseReader, and it only calls
 * the constructor and keeps no state.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryOrganizationCompanionInvoke1LastUsedShiftTemplates1 :
    Function1<ResponseReader, AllShiftTemplatesQuery.LastUsedShiftTemplates> {
  override
      fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.LastUsedShiftTemplates = AllShiftTemplatesQuery.LastUsedShiftTemplates(reader)
}
