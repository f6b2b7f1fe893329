/*
 * Turns a transfer request object in a GraphQL JSON response into a TransferRequestFragment, and
 * writes one back out. The top adapter reads the flat fields by name and hands five nested objects
 * to the sibling adapters defined here. Each sibling reads __typename, rewinds the reader, then
 * lets another fragment's adapter reread the same object from its start. That rewind is why every
 * nested object is read through obj(true). The position of each name in RESPONSE_NAMES decides
 * which when branch parses it.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.TransferRequestSubType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "MemberVisibilityCanBePrivate", "UnusedImport")
/**
 * Groups one adapter per generated type: the fragment itself plus its Member, Approver, Decliner,
 * Canceler and Shift nested types, which are referenced by simple name from inside
 * TransferRequestFragment.
 */
public object TransferRequestFragmentImpl_ResponseAdapter {
  /**
   * Maps the fragment's seventeen response fields. Seven are required: id, index, organizationId,
   * status, subType, member and shift. The other ten may be absent or null.
   */
  public object TransferRequestFragment : Adapter<com.zalsato.android.graphql.fragment.TransferRequestFragment> {
    /**
     * The index of each name here is the number selectName returns for it. Inserting or reordering
     * a name means renumbering the when branches in fromJson. For example, "status" sits at index
     * 3, so branch 3 parses it with RequestStatus_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "index", "organizationId", "status",
        "subType", "unread", "approvedSuggestionsCount", "createdAt", "approvedAt", "declinedAt",
        "canceledAt", "expiredAt", "approver", "decliner", "canceler", "member", "shift")

    /**
     * Fields may arrive in any order. Each recognised name fills its own local, and the required
     * ones are checked only after the loop has ended.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferRequestFragment {
      // Every local starts as null, so a field that never appears in the JSON stays null. For the
      // optional fields, null also stands for an explicit JSON null.
      var _id: String? = null
      var _index: Int? = null
      var _organizationId: String? = null
      var _status: RequestStatus? = null
      var _subType: TransferRequestSubType? = null
      var _unread: Boolean? = null
      var _approvedSuggestionsCount: Int? = null
      var _createdAt: DateTime? = null
      var _approvedAt: DateTime? = null
      var _declinedAt: DateTime? = null
      var _canceledAt: DateTime? = null
      var _expiredAt: DateTime? = null
      var _approver: com.zalsato.android.graphql.fragment.TransferRequestFragment.Approver? = null
      var _decliner: com.zalsato.android.graphql.fragment.TransferRequestFragment.Decliner? = null
      var _canceler: com.zalsato.android.graphql.fragment.TransferRequestFragment.Canceler? = null
      var _member: com.zalsato.android.graphql.fragment.TransferRequestFragment.Member? = null
      var _shift: com.zalsato.android.graphql.fragment.TransferRequestFragment.Shift? = null
      // Loops until selectName yields an index with no branch, which ends the read of this
      // object's names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _index = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // status and subType are decoded by their own generated type adapters rather than as
          // plain strings.
          3 -> _status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subType = TransferRequestSubType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // unread and approvedSuggestionsCount use the nullable Boolean and Int adapters, so a
          // JSON null leaves them null.
          5 -> _unread = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _approvedSuggestionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter is looked up at runtime in
          // customScalarAdapters by the scalar's type. nullable() lets each of the five timestamp
          // fields hold null.
          7 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> _approvedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> _declinedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _canceledAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> _expiredAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Approver adapter can rewind over it.
          // nullable() lets approver, decliner and canceler be null in the response.
          12 -> _approver = Approver.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          13 -> _decliner = Decliner.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          14 -> _canceler = Canceler.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          // member and shift are read without nullable(), matching their required status when the
          // fragment is built below.
          15 -> _member = Member.obj(true).fromJson(reader,
              customScalarAdapters)

          16 -> _shift = Shift.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // A required field that is still null here goes through missingField with its name. For
      // instance, a response lacking "shift" fails at this point even though every other field
      // parsed.
      return com.zalsato.android.graphql.fragment.TransferRequestFragment(
        id = _id ?: missingField(reader, "id"),
        index = _index ?: missingField(reader, "index"),
        organizationId = _organizationId ?: missingField(reader, "organizationId"),
        status = _status ?: missingField(reader, "status"),
        subType = _subType ?: missingField(reader, "subType"),
        unread = _unread,
        approvedSuggestionsCount = _approvedSuggestionsCount,
        createdAt = _createdAt,
        approvedAt = _approvedAt,
        declinedAt = _declinedAt,
        canceledAt = _canceledAt,
        expiredAt = _expiredAt,
        approver = _approver,
        decliner = _decliner,
        canceler = _canceler,
        member = _member ?: missingField(reader, "member"),
        shift = _shift ?: missingField(reader, "shift")
      )
    }

    /**
     * Writes the seventeen fields as name/value pairs in RESPONSE_NAMES order. It never opens or
     * closes an object, so the caller must already have begun the enclosing JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TransferRequestFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("subType")
      TransferRequestSubType_ResponseAdapter.toJson(writer, customScalarAdapters, value.subType)
      writer.name("unread")
      // Null optional values are still written, as an explicit JSON null under their name, rather
      // than being skipped.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unread)
      writer.name("approvedSuggestionsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.approvedSuggestionsCount)
      writer.name("createdAt")
      // The timestamp adapter is fetched again for each write, through the same lookup that
      // fromJson performs.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("approvedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.approvedAt)
      writer.name("declinedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.declinedAt)
      writer.name("canceledAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.canceledAt)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("approver")
      // Uses the same obj(true) wrappers as fromJson, so each nested adapter's pairs land inside
      // their own JSON object.
      Approver.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.approver)

      writer.name("decliner")
      Decliner.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.decliner)

      writer.name("canceler")
      Canceler.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.canceler)

      writer.name("member")
      // member and shift are written without nullable(), since the values passed for them are
      // non-null.
      Member.obj(true).toJson(writer, customScalarAdapters, value.member)

      writer.name("shift")
      Shift.obj(true).toJson(writer, customScalarAdapters, value.shift)
    }
  }

  /**
   * Reads a member object in two passes over the same JSON: first only __typename, then, after the
   * rewind, the full SimpleMemberFragment.
   */
  public object Member : Adapter<com.zalsato.android.graphql.fragment.TransferRequestFragment.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferRequestFragment.Member {
      // Only __typename has a branch in the first pass. The fragment's own fields are left to the
      // adapter that runs after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      // The rewind above relies on the buffering that obj(true) provides at the call sites in
      // TransferRequestFragment.
      val simpleMemberFragment = SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so a missing one fails here even when the nested fragment parsed.
      return com.zalsato.android.graphql.fragment.TransferRequestFragment.Member(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberFragment = simpleMemberFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object. The output is one
     * flat JSON object rather than a nested one, which is the shape the two-pass fromJson reads
     * back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TransferRequestFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberFragment)
    }
  }

