package com.zalsato.android.api.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Adapters for the GraphQL custom scalars: Date is an ISO date ("yyyy-MM-dd") read as a Joda
 * LocalDate, DateTime an ISO 8601 date and time read as a Joda DateTime that keeps the offset sent
 * by the server.
 */
object ApolloTypeAdapterFactory {

    fun getDateAdapter(): Adapter<LocalDate> = object : Adapter<LocalDate> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate {
            return LocalDate.parse(reader.nextString())
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
            writer.value(value.toString())
        }
    }

    fun getDateTimeAdapter(): Adapter<DateTime> = object : Adapter<DateTime> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
            return DateTime.parse(reader.nextString())
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTime) {
            writer.value(value.toString())
        }
    }
}
