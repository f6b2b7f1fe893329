/*
 * Converts the JSON response of the employees work status widget query to and from the nested
 * EmployeesWorkStatusWidgetQuery model types, with one adapter object per level. Data holds an
 * optional member, Member holds an optional dashboard, and Dashboard holds an optional status
 * block. That block holds a timestamp, three counts and three site groups of id-only items. Each
 * fromJson reads the keys of one JSON object into local variables and loops until no listed key is
 * left, then builds the model. Nested objects are read by calling the child adapter through obj(),
 * so parsing descends the tree from the top. Each toJson writes the same fields in the same fixed
 * order.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EmployeesWorkStatusWidgetQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * Data is the entry point of the chain. Like every adapter here, its methods expect the enclosing
 * JSON object to be opened and closed outside them, as the obj() wrapper does for each nested
 * adapter.
 */
object EmployeesWorkStatusWidgetQuery_ResponseAdapter {
    object Data : Adapter<EmployeesWorkStatusWidgetQuery.Data> {
        /**
         * The positions in this list are the values selectName returns, and they must match the
         * when branches. Reordering the list without renumbering the branches would store values
         * in the wrong variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("member")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.Data {
            var _member: EmployeesWorkStatusWidgetQuery.Member? = null

            // Runs once per recognised key, and a key seen twice overwrites the earlier value. Any
            // result other than a listed index means no listed key is left, so the loop returns
            // what it has collected.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null member. An absent key also leaves
                    // it null, so Data never fails for lack of member.
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.Data(
                            member = _member
                        )
                    }
                }
            }
        }

        /**
         * Writes only the name and value, with no beginObject, so the caller must already have
         * opened the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.Data) {
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    /**
     * Same pattern one level down: a null or absent dashboard gives a Member whose dashboard is
     * null.
     */
    object Member : Adapter<EmployeesWorkStatusWidgetQuery.Member> {
        val RESPONSE_NAMES: List<String> = listOf("dashboard")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.Member {
            var _dashboard: EmployeesWorkStatusWidgetQuery.Dashboard? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _dashboard = Dashboard.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.Member(
                            dashboard = _dashboard
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.Member) {
            writer.name("dashboard")
            Dashboard.obj().nullable().toJson(writer, customScalarAdapters, value.dashboard)
        }
    }

    /**
     * Here too the single field is optional, so a missing employeesWorkStatus gives a Dashboard
     * holding null rather than an error.
     */
    object Dashboard : Adapter<EmployeesWorkStatusWidgetQuery.Dashboard> {
        val RESPONSE_NAMES: List<String> = listOf("employeesWorkStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.Dashboard {
            var _employeesWorkStatus: EmployeesWorkStatusWidgetQuery.EmployeesWorkStatus? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _employeesWorkStatus = EmployeesWorkStatus.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.Dashboard(
                            employeesWorkStatus = _employeesWorkStatus
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.Dashboard) {
            writer.name("employeesWorkStatus")
            EmployeesWorkStatus.obj().nullable().toJson(writer, customScalarAdapters, value.employeesWorkStatus)
        }
    }

    /**
     * Unlike the levels above, every field here is required. Any of the seven still null after the
     * loop makes missingField throw, so a response lacking, say, onBreakCount fails the whole
     * parse instead of giving a partial object.
     */
    object EmployeesWorkStatus : Adapter<EmployeesWorkStatusWidgetQuery.EmployeesWorkStatus> {
        /**
         * The seven names map to branches 0 through 6 below; for example, "lateOrAbsentCount" is
         * index 3 and fills _lateOrAbsentCount.
         */
        val RESPONSE_NAMES: List<String> = listOf("cacheLastUpdatedAt", "workingCount", "onBreakCount", "lateOrAbsentCount", "workingSites", "onBreakSites", "lateOrAbsentSites")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.EmployeesWorkStatus {
            // Null in these locals means the key has not been read yet, which is why even the
            // counts are kept as Int? until the final check.
            var _cacheLastUpdatedAt: DateTime? = null
            var _workingCount: Int? = null
            var _onBreakCount: Int? = null
            var _lateOrAbsentCount: Int? = null
            var _workingSites: EmployeesWorkStatusWidgetQuery.WorkingSites? = null
            var _onBreakSites: EmployeesWorkStatusWidgetQuery.OnBreakSites? = null
            var _lateOrAbsentSites: EmployeesWorkStatusWidgetQuery.LateOrAbsentSites? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The timestamp is a custom scalar, so its conversion to a Joda DateTime comes
                    // from the adapter registered in customScalarAdapters for the schema's
                    // DateTime type, not from a built-in adapter.
                    0 -> _cacheLastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
                    // The counts use IntAdapter without nullable(), so the value must be a JSON
                    // number, not null.
                    1 -> _workingCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _onBreakCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _lateOrAbsentCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The site groups are required objects and are not wrapped in nullable(). Each
                    // child adapter reads its own items array.
                    4 -> _workingSites = WorkingSites.obj().fromJson(reader, customScalarAdapters)
                    5 -> _onBreakSites = OnBreakSites.obj().fromJson(reader, customScalarAdapters)
                    6 -> _lateOrAbsentSites = LateOrAbsentSites.obj().fromJson(reader, customScalarAdapters)

                    else -> {
                        // The elvis checks run in declaration order, so the exception names the
                        // first missing field. For example, if both cacheLastUpdatedAt and
                        // workingCount are absent, it reports cacheLastUpdatedAt.
                        return EmployeesWorkStatusWidgetQuery.EmployeesWorkStatus(
                            cacheLastUpdatedAt = _cacheLastUpdatedAt ?: missingField(reader, "cacheLastUpdatedAt"),
                            workingCount = _workingCount ?: missingField(reader, "workingCount"),
                            onBreakCount = _onBreakCount ?: missingField(reader, "onBreakCount"),
                            lateOrAbsentCount = _lateOrAbsentCount ?: missingField(reader, "lateOrAbsentCount"),
                            workingSites = _workingSites ?: missingField(reader, "workingSites"),
                            onBreakSites = _onBreakSites ?: missingField(reader, "onBreakSites"),
                            lateOrAbsentSites = _lateOrAbsentSites ?: missingField(reader, "lateOrAbsentSites")
                        )
                    }
                }
            }
        }

