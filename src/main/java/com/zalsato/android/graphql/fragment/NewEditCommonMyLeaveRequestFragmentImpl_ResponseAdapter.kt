/*
 * Converts the leave-request fragment model to and from GraphQL response JSON. It uses one Apollo
 * adapter for the top-level model and one for each nested model type. The top-level adapter reads
 * each key by name into a local variable. After the whole object is read, it checks the required
 * fields and builds the model. Nested objects are passed to the sibling adapters, wrapped with
 * obj(), and arrays are wrapped with list(). Most sibling adapters read only __typename, rewind
 * the reader, and let a separate fragment adapter read the same object again, which is why those
 * objects are wrapped with obj(true) so they are buffered. Each toJson follows the same path in
 * reverse and writes keys in a fixed order.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment as NewEditCommonMyLeaveRequestFragmentModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.Item as ItemModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.LeaveType as LeaveTypeModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.Member as MemberModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.MemberLeaveBank as MemberLeaveBankModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.MemberOverlappingTimeOffs as MemberOverlappingTimeOffsModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.MemberSite as MemberSiteModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.SuggestedLeaveType as SuggestedLeaveTypeModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.Summary as SummaryModel
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment.TimeOffConstraint as TimeOffConstraintModel
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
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

/**
 * Holds one adapter per model class; the objects keep no mutable state beyond their name lists, so
 * the same instances serve every call.
 */
object NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter {
  object NewEditCommonMyLeaveRequestFragment : Adapter<NewEditCommonMyLeaveRequestFragmentModel> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and
     * fromJson keys its branches by those positions. For example, "justification" is at position
     * 8, so branch 8 reads it; reordering or inserting a name without renumbering the branches
     * would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "organizationId",
        "status",
        "startAt",
        "startDate",
        "endAt",
        "endDate",
        "weekStartDate",
        "weekNumber",
        "justification",
        "memberSitePositionId",
        "memberId",
        "paid",
        "allDay",
        "multipleDays",
        "pending",
        "leaveValue",
        "defaultLeaveValue",
        "commentsCount",
        "computeInDays",
        "dayRatio",
        "leaveType",
        "suggestedLeaveType",
        "timeOffConstraint",
        "memberOverlappingTimeOffs",
        "member",
        "summary"
    )

    /**
     * Reads keys in whatever order they arrive, and if a key appears twice the later value wins.
     * No beginObject call is made here, so the reader must already be inside the object when this
     * is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewEditCommonMyLeaveRequestFragmentModel {
      // Every local starts as null; for a required field, still being null after the loop means
      // its key never arrived.
      var organizationId: String? = null
      var status: RequestStatus? = null
      var startAt: org.joda.time.DateTime? = null
      var startDate: org.joda.time.LocalDate? = null
      var endAt: org.joda.time.DateTime? = null
      var endDate: org.joda.time.LocalDate? = null
      var weekStartDate: org.joda.time.LocalDate? = null
      var weekNumber: String? = null
      var justification: String? = null
      var memberSitePositionId: String? = null
      var memberId: String? = null
      var paid: Boolean? = null
      var allDay: Boolean? = null
      var multipleDays: Boolean? = null
      var pending: Boolean? = null
      var leaveValue: Int? = null
      var defaultLeaveValue: Int? = null
      var commentsCount: Int? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var leaveType: LeaveTypeModel? = null
      var suggestedLeaveType: SuggestedLeaveTypeModel? = null
      var timeOffConstraint: TimeOffConstraintModel? = null
      var memberOverlappingTimeOffs: MemberOverlappingTimeOffsModel? =
          null
      var member: MemberModel? = null
      var summary: SummaryModel? = null
      // Runs until selectName gives a result that matches no branch; the else branch then leaves
      // the loop, which ends the key scan for this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime and Date are custom scalars, so their adapters are looked up in
          // customScalarAdapters by scalar type, and the result is typed as the joda class those
          // adapters produce.
          2 -> startAt = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> startDate =
              customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          4 -> endAt = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> endDate =
              customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          6 -> weekStartDate =
              customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          // weekNumber, justification and memberSitePositionId use nullable adapters, so a JSON
          // null is kept as null and later passed to the model without a check.
          7 -> weekNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> justification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> memberSitePositionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> allDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> multipleDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> pending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // leaveValue accepts null, but defaultLeaveValue on the next line uses the non-null
          // IntAdapter, so only defaultLeaveValue is checked with missingField below.
          15 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> defaultLeaveValue = IntAdapter.fromJson(reader, customScalarAdapters)
          17 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // dayRatio is the only double here and, like leaveValue, may be null.
          19 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object because LeaveType.fromJson rewinds to read it a
          // second time; nullable() makes a JSON null give null instead of an object.
          20 -> leaveType =
              NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.LeaveType.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Plain obj() is enough here because SuggestedLeaveType reads its three keys once and
          // never rewinds.
          21 -> suggestedLeaveType =
              NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.SuggestedLeaveType.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Buffered for the same reason as leaveType: TimeOffConstraint.fromJson rewinds before
          // calling its fragment adapter.
          22 -> timeOffConstraint =
              NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.TimeOffConstraint.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // This chain has no nullable(), so the object is required; buffering is applied further
          // down, to each list element through Item.obj(true).
          23 -> memberOverlappingTimeOffs =
              NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.MemberOverlappingTimeOffs.obj().fromJson(reader,
              customScalarAdapters)
          // member and summary are both required and buffered, because each of their adapters
          // rewinds to run a fragment adapter over the same object.
          24 -> member = NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.Member.obj(true).fromJson(reader, customScalarAdapters)
          25 -> summary = NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.Summary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model only after the whole object has been read. Each required local that is
      // still null goes to missingField, which throws and names the field. For example, a response
      // without "paid" fails here instead of defaulting to false. Nullable fields are passed
      // through as they were read.
      return NewEditCommonMyLeaveRequestFragmentModel(
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        status = status ?: missingField(reader, "status"),
        startAt = startAt ?: missingField(reader, "startAt"),
        startDate = startDate ?: missingField(reader, "startDate"),
        endAt = endAt ?: missingField(reader, "endAt"),
        endDate = endDate ?: missingField(reader, "endDate"),
        weekStartDate = weekStartDate ?: missingField(reader, "weekStartDate"),
        weekNumber = weekNumber,
        justification = justification,
        memberSitePositionId = memberSitePositionId,
        memberId = memberId ?: missingField(reader, "memberId"),
        paid = paid ?: missingField(reader, "paid"),
        allDay = allDay ?: missingField(reader, "allDay"),
        multipleDays = multipleDays ?: missingField(reader, "multipleDays"),
        pending = pending ?: missingField(reader, "pending"),
        leaveValue = leaveValue,
        defaultLeaveValue = defaultLeaveValue ?: missingField(reader, "defaultLeaveValue"),
        commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = dayRatio,
        leaveType = leaveType,
        suggestedLeaveType = suggestedLeaveType,
        timeOffConstraint = timeOffConstraint,
        memberOverlappingTimeOffs = memberOverlappingTimeOffs ?:
            missingField(reader, "memberOverlappingTimeOffs"),
        member = member ?: missingField(reader, "member"),
        summary = summary ?: missingField(reader, "summary")
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES using the same adapter chains as fromJson,
     * so the read and write sides stay symmetric. Like fromJson, it calls neither beginObject nor
     * endObject, so the caller must open and close the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewEditCommonMyLeaveRequestFragmentModel
    ) {
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("startAt")
      // The scalar adapter is looked up on every write, so the result depends on the
      // customScalarAdapters passed to this call.
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.startAt)

      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.endAt)

      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.endDate)

      writer.name("weekStartDate")
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.weekStartDate)

      writer.name("weekNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weekNumber)

      writer.name("justification")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.justification)

      writer.name("memberSitePositionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.memberSitePositionId)

      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)

      writer.name("allDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)

      writer.name("multipleDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.multipleDays)

      writer.name("pending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pending)

      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)

      writer.name("defaultLeaveValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultLeaveValue)

      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)

      writer.name("leaveType")
      // The same obj(true).nullable() chain as on the read side writes null for a null leaveType
      // and otherwise a full object.
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.LeaveType.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.leaveType)

      writer.name("suggestedLeaveType")
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.SuggestedLeaveType.obj().nullable().toJson(writer, customScalarAdapters,
          value.suggestedLeaveType)

      writer.name("timeOffConstraint")
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.TimeOffConstraint.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.timeOffConstraint)

      writer.name("memberOverlappingTimeOffs")
      // This chain has no nullable(), matching the read side, where this object is required.
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.MemberOverlappingTimeOffs.obj().toJson(writer, customScalarAdapters,
          value.memberOverlappingTimeOffs)

      writer.name("member")
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.Member.obj(true).toJson(writer, customScalarAdapters, value.member)

      writer.name("summary")
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
    }
  }

  /**
   * Adapts the leaveType object; only __typename is read directly, and the rest of the object
   * comes from the LeaveTypeFragment adapter.
   */
  object LeaveType : Adapter<LeaveTypeModel> {
    /**
     * This list has a single entry, so selectName can only return 0 for __typename; any other
     * result ends the loop, and because the reader is rewound next, no key is lost.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveTypeModel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, so the fragment adapter sees every key,
      // including __typename and any keys passed over. This depends on the buffering that
      // obj(true) gives at the call sites.
      reader.rewind()
      // Reads the same keys a second time, this time into the fragment model, which is stored next
      // to __typename.
      val leaveTypeFragment = LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.fromJson(reader, customScalarAdapters)
      return LeaveTypeModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveTypeFragment = leaveTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaveTypeModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields straight into the current object after __typename, without
      // opening a nested object, so the output is the same flat shape the read side consumed.
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters, value.leaveTypeFragment)
    }
  }

  /**
   * Reads a flat object of three keys in a single pass, with no fragment and no rewind, which is
   * why the caller wraps it in obj() without buffering.
   */
  object SuggestedLeaveType : Adapter<SuggestedLeaveTypeModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "computeInDays"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestedLeaveTypeModel {
      var id: String? = null
      var name: String? = null
      var computeInDays: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; for example, a suggested leave type without "name" throws
      // from missingField here.
      return SuggestedLeaveTypeModel(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        computeInDays = computeInDays ?: missingField(reader, "computeInDays")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SuggestedLeaveTypeModel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
    }
  }

  /**
   * Uses the same two-pass pattern as LeaveType: read __typename, rewind, then let the
   * TimeOffConstraintFragment adapter read the whole object.
   */
  object TimeOffConstraint : Adapter<TimeOffConstraintModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffConstraintModel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from obj(true) in the top-level adapter's timeOffConstraint branch; it
      // rewinds to the start of this object before the fragment read.
      reader.rewind()
      val timeOffConstraintFragment = TimeOffConstraintFragmentImpl_ResponseAdapter.TimeOffConstraintFragment.fromJson(reader, customScalarAdapters)
      return TimeOffConstraintModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeOffConstraintFragment = timeOffConstraintFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffConstraintModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TimeOffConstraintFragmentImpl_ResponseAdapter.TimeOffConstraintFragment.toJson(writer, customScalarAdapters, value.timeOffConstraintFragment)
    }
  }

  /**
   * Wraps the required list under "items"; this object is read only once, but each element
   * rewinds, so buffering is applied to each item rather than to this object.
   */
  object MemberOverlappingTimeOffs :
      Adapter<MemberOverlappingTimeOffsModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberOverlappingTimeOffsModel {
      var items: List<ItemModel>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array by running the buffered Item adapter on each element. An
          // empty array gives an empty list, which passes the check below, while a missing "items"
          // key fails it.
          0 -> items = NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list is required; its elements are kept in the same order as in the JSON array.
      return MemberOverlappingTimeOffsModel(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberOverlappingTimeOffsModel
    ) {
      writer.name("items")
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Adapts one element of the items list with the same two-pass pattern, handing the rest of the
   * element to the DayConstraintOverlappingTimeOffFragment adapter.
   */
  object Item : Adapter<ItemModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemModel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only within the current element; this works because list() applies the buffered
      // obj(true) wrapper to each element.
      reader.rewind()
      val dayConstraintOverlappingTimeOffFragment =
          DayConstraintOverlappingTimeOffFragmentImpl_ResponseAdapter.DayConstraintOverlappingTimeOffFragment.fromJson(reader, customScalarAdapters)
      return ItemModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        dayConstraintOverlappingTimeOffFragment = dayConstraintOverlappingTimeOffFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ItemModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DayConstraintOverlappingTimeOffFragmentImpl_ResponseAdapter.DayConstraintOverlappingTimeOffFragment.toJson(writer, customScalarAdapters, value.dayConstraintOverlappingTimeOffFragment)
    }
  }

  /**
   * Combines both patterns: it reads __typename and two list fields directly, then rewinds so the
   * SimpleMemberFragment adapter can read the same object, including the keys the first pass
   * already consumed.
   */
  object Member : Adapter<MemberModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "memberSites",
        "memberLeaveBanks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberModel {
      var __typename: String? = null
      var memberSites: List<MemberSiteModel>? = null
      var memberLeaveBanks: List<MemberLeaveBankModel>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // memberSites is a required array whose elements are buffered, because
          // MemberSite.fromJson rewinds each element.
          1 -> memberSites = NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.MemberSite.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // memberLeaveBanks has nullable() outside list(), so the array as a whole may be null or
          // absent; either case leaves the local null, and it is not checked below.
          2 -> memberLeaveBanks = NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.MemberLeaveBank.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the member object, which the obj(true) wrapper in the top-level
      // adapter's member branch made possible.
      reader.rewind()
      val simpleMemberFragment = SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader, customScalarAdapters)
      // memberSites must have been present, while memberLeaveBanks and the fragment result are
      // passed through as they were read.
      return MemberModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberSites = memberSites ?: missingField(reader, "memberSites"),
        memberLeaveBanks = memberLeaveBanks,
        simpleMemberFragment = simpleMemberFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberModel
    ) {
      // The fields are written in the same order they are listed in RESPONSE_NAMES, followed by
      // the fragment's fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("memberSites")
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.MemberSite.obj(true).list().toJson(writer, customScalarAdapters,
          value.memberSites)

      writer.name("memberLeaveBanks")
      // The same list().nullable() chain as on the read side, so a null memberLeaveBanks is
      // written as JSON null.
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.MemberLeaveBank.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.memberLeaveBanks)

      // The fragment's fields go into the same member object after the two lists, with no nested
      // object opened, matching the flat shape read above.
      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer, customScalarAdapters, value.simpleMemberFragment)
    }
  }

  /**
   * Adapts one element of memberSites with the two-pass pattern, handing the rest of the element
   * to the MemberSiteFragment adapter.
   */
  object MemberSite : Adapter<MemberSiteModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberSiteModel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the current list element; the buffering comes from MemberSite.obj(true) in
      // the Member adapter.
      reader.rewind()
      val memberSiteFragment = MemberSiteFragmentImpl_ResponseAdapter.MemberSiteFragment.fromJson(reader, customScalarAdapters)
      return MemberSiteModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberSiteFragment = memberSiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberSiteModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MemberSiteFragmentImpl_ResponseAdapter.MemberSiteFragment.toJson(writer, customScalarAdapters, value.memberSiteFragment)
    }
  }

  /**
   * Adapts one element of memberLeaveBanks with the two-pass pattern, handing the rest of the
   * element to the MemberTimeBankFragment adapter.
   */
  object MemberLeaveBank : Adapter<MemberLeaveBankModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberLeaveBankModel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the current list element, which depends on MemberLeaveBank.obj(true) in the
      // Member adapter.
      reader.rewind()
      val memberTimeBankFragment = MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.fromJson(reader, customScalarAdapters)
      return MemberLeaveBankModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberTimeBankFragment = memberTimeBankFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberLeaveBankModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.toJson(writer, customScalarAdapters, value.memberTimeBankFragment)
    }
  }

  /**
   * Adapts the required summary object with the two-pass pattern, handing the rest of the object
   * to the LeaveRequestSummaryFragment adapter.
   */
  object Summary : Adapter<SummaryModel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SummaryModel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the summary object, which is possible because the top-level
      // adapter wraps it with obj(true).
      reader.rewind()
      val leaveRequestSummaryFragment = LeaveRequestSummaryFragmentImpl_ResponseAdapter.LeaveRequestSummaryFragment.fromJson(reader, customScalarAdapters)
      return SummaryModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveRequestSummaryFragment = leaveRequestSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SummaryModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the summary fragment's fields flat into the summary object, right after __typename,
      // the last key this adapter writes.
      LeaveRequestSummaryFragmentImpl_ResponseAdapter.LeaveRequestSummaryFragment.toJson(writer, customScalarAdapters, value.leaveRequestSummaryFragment)
    }
  }
}
