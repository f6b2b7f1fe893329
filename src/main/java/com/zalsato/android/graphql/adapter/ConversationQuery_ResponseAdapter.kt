/*
 * Converts the JSON response of the conversation query to and from ConversationQuery objects,
 * using one adapter per nesting level. Data holds organization, organization holds conversation,
 * and the conversation's members and message page are handled by ConversationMember, Messages and
 * Item. Each fromJson walks the keys of its JSON object with selectName and hands each nested
 * object to the next adapter. The obj() wrapper opens and closes that nested object, and
 * nullable() lets a JSON null through. Member and message elements are read with obj(true), so the
 * reader can rewind and let the shared fragment adapters read the same object a second time.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.graphql.fragment.ConversationMemberFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.MessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * Example: for {"organization":{"conversation":null}}, Data reads organization through
 * Organization, whose loop matches conversation at index 0 and gets null from nullable(), so the
 * result is Data(Organization(null)).
 */
object ConversationQuery_ResponseAdapter {
    object Data : com.apollographql.apollo.api.Adapter<ConversationQuery.Data> {
        /**
         * Order matters here: selectName returns the position of the matched key in this list, and
         * the when below branches on that position.
         */
        val RESPONSE_NAMES = listOf<String>("organization")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ConversationQuery.Data {
          var _organization: ConversationQuery.Organization? = null
          // selectName skips values whose keys are not in RESPONSE_NAMES and returns -1 at the end
          // of the object, which falls into the else branch and ends the loop.
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // If the organization key is absent, the value stays null instead of failing, which is
          // consistent with its nullable adapter.
          return ConversationQuery.Data(_organization)
        }

        /**
         * Writes only the name and value pair; the enclosing braces come from the caller or from
         * an obj() wrapper.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ConversationQuery.Data) {
          writer.name("organization")
          Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
        }
    }

    object Organization : com.apollographql.apollo.api.Adapter<ConversationQuery.Organization> {
        val RESPONSE_NAMES = listOf<String>("conversation")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ConversationQuery.Organization {
          var _conversation: ConversationQuery.Conversation? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _conversation = Conversation.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Unlike Conversation, nothing is required here, so an empty object gives
          // Organization(null).
          return ConversationQuery.Organization(_conversation)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ConversationQuery.Organization) {
          writer.name("conversation")
          Conversation.obj().nullable().toJson(writer, customScalarAdapters, value.conversation)
        }
    }

    object Conversation : com.apollographql.apollo.api.Adapter<ConversationQuery.Conversation> {
        /**
         * These are eleven names, and the when branches use their positions (updatedAt is 7,
         * messages is 10), so inserting a name shifts every later branch.
         */
        val RESPONSE_NAMES = listOf<String>("id", "organizationId", "displayName", "name", "group", "unread", "muted", "updatedAt", "deletedAt", "conversationMembers", "messages")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ConversationQuery.Conversation {
          // Every local starts null so that the checks after the loop can tell which required keys
          // never appeared.
          var _id: String? = null
          var _organizationId: String? = null
          var _displayName: String? = null
          var _name: String? = null
          var _group: Boolean? = null
          var _unread: Boolean? = null
          var _muted: Boolean? = null
          var _updatedAt: DateTime? = null
          var _deletedAt: DateTime? = null
          var _conversationMembers: List<ConversationQuery.ConversationMember>? = null
          var _messages: ConversationQuery.Messages? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _organizationId = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _displayName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
              // name uses the nullable string adapter and has no missing-field check below, so an
              // absent or null name is accepted.
              3 -> _name = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _group = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> _unread = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> _muted = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
              // updatedAt is a custom scalar: the adapter producing the Joda DateTime is taken
              // from customScalarAdapters, keyed by the schema's DateTime type.
              7 -> _updatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
              // deletedAt wraps the same scalar adapter in nullable(), so a JSON null gives a null
              // DateTime instead of reaching the scalar adapter.
              8 -> _deletedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
              // obj(true) buffers each member object so that ConversationMember.fromJson can
              // rewind it; the whole list may be null, but each element is read as an object.
              9 -> _conversationMembers = ConversationMember.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
              10 -> _messages = Messages.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // These are the required fields: if id, organizationId, displayName, group, unread,
          // muted or updatedAt is missing, missingField raises an error that names the key, so no
          // partial Conversation is returned.
          if (_id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
          }
          if (_organizationId == null) {
            com.apollographql.apollo.api.missingField(reader, "organizationId")
          }
          if (_displayName == null) {
            com.apollographql.apollo.api.missingField(reader, "displayName")
          }
          if (_group == null) {
            com.apollographql.apollo.api.missingField(reader, "group")
          }
          if (_unread == null) {
            com.apollographql.apollo.api.missingField(reader, "unread")
          }
          if (_muted == null) {
            com.apollographql.apollo.api.missingField(reader, "muted")
          }
          if (_updatedAt == null) {
            com.apollographql.apollo.api.missingField(reader, "updatedAt")
          }
          return ConversationQuery.Conversation(_id, _organizationId, _displayName, _name, _group, _unread, _muted, _updatedAt, _deletedAt, _conversationMembers, _messages)
        }

