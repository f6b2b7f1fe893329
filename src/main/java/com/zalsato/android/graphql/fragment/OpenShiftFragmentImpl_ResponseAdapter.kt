/*
 * Converts the JSON of an open-shift GraphQL fragment to and from Kotlin objects using Apollo
 * adapters. The top-level OpenShiftFragment adapter reads each known key into a nullable local. It
 * then throws through missingField for any required key left unset, and builds the model. Nested
 * organization, site, position and sub-position objects go through sibling adapters defined here.
 * Breaks, resources and tasks each read only __typename, rewind the reader and pass the same JSON
 * object to another fragment's adapter, so they must be read through a buffered obj(true) wrapper.
 * The toJson methods write names and values only, leaving the object braces to the obj() wrapper
 * or the caller.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
/**
 * Groups one stateless Adapter singleton per model type of the fragment; the adapters refer to
 * each other by their simple names.
 */
object OpenShiftFragmentImpl_ResponseAdapter {
  object OpenShiftFragment : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment> {
    /**
     * Keys this adapter recognises. The position of each name is the index selectName returns, so
     * the when branches in fromJson must keep the same numbering (id is 0, tasks is 29). A new
     * field must be appended here and given a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "startAt", "endAt", "sameDate", "onCall",
        "singleClock", "paidBreak", "unpaidBreak", "reminder", "resourcesCount", "commentsCount",
        "shouldHideEndAt", "duration", "open", "date", "premiumEntriesCount", "autoClock",
        "computeInDays", "dayRatio", "conflictsWithMySchedule", "responseDelay", "organization",
        "site", "position", "subPosition", "breaks", "resources", "completedTasksCount",
        "tasksCount", "tasks")

    /**
     * Expects the reader to be inside an object that is already open, since it starts with
     * selectName rather than beginObject; the obj() wrapper or the caller opens and closes it. If
     * a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment {
      // Every local starts as null, so after the loop null means the key never appeared or, for
      // the nullable-typed fields, that it was JSON null.
      var id: String?  = null
      var startAt: DateTime?  = null
      var endAt: DateTime?  = null
      var sameDate: Boolean?  = null
      var onCall: Boolean?  = null
      var singleClock: Boolean?  = null
      var paidBreak: Int?  = null
      var unpaidBreak: Int?  = null
      var reminder: String?  = null
      var resourcesCount: Int?  = null
      var commentsCount: Int?  = null
      var shouldHideEndAt: Boolean?  = null
      var duration: Int?  = null
      var open: Boolean?  = null
      var date: LocalDate?  = null
      var premiumEntriesCount: Int?  = null
      var autoClock: Boolean?  = null
      var computeInDays: Boolean?  = null
      var dayRatio: Double?  = null
      var conflictsWithMySchedule: Boolean?  = null
      var responseDelay: DateTime?  = null
      var organization: com.zalsato.android.graphql.fragment.OpenShiftFragment.Organization?  = null
      var site: com.zalsato.android.graphql.fragment.OpenShiftFragment.Site?  = null
      var position: com.zalsato.android.graphql.fragment.OpenShiftFragment.Position?  = null
      var subPosition: com.zalsato.android.graphql.fragment.OpenShiftFragment.SubPosition?  = null
      var breaks: List<com.zalsato.android.graphql.fragment.OpenShiftFragment.Break>?  = null
      var resources: List<com.zalsato.android.graphql.fragment.OpenShiftFragment.Resource>?  = null
      var completedTasksCount: Int?  = null
      var tasksCount: Int?  = null
      var tasks: List<com.zalsato.android.graphql.fragment.OpenShiftFragment.Task>?  = null
      // Repeats until selectName stops returning one of the listed indices; the else branch
      // catches any value outside 0..29 and leaves the loop. Keys not in RESPONSE_NAMES are not
      // assigned to any local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startAt, endAt and responseDelay use the custom DateTime scalar. The conversion to a
          // Joda DateTime comes from the adapter registered for that type in customScalarAdapters,
          // not from this file.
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
          13 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // date uses the separate Date scalar, mapped to a Joda LocalDate. For example, key
          // "date" gives index 14 and this adapter, while "startAt" gives index 1 and the DateTime
          // adapter.
          14 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          15 -> premiumEntriesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> autoClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> conflictsWithMySchedule = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only this DateTime field is wrapped in nullable(), so a JSON null here yields null.
          // startAt and endAt use the registered adapter without that wrapper.
          20 -> responseDelay = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so that it opens and closes the nested JSON object
          // around the fields it reads.
          21 -> organization = Organization.obj().fromJson(reader, customScalarAdapters)
          22 -> site = Site.obj().fromJson(reader, customScalarAdapters)
          23 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          // Of the four nested objects, only subPosition is wrapped in nullable(), which is why it
          // has no missingField check below.
          24 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so the Break adapter can rewind and re-read it. list()
          // reads a JSON array, and nullable() lets the whole array be null, so breaks is not
          // required, unlike resources and tasks.
          25 -> breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          26 -> resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          27 -> completedTasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          28 -> tasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          29 -> tasks = Task.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and throws, so each check both rejects an absent required key
      // and smart-casts the local to non-null for the constructor call. The eight fields
      // paidBreak, unpaidBreak, reminder, duration, dayRatio, responseDelay, subPosition and
      // breaks have no check and may stay null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (startAt == null) {
        missingField(reader, "startAt")
      }
      if (endAt == null) {
        missingField(reader, "endAt")
      }
      if (sameDate == null) {
        missingField(reader, "sameDate")
      }
      if (onCall == null) {
        missingField(reader, "onCall")
      }
      if (singleClock == null) {
        missingField(reader, "singleClock")
      }
      if (resourcesCount == null) {
        missingField(reader, "resourcesCount")
      }
      if (commentsCount == null) {
        missingField(reader, "commentsCount")
      }
      if (shouldHideEndAt == null) {
        missingField(reader, "shouldHideEndAt")
      }
      if (open == null) {
        missingField(reader, "open")
      }
      if (date == null) {
        missingField(reader, "date")
      }
      if (premiumEntriesCount == null) {
        missingField(reader, "premiumEntriesCount")
      }
      if (autoClock == null) {
        missingField(reader, "autoClock")
      }
      if (computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (conflictsWithMySchedule == null) {
        missingField(reader, "conflictsWithMySchedule")
      }
      if (organization == null) {
        missingField(reader, "organization")
      }
      if (site == null) {
        missingField(reader, "site")
      }
      if (position == null) {
        missingField(reader, "position")
      }
      if (resources == null) {
        missingField(reader, "resources")
      }
      if (completedTasksCount == null) {
        missingField(reader, "completedTasksCount")
      }
      if (tasksCount == null) {
        missingField(reader, "tasksCount")
      }
      if (tasks == null) {
        missingField(reader, "tasks")
      }
      // Reached only when all 22 required locals are set. The checks above run in their listed
      // order, so the exception names the first missing key in that order.
      return com.zalsato.android.graphql.fragment.OpenShiftFragment(
        id = id,
        startAt = startAt,
        endAt = endAt,
        sameDate = sameDate,
        onCall = onCall,
        singleClock = singleClock,
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        reminder = reminder,
        resourcesCount = resourcesCount,
        commentsCount = commentsCount,
        shouldHideEndAt = shouldHideEndAt,
        duration = duration,
        open = open,
        date = date,
        premiumEntriesCount = premiumEntriesCount,
        autoClock = autoClock,
        computeInDays = computeInDays,
        dayRatio = dayRatio,
        conflictsWithMySchedule = conflictsWithMySchedule,
        responseDelay = responseDelay,
        organization = organization,
        site = site,
        position = position,
        subPosition = subPosition,
        breaks = breaks,
        resources = resources,
        completedTasksCount = completedTasksCount,
        tasksCount = tasksCount,
        tasks = tasks
      )
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES with no beginObject or endObject, so the
     * caller or an obj() wrapper must already have opened the enclosing JSON object. Each name is
     * always written; nullable fields go through their nullable adapters, so a null is written as
     * a value, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startAt")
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
      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("premiumEntriesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.premiumEntriesCount)
      writer.name("autoClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("conflictsWithMySchedule")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.conflictsWithMySchedule)
      writer.name("responseDelay")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.responseDelay)
      writer.name("organization")
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)
      writer.name("breaks")
      // Each break is written by Break.toJson, which adds __typename and then the break fragment's
      // own fields into the same element object.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)
      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters, value.resources)
      writer.name("completedTasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
      writer.name("tasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
      writer.name("tasks")
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Reads the organization object's id, name and sitesCount. All three are checked after the loop,
   * so if any one is absent, missingField throws.
   */
  object Organization : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "sitesCount")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.Organization {
      var id: String?  = null
      var name: String?  = null
      var sitesCount: Int?  = null
      // The loop@ label and break@loop leave the loop exactly as the unlabelled break does in the
      // other adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sitesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (sitesCount == null) {
        missingField(reader, "sitesCount")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.Organization(
        id = id,
        name = name,
        sitesCount = sitesCount
      )
    }

