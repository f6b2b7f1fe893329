/*
 * Turns a ResponseReader into a Member by calling the Member constructor, and each call returns a
 * new instance.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryOrganizationCompanionInvoke1Member1 :
    Function1<ResponseReader, AllShiftTemplatesQuery.Member> {
  override fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.Member = AllShiftTemplatesQuery.Member(reader)
}
