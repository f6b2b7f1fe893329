/*
 * Converts the JSON response of the session query into SessionQuery model objects and writes those
 * objects back to JSON, with one adapter object per selected GraphQL object type. Data is the
 * entry point; it hands each nested object to the adapter of the same name through obj(), so
 * parsing descends through application and user, then the member list, members, organization,
 * sites and the profile fragment. Each fromJson reads fields by index into nullable locals, stops
 * once no listed name remains, and then rejects absent required fields through missingField before
 * building the model. Each toJson writes the same names in list order, and the custom scalar
 * registry is passed down through every call.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.fragment.ProfileFragment
import com.zalsato.android.graphql.fragment.ProfileFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.type.MemberSiteRole
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.graphql.type.OrganizationExtraFeature
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.graphql.type.adapter.MemberSiteRole_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.OrganizationDisabledFeature_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.OrganizationExtraFeature_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.RoleDefinitionFeature_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
 * Namespace only. It holds no mutable state, and each nested adapter is a singleton whose only
 * field is an immutable name list, so the same instances serve every parse and every write.
 */
public object SessionQuery_ResponseAdapter {
  /**
   * Adapter for the query root; both of its fields are required objects, so the result always
   * carries an application and a user.
   */
  public object Data : Adapter<SessionQuery.Data> {
    /**
     * The position of each name matters: selectName returns the index of the matched key in this
     * list, and the when branches in fromJson are keyed by those indexes. "application" must
     * therefore stay at 0 and "user" at 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("application", "user")

    /**
     * Keys may arrive in any order because the loop dispatches on each name as it is read. If a
     * key appears twice in the input, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.Data {
      // The locals start as null so that a key that never appeared can be told apart from one that
      // was read.
      var _application: SessionQuery.Application? = null
      var _user: SessionQuery.User? = null
      // Each pass consumes one name and its value. selectName skips the values of keys not in
      // RESPONSE_NAMES and returns -1 once the object has no more fields, which reaches the else
      // branch and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Application adapter with the begin and end object handling. That is
          // why Application.fromJson, like every fromJson here, only loops over fields and never
          // opens or closes an object itself.
          0 -> _application = Application.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning. After these checks the compiler therefore treats
      // both locals as non-null, which lets them be passed to the non-null constructor parameters
      // below.
      if (_application == null) {
        missingField(reader, "application")
      }
      if (_user == null) {
        missingField(reader, "user")
      }
      // Reached only when both nested adapters returned objects, so neither property can be null
      // here.
      return SessionQuery.Data(
        application = _application,
        user = _user
      )
    }

    /**
     * Writes only field names and values. The enclosing JSON object is opened and closed outside
     * this method, the same way the obj() wrappers do it for the nested adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.Data,
    ) {
      // Names are written in the same order as RESPONSE_NAMES, so output produced here can be read
      // back by fromJson into an equal structure.
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads the application block: four required version strings and one optional banner object.
   */
  public object Application : Adapter<SessionQuery.Application> {
    /**
     * Indexes 0 to 4 map one-to-one onto the when branches in fromJson. Inserting a name in the
     * middle would shift every later index, so each later branch would have to be renumbered to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "version",
      "iosMinVersion",
      "androidMinVersion",
      "androidCurrentVersion",
      "maintenanceBanner"
    )

    /**
     * Follows the same read-then-validate pattern as Data.fromJson. Only the banner may end up
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.Application {
      var _version: String? = null
      var _iosMinVersion: String? = null
      var _androidMinVersion: String? = null
      var _androidCurrentVersion: String? = null
      var _maintenanceBanner: SessionQuery.MaintenanceBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable, so a JSON null here is rejected inside the adapter. It
          // does not reach the missingField checks as a null local.
          0 -> _version = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iosMinVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _androidMinVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _androidCurrentVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into a Kotlin null before obj() would try to
          // open an object. The banner may therefore be null or absent, and either case leaves the
          // local null.
          4 -> _maintenanceBanner = MaintenanceBanner.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the four version strings are checked. For example, a payload holding the four version
      // keys and no maintenanceBanner key passes every check and produces an Application whose
      // maintenanceBanner is null.
      if (_version == null) {
        missingField(reader, "version")
      }
      if (_iosMinVersion == null) {
        missingField(reader, "iosMinVersion")
      }
      if (_androidMinVersion == null) {
        missingField(reader, "androidMinVersion")
      }
      if (_androidCurrentVersion == null) {
        missingField(reader, "androidCurrentVersion")
      }
      return SessionQuery.Application(
        version = _version,
        iosMinVersion = _iosMinVersion,
        androidMinVersion = _androidMinVersion,
        androidCurrentVersion = _androidCurrentVersion,
        maintenanceBanner = _maintenanceBanner
      )
    }

    /**
     * Mirrors fromJson field by field. Non-null strings are written directly, and the banner goes
     * through the same nullable object adapter used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.Application,
    ) {
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("iosMinVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.iosMinVersion)
      writer.name("androidMinVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.androidMinVersion)
      writer.name("androidCurrentVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.androidCurrentVersion)
      // When there is no banner, nullable() writes an explicit JSON null. The key is therefore
      // always present in the output rather than omitted.
      writer.name("maintenanceBanner")
      MaintenanceBanner.obj().nullable().toJson(writer,
          customScalarAdapters, value.maintenanceBanner)
    }
  }

  /**
   * Banner object. Once the banner itself is present, both of its fields are required.
   */
  public object MaintenanceBanner : Adapter<SessionQuery.MaintenanceBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "text")