    /**
     * Writes only the three fields; the surrounding braces come from Organization.obj() in the
     * parent adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.Organization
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
   * Has a single required field, so a site object without name makes missingField throw.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.Site {
      var name: String?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.Site(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.Site
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * name is required. color may be absent or null and then reaches the model as null.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("name", "color")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.Position {
      var name: String?  = null
      var color: String?  = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // color uses the nullable string adapter and has no missingField check, so an absent key
          // and a JSON null both give null.
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.Position(
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.Position
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Reads name and color in the same way as Position. Whether the sub-position object itself may
   * be null is decided by the nullable() wrapper in the parent adapter, not here.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf("name", "color")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.SubPosition {
      var name: String?  = null
      var color: String?  = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.SubPosition(
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.SubPosition
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Reads one element of the breaks array in two passes: first only __typename, then the whole
   * object again through the break fragment adapter. The second pass needs rewind(), so this
   * adapter only works on a reader that can rewind, such as the buffered one obj(true) supplies.
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.Break> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.Break {
      // The first loop looks only for __typename; every other key is left to the second pass.
      var __typename: String?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object, so the fragment adapter sees all
      // of its keys, including those the loop above passed over.
      reader.rewind()
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been read, so if the fragment adapter throws first,
      // its error is the one raised.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.Break(
        __typename = __typename,
        breakFragment = breakFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its fields to the same open object,
     * so the output is one flat object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.Break
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters,
          value.breakFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Break, with the resource-shift fragment reading the second
   * pass. The parent reads resources through obj(true) and, unlike breaks, requires the array to
   * be present.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.Resource {
      var __typename: String?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed for the second pass; without it, the fragment adapter would start where the loop
      // stopped, past the keys it needs.
      reader.rewind()
      val resourceShiftFragment = ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.Resource(
        __typename = __typename,
        resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Uses the same two-pass scheme for each task, handing the second pass to the shift-task
   * fragment adapter; the parent requires the tasks list.
   */
  object Task : Adapter<com.zalsato.android.graphql.fragment.OpenShiftFragment.Task> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.OpenShiftFragment.Task {
      var __typename: String?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the shift-task fragment adapter reads this task object from its first key.
      reader.rewind()
      val shiftTaskFragment = ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.OpenShiftFragment.Task(
        __typename = __typename,
        shiftTaskFragment = shiftTaskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.OpenShiftFragment.Task
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The shift-task fragment's fields follow __typename inside the same object, which the
      // obj(true) wrapper in the parent opens.
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters,
          value.shiftTaskFragment)
    }
  }
}
