/*
 * Converts the JSON response of MyOpenShiftRequestQuery to and from its Kotlin model classes, with
 * one adapter object per nested type. Reading starts at Data and descends through Organization,
 * Member and OpenShiftRequest, which hands its nested objects to Activity, Shift, Approver,
 * Canceler and Decliner. Each fromJson matches keys against its RESPONSE_NAMES list with
 * selectName, fills local variables, and then builds the model, calling missingField for required
 * values that never arrived. Shift and the three member adapters read __typename, rewind the
 * reader, and let a fragment adapter read the same object again. Writing mirrors this by emitting
 * each name followed by its value through the same adapter chains.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyOpenShiftRequestQuery
import com.zalsato.android.graphql.fragment.OpenShiftFragment
import com.zalsato.android.graphql.fragment.OpenShiftFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragment
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * Holds no state of its own; every nested adapter keeps only a constant name list, so the same
 * instances serve every parse.
 */
object MyOpenShiftRequestQuery_ResponseAdapter {
  object Data : Adapter<MyOpenShiftRequestQuery.Data> {
    /**
     * The root object has only this key; no branch in fromJson exists for any other name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "organization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Data {
      var organization: MyOpenShiftRequestQuery.Organization? = null
      // selectName yields the index of the current key within RESPONSE_NAMES; any other result
      // falls to else and ends the loop, after which the object counts as read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() runs Organization's fromJson inside the nested JSON object, and nullable() turns
          // a JSON null into a Kotlin null instead of calling Organization at all.
          0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // organization stays null both when the key is absent and when it is null, so callers cannot
      // tell the two apart.
      return MyOpenShiftRequestQuery.Data(
        organization = organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Data) {
      // No beginObject is written here, so the surrounding object must be opened and closed by
      // whoever calls this adapter, as the obj() wrappers in this file do for the nested ones.
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object OpenShiftRequest : Adapter<MyOpenShiftRequestQuery.OpenShiftRequest> {
    /**
     * Index order here defines fromJson's branch numbers: id is 0 and decliner is 12. Inserting or
     * moving a name shifts every later index unless the when branches are renumbered with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "index",
      "status",
      "activity",
      "shift",
      "createdAt",
      "updatedAt",
      "approvedAt",
      "canceledAt",
      "declinedAt",
      "approver",
      "canceler",
      "decliner"
    )

    /**
     * Keys may arrive in any order. For example, {"index":2,"id":"a",...} gives selectName results
     * 1 then 0, filling index = 2 and then id = "a". A key repeated in the input simply overwrites
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.OpenShiftRequest {
      var id: String? = null
      var index: Int? = null
      var status: RequestStatus? = null
      var activity: MyOpenShiftRequestQuery.Activity? = null
      var shift: MyOpenShiftRequestQuery.Shift? = null
      var createdAt: DateTime? = null
      var updatedAt: DateTime? = null
      var approvedAt: DateTime? = null
      var canceledAt: DateTime? = null
      var declinedAt: DateTime? = null
      var approver: MyOpenShiftRequestQuery.Approver? = null
      var canceler: MyOpenShiftRequestQuery.Canceler? = null
      var decliner: MyOpenShiftRequestQuery.Decliner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, index and status use non-null adapters; together with shift, they are the four
          // fields that missingField later checks.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // activity may be absent or null, while shift in the next branch has no nullable()
          // wrapper and is read as an object.
          3 -> activity = Activity.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the shift object in memory, which lets Shift.fromJson call rewind
          // and read the same object a second time for its fragment.
          4 -> shift = Shift.obj(true).fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters on each use, so the mapping
          // registered there decides how these timestamps are parsed; all five timestamps are
          // wrapped in nullable().
          5 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> updatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> approvedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> canceledAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> declinedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // approver, canceler and decliner are buffered like shift because their adapters also
          // rewind, but unlike shift each of them may be null.
          10 -> approver = Approver.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> canceler = Canceler.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> decliner = Decliner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is reached only when a required key never appeared, and it raises an error
      // instead of returning. The constructor therefore runs with all four required values set,
      // while optional ones pass through as null.
      return MyOpenShiftRequestQuery.OpenShiftRequest(
        id = id ?: missingField(reader, "id"),
        index = index ?: missingField(reader, "index"),
        status = status ?: missingField(reader, "status"),
        activity = activity,
        shift = shift ?: missingField(reader, "shift"),
        createdAt = createdAt,
        updatedAt = updatedAt,
        approvedAt = approvedAt,
        canceledAt = canceledAt,
        declinedAt = declinedAt,
        approver = approver,
        canceler = canceler,
        decliner = decliner
      )
    }

    /**
     * Writes all thirteen fields, including null ones, in RESPONSE_NAMES order, using the same
     * adapter chain per field as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.OpenShiftRequest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("activity")
      Activity.obj().nullable().toJson(writer, customScalarAdapters, value.activity)
      writer.name("shift")
      Shift.obj(true).toJson(writer, customScalarAdapters, value.shift)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("approvedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.approvedAt)
      writer.name("canceledAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.canceledAt)
      writer.name("declinedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.declinedAt)
      writer.name("approver")
      Approver.obj(true).nullable().toJson(writer, customScalarAdapters, value.approver)
      writer.name("canceler")
      Canceler.obj(true).nullable().toJson(writer, customScalarAdapters, value.canceler)
      writer.name("decliner")
      Decliner.obj(true).nullable().toJson(writer, customScalarAdapters, value.decliner)
    }
  }

  object Organization : Adapter<MyOpenShiftRequestQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    /**
     * An absent member key and a null member both leave member as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Organization {
      var member: MyOpenShiftRequestQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyOpenShiftRequestQuery.Organization(
        member = member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Organization) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<MyOpenShiftRequestQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "openShiftRequest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Member {
      var openShiftRequest: MyOpenShiftRequestQuery.OpenShiftRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null openShiftRequest is accepted and returned as null, while a present one must
          // pass every required-field check in OpenShiftRequest.fromJson.
          0 -> openShiftRequest = OpenShiftRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyOpenShiftRequestQuery.Member(
        openShiftRequest = openShiftRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Member) {
      writer.name("openShiftRequest")
      OpenShiftRequest.obj().nullable().toJson(writer, customScalarAdapters, value.openShiftRequest)
    }
  }

  object Activity : Adapter<MyOpenShiftRequestQuery.Activity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ownerName",
      "updatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Activity {
      var ownerName: String? = null
      var updatedAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ownerName accepts null through NullableStringAdapter. updatedAt in the next branch
          // uses the DateTime adapter without nullable(), so within an activity it is required.
          0 -> ownerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> updatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The activity as a whole may be null in its parent, but once present it must carry
      // updatedAt, or missingField raises an error.
      return MyOpenShiftRequestQuery.Activity(
        ownerName = ownerName,
        updatedAt = updatedAt ?: missingField(reader, "updatedAt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Activity) {
      writer.name("ownerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerName)
      writer.name("updatedAt")
      // Written without nullable(), matching the required updatedAt on read.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  object Shift : Adapter<MyOpenShiftRequestQuery.Shift> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes over the same buffered object: the first collects only __typename, and
     * after rewind the fragment adapter reads its own fields from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Shift {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of the object. This works because OpenShiftRequest
      // reads shift with obj(true), which buffers the object.
      reader.rewind()
      val openShiftFragment: OpenShiftFragment = OpenShiftFragmentImpl_ResponseAdapter.OpenShiftFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename is
      // reported after the fragment adapter has already run.
      return MyOpenShiftRequestQuery.Shift(
        __typename = __typename ?: missingField(reader, "__typename"),
        openShiftFragment = openShiftFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Shift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, so whatever it writes lands in the current
      // shift object beside __typename rather than under its own key.
      OpenShiftFragmentImpl_ResponseAdapter.OpenShiftFragment.toJson(writer, customScalarAdapters, value.openShiftFragment)
    }
  }

  object Approver : Adapter<MyOpenShiftRequestQuery.Approver> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same two-pass pattern as Shift, with the member profile fragment as the second
     * reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Approver {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) wrapper used for approver in OpenShiftRequest, since rewinding
      // needs the buffered object.
      reader.rewind()
      val simpleMemberProfileFragment: SimpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return MyOpenShiftRequestQuery.Approver(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Approver) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  object Canceler : Adapter<MyOpenShiftRequestQuery.Canceler> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Identical in shape to Approver; only the model type built at the end differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Canceler {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Again requires the buffered obj(true) reader from the canceler branch in OpenShiftRequest.
      reader.rewind()
      val simpleMemberProfileFragment: SimpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return MyOpenShiftRequestQuery.Canceler(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Canceler) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's output follows __typename inside the same object.
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  object Decliner : Adapter<MyOpenShiftRequestQuery.Decliner> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The third use of the member-profile pattern. Approver, Canceler and Decliner all read
     * profile fields through the same fragment adapter, so a change to that fragment reaches all
     * three without edits here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyOpenShiftRequestQuery.Decliner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on decliner being read with obj(true) in OpenShiftRequest.
      reader.rewind()
      val simpleMemberProfileFragment: SimpleMemberProfileFragment = SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      return MyOpenShiftRequestQuery.Decliner(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyOpenShiftRequestQuery.Decliner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename first, then the fragment's fields without a nested name, mirroring the
      // order in which fromJson reads them.
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }
}
