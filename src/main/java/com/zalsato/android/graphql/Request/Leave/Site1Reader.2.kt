/*
 * Singleton that creates an OverlappingTimeOffsQuery.Site1 from a ResponseReader through its
 * constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object Site1Reader : (ResponseReader) -> OverlappingTimeOffsQuery.Site1 {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Site1 =
      OverlappingTimeOffsQuery.Site1(reader)
}
