/*
 * Maps the query's Data object from a response reader by delegating to the EditShiftFormQuery.Data
 * companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<EditShiftFormQuery.Data?> {
  /**
   * The return type is non-null, so this mapper never returns null even though the interface
   * allows it.
   */
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Data =
      EditShiftFormQuery.Data.invoke(responseReader)
}