  /**
   * Uses the same two-pass read as Member, but parses the rest of the object as a
   * SimpleMemberProfileFragment. Decliner and Canceler below follow the identical pattern.
   */
  public object Approver :
      Adapter<com.zalsato.android.graphql.fragment.TransferRequestFragment.Approver> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferRequestFragment.Approver {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val simpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.TransferRequestFragment.Approver(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TransferRequestFragment.Approver
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The profile fragment's fields are written flat after __typename, with no nested object of
      // their own.
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Mirrors Approver for the decliner field; only the generated result type differs.
   */
  public object Decliner :
      Adapter<com.zalsato.android.graphql.fragment.TransferRequestFragment.Decliner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferRequestFragment.Decliner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val simpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.TransferRequestFragment.Decliner(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TransferRequestFragment.Decliner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Mirrors Approver for the canceler field, building a TransferRequestFragment.Canceler.
   */
  public object Canceler :
      Adapter<com.zalsato.android.graphql.fragment.TransferRequestFragment.Canceler> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferRequestFragment.Canceler {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val simpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.TransferRequestFragment.Canceler(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TransferRequestFragment.Canceler
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Two-pass read of the shift object: __typename first, then a RequestShiftFragment read from the
   * rewound start.
   */
  public object Shift : Adapter<com.zalsato.android.graphql.fragment.TransferRequestFragment.Shift>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferRequestFragment.Shift {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val requestShiftFragment = RequestShiftFragmentImpl_ResponseAdapter.RequestShiftFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.TransferRequestFragment.Shift(
        __typename = __typename ?: missingField(reader, "__typename"),
        requestShiftFragment = requestShiftFragment
      )
    }

    /**
     * Emits __typename and the shift fragment's fields into one object, the same flat shape the
     * two-pass fromJson expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.TransferRequestFragment.Shift
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RequestShiftFragmentImpl_ResponseAdapter.RequestShiftFragment.toJson(writer,
          customScalarAdapters, value.requestShiftFragment)
    }
  }
}
