/*
 * Maps a response object into MyProfileInfoQuery.HrOnboarding by passing the reader to
 * HrOnboarding.invoke; the declared return type is nullable.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class HrOnboardingFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.HrOnboarding?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.HrOnboarding? =
      MyProfileInfoQuery.HrOnboarding.invoke(responseReader)
}
