/*
 * Stateless function object that builds an OtherShiftTemplatesQuery.Member from a ResponseReader
 * by delegating entirely to Member.invoke.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationMemberReader : (ResponseReader) -> OtherShiftTemplatesQuery.Member {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.Member =
      OtherShiftTemplatesQuery.Member.invoke(reader)
}
