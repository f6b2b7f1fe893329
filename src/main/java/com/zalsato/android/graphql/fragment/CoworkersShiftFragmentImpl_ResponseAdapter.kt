/*
 * Converts a coworker shift's JSON, as returned by the GraphQL server, to and from the
 * CoworkersShiftFragment model and its nested Break, Member, Site, Position, SubPosition and
 * Resource types. The top adapter reads the flat shift fields itself. It hands each nested object
 * to the matching adapter object below, wrapped with obj(), list() and nullable() to fit that
 * field's shape. Break, Member and Resource read only __typename, then rewind the buffered object
 * and pass it to another fragment's adapter, so they depend on being wrapped with obj(true). Each
 * fromJson stops with missingField when a non-nullable field never appeared, and each toJson
 * writes its own fields in RESPONSE_NAMES order.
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
 * Holds one adapter object per type in the fragment. The objects keep no mutable state, so one
 * instance serves every parse.
 */
object CoworkersShiftFragmentImpl_ResponseAdapter {
  object CoworkersShiftFragment :
      Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment> {
    /**
     * Keys the reader matches against. selectName returns a key's index in this list, so this
     * order must match the numbered branches in fromJson. Moving "site" away from index 18, for
     * example, would send its value to the wrong branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "date",
        "startAt",
        "endAt",
        "allDay",
        "sameDate",
        "timeOff",
        "open",
        "onCall",
        "shouldHideEndAt",
        "paidBreak",
        "unpaidBreak",
        "training",
        "computeInDays",
        "dayRatio",
        "breaks",
        "resourcesCount",
        "member",
        "site",
        "position",
        "subPosition",
        "resources"
    )

    /**
     * Expects the reader to be already inside the shift's JSON object. The caller, or an enclosing
     * obj() adapter, opens and closes that object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment {
      // Every field starts as null, so after the loop a null means the key was absent or JSON
      // null. The checks below turn that into an error for required fields.
      var id: String? = null
      var date: LocalDate? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var allDay: Boolean? = null
      var sameDate: Boolean? = null
      var timeOff: Boolean? = null
      var open: Boolean? = null
      var onCall: Boolean? = null
      var shouldHideEndAt: Boolean? = null
      var paidBreak: Int? = null
      var unpaidBreak: Int? = null
      var training: Boolean? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var breaks: List<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Break>? = null
      var resourcesCount: Int? = null
      var member: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Member? = null
      var site: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Site? = null
      var position: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.SubPosition? = null
      var resources: List<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Resource>? = null
      // Runs once per recognised key. selectName skips keys not in RESPONSE_NAMES and returns -1
      // once the object has no more names, which hits else and ends the loop. A key that appears
      // twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is decoded by whatever adapter is registered in customScalarAdapters for the Date
          // scalar, producing a Joda LocalDate. startAt and endAt below do the same for DateTime.
          1 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          2 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> allDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> timeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The break lengths are nullable, so a JSON null and a missing key both leave the value
          // null, and no check follows for them.
          10 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // breaks, member and resources use buffered obj(true) because their item adapters rewind
          // the reader. Site, Position and SubPosition never rewind, so they use plain obj().
          15 -> breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          16 -> resourcesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          17 -> member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          18 -> site = Site.obj().fromJson(reader, customScalarAdapters)
          19 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          20 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> resources = Resource.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only non-nullable fields are checked. missingField throws, so parsing stops at the first
      // absent field in this order; for example, a payload lacking both date and site reports
      // date.
      if (id == null) {
        missingField(reader, "id")
      }
      if (date == null) {
        missingField(reader, "date")
      }
      if (startAt == null) {
        missingField(reader, "startAt")
      }
      if (endAt == null) {
        missingField(reader, "endAt")
      }
      if (allDay == null) {
        missingField(reader, "allDay")
      }
      if (sameDate == null) {
        missingField(reader, "sameDate")
      }
      if (timeOff == null) {
        missingField(reader, "timeOff")
      }
      if (open == null) {
        missingField(reader, "open")
      }
      if (onCall == null) {
        missingField(reader, "onCall")
      }
      if (shouldHideEndAt == null) {
        missingField(reader, "shouldHideEndAt")
      }
      if (training == null) {
        missingField(reader, "training")
      }
      if (computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (resourcesCount == null) {
        missingField(reader, "resourcesCount")
      }
      if (site == null) {
        missingField(reader, "site")
      }
      if (position == null) {
        missingField(reader, "position")
      }
      // The nullable fields paidBreak, unpaidBreak, dayRatio, breaks, member, subPosition and
      // resources pass through as null when absent.
      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment(
        id = id,
        date = date,
        startAt = startAt,
        endAt = endAt,
        allDay = allDay,
        sameDate = sameDate,
        timeOff = timeOff,
        open = open,
        onCall = onCall,
        shouldHideEndAt = shouldHideEndAt,
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        training = training,
        computeInDays = computeInDays,
        dayRatio = dayRatio,
        breaks = breaks,
        resourcesCount = resourcesCount,
        member = member,
        site = site,
        position = position,
        subPosition = subPosition,
        resources = resources
      )
    }

    /**
     * Writes only the name/value pairs and leaves opening and closing the object to the caller,
     * mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("date")
      // Uses the same registered Date adapter as fromJson, so a written response reads back to the
      // same LocalDate.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)

      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)

      writer.name("allDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)

      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)

      writer.name("timeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timeOff)

      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)

      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)

      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)

      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)

      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)

      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)

      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)

      writer.name("breaks")
      // nullable() writes a null list or null member as JSON null, which fromJson reads back as
      // null.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)

      writer.name("resourcesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourcesCount)

      writer.name("member")
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)

      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)

      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)

      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)

      writer.name("resources")
      Resource.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Reads one break entry, taking every field except __typename from BreakFragment's adapter. It
   * works only on a reader that can rewind, which is why the shift adapter wraps it with
   * obj(true).
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Break> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Break {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this buffered object so that BreakFragment sees every
      // key, __typename included. Without the rewind the reader would sit at the end of the object
      // and the fragment would find nothing.
      reader.rewind()
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment is parsed, so a missing __typename is reported only if
      // BreakFragment's adapter did not fail first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Break(
        __typename = __typename,
        breakFragment = breakFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Break
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, with no object
      // of their own. This matches how fromJson reads both from one object.
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters, value.breakFragment)
    }
  }

  /**
   * Follows the same pattern as Break: it reads __typename, rewinds, and lets
   * SimpleMemberProfileFragment's adapter read the member's other fields from the same object.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Member {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffered reader supplied by Member.obj(true) in the shift adapter.
      reader.rewind()
      val simpleMemberProfileFragment =
          SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Member(
        __typename = __typename,
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Reads a site that holds only a required name. It never rewinds, so unbuffered obj() is enough.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Site {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A site without a name fails here, and the whole shift fails with it, because site is
      // required.
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Site(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Site
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Position and SubPosition have the same shape: a required name and an optional color string.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Position {
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // color may be null or absent. Either way it is written back as JSON null.
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Position(
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Position
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * The shift adapter lets subPosition itself be null, but a sub-position that is present still
   * needs a name.
   */
  object SubPosition :
      Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment.SubPosition {
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment.SubPosition(
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.SubPosition
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Follows the same pattern as Break, passing a resource's fields to ResourceShiftFragment's
   * adapter after reading __typename.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on Resource.obj(true) in the shift adapter. Each list item is buffered on its own,
      // so the rewind goes back only to the start of the current resource, not the whole list.
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Resource(
        __typename = __typename,
        resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.CoworkersShiftFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the resource fragment's fields into the same object as __typename, matching the
      // single-object read in fromJson.
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }
}
