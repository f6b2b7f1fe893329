/*
 * Adapts ReactionsQuery.Organization.invoke to ResponseFieldMapper; DataOrganizationReader makes
 * the same call as a function object.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Organization.invoke(responseReader)
}
