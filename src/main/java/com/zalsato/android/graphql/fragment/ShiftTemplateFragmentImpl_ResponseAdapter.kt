/*
 * Converts between JSON and the ShiftTemplateFragment model classes, with one Apollo Adapter
 * object for each nested type. Reading starts at the ShiftTemplateFragment adapter. It walks the
 * top-level object's fields by name and hands each nested object or array to the matching inner
 * adapter, wrapped in obj(), list() and nullable(). AutomaticBreak and Resource then pass their
 * whole object to the BreakFragment and ResourceShiftFragment adapters. Writing runs the same tree
 * in reverse, emitting each key in RESPONSE_NAMES order before its value. A required field that is
 * absent ends in missingField, which throws, so a partly read object is never returned.
 */
@file:Suppress("DEPRECATION", "DEPRECATED_ANNOTATION", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName",
    "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER")

package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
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

/**
 * Groups the adapters as stateless singletons, so the same instances serve every parse and write;
 * the reader, writer and customScalarAdapters arrive with each call.
 */
object ShiftTemplateFragmentImpl_ResponseAdapter {
  object Break : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Break> {
    /**
     * The index of each name is the branch number used in fromJson, so inserting or reordering a
     * name here means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "length", "paid", "startAtTime")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Break {
      // Each field starts as null so that a field never read can be told apart after the loop;
      // fields may arrive in any JSON order because they are matched by name.
      var id: String? = null
      var length: Int? = null
      var paid: Boolean? = null
      var startAtTime: String? = null
      // Loops once per recognised field: selectName gives the position in RESPONSE_NAMES of the
      // next matching name, and any other result ends the loop. For
      // {"length":30,"id":"b1","paid":true} it yields 1, 0, 2 and then an end result, leaving
      // startAtTime null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only startAtTime uses a nullable adapter here, so a JSON null is turned into a Kotlin
          // null for this field alone.
          3 -> startAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked only after the loop; missingField throws with the field name,
      // so each Elvis either yields the read value or aborts the parse. With the example above the
      // result is Break(id = "b1", length = 30, paid = true, startAtTime = null).
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Break(
        id = id ?: missingField(reader, "id"),
        length = length ?: missingField(reader, "length"),
        paid = paid ?: missingField(reader, "paid"),
        startAtTime = startAtTime
      )
    }

    /**
     * Writes fields into an object the caller has already opened; the obj() wrapper used by the
     * parent adapter supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Break
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("startAtTime")
      // A null startAtTime is written as an explicit JSON null rather than left out, so the key is
      // always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAtTime)
    }
  }

  /**
   * Reads only __typename itself and leaves every other field to the BreakFragment adapter, which
   * needs the reader rewound; the parent therefore wraps this adapter in obj(true).
   */
  object AutomaticBreak : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.AutomaticBreak> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.AutomaticBreak {
      var __typename: String? = null
      // The unlabelled break exits the while loop, not just the when, because Kotlin when branches
      // do not fall through and break binds to the enclosing loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object so the fragment adapter sees every
      // field, including ones passed while looking for __typename. This rewind works only on a
      // buffered reader, which the parent's obj(true) provides.
      reader.rewind()
      // Called directly rather than through obj(), because the object is already open and the
      // fragment reads its fields from this same flat object.
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked after the fragment has been read, so if it is absent the failure
      // comes only once the fragment parse has finished.
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.AutomaticBreak(
        __typename = __typename ?: missingField(reader, "__typename"),
        breakFragment = breakFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.AutomaticBreak
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object with no key of their own,
      // mirroring how fromJson reads them from one flat object.
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters, value.breakFragment)
    }
  }

