/*
 * Parses and writes the JSON response of ShiftTasksStatsQuery through the chain member → dashboard
 * → shiftTasksStats, where each level may be null. Each fromJson loops over selectName, storing
 * the value of each known key until the object ends, and then builds the model. No level rewinds,
 * so these objects use plain obj() and are read straight from the stream. ShiftTasksStats holds
 * the figures: it requires every field except ttl and resolves cacheLastUpdatedAt through a
 * DateTime adapter taken from customScalarAdapters. toJson writes the same keys back in the order
 * of RESPONSE_NAMES.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ShiftTasksStatsQuery
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.graphql.type.adapter.DashboardWidgetType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

object ShiftTasksStatsQuery_ResponseAdapter {
  object Data : Adapter<ShiftTasksStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftTasksStatsQuery.Data {
      var member: ShiftTasksStatsQuery.Member? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null member yields a null member, because nullable() handles the null before
          // obj() would open an object.
          0 -> member =
              ShiftTasksStatsQuery_ResponseAdapter.Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftTasksStatsQuery.Data(
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftTasksStatsQuery.Data
    ) {
      writer.name("member")
      ShiftTasksStatsQuery_ResponseAdapter.Member.obj().nullable().toJson(writer,
          customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<ShiftTasksStatsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("dashboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftTasksStatsQuery.Member {
      var dashboard: ShiftTasksStatsQuery.Dashboard? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> dashboard =
              ShiftTasksStatsQuery_ResponseAdapter.Dashboard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftTasksStatsQuery.Member(
        dashboard = dashboard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftTasksStatsQuery.Member
    ) {
      writer.name("dashboard")
      ShiftTasksStatsQuery_ResponseAdapter.Dashboard.obj().nullable().toJson(writer, customScalarAdapters,
          value.dashboard)
    }
  }

  object Dashboard : Adapter<ShiftTasksStatsQuery.Dashboard> {
    val RESPONSE_NAMES: List<String> = listOf("shiftTasksStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftTasksStatsQuery.Dashboard {
      var shiftTasksStats: ShiftTasksStatsQuery.ShiftTasksStats? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> shiftTasksStats =
              ShiftTasksStatsQuery_ResponseAdapter.ShiftTasksStats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftTasksStatsQuery.Dashboard(
        shiftTasksStats = shiftTasksStats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftTasksStatsQuery.Dashboard
    ) {
      writer.name("shiftTasksStats")
      ShiftTasksStatsQuery_ResponseAdapter.ShiftTasksStats.obj().nullable().toJson(writer,
          customScalarAdapters, value.shiftTasksStats)
    }
  }

  object ShiftTasksStats : Adapter<ShiftTasksStatsQuery.ShiftTasksStats> {
    /**
     * The index of each name here is its branch number in fromJson, so reordering this list must
     * be matched in the when; for example "total" is index 5 and fills total.
     */
    val RESPONSE_NAMES: List<String> = listOf("cacheLastUpdatedAt", "ttl", "type", "completed",
        "completionRate", "total", "uncompleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftTasksStatsQuery.ShiftTasksStats {
      // All of these start null so that a key absent from the response is detected after the loop.
      // If a key appears twice, the later value wins.
      var cacheLastUpdatedAt: DateTime? = null
      var ttl: Int? = null
      var type: DashboardWidgetType? = null
      var completed: Int? = null
      var completionRate: Int? = null
      var total: Int? = null
      var uncompleted: Int? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // DateTime is a custom scalar, so responseAdapterFor looks up the adapter registered for
          // this GraphQL type in customScalarAdapters, and the client configuration has to supply
          // it.
          0 -> cacheLastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          // ttl may be JSON null; NullableIntAdapter keeps it null, and no missingField check
          // follows for it.
          1 -> ttl = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = DashboardWidgetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a non-null number, so a JSON null here fails at this read rather than
          // at the missingField check.
          3 -> completed = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> completionRate = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> uncompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field but ttl must be present. For example, a response with completed, total and
      // uncompleted but no completionRate key fails with missingField naming "completionRate".
      return ShiftTasksStatsQuery.ShiftTasksStats(
        cacheLastUpdatedAt = cacheLastUpdatedAt ?: missingField(reader, "cacheLastUpdatedAt"),
        ttl = ttl,
        type = type ?: missingField(reader, "type"),
        completed = completed ?: missingField(reader, "completed"),
        completionRate = completionRate ?: missingField(reader, "completionRate"),
        total = total ?: missingField(reader, "total"),
        uncompleted = uncompleted ?: missingField(reader, "uncompleted")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftTasksStatsQuery.ShiftTasksStats
    ) {
      writer.name("cacheLastUpdatedAt")
      // Uses the same registered DateTime adapter as fromJson, so the written value takes whatever
      // form that adapter produces.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.cacheLastUpdatedAt)

      writer.name("ttl")
      // A null ttl is written as an explicit JSON null, not skipped.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ttl)

      writer.name("type")
      DashboardWidgetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("completed")
      IntAdapter.toJson(writer, customScalarAdapters, value.completed)

      writer.name("completionRate")
      IntAdapter.toJson(writer, customScalarAdapters, value.completionRate)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("uncompleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.uncompleted)
    }
  }
}
