package com.zalsato.android.features.messenger

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.ConversationAvailableMembersQuery
import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.graphql.ConversationsQuery
import com.zalsato.android.graphql.CreateConversationMutation
import com.zalsato.android.graphql.UpdateConversationMutation
import com.zalsato.android.graphql.type.ConversationInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.MessageResponse
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

/**
 * The messenger's GraphQL calls: the conversation list, the members a conversation can take, and
 * creating or changing a conversation. Reads go through ApiCallExecutor.enqueue, changes suspend
 * through enqueueCoroutine; a payload with errors comes back as Resource.errors.
 */
object MessengerRepository {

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
        return ConversationQuery(organizationId, conversationId, page).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Sends a text message to the conversation.
     */
    fun createMessage(organizationId: String, conversationId: String, body: String): LiveData<Resource<MessageResponse>> {
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.conversationsService.createMessage(organizationId, conversationId, mapOf("message" to mapOf("body" to body)))
        )
    }

    fun availableMembers(
        organizationId: String,
        conversationId: String?,
        query: String?,
        page: Int
    ): LiveData<Resource<ConversationAvailableMembersQuery.Data>> {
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
            if (createConversation.errors != null)
                Resource.errors(createConversation)
            else
                Resource.success(createConversation)
        }
    }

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
