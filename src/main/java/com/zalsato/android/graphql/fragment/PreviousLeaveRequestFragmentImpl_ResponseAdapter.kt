/*
 * Converts the JSON of a previous leave request, and the nested objects it selects, to and from
 * the PreviousLeaveRequestFragment model types through Apollo's Adapter interface. The top-level
 * adapter reads each known key into a local, checks the required ones and builds the model; nested
 * objects go through the adapters in this object, each wrapped by obj(), which opens and closes
 * the JSON object around the inner fromJson and toJson. TimeBank, LeaveType, Profile, Site and
 * Position read __typename, rewind and hand the same object to a separate fragment adapter, so
 * they must be reached through obj(true), whose buffered reader supports rewind. toJson mirrors
 * fromJson, writing every field name in a fixed order.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PreviousLeaveRequestFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the member's site position, which holds two required nested objects; it never
   * rewinds, so callers may wrap it with a plain obj(), while its Position and Site children are
   * each buffered with obj(true) because their own adapters rewind.
   */
  object MemberSitePosition : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.MemberSitePosition> {
    /**
     * The index of each name in this list is the number selectName returns, so the when branches
     * below must keep the same order; adding or reordering a name without renumbering assigns
     * values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "site")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.MemberSitePosition {
      var position: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Position? = null
      var site: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Site? = null
      // selectName yields the index of the next key found in RESPONSE_NAMES, skipping keys it does
      // not know, and -1 once the object has no keys left, which ends the loop through else.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> position = Position.obj(true).fromJson(reader, customScalarAdapters)
          1 -> site = Site.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"position":{...},"other":1} sets position at index 0, skips other, then ends;
      // site is still null, so missingField throws naming "site". A repeated key simply overwrites
      // the earlier value.
      if (position == null) {
        missingField(reader, "position")
      }
      if (site == null) {
        missingField(reader, "site")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.MemberSitePosition(
        position = position,
        site = site
      )
    }

    /**
     * Writes only the fields; the surrounding obj() wrapper emits beginObject and endObject, so
     * this expects an object to be already open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.MemberSitePosition) {
      writer.name("position")
      Position.obj(true).toJson(writer, customScalarAdapters, value.position)
      writer.name("site")
      Site.obj(true).toJson(writer, customScalarAdapters, value.site)
    }
  }

  /**
   * Holds a time bank as its __typename plus the fields that the time bank fragment adapter parses
   * from the same JSON object.
   */
  object TimeBank : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.TimeBank> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.TimeBank {
      var __typename: String? = null
      // This pass reads only __typename; every other key in the object is skipped here and read
      // again by the fragment adapter after the rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object so the fragment adapter sees all of
      // its keys; this needs the buffered reader that obj(true) supplies, which is why every use
      // of TimeBank goes through obj(true).
      reader.rewind()
      val timeBankFragment = TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.fromJson(reader, customScalarAdapters)
      // The check comes after the fragment parse, so if the fragment adapter throws, that error
      // surfaces before any report of a missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.TimeBank(__typename,
          timeBankFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.TimeBank) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, not under a nested
      // key, matching how fromJson read them from one object.
      TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.toJson(writer, customScalarAdapters,
          value.timeBankFragment)
    }
  }

  /**
   * Follows the same typename-then-rewind scheme as TimeBank, with the leave type fragment adapter
   * parsing the rewound object; it therefore also needs obj(true) wherever it is used.
   */
  object LeaveType : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.LeaveType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.LeaveType {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val leaveTypeFragment = LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.LeaveType(__typename,
          leaveTypeFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.LeaveType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters,
          value.leaveTypeFragment)
    }
  }

  /**
   * Follows the same scheme for the member profile: __typename first, then a rewind and a full
   * parse by the profile fragment adapter.
   */
  object Profile : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Profile {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Profile(__typename,
          profileFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters,
          value.profileFragment)
    }
  }

  /**
   * Follows the same scheme for a site, which the site fragment adapter parses in full after the
   * rewind; MemberSitePosition reaches it through obj(true).
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Site {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Site(__typename,
          siteFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Site) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters,
          value.siteFragment)
    }
  }

  /**
   * Wraps the required profile of the request's member; it does not rewind itself, so the top
   * level reads it through a plain obj(), while the Profile inside is buffered.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Member {
      var profile: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Profile? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole profile object up front into a rewindable reader, so
          // Profile.fromJson can go back to its start.
          0 -> profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (profile == null) {
        missingField(reader, "profile")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Member(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Member) {
      writer.name("profile")
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Follows the same scheme for a position, which the position fragment adapter parses after the
   * rewind; MemberSitePosition reaches it through obj(true).
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Position {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val positionFragment = PositionFragmentImpl_ResponseAdapter.PositionFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Position(__typename,
          positionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Position) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PositionFragmentImpl_ResponseAdapter.PositionFragment.toJson(writer, customScalarAdapters,
          value.positionFragment)
    }
  }

  /**
   * Handles the whole leave request at the top level; fromJson assumes the reader is already
   * inside the object and toJson assumes the writer is, leaving beginObject and endObject to the
   * caller.
   */
  object PreviousLeaveRequestFragment : Adapter<com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment> {
    /**
     * Seventeen names, each matched by its position in the when below, from 0 for id to 16 for
     * member.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "paid", "index", "createdAt", "status",
        "startAt", "endAt", "justification", "leaveValue", "allDay", "multipleDays", "computeInDays",
        "dayRatio", "memberSitePosition", "leaveType", "timeBank", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment {
      var id: String? = null
      var paid: Boolean? = null
      var index: Int? = null
      var createdAt: DateTime? = null
      var status: RequestStatus? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var justification: String? = null
      var leaveValue: Int? = null
      var allDay: Boolean? = null
      var multipleDays: Boolean? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var memberSitePosition: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.MemberSitePosition? = null
      var leaveType: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.LeaveType? = null
      var timeBank: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.TimeBank? = null
      var member: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment.Member? = null
      // Nullable adapters are used exactly for the fields allowed to stay null, and plain adapters
      // for the required ones checked after the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is a custom DateTime scalar, decoded by the adapter registered in
          // customScalarAdapters for that scalar type; nullable() turns a JSON null into null
          // without calling that adapter.
          3 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // startAt and endAt use the same registered DateTime adapter without nullable(), since
          // both are required and are checked below.
          5 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          6 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> justification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> allDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> multipleDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // MemberSitePosition does not rewind, so plain obj() is enough; nullable() turns a JSON
          // null into null before any object is opened.
          13 -> memberSitePosition = MemberSitePosition.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // LeaveType and TimeBank rewind inside their own object, so they are read through
          // obj(true), and either may also be null.
          14 -> leaveType = LeaveType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> timeBank = TimeBank.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // member is required and has no nullable wrapper; its Profile child does its own
          // buffering.
          16 -> member = Member.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only non-null schema fields are checked here. createdAt, justification, leaveValue,
      // dayRatio, memberSitePosition, leaveType and timeBank may stay null.
      // missingField returns Nothing, which lets each checked var pass as non-null to
      // the constructor.
      if (id == null) {
        missingField(reader, "id")
      }
      if (paid == null) {
        missingField(reader, "paid")
      }
      if (index == null) {
        missingField(reader, "index")
      }
      if (status == null) {
        missingField(reader, "status")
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
      if (multipleDays == null) {
        missingField(reader, "multipleDays")
      }
      if (computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (member == null) {
        missingField(reader, "member")
      }
      // Every checked var is non-null here by smart cast; the unchecked ones are passed as read,
      // null when their key was absent or held null.
      return com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment(
        id = id,
        paid = paid,
        index = index,
        createdAt = createdAt,
        status = status,
        startAt = startAt,
        endAt = endAt,
        justification = justification,
        leaveValue = leaveValue,
        allDay = allDay,
        multipleDays = multipleDays,
        computeInDays = computeInDays,
        dayRatio = dayRatio,
        memberSitePosition = memberSitePosition,
        leaveType = leaveType,
        timeBank = timeBank,
        member = member
      )
    }

    /**
     * Writes all seventeen keys in the order of RESPONSE_NAMES, including the optional ones, so a
     * null optional field appears as a JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("createdAt")
      // The registered DateTime adapter does the encoding; nullable() writes a JSON null for a
      // missing createdAt without calling it.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
      writer.name("justification")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.justification)
      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)
      writer.name("allDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
      writer.name("multipleDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.multipleDays)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("memberSitePosition")
      // The wrapper choices match fromJson: plain obj() for MemberSitePosition and Member, and
      // buffered obj(true) for LeaveType and TimeBank.
      MemberSitePosition.obj().nullable().toJson(writer, customScalarAdapters,
          value.memberSitePosition)
      writer.name("leaveType")
      LeaveType.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveType)
      writer.name("timeBank")
      TimeBank.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeBank)
      writer.name("member")
      Member.obj().toJson(writer, customScalarAdapters, value.member)
    }
  }
}
