/*
 * Converts JSON for a transfer request fragment to and from its Kotlin model, using one adapter
 * object per nested selection plus one for the fragment itself. Reading walks each object's keys
 * once against a fixed name list. Some nested objects also carry another fragment: for those, the
 * object is buffered, __typename is taken from it, the reader is rewound, and the other fragment's
 * adapter reads the same object again. Writing runs the other way: each adapter writes its own
 * named fields, then lets the embedded fragment adapter add its fields to the same open object, so
 * each level becomes one flat JSON object. The top-level adapter owns the list of twenty keys and
 * hands nested objects to the smaller adapters, wrapped with obj, list and nullable to match what
 * each field may hold.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.TransferRequestSubType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
 * Every fromJson keeps its working values in local variables and RESPONSE_NAMES is a read-only
 * list, so each singleton carries no state between parses.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyTransferRequestFragmentImpl_ResponseAdapter {

  /**
   * Reads a member object in two passes: __typename on the first pass, then the whole object again
   * for SimpleMemberFragment. The rewind only works because Shift wraps this adapter with
   * obj(true), which buffers the object.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Member> {
    /**
     * A name's position in this list is the number selectName returns and the when branch that
     * handles it; with one name, only branch 0 exists.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Member {
      var __typename: String? = null
      // The loop ends when selectName yields no listed index, which the else branch catches. A
      // repeated __typename key overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The first pass has read to the end of the object. Rewinding puts the reader back at the
      // first key, so the fragment adapter sees every field, including those this loop passed
      // over. Without the rewind it would find nothing left to read.
      reader.rewind()
      val simpleMemberFragment = SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if the key never appeared, missingField raises an error instead of
      // building a Member with a null.
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Member(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberFragment = simpleMemberFragment
      )
    }

    /**
     * Writes into an object the obj wrapper has already opened. The fragment adapter then appends
     * its own keys to that same object, so a Member is written flat, not as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Member) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer, customScalarAdapters, value.simpleMemberFragment)
    }
  }

  /**
   * Same two-pass pattern as Member, plus one nested selection. member is read by the Member
   * adapter during the first pass, then the whole Shift object is read again for
   * RequestShiftFragment.
   */
  object Shift : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Shift> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Shift {
      var __typename: String? = null
      var member: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Member? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent key and a JSON null both leave member null. When present, the object is
          // buffered by obj(true) so Member can rewind inside it. For example,
          // {"__typename":"T","member":{...}} sets both locals before the loop ends.
          1 -> member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds to the start of the Shift object. The nested Member read has already finished, so
      // this second pass covers the outer object only.
      reader.rewind()
      val requestShiftFragment = RequestShiftFragmentImpl_ResponseAdapter.RequestShiftFragment.fromJson(reader, customScalarAdapters)
      // member is passed through as read, so a missing key and an explicit null produce the same
      // model.
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Shift(
        __typename = __typename ?: missingField(reader, "__typename"),
        member = member,
        requestShiftFragment = requestShiftFragment
      )
    }

    /**
     * member is written as null when the model has none; the key itself is always emitted. The
     * fragment's fields follow in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Shift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("member")
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
      RequestShiftFragmentImpl_ResponseAdapter.RequestShiftFragment.toJson(writer, customScalarAdapters, value.requestShiftFragment)
    }
  }

  /**
   * Same two-pass pattern with SuggestionFields as the embedded fragment; fromJson applies it to
   * each element of the suggestions list.
   */
  object Suggestion : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Suggestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Suggestion {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so SuggestionFields reads this suggestion object from its first key.
      reader.rewind()
      val suggestionFields = SuggestionFieldsImpl_ResponseAdapter.SuggestionFields.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Suggestion(
        __typename = __typename ?: missingField(reader, "__typename"),
        suggestionFields = suggestionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Suggestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuggestionFieldsImpl_ResponseAdapter.SuggestionFields.toJson(writer, customScalarAdapters, value.suggestionFields)
    }
  }

  /**
   * Same layout and embedded fragment as Suggestion but a separate model type, used only for the
   * single approvedBySuperiorSuggestion field.
   */
  object ApprovedBySuperiorSuggestion : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.ApprovedBySuperiorSuggestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.ApprovedBySuperiorSuggestion {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Second pass over the same buffered object, exactly as in Suggestion.
      reader.rewind()
      val suggestionFields = SuggestionFieldsImpl_ResponseAdapter.SuggestionFields.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.ApprovedBySuperiorSuggestion(
        __typename = __typename ?: missingField(reader, "__typename"),
        suggestionFields = suggestionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.ApprovedBySuperiorSuggestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuggestionFieldsImpl_ResponseAdapter.SuggestionFields.toJson(writer, customScalarAdapters, value.suggestionFields)
    }
  }

  /**
   * The only adapter here with neither __typename nor an embedded fragment. It reads in one pass,
   * never rewinds, and is therefore wrapped with obj() without buffering.
   */
  object Creator : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Creator> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Creator {
      var userId: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userId is optional: an absent key or a JSON null both leave it null, and no
          // missingField check follows.
          0 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Creator(
        userId = userId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Creator) {
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Approver, Canceler and Decliner share one shape: __typename, plus SimpleMemberProfileFragment
   * read after a rewind. Only the model type they build differs.
   */
  object Approver : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Approver> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Approver {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Needs the buffering from obj(true) at the call site; an unbuffered reader could not go
      // back to the first key.
      reader.rewind()
      val simpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Approver(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Approver) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Same shape as Approver, used for the canceler field.
   */
  object Canceler : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Canceler> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Canceler {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val simpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Canceler(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Canceler) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Same shape as Approver, used for the decliner field.
   */
  object Decliner : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Decliner> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Decliner {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val simpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Decliner(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Decliner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Reads the fragment's own fields in a single pass and does not rewind itself. The nested
   * objects that need a second pass buffer themselves through obj(true).
   */
  object MyTransferRequestFragment : Adapter<com.zalsato.android.graphql.fragment.MyTransferRequestFragment> {
    /**
     * Each name's index must match its when branch below. For example, "status" sits at index 6
     * and branch 6 uses RequestStatus_ResponseAdapter. Inserting a name without renumbering the
     * branches would send values to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "organizationId",
      "index",
      "type",
      "subType",
      "justification",
      "status",
      "pending",
      "approved",
      "createdAt",
      "approvedAt",
      "canceledAt",
      "declinedAt",
      "shift",
      "suggestions",
      "approvedBySuperiorSuggestion",
      "creator",
      "approver",
      "canceler",
      "decliner"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MyTransferRequestFragment {
      // Every local starts null, so after the loop a null means the key never arrived or, for the
      // nullable fields, arrived as JSON null.
      var id: String? = null
      var organizationId: String? = null
      var index: Int? = null
      var type: String? = null
      var subType: TransferRequestSubType? = null
      var justification: String? = null
      var status: RequestStatus? = null
      var pending: Boolean? = null
      var approved: Boolean? = null
      var createdAt: DateTime? = null
      var approvedAt: DateTime? = null
      var canceledAt: DateTime? = null
      var declinedAt: DateTime? = null
      var shift: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Shift? = null
      var suggestions: List<com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Suggestion>? = null
      var approvedBySuperiorSuggestion: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.ApprovedBySuperiorSuggestion? = null
      var creator: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Creator? = null
      var approver: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Approver? = null
      var canceler: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Canceler? = null
      var decliner: com.zalsato.android.graphql.fragment.MyTransferRequestFragment.Decliner? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A key that appears twice is simply read again, and the last value wins.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter has no nullable wrapper here, so index must be a JSON number; a null is not
          // stored.
          2 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subType = TransferRequestSubType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> justification = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> pending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> approved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The four timestamps go through whatever adapter the caller registered for the DateTime
          // scalar. The nullable wrapper turns JSON null into a null DateTime before that adapter
          // is reached.
          9 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> approvedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> canceledAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> declinedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // shift has no nullable wrapper, so it must be a JSON object. The buffered obj(true)
          // lets Shift, and the Member inside it, rewind.
          13 -> shift = Shift.obj(true).fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but each element must be an object. An empty array
          // gives an empty list, not null.
          14 -> suggestions = Suggestion.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          15 -> approvedBySuperiorSuggestion = ApprovedBySuperiorSuggestion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Creator is not buffered because its adapter never rewinds.
          16 -> creator = Creator.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> approver = Approver.obj(true).nullable().fromJson(reader, customScalarAdapters)
          18 -> canceler = Canceler.obj(true).nullable().fromJson(reader, customScalarAdapters)
          19 -> decliner = Decliner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Nine scalars and shift are required and go through missingField, which is evaluated in
      // argument order. A response lacking both index and status therefore fails on index. The
      // timestamps and the other nested objects pass through possibly null.
      return com.zalsato.android.graphql.fragment.MyTransferRequestFragment(
        id = id ?: missingField(reader, "id"),
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        index = index ?: missingField(reader, "index"),
        type = type ?: missingField(reader, "type"),
        subType = subType ?: missingField(reader, "subType"),
        justification = justification ?: missingField(reader, "justification"),
        status = status ?: missingField(reader, "status"),
        pending = pending ?: missingField(reader, "pending"),
        approved = approved ?: missingField(reader, "approved"),
        createdAt = createdAt,
        approvedAt = approvedAt,
        canceledAt = canceledAt,
        declinedAt = declinedAt,
        shift = shift ?: missingField(reader, "shift"),
        suggestions = suggestions,
        approvedBySuperiorSuggestion = approvedBySuperiorSuggestion,
        creator = creator,
        approver = approver,
        canceler = canceler,
        decliner = decliner
      )
    }

    /**
     * Emits every key in RESPONSE_NAMES order and writes null for absent optional values instead
     * of skipping the key, so fromJson can read the output back with all required fields present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.MyTransferRequestFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("subType")
      TransferRequestSubType_ResponseAdapter.toJson(writer, customScalarAdapters, value.subType)
      writer.name("justification")
      StringAdapter.toJson(writer, customScalarAdapters, value.justification)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pending)
      writer.name("approved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.approved)
      writer.name("createdAt")
      // Uses the same registered DateTime adapter as fromJson, so the written form of each
      // timestamp is whatever that adapter produces.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("approvedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.approvedAt)
      writer.name("canceledAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.canceledAt)
      writer.name("declinedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.declinedAt)
      writer.name("shift")
      // Each nested adapter is wrapped exactly as in fromJson. The obj wrapper opens and closes
      // the nested object around the fields the inner adapter writes.
      Shift.obj(true).toJson(writer, customScalarAdapters, value.shift)
      writer.name("suggestions")
      // A null list is written as JSON null; a non-null list is written element by element through
      // the buffered Suggestion adapter.
      Suggestion.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.suggestions)
      writer.name("approvedBySuperiorSuggestion")
      ApprovedBySuperiorSuggestion.obj(true).nullable().toJson(writer, customScalarAdapters, value.approvedBySuperiorSuggestion)
      writer.name("creator")
      // Creator is the only nested object written without buffering, matching how fromJson reads
      // it.
      Creator.obj().nullable().toJson(writer, customScalarAdapters, value.creator)
      writer.name("approver")
      Approver.obj(true).nullable().toJson(writer, customScalarAdapters, value.approver)
      writer.name("canceler")
      Canceler.obj(true).nullable().toJson(writer, customScalarAdapters, value.canceler)
      writer.name("decliner")
      Decliner.obj(true).nullable().toJson(writer, customScalarAdapters, value.decliner)
    }
  }
}
