/*
 * Apollo ResponseFieldMapper for Filters; map passes the reader to Filters.invoke, the same call
 * CoworkersMobileScheduleFiltersReader makes.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Filters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FiltersMapper : ResponseFieldMapper<Filters> {
  override fun map(responseReader: ResponseReader): Filters = Filters.invoke(responseReader)
}
