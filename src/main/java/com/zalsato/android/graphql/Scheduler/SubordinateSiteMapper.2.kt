/*
 * Builds a SubordinateSite value for the query by passing the response reader straight to its
 * constructor.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubordinateSiteMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.SubordinateSite> {
  override fun map(responseReader: ResponseReader) = OtherShiftTemplatesQuery.SubordinateSite(responseReader)
}
