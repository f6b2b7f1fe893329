/*
 * Converts the JSON response of the drive-log query into DriveLogsQuery model objects, and back
 * again. Data holds an optional member, member holds an optional page of driveMyLogEntries, and
 * that page gives its page number, a hasNextPage flag and a required list of items. Each item is
 * read twice: first for __typename, then again from its start by the shared drive-log fragment
 * adapter. The two nested objects above the page can be null, while every field inside the page is
 * required and ends in missingField when absent.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.DriveLogsQuery
import com.zalsato.android.graphql.fragment.DriveLogFragmentImpl_ResponseAdapter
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

object DriveLogsQuery_ResponseAdapter {

    /**
     * The root object. Its member field is nullable and has no missingField check, so an empty
     * root gives Data(member = null).
     */
    object Data : Adapter<DriveLogsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("member")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DriveLogsQuery.Data {
            var member: DriveLogsQuery.Member? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null member, and a key that is absent
                    // leaves member at its initial null.
                    0 -> member =
                        Member.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            return DriveLogsQuery.Data(
                member = member,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DriveLogsQuery.Data
        ) {
            writer.name("member")
            Member.obj().nullable().toJson(
                writer,
                customScalarAdapters, value.member
            )
        }
    }

    object Member : Adapter<DriveLogsQuery.Member> {
        val RESPONSE_NAMES: List<String> = listOf("driveMyLogEntries")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DriveLogsQuery.Member {
            var driveMyLogEntries: DriveLogsQuery.DriveMyLogEntries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Like member, this can be null or absent without failing, so callers must
                    // handle a member that has no log page.
                    0 -> driveMyLogEntries =
                        DriveMyLogEntries.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            return DriveLogsQuery.Member(
                driveMyLogEntries = driveMyLogEntries,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DriveLogsQuery.Member
        ) {
            writer.name("driveMyLogEntries")
            DriveMyLogEntries.obj().nullable().toJson(
                writer,
                customScalarAdapters, value.driveMyLogEntries
            )
        }
    }

    object DriveMyLogEntries : Adapter<DriveLogsQuery.DriveMyLogEntries> {
        /**
         * Every field of the page is required, so none of them is wrapped in nullable().
         */
        val RESPONSE_NAMES: List<String> = listOf("page", "hasNextPage", "items")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DriveLogsQuery.DriveMyLogEntries {
            var page: Int? = null
            var hasNextPage: Boolean? = null
            var items: List<DriveLogsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter and BooleanAdapter are the non-null adapters, so a JSON null in
                    // these positions is not taken as a value.
                    0 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each item so that Item.fromJson can rewind over it. The
                    // list itself has no nullable(), so the array must be present.
                    2 -> items =
                        Item.obj(true)
                            .list()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            // Each field is checked in turn. For example, {"page":1,"items":[]} with no
            // hasNextPage passes the page check and then goes to missingField for "hasNextPage".
            return DriveLogsQuery.DriveMyLogEntries(
                page = page ?: missingField(reader, "page"),
                hasNextPage = hasNextPage ?: missingField(
                    reader,
                    "hasNextPage"
                ),
                items = items ?: missingField(reader, "items"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DriveLogsQuery.DriveMyLogEntries
        ) {
            writer.name("page")
            IntAdapter.toJson(writer, customScalarAdapters, value.page)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("items")
            // The same buffered obj(true).list() chain as the read path, so the written shape
            // matches what fromJson expects.
            Item.obj(true).list().toJson(
                writer,
                customScalarAdapters, value.items
            )
        }
    }

    /**
     * Reads each log item in two passes: __typename first, then the drive-log fragment's fields
     * from the same object.
     */
    object Item : Adapter<DriveLogsQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DriveLogsQuery.Item {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The rewind goes back to the start of the buffered item, so the fragment adapter sees
            // every key again, including ones the loop above skipped.
            val driveLogFragment = DriveLogFragmentImpl_ResponseAdapter.DriveLogFragment.fromJson(
                reader, customScalarAdapters)
            return DriveLogsQuery.Item(
                __typename = __typename ?: missingField(reader, "__typename"),
                driveLogFragment = driveLogFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DriveLogsQuery.Item
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written here, so the fragment's fields are merged into the item object
            // that already holds __typename.
            DriveLogFragmentImpl_ResponseAdapter.DriveLogFragment.toJson(
                writer,
                customScalarAdapters,
                value.driveLogFragment
            )
        }
    }
}
