/*
 * Function object that reads the HR onboarding object nested in an item by passing the reader to
 * HrOnboarding.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemHrOnboardingReader : Function1<ResponseReader, MyProfileInfoQuery.HrOnboarding> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.HrOnboarding =
      MyProfileInfoQuery.HrOnboarding.invoke(reader)
}
