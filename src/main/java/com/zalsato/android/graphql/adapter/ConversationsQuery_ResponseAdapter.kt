/*
 * Converts the JSON response of the conversations query to and from ConversationsQuery model
 * objects, with one adapter object per selection level. Reading starts at Data and goes down
 * through Organization and Conversations into a list of Item. Each Item passes its lastMessage and
 * conversationMembers objects to LastMessage and ConversationMember, which read __typename and
 * then rewind so that a fragment adapter can read the same object again. Each toJson writes its
 * fields in a fixed order but does not open or close the object itself; the obj() wrappers emit
 * the braces.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ConversationsQuery
import com.zalsato.android.graphql.fragment.ConversationMemberFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.LastMessageFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.type.DateTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds no state: each nested adapter is a singleton whose only property is its fixed
 * RESPONSE_NAMES list.
 */
object ConversationsQuery_ResponseAdapter {

    // Item adapter
    object Item : Adapter<ConversationsQuery.Item> {
        /**
         * Reads one conversation object. Keys may arrive in any order because selectName maps each
         * key to its index. If a key repeats, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQuery.Item {
            // Each field starts as null, so after the loop a null required field means its key was
            // never matched, and the constructor step below turns that into a missingField error.
            var _id: String? = null
            var _organizationId: String? = null
            var _muted: Boolean? = null
            var _group: Boolean? = null
            var _unread: Boolean? = null
            var _displayName: String? = null
            var _updatedAt: org.joda.time.DateTime? = null
            var _lastMessage: ConversationsQuery.LastMessage? = null
            var _conversationMembers: List<ConversationsQuery.ConversationMember>? = null

            while (true) {
                // The returned index is the key's position in RESPONSE_NAMES; for example,
                // "updatedAt" gives 6. Any result not listed among the branches, such as at the
                // end of the object, leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _muted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _group = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _unread = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // updatedAt is a custom scalar. The adapter registered for DateTime.type in
                    // customScalarAdapters turns the JSON value into an org.joda.time.DateTime.
                    6 -> _updatedAt = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object because LastMessage.fromJson rewinds the
                    // reader. nullable() lets a JSON null produce a null lastMessage.
                    7 -> _lastMessage = LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Every element is buffered for the same rewind in ConversationMember. The
                    // list is not nullable, so an absent key fails in the constructor step.
                    8 -> _conversationMembers = ConversationMember.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only lastMessage may stay null. For every other field, missingField returns Nothing,
            // so it throws and no Item is built.
            return ConversationsQuery.Item(
                id = if (_id != null) _id else missingField(reader, "id"),
                organizationId = if (_organizationId != null) _organizationId else missingField(reader, "organizationId"),
                muted = if (_muted != null) _muted else missingField(reader, "muted"),
                group = if (_group != null) _group else missingField(reader, "group"),
                unread = if (_unread != null) _unread else missingField(reader, "unread"),
                displayName = if (_displayName != null) _displayName else missingField(reader, "displayName"),
                updatedAt = if (_updatedAt != null) _updatedAt else missingField(reader, "updatedAt"),
                lastMessage = _lastMessage,
                conversationMembers = if (_conversationMembers != null) _conversationMembers else missingField(reader, "conversationMembers")
            )
        }

        /**
         * Writes only the fields; the enclosing obj() adapter supplies the braces. The write order
         * follows RESPONSE_NAMES, although fromJson accepts any order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQuery.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("organizationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
            writer.name("muted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.muted)
            writer.name("group")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.group)
            writer.name("unread")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.unread)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("updatedAt")
            // Serializes through the same registered scalar adapter that fromJson uses.
            customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("lastMessage")
            // A null lastMessage is written as an explicit JSON null by nullable() rather than
            // being left out.
            LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
            writer.name("conversationMembers")
            ConversationMember.obj(true).list().toJson(writer, customScalarAdapters, value.conversationMembers)
        }

        /**
         * Order matters here: each entry's index is a branch number in fromJson. Inserting or
         * reordering a name without renumbering the when branches would store values in the wrong
         * fields.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "organizationId",
            "muted",
            "group",
            "unread",
            "displayName",
            "updatedAt",
            "lastMessage",
            "conversationMembers"
        )
    }

    // LastMessage adapter
    object LastMessage : Adapter<ConversationsQuery.LastMessage> {
        /**
         * Reads a lastMessage object in two passes: first for __typename, then again from the
         * start for the fragment's fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQuery.LastMessage {
            var _typename: String? = null

            while (true) {
                // Only __typename is matched, so no other key is stored in this pass.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind goes back to the object's first key. This works because Item reads this
            // object with obj(true), which buffers it; without the rewind, the fragment adapter
            // would start after the first pass instead of at the object's first key.
            reader.rewind()
            // The fragment adapter parses its own fields from the same object, and its whole
            // result is stored as lastMessageFragment.
            val _fragmentLastMessageFragment = LastMessageFragmentImpl_ResponseAdapter.LastMessageFragment.fromJson(reader, customScalarAdapters)

            // __typename is still required even when the fragment pass has succeeded.
            return ConversationsQuery.LastMessage(
                __typename = if (_typename != null) _typename else missingField(reader, "__typename"),
                lastMessageFragment = _fragmentLastMessageFragment
            )
        }

        /**
         * Writes __typename and then lets the fragment adapter append its fields to the same
         * object, so both share one pair of braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQuery.LastMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LastMessageFragmentImpl_ResponseAdapter.LastMessageFragment.toJson(writer, customScalarAdapters, value.lastMessageFragment)
        }

        val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    // ConversationMember adapter
    object ConversationMember : Adapter<ConversationsQuery.ConversationMember> {
        /**
         * Uses the same two-pass scheme as LastMessage, applied to each element of
         * conversationMembers.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQuery.ConversationMember {
            var _typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Depends on the obj(true) buffering set up in Item's conversationMembers branch.
            reader.rewind()
            val _fragmentConversationMemberFragment = ConversationMemberFragmentImpl_ResponseAdapter.ConversationMemberFragment.fromJson(reader, customScalarAdapters)

            return ConversationsQuery.ConversationMember(
                __typename = if (_typename != null) _typename else missingField(reader, "__typename"),
                conversationMemberFragment = _fragmentConversationMemberFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQuery.ConversationMember) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ConversationMemberFragmentImpl_ResponseAdapter.ConversationMemberFragment.toJson(writer, customScalarAdapters, value.conversationMemberFragment)
        }

        val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    // Conversations adapter
    object Conversations : Adapter<ConversationsQuery.Conversations> {
        /**
         * Reads one page of conversations: the page number, whether another page follows, and the
         * items on this page.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQuery.Conversations {
            var _page: Int? = null
            var _hasNextPage: Boolean? = null
            var _items: List<ConversationsQuery.Item>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Item never rewinds, so its objects are read without buffering through obj().
                    2 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. An empty items array still counts as present and
            // yields an empty list.
            return ConversationsQuery.Conversations(
                page = if (_page != null) _page else missingField(reader, "page"),
                hasNextPage = if (_hasNextPage != null) _hasNextPage else missingField(reader, "hasNextPage"),
                items = if (_items != null) _items else missingField(reader, "items")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQuery.Conversations) {
            writer.name("page")
            IntAdapter.toJson(writer, customScalarAdapters, value.page)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }

        val RESPONSE_NAMES = listOf(
            "page",
            "hasNextPage",
            "items"
        )
    }

    // Organization adapter
    object Organization : Adapter<ConversationsQuery.Organization> {
        /**
         * If conversations is absent or JSON null, the Organization is built with null instead of
         * failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQuery.Organization {
            var _conversations: ConversationsQuery.Conversations? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() is outside obj(), so a JSON null is accepted before any object
                    // parsing starts.
                    0 -> _conversations = Conversations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ConversationsQuery.Organization(
                conversations = _conversations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQuery.Organization) {
            writer.name("conversations")
            Conversations.obj().nullable().toJson(writer, customScalarAdapters, value.conversations)
        }

        val RESPONSE_NAMES = listOf(
            "conversations"
        )
    }

    // Data adapter
    object Data : Adapter<ConversationsQuery.Data> {
        /**
         * Root of the chain: reads the response's data object. A missing or null organization
         * gives a Data whose organization is null, with no exception.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsQuery.Data {
            var _organization: ConversationsQuery.Organization? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ConversationsQuery.Data(
                organization = _organization
            )
        }

        /**
         * A null organization is written as an explicit JSON null through nullable().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsQuery.Data) {
            writer.name("organization")
            Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
        }

        val RESPONSE_NAMES = listOf(
            "organization"
        )
    }
}
