package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton function that builds OpenShiftRequestQuery.Organization from a reader by passing it
 * to Organization.invoke, with no state of its own.
 */
internal object DataOrganizationReader: Function1<ResponseReader, OpenShiftRequestQuery.Organization> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.Organization.invoke(reader)
}
