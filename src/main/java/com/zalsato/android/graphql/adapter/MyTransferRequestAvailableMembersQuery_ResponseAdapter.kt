/*
 * Converts the JSON response of the available-members query into nested Kotlin objects and back,
 * with one adapter object per level: Data, Organization, MembersAvailableForShift, Members, Item
 * and Profile. Each fromJson loops over selectName against its RESPONSE_NAMES list and hands
 * nested objects to the next adapter through obj(). Each toJson writes the same names in the same
 * order. The first three levels accept null or absent values, while page, hasNextPage, items and
 * each item's fields are required. Profile reads __typename, then rewinds so the profile fragment
 * adapter can parse the same object again.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyTransferRequestAvailableMembersQuery
import com.zalsato.android.graphql.fragment.ProfileFragmentImpl_ResponseAdapter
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

object MyTransferRequestAvailableMembersQuery_ResponseAdapter {
  object Data : Adapter<MyTransferRequestAvailableMembersQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order; reordering the list without the branches would store values in
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "organization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableMembersQuery.Data {
      // Stays null if the response never names organization, and Data is still built because this
      // field is nullable.
      var organization: MyTransferRequestAvailableMembersQuery.Organization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering it, and
          // nullable() turns a JSON null into a Kotlin null instead of handing it to the
          // Organization adapter.
          0 -> organization = Organization.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTransferRequestAvailableMembersQuery.Data(
        organization = organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableMembersQuery.Data) {
      // The name is written even when organization is null; nullable() then writes a JSON null
      // value for it.
      writer.name("organization")
      Organization.obj(false).nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<MyTransferRequestAvailableMembersQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf(
        "membersAvailableForShift"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableMembersQuery.Organization {
      var membersAvailableForShift:
          MyTransferRequestAvailableMembersQuery.MembersAvailableForShift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern as Data: a missing or null membersAvailableForShift leaves the field null
          // rather than failing the parse.
          0 -> membersAvailableForShift = MembersAvailableForShift.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTransferRequestAvailableMembersQuery.Organization(
        membersAvailableForShift = membersAvailableForShift
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableMembersQuery.Organization) {
      writer.name("membersAvailableForShift")
      MembersAvailableForShift.obj(false).nullable().toJson(writer, customScalarAdapters, value.membersAvailableForShift)
    }
  }

  object MembersAvailableForShift : Adapter<MyTransferRequestAvailableMembersQuery.MembersAvailableForShift> {
    val RESPONSE_NAMES: List<String> = listOf(
        "members"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableMembersQuery.MembersAvailableForShift {
      var members: MyTransferRequestAvailableMembersQuery.Members? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null members object is accepted here, unlike the required fields inside Members
          // itself.
          0 -> members = Members.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTransferRequestAvailableMembersQuery.MembersAvailableForShift(
        members = members
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableMembersQuery.MembersAvailableForShift) {
      writer.name("members")
      Members.obj(false).nullable().toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Members : Adapter<MyTransferRequestAvailableMembersQuery.Members> {
    val RESPONSE_NAMES: List<String> = listOf(
        "page",
        "hasNextPage",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableMembersQuery.Members {
      // These three start as null only to detect absence; the constructor below requires every one
      // of them.
      var page: Int? = null
      var hasNextPage: Boolean? = null
      var items: List<MyTransferRequestAvailableMembersQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and parses each element with the Item adapter; the element
          // adapter is not nullable, so a null entry inside the array is not accepted.
          2 -> items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so if, for example, hasNextPage never appeared, the parse
      // fails here instead of building a Members with a default.
      return MyTransferRequestAvailableMembersQuery.Members(
        page = page ?: missingField(reader, "page"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableMembersQuery.Members) {
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("items")
      // Each item is written as a full object, including its flattened profile fields.
      Item.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<MyTransferRequestAvailableMembersQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "computeInDays",
        "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableMembersQuery.Item {
      var id: String? = null
      var computeInDays: Boolean? = null
      var profile: MyTransferRequestAvailableMembersQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole profile object, which Profile.fromJson needs because it
          // rewinds the reader and reads the object a second time.
          2 -> profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; an item lacking id, computeInDays or profile fails the
      // whole response parse.
      return MyTransferRequestAvailableMembersQuery.Item(
        id = id ?: missingField(reader, "id"),
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        profile = profile ?: missingField(reader, "profile")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableMembersQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("profile")
      // Buffering is passed on the write side too, so the same wrapped adapter shape is used in
      // both directions.
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<MyTransferRequestAvailableMembersQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableMembersQuery.Profile {
      var __typename: String? = null
      // This first pass keeps only __typename; the loop runs until selectName returns an index
      // outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding moves back to the start of the buffered profile object, so the fragment adapter
      // sees every field of it, including __typename.
      reader.rewind()
      val profileFragment =
          ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      // __typename is required even though the fragment has already parsed the same object.
      return MyTransferRequestAvailableMembersQuery.Profile(
        __typename = __typename ?: missingField(reader, "__typename"),
        profileFragment = profileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableMembersQuery.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no
      // enclosing name, matching how fromJson read them from one shared object.
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }
}
