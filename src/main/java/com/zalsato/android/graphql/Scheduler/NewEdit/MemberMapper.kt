/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.Member by delegating to the
 * Member companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<EditShiftFormQuery.Member?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Member =
      EditShiftFormQuery.Member.invoke(responseReader)
}
