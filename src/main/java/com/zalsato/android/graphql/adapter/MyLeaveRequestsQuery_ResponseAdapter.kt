/*
 * Converts the JSON response of MyLeaveRequestsQuery to and from its Kotlin model, with one
 * adapter object per nesting level: Data holds organization, which holds member, which holds a
 * page of leaveRequests whose items are parsed through a fragment adapter. Each fromJson reads
 * fields by index into local variables and then builds the model. Each toJson writes the fields in
 * RESPONSE_NAMES order. Nested objects pass through the obj(), nullable() and list() wrappers, so
 * each adapter reads only the fields of its own object.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.fragment.MyLeaveRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MyLeaveRequestsQuery_ResponseAdapter {
  object Data : Adapter<com.zalsato.android.graphql.MyLeaveRequestsQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches must follow the same order.
     * Adding a field needs both a name here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.MyLeaveRequestsQuery.Data {
      var organization: com.zalsato.android.graphql.MyLeaveRequestsQuery.Organization? = null
      // The loop runs until selectName returns an index that has no branch, which ends reading
      // this object. Fields may arrive in any order because each one is matched by name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. obj() reads the nested object through
          // the Organization adapter.
          0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.MyLeaveRequestsQuery.Data(
        organization = organization
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. The nested adapters are reached through obj(),
     * which opens and closes their objects around these calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.MyLeaveRequestsQuery.Data) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<com.zalsato.android.graphql.MyLeaveRequestsQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("sameDayStartAndDayEndDate", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.MyLeaveRequestsQuery.Organization {
      var sameDayStartAndDayEndDate: Boolean? = null
      var member: com.zalsato.android.graphql.MyLeaveRequestsQuery.Member? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null BooleanAdapter reads this field. If the key never appears, the variable
          // stays null and missingField below throws.
          0 -> sameDayStartAndDayEndDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields use ?: missingField, so a response that lacks them fails here. member may
      // stay null.
      return com.zalsato.android.graphql.MyLeaveRequestsQuery.Organization(
        sameDayStartAndDayEndDate = sameDayStartAndDayEndDate ?: missingField(reader, "sameDayStartAndDayEndDate"),
        member = member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.MyLeaveRequestsQuery.Organization) {
      writer.name("sameDayStartAndDayEndDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDayStartAndDayEndDate)

      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<com.zalsato.android.graphql.MyLeaveRequestsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("computeInDays", "leaveRequests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.MyLeaveRequestsQuery.Member {
      var computeInDays: Boolean? = null
      var leaveRequests: com.zalsato.android.graphql.MyLeaveRequestsQuery.LeaveRequests? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> leaveRequests = LeaveRequests.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.MyLeaveRequestsQuery.Member(
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        leaveRequests = leaveRequests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.MyLeaveRequestsQuery.Member) {
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("leaveRequests")
      LeaveRequests.obj().nullable().toJson(writer, customScalarAdapters, value.leaveRequests)
    }
  }

  object LeaveRequests : Adapter<com.zalsato.android.graphql.MyLeaveRequestsQuery.LeaveRequests> {
    val RESPONSE_NAMES: List<String> = listOf("page", "hasNextPage", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.MyLeaveRequestsQuery.LeaveRequests {
      var page: Int? = null
      var hasNextPage: Boolean? = null
      var items: List<com.zalsato.android.graphql.MyLeaveRequestsQuery.Item>? = null
      while(true) {
        // For example, when the reader is at the key "items", selectName returns 2 and the items
        // branch runs; at "page" it returns 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that Item.fromJson can rewind it. list() reads
          // the JSON array. Unlike the nullable objects above, items has no nullable() wrapper, so
          // it is required.
          2 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // page, hasNextPage and items are all required, so a missing one ends parsing through
      // missingField.
      return com.zalsato.android.graphql.MyLeaveRequestsQuery.LeaveRequests(
        page = page ?: missingField(reader, "page"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.MyLeaveRequestsQuery.LeaveRequests) {
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.zalsato.android.graphql.MyLeaveRequestsQuery.Item> {
    /**
     * Only __typename is read directly; every other field of an item is left to the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.MyLeaveRequestsQuery.Item {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // This depends on the item having been read through obj(true). The fragment adapter then
      // picks its own fields from the same object, starting again from its first key.
      val myLeaveRequestFragment = MyLeaveRequestFragmentImpl_ResponseAdapter.MyLeaveRequestFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.MyLeaveRequestsQuery.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
        myLeaveRequestFragment = myLeaveRequestFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.MyLeaveRequestsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written, so the fragment's fields land in the same JSON object right after
      // __typename. This matches fromJson, which reads both from one object.
      MyLeaveRequestFragmentImpl_ResponseAdapter.MyLeaveRequestFragment.toJson(writer, customScalarAdapters, value.myLeaveRequestFragment)
    }
  }
}
