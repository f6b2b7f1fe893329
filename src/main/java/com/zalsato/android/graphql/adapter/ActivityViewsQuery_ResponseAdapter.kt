/*
 * Converts the JSON response of the activity-views query into ActivityViewsQuery model objects and
 * back, with one adapter per selected object. Data reads "me", Me reads an optional activityViews
 * page, the page reads a list of Items, and each Item carries an Activity. The Activity's
 * trackable is resolved by its __typename into at most one of eighteen type-specific fragment
 * shapes. Every fromJson loops over keys with selectName against its RESPONSE_NAMES, then rejects
 * required fields that were never set. Every toJson writes the same keys in list order into an
 * object that its caller opens and closes. Trackable must receive a buffered reader because it
 * rereads its object once for each matching fragment.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ActivityViewsQuery
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.InvitationStatus
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.graphql.type.adapter.InvitationStatus_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.TransferRequestSubType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Holds the adapters as stateless singletons. The nesting of the response is reproduced by these
 * adapters calling each other by name, not by class nesting. For example, Item.fromJson calls
 * Organization and Activity, and Activity calls Trackable.
 */
object ActivityViewsQuery_ResponseAdapter {

  /**
   * Activity
   */
  object Activity: Adapter<ActivityViewsQuery.Activity> {
    /**
     * Keys read for an activity, in the order toJson writes them. The position of a key in this
     * list is the number that selectName returns and the when below dispatches on. Reordering the
     * list without renumbering the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "trackableId", "trackableType", "redirectToMy", "trackable")

    /**
     * Starts with every field null and fills each one as its key arrives, in whatever order the
     * JSON object lists them. The loop stops when selectName finds no further listed key. key and
     * redirectToMy must be present; trackableId, trackableType and trackable may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Activity {
      var key: String? = null
      var trackableId: String? = null
      var trackableType: String? = null
      var redirectToMy: Boolean? = null
      var trackable: ActivityViewsQuery.Trackable? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next listed key and skips keys not
        // in the list. It returns -1 once the object has no keys left, which falls into the else
        // branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> trackableId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trackableType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> redirectToMy = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole trackable object so that Trackable.fromJson can rewind it
          // and read it again for each fragment. nullable() turns a JSON null into a null
          // trackable instead of an error.
          4 -> trackable = Trackable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the key, so execution only reaches the constructor
      // when both required values were read. The checks run in order, so if both keys are absent
      // the error names key, not redirectToMy.
      if (key == null) {
        missingField(reader, "key")
      }
      if (redirectToMy == null) {
        missingField(reader, "redirectToMy")
      }
      // The nullable fields go into the model as read; a key that never appeared and a key holding
      // JSON null both end up as null here.
      return ActivityViewsQuery.Activity(
        key = key,
        trackableId = trackableId,
        trackableType = trackableType,
        redirectToMy = redirectToMy,
        trackable = trackable
      )
    }

    /**
     * Writes only name/value pairs, without beginObject or endObject; the obj() wrapper that Item
     * uses supplies the surrounding braces. The nullable adapters write JSON null for absent
     * optional values, so every key in RESPONSE_NAMES appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Activity) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("trackableId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackableId)
      writer.name("trackableType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackableType)
      writer.name("redirectToMy")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.redirectToMy)
      writer.name("trackable")
      // Writes the trackable object, or JSON null when there is none. Inside that object,
      // Trackable.toJson places the matched fragment's fields alongside __typename.
      Trackable.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackable)
    }
  }

  /**
   * ActivityViews
   */
  object ActivityViews: Adapter<ActivityViewsQuery.ActivityViews> {
    /**
     * Keys of one page of activity views, indexed 0 to 2 for the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("page", "hasNextPage", "items")

    /**
     * All three keys are required. The model is built only after the loop, so a response listing
     * items first and page last parses the same as one in list order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.ActivityViews {
      var page: Int? = null
      var hasNextPage: Boolean? = null
      var items: List<ActivityViewsQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads page as a non-null Int.
          0 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Item object adapter to each element. An
          // empty array yields an empty list, which passes the null check below; a missing items
          // key does not pass it.
          2 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so a response lacking every key reports page.
      if (page == null) {
        missingField(reader, "page")
      }
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      if (items == null) {
        missingField(reader, "items")
      }
      return ActivityViewsQuery.ActivityViews(
        page = page,
        hasNextPage = hasNextPage,
        items = items
      )
    }

    /**
     * Writes the page number, the flag and the array in RESPONSE_NAMES order. Each array element
     * is written by Item's adapter inside its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.ActivityViews) {
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Root adapter for the query's data object. Its only selection is me, which is required, so a
   * response without me fails here instead of producing an empty Data.
   */
  object Data: Adapter<ActivityViewsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Data {
      var me: ActivityViewsQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Me is wrapped with obj() but not nullable(), so a JSON null for me is not accepted as
          // a value.
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reached with me still null only when the key was absent; missingField then raises the
      // error.
      if (me == null) {
        missingField(reader, "me")
      }
      return ActivityViewsQuery.Data(
        me = me
      )
    }

