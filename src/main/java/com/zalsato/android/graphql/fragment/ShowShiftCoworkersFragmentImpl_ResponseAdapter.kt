/*
 * Converts the coworker-shift fragment between JSON and its Kotlin model, with one Adapter object
 * per selection set. The root adapter reads the top-level fields itself and hands each nested
 * object to the matching object below: Organization, Member, Site, Position, SubPosition or Task.
 * Member and Task read only their own keys, then rewind the reader and let another fragment's
 * adapter read the same object. Reading collects each field into a nullable local, then builds the
 * model; a required field that never appeared aborts the parse. Writing emits the fields in a
 * fixed order, and nested fragments add their fields to the same object.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Holds the adapters as singletons, so each is stateless and can be shared across parses; the only
 * state in a parse lives in the reader, the writer and local variables.
 */
public object ShowShiftCoworkersFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the fragment's root object; it is reached through obj() or list() wrappers from
     * the caller, which open and close the JSON object around fromJson and toJson.
     */
    public object ShowShiftCoworkersFragment :
            Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment> {
        /**
         * The position of each name is the index selectName returns, and the when branches in
         * fromJson depend on it: "date" is index 2, so it lands in branch 2. Reordering or
         * inserting a name without renumbering the branches sends values into the wrong fields.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "organizationId", "date", "startAt", "endAt",
                "timeOff", "allDay", "onCall", "sameDate", "shouldHideEndAt", "training", "dayRatio",
                "computeInDays", "organization", "member", "site", "position", "subPosition", "completedTasksCount",
                "tasksCount", "tasks")

        /**
         * Reads the keys of one open JSON object in whatever order they arrive, stores each in a
         * local, and builds the model once the loop ends. If a key appears twice, the later value
         * overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment {
            // A null local means the key was not seen, or it held JSON null for a nullable field;
            // the constructor call below tells the two cases apart only for required fields.
            var id: String? = null
            var organizationId: String? = null
            var date: LocalDate? = null
            var startAt: DateTime? = null
            var endAt: DateTime? = null
            var timeOff: Boolean? = null
            var allDay: Boolean? = null
            var onCall: Boolean? = null
            var sameDate: Boolean? = null
            var shouldHideEndAt: Boolean? = null
            var training: Boolean? = null
            var dayRatio: Double? = null
            var computeInDays: Boolean? = null
            var organization: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Organization? = null
            var member: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Member? = null
            var site: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Site? = null
            var position: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Position? = null
            var subPosition: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.SubPosition? = null
            var completedTasksCount: Int? = null
            var tasksCount: Int? = null
            var tasks: List<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Task>? = null
            // Runs until selectName returns an index with no branch, which ends the loop through
            // the else branch.
            while(true) {
                // selectName maps the next key to its index in RESPONSE_NAMES, and each branch
                // then consumes that key's value with the matching adapter.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Date is a custom scalar, so its adapter comes from the customScalarAdapters
                    // passed in; the configuration has to supply one that produces a Joda
                    // LocalDate for this typed lookup.
                    2 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type)
                            .fromJson(reader, customScalarAdapters)
                    // The schema type is written out in full because the name DateTime alone
                    // refers to the imported Joda class used as the value type.
                    3 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(
                            com.zalsato.android.graphql.type.DateTime.type)
                            .fromJson(reader, customScalarAdapters)
                    4 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(
                            com.zalsato.android.graphql.type.DateTime.type)
                            .fromJson(reader, customScalarAdapters)
                    5 -> timeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // allDay uses the nullable adapter, so JSON null is accepted here and passed
                    // to the model unchanged.
                    6 -> allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    12 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // organization is required: the plain obj() wrapper has no null handling, and
                    // the constructor below rejects an absent value.
                    13 -> organization = Organization.obj().fromJson(reader, customScalarAdapters)
                    // Buffered obj(true) reads the whole member object into memory first, which
                    // the Member adapter needs because it calls reader.rewind(). nullable() turns
                    // a JSON null into a null member.
                    14 -> member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    15 -> site = Site.obj().fromJson(reader, customScalarAdapters)
                    16 -> position = Position.obj().fromJson(reader, customScalarAdapters)
                    // subPosition may be null; Site and Position use the same wrapper without
                    // nullable(), so they must be objects.
                    17 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> completedTasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    19 -> tasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each task object is buffered for the same reason as member, since the Task
                    // adapter also rewinds; the list itself is required.
                    20 -> tasks = Task.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are positional, so their order must match the model's constructor. Each
            // required field falls back to missingField, whose Nothing result means it can only
            // end the parse with an error. The nullable fields allDay, dayRatio, member and
            // subPosition are passed as they are.
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment(
                id ?: missingField(reader, "id"),
                organizationId ?: missingField(reader, "organizationId"),
                date ?: missingField(reader, "date"),
                startAt ?: missingField(reader, "startAt"),
                endAt ?: missingField(reader, "endAt"),
                timeOff ?: missingField(reader, "timeOff"),
                allDay,
                onCall ?: missingField(reader, "onCall"),
                sameDate ?: missingField(reader, "sameDate"),
                shouldHideEndAt ?: missingField(reader, "shouldHideEndAt"),
                training ?: missingField(reader, "training"),
                dayRatio,
                computeInDays ?: missingField(reader, "computeInDays"),
                organization ?: missingField(reader, "organization"),
                member,
                site ?: missingField(reader, "site"),
                position ?: missingField(reader, "position"),
                subPosition,
                completedTasksCount ?: missingField(reader, "completedTasksCount"),
                tasksCount ?: missingField(reader, "tasksCount"),
                tasks ?: missingField(reader, "tasks")
            )
        }

        /**
         * Writes name/value pairs into an object that the calling wrapper has already opened, in
         * the same order as RESPONSE_NAMES. Each value goes through the same adapter that reads
         * it, so output can be parsed back by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("organizationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
            writer.name("date")
            // Uses the same registered Date scalar adapter as fromJson, so the date format on
            // output is set by that adapter.
            customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)
            writer.name("startAt")
            customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type)
                    .toJson(writer, customScalarAdapters, value.startAt)
            writer.name("endAt")
            customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type)
                    .toJson(writer, customScalarAdapters, value.endAt)
            writer.name("timeOff")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.timeOff)
            writer.name("allDay")
            // Writes JSON null when allDay is null instead of leaving out the key.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
            writer.name("onCall")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
            writer.name("sameDate")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
            writer.name("shouldHideEndAt")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
            writer.name("training")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
            writer.name("dayRatio")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
            writer.name("computeInDays")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
            writer.name("organization")
            Organization.obj().toJson(writer, customScalarAdapters, value.organization)
            writer.name("member")
            // Uses the same buffered, nullable wrapper as reading, so a null member is written as
            // JSON null.
            Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
            writer.name("site")
            Site.obj().toJson(writer, customScalarAdapters, value.site)
            writer.name("position")
            Position.obj().toJson(writer, customScalarAdapters, value.position)
            writer.name("subPosition")
            SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)
            writer.name("completedTasksCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
            writer.name("tasksCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
            writer.name("tasks")
            // Writes the tasks as a JSON array, one object per task, through the Task adapter.
            Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
        }
    }

    /**
     * Reads the site object, which has only a required name.
     */
    public object Site : Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Site> {
        public val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Site {
            var name: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object such as {} with no name ends the parse here through missingField.
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Site(
                name ?: missingField(reader, "name")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Site) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads name and color for the position; only name is required.
     */
    public object Position : Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Position> {
        public val RESPONSE_NAMES: List<String> = listOf("name", "color")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Position {
            var name: String? = null
            var color: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // color may be absent or null: for {"name": "Bar"} the loop ends with color
                    // still null and the result is Position("Bar", null).
                    1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds the model from the two locals; a missing name aborts the parse, and color is
            // passed as it is.
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Position(
                name ?: missingField(reader, "name"),
                color
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Position) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        }
    }

    /**
     * Same fields and rules as Position, kept separate because it builds a different model class.
     */
    public object SubPosition :
            Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.SubPosition> {
        public val RESPONSE_NAMES: List<String> = listOf("name", "color")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.SubPosition {
            var name: String? = null
            var color: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.SubPosition(
                name ?: missingField(reader, "name"),
                color
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.SubPosition) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        }
    }

    /**
     * Reads the member's own keys, then reads the same object again for the nested profile
     * fragment.
     */
    public object Member : Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Member> {
        /**
         * Only these two keys are handled by this loop; all other fields of the member object are
         * left to the nested fragment adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Member {
            var __typename: String? = null
            var id: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fields of the nested fragment
            reader.rewind()
            // rewind() moves the reader back to the start of the current object, which works only
            // because the caller wrapped this adapter with buffered obj(true). The fragment
            // adapter then reads its own fields from the same data.
            val simpleMemberProfileFragment =
                    SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader,
                    customScalarAdapters)
            // The model keeps __typename and id next to the nested fragment, and both of them must
            // have been present in the first pass.
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Member(
                __typename ?: missingField(reader, "__typename"),
                id ?: missingField(reader, "id"),
                simpleMemberProfileFragment
            )
        }

        /**
         * Writes __typename and id, then lets the profile fragment write its fields into the same
         * JSON object, so the output is one flat object and not a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Member) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // No name is written before this call, so the fragment's fields become siblings of
            // __typename and id.
            SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters,
                    value.simpleMemberProfileFragment)
        }
    }

    /**
     * Reads the organization object, which carries only a required site count.
     */
    public object Organization :
            Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Organization> {
        public val RESPONSE_NAMES: List<String> = listOf("sitesCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Organization {
            var sitesCount: Int? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> sitesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // sitesCount uses the non-null IntAdapter and must be present, or missingField ends
            // the parse.
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Organization(
                sitesCount ?: missingField(reader, "sitesCount")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Organization) {
            writer.name("sitesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.sitesCount)
        }
    }

    /**
     * Reads a task's __typename, then rewinds so the task fragment adapter can read the rest of
     * the same object.
     */
    public object Task : Adapter<com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Task> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Task {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fields of the nested fragment
            reader.rewind()
            // Depends on the caller's buffered obj(true) in the tasks list; without buffering the
            // rewind above cannot go back over fields already consumed.
            val shiftTaskFragment =
                    ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)
            return com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Task(
                __typename ?: missingField(reader, "__typename"),
                shiftTaskFragment
            )
        }

        /**
         * Writes __typename followed by the task fragment's fields, all into the single object the
         * list wrapper opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment.Task) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters,
                    value.shiftTaskFragment)
        }
    }
}
