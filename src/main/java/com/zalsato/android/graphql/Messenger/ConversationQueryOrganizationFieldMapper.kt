/*
 * Response field mapper that builds ConversationQuery.Organization from a reader; all field
 * parsing stays in the Organization invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryOrganizationFieldMapper : ResponseFieldMapper<ConversationQuery.Organization> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Organization =
      ConversationQuery.Organization.invoke(responseReader)
}
