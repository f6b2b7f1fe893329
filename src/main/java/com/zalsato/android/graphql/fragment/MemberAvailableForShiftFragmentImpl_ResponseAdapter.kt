/*
 * Converts the MemberAvailableForShiftFragment model and its nested types to and from JSON. The
 * top-level adapter reads a stream of field names and sends each one to a scalar, enum or nested
 * adapter from this object. It wraps nested adapters with obj(), list() and nullable() to match
 * each field's shape. Each fromJson collects values into local nullable variables, loops until
 * selectName stops giving a known index, and then throws missingField for any required field that
 * is still null. Each toJson writes the fields back in RESPONSE_NAMES order, and the caller or the
 * obj() wrapper opens and closes the enclosing object.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.AvailabilityStatus
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter to transform a JSON object into {@link MemberAvailableForShiftFragment}
 */
public object MemberAvailableForShiftFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the {@link AvailabilityList} type
   */
  public object AvailabilityList : com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.AvailabilityList> {
    /**
     * Each name's position in this list is the index that selectName returns, so the when branches
     * in fromJson depend on this order. For example, "weekMaximum" is at index 1 and lands in the
     * 1 branch, so reordering or inserting a name means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("weekMinimum", "weekMaximum")

    /**
     * Reads the fields of an object that is already open; the obj() wrapper used by callers
     * handles the surrounding braces. Both fields are required Int values.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.AvailabilityList {
      // The locals start as null, so a null after the loop means that field never appeared in the
      // object.
      var weekMinimum: Int? = null
      var weekMaximum: Int? = null
      // Each pass consumes one recognised field, and the loop exits on the first selectName result
      // that is not 0 or 1.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // If the same name appears twice, the later value overwrites the earlier one.
          0 -> weekMinimum = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> weekMaximum = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop, so the order of fields in the JSON does
      // not matter. For example, {"weekMinimum": 2} passes this check and throws at the next one,
      // naming "weekMaximum".
      if (weekMinimum == null) {
        throw com.apollographql.apollo.api.missingField(reader, "weekMinimum")
      }
      if (weekMaximum == null) {
        throw com.apollographql.apollo.api.missingField(reader, "weekMaximum")
      }
      // The null checks above smart-cast the nullable locals, so they can be passed as non-null
      // constructor arguments.
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.AvailabilityList(
        weekMinimum = weekMinimum,
        weekMaximum = weekMaximum
      )
    }

    /**
     * Writes name/value pairs only, with no beginObject or endObject, so the caller must already
     * have opened the object, as obj() does.
     */
    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.AvailabilityList
    ) {
      writer.name("weekMinimum")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.weekMinimum)

      writer.name("weekMaximum")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.weekMaximum)
    }
  }

  /**
   * Adapter for the {@link Conflict} type
   */
  public object Conflict : com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Conflict> {
    /**
     * Index 0 is startAt and index 1 is endAt, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startAt", "endAt")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Conflict {
      // Both times are decoded to org.joda.time.DateTime through the custom scalar adapter
      // registered for the schema's DateTime type, not through a built-in adapter.
      var startAt: org.joda.time.DateTime? = null
      var endAt: org.joda.time.DateTime? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The scalar adapter is looked up in customScalarAdapters on every field read, so the
          // CustomScalarAdapters passed in must contain a DateTime mapping.
          0 -> startAt = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> endAt = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A conflict that lacks either bound is rejected here instead of being built with a missing
      // end.
      if (startAt == null) {
        throw com.apollographql.apollo.api.missingField(reader, "startAt")
      }
      if (endAt == null) {
        throw com.apollographql.apollo.api.missingField(reader, "endAt")
      }
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Conflict(
        startAt = startAt,
        endAt = endAt
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Conflict
    ) {
      writer.name("startAt")
      // Uses the same registered DateTime adapter as fromJson, so the written form is whatever
      // that adapter produces.
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)

      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
    }
  }

  /**
   * Adapter for the {@link Item} type
   */
  public object Item : com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Item> {
    /**
     * Only the id field is read, because it is the only name selectName can match here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Item {
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id is a required String, read with the non-null StringAdapter.
          0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        throw com.apollographql.apollo.api.missingField(reader, "id")
      }
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Item(
        id = id
      )
    }

    /**
     * Writes only the id field, into an object that the caller has opened.
     */
    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Item
    ) {
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the {@link ProfileFragment}
   */
  public object Profile : com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Profile> {
    /**
     * Only __typename is matched here; the ProfileFragment adapter reads the rest of the object's
     * fields after the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Profile {
      // __typename is kept next to the fragment and passed to the Profile constructor.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object, so ProfileFragment sees every
      // field, including those the loop above did not match. This needs a rewindable reader, which
      // is why the parent reads profile through Profile.obj(true).
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)
      // This check comes after the fragment read, so a missing __typename is reported only after
      // ProfileFragment has parsed the same object.
      if (__typename == null) {
        throw com.apollographql.apollo.api.missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Profile(
        __typename = __typename,
        profileFragment = profileFragment
      )
    }

    /**
     * Writes __typename, then lets ProfileFragment write its own fields into the same open object,
     * so both parts end up in one JSON object.
     */
    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Profile
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  /**
   * Adapter for the {@link OverlappingAvailability} type
   */
  public object OverlappingAvailability : com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.OverlappingAvailability> {
    /**
     * The four names are indexed 0 to 3 in the order the when branches below expect:
     * startAtDateTime, endAtDateTime, available, day.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startAtDateTime", "endAtDateTime", "available",
        "day")

    /**
     * All four fields are required. The result pairs a DateTime range with a Boolean flag and an
     * Int day.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.OverlappingAvailability {
      var startAtDateTime: org.joda.time.DateTime? = null
      var endAtDateTime: org.joda.time.DateTime? = null
      var available: Boolean? = null
      var day: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Both ends of the range go through the registered DateTime custom scalar adapter, as in
          // Conflict.
          0 -> startAtDateTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> endAtDateTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          // available is read with the non-null BooleanAdapter, and day with the non-null
          // IntAdapter.
          2 -> available = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> day = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in declaration order, so when several fields are missing, the error names
      // the first missing one among startAtDateTime, endAtDateTime, available and day.
      if (startAtDateTime == null) {
        throw com.apollographql.apollo.api.missingField(reader, "startAtDateTime")
      }
      if (endAtDateTime == null) {
        throw com.apollographql.apollo.api.missingField(reader, "endAtDateTime")
      }
      if (available == null) {
        throw com.apollographql.apollo.api.missingField(reader, "available")
      }
      if (day == null) {
        throw com.apollographql.apollo.api.missingField(reader, "day")
      }
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.OverlappingAvailability(
        startAtDateTime = startAtDateTime,
        endAtDateTime = endAtDateTime,
        available = available,
        day = day
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.OverlappingAvailability
    ) {
      writer.name("startAtDateTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAtDateTime)

      writer.name("endAtDateTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAtDateTime)

      writer.name("available")
      com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.available)

      writer.name("day")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.day)
    }
  }

  /**
   * Adapter for the {@link Positions} type
   */
  public object Positions : com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Positions> {
    /**
     * The single name "items" holds an array of Item objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Positions {
      var items: List<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Item>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() walks the array and obj() opens and closes each element's object, giving one
          // Item per element; an empty array gives an empty list.
          0 -> items = MemberAvailableForShiftFragmentImpl_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a missing items field fails here; an empty list is accepted.
      if (items == null) {
        throw com.apollographql.apollo.api.missingField(reader, "items")
      }
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Positions(
        items = items
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Positions
    ) {
      writer.name("items")
      // Follows the read path: list() writes the array and obj() writes each element.
      MemberAvailableForShiftFragmentImpl_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for the {@link MemberAvailableForShiftFragment}
   */
  public object MemberAvailableForShiftFragment :
      com.apollographql.apollo.api.Adapter<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment> {
    /**
     * There are fifteen names, indexed 0 to 14, and each index must match its branch in fromJson.
     * For example, "profile" is index 10, so a "profile" key goes to branch 10 and is read with
     * the buffered Profile adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "availabilityStatus", "weekTotal", "weekTotalStatus", "newWeekTotal", "newWeekTotalStatus", "weekDaysTotal", "newWeekDaysTotal", "computeInDays", "dayLength", "profile", "availabilityList", "overlappingAvailabilities", "conflicts", "positions")

    /**
     * Only id, computeInDays and profile are required. The other twelve fields are read through
     * nullable adapters and stay null when they are missing or their JSON value is null.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo.api.CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment {
      // Each local matches one RESPONSE_NAMES entry and stays null unless its name is selected.
      var id: String? = null
      var availabilityStatus: AvailabilityStatus? = null
      var weekTotal: Int? = null
      var weekTotalStatus: WeekTotalStatus? = null
      var newWeekTotal: Int? = null
      var newWeekTotalStatus: WeekTotalStatus? = null
      var weekDaysTotal: Double? = null
      var newWeekDaysTotal: Double? = null
      var computeInDays: Boolean? = null
      var dayLength: Int? = null
      var profile: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Profile? = null
      var availabilityList: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.AvailabilityList? = null
      var overlappingAvailabilities: List<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.OverlappingAvailability>?
          = null
      var conflicts: List<com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Conflict>? = null
      var positions: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment.Positions? = null
      // Sends each field to its branch by index until selectName returns a value outside 0..14.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through the schema's enum response adapters wrapped in nullable(), so a
          // JSON null becomes a null enum.
          1 -> availabilityStatus = com.zalsato.android.graphql.type.adapter.AvailabilityStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // weekTotal, newWeekTotal and dayLength accept null through NullableIntAdapter. The two
          // day totals use NullableDoubleAdapter, so fractional values keep their decimals.
          2 -> weekTotal = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> weekTotalStatus = com.zalsato.android.graphql.type.adapter.WeekTotalStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> newWeekTotal = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> newWeekTotalStatus = com.zalsato.android.graphql.type.adapter.WeekTotalStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> weekDaysTotal = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> newWeekDaysTotal = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // computeInDays uses the non-null BooleanAdapter, unlike the nullable numbers around it,
          // and is one of the three fields checked after the loop.
          8 -> computeInDays = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> dayLength = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the profile object so that Profile.fromJson can rewind and read it
          // again for ProfileFragment. This is the only buffered obj() call among these adapters.
          10 -> profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null gives null without opening an object.
          11 -> availabilityList = AvailabilityList.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply obj, then list, then nullable: the whole array may be null, but
          // each element inside it must be an object.
          12 -> overlappingAvailabilities = OverlappingAvailability.obj().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> conflicts = Conflict.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // positions may be null; when present, it must be an object that holds the required
          // items array.
          14 -> positions = Positions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required-field checks run in the order id, computeInDays, profile, so the first
      // missing field among those is the one reported.
      if (id == null) {
        throw com.apollographql.apollo.api.missingField(reader, "id")
      }
      if (computeInDays == null) {
        throw com.apollographql.apollo.api.missingField(reader, "computeInDays")
      }
      if (profile == null) {
        throw com.apollographql.apollo.api.missingField(reader, "profile")
      }
      // The nullable fields pass through unchanged, so both missing and explicitly null inputs
      // reach the model as null.
      return com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment(
        id = id,
        availabilityStatus = availabilityStatus,
        weekTotal = weekTotal,
        weekTotalStatus = weekTotalStatus,
        newWeekTotal = newWeekTotal,
        newWeekTotalStatus = newWeekTotalStatus,
        weekDaysTotal = weekDaysTotal,
        newWeekDaysTotal = newWeekDaysTotal,
        computeInDays = computeInDays,
        dayLength = dayLength,
        profile = profile,
        availabilityList = availabilityList,
        overlappingAvailabilities = overlappingAvailabilities,
        conflicts = conflicts,
        positions = positions
      )
    }

    /**
     * Writes all fifteen fields in RESPONSE_NAMES order into an object the caller has opened. Each
     * name is written even when its value is null, in which case the nullable adapter writes a
     * JSON null.
     */
    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment
    ) {
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("availabilityStatus")
      // Uses the same adapter chains as fromJson, so each field is written in the shape that
      // fromJson reads.
      com.zalsato.android.graphql.type.adapter.AvailabilityStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.availabilityStatus)

      writer.name("weekTotal")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.weekTotal)

      writer.name("weekTotalStatus")
      com.zalsato.android.graphql.type.adapter.WeekTotalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.weekTotalStatus)

      writer.name("newWeekTotal")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.newWeekTotal)

      writer.name("newWeekTotalStatus")
      com.zalsato.android.graphql.type.adapter.WeekTotalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newWeekTotalStatus)

      writer.name("weekDaysTotal")
      com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weekDaysTotal)

      writer.name("newWeekDaysTotal")
      com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.newWeekDaysTotal)

      writer.name("computeInDays")
      com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("dayLength")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.dayLength)

      writer.name("profile")
      // Writes profile through obj(true), matching the read path; Profile.toJson puts __typename
      // and the fragment fields into the same nested object.
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)

      writer.name("availabilityList")
      AvailabilityList.obj().nullable().toJson(writer, customScalarAdapters, value.availabilityList)

      writer.name("overlappingAvailabilities")
      // A null list is written as JSON null; otherwise, each OverlappingAvailability is written as
      // an object inside an array.
      OverlappingAvailability.obj().list().nullable().toJson(writer, customScalarAdapters, value.overlappingAvailabilities)

      writer.name("conflicts")
      Conflict.obj().list().nullable().toJson(writer, customScalarAdapters, value.conflicts)

      writer.name("positions")
      // This is the last field; the caller closes the object after this method returns.
      Positions.obj().nullable().toJson(writer, customScalarAdapters, value.positions)
    }
  }
}