    /**
     * Writes me as a nested object through the same obj() wrapper used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Data) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Folder
   */
  object Folder: Adapter<ActivityViewsQuery.Folder> {
    /**
     * Folder keys: id may be null or absent, but name must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Only name is checked after the loop. For example, {"name":"Docs"} yields Folder(id = null,
     * name = "Docs"), while {"id":"f1"} fails with name reported missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Folder {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null id and keeps it as null.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return ActivityViewsQuery.Folder(
        id = id,
        name = name
      )
    }

    /**
     * Writes id even when it is null, as JSON null, followed by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Folder) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the sender object selected on a Kudo; its single required key holds a Profile.
   */
  object From: Adapter<ActivityViewsQuery.From> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.From {
      var profile: ActivityViewsQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Profile is read as a non-null nested object.
          0 -> profile = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The error fires only when the profile key never appeared in the object.
      if (profile == null) {
        missingField(reader, "profile")
      }
      return ActivityViewsQuery.From(
        profile = profile
      )
    }

    /**
     * Writes the profile as a nested object with its single optional thumbnail field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.From) {
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Item
   */
  object Item: Adapter<ActivityViewsQuery.Item> {
    /**
     * Keys read for one activity-view entry. createdAt and viewedAt are custom DateTime scalars;
     * the other keys hold strings or nested objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "message", "createdAt", "viewedAt", "organization", "activity")

    /**
     * id, message, createdAt and activity are required, while viewedAt and organization may remain
     * null. Each value is decoded by its own adapter as soon as its key is selected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Item {
      var id: String? = null
      var message: String? = null
      var createdAt: DateTime? = null
      var viewedAt: DateTime? = null
      var organization: ActivityViewsQuery.Organization? = null
      var activity: ActivityViewsQuery.Activity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // The schema's DateTime type is written with its full package because the simple name
          // DateTime in this file refers to the imported joda-time class. responseAdapterFor looks
          // up the adapter held in customScalarAdapters for that scalar, which yields joda
          // DateTime values.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          // Uses the same scalar adapter as createdAt, wrapped in nullable(), so a JSON null
          // viewedAt is accepted and left null, as is a missing key.
          3 -> viewedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Uses Organization (id plus pictureThumbUrl), not Organization1, the id-only shape
          // selected under Kudo.
          4 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          // Activity is read with the plain obj() wrapper; the buffering needed for its trackable
          // is requested separately inside Activity.fromJson.
          5 -> activity = Activity.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required checks run in list order, so an entry missing both message and activity
      // reports message.
      if (id == null) {
        missingField(reader, "id")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }
      if (activity == null) {
        missingField(reader, "activity")
      }
      // viewedAt and organization pass through as read, possibly null.
      return ActivityViewsQuery.Item(
        id = id,
        message = message,
        createdAt = createdAt,
        viewedAt = viewedAt,
        organization = organization,
        activity = activity
      )
    }

    /**
     * Writes the scalars back through the same customScalarAdapters lookup used by fromJson, so
     * the text format of createdAt and viewedAt is set by the adapter supplied for DateTime.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("viewedAt")
      // The nullable wrapper writes JSON null when viewedAt is null instead of calling the scalar
      // adapter with null.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.viewedAt)
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
      writer.name("activity")
      Activity.obj().toJson(writer, customScalarAdapters, value.activity)
    }
  }

  /**
   * Adapter for the current-user object. Because activityViews is optional, no missingField check
   * follows the loop, and an absent key produces Me(activityViews = null).
   */
  object Me: Adapter<ActivityViewsQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("activityViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Me {
      var activityViews: ActivityViewsQuery.ActivityViews? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null page as well as an object.
          0 -> activityViews = ActivityViews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built unconditionally, so an object with no listed keys still yields a Me.
      return ActivityViewsQuery.Me(
        activityViews = activityViews
      )
    }

