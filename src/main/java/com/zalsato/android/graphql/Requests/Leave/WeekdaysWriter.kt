/*
 * Writes each Int of a list into a response list writer.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

internal object WeekdaysWriter : Function2<List<Int>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list leaves the writer untouched, since forEach is skipped.
    list?.forEach {
      listItemWriter.writeInt(it)
    }
  }
}
