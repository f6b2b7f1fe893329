/*
 * Defines a GraphQL query with no variables that fetches the current user's notification settings
 * and turns the response into nested immutable Kotlin data classes. Parsing starts at
 * responseFieldMapper: Data reads the "me" object, Me reads its list of NotificationType objects,
 * and each of those reads its list of Group objects. The marshaller methods walk the same tree the
 * other way to write values back out. Each class keeps a private RESPONSE_FIELDS array that both
 * its reader and its marshaller index by position, so array order, query selection and constructor
 * arguments must stay aligned.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class NotificationSettingsQuery : Query<NotificationSettingsQuery.Data, NotificationSettingsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Hands the body to the Apollo parser, which runs responseFieldMapper over it; the ByteString
   * and default-adapter overloads below all end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text with automatic persisted queries off; the no-argument
   * overload below does the same with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

  override fun composeRequestBody() = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  /**
   * The only overload that lets the caller turn on persisted-query mode or leave out the query
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString  {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is also the wrapped result type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * One entry of a NotificationType's groups list; the types list as a whole may be null, but
   * entries inside it may not.
   */
  data class Group(
    val __typename: String = "NotificationTypesGroup",
    val key: String,
    val types: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], key)
      // writeList hands the list to the callback, and the null check lets a null types list be
      // written with no items.
      it.writeList(RESPONSE_FIELDS[2], types) { value, listItemWriter ->
        if (value != null) {
          value.forEach { listItemWriter.writeString(it) }
        }
      }
    }

    companion object {
      /**
       * Positions 0 to 2 are used by both invoke and marshaller, so reordering here changes which
       * field each index reads and writes in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, false, null),
        ResponseField.forList("types", "types", null, true, null)
      )

      /**
       * A missing __typename or key, or a null string inside types, throws NullPointerException
       * through !!, while a null types list stays null; the ?.map { it!! } turns List<String?>
       * into List<String>.
       */
      operator fun invoke(reader: ResponseReader): Group = Group(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          key = reader.readString(RESPONSE_FIELDS[1])!!,
          types = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
            reader.readString()!!
          }?.map { it!! }
      )

      /**
       * Wraps invoke so Apollo can build a Group from a reader.
       */
      fun Mapper() = ResponseFieldMapper.invoke<Group> { responseReader -> invoke(responseReader) }
    }
  }

  data class NotificationType(
    val __typename: String = "NotificationTypesGroup",
    val key: String,
    val groups: List<Group>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], key)
      // Each group is written as a nested object through its own marshaller.
      it.writeList(RESPONSE_FIELDS[2], groups) { value, listItemWriter ->
        if (value != null) {
          value.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, false, null),
        ResponseField.forList("groups", "groups", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationType = NotificationType(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          key = reader.readString(RESPONSE_FIELDS[1])!!,
          groups = reader.readList<Group>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Group> { reader ->
              Group(reader)
            }!!
          }?.map { it!! }
      )

      fun Mapper() = ResponseFieldMapper.invoke<NotificationType> { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * shiftReminderTime and emailNotifications may be null, but both lists are required by this
   * class.
   */
  data class Me(
    val __typename: String = "User",
    val shiftReminderTime: Int?,
    val emailNotifications: Boolean?,
    val disabledNotifications: List<String>,
    val notificationTypes: List<NotificationType>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // writeInt and writeBoolean take nullable values, so an absent reminder time or email flag
      // is written as null.
      it.writeInt(RESPONSE_FIELDS[1], shiftReminderTime)
      it.writeBoolean(RESPONSE_FIELDS[2], emailNotifications)
      it.writeList(RESPONSE_FIELDS[3], disabledNotifications) { value, listItemWriter ->
        if (value != null) {
          value.forEach { listItemWriter.writeString(it) }
        }
      }
      it.writeList(RESPONSE_FIELDS[4], notificationTypes) { value, listItemWriter ->
        if (value != null) {
          value.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("shiftReminderTime", "shiftReminderTime", null, true, null),
        ResponseField.forBoolean("emailNotifications", "emailNotifications", null, true, null),
        ResponseField.forList("disabledNotifications", "disabledNotifications", null, false, null),
        ResponseField.forList("notificationTypes", "notificationTypes", null, false, null)
      )

      /**
       * Unlike the nested types, both lists use !! directly after readList, so a response such as
       * "disabledNotifications": null fails parsing with NullPointerException instead of giving a
       * null list.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          shiftReminderTime = reader.readInt(RESPONSE_FIELDS[1]),
          emailNotifications = reader.readBoolean(RESPONSE_FIELDS[2]),
          disabledNotifications = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
            reader.readString()!!
          }!!.map { it!! },
          notificationTypes = reader.readList<NotificationType>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<NotificationType> { reader ->
              NotificationType(reader)
            }!!
          }!!.map { it!! }
      )

      fun Mapper() = ResponseFieldMapper.invoke<Me> { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Root of the response; the single me field is required.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * Reads "me" through Me.invoke; a null or missing me object throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
            Me(reader)
          }!!
      )

      fun Mapper() = ResponseFieldMapper.invoke<Data> { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    /**
     * Returned by operationId() to identify this operation.
     */
    const val OPERATION_ID: String =
        "8abac0ef4e45e926d34e3fd88c40cb455dc83c16344dbf0b7abd67e7f6457bac"

    /**
     * Minified once when the companion initializes; its field selections must match the
     * RESPONSE_FIELDS arrays above, which read exactly these fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query notificationSettings {
        |  me {
        |    __typename
        |    shiftReminderTime
        |    emailNotifications
        |    disabledNotifications
        |    notificationTypes {
        |      __typename
        |      key
        |      groups {
        |        __typename
        |        key
        |        types
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )

    /**
     * Returned by name(); matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "notificationSettings"
    }
  }
}
