/*
 * Declares the Retrofit endpoints for an organization's conversations and messages, each built on
 * an organization id in the path and returning an ApiCall of the response model. Reads take
 * optional paging ("p" page, "ipp" items per page) and search ("q") parameters that default to
 * null, and Retrofit leaves null query values out of the URL. Writes send a Map body that the
 * configured converter serializes. @JvmSuppressWildcards keeps Map<String, Any> from appearing to
 * Retrofit as a wildcard type in the JVM signature.
 */
package com.zalsato.android.api.rest.services

import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.models.ConversationResponse
import com.zalsato.android.models.Conversations
import com.zalsato.android.models.MessageResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface ConversationsService {
    /**
     * Lists the organization's conversations one page at a time, optionally filtered by the "q"
     * search text.
     */
    @GET("organizations/{id}/conversations")
    fun conversations(
        @Path("id") id: String,
        @Query("p") page: Int? = null,
        @Query("ipp") ipp: Int? = null,
        @Query("q") query: String? = null
    ): ApiCall<Conversations>

    /**
     * Loads one conversation. Its messages can be narrowed with before_message_id or
     * after_message_id cursors as well as page and ipp.
     */
    @GET("organizations/{organization_id}/conversations/{conversation_id}")
    fun conversation(
        @Path("organization_id") organizationId: String,
        @Path("conversation_id") conversationId: String,
        @Query("before_message_id") beforeMessageId: String? = null,
        @Query("after_message_id") afterMessageId: String? = null,
        @Query("p") page: Int? = null,
        @Query("ipp") ipp: Int? = null
    ): ApiCall<ConversationResponse>

    /**
     * A GET with paging and search that returns a ConversationResponse without creating anything.
     * Creation goes through createConversation.
     */
    @GET("organizations/{id}/conversations/new")
    fun newConversation(
        @Path("id") id: String,
        @Query("p") page: Int? = null,
        @Query("ipp") ipp: Int? = null,
        @Query("q") query: String? = null
    ): ApiCall<ConversationResponse>

    /**
     * Pages and searches the members that can be added to an existing conversation.
     */
    @GET("organizations/{id}/conversations/{conversation_id}/available_members")
    fun availableMembers(
        @Path("id") id: String,
        @Path("conversation_id") conversationId: String,
        @Query("p") page: Int? = null,
        @Query("ipp") ipp: Int? = null,
        @Query("q") query: String? = null
    ): ApiCall<ConversationResponse>

    @GET("organizations/{id}/conversations/{conversation_id}/edit")
    fun editConversation(
        @Path("id") id: String,
        @Path("conversation_id") conversationId: String,
        @Query("p") page: Int? = null,
        @Query("ipp") ipp: Int? = null,
        @Query("q") query: String? = null
    ): ApiCall<ConversationResponse>

    /**
     * Mute, unmute and leave are bodiless POSTs whose result is only a Boolean.
     */
    @POST("organizations/{organization_id}/conversations/{conversation_id}/mute")
    fun mute(
        @Path("organization_id") organizationId: String,
        @Path("conversation_id") conversationId: String
    ): ApiCall<Boolean>

    @POST("organizations/{organization_id}/conversations/{conversation_id}/unmute")
    fun unmute(
        @Path("organization_id") organizationId: String,
        @Path("conversation_id") conversationId: String
    ): ApiCall<Boolean>

    @POST("organizations/{organization_id}/conversations/{conversation_id}/leave")
    fun leave(
        @Path("organization_id") organizationId: String,
        @Path("conversation_id") conversationId: String
    ): ApiCall<Boolean>

    /**
     * The Kotlin parameter is named id, but the Path annotation binds it to organization_id, and
     * only the annotation decides the URL.
     */
    @POST("organizations/{organization_id}/conversations/{conversation_id}/messages")
    fun createMessage(
        @Path("organization_id") id: String,
        @Path("conversation_id") conversationId: String,
        @Body message: Map<String, Any>
    ): ApiCall<MessageResponse>

    /**
     * Creates a conversation from the map body. The response model is the same one used when
     * reading a conversation.
     */
    @POST("organizations/{id}/conversations")
    fun createConversation(
        @Path("id") id: String,
        @Body conversation: Map<String, Any>
    ): ApiCall<ConversationResponse>

    /**
     * PUT replaces the conversation fields given in the map. Both ids are needed in the path.
     */
    @PUT("organizations/{organization_id}/conversations/{conversation_id}")
    fun update(
        @Path("organization_id") organizationId: String,
        @Path("conversation_id") conversationId: String,
        @Body conversation: Map<String, Any>
    ): ApiCall<ConversationResponse>

    /**
     * Deleting a message returns the message model instead of an empty body.
     */
    @DELETE("organizations/{organization_id}/conversations/{conversation_id}/messages/{message_id}")
    fun deleteMessage(
        @Path("organization_id") id: String,
        @Path("conversation_id") conversationId: String,
        @Path("message_id") messageId: String,
    ): ApiCall<MessageResponse>
}
