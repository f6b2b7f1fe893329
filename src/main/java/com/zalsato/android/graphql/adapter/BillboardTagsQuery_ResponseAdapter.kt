/*
 * Converts the billboard-tags query response between JSON and the BillboardTagsQuery model through
 * nested adapters. Data holds a nullable organization, which holds a nullable billboardTags page,
 * whose items are id and name pairs. Each fromJson collects matching keys into locals until
 * selectName gives no listed position, then builds the model; each toJson writes every key in list
 * order. Nullable levels become null when their key is null or absent, while page and item fields
 * throw through missingField when absent. Items use a plain obj(), since they carry no fragment
 * and need no rewind.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BillboardTagsQuery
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

object BillboardTagsQuery_ResponseAdapter {

    object Data : Adapter<BillboardTagsQuery.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillboardTagsQuery.Data {
            var _organization: BillboardTagsQuery.Organization? = null
            while (true) {
                // RESPONSE_NAMES is declared further down but is set when the object is
                // initialized, before any call reaches this line.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BillboardTagsQuery.Data(
                organization = _organization
            )
        }

        /**
         * Position 0 here must match the organization branch in fromJson above.
         */
        val RESPONSE_NAMES = listOf(
            "organization",
        )

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillboardTagsQuery.Data) {
            writer.name("organization")
            // The key is written even when organization is null.
            Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
        }
    }

    object Organization : Adapter<BillboardTagsQuery.Organization> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillboardTagsQuery.Organization {
            var _billboardTags: BillboardTagsQuery.BillboardTags? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _billboardTags = BillboardTags.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BillboardTagsQuery.Organization(
                billboardTags = _billboardTags
            )
        }

        val RESPONSE_NAMES = listOf(
            "billboardTags",
        )

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillboardTagsQuery.Organization) {
            writer.name("billboardTags")
            BillboardTags.obj().nullable().toJson(writer, customScalarAdapters, value.billboardTags)
        }
    }

    object BillboardTags : Adapter<BillboardTagsQuery.BillboardTags> {

        /**
         * Example: {"ipp":20,"page":1,"hasNextPage":false,"items":[]} yields BillboardTags(20, 1,
         * false, empty list). Keys may come in any order, since each is checked only after the
         * loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillboardTagsQuery.BillboardTags {
            var _ipp: Int? = null
            var _page: Int? = null
            var _hasNextPage: Boolean? = null
            var _items: List<BillboardTagsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ipp = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through obj() without nullable(), so every array element
                    // is expected to be an object.
                    3 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the four keys missing from the JSON makes missingField throw, naming that
            // key.
            return BillboardTagsQuery.BillboardTags(
                ipp = _ipp ?: missingField(reader, "ipp"),
                page = _page ?: missingField(reader, "page"),
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                items = _items ?: missingField(reader, "items")
            )
        }

        /**
         * The four positions here line up with branches 0 to 3 in fromJson; the trailing comma
         * adds no entry.
         */
        val RESPONSE_NAMES = listOf(
            "ipp",
            "page",
            "hasNextPage",
            "items",
        )

        /**
         * Writes all four keys in list order, and the obj wrapper around this adapter supplies the
         * enclosing braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillboardTagsQuery.BillboardTags) {
            writer.name("ipp")
            IntAdapter.toJson(writer, customScalarAdapters, value.ipp)
            writer.name("page")
            IntAdapter.toJson(writer, customScalarAdapters, value.page)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<BillboardTagsQuery.Item> {

        /**
         * Both id and name are required strings read with StringAdapter, which is not wrapped with
         * nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillboardTagsQuery.Item {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"id":"t1","name":"Sport"} gives Item("t1", "Sport"), while {"id":"t1"}
            // throws on name.
            return BillboardTagsQuery.Item(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name")
            )
        }

        val RESPONSE_NAMES = listOf(
            "id",
            "name",
        )

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillboardTagsQuery.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
