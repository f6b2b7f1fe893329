/*
 * Reads one item of a response list as a nullable Int.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeekdayReader : Function1<ResponseReader.ListItemReader, Int?> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Int? =
      reader.readInt()
}
