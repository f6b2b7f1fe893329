/*
 * Converts the JSON response of the updateConversation mutation to and from the nested model types
 * of UpdateConversationMutation. Data reads the single updateConversation field, which holds a
 * nullable conversation and a nullable list of errors. Conversation reads its scalar fields and
 * hands conversationMembers and lastMessage to their own adapters. ConversationMember, LastMessage
 * and Error each read __typename, rewind the reader, and pass the same JSON object to a fragment
 * adapter, so their callers wrap them with obj(true), which buffers the object so it can be read
 * twice.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.UpdateConversationMutation
import com.zalsato.android.graphql.fragment.ConversationMemberFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ErrorFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.LastMessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

object UpdateConversationMutation_ResponseAdapter {

    /**
     * Reads and writes only the name/value pairs of the data object, without opening or closing an
     * object itself, so the caller must have the reader or writer already inside that object.
     */
    object Data : Adapter<UpdateConversationMutation.Data> {
        /**
         * The position of each name is the index selectName returns, so the when branches below
         * must keep the same order as this list.
         */
        val RESPONSE_NAMES = listOf("updateConversation")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationMutation.Data {
            var _updateConversation: UpdateConversationMutation.UpdateConversation? = null

            // Fields may arrive in any order. Each branch only stores into a local, and any index
            // outside the list ends the loop. A key seen twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _updateConversation = UpdateConversation.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // updateConversation is required, so a response without it fails here through
            // missingField rather than producing a Data with a null field.
            return UpdateConversationMutation.Data(
                updateConversation = _updateConversation ?: missingField(reader, "updateConversation")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConversationMutation.Data) {
            writer.name("updateConversation")
            UpdateConversation.obj().toJson(writer, customScalarAdapters, value.updateConversation)
        }
    }

    object UpdateConversation : Adapter<UpdateConversationMutation.UpdateConversation> {
        /**
         * Neither field is required: a response such as {"conversation": null, "errors": [...]}
         * yields a conversation of null plus the error list, and an absent key also yields null.
         */
        val RESPONSE_NAMES = listOf("conversation", "errors")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationMutation.UpdateConversation {
            var _conversation: UpdateConversationMutation.Conversation? = null
            var _errors: List<UpdateConversationMutation.Error>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _conversation = Conversation.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Each list element is buffered by obj(true) because Error.fromJson rewinds
                    // the reader to hand the same object to the error fragment adapter.
                    1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateConversationMutation.UpdateConversation(
                conversation = _conversation,
                errors = _errors
            )
        }

        /**
         * Both names are written even when their values are null. nullable() emits a JSON null in
         * that case, so the output always has both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConversationMutation.UpdateConversation) {
            writer.name("conversation")
            Conversation.obj().nullable().toJson(writer, customScalarAdapters, value.conversation)
            writer.name("errors")
            Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Conversation : Adapter<UpdateConversationMutation.Conversation> {
        /**
         * Fourteen names, matched by index to branches 0 through 13 below, so adding a field means
         * appending here and adding a branch with the next index.
         */
        val RESPONSE_NAMES = listOf("id", "organizationId", "displayName", "userId", "memberId", "name", "group", "unread", "muted", "createdAt", "updatedAt", "conversationMembersCount", "conversationMembers", "lastMessage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationMutation.Conversation {
            var _id: String? = null
            var _organizationId: String? = null
            var _displayName: String? = null
            var _userId: String? = null
            var _memberId: String? = null
            var _name: String? = null
            var _group: Boolean? = null
            var _unread: Boolean? = null
            var _muted: Boolean? = null
            var _createdAt: DateTime? = null
            var _updatedAt: DateTime? = null
            var _conversationMembersCount: Int? = null
            var _conversationMembers: List<UpdateConversationMutation.ConversationMember>? = null
            var _lastMessage: UpdateConversationMutation.LastMessage? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is the only scalar read with a nullable adapter. It stays null both for
                    // a JSON null and for an absent key, and is not checked after the loop.
                    5 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _group = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _unread = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _muted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // createdAt and updatedAt use the adapter registered in customScalarAdapters
                    // for the DateTime scalar type, which turns the JSON value into a Joda
                    // DateTime.
                    9 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
                    10 -> _updatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
                    11 -> _conversationMembersCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each member object is buffered by obj(true), because ConversationMember
                    // rewinds to read it a second time through the member fragment adapter.
                    12 -> _conversationMembers = ConversationMember.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // lastMessage is buffered for the same rewind as the member list, and
                    // nullable() lets a JSON null pass through as null.
                    13 -> _lastMessage = LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Eleven fields are required and throw through missingField when absent, for example a
            // response lacking muted. name, conversationMembers and lastMessage may be null.
            return UpdateConversationMutation.Conversation(
                id = _id ?: missingField(reader, "id"),
                organizationId = _organizationId ?: missingField(reader, "organizationId"),
                displayName = _displayName ?: missingField(reader, "displayName"),
                userId = _userId ?: missingField(reader, "userId"),
                memberId = _memberId ?: missingField(reader, "memberId"),
                name = _name,
                group = _group ?: missingField(reader, "group"),
                unread = _unread ?: missingField(reader, "unread"),
                muted = _muted ?: missingField(reader, "muted"),
                createdAt = _createdAt ?: missingField(reader, "createdAt"),
                updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
                conversationMembersCount = _conversationMembersCount ?: missingField(reader, "conversationMembersCount"),
                conversationMembers = _conversationMembers,
                lastMessage = _lastMessage
            )
        }

        /**
         * Writes all fourteen fields in the order of RESPONSE_NAMES, using the same adapter for
         * each field as fromJson. Its output can be read back by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConversationMutation.Conversation) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("organizationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)

            writer.name("memberId")
            StringAdapter.toJson(writer, customScalarAdapters, value.memberId)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("group")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.group)

            writer.name("unread")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.unread)

            writer.name("muted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.muted)

            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

            writer.name("conversationMembersCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.conversationMembersCount)

            writer.name("conversationMembers")
            // A null list is written as JSON null, while an empty list is written as an empty
            // array.
            ConversationMember.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.conversationMembers)

            writer.name("lastMessage")
            LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
        }
    }

    /**
     * Holds __typename plus the fields of the member fragment, both taken from the same JSON
     * object.
     */
    object ConversationMember : Adapter<UpdateConversationMutation.ConversationMember> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationMutation.ConversationMember {
            var __typename: String? = null

            // This loop consumes the whole object but keeps only __typename. The fragment adapter
            // reads the other fields after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind() returns the reader to the start of this object. It needs the buffered
            // reader that obj(true) provides at the call site. Without it, the fragment adapter
            // would start at the end of the object and find no fields.
            reader.rewind()
            val conversationMemberFragment = ConversationMemberFragmentImpl_ResponseAdapter.ConversationMemberFragment.fromJson(reader, customScalarAdapters)

            // __typename is checked only after the fragment has been read, so a missing __typename
            // still fails here even if the fragment parsed.
            return UpdateConversationMutation.ConversationMember(
                __typename = __typename ?: missingField(reader, "__typename"),
                conversationMemberFragment = conversationMemberFragment
            )
        }

        /**
         * The fragment adapter writes its fields into the same object right after __typename,
         * producing one flat object that matches the shape fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConversationMutation.ConversationMember) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ConversationMemberFragmentImpl_ResponseAdapter.ConversationMemberFragment.toJson(writer, customScalarAdapters, value.conversationMemberFragment)
        }
    }

    /**
     * Follows the same two-pass read as ConversationMember, with the last-message fragment adapter
     * instead.
     */
    object LastMessage : Adapter<UpdateConversationMutation.LastMessage> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationMutation.LastMessage {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind depends on LastMessage being wrapped with obj(true) in Conversation. A
            // caller that wraps it with plain obj() would lose the fields for the fragment.
            reader.rewind()
            val lastMessageFragment = LastMessageFragmentImpl_ResponseAdapter.LastMessageFragment.fromJson(reader, customScalarAdapters)

            // The returned object keeps __typename separately from the fragment, so toJson can
            // write it first and let the fragment adapter add the rest.
            return UpdateConversationMutation.LastMessage(
                __typename = __typename ?: missingField(reader, "__typename"),
                lastMessageFragment = lastMessageFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConversationMutation.LastMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LastMessageFragmentImpl_ResponseAdapter.LastMessageFragment.toJson(writer, customScalarAdapters, value.lastMessageFragment)
        }
    }

    /**
     * Reads one element of the errors list. Its fields other than __typename come from the error
     * fragment adapter.
     */
    object Error : Adapter<UpdateConversationMutation.Error> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConversationMutation.Error {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The same rewind requirement applies: Error is only wrapped as obj(true) in
            // UpdateConversation.
            reader.rewind()
            // The fragment adapter gets the reader positioned at the start of the error object and
            // reads its fields from there.
            val errorFragment = ErrorFragmentImpl_ResponseAdapter.ErrorFragment.fromJson(reader, customScalarAdapters)

            // A missing __typename throws through missingField, which fails the whole
            // UpdateConversation read, since the error list is parsed inside it.
            return UpdateConversationMutation.Error(
                __typename = __typename ?: missingField(reader, "__typename"),
                errorFragment = errorFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConversationMutation.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the error fragment fields after __typename into the same object opened by the
            // obj wrapper in UpdateConversation.
            ErrorFragmentImpl_ResponseAdapter.ErrorFragment.toJson(writer, customScalarAdapters, value.errorFragment)
        }
    }
}
