/*
 * Converts a time-bank transaction fragment between Apollo JSON streams and its Kotlin model, in
 * both directions. The top adapter reads the flat fields itself and hands each nested object
 * (creator, member, shift, time bank) to a sibling adapter wrapped in obj(), which opens and
 * closes that JSON object around it. Date and time fields go through whatever adapters
 * customScalarAdapters supplies for the DateTime and Date scalar types. Each reader collects
 * values into nullable locals and only builds the model at the end, failing through missingField
 * when a required key never appeared.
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate

object MemberTimeBankTransactionFragmentImpl_ResponseAdapter {
  object MemberTimeBankTransactionFragment : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the when
     * branches in fromJson depend on this exact order; for example "totalMinutes" sits at index 5
     * and is read by branch 5. Adding or reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "no", "computeInDays", "dayRatio", "totalMinutes", "createdBy", "member", "shift", "createdAt", "processedAt", "date", "memberTimeBank")

    /**
     * Expects the reader to be inside an already opened object, because it never calls beginObject
     * or endObject itself. The caller or an obj() wrapper does that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment {
      // A null local means the key has not been read yet, so keys may arrive in any order. If a
      // key repeats, the later value overwrites the earlier one.
      var id: String? = null
      var status: String? = null
      var no: Int? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var totalMinutes: Int? = null
      var createdBy: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.CreatedBy? = null
      var member: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Member? = null
      var shift: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Shift? = null
      var createdAt: DateTime? = null
      var processedAt: DateTime? = null
      var date: LocalDate? = null
      var memberTimeBank: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.MemberTimeBank? = null
      // Reads name by name until selectName gives a result outside 0..12, which ends the loop
      // through break@loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          // The no field is optional. A JSON null and an absent key both leave it null, and
          // neither is an error.
          2 -> no = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> totalMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around CreatedBy.fromJson, which itself
          // reads only the inner names.
          6 -> createdBy = CreatedBy.obj().fromJson(reader, customScalarAdapters)
          7 -> member = Member.obj().fromJson(reader, customScalarAdapters)
          // nullable() is applied outside obj(), so a JSON null for shift gives null without
          // trying to open an object.
          8 -> shift = Shift.obj().nullable().fromJson(reader, customScalarAdapters)
          // The Kotlin type (Joda DateTime) comes from the adapter registered for the GraphQL
          // DateTime scalar. createdAt uses that adapter as it is, so a null here is not accepted,
          // unlike processedAt below.
          9 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          10 -> processedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // The GraphQL Date scalar maps to Joda LocalDate. It is wrapped in nullable(), so a
          // missing or null date stays null.
          11 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> memberTimeBank = MemberTimeBank.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked only here, after the whole object has been read. For example,
      // a response with no "status" key leaves status null, and missingField reports that name.
      // no, dayRatio, shift, processedAt and date pass through as null.
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment(
          id = id ?: missingField(reader, "id"),
          status = status ?: missingField(reader, "status"),
          no = no,
          computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
          dayRatio = dayRatio,
          totalMinutes = totalMinutes ?: missingField(reader, "totalMinutes"),
          createdBy = createdBy ?: missingField(reader, "createdBy"),
          member = member ?: missingField(reader, "member"),
          shift = shift,
          createdAt = createdAt ?: missingField(reader, "createdAt"),
          processedAt = processedAt,
          date = date,
          memberTimeBank = memberTimeBank ?: missingField(reader, "memberTimeBank")
      )
    }

    /**
     * Writes names and values only, without beginObject or endObject, so the caller must open and
     * close the enclosing object. Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("no")
      // Nullable adapters write a JSON null when the value is null, so the "no" key is always
      // present in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.no)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("totalMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalMinutes)
      writer.name("createdBy")
      // obj() writes the braces around the nested object that CreatedBy.toJson fills with names.
      CreatedBy.obj().toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("member")
      Member.obj().toJson(writer, customScalarAdapters, value.member)
      writer.name("shift")
      // A null shift is written as a JSON null, and Shift.toJson is never called for it.
      Shift.obj().nullable().toJson(writer, customScalarAdapters, value.shift)
      writer.name("createdAt")
      // Uses the same registered DateTime adapter as fromJson, so the values written here match
      // what the reader expects.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("processedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.processedAt)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("memberTimeBank")
      MemberTimeBank.obj().toJson(writer, customScalarAdapters, value.memberTimeBank)
    }
  }

  /**
   * Reads the creator wrapper. Its only field, profile, is required and is parsed with Profile,
   * not Profile1.
   */
  object CreatedBy : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.CreatedBy> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.CreatedBy {
      var profile: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the creator object has no "profile" key, missingField names "profile" and the outer
      // parse stops there.
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.CreatedBy(
          profile = profile ?: missingField(reader, "profile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.CreatedBy
    ) {
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * This is the creator's profile shape, which has displayName only. The member's profile uses
   * Profile1 instead, because it also carries a thumbnail URL.
   */
  object Profile : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile {
      var displayName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // displayName uses the non-null StringAdapter, so it is required here.
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile(
          displayName = displayName ?: missingField(reader, "displayName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Same shape as CreatedBy, but its profile is read with Profile1, which differs in having the
   * extra pictureThumbUrl field.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Member {
      // The local is typed as Profile1, so the member and creator profiles are separate model
      // classes even though both have a displayName.
      var profile: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Member(
          profile = profile ?: missingField(reader, "profile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Member
    ) {
      writer.name("profile")
      Profile1.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile1 : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile1> {
    /**
     * The index order here is 0 for displayName and 1 for pictureThumbUrl, matching the two
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayName", "pictureThumbUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile1 {
      var displayName: String? = null
      var pictureThumbUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The thumbnail URL may be absent or null. Only displayName is checked at construction.
          1 -> pictureThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile1(
          displayName = displayName ?: missingField(reader, "displayName"),
          pictureThumbUrl = pictureThumbUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Profile1
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("pictureThumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureThumbUrl)
    }
  }

  /**
   * When present, a shift must carry an id. leaveRequestId is optional, and the whole Shift may be
   * null at the fragment level.
   */
  object Shift : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Shift> {
    val RESPONSE_NAMES: List<String> = listOf("id", "leaveRequestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Shift {
      var id: String? = null
      var leaveRequestId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null leaveRequestId is kept as null and is written back as a JSON null by toJson.
          1 -> leaveRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An object given for shift with no "id" key fails here, even though the shift field itself
      // is nullable in the outer fragment.
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Shift(
          id = id ?: missingField(reader, "id"),
          leaveRequestId = leaveRequestId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.Shift
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("leaveRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)
    }
  }

  /**
   * Reads the required memberTimeBank object. Only its name is kept, and that name is required.
   */
  object MemberTimeBank : Adapter<com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.MemberTimeBank> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.MemberTimeBank {
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any key other than "name" makes selectName return a result outside 0, which ends the
          // loop with name still unset.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An object with no "name" key, such as {}, reaches missingField with "name".
      return com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.MemberTimeBank(
          name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes only the name key. The enclosing braces come from the obj() call in the fragment's
     * toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment.MemberTimeBank
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