        /**
         * Emits every field in RESPONSE_NAMES order, including name, deletedAt,
         * conversationMembers and messages when they are null, so fromJson can read the output
         * back.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ConversationQuery.Conversation) {
          writer.name("id")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("organizationId")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
          writer.name("displayName")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
          writer.name("name")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("group")
          com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.group)
          writer.name("unread")
          com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.unread)
          writer.name("muted")
          com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.muted)
          writer.name("updatedAt")
          customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
          writer.name("deletedAt")
          customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
          writer.name("conversationMembers")
          ConversationMember.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.conversationMembers)
          writer.name("messages")
          Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
        }
    }

    object ConversationMember : com.apollographql.apollo.api.Adapter<ConversationQuery.ConversationMember> {
        /**
         * Only __typename is read directly; every other member field is left to the fragment
         * adapter.
         */
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ConversationQuery.ConversationMember {
          var _typename: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // The rewind must come before the fragment read: the loop above has consumed the
          // object's keys, and the fragment adapter has to start again from the first key.
          // Rewinding is possible only because the element was buffered through obj(true).
          reader.rewind()
          val conversationMemberFragment = ConversationMemberFragmentImpl_ResponseAdapter.ConversationMemberFragment.fromJson(reader, customScalarAdapters)
          // This check runs after the fragment has been parsed, so a missing __typename is
          // reported only if the fragment read did not already fail.
          if (_typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
          }
          return ConversationQuery.ConversationMember(_typename, conversationMemberFragment)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ConversationQuery.ConversationMember) {
          writer.name("__typename")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment adapter writes its fields into the same JSON object right after
          // __typename, merging the two back into one member object.
          ConversationMemberFragmentImpl_ResponseAdapter.ConversationMemberFragment.toJson(writer, customScalarAdapters, value.conversationMemberFragment)
        }
    }

    object Messages : com.apollographql.apollo.api.Adapter<ConversationQuery.Messages> {
        /**
         * hasNextPage is at index 0 and items at index 1 for the when below.
         */
        val RESPONSE_NAMES = listOf<String>("hasNextPage", "items")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ConversationQuery.Messages {
          var _hasNextPage: Boolean? = null
          var _items: List<ConversationQuery.Item>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _hasNextPage = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
              // items is a non-nullable list, so a JSON null here fails inside list(), while an
              // empty array gives an empty list; each element is buffered so that Item can rewind
              // it.
              1 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          if (_hasNextPage == null) {
            com.apollographql.apollo.api.missingField(reader, "hasNextPage")
          }
          // Both page fields are required; for example, {"hasNextPage": false} without items
          // raises a missing-field error for items.
          if (_items == null) {
            com.apollographql.apollo.api.missingField(reader, "items")
          }
          return ConversationQuery.Messages(_hasNextPage, _items)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ConversationQuery.Messages) {
          writer.name("hasNextPage")
          com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
          writer.name("items")
          // items is written without nullable(), matching the non-null list that fromJson
          // requires.
          Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : com.apollographql.apollo.api.Adapter<ConversationQuery.Item> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ConversationQuery.Item {
          var _typename: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // This follows the same pattern as ConversationMember: once __typename is taken, the
          // message fragment adapter reparses the whole buffered item from its first key.
          reader.rewind()
          val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
          if (_typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
          }
          return ConversationQuery.Item(_typename, messageFragment)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ConversationQuery.Item) {
          writer.name("__typename")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The message fragment's fields follow __typename in the same object, mirroring
          // ConversationMember.toJson.
          MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
        }
    }
}
