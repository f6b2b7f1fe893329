/*
 * Converts the JSON response of MyProfileInfoQuery into its nested Kotlin model and back, with one
 * adapter object per level. Data holds Me, Me holds Profile and Members, Members holds a list of
 * Item, and each Item holds an Organization and an optional HrOnboarding with an optional Contact.
 * Reading starts at Data.fromJson, and each level passes nested values to the next adapter through
 * Apollo's obj(), list() and nullable() wrappers, so each adapter only walks field names inside an
 * object that is already open. Every fromJson gathers fields into local nullable variables in
 * whatever order the JSON sends them, then builds the model once the object ends, raising through
 * missingField for required fields that never arrived. Every toJson writes the same names back in
 * the fixed order of its RESPONSE_NAMES list.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

/**
 * The adapters are singletons whose only fields are constant name lists, so one instance serves
 * every parse and carries nothing from one response to the next.
 */
public object MyProfileInfoQuery_ResponseAdapter {
  public object Data : Adapter<MyProfileInfoQuery.Data> {
    /**
     * The position of each name is the branch number used in fromJson below, so this list and the
     * when branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Data {
      var _me: MyProfileInfoQuery.Me? = null

      // The loop runs until selectName stops reporting a name from RESPONSE_NAMES, which ends this
      // object; if "me" appeared twice, the later value would replace the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the Me adapter, which is why
          // Me.fromJson starts directly with selectName.
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "me" reaches missingField, which raises instead of returning, so Data
      // is never built with a null me.
      return MyProfileInfoQuery.Data(
        me = _me ?: missingField(reader, "me")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Data
    ) {
      // Only the name and value are written here; opening and closing the enclosing object is left
      // to whatever wraps this adapter, as obj() does for the nested levels.
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<MyProfileInfoQuery.Me> {
    /**
     * Positions 0 to 4 match the when branches in fromJson, so a JSON key "profile" yields 3 and
     * its value goes to _profile.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "email", "unconfirmedEmail", "profile",
        "members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Me {
      // Every field starts as null so that a required key that never arrived can be detected
      // afterwards; for email and unconfirmedEmail, an absent key and a JSON null both end up as
      // null.
      var _id: String? = null
      var _email: String? = null
      var _unconfirmedEmail: String? = null
      var _profile: MyProfileInfoQuery.Profile? = null
      var _members: MyProfileInfoQuery.Members? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter passes a JSON null through as null, matching the nullable email
          // in the model.
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _unconfirmedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profile = Profile.obj().fromJson(reader, customScalarAdapters)
          4 -> _members = Members.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys may arrive in any order: for {"email":null,"id":"7",...}, selectName yields 1 and
      // then 0, and the values still land in email and id. Only id, profile and members are
      // checked for presence.
      return MyProfileInfoQuery.Me(
        id = _id ?: missingField(reader, "id"),
        email = _email,
        unconfirmedEmail = _unconfirmedEmail,
        profile = _profile ?: missingField(reader, "profile"),
        members = _members ?: missingField(reader, "members")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Me
    ) {
      // Keys are written in RESPONSE_NAMES order whatever order they were read in, and a null
      // email is written as an explicit JSON null instead of being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("unconfirmedEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unconfirmedEmail)
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
      writer.name("members")
      Members.obj().toJson(writer, customScalarAdapters, value.members)
    }
  }

  public object Members : Adapter<MyProfileInfoQuery.Members> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Members {
      // items must be present as an array; an empty array gives an empty list and passes the
      // missingField check, because only an absent key leaves _items null.
      var _items: List<MyProfileInfoQuery.Item>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() walks the JSON array and applies Item.obj() to each element, keeping the array
          // order.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyProfileInfoQuery.Members(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Members
    ) {
      writer.name("items")
      // The list is written back as a JSON array with each Item inside its own object, because of
      // the obj() wrapper.
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<MyProfileInfoQuery.Item> {
    /**
     * Positions 0 to 4 select the branches below, and "hrOnboarding" at 4 is the only field read
     * through nullable().
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "timeClockCode", "canEditOnboardingInfo",
        "organization", "hrOnboarding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Item {
      var _id: String? = null
      var _timeClockCode: String? = null
      var _canEditOnboardingInfo: Boolean? = null
      var _organization: MyProfileInfoQuery.Organization? = null
      var _hrOnboarding: MyProfileInfoQuery.HrOnboarding? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeClockCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both true and false are kept as read; only an absent key leaves _canEditOnboardingInfo
          // null, which then triggers missingField below.
          2 -> _canEditOnboardingInfo =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _organization = Organization.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets hrOnboarding be a JSON null, while any object given still passes
          // through HrOnboarding.obj().
          4 -> _hrOnboarding = HrOnboarding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // timeClockCode and hrOnboarding may stay null; id, canEditOnboardingInfo and organization
      // are required.
      return MyProfileInfoQuery.Item(
        id = _id ?: missingField(reader, "id"),
        timeClockCode = _timeClockCode,
        canEditOnboardingInfo = _canEditOnboardingInfo ?: missingField(reader, "canEditOnboardingInfo"),
        organization = _organization ?: missingField(reader, "organization"),
        hrOnboarding = _hrOnboarding
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("timeClockCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeClockCode)
      writer.name("canEditOnboardingInfo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canEditOnboardingInfo)
      writer.name("organization")
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("hrOnboarding")
      // The same nullable wrapper on output writes a JSON null when hrOnboarding is null, so the
      // key is always present in the written object.
      HrOnboarding.obj().nullable().toJson(writer, customScalarAdapters, value.hrOnboarding)
    }
  }

  public object Organization : Adapter<MyProfileInfoQuery.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Organization {
      var _id: String? = null
      var _name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are read with StringAdapter and are required, so an organization missing
      // either key fails here.
      return MyProfileInfoQuery.Organization(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Organization
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object HrOnboarding : Adapter<MyProfileInfoQuery.HrOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.HrOnboarding {
      var _contact: MyProfileInfoQuery.Contact? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contact = Contact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object, an absent key or a JSON null for contact all give an HrOnboarding whose
      // contact is null; this adapter never calls missingField.
      return MyProfileInfoQuery.HrOnboarding(
        contact = _contact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.HrOnboarding
    ) {
      writer.name("contact")
      Contact.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  public object Contact : Adapter<MyProfileInfoQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "fullName", "email", "phoneNumber",
        "pictureThumbUrl", "notes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Contact {
      var _title: String? = null
      var _fullName: String? = null
      var _email: String? = null
      var _phoneNumber: String? = null
      var _pictureThumbUrl: String? = null
      var _notes: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pictureThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are optional, so {} yields a Contact with every property null, and this
      // adapter never raises for absent keys.
      return MyProfileInfoQuery.Contact(
        title = _title,
        fullName = _fullName,
        email = _email,
        phoneNumber = _phoneNumber,
        pictureThumbUrl = _pictureThumbUrl,
        notes = _notes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Contact
    ) {
      // All six keys are always written, and null properties appear as explicit JSON nulls.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("pictureThumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureThumbUrl)
      writer.name("notes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notes)
    }
  }

  public object Profile : Adapter<MyProfileInfoQuery.Profile> {
    /**
     * There are fourteen names at positions 0 to 13. birthdate at position 4 is the only one read
     * through a custom scalar adapter instead of a built-in string adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "nickname",
        "birthdate", "documentId", "civicAddress", "pictureThumbUrl", "phone1Number", "phone1Type",
        "phone2Number", "phone2Type", "phone3Number", "phone3Type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfileInfoQuery.Profile {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _nickname: String? = null
      // _birthdate holds a Joda LocalDate produced by whatever adapter customScalarAdapters has
      // registered for Date.type.
      var _birthdate: LocalDate? = null
      var _documentId: String? = null
      var _civicAddress: String? = null
      var _pictureThumbUrl: String? = null
      var _phone1Number: String? = null
      var _phone1Type: String? = null
      var _phone2Number: String? = null
      var _phone2Type: String? = null
      var _phone3Number: String? = null
      var _phone3Type: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters on every read, so the conversion
          // to LocalDate depends on what was registered there; nullable() lets a JSON null through
          // as a null birthdate.
          4 -> _birthdate =
              customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable()
          .fromJson(reader, customScalarAdapters)
          5 -> _documentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _civicAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _pictureThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _phone1Number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _phone1Type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _phone2Number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _phone2Type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _phone3Number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _phone3Type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, firstName and lastName are required. Each phone number and phone type is stored
      // on its own, so a phone1Type without a phone1Number is kept as given.
      return MyProfileInfoQuery.Profile(
        id = _id ?: missingField(reader, "id"),
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        nickname = _nickname,
        birthdate = _birthdate,
        documentId = _documentId,
        civicAddress = _civicAddress,
        pictureThumbUrl = _pictureThumbUrl,
        phone1Number = _phone1Number,
        phone1Type = _phone1Type,
        phone2Number = _phone2Number,
        phone2Type = _phone2Type,
        phone3Number = _phone3Number,
        phone3Type = _phone3Type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyProfileInfoQuery.Profile
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("birthdate")
      // Writing goes through the same registered Date adapter, so a birthdate that is read and
      // written back keeps the format that adapter produces.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable()
      .toJson(writer, customScalarAdapters, value.birthdate)
      writer.name("documentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentId)
      writer.name("civicAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.civicAddress)
      writer.name("pictureThumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureThumbUrl)
      writer.name("phone1Number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone1Number)
      writer.name("phone1Type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone1Type)
      writer.name("phone2Number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone2Number)
      writer.name("phone2Type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone2Type)
      writer.name("phone3Number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone3Number)
      writer.name("phone3Type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone3Type)
    }
  }
}
