/*
 * Reads one list entry as an object, with PositionReader filling its fields; the declared result
 * is nullable, as readObject's type allows.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionsItemReader : Function1<ResponseReader.ListItemReader, LeaveRequestQuery.Position?> {
  override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.Position? = reader.readObject<LeaveRequestQuery.Position> {
    PositionReader.invoke(it)
  }
}
