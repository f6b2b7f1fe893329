/*
 * Converts the JSON response of the delete-time-entry mutation into DeleteTimeEntryMutation model
 * objects, and back again. Data reads the top-level deleteTimeEntry object, which holds an
 * optional timeEntry (just its id) and an optional list of errors. Each error first has its
 * __typename read, and then its whole object is read again by the shared error fragment adapter.
 * Nested values are handled by chaining obj(), list() and nullable() around the inner adapters,
 * and required fields that never show up end in missingField.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.DeleteTimeEntryMutation
import com.zalsato.android.graphql.fragment.ErrorFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DeleteTimeEntryMutation_ResponseAdapter {

    /**
     * Reads and writes the root of the response, whose only field, deleteTimeEntry, is required.
     */
    object Data : Adapter<DeleteTimeEntryMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("deleteTimeEntry")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DeleteTimeEntryMutation.Data {
            var deleteTimeEntry: DeleteTimeEntryMutation.DeleteTimeEntry? = null
            while (true) {
                // Each pass reads the next key and gets its index in RESPONSE_NAMES. Any other
                // result, including reaching the end of the object, ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deleteTimeEntry =
                        DeleteTimeEntry.obj().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // The field is declared non-null, so a missing key, or one that never got assigned,
            // goes to missingField instead of building Data.
            return DeleteTimeEntryMutation.Data(
                deleteTimeEntry = deleteTimeEntry ?: missingField(
                    reader,
                    "deleteTimeEntry"
                ),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteTimeEntryMutation.Data
        ) {
            writer.name("deleteTimeEntry")
            // obj() writes the begin and end of the nested object around the DeleteTimeEntry
            // fields, which mirrors obj() on the read side.
            DeleteTimeEntry.obj().toJson(
                writer,
                customScalarAdapters,
                value.deleteTimeEntry
            )
        }
    }

    /**
     * Both fields are optional, so an empty object gives a DeleteTimeEntry with timeEntry and
     * errors both null.
     */
    object DeleteTimeEntry : Adapter<DeleteTimeEntryMutation.DeleteTimeEntry> {
        val RESPONSE_NAMES: List<String> = listOf("timeEntry", "errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DeleteTimeEntryMutation.DeleteTimeEntry {
            var timeEntry: DeleteTimeEntryMutation.TimeEntry? = null
            var errors: List<DeleteTimeEntryMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Because of nullable(), a JSON null is accepted here and leaves timeEntry
                    // null.
                    0 -> timeEntry =
                        TimeEntry.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    // obj(true) buffers each error object so that Error.fromJson can rewind over
                    // it. list() reads a JSON array of them, and nullable() lets the whole array
                    // be null.
                    1 -> errors =
                        Error.obj(true)
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField check at this level. A response that carries only errors,
            // or only timeEntry, still parses.
            return DeleteTimeEntryMutation.DeleteTimeEntry(
                timeEntry = timeEntry,
                errors = errors,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteTimeEntryMutation.DeleteTimeEntry
        ) {
            writer.name("timeEntry")
            TimeEntry.obj().nullable().toJson(
                writer,
                customScalarAdapters, value.timeEntry
            )
            writer.name("errors")
            // Uses the same adapter chain as fromJson, so a value written here reads back with the
            // same shape.
            Error.obj(true)
                .list()
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters, value.errors
                )
        }
    }

    object TimeEntry : Adapter<DeleteTimeEntryMutation.TimeEntry> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DeleteTimeEntryMutation.TimeEntry {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id is read as a plain string. If it is absent, missingField is reached
                    // below.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteTimeEntryMutation.TimeEntry(
                id = id ?: missingField(reader, "id"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteTimeEntryMutation.TimeEntry
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Reads each error object in two passes: one for __typename and one for the fields of the
     * shared error fragment.
     */
    object Error : Adapter<DeleteTimeEntryMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): DeleteTimeEntryMutation.Error {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter starts again at the first key of the same
            // buffered object. It needs the obj(true) buffering used by the caller.
            val errorFragment = ErrorFragmentImpl_ResponseAdapter.ErrorFragment.fromJson(
                reader, customScalarAdapters)
            // __typename is checked only after the fragment has been read, so a missing __typename
            // still fails after that second pass.
            return DeleteTimeEntryMutation.Error(
                __typename = __typename ?: missingField(reader, "__typename"),
                errorFragment = errorFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeleteTimeEntryMutation.Error
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call. The fragment's fields go into the same JSON
            // object, right after __typename.
            ErrorFragmentImpl_ResponseAdapter.ErrorFragment.toJson(
                writer,
                customScalarAdapters,
                value.errorFragment
            )
        }
    }
}
