/*
 * Adapts Apollo's ResponseFieldMapper interface so a TimesheetQuery.Conversation is built by
 * passing the whole reader to its invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationMapper : ResponseFieldMapper<TimesheetQuery.Conversation> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.Conversation =
      TimesheetQuery.Conversation.invoke(responseReader)
}