    /**
     * A banner object that lacks id or text throws from missingField. That aborts the whole
     * response parse, not just the banner, because nothing in the enclosing adapters catches the
     * exception.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.MaintenanceBanner {
      var _id: String? = null
      var _text: String? = null
      // Same loop as the other adapters; keys other than id and text are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so a banner missing both keys is reported as missing id.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_text == null) {
        missingField(reader, "text")
      }
      return SessionQuery.MaintenanceBanner(
        id = _id,
        text = _text
      )
    }

    /**
     * Writes id then text, both as non-null strings.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.MaintenanceBanner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for the user object. It has seventeen names, of which eleven are required and checked
   * after the loop; the other six may be null or absent.
   */
  public object User : Adapter<SessionQuery.User> {
    /**
     * An example of the index coupling: "timeZoneIdentifier" is fifth in this list, so selectName
     * returns 4 for it, and branch 4 in fromJson reads it with StringAdapter. Moving the name
     * without moving the branch would read the value into the wrong local.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "email",
      "locale",
      "oneSignalIds",
      "timeZoneIdentifier",
      "confirmedAt",
      "unconfirmedAccessDaysLeft",
      "myScheduleId",
      "atlasId",
      "intercomHashIos",
      "intercomHashAndroid",
      "timeClockMobileInProgress",
      "hasPendingInvitations",
      "forceNewPassword",
      "notificationsCount",
      "profile",
      "memberList"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.User {
      // Six of these locals are read through nullable adapters in the loop below and are never
      // checked afterwards, so they can reach the model as null. The rest must be set by the time
      // the loop ends.
      var _id: String? = null
      var _email: String? = null
      var _locale: String? = null
      var _oneSignalIds: List<String>? = null
      var _timeZoneIdentifier: String? = null
      var _confirmedAt: DateTime? = null
      var _unconfirmedAccessDaysLeft: Int? = null
      var _myScheduleId: String? = null
      var _atlasId: String? = null
      var _intercomHashIos: String? = null
      var _intercomHashAndroid: String? = null
      var _timeClockMobileInProgress: Boolean? = null
      var _hasPendingInvitations: Boolean? = null
      var _forceNewPassword: Boolean? = null
      var _notificationsCount: Int? = null
      var _profile: SessionQuery.Profile? = null
      var _memberList: SessionQuery.MemberList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with the non-null StringAdapter. The
          // nullable() around it allows the whole array to be null, but a null entry inside the
          // array is still rejected.
          3 -> _oneSignalIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _timeZoneIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar. Its adapter is looked up in customScalarAdapters by the
          // scalar's type, so the conversion into a joda DateTime is whatever adapter the client
          // registered for that scalar. nullable() lets a JSON null become a null confirmedAt.
          5 -> _confirmedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _unconfirmedAccessDaysLeft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _myScheduleId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _intercomHashIos = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _intercomHashAndroid = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _timeClockMobileInProgress = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hasPendingInvitations = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _forceNewPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _notificationsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object adapter: the profile object is read into memory
          // first. This is what allows Profile.fromJson to rewind so the fragment adapter can read
          // the same fields a second time.
          15 -> _profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          // Not buffered, because MemberList.fromJson reads its object in one forward pass.
          16 -> _memberList = MemberList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run only after the whole object has been consumed. If several required keys
      // are absent, the first one in this order is the one reported.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_timeZoneIdentifier == null) {
        missingField(reader, "timeZoneIdentifier")
      }
      if (_myScheduleId == null) {
        missingField(reader, "myScheduleId")
      }
      if (_intercomHashIos == null) {
        missingField(reader, "intercomHashIos")
      }
      if (_intercomHashAndroid == null) {
        missingField(reader, "intercomHashAndroid")
      }
      if (_timeClockMobileInProgress == null) {
        missingField(reader, "timeClockMobileInProgress")
      }
      if (_hasPendingInvitations == null) {
        missingField(reader, "hasPendingInvitations")
      }
      if (_forceNewPassword == null) {
        missingField(reader, "forceNewPassword")
      }
      if (_notificationsCount == null) {
        missingField(reader, "notificationsCount")
      }
      if (_profile == null) {
        missingField(reader, "profile")
      }
      if (_memberList == null) {
        missingField(reader, "memberList")
      }
      return SessionQuery.User(
        id = _id,
        email = _email,
        locale = _locale,
        oneSignalIds = _oneSignalIds,
        timeZoneIdentifier = _timeZoneIdentifier,
        confirmedAt = _confirmedAt,
        unconfirmedAccessDaysLeft = _unconfirmedAccessDaysLeft,
        myScheduleId = _myScheduleId,
        atlasId = _atlasId,
        intercomHashIos = _intercomHashIos,
        intercomHashAndroid = _intercomHashAndroid,
        timeClockMobileInProgress = _timeClockMobileInProgress,
        hasPendingInvitations = _hasPendingInvitations,
        forceNewPassword = _forceNewPassword,
        notificationsCount = _notificationsCount,
        profile = _profile,
        memberList = _memberList
      )
    }

    /**
     * Mirrors fromJson field by field. Nullable fields are written as explicit JSON nulls rather
     * than skipped, so every name in RESPONSE_NAMES appears in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("locale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("oneSignalIds")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.oneSignalIds)
      writer.name("timeZoneIdentifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)
      writer.name("confirmedAt")
      // The same registry lookup as in fromJson, so writing uses the adapter registered for the
      // scalar to turn the DateTime back into JSON.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.confirmedAt)
      writer.name("unconfirmedAccessDaysLeft")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.unconfirmedAccessDaysLeft)
      writer.name("myScheduleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.myScheduleId)
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("intercomHashIos")
      StringAdapter.toJson(writer, customScalarAdapters, value.intercomHashIos)
      writer.name("intercomHashAndroid")
      StringAdapter.toJson(writer, customScalarAdapters, value.intercomHashAndroid)
      writer.name("timeClockMobileInProgress")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timeClockMobileInProgress)
      writer.name("hasPendingInvitations")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPendingInvitations)
      writer.name("forceNewPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.forceNewPassword)
      writer.name("notificationsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notificationsCount)
      writer.name("profile")
      // Uses the buffered form, matching fromJson. The buffered adapter collects the profile's own
      // fields and the fragment's fields into a single in-memory object before emitting it.
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)
      writer.name("memberList")
      MemberList.obj().toJson(writer, customScalarAdapters, value.memberList)
    }
  }

  /**
   * Reads the profile's own selected fields and then the ProfileFragment fragment over the same
   * JSON object, and keeps both views in the resulting model.
   */
  public object Profile : Adapter<SessionQuery.Profile> {
    /**
     * "__typename" is part of the selection here and is required as a non-null string, like id and
     * lastName.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "lastName", "email")

    /**
     * Makes two passes over one object: first this loop, then the fragment adapter after the
     * rewind. This only works because the callers pass a buffered reader via obj(true).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.Profile {
      var __typename: String? = null
      var _id: String? = null
      var _lastName: String? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // email is read with NullableStringAdapter and is the only one of the four fields left
          // unchecked below.
          3 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields again from the start of the object
      reader.rewind()
      // The fragment adapter reads from the first field of the object again and picks out its own
      // names. It runs before the checks below, so an error raised inside it is reported ahead of
      // a missing __typename, id or lastName.
      val profileFragment: ProfileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_lastName == null) {
        missingField(reader, "lastName")
      }
      // The model keeps both the flat fields and the parsed fragment, so the same data is
      // available in two shapes.
      return SessionQuery.Profile(
        __typename = __typename,
        id = _id,
        lastName = _lastName,
        email = _email,
        profileFragment = profileFragment
      )
    }

    /**
     * Writes the profile's own fields and then the fragment's fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      // No writer.name precedes this call, so the fragment's output lands as fields of the same
      // profile object rather than under a key of its own.
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  /**
   * A page of members: a required hasNextPage flag and a required list of member objects.
   */
  public object MemberList : Adapter<SessionQuery.MemberList> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "members")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.MemberList {
      var _hasNextPage: Boolean? = null
      var _members: List<SessionQuery.Member>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through Member.obj(), so every element must be a full,
          // non-null member object. An empty array yields an empty list, which passes the null
          // check below because it is not null.
          1 -> _members = Member.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a missing members key fails even when hasNextPage is false.
      if (_hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      if (_members == null) {
        missingField(reader, "members")
      }
      return SessionQuery.MemberList(
        hasNextPage = _hasNextPage,
        members = _members
      )
    }