        /**
         * Writes all seven fields in RESPONSE_NAMES order with no null handling, since the model's
         * fields are non-null. The DateTime goes back out through the same registered scalar
         * adapter that read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.EmployeesWorkStatus) {
            writer.name("cacheLastUpdatedAt")
            customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.cacheLastUpdatedAt)

            writer.name("workingCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.workingCount)

            writer.name("onBreakCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.onBreakCount)

            writer.name("lateOrAbsentCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.lateOrAbsentCount)

            writer.name("workingSites")
            WorkingSites.obj().toJson(writer, customScalarAdapters, value.workingSites)

            writer.name("onBreakSites")
            OnBreakSites.obj().toJson(writer, customScalarAdapters, value.onBreakSites)

            writer.name("lateOrAbsentSites")
            LateOrAbsentSites.obj().toJson(writer, customScalarAdapters, value.lateOrAbsentSites)
        }
    }

    /**
     * WorkingSites, OnBreakSites and LateOrAbsentSites share one shape, a required items list.
     * They build distinct model types, with Item, Item1 and Item2 as their element adapters.
     */
    object WorkingSites : Adapter<EmployeesWorkStatusWidgetQuery.WorkingSites> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.WorkingSites {
            var _items: List<EmployeesWorkStatusWidgetQuery.Item>? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies Item.obj() to each element. An empty
                    // array gives an empty list, which passes the missing check, since only null
                    // fails it.
                    0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.WorkingSites(
                            items = _items ?: missingField(reader, "items")
                        )
                    }
                }
            }
        }

        /**
         * Writes the list back element by element, in its stored order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.WorkingSites) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object OnBreakSites : Adapter<EmployeesWorkStatusWidgetQuery.OnBreakSites> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.OnBreakSites {
            var _items: List<EmployeesWorkStatusWidgetQuery.Item1>? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same as WorkingSites, but the elements are Item1, so the item lists of
                    // different groups are not interchangeable types.
                    0 -> _items = Item1.obj().list().fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.OnBreakSites(
                            items = _items ?: missingField(reader, "items")
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.OnBreakSites) {
            writer.name("items")
            Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object LateOrAbsentSites : Adapter<EmployeesWorkStatusWidgetQuery.LateOrAbsentSites> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.LateOrAbsentSites {
            var _items: List<EmployeesWorkStatusWidgetQuery.Item2>? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The third group follows the same rules, with Item2 elements.
                    0 -> _items = Item2.obj().list().fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.LateOrAbsentSites(
                            items = _items ?: missingField(reader, "items")
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.LateOrAbsentSites) {
            writer.name("items")
            Item2.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Each site item carries only a required id string. Item1 and Item2 below repeat this exactly
     * for the other two groups.
     */
    object Item : Adapter<EmployeesWorkStatusWidgetQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.Item {
            var _id: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter without nullable() means the id must be a JSON string, not
                    // null.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        // An item object without an id throws through missingField. That fails the
                        // enclosing list and so the whole EmployeesWorkStatus parse.
                        return EmployeesWorkStatusWidgetQuery.Item(
                            id = _id ?: missingField(reader, "id")
                        )
                    }
                }
            }
        }

        /**
         * Writes only the id. The surrounding braces come from obj() in the list adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Identical to Item, used for on-break site entries.
     */
    object Item1 : Adapter<EmployeesWorkStatusWidgetQuery.Item1> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.Item1 {
            var _id: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.Item1(
                            id = _id ?: missingField(reader, "id")
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.Item1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Identical to Item, used for late-or-absent site entries.
     */
    object Item2 : Adapter<EmployeesWorkStatusWidgetQuery.Item2> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeesWorkStatusWidgetQuery.Item2 {
            var _id: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        return EmployeesWorkStatusWidgetQuery.Item2(
                            id = _id ?: missingField(reader, "id")
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeesWorkStatusWidgetQuery.Item2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
