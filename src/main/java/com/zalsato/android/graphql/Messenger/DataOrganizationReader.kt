/*
 * Function object that reads an Organization by passing the reader unchanged to
 * ReactionsQuery.Organization.invoke.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader, ReactionsQuery.Organization> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Organization.invoke(reader)
}
