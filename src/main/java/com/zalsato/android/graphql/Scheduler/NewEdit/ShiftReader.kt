/*
 * Same construction as ShiftFieldMapper, but exposed as a plain Kotlin function for APIs that take
 * a reader lambda.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

object ShiftReader : Function1<ResponseReader, NewShiftFormQuery.Shift> {
  override fun invoke(responseReader: ResponseReader): NewShiftFormQuery.Shift =
      NewShiftFormQuery.Shift.invoke(responseReader)
}