  /**
   * Same shape as AutomaticBreak: __typename is read here and the rest of the object is read again
   * by the ResourceShiftFragment adapter after a rewind.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would begin past the fields already consumed; it
      // relies on the obj(true) buffering set up by the parent adapter.
      reader.rewind()
      val resourceShiftFragment = ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader,
          customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Resource(
        __typename = __typename ?: missingField(reader, "__typename"),
        resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call precedes this, so the fragment's fields share this object with __typename.
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer, customScalarAdapters,
          value.resourceShiftFragment)
    }
  }

  /**
   * Same loop pattern as Break, plus a custom scalar: deletedAt is decoded by whichever adapter
   * the caller registered for the DateTime scalar in customScalarAdapters.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "deletedAt")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Position {
      var id: String? = null
      var name: String? = null
      var deletedAt: DateTime? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up on each call and not cached here, so the decoding
          // follows the customScalarAdapters passed in; nullable() turns a JSON null into a null
          // deletedAt.
          2 -> deletedAt = customScalarAdapters.responseAdapterFor<DateTime>(
              com.zalsato.android.graphql.type.DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and name are required; deletedAt ends up null both when its key is absent and when it
      // holds null, so those two cases look the same afterwards.
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Position(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        deletedAt = deletedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Position
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Uses the same lookup as fromJson, so writing and reading deletedAt agree only when both
      // sides are given the same customScalarAdapters.
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Same fields and rules as Position, but a separate adapter because it builds the SubPosition
   * model class.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "deletedAt")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.SubPosition {
      var id: String? = null
      var name: String? = null
      var deletedAt: DateTime? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> deletedAt = customScalarAdapters.responseAdapterFor<DateTime>(
              com.zalsato.android.graphql.type.DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.SubPosition(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        deletedAt = deletedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.SubPosition
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Only id and name are required; instructions, startAtTime and offset become null when their key
   * is absent or holds null.
   */
  object Task : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Task> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "instructions", "startAtTime", "offset")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Task {
      var id: String? = null
      var name: String? = null
      var instructions: String? = null
      var startAtTime: String? = null
      var offset: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> instructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // offset is a nullable Int, so a missing key or a JSON null gives null rather than 0.
          4 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Task(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        instructions = instructions,
        startAtTime = startAtTime,
        offset = offset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Task
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("instructions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instructions)
      writer.name("startAtTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAtTime)
      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
    }
  }

  /**
   * All three fields are required; multiplier is read as a Double, so a JSON integer such as 2
   * arrives as 2.0.
   */
  object Premium : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Premium> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "multiplier")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Premium {
      var id: String? = null
      var name: String? = null
      var multiplier: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> multiplier = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Premium(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        multiplier = multiplier ?: missingField(reader, "multiplier")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Premium
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("multiplier")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.multiplier)
    }
  }

  /**
   * Holds a nested Premium object, read through Premium.obj(), which opens and closes the inner
   * JSON object around Premium.fromJson.
   */
  object PremiumTemplate : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.PremiumTemplate> {
    val RESPONSE_NAMES: List<String> = listOf("premiumId", "hasCustomValue", "shiftTemplateMinutes", "premium")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment.PremiumTemplate {
      var premiumId: String? = null
      var hasCustomValue: Boolean? = null
      var shiftTemplateMinutes: Int? = null
      var premium: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Premium? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> premiumId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasCustomValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // shiftTemplateMinutes is the only optional field here; premium has no nullable()
          // wrapper, so a JSON null for it is handed straight to the object adapter instead of
          // becoming null.
          2 -> shiftTemplateMinutes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> premium = Premium.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment.PremiumTemplate(
        premiumId = premiumId ?: missingField(reader, "premiumId"),
        hasCustomValue = hasCustomValue ?: missingField(reader, "hasCustomValue"),
        shiftTemplateMinutes = shiftTemplateMinutes,
        premium = premium ?: missingField(reader, "premium")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.PremiumTemplate
    ) {
      writer.name("premiumId")
      StringAdapter.toJson(writer, customScalarAdapters, value.premiumId)
      writer.name("hasCustomValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCustomValue)
      writer.name("shiftTemplateMinutes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.shiftTemplateMinutes)
      writer.name("premium")
      // Premium is written as a nested object under its own key, unlike the fragment fields that
      // AutomaticBreak and Resource flatten into their parent.
      Premium.obj().toJson(writer, customScalarAdapters, value.premium)
    }
  }

  /**
   * Top-level adapter and the entry point for the whole tree: it sends each of its 18 fields
   * either to a scalar adapter or to one of the nested adapters above.
   */
  object ShiftTemplateFragment : Adapter<com.zalsato.android.graphql.fragment.ShiftTemplateFragment> {
    /**
     * Positions 0 to 17 in this list are the when branches in fromJson, and the list is also the
     * order in which toJson writes the keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "startAtTime", "endAtTime", "color", "position",
        "subPosition", "onCall", "hideEndAt", "singleClock", "autoClock", "reminder", "enforceBreakRules", "breaks",
        "automaticBreaks", "tasks", "resources", "premiumTemplates")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalsato.android.graphql.fragment.ShiftTemplateFragment {
      // Every field starts null; after the loop only id, startAtTime, endAtTime, position and
      // tasks are required, and the rest pass through as null when absent.
      var id: String? = null
      var name: String? = null
      var startAtTime: String? = null
      var endAtTime: String? = null
      var color: String? = null
      var position: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.ShiftTemplateFragment.SubPosition? = null
      var onCall: Boolean? = null
      var hideEndAt: Boolean? = null
      var singleClock: Boolean? = null
      var autoClock: Boolean? = null
      var reminder: String? = null
      var enforceBreakRules: Boolean? = null
      var breaks: List<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Break>? = null
      var automaticBreaks: List<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.AutomaticBreak>? = null
      var tasks: List<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Task>? = null
      var resources: List<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.Resource>? = null
      var premiumTemplates: List<com.zalsato.android.graphql.fragment.ShiftTemplateFragment.PremiumTemplate>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike in the nested adapters, name is optional at this level and read with the
          // nullable adapter.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startAtTime = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endAtTime = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> position = Position.obj().fromJson(reader,
              customScalarAdapters)
          // subPosition may be JSON null, whereas position above has no nullable() and must be a
          // JSON object.
          6 -> subPosition = SubPosition.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> onCall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hideEndAt = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> singleClock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> autoClock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> enforceBreakRules = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Adapters compose from the inside out: Break.obj() reads one object, list() reads an
          // array of them, and nullable() lets the whole array be null. nullable() wraps only the
          // list, so a null element inside the array is not covered by it.
          13 -> breaks = Break.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that AutomaticBreak.fromJson can rewind within it;
          // plain obj() would give it no buffer to rewind.
          14 -> automaticBreaks = AutomaticBreak.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // tasks has no nullable(), so the array itself must be present and non-null; an empty
          // array gives an empty list and passes the missingField check below.
          15 -> tasks = Task.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered for the same rewind as automaticBreaks, since Resource also re-reads its own
          // object for the fragment.
          16 -> resources = Resource.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          17 -> premiumTemplates = PremiumTemplate.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Arguments are evaluated in the order written, so the first missing required field,
      // checking id before startAtTime and so on, is the one named when missingField throws.
      return com.zalsato.android.graphql.fragment.ShiftTemplateFragment(
        id = id ?: missingField(reader, "id"),
        name = name,
        startAtTime = startAtTime ?: missingField(reader, "startAtTime"),
        endAtTime = endAtTime ?: missingField(reader, "endAtTime"),
        color = color,
        position = position ?: missingField(reader, "position"),
        subPosition = subPosition,
        onCall = onCall,
        hideEndAt = hideEndAt,
        singleClock = singleClock,
        autoClock = autoClock,
        reminder = reminder,
        enforceBreakRules = enforceBreakRules,
        breaks = breaks,
        automaticBreaks = automaticBreaks,
        tasks = tasks ?: missingField(reader, "tasks"),
        resources = resources,
        premiumTemplates = premiumTemplates
      )
    }

    /**
     * Writes all 18 keys in RESPONSE_NAMES order and writes JSON null for null optional values
     * instead of skipping them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.ShiftTemplateFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("startAtTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.startAtTime)
      writer.name("endAtTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.endAtTime)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("position")
      // position is written without nullable(), matching the non-null check that fromJson applies
      // to it.
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer,
          customScalarAdapters, value.subPosition)
      writer.name("onCall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("hideEndAt")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideEndAt)
      writer.name("singleClock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("autoClock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("reminder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reminder)
      writer.name("enforceBreakRules")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enforceBreakRules)
      writer.name("breaks")
      Break.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.breaks)
      writer.name("automaticBreaks")
      AutomaticBreak.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.automaticBreaks)
      writer.name("tasks")
      // The only list written without nullable(), mirroring fromJson, where tasks is required.
      Task.obj().list().toJson(writer, customScalarAdapters, value.tasks)
      writer.name("resources")
      Resource.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.resources)
      writer.name("premiumTemplates")
      PremiumTemplate.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.premiumTemplates)
    }
  }
}
