/*
 * Defines an Apollo GraphQL mutation that sends a conversation id and a ConversationInput, and
 * reads back either the updated conversation or a list of errors. The class gives the Apollo
 * runtime the operation's id, text and name. It hands variable writing and response parsing to
 * generated adapters, and describes the expected field tree through rootField. The nested data
 * classes mirror the response shape, with each fragment-backed member held as a typename plus a
 * fragment object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.UpdateConversationMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.UpdateConversationMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.LastMessageFragment
import com.zalsato.android.graphql.selections.UpdateConversationMutationSelections
import com.zalsato.android.graphql.type.ConversationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * id and conversation become the $id and $conversation variables of the document, and both are
 * declared non-null there.
 */
data class UpdateConversationMutation(
  val id: String,
  val conversation: ConversationInput,
) : Mutation<UpdateConversationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole instance so the adapter can read id and conversation; withDefaultValues is
    // forwarded unchanged.
    UpdateConversationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpdateConversationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" on the schema's Mutation type, and its selections come from the
   * generated selections object, giving the runtime the field tree of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.type
  ).selections(selections = UpdateConversationMutationSelections.__root).build()

  data class Data(
    val updateConversation: UpdateConversation,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a result may carry a conversation, errors, both or neither, and
   * callers must check each one.
   */
  data class UpdateConversation(
    val conversation: Conversation?,
    val errors: List<Error>?,
  )

  /**
   * createdAt and updatedAt are Joda DateTime values, so parsing them needs a matching adapter
   * among the custom scalar adapters.
   */
  data class Conversation(
    val id: String,
    val organizationId: String,
    val displayName: String,
    val userId: String,
    val memberId: String,
    val name: String?,
    val group: Boolean,
    val unread: Boolean,
    val muted: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val conversationMembersCount: Int,
    val conversationMembers: List<ConversationMember>?,
    val lastMessage: LastMessage?,
  )

  /**
   * __typename is kept beside the fragment so the concrete type stays known, and the member's
   * fields are read through conversationMemberFragment.
   */
  data class ConversationMember(
    val __typename: String,
    val conversationMemberFragment: ConversationMemberFragment,
  )

  data class LastMessage(
    val __typename: String,
    val lastMessageFragment: LastMessageFragment,
  )

  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment,
  )

  companion object {
    /**
     * Fixed hash string that identifies this operation to the runtime through id().
     */
    const val OPERATION_ID: String =
        "a3c9872b1f995b9c88aba8a2ab7c06d45f14d70ae035d12d505de7b0c0b2c5ff"

    /**
     * Every fragment the selection uses is appended after the operation, including nested ones
     * such as profileFragment, because the server needs each fragment definition in the same
     * document. ${'$'} produces a literal dollar sign inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateConversation(${'$'}id: ID!, ${'$'}conversation: ConversationInput!) { updateConversation(id: ${'$'}id, conversation: ${'$'}conversation) { conversation { id organizationId displayName userId memberId name group unread muted createdAt updatedAt conversationMembersCount conversationMembers { __typename ...conversationMemberFragment } lastMessage { __typename ...lastMessageFragment } } errors { __typename ...errorFragment } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment conversationMemberFragment on ConversationMember { id userId memberId conversationId organizationId lastMessageSeenAt leftAt member { __typename messengerActive ...simpleMemberFragment } }  fragment lastMessageFragment on ConversationLastMessage { content memberName }  fragment errorFragment on Error { source shortMessage fullMessage }"

    /**
     * Matches the operation name written inside the document text.
     */
    const val OPERATION_NAME: String = "updateConversation"
  }
}
