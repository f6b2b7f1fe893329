/*
 * Function object that reads the contact nested under HR onboarding by passing the reader to
 * Contact.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object HrOnboardingContactReader : Function1<ResponseReader, MyProfileInfoQuery.Contact> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.Contact =
      MyProfileInfoQuery.Contact.invoke(reader)
}
