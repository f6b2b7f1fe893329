/*
 * Converts the bank-transactions query response between JSON and the BankTransactionsQuery model,
 * with one adapter object per nesting level. Data holds organization, which holds member, which
 * holds the paged memberTimeBankTransactions block, whose items are Item objects. Each fromJson
 * collects matching keys into locals until selectName gives no listed position, then builds the
 * model. Each toJson writes the same keys in list order. Nullable levels are wrapped with
 * obj().nullable(), so a JSON null or an absent key yields null. Items are read through a buffered
 * obj(true) wrapper because Item reads __typename first and then rewinds for the fragment adapter.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BankTransactionsQuery
import com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BankTransactionsQuery_ResponseAdapter {
    
    object Data : Adapter<BankTransactionsQuery.Data> {
        /**
         * Key order matters, because selectName returns a key's position in this list and the when
         * branch below maps position 0 to organization.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "organization"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankTransactionsQuery.Data {
            var _organization: BankTransactionsQuery.Organization? = null
            while (true) {
                // Any result other than 0 ends the loop, and the collected value is then used as
                // it stands, so a key that never appeared leaves organization null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the nested object's braces and nullable() accepts a JSON null;
                    // if the key repeats, the later value overwrites the earlier one.
                    0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BankTransactionsQuery.Data(
                _organization
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankTransactionsQuery.Data) {
            writer.name("organization")
            // The key is always written, with a JSON null when organization is null, so
            // serialization does not drop it.
            Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
        }
    }

    object Organization : Adapter<BankTransactionsQuery.Organization> {
        val RESPONSE_NAMES: List<String> = listOf(
            "member"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankTransactionsQuery.Organization {
            var _member: BankTransactionsQuery.Member? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BankTransactionsQuery.Organization(
                _member
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankTransactionsQuery.Organization) {
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    object Member : Adapter<BankTransactionsQuery.Member> {
        val RESPONSE_NAMES: List<String> = listOf(
            "memberTimeBankTransactions"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankTransactionsQuery.Member {
            var _memberTimeBankTransactions: BankTransactionsQuery.MemberTimeBankTransactions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _memberTimeBankTransactions = MemberTimeBankTransactions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BankTransactionsQuery.Member(
                _memberTimeBankTransactions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankTransactionsQuery.Member) {
            writer.name("memberTimeBankTransactions")
            MemberTimeBankTransactions.obj().nullable().toJson(writer, customScalarAdapters, value.memberTimeBankTransactions)
        }
    }

    object MemberTimeBankTransactions : Adapter<BankTransactionsQuery.MemberTimeBankTransactions> {
        /**
         * Positions 0 to 3 in this list are matched by the branches in fromJson below, so
         * reordering one means reordering the other.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "totalCount",
            "page",
            "hasNextPage",
            "items"
        )

        /**
         * Unlike the outer levels, all four fields here are required. Each is collected as null
         * first and checked only after the loop, so the order of keys in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankTransactionsQuery.MemberTimeBankTransactions {
            var _totalCount: Int? = null
            var _page: Int? = null
            var _hasNextPage: Boolean? = null
            var _items: List<BankTransactionsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element, and that buffering is what lets
                    // Item.fromJson rewind to the start of the element.
                    3 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field absent from the JSON reaches missingField, which throws with that field's
            // name. For example, {"totalCount":3,"page":1,"items":[]} fails on hasNextPage.
            return BankTransactionsQuery.MemberTimeBankTransactions(
                totalCount = _totalCount ?: missingField(reader, "totalCount"),
                page = _page ?: missingField(reader, "page"),
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                items = _items ?: missingField(reader, "items")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankTransactionsQuery.MemberTimeBankTransactions) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("page")
            IntAdapter.toJson(writer, customScalarAdapters, value.page)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("items")
            // Writes each item as one object holding __typename together with the fragment's
            // fields.
            Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<BankTransactionsQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads the same object twice: first only __typename, then, after rewinding, the whole
         * object through the fragment adapter, which picks out its own fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankTransactionsQuery.Item {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the buffered reader to the start of this item's object; this depends on the
            // obj(true) wrapper used in MemberTimeBankTransactions.
            reader.rewind()
            val _memberTimeBankTransactionFragment = MemberTimeBankTransactionFragmentImpl_ResponseAdapter.MemberTimeBankTransactionFragment.fromJson(reader, customScalarAdapters)

            // __typename is required even though the fragment has already been parsed, so an item
            // without it throws through missingField.
            return BankTransactionsQuery.Item(
                __typename ?: missingField(reader, "__typename"),
                _memberTimeBankTransactionFragment
            )
        }

        /**
         * No braces are written here because the obj wrapper opens and closes the object, so
         * __typename and the fragment's fields share one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankTransactionsQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MemberTimeBankTransactionFragmentImpl_ResponseAdapter.MemberTimeBankTransactionFragment.toJson(writer, customScalarAdapters, value.memberTimeBankTransactionFragment)
        }
    }
}
