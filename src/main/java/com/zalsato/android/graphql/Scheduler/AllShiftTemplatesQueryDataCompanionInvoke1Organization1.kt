/*
 * Exposes the Organization constructor as a singleton function that takes a ResponseReader and
 * returns a new Organization on each call.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryDataCompanionInvoke1Organization1 :
    Function1<ResponseReader, AllShiftTemplatesQuery.Organization> {
  override fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.Organization = AllShiftTemplatesQuery.Organization(reader)
}
