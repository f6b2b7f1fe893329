/*
 * Wraps LeaveRequestQuery.Organization.invoke as a function object; unlike the profile readers
 * here, its declared result is non-null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader, LeaveRequestQuery.Organization>
    {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Organization =
      LeaveRequestQuery.Organization.invoke(reader)
}
