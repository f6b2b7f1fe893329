/*
 * Converts the JSON response of CreateTimeEntryMutation into its Kotlin model and back, with one
 * adapter object per level of the selection. Data holds CreateTimeEntry, which holds an optional
 * TimeEntry and an optional list of Error. Each fromJson reads names in a loop keyed by the index
 * that selectName returns for its RESPONSE_NAMES, then builds the model, and each toJson writes
 * the same fields in the same order. obj() opens and closes the JSON object around each nested
 * adapter. Error reads its object twice, so its parent wraps it with the buffered obj(true).
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.CreateTimeEntryMutation
import com.zalsato.android.graphql.fragment.ErrorFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CreateTimeEntryMutation_ResponseAdapter {
    object Data : Adapter<CreateTimeEntryMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimeEntryMutation.Data {
            // Stays null until the name is matched, so null after the loop means the field never
            // appeared.
            var _createTimeEntry: CreateTimeEntryMutation.CreateTimeEntry? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createTimeEntry = CreateTimeEntry.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws, so a response without createTimeEntry fails here instead of
            // producing a Data with a missing value.
            return CreateTimeEntryMutation.Data(
                createTimeEntry = _createTimeEntry ?: missingField(reader, "createTimeEntry")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimeEntryMutation.Data) {
            writer.name("createTimeEntry")
            CreateTimeEntry.obj().toJson(writer, customScalarAdapters, value.createTimeEntry)
        }

        /**
         * The position of each name in this list is the number matched in the when above, so
         * reordering the list without changing the cases would send values to the wrong fields.
         */
        val RESPONSE_NAMES = listOf("createTimeEntry")
    }

    object CreateTimeEntry : Adapter<CreateTimeEntryMutation.CreateTimeEntry> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimeEntryMutation.CreateTimeEntry {
            var _timeEntry: CreateTimeEntryMutation.TimeEntry? = null
            var _errors: List<CreateTimeEntryMutation.Error>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null, and with no missingField
                    // check an absent timeEntry also ends up null.
                    0 -> _timeEntry = TimeEntry.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each error object so that Error.fromJson can rewind over
                    // it. Only the list is nullable, so each item is read as an object.
                    1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CreateTimeEntryMutation.CreateTimeEntry(
                timeEntry = _timeEntry,
                errors = _errors
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimeEntryMutation.CreateTimeEntry) {
            writer.name("timeEntry")
            TimeEntry.obj().nullable().toJson(writer, customScalarAdapters, value.timeEntry)
            writer.name("errors")
            Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }

        val RESPONSE_NAMES = listOf("timeEntry", "errors")
    }

    object TimeEntry : Adapter<CreateTimeEntryMutation.TimeEntry> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimeEntryMutation.TimeEntry {
            var _id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CreateTimeEntryMutation.TimeEntry(
                id = _id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimeEntryMutation.TimeEntry) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf("id")
    }

    object Error : Adapter<CreateTimeEntryMutation.Error> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimeEntryMutation.Error {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Read the same buffered object again for the fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter reads the object from its first name,
            // including names that the loop above did not match.
            val errorFragment = ErrorFragmentImpl_ResponseAdapter.ErrorFragment.fromJson(reader, customScalarAdapters)
            return CreateTimeEntryMutation.Error(
                __typename = __typename ?: missingField(reader, "__typename"),
                errorFragment = errorFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimeEntryMutation.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment, so its fields land in the same JSON object
            // as __typename, matching how fromJson reads both from one object.
            ErrorFragmentImpl_ResponseAdapter.ErrorFragment.toJson(writer, customScalarAdapters, value.errorFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
