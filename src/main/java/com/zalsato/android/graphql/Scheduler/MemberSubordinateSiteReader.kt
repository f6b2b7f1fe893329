/*
 * Reads one OtherShiftTemplatesQuery.SubordinateSite from a ResponseReader by delegating to
 * SubordinateSite.invoke; MemberSubordinateSitesItemReader uses it for list elements.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberSubordinateSiteReader :
    (ResponseReader) -> OtherShiftTemplatesQuery.SubordinateSite {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.SubordinateSite =
      OtherShiftTemplatesQuery.SubordinateSite.invoke(reader)
}
