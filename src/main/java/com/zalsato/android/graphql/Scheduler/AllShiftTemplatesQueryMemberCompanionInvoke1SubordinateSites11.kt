/*
 * Constructs a SubordinateSite from an object-level reader and serves as the inner step when list
 * elements are read.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryMemberCompanionInvoke1SubordinateSites11 :
    Function1<ResponseReader, AllShiftTemplatesQuery.SubordinateSite> {
  override fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.SubordinateSite = AllShiftTemplatesQuery.SubordinateSite(reader)
}
