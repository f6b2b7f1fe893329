/*
 * Converts a shift between its JSON form and the RequestShiftFragment model in both directions,
 * using Apollo Kotlin's Adapter interface. The top adapter walks the object one field at a time.
 * It parses plain values with Apollo's built-in adapters, Joda-Time dates with the custom scalar
 * adapters the caller passes in, and nested objects with the sibling adapters declared below.
 * Break, Resource and Task read only __typename themselves, then rewind the reader and hand the
 * whole element to another fragment's adapter, which needs the buffering that obj(true) gives at
 * their call sites. Each toJson writes only names and values, never beginObject or endObject, so
 * the enclosing object has to be opened around it, as the obj() wrappers here do for the nested
 * adapters.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
 * Holds one adapter singleton per object type in the shift fragment; none of them keeps mutable
 * state outside the locals of a single call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RequestShiftFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the whole shift object. Every field is held in a nullable local while parsing
   * and is checked only after the object has been consumed, so fields may arrive in any order.
   */
  object RequestShiftFragment : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment> {
    /**
     * The position of a name in this list is the number selectName returns, and the when branches
     * in fromJson are keyed on those numbers. Reordering, inserting or removing a name therefore
     * means renumbering the branches to match. For example, moving "site" to the front would make
     * branch 0 read a Site object into id.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "startAt", "endAt", "sameDate", "onCall",
        "singleClock", "paidBreak", "unpaidBreak", "reminder", "resourcesCount", "commentsCount",
        "shouldHideEndAt", "duration", "date", "computeInDays", "dayRatio", "organization", "site",
        "position", "subPosition", "breaks", "resources", "completedTasksCount", "tasksCount",
        "tasks")

    /**
     * Fills the locals from whatever fields appear, then builds the model. If a name occurs twice,
     * the later value overwrites the earlier one. A required field left null ends in missingField,
     * which throws and names the field. paidBreak, unpaidBreak, reminder, duration, dayRatio,
     * subPosition and breaks may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment {
      // Every local starts null, so after the loop null means either that the field was absent or,
      // for the optional ones, that it arrived as JSON null.
      var id: String? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var sameDate: Boolean? = null
      var onCall: Boolean? = null
      var singleClock: Boolean? = null
      var paidBreak: Int? = null
      var unpaidBreak: Int? = null
      var reminder: String? = null
      var resourcesCount: Int? = null
      var commentsCount: Int? = null
      var shouldHideEndAt: Boolean? = null
      var duration: Int? = null
      var date: LocalDate? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var organization: com.zalsato.android.graphql.fragment.RequestShiftFragment.Organization? = null
      var site: com.zalsato.android.graphql.fragment.RequestShiftFragment.Site? = null
      var position: com.zalsato.android.graphql.fragment.RequestShiftFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.RequestShiftFragment.SubPosition? = null
      var breaks: List<com.zalsato.android.graphql.fragment.RequestShiftFragment.Break>? = null
      var resources: List<com.zalsato.android.graphql.fragment.RequestShiftFragment.Resource>? = null
      var completedTasksCount: Int? = null
      var tasksCount: Int? = null
      var tasks: List<com.zalsato.android.graphql.fragment.RequestShiftFragment.Task>? = null

      // Runs until selectName gives an index with no branch, meaning no further known field; the
      // break in the else branch leaves the while loop, not just the when.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startAt and endAt become Joda DateTime values through whatever adapter the caller
          // registered for the schema's DateTime scalar. The fully qualified graphql.type.DateTime
          // is needed because the imported org.joda.time.DateTime holds the short name.
          1 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> singleClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> resourcesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // date goes through the adapter registered for the Date scalar and must come back as a
          // Joda LocalDate, a date with no time part.
          13 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          14 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          16 -> organization = Organization.obj().fromJson(reader, customScalarAdapters)
          17 -> site = Site.obj().fromJson(reader, customScalarAdapters)
          18 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as a Kotlin null instead of handing it to the
          // SubPosition object adapter, and the constructor call below does not check this field.
          19 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          // breaks may be null as a whole. Each element is parsed by Break, which rewinds, so
          // obj(true) buffers every element. resources and tasks have no nullable() wrapper, and
          // if either is absent the build ends in missingField.
          20 -> breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          21 -> resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          22 -> completedTasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          23 -> tasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          24 -> tasks = Task.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in constructor argument order, so when several required fields are missing
      // the error names the earliest one in this list. For example, with both id and site absent,
      // it reports "id".
      return com.zalsato.android.graphql.fragment.RequestShiftFragment(
        id = id ?: missingField(reader, "id"),
        startAt = startAt ?: missingField(reader, "startAt"),
        endAt = endAt ?: missingField(reader, "endAt"),
        sameDate = sameDate ?: missingField(reader, "sameDate"),
        onCall = onCall ?: missingField(reader, "onCall"),
        singleClock = singleClock ?: missingField(reader, "singleClock"),
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        reminder = reminder,
        resourcesCount = resourcesCount ?: missingField(reader, "resourcesCount"),
        commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
        shouldHideEndAt = shouldHideEndAt ?: missingField(reader, "shouldHideEndAt"),
        duration = duration,
        date = date ?: missingField(reader, "date"),
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = dayRatio,
        organization = organization ?: missingField(reader, "organization"),
        site = site ?: missingField(reader, "site"),
        position = position ?: missingField(reader, "position"),
        subPosition = subPosition,
        breaks = breaks,
        resources = resources ?: missingField(reader, "resources"),
        completedTasksCount = completedTasksCount ?: missingField(reader, "completedTasksCount"),
        tasksCount = tasksCount ?: missingField(reader, "tasksCount"),
        tasks = tasks ?: missingField(reader, "tasks")
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. The Nullable* and nullable()
     * adapters write a JSON null rather than omitting the name, so the output always carries all
     * 25 names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startAt")
      // The timestamps are written through the same registered scalar adapter used for parsing, so
      // the text form depends on that adapter.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("singleClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)
      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)
      writer.name("reminder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reminder)
      writer.name("resourcesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourcesCount)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("organization")
      // obj() opens and closes a JSON object around the nested adapter, because the nested toJson
      // writes only names and values.
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)
      writer.name("breaks")
      // The write side keeps the buffered form to mirror the read side. Each Break element comes
      // out as one object holding __typename plus the break fragment's fields.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)
      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters,
          value.resources)
      writer.name("completedTasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
      writer.name("tasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
      writer.name("tasks")
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Organization requires id, name and sitesCount; if any of them is absent, the build ends in
   * missingField after the whole object has been read.
   */
  object Organization : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "sitesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.Organization {
      var id: String? = null
      var name: String? = null
      var sitesCount: Int? = null

      // Uses the same loop as the shift adapter: an index without a branch ends it, and a repeated
      // name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sitesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in the order id, name, sitesCount, so with several missing, the error names
      // the first of these.
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.Organization(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        sitesCount = sitesCount ?: missingField(reader, "sitesCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.Organization,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sitesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sitesCount)
    }
  }

  /**
   * Site needs both id and name; if either is missing, missingField throws once the object has
   * been read.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.Site {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.Site(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.Site,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * color is the only optional field here. An absent color is read as null and written back as
   * JSON null, so it round-trips unchanged.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.Position {
      var id: String? = null
      var name: String? = null
      var color: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.Position(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.Position,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Only name is required, and there is no id. A shift without a SubPosition is handled by
   * nullable() at the call site, not here.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf("name", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.SubPosition {
      var name: String? = null
      var color: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.SubPosition(
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.SubPosition,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Reads only __typename itself and leaves every other field of the element to the break fragment
   * adapter, which reads the same object a second time after a rewind.
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.Break> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.Break {
      var __typename: String? = null

      // Only __typename is listed, so this first pass extracts that single value. The labelled
      // break leaves the while loop once selectName finds no further match.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object, so the fragment adapter sees every
      // field, __typename included. This relies on a buffered reader, which Break.obj(true)
      // supplies at the call site.
      reader.rewind()
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been parsed, so if the fragment parse
      // fails, that error surfaces before a missing __typename would be reported.
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.Break(
        __typename = __typename ?: missingField(reader, "__typename"),
        breakFragment = breakFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.Break,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object right after __typename. The
      // element is therefore one flat object, matching what fromJson reads in two passes.
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters,
          value.breakFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Break, with the resource shift fragment adapter doing the
   * second read; its buffering comes from Resource.obj(true) in both directions.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.Resource {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Resets to the start of the element so the resource shift fragment can read fields that the
      // first pass has already consumed.
      reader.rewind()
      val resourceShiftFragment = ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader, customScalarAdapters)

      // resourceShiftFragment is already built at this point, so only __typename can still fail
      // here.
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.Resource(
        __typename = __typename ?: missingField(reader, "__typename"),
        resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.Resource,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject or endObject is written here; the fragment's fields join __typename inside
      // the object opened by Resource.obj(true).
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Uses the same pattern again: __typename is read here, and everything else comes from the shift
   * task fragment adapter, which parses the buffered element after the rewind.
   */
  object Task : Adapter<com.zalsato.android.graphql.fragment.RequestShiftFragment.Task> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.RequestShiftFragment.Task {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind must come before ShiftTaskFragment reads, because the first pass has already
      // moved past the element's fields.
      reader.rewind()
      val shiftTaskFragment = ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)

      // As in Break and Resource, a missing __typename throws only after the task fragment parse
      // has succeeded.
      return com.zalsato.android.graphql.fragment.RequestShiftFragment.Task(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftTaskFragment = shiftTaskFragment
      )
    }

    /**
     * Writes __typename first and then lets the task fragment append its own fields to the same
     * open object; nothing here begins or ends the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.RequestShiftFragment.Task,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer,
          customScalarAdapters, value.shiftTaskFragment)
    }
  }
}
