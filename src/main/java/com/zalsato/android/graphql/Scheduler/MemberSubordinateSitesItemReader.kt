/*
 * List-item reader for subordinate sites: each element is read as a nested object, which
 * MemberSubordinateSiteReader then converts into a SubordinateSite.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberSubordinateSitesItemReader :
    (ResponseReader.ListItemReader) -> OtherShiftTemplatesQuery.SubordinateSite {
public override fun invoke(reader: ResponseReader.ListItemReader):
      OtherShiftTemplatesQuery.SubordinateSite = reader.readObject(MemberSubordinateSiteReader)
}
