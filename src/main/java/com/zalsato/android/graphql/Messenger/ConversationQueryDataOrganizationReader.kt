/*
 * Function value that reads the organization object of the query data through Organization's
 * invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryDataOrganizationReader: (ResponseReader) ->
    ConversationQuery.Organization = { reader -> ConversationQuery.Organization.invoke(reader) }
