/*
 * Converts the JSON of a TimeOffFormFragment response into its Kotlin model and back, with one
 * stateless adapter object for each nested type. The top adapter reads shift, member, sites and
 * positions by handing each one to a nested adapter wrapped with obj(true), which buffers that
 * object. Each nested adapter reads its own listed fields, rewinds the buffered reader, and then
 * parses the same JSON object again with a separate fragment adapter, so one object fills both the
 * direct fields and an embedded fragment model. A missing required field raises an error through
 * missingField, and only member may be null. Writing mirrors reading: the same field order, with
 * each fragment's fields written into the same object after __typename.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment]
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "PropertyName",
    "RemoveExplicitTypeArguments", "ClassName", "FunctionName", "PackageName", "unused")
public object TimeOffFormFragmentImpl_ResponseAdapter {
  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment]
   */
  public object TimeOffFormFragment : Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment> {
    /**
     * The order matters because selectName returns a position in this list, and the when branches
     * in fromJson match those positions, 0 for shift through 3 for positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("shift", "member", "sites", "positions")

    /**
     * Fields may arrive in any order, so each goes into a nullable local and is checked only after
     * the loop. A field repeated in the JSON keeps its last value.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.TimeOffFormFragment {
      var _shift: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Shift? = null
      var _member: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Member? = null
      var _sites: List<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Site>? = null
      var _positions: List<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Position>? = null
      // The loop ends as soon as selectName returns anything other than 0 to 3, which means no
      // listed field remains in this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the shift object, and Shift.fromJson needs that because it calls
          // reader.rewind to parse the object a second time.
          0 -> _shift = Shift.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null member without calling Member.fromJson, and
          // member is the only field that is not checked afterwards.
          1 -> _member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and each element is buffered on its own so that
          // Site.fromJson can rewind it. An empty array gives an empty list, which passes the null
          // check below.
          2 -> _sites = Site.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _positions = Position.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so after these three checks the locals are known to be non-null and
      // go to the constructor as they are. For example, a response without "sites" stops with an
      // error that names "sites".
      if (_shift == null) {
        missingField(reader, "shift")
      }
      if (_sites == null) {
        missingField(reader, "sites")
      }
      if (_positions == null) {
        missingField(reader, "positions")
      }
      // member is null here if the JSON held null for it or left it out.
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment(
        shift = _shift,
        member = _member,
        sites = _sites,
        positions = _positions
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, with each name written before
     * its value because the nested adapters write only values.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment,
    ) {
      writer.name("shift")
      Shift.obj(true).toJson(writer, customScalarAdapters, value.shift)
      writer.name("member")
      // nullable() writes a JSON null when value.member is null, instead of calling Member.toJson.
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("sites")
      Site.obj(true).list().toJson(writer, customScalarAdapters, value.sites)
      writer.name("positions")
      Position.obj(true).list().toJson(writer, customScalarAdapters, value.positions)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment.Shift]
   */
  public object Shift : Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Shift> {
    /**
     * Only the fields this adapter sets itself are listed here, and the fields of
     * TimeOffShiftFragment are read in the second pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "memberOverlappingTimeOffs")

    /**
     * The first pass fills __typename and memberOverlappingTimeOffs, and fields not named in
     * RESPONSE_NAMES are left for the fragment adapter.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffFormFragment.Shift {
      var __typename: String? = null
      var _memberOverlappingTimeOffs: com.zalsato.android.graphql.fragment.TimeOffFormFragment.MemberOverlappingTimeOffs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is not buffered because MemberOverlappingTimeOffs.fromJson never rewinds, and it
          // already sits inside the buffered shift object.
          1 -> _memberOverlappingTimeOffs = MemberOverlappingTimeOffs.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of this buffered object, so the fragment adapter reads every
      // field again. This works only because the parent read Shift through obj(true).
      reader.rewind()
      val timeOffShiftFragment = TimeOffShiftFragmentImpl_ResponseAdapter.TimeOffShiftFragment.fromJson(
          reader, customScalarAdapters)
      // These checks run after the fragment parse, so an error raised inside the fragment adapter
      // surfaces before a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (_memberOverlappingTimeOffs == null) {
        missingField(reader, "memberOverlappingTimeOffs")
      }
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment.Shift(__typename = __typename,
          memberOverlappingTimeOffs = _memberOverlappingTimeOffs,
          timeOffShiftFragment = timeOffShiftFragment)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Shift,
    ) {
      // The direct fields come first, in the same order in which fromJson lists them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("memberOverlappingTimeOffs")
      MemberOverlappingTimeOffs.obj().toJson(writer, customScalarAdapters,
          value.memberOverlappingTimeOffs)
      // The fragment writes its fields straight into the current JSON object with no name of its
      // own, which is the shape the rewind-based read expects.
      TimeOffShiftFragmentImpl_ResponseAdapter.TimeOffShiftFragment.toJson(writer, customScalarAdapters, value.timeOffShiftFragment)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment.MemberOverlappingTimeOffs]
   */
  public object MemberOverlappingTimeOffs :
      Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment.MemberOverlappingTimeOffs> {
    /**
     * The object has a single required field, items.
     */
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffFormFragment.MemberOverlappingTimeOffs {
      // items must be present, so a null local after the loop means the field was absent.
      var _items: List<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each Item is buffered because Item.fromJson rewinds to read its fragment.
          0 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_items == null) {
        missingField(reader, "items")
      }
      // _items is non-null here because missingField throws otherwise.
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment.MemberOverlappingTimeOffs(items = _items)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment.MemberOverlappingTimeOffs,
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment.Item]
   */
  public object Item : Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Item> {
    /**
     * Only __typename is read directly, and everything else in the object belongs to
     * DayConstraintOverlappingTimeOffFragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffFormFragment.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind lets the fragment adapter re-read the whole buffered item, including __typename,
      // which the first pass has already consumed.
      reader.rewind()
      val dayConstraintOverlappingTimeOffFragment =
          DayConstraintOverlappingTimeOffFragmentImpl_ResponseAdapter.DayConstraintOverlappingTimeOffFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment.Item(__typename = __typename,
          dayConstraintOverlappingTimeOffFragment = dayConstraintOverlappingTimeOffFragment)
    }

    /**
     * Writes __typename, then the fragment's fields into the same object, mirroring the two-pass
     * read.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DayConstraintOverlappingTimeOffFragmentImpl_ResponseAdapter.DayConstraintOverlappingTimeOffFragment.toJson(writer, customScalarAdapters, value.dayConstraintOverlappingTimeOffFragment)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment.Member]
   */
  public object Member : Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Member> {
    /**
     * Member has the same two-pass shape as Item, with TimeOffSchedulerMemberFragment as the
     * embedded fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffFormFragment.Member {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the member object being read through obj(true) in the parent
      // adapter, as it is there under nullable().
      reader.rewind()
      val timeOffSchedulerMemberFragment =
          TimeOffSchedulerMemberFragmentImpl_ResponseAdapter.TimeOffSchedulerMemberFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment.Member(__typename = __typename,
          timeOffSchedulerMemberFragment = timeOffSchedulerMemberFragment)
    }

    /**
     * This is called only for a non-null member, because the nullable() wrapper writes null
     * itself.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Member,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeOffSchedulerMemberFragmentImpl_ResponseAdapter.TimeOffSchedulerMemberFragment.toJson(writer, customScalarAdapters, value.timeOffSchedulerMemberFragment)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment.Site]
   */
  public object Site : Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Site> {
    /**
     * As with Member, only __typename is listed, and SiteFragment supplies the remaining fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffFormFragment.Site {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each site element in the parent list is buffered, so every element can be rewound on its
      // own.
      reader.rewind()
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment.Site(__typename = __typename,
          siteFragment = siteFragment)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Site,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename.
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.fragment.TimeOffFormFragment.Position]
   */
  public object Position : Adapter<com.zalsato.android.graphql.fragment.TimeOffFormFragment.Position> {
    /**
     * Position follows the same pattern, with NewEditShiftPositionFragment as the embedded
     * fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffFormFragment.Position {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second pass over the buffered position object fills the fragment model from the same
      // JSON fields.
      reader.rewind()
      val newEditShiftPositionFragment =
          NewEditShiftPositionFragmentImpl_ResponseAdapter.NewEditShiftPositionFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TimeOffFormFragment.Position(__typename =
          __typename, newEditShiftPositionFragment = newEditShiftPositionFragment)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TimeOffFormFragment.Position,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each element of the positions array is written as one object holding both __typename and
      // the fragment's fields.
      NewEditShiftPositionFragmentImpl_ResponseAdapter.NewEditShiftPositionFragment.toJson(writer, customScalarAdapters, value.newEditShiftPositionFragment)
    }
  }
}
