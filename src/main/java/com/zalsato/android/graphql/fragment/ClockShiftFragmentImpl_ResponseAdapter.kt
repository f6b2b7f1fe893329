/*
 * Converts a clock shift between its JSON form and the ClockShiftFragment model, field by field.
 * The outer adapter reads scalars itself and reads dates through scalar adapters registered in
 * CustomScalarAdapters. It passes each nested object to one of the sibling adapters below, wrapped
 * in obj, nullable and list to match the expected shape. Site, Break, Resource and Task read only
 * __typename, then rewind the reader and let another fragment's adapter read the same object
 * again, which is why their parent wraps them with obj(true). Writing mirrors reading: names are
 * emitted in RESPONSE_NAMES order, and nested fragments write into the enclosing object.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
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
 * Holds one adapter per object level of the fragment. Each holds no mutable state, so the same
 * instance can serve any number of reads and writes.
 */
object ClockShiftFragmentImpl_ResponseAdapter {
  /**
   * Reads names straight away and never calls beginObject or endObject, so the reader must already
   * be inside the shift object when fromJson is called.
   */
  object ClockShiftFragment : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment> {
    /**
     * Position in this list is the contract with the when in fromJson: selectName gives the index
     * of the matched name, so "date" is 0 and "tasks" is 24. Inserting or reordering a name
     * without renumbering the branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "date",
        "startAt",
        "endAt",
        "color",
        "allDay",
        "sameDate",
        "computeInDays",
        "dayRatio",
        "paidBreak",
        "unpaidBreak",
        "resourcesCount",
        "onCall",
        "autoClock",
        "singleClock",
        "shouldHideEndAt",
        "premiumEntriesCount",
        "training",
        "organization",
        "site",
        "member",
        "position",
        "subPosition",
        "breaks",
        "resources",
        "tasks"
    )

    /**
     * Collects each field into a nullable local while keys stream past and checks required ones
     * only after the object ends. Because keys are matched by index, they can arrive in any order,
     * and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment {
      var date: LocalDate? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var color: String? = null
      var allDay: Boolean? = null
      var sameDate: Boolean? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var paidBreak: Int? = null
      var unpaidBreak: Int? = null
      var resourcesCount: Int? = null
      var onCall: Boolean? = null
      var autoClock: Boolean? = null
      var singleClock: Boolean? = null
      var shouldHideEndAt: Boolean? = null
      var premiumEntriesCount: Int? = null
      var training: Boolean? = null
      var organization: com.zalsato.android.graphql.fragment.ClockShiftFragment.Organization? = null
      var site: com.zalsato.android.graphql.fragment.ClockShiftFragment.Site? = null
      var member: com.zalsato.android.graphql.fragment.ClockShiftFragment.Member? = null
      var position: com.zalsato.android.graphql.fragment.ClockShiftFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.ClockShiftFragment.SubPosition? = null
      var breaks: List<com.zalsato.android.graphql.fragment.ClockShiftFragment.Break>? = null
      var resources: List<com.zalsato.android.graphql.fragment.ClockShiftFragment.Resource>? = null
      var tasks: List<com.zalsato.android.graphql.fragment.ClockShiftFragment.Task>? = null
      // The loop exits only through the else branch, so any selectName result outside 0..24 ends
      // reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date, startAt and endAt are decoded by whatever adapters were registered for the Date
          // and DateTime scalar types. Those adapters are expected to yield Joda LocalDate and
          // DateTime.
          0 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          1 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // sameDate and the other required scalars use plain adapters, while color, allDay,
          // dayRatio and both break durations use Nullable ones, matching which fields the model
          // lets stay null. For example, "paidBreak": null gives paidBreak = null, and the
          // constructor below accepts it.
          5 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> resourcesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> autoClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> singleClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> premiumEntriesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // organization and position use plain obj(), since their adapters read the object in one
          // pass and never rewind.
          17 -> organization = Organization.obj().fromJson(reader, customScalarAdapters)
          // obj(true) is used here and for breaks, resources and tasks, the four places whose
          // adapters call reader.rewind(). The buffered wrapper gives them an object they can read
          // twice.
          18 -> site = Site.obj(true).fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null give a null Member instead of an error, and
          // the constructor below passes it through without missingField.
          19 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          21 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          // breaks is a nullable list of buffered objects: "breaks": null gives null, "breaks": []
          // gives an empty list, and each element is decoded by Break with its own rewind.
          22 -> breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // resources and tasks have no nullable() wrapper, and the constructor below requires
          // them. An empty array still passes that check, since the list is non-null.
          23 -> resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          24 -> tasks = Task.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model once the whole object is read. Each required field falls back to
      // missingField, which is how an absent key fails decoding, while optional fields pass
      // through as read. For example, a response lacking "site" fails here, but one lacking
      // "member" yields member = null.
      return com.zalsato.android.graphql.fragment.ClockShiftFragment(
        date = date ?: missingField(reader, "date"),
        startAt = startAt ?: missingField(reader, "startAt"),
        endAt = endAt ?: missingField(reader, "endAt"),
        color = color,
        allDay = allDay,
        sameDate = sameDate ?: missingField(reader, "sameDate"),
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = dayRatio,
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        resourcesCount = resourcesCount ?: missingField(reader, "resourcesCount"),
        onCall = onCall ?: missingField(reader, "onCall"),
        autoClock = autoClock ?: missingField(reader, "autoClock"),
        singleClock = singleClock ?: missingField(reader, "singleClock"),
        shouldHideEndAt = shouldHideEndAt ?: missingField(reader, "shouldHideEndAt"),
        premiumEntriesCount = premiumEntriesCount ?: missingField(reader, "premiumEntriesCount"),
        training = training ?: missingField(reader, "training"),
        organization = organization ?: missingField(reader, "organization"),
        site = site ?: missingField(reader, "site"),
        member = member,
        position = position ?: missingField(reader, "position"),
        subPosition = subPosition,
        breaks = breaks,
        resources = resources ?: missingField(reader, "resources"),
        tasks = tasks ?: missingField(reader, "tasks")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each as a name followed by its value. It writes
     * no object brackets, so a caller has to open and close the object around it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment) {
      writer.name("date")
      // Writing dates uses the same registered scalar adapters as reading, so the JSON form of
      // date, startAt and endAt is whatever those adapters produce.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
      writer.name("color")
      // Nullable adapters write a null value as JSON null, so color and the other optional fields
      // still appear as keys in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("allDay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)
      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)
      writer.name("resourcesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourcesCount)
      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("autoClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("singleClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
      writer.name("premiumEntriesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.premiumEntriesCount)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("organization")
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("site")
      // The wrappers here match the ones in fromJson, so written output can be read back through
      // the same adapter chain. Change both sides together when a field's shape changes.
      Site.obj(true).toJson(writer, customScalarAdapters, value.site)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)
      writer.name("breaks")
      // A null breaks list is written as JSON null, not as an empty array, so null and empty stay
      // distinct on a round trip.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)
      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters, value.resources)
      writer.name("tasks")
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Decodes the organization object. id, name and sitesCount are all required, so any missing one
   * fails at construction.
   */
  object Organization : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Organization> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "sitesCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Organization {
      var id: String? = null
      var name: String? = null
      var sitesCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sitesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Organization(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        sitesCount = sitesCount ?: missingField(reader, "sitesCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Organization) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sitesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sitesCount)
    }
  }

