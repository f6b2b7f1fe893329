/*
 * Wraps each messenger call in ApiCallExecutor and returns its result as a Resource. Most calls,
 * the reaction changes among them, return LiveData from enqueue; only conversation creation and
 * update return a Flow from enqueueCoroutine. Queries and mutations go through the Apollo client,
 * while sending and deleting messages go through conversationsService with a nested map body. For
 * mutations, the check is made on the mutation's own payload, which is then carried by either
 * Resource.errors or Resource.success.
 */
package com.zalsato.android.features.messenger

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.ConversationAvailableMembersQuery
import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.graphql.ConversationsQuery
import com.zalsato.android.graphql.CreateConversationMutation
import com.zalsato.android.graphql.CreateMessageReactionMutation
import com.zalsato.android.graphql.DeleteMessageReactionMutation
import com.zalsato.android.graphql.UpdateConversationMutation
import com.zalsato.android.graphql.type.ConversationInput
import com.zalsato.android.graphql.type.MessageReactionInput
import com.zalsato.android.graphql.type.MessageReactionType
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.MessageEmbedded
import com.zalsato.android.models.MessageResponse
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

/**
 * The messenger's calls: the conversation list, the members a conversation can take, creating or
 * changing a conversation, and sending, deleting and reacting to messages. Reads go through ApiCallExecutor.enqueue, changes suspend
 * through enqueueCoroutine; a payload with errors comes back as Resource.errors.
 */
object MessengerRepository {

    /**
     * A null or empty query is left out of the request; the page is always sent.
     */
    fun conversations(organizationId: String, query: String?, page: Int): LiveData<Resource<ConversationsQuery.Data>> {
        return ConversationsQuery(
            organizationId,
            Optional.presentIfNotNull(query?.takeIf { it.isNotEmpty() }),
            Optional.present(page)
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * One conversation with its members and a page of its messages, newest first.
     */
    fun conversation(organizationId: String, conversationId: String, page: Int): LiveData<Resource<ConversationQuery.Data>> {
        // The page goes in as a plain argument, unlike the optional page of the list queries.
        return ConversationQuery(organizationId, conversationId, page).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Sends a message to the conversation: a text, files uploaded before, or a picture found by its
     * address; it may answer another message.
     */
    fun createMessage(
        organizationId: String,
        conversationId: String,
        body: String,
        repliedToMessageId: String? = null,
        embedded: MessageEmbedded? = null,
        attachmentIds: List<String> = emptyList()
    ): LiveData<Resource<MessageResponse>> {
        // body and attachment_ids are always sent, an empty list included; reply_to_id only when
        // an id is given.
        val message = mutableMapOf<String, Any>("body" to body, "attachment_ids" to attachmentIds)
        repliedToMessageId?.let { message["reply_to_id"] = it }
        embedded?.let {
            // Only the non-null fields go in: with type and url set and width and height null, the
            // map has two keys.
            message["embedded_attributes"] = listOfNotNull(
                it.type?.let { type -> "type" to type },
                it.url?.let { url -> "url" to url },
                it.width?.let { width -> "width" to width },
                it.height?.let { height -> "height" to height }
            ).toMap()
        }
        // The request body nests everything under "message": {message: {body, attachment_ids,
        // reply_to_id?, embedded_attributes?}}.
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.conversationsService.createMessage(organizationId, conversationId, mapOf("message" to message))
        )
    }

    /**
     * Deletes one of the member's messages; the reply holds it, marked deleted.
     */
    fun deleteMessage(organizationId: String, conversationId: String, messageId: String): LiveData<Resource<MessageResponse>> =
        ApiCallExecutor.enqueue(ZalsatoApiClient.conversationsService.deleteMessage(organizationId, conversationId, messageId))

    /**
     * Gives the member's reaction to a message, in place of the one given before.
     */
    fun createMessageReaction(messageId: String, type: MessageReactionType): LiveData<Resource<CreateMessageReactionMutation.CreateMessageReaction>> =
        ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(CreateMessageReactionMutation(messageId, MessageReactionInput(type)))) {
            // A set errors field yields Resource.errors holding the payload itself, not an
            // exception.
            if (it.createMessageReaction.errors != null) Resource.errors(it.createMessageReaction) else Resource.success(it.createMessageReaction)
        }

    /**
     * Takes back the member's reaction to a message.
     */
    fun deleteMessageReaction(messageId: String): LiveData<Resource<DeleteMessageReactionMutation.DeleteMessageReaction>> =
        ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(DeleteMessageReactionMutation(messageId))) {
            // Same mapping as for reaction creation.
            if (it.deleteMessageReaction.errors != null) Resource.errors(it.deleteMessageReaction) else Resource.success(it.deleteMessageReaction)
        }

    fun availableMembers(
        organizationId: String,
        conversationId: String?,
        query: String?,
        page: Int
    ): LiveData<Resource<ConversationAvailableMembersQuery.Data>> {
        // Unlike conversations, an empty query is still sent; only a null one, or a null
        // conversation id, is left out.
        return ConversationAvailableMembersQuery(
            organizationId,
            Optional.presentIfNotNull(conversationId),
            Optional.presentIfNotNull(query),
            Optional.present(page)
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    suspend fun createConversation(input: ConversationInput): Flow<Resource<CreateConversationMutation.CreateConversation>> {
        return ApiCallExecutor.enqueueCoroutine(
            ZalsatoApiClient.apolloClient.mutation(CreateConversationMutation(input))
        ) { response ->
            val createConversation = response.createConversation
            // Checked on the payload, not the response: a payload with errors still comes back, as
            // Resource.errors.
            if (createConversation.errors != null)
                Resource.errors(createConversation)
            else
                Resource.success(createConversation)
        }
    }

    /**
     * Same shape as createConversation, with the conversation id naming which one changes.
     */
    suspend fun updateConversation(
        conversationId: String,
        input: ConversationInput
    ): Flow<Resource<UpdateConversationMutation.UpdateConversation>> {
        return ApiCallExecutor.enqueueCoroutine(
            ZalsatoApiClient.apolloClient.mutation(UpdateConversationMutation(conversationId, input))
        ) { response ->
            val updateConversation = response.updateConversation
            if (updateConversation.errors != null)
                Resource.errors(updateConversation)
            else
                Resource.success(updateConversation)
        }
    }
}
