/*
 * A function-object wrapper that reads a TimesheetQuery.Conversation by passing the reader
 * straight to Conversation.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object Payroll1ConversationReader : Function1<ResponseReader, TimesheetQuery.Conversation> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.Conversation =
      TimesheetQuery.Conversation.invoke(reader)
}