    /**
     * Writes the flag and then the list, with each member written through the same object adapter
     * used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.MemberList,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("members")
      Member.obj().list().toJson(writer, customScalarAdapters, value.members)
    }
  }

  /**
   * Adapter for one member. It has seventeen names: ten are required and checked after the loop,
   * and seven may be null or absent.
   */
  public object Member : Adapter<SessionQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "highestRole",
      "admin",
      "color",
      "timeClockCode",
      "hasActiveOnboarding",
      "firstOnboardingAt",
      "hasFillOutRequest",
      "driveFileRequestDaysLeft",
      "canClockFromMobileApp",
      "unreadConversationsCount",
      "computeInDays",
      "dayLength",
      "mainSite",
      "organization",
      "memberSites",
      "disabledFeatures"
    )

    /**
     * Follows the same read-then-validate pattern. Three nested adapters are involved: mainSite
     * may be null, while organization, memberSites and disabledFeatures must be present.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.Member {
      var _id: String? = null
      var _highestRole: String? = null
      var _admin: Boolean? = null
      var _color: String? = null
      var _timeClockCode: String? = null
      var _hasActiveOnboarding: Boolean? = null
      var _firstOnboardingAt: DateTime? = null
      var _hasFillOutRequest: Boolean? = null
      var _driveFileRequestDaysLeft: Int? = null
      var _canClockFromMobileApp: Boolean? = null
      var _unreadConversationsCount: Int? = null
      var _computeInDays: Boolean? = null
      var _dayLength: Int? = null
      var _mainSite: SessionQuery.MainSite? = null
      var _organization: SessionQuery.Organization? = null
      var _memberSites: List<SessionQuery.MemberSite>? = null
      var _disabledFeatures: SessionQuery.DisabledFeatures? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The member's own disabledFeatures key at index 16 is separate from the Organization
          // key of the same name. Each adapter has its own RESPONSE_NAMES, so the two shapes never
          // collide.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _highestRole = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _admin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timeClockCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasActiveOnboarding = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same custom scalar lookup as confirmedAt, including the nullable() wrapper,
          // so an absent or null value leaves firstOnboardingAt null.
          6 -> _firstOnboardingAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _hasFillOutRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The three counters at 8, 10 and 12 use NullableIntAdapter. A JSON null or a missing
          // key therefore leaves them null rather than failing.
          8 -> _driveFileRequestDaysLeft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _canClockFromMobileApp = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _unreadConversationsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _dayLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // mainSite is an optional object, unlike organization on the next line, which is read
          // without nullable() and is checked below.
          13 -> _mainSite = MainSite.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _organization = Organization.obj().fromJson(reader, customScalarAdapters)
          // memberSites is a non-null list of non-null objects: neither the array nor any element
          // may be null.
          15 -> _memberSites = MemberSite.obj().list().fromJson(reader, customScalarAdapters)
          // The DisabledFeatures object itself is required even though both of its fields are
          // optional. For example, {} passes and yields a DisabledFeatures with global and sites
          // both null.
          16 -> _disabledFeatures = DisabledFeatures.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ten checks, in list order. The first absent key found is the one reported through
      // missingField.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_highestRole == null) {
        missingField(reader, "highestRole")
      }
      if (_admin == null) {
        missingField(reader, "admin")
      }
      if (_hasActiveOnboarding == null) {
        missingField(reader, "hasActiveOnboarding")
      }
      if (_hasFillOutRequest == null) {
        missingField(reader, "hasFillOutRequest")
      }
      if (_canClockFromMobileApp == null) {
        missingField(reader, "canClockFromMobileApp")
      }
      if (_computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (_organization == null) {
        missingField(reader, "organization")
      }
      if (_memberSites == null) {
        missingField(reader, "memberSites")
      }
      if (_disabledFeatures == null) {
        missingField(reader, "disabledFeatures")
      }
      return SessionQuery.Member(
        id = _id,
        highestRole = _highestRole,
        admin = _admin,
        color = _color,
        timeClockCode = _timeClockCode,
        hasActiveOnboarding = _hasActiveOnboarding,
        firstOnboardingAt = _firstOnboardingAt,
        hasFillOutRequest = _hasFillOutRequest,
        driveFileRequestDaysLeft = _driveFileRequestDaysLeft,
        canClockFromMobileApp = _canClockFromMobileApp,
        unreadConversationsCount = _unreadConversationsCount,
        computeInDays = _computeInDays,
        dayLength = _dayLength,
        mainSite = _mainSite,
        organization = _organization,
        memberSites = _memberSites,
        disabledFeatures = _disabledFeatures
      )
    }

    /**
     * Writes all seventeen keys in list order. The nested objects and lists reuse the same
     * adapters as fromJson, so a written member can be read back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.Member,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("highestRole")
      StringAdapter.toJson(writer, customScalarAdapters, value.highestRole)
      writer.name("admin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.admin)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("timeClockCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeClockCode)
      writer.name("hasActiveOnboarding")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveOnboarding)
      writer.name("firstOnboardingAt")
      // Looks up the same registered scalar adapter as fromJson, wrapped in nullable() so a null
      // date is written as a JSON null.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.firstOnboardingAt)
      writer.name("hasFillOutRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFillOutRequest)
      writer.name("driveFileRequestDaysLeft")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.driveFileRequestDaysLeft)
      writer.name("canClockFromMobileApp")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canClockFromMobileApp)
      writer.name("unreadConversationsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.unreadConversationsCount)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.dayLength)
      writer.name("mainSite")
      MainSite.obj().nullable().toJson(writer, customScalarAdapters, value.mainSite)
      writer.name("organization")
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("memberSites")
      MemberSite.obj().list().toJson(writer, customScalarAdapters, value.memberSites)
      writer.name("disabledFeatures")
      DisabledFeatures.obj().toJson(writer, customScalarAdapters, value.disabledFeatures)
    }
  }

  /**
   * Main site object. Its id and name are required whenever the enclosing mainSite value is not
   * null.
   */
  public object MainSite : Adapter<SessionQuery.MainSite> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * A mainSite given as an object without name fails here, even though a null mainSite is
     * accepted by the Member adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.MainSite {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      return SessionQuery.MainSite(
        id = _id,
        name = _name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.MainSite,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the organization. It has twenty-seven names, of which twenty-three are required;
   * pictureThumbUrl, hrOnboardingFlowMaxDays, timeClockRadius and extraFeatures may be null or
   * absent.
   */
  public object Organization : Adapter<SessionQuery.Organization> {
    /**
     * The last index, 26, belongs to disabledFeatures. Appending a new name at the end only needs
     * a new branch 27, while inserting a name earlier renumbers every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "pictureThumbUrl",
      "timeZoneIdentifier",
      "sitesCount",
      "weekDayStart",
      "dayStart",
      "dayEnd",
      "sameDayStartAndDayEndDate",
      "availabilitiesNeedApproval",
      "availabilitiesEnabled",
      "firstComeFirstServed",
      "referralProgramPromoVisible",
      "hrOnboardingFlowMaxDays",
      "onboarding",
      "hrPlusEnabled",
      "timeClockOnboardingCompleted",
      "timeClockEnabled",
      "timeClockRadius",
      "resourcesEnabled",
      "swapRequestsEnabled",
      "offerRequestsEnabled",
      "kudosEnabled",
      "demo",
      "autoSwap",
      "extraFeatures",
      "disabledFeatures"
    )

    /**
     * The same pattern at its largest: twenty-seven branches feed twenty-seven locals, and
     * twenty-three of those locals are checked after the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.Organization {
      var _id: String? = null
      var _name: String? = null
      var _pictureThumbUrl: String? = null
      var _timeZoneIdentifier: String? = null
      var _sitesCount: Int? = null
      var _weekDayStart: Int? = null
      var _dayStart: String? = null
      var _dayEnd: String? = null
      var _sameDayStartAndDayEndDate: Boolean? = null
      var _availabilitiesNeedApproval: Boolean? = null
      var _availabilitiesEnabled: Boolean? = null
      var _firstComeFirstServed: Boolean? = null
      var _referralProgramPromoVisible: Boolean? = null
      var _hrOnboardingFlowMaxDays: Int? = null
      var _onboarding: Boolean? = null
      var _hrPlusEnabled: Boolean? = null
      var _timeClockOnboardingCompleted: Boolean? = null
      var _timeClockEnabled: Boolean? = null
      var _timeClockRadius: Int? = null
      var _resourcesEnabled: Boolean? = null
      var _swapRequestsEnabled: Boolean? = null
      var _offerRequestsEnabled: Boolean? = null
      var _kudosEnabled: Boolean? = null
      var _demo: Boolean? = null
      var _autoSwap: Boolean? = null
      var _extraFeatures: List<OrganizationExtraFeature>? = null
      var _disabledFeatures: List<OrganizationDisabledFeature>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pictureThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeZoneIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
          // sitesCount and weekDayStart use the non-null IntAdapter, so a null or absent value
          // stops the parse. hrOnboardingFlowMaxDays and timeClockRadius, by contrast, use
          // NullableIntAdapter.
          4 -> _sitesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _weekDayStart = IntAdapter.fromJson(reader, customScalarAdapters)
          // dayStart and dayEnd are kept as plain strings; no time parsing happens in this
          // adapter.
          6 -> _dayStart = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _dayEnd = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sameDayStartAndDayEndDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _availabilitiesNeedApproval = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _availabilitiesEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _firstComeFirstServed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _referralProgramPromoVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hrOnboardingFlowMaxDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _onboarding = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _hrPlusEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _timeClockOnboardingCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _timeClockEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _timeClockRadius = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _resourcesEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _swapRequestsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _offerRequestsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> _kudosEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> _demo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _autoSwap = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both of these are lists of enums. The array for extraFeatures may be null as a whole,
          // while disabledFeatures must be an array. How each string becomes an enum value is left
          // to the enum adapters.
          25 -> _extraFeatures = OrganizationExtraFeature_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          26 -> _disabledFeatures = OrganizationDisabledFeature_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks cover every non-nullable local. The four nullable ones are skipped, so they
      // pass through as null.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_timeZoneIdentifier == null) {
        missingField(reader, "timeZoneIdentifier")
      }
      if (_sitesCount == null) {
        missingField(reader, "sitesCount")
      }
      if (_weekDayStart == null) {
        missingField(reader, "weekDayStart")
      }
      if (_dayStart == null) {
        missingField(reader, "dayStart")
      }
      if (_dayEnd == null) {
        missingField(reader, "dayEnd")
      }
      if (_sameDayStartAndDayEndDate == null) {
        missingField(reader, "sameDayStartAndDayEndDate")
      }
      if (_availabilitiesNeedApproval == null) {
        missingField(reader, "availabilitiesNeedApproval")
      }
      if (_availabilitiesEnabled == null) {
        missingField(reader, "availabilitiesEnabled")
      }
      if (_firstComeFirstServed == null) {
        missingField(reader, "firstComeFirstServed")
      }
      if (_referralProgramPromoVisible == null) {
        missingField(reader, "referralProgramPromoVisible")
      }
      if (_onboarding == null) {
        missingField(reader, "onboarding")
      }
      if (_hrPlusEnabled == null) {
        missingField(reader, "hrPlusEnabled")
      }
      if (_timeClockOnboardingCompleted == null) {
        missingField(reader, "timeClockOnboardingCompleted")
      }
      if (_timeClockEnabled == null) {
        missingField(reader, "timeClockEnabled")
      }
      if (_resourcesEnabled == null) {
        missingField(reader, "resourcesEnabled")
      }
      if (_swapRequestsEnabled == null) {
        missingField(reader, "swapRequestsEnabled")
      }
      if (_offerRequestsEnabled == null) {
        missingField(reader, "offerRequestsEnabled")
      }
      if (_kudosEnabled == null) {
        missingField(reader, "kudosEnabled")
      }
      if (_demo == null) {
        missingField(reader, "demo")
      }
      if (_autoSwap == null) {
        missingField(reader, "autoSwap")
      }
      if (_disabledFeatures == null) {
        missingField(reader, "disabledFeatures")
      }
      return SessionQuery.Organization(
        id = _id,
        name = _name,
        pictureThumbUrl = _pictureThumbUrl,
        timeZoneIdentifier = _timeZoneIdentifier,
        sitesCount = _sitesCount,
        weekDayStart = _weekDayStart,
        dayStart = _dayStart,
        dayEnd = _dayEnd,
        sameDayStartAndDayEndDate = _sameDayStartAndDayEndDate,
        availabilitiesNeedApproval = _availabilitiesNeedApproval,
        availabilitiesEnabled = _availabilitiesEnabled,
        firstComeFirstServed = _firstComeFirstServed,
        referralProgramPromoVisible = _referralProgramPromoVisible,
        hrOnboardingFlowMaxDays = _hrOnboardingFlowMaxDays,
        onboarding = _onboarding,
        hrPlusEnabled = _hrPlusEnabled,
        timeClockOnboardingCompleted = _timeClockOnboardingCompleted,
        timeClockEnabled = _timeClockEnabled,
        timeClockRadius = _timeClockRadius,
        resourcesEnabled = _resourcesEnabled,
        swapRequestsEnabled = _swapRequestsEnabled,
        offerRequestsEnabled = _offerRequestsEnabled,
        kudosEnabled = _kudosEnabled,
        demo = _demo,
        autoSwap = _autoSwap,
        extraFeatures = _extraFeatures,
        disabledFeatures = _disabledFeatures
      )
    }

    /**
     * Writes every key, including explicit nulls for the four optional fields, in the same order
     * as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.Organization,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("pictureThumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureThumbUrl)
      writer.name("timeZoneIdentifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)
      writer.name("sitesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sitesCount)
      writer.name("weekDayStart")
      IntAdapter.toJson(writer, customScalarAdapters, value.weekDayStart)
      writer.name("dayStart")
      StringAdapter.toJson(writer, customScalarAdapters, value.dayStart)
      writer.name("dayEnd")
      StringAdapter.toJson(writer, customScalarAdapters, value.dayEnd)
      writer.name("sameDayStartAndDayEndDate")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.sameDayStartAndDayEndDate)
      writer.name("availabilitiesNeedApproval")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.availabilitiesNeedApproval)
      writer.name("availabilitiesEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availabilitiesEnabled)
      writer.name("firstComeFirstServed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.firstComeFirstServed)
      writer.name("referralProgramPromoVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.referralProgramPromoVisible)
      writer.name("hrOnboardingFlowMaxDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.hrOnboardingFlowMaxDays)
      writer.name("onboarding")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onboarding)
      writer.name("hrPlusEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hrPlusEnabled)
      writer.name("timeClockOnboardingCompleted")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.timeClockOnboardingCompleted)
      writer.name("timeClockEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timeClockEnabled)
      writer.name("timeClockRadius")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeClockRadius)
      writer.name("resourcesEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.resourcesEnabled)
      writer.name("swapRequestsEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.swapRequestsEnabled)
      writer.name("offerRequestsEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.offerRequestsEnabled)
      writer.name("kudosEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.kudosEnabled)
      writer.name("demo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.demo)
      writer.name("autoSwap")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoSwap)
      writer.name("extraFeatures")
      // The enum adapters used for reading also turn the enum values back into JSON; nullable()
      // writes null when extraFeatures is null.
      OrganizationExtraFeature_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.extraFeatures)
      writer.name("disabledFeatures")
      OrganizationDisabledFeature_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.disabledFeatures)
    }
  }

  /**
   * Adapter for the member's disabledFeatures object. Unlike every other adapter here it has no
   * required fields, so it never calls missingField.
   */
  public object DisabledFeatures : Adapter<SessionQuery.DisabledFeatures> {
    public val RESPONSE_NAMES: List<String> = listOf("global", "sites")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.DisabledFeatures {
      // global is an enum list that may be null as a whole. Its elements go through the enum
      // adapter without nullable(), so they must not be null.
      var _global: List<RoleDefinitionFeature>? = null
      // sites has no fixed shape. NullableAnyAdapter turns whatever JSON value is there into
      // generic Kotlin values such as maps, lists, strings, numbers and booleans, or into null.
      var _sites: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _global = RoleDefinitionFeature_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _sites = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is validated: both model properties are nullable, so an object containing neither
      // key is accepted.
      return SessionQuery.DisabledFeatures(
        global = _global,
        sites = _sites
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.DisabledFeatures,
    ) {
      writer.name("global")
      RoleDefinitionFeature_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.global)
      writer.name("sites")
      // Writes sites back as generic JSON, so whatever structure was read is written out as nested
      // maps and lists.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sites)
    }
  }

  /**
   * Pairs a role enum with a site object; both are required.
   */
  public object MemberSite : Adapter<SessionQuery.MemberSite> {
    public val RESPONSE_NAMES: List<String> = listOf("role", "site")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.MemberSite {
      var _role: MemberSiteRole? = null
      var _site: SessionQuery.Site? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(), so the role key must hold a non-null
          // value. The check below then covers the case where the key is absent.
          0 -> _role = MemberSiteRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Site.obj() is not wrapped in nullable(), so a JSON null here fails rather than leaving
          // the site null.
          1 -> _site = Site.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_role == null) {
        missingField(reader, "role")
      }
      if (_site == null) {
        missingField(reader, "site")
      }
      return SessionQuery.MemberSite(
        role = _role,
        site = _site
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.MemberSite,
    ) {
      writer.name("role")
      MemberSiteRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)
    }
  }

  /**
   * Same shape as MainSite, but here the object is mandatory, because the MemberSite adapter reads
   * it without nullable().
   */
  public object Site : Adapter<SessionQuery.Site> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionQuery.Site {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the loop, so a site missing both keys is reported as missing id.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      return SessionQuery.Site(
        id = _id,
        name = _name
      )
    }

    /**
     * Writes id then name as non-null strings, matching the order in RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionQuery.Site,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