    /**
     * Writes activityViews as an object, or as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Me) {
      writer.name("activityViews")
      ActivityViews.obj().nullable().toJson(writer, customScalarAdapters, value.activityViews)
    }
  }

  /**
   * AvailabilityList
   */
  object OnAvailabilityList: Adapter<ActivityViewsQuery.OnAvailabilityList> {
    /**
     * Fields of the AvailabilityList fragment; both are required strings. Like every On adapter,
     * this one is run by Trackable.fromJson on the rewound, buffered trackable object. It
     * therefore sees all keys of the trackable and picks out only the ones listed here.
     */
    val RESPONSE_NAMES: List<String> = listOf("availabilityListId", "organizationId")

    /**
     * Both ids are read with the non-null StringAdapter and then checked. The fragment fails if
     * either key is absent, even though __typename already matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnAvailabilityList {
      var availabilityListId: String? = null
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> availabilityListId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (availabilityListId == null) {
        missingField(reader, "availabilityListId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnAvailabilityList(
        availabilityListId = availabilityListId,
        organizationId = organizationId
      )
    }

    /**
     * Writes the two keys without opening an object; Trackable.toJson calls this inside the
     * trackable object it is already writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnAvailabilityList) {
      writer.name("availabilityListId")
      StringAdapter.toJson(writer, customScalarAdapters, value.availabilityListId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * AvailabilityListRequest
   */
  object OnAvailabilityListRequest: Adapter<ActivityViewsQuery.OnAvailabilityListRequest> {
    /**
     * Four required keys; status is decoded through the RequestStatus enum adapter rather than
     * kept as a string.
     */
    val RESPONSE_NAMES: List<String> = listOf("availabilityRequestId", "organizationId", "availabilityListId", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnAvailabilityListRequest {
      var availabilityRequestId: String? = null
      var organizationId: String? = null
      var availabilityListId: String? = null
      var status: RequestStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> availabilityRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availabilityListId = StringAdapter.fromJson(reader, customScalarAdapters)
          // RequestStatus_ResponseAdapter turns the JSON value into a RequestStatus.
          3 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks follow list order, so an object lacking every key reports
      // availabilityRequestId.
      if (availabilityRequestId == null) {
        missingField(reader, "availabilityRequestId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (availabilityListId == null) {
        missingField(reader, "availabilityListId")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      return ActivityViewsQuery.OnAvailabilityListRequest(
        availabilityRequestId = availabilityRequestId,
        organizationId = organizationId,
        availabilityListId = availabilityListId,
        status = status
      )
    }

    /**
     * Writes the ids and then the status through the same enum adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnAvailabilityListRequest) {
      writer.name("availabilityRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.availabilityRequestId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("availabilityListId")
      StringAdapter.toJson(writer, customScalarAdapters, value.availabilityListId)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * BillboardThread
   */
  object OnBillboardThread: Adapter<ActivityViewsQuery.OnBillboardThread> {
    /**
     * Two required ids for a billboard thread; parsing stops with missingField if either key is
     * absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("billboardThreadId", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnBillboardThread {
      var billboardThreadId: String? = null
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> billboardThreadId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // billboardThreadId is checked first, so it is the one reported when both keys are absent.
      if (billboardThreadId == null) {
        missingField(reader, "billboardThreadId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnBillboardThread(
        billboardThreadId = billboardThreadId,
        organizationId = organizationId
      )
    }

    /**
     * Writes billboardThreadId before organizationId, matching RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnBillboardThread) {
      writer.name("billboardThreadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.billboardThreadId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * Comment
   */
  object OnComment: Adapter<ActivityViewsQuery.OnComment> {
    /**
     * Comment fragment: the organization id plus the type name and id of the commented object, all
     * three required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("organizationId", "commentableType", "commentableId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnComment {
      var organizationId: String? = null
      var commentableType: String? = null
      var commentableId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> commentableType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> commentableId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so with several keys absent the error names the first of
      // organizationId, commentableType and commentableId.
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (commentableType == null) {
        missingField(reader, "commentableType")
      }
      if (commentableId == null) {
        missingField(reader, "commentableId")
      }
      // commentableType and commentableId are kept as plain strings; no enum adapter is involved.
      return ActivityViewsQuery.OnComment(
        organizationId = organizationId,
        commentableType = commentableType,
        commentableId = commentableId
      )
    }

    /**
     * Writes the three strings in the order they are listed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnComment) {
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("commentableType")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentableType)
      writer.name("commentableId")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentableId)
    }
  }

  /**
   * DriveFileRequest
   */
  object OnDriveFileRequest: Adapter<ActivityViewsQuery.OnDriveFileRequest> {
    /**
     * Single required key: the DriveFileRequest fragment carries only the organization id.
     */
    val RESPONSE_NAMES: List<String> = listOf("organizationId")

    /**
     * The loop picks out organizationId and passes over every other key in the buffered trackable
     * object, including __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnDriveFileRequest {
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnDriveFileRequest(
        organizationId = organizationId
      )
    }

    /**
     * Writes only organizationId into the trackable object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnDriveFileRequest) {
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * DriveItem
   */
  object OnDriveItem: Adapter<ActivityViewsQuery.OnDriveItem> {
    /**
     * organizationId is required, while folder may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("organizationId", "folder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnDriveItem {
      var organizationId: String? = null
      var folder: ActivityViewsQuery.Folder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Folder.obj().nullable() reads either a nested object or JSON null. A folder object
          // lacking name fails inside Folder.fromJson, which aborts this fragment too.
          1 -> folder = Folder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnDriveItem(
        organizationId = organizationId,
        folder = folder
      )
    }

    /**
     * Writes the folder as a nested object, or as JSON null when there is none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnDriveItem) {
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("folder")
      Folder.obj().nullable().toJson(writer, customScalarAdapters, value.folder)
    }
  }

  /**
   * DriveSignatureRequest
   */
  object OnDriveSignatureRequest: Adapter<ActivityViewsQuery.OnDriveSignatureRequest> {
    /**
     * Both organizationId and driveFileId are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("organizationId", "driveFileId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnDriveSignatureRequest {
      var organizationId: String? = null
      var driveFileId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> driveFileId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // organizationId is checked before driveFileId.
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (driveFileId == null) {
        missingField(reader, "driveFileId")
      }
      return ActivityViewsQuery.OnDriveSignatureRequest(
        organizationId = organizationId,
        driveFileId = driveFileId
      )
    }

    /**
     * Writes both ids in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnDriveSignatureRequest) {
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("driveFileId")
      StringAdapter.toJson(writer, customScalarAdapters, value.driveFileId)
    }
  }

  /**
   * HROnboarding
   */
  object OnHROnboarding: Adapter<ActivityViewsQuery.OnHROnboarding> {
    /**
     * Onboarding fragment ids, both required.
     */
    val RESPONSE_NAMES: List<String> = listOf("onboardingId", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnHROnboarding {
      var onboardingId: String? = null
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onboardingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // onboardingId is reported first when both keys are absent.
      if (onboardingId == null) {
        missingField(reader, "onboardingId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnHROnboarding(
        onboardingId = onboardingId,
        organizationId = organizationId
      )
    }

    /**
     * Writes the two ids in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnHROnboarding) {
      writer.name("onboardingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.onboardingId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * HRSurvey
   */
  object OnHRSurvey: Adapter<ActivityViewsQuery.OnHRSurvey> {
    /**
     * Survey fragment ids, both required.
     */
    val RESPONSE_NAMES: List<String> = listOf("surveyId", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnHRSurvey {
      var surveyId: String? = null
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> surveyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // surveyId is checked before organizationId.
      if (surveyId == null) {
        missingField(reader, "surveyId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnHRSurvey(
        surveyId = surveyId,
        organizationId = organizationId
      )
    }

    /**
     * Writes the two ids in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnHRSurvey) {
      writer.name("surveyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.surveyId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * Invitation
   */
  object OnInvitation: Adapter<ActivityViewsQuery.OnInvitation> {
    /**
     * Invitation id and its status, both required; the status is an InvitationStatus value, not a
     * RequestStatus.
     */
    val RESPONSE_NAMES: List<String> = listOf("invitationId", "invitationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnInvitation {
      var invitationId: String? = null
      var invitationStatus: InvitationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> invitationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // InvitationStatus_ResponseAdapter converts the JSON value to an InvitationStatus.
          1 -> invitationStatus = InvitationStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (invitationId == null) {
        missingField(reader, "invitationId")
      }
      if (invitationStatus == null) {
        missingField(reader, "invitationStatus")
      }
      return ActivityViewsQuery.OnInvitation(
        invitationId = invitationId,
        invitationStatus = invitationStatus
      )
    }

    /**
     * Writes the status back through the same enum adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnInvitation) {
      writer.name("invitationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.invitationId)
      writer.name("invitationStatus")
      InvitationStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.invitationStatus)
    }
  }

  /**
   * Kudo
   */
  object OnKudo: Adapter<ActivityViewsQuery.OnKudo> {
    /**
     * kudoId is nullable, while organization and from are nested objects that must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf("kudoId", "organization", "from")

    /**
     * No check follows for kudoId, so a Kudo whose id key is absent still parses. organization is
     * checked before from, so if both are absent the error names organization.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnKudo {
      var kudoId: String? = null
      var organization: ActivityViewsQuery.Organization1? = null
      var from: ActivityViewsQuery.From? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kudoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Organization1 selects only id, unlike the Organization shape used by Item.
          1 -> organization = Organization1.obj().fromJson(reader, customScalarAdapters)
          2 -> from = From.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (organization == null) {
        missingField(reader, "organization")
      }
      if (from == null) {
        missingField(reader, "from")
      }
      return ActivityViewsQuery.OnKudo(
        kudoId = kudoId,
        organization = organization,
        from = from
      )
    }

    /**
     * Writes kudoId, as JSON null when it is null, then the two nested objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnKudo) {
      writer.name("kudoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kudoId)
      writer.name("organization")
      Organization1.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("from")
      From.obj().toJson(writer, customScalarAdapters, value.from)
    }
  }

  /**
   * LeaveRequest
   */
  object OnLeaveRequest: Adapter<ActivityViewsQuery.OnLeaveRequest> {
    /**
     * Leave request fragment: three required ids plus a required RequestStatus.
     */
    val RESPONSE_NAMES: List<String> = listOf("leaveRequestId", "organizationId", "memberId", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnLeaveRequest {
      var leaveRequestId: String? = null
      var organizationId: String? = null
      var memberId: String? = null
      var status: RequestStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> leaveRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four checks run in list order, starting with leaveRequestId.
      if (leaveRequestId == null) {
        missingField(reader, "leaveRequestId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (memberId == null) {
        missingField(reader, "memberId")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      return ActivityViewsQuery.OnLeaveRequest(
        leaveRequestId = leaveRequestId,
        organizationId = organizationId,
        memberId = memberId,
        status = status
      )
    }

    /**
     * Writes the ids, then the status through RequestStatus_ResponseAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnLeaveRequest) {
      writer.name("leaveRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Member
   */
  object OnMember: Adapter<ActivityViewsQuery.OnMember> {
    /**
     * Member fragment ids, both required.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberId", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnMember {
      var memberId: String? = null
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // memberId is reported first when both keys are absent.
      if (memberId == null) {
        missingField(reader, "memberId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnMember(
        memberId = memberId,
        organizationId = organizationId
      )
    }

    /**
     * Writes the two ids in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnMember) {
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * OpenShiftRequest
   */
  object OnOpenShiftRequest: Adapter<ActivityViewsQuery.OnOpenShiftRequest> {
    /**
     * Open shift request: id, organization and status, all required.
     */
    val RESPONSE_NAMES: List<String> = listOf("openShiftRequestId", "organizationId", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnOpenShiftRequest {
      var openShiftRequestId: String? = null
      var organizationId: String? = null
      var status: RequestStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> openShiftRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, starting with openShiftRequestId.
      if (openShiftRequestId == null) {
        missingField(reader, "openShiftRequestId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      return ActivityViewsQuery.OnOpenShiftRequest(
        openShiftRequestId = openShiftRequestId,
        organizationId = organizationId,
        status = status
      )
    }

    /**
     * Writes the two ids, then the enum status.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnOpenShiftRequest) {
      writer.name("openShiftRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.openShiftRequestId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Organization
   */
  object OnOrganization: Adapter<ActivityViewsQuery.OnOrganization> {
    /**
     * The Organization fragment reads only id, which is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * When the trackable's __typename is Organization, this id comes from the buffered trackable
     * object, not from Item's separate organization field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnOrganization {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return ActivityViewsQuery.OnOrganization(
        id = id
      )
    }

    /**
     * Writes the id into the trackable object alongside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnOrganization) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Publication
   */
  object OnPublication: Adapter<ActivityViewsQuery.OnPublication> {
    /**
     * Publication fragment: an organization id and a fromDate of the schema's Date scalar, both
     * required.
     */
    val RESPONSE_NAMES: List<String> = listOf("organizationId", "fromDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnPublication {
      var organizationId: String? = null
      var fromDate: LocalDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date.type selects the adapter supplied for the Date scalar, which yields joda
          // LocalDate values (a date without a time), unlike the DateTime fields of Item.
          1 -> fromDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (fromDate == null) {
        missingField(reader, "fromDate")
      }
      return ActivityViewsQuery.OnPublication(
        organizationId = organizationId,
        fromDate = fromDate
      )
    }

    /**
     * Writes organizationId, then fromDate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnPublication) {
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("fromDate")
      // Writes fromDate with the same Date adapter used when reading.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.fromDate)
    }
  }

  /**
   * Shift
   */
  object OnShift: Adapter<ActivityViewsQuery.OnShift> {
    /**
     * Shift fragment ids, both required.
     */
    val RESPONSE_NAMES: List<String> = listOf("shiftId", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnShift {
      var shiftId: String? = null
      var organizationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shiftId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // shiftId is checked before organizationId.
      if (shiftId == null) {
        missingField(reader, "shiftId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      return ActivityViewsQuery.OnShift(
        shiftId = shiftId,
        organizationId = organizationId
      )
    }

    /**
     * Writes the two ids in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnShift) {
      writer.name("shiftId")
      StringAdapter.toJson(writer, customScalarAdapters, value.shiftId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
  }

  /**
   * TransferRequest
   */
  object OnTransferRequest: Adapter<ActivityViewsQuery.OnTransferRequest> {
    /**
     * Transfer request: id, organization, status and subType, all required; status and subType use
     * separate enum adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("transferRequestId", "organizationId", "status", "subType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.OnTransferRequest {
      var transferRequestId: String? = null
      var organizationId: String? = null
      var status: RequestStatus? = null
      var subType: TransferRequestSubType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> transferRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // TransferRequestSubType_ResponseAdapter maps the value to a TransferRequestSubType.
          3 -> subType = TransferRequestSubType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (transferRequestId == null) {
        missingField(reader, "transferRequestId")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      // subType is checked last, so it is reported only when the other three keys were all
      // present.
      if (subType == null) {
        missingField(reader, "subType")
      }
      return ActivityViewsQuery.OnTransferRequest(
        transferRequestId = transferRequestId,
        organizationId = organizationId,
        status = status,
        subType = subType
      )
    }

    /**
     * Writes the two ids, then status and subType through their enum adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.OnTransferRequest) {
      writer.name("transferRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transferRequestId)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("status")
      RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("subType")
      TransferRequestSubType_ResponseAdapter.toJson(writer, customScalarAdapters, value.subType)
    }
  }

  /**
   * Organization
   */
  object Organization: Adapter<ActivityViewsQuery.Organization> {
    /**
     * Organization shape selected under Item: a required id and an optional thumbnail URL.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "pictureThumbUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Organization {
      var id: String? = null
      var pictureThumbUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter keeps a JSON null thumbnail as null.
          1 -> pictureThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return ActivityViewsQuery.Organization(
        id = id,
        pictureThumbUrl = pictureThumbUrl
      )
    }

    /**
     * Writes the thumbnail as JSON null when it is null, so both keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Organization) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pictureThumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureThumbUrl)
    }
  }

  /**
   * Organization shape selected under a Kudo. It holds only the required id, which is why it is a
   * separate type from Organization.
   */
  object Organization1: Adapter<ActivityViewsQuery.Organization1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Organization1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return ActivityViewsQuery.Organization1(
        id = id
      )
    }

    /**
     * Writes the single id field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Organization1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Profile of a Kudo sender. Its only key is optional, so fromJson never fails on missing fields,
   * and an empty object yields Profile(pictureThumbUrl = null).
   */
  object Profile: Adapter<ActivityViewsQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("pictureThumbUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Profile {
      var pictureThumbUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null thumbnail and an absent one both leave the value null.
          0 -> pictureThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivityViewsQuery.Profile(
        pictureThumbUrl = pictureThumbUrl
      )
    }

    /**
     * Writes the thumbnail, as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Profile) {
      writer.name("pictureThumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureThumbUrl)
    }
  }

  /**
   * Resolves the polymorphic trackable object. fromJson first reads only __typename, then for each
   * fragment whose type condition holds it rewinds the buffered object and parses it again with
   * that fragment's adapter. The eighteen conditions name eighteen different types and __typename
   * is a single string, so at most one fragment field ends up non-null. An unlisted type leaves
   * all of them null and keeps only __typename.
   */
  object Trackable: Adapter<ActivityViewsQuery.Trackable> {
    /**
     * Only __typename is selected in the first pass; every other key is skipped here and read
     * later by the fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Relies on reader.rewind(), which is why Activity wraps this adapter in obj(true) to buffer
     * the object first. The eighteen fragment variables all start null and only a matching branch
     * below assigns one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityViewsQuery.Trackable {
      var __typename: String? = null
      var onOrganization: ActivityViewsQuery.OnOrganization? = null
      var onPublication: ActivityViewsQuery.OnPublication? = null
      var onShift: ActivityViewsQuery.OnShift? = null
      var onBillboardThread: ActivityViewsQuery.OnBillboardThread? = null
      var onMember: ActivityViewsQuery.OnMember? = null
      var onLeaveRequest: ActivityViewsQuery.OnLeaveRequest? = null
      var onOpenShiftRequest: ActivityViewsQuery.OnOpenShiftRequest? = null
      var onAvailabilityList: ActivityViewsQuery.OnAvailabilityList? = null
      var onAvailabilityListRequest: ActivityViewsQuery.OnAvailabilityListRequest? = null
      var onTransferRequest: ActivityViewsQuery.OnTransferRequest? = null
      var onComment: ActivityViewsQuery.OnComment? = null
      var onInvitation: ActivityViewsQuery.OnInvitation? = null
      var onHROnboarding: ActivityViewsQuery.OnHROnboarding? = null
      var onHRSurvey: ActivityViewsQuery.OnHRSurvey? = null
      var onKudo: ActivityViewsQuery.OnKudo? = null
      var onDriveItem: ActivityViewsQuery.OnDriveItem? = null
      var onDriveSignatureRequest: ActivityViewsQuery.OnDriveSignatureRequest? = null
      var onDriveFileRequest: ActivityViewsQuery.OnDriveFileRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike other required keys, this one throws IllegalStateException directly, since no
      // fragment can be chosen without the type name.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes lists the concrete type name for which the fragment applies, and evaluate
      // tests the __typename read above against it. The variables and deferred-fragment
      // identifiers carried by customScalarAdapters are passed along. For __typename "Shift", only
      // the Shift branch below passes.
      if (possibleTypes("Organization").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // After the first pass the reader sits past the last key; rewind returns it to the
        // object's first key so that OnOrganization sees the whole object. Without it the fragment
        // adapter would find no keys and report its id as missing.
        reader.rewind()
        onOrganization = OnOrganization.fromJson(reader, customScalarAdapters)
      }
      // Every branch rewinds on its own, so the order of the branches does not change what a
      // matching fragment reads.
      if (possibleTypes("Publication").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPublication = OnPublication.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Shift").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onShift = OnShift.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BillboardThread").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBillboardThread = OnBillboardThread.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Member").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMember = OnMember.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LeaveRequest").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLeaveRequest = OnLeaveRequest.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OpenShiftRequest").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onOpenShiftRequest = OnOpenShiftRequest.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AvailabilityList").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAvailabilityList = OnAvailabilityList.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AvailabilityListRequest").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAvailabilityListRequest = OnAvailabilityListRequest.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TransferRequest").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTransferRequest = OnTransferRequest.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Comment").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onComment = OnComment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Invitation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onInvitation = OnInvitation.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HROnboarding").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHROnboarding = OnHROnboarding.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HRSurvey").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHRSurvey = OnHRSurvey.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Kudo").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onKudo = OnKudo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DriveItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDriveItem = OnDriveItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DriveSignatureRequest").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDriveSignatureRequest = OnDriveSignatureRequest.fromJson(reader, customScalarAdapters)
      }
      // Last type check. If none of the eighteen names matched, the reader stays where the first
      // pass left it and every fragment remains null.
      if (possibleTypes("DriveFileRequest").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDriveFileRequest = OnDriveFileRequest.fromJson(reader, customScalarAdapters)
      }
      // The result carries __typename plus all eighteen fragment fields, with every non-matching
      // one left null, so the kind of trackable shows in which field is set.
      return ActivityViewsQuery.Trackable(
        __typename = __typename,
        onOrganization = onOrganization,
        onPublication = onPublication,
        onShift = onShift,
        onBillboardThread = onBillboardThread,
        onMember = onMember,
        onLeaveRequest = onLeaveRequest,
        onOpenShiftRequest = onOpenShiftRequest,
        onAvailabilityList = onAvailabilityList,
        onAvailabilityListRequest = onAvailabilityListRequest,
        onTransferRequest = onTransferRequest,
        onComment = onComment,
        onInvitation = onInvitation,
        onHROnboarding = onHROnboarding,
        onHRSurvey = onHRSurvey,
        onKudo = onKudo,
        onDriveItem = onDriveItem,
        onDriveSignatureRequest = onDriveSignatureRequest,
        onDriveFileRequest = onDriveFileRequest
      )
    }

    /**
     * Writes __typename first, then the fields of each non-null fragment directly into the same
     * object. For example, a Shift trackable comes out as keys __typename, shiftId and
     * organizationId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityViewsQuery.Trackable) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null checks skip fragments that did not match; a matching fragment adds no wrapping object
      // of its own.
      if (value.onOrganization != null) {
        OnOrganization.toJson(writer, customScalarAdapters, value.onOrganization)
      }
      if (value.onPublication != null) {
        OnPublication.toJson(writer, customScalarAdapters, value.onPublication)
      }
      if (value.onShift != null) {
        OnShift.toJson(writer, customScalarAdapters, value.onShift)
      }
      if (value.onBillboardThread != null) {
        OnBillboardThread.toJson(writer, customScalarAdapters, value.onBillboardThread)
      }
      if (value.onMember != null) {
        OnMember.toJson(writer, customScalarAdapters, value.onMember)
      }
      if (value.onLeaveRequest != null) {
        OnLeaveRequest.toJson(writer, customScalarAdapters, value.onLeaveRequest)
      }
      if (value.onOpenShiftRequest != null) {
        OnOpenShiftRequest.toJson(writer, customScalarAdapters, value.onOpenShiftRequest)
      }
      if (value.onAvailabilityList != null) {
        OnAvailabilityList.toJson(writer, customScalarAdapters, value.onAvailabilityList)
      }
      if (value.onAvailabilityListRequest != null) {
        OnAvailabilityListRequest.toJson(writer, customScalarAdapters, value.onAvailabilityListRequest)
      }
      if (value.onTransferRequest != null) {
        OnTransferRequest.toJson(writer, customScalarAdapters, value.onTransferRequest)
      }
      if (value.onComment != null) {
        OnComment.toJson(writer, customScalarAdapters, value.onComment)
      }
      if (value.onInvitation != null) {
        OnInvitation.toJson(writer, customScalarAdapters, value.onInvitation)
      }
      if (value.onHROnboarding != null) {
        OnHROnboarding.toJson(writer, customScalarAdapters, value.onHROnboarding)
      }
      if (value.onHRSurvey != null) {
        OnHRSurvey.toJson(writer, customScalarAdapters, value.onHRSurvey)
      }
      if (value.onKudo != null) {
        OnKudo.toJson(writer, customScalarAdapters, value.onKudo)
      }
      if (value.onDriveItem != null) {
        OnDriveItem.toJson(writer, customScalarAdapters, value.onDriveItem)
      }
      if (value.onDriveSignatureRequest != null) {
        OnDriveSignatureRequest.toJson(writer, customScalarAdapters, value.onDriveSignatureRequest)
      }
      // This is the last fragment written. The enclosing object is closed by the obj(true) wrapper
      // used in Activity.toJson.
      if (value.onDriveFileRequest != null) {
        OnDriveFileRequest.toJson(writer, customScalarAdapters, value.onDriveFileRequest)
      }
    }
  }
}