  /**
   * At this level Site carries only __typename. The rest of its fields belong to the site
   * fragment, which this adapter reads from the same JSON object.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Makes two passes over one object: the loop picks out __typename and stops, then the reader
     * is rewound so the site fragment adapter can read every field it needs from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Site {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object. This relies on the buffered object
      // given by obj(true) in the parent.
      reader.rewind()
      // The fragment result is kept whole in siteFragment rather than merged into Site's own
      // fields.
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Site(
          __typename = __typename ?: missingField(reader, "__typename"),
          siteFragment = siteFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its fields with no name in between.
     * Both end up in one JSON object, mirroring the two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Site) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }
  }

  /**
   * Member holds only an optional color. An object with no "color" key yields Member(color = null)
   * rather than an error, since nothing here calls missingField.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
        "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Member {
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Member(
        color = color
      )
    }

    /**
     * Always writes the color key, as JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Member) {
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Position requires id and name but lets color be null. The parent reads it with obj() and
   * requires the object itself.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Position {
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
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Position(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Position) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Has the same field layout and rules as Position, but the parent wraps it with nullable(). A
   * shift can therefore have no sub-position, while one that is present still needs id and name.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.SubPosition {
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
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.SubPosition(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.SubPosition) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Break follows the Site pattern: read __typename, rewind, then decode the whole object as a
   * break fragment. The parent does this once for each element of the breaks array.
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Break> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Break {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is per element: each array item is buffered by obj(true) in the parent, so the
      // fragment reads only that break's fields.
      reader.rewind()
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Break(
          __typename = __typename ?: missingField(reader, "__typename"),
          breakFragment = breakFragment
      )
    }

    /**
     * The break fragment's fields follow __typename inside the same element object of the breaks
     * array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Break) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters, value.breakFragment)
    }
  }

  /**
   * Resource repeats the two-pass read and keeps the resource shift fragment whole in
   * resourceShiftFragment. The parent requires the resources list, so every element passes through
   * here.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val resourceShiftFragment = ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Resource(
          __typename = __typename ?: missingField(reader, "__typename"),
          resourceShiftFragment = resourceShiftFragment
      )
    }

    /**
     * Output for each resource is __typename first, then the fragment's fields, with no separate
     * name for the fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Resource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer, customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Task is decoded the same way, once for each element of the required tasks array, with the
   * result kept in shiftTaskFragment.
   */
  object Task : Adapter<com.zalsato.android.graphql.fragment.ClockShiftFragment.Task> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ClockShiftFragment.Task {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is decoded before __typename is checked in the constructor call, so a failure
      // inside the fragment is reported ahead of a missing __typename.
      reader.rewind()
      val shiftTaskFragment = ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ClockShiftFragment.Task(
          __typename = __typename ?: missingField(reader, "__typename"),
          shiftTaskFragment = shiftTaskFragment
      )
    }

    /**
     * Each task element is written as __typename followed by the task fragment's fields, the same
     * order used for every rewound object above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.ClockShiftFragment.Task) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters, value.shiftTaskFragment)
    }
  }
}
