/*
 * Runs one GraphQL query for the user's latest activity views and turns each JSON response into
 * nested Kotlin data classes. The Apollo client takes QUERY_DOCUMENT and OPERATION_NAME from the
 * query object, then calls responseFieldMapper. Its Data reader walks the list and hands each
 * element to Item, which in turn reads Organization and Activity; Activity reads Trackable and its
 * Payslip fragment. Each class keeps a private RESPONSE_FIELDS array, and its reader and its
 * marshaller both address fields by index into that array, so the order of entries, reads and
 * writes must stay aligned. The marshallers walk the same tree in reverse, writing each object
 * back out field by field.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "MemberVisibilityCanBePrivate", "ConvertSecondaryConstructorToPrimary", "RedundantModalityModifier", "unused")
data class ActivityViewsQuery(
    val page: Input<Int>,
    val ipp: Input<Int>
) : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {
  /**
   * Returns the shared constant, so every instance sends identical query text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call; it parses the root object through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data is passed through unchanged, which is why the query's data and wrapped-data type
   * parameters are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; holds the required list found under myLastActivityViews.
   */
  data class Data(
    val myLastActivityViews: List<Item>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = Data.Companion.marshaller(this)

    companion object {
      // Index 0 is the only field; the false optional flag marks the list as required.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "myLastActivityViews", "myLastActivityViews", null, false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Each list element is read as an object and built by Item.invoke. The map with !! throws
        // if any element comes back null, and the trailing !! throws if the list itself is
        // missing, so a successful Data always holds a list with no null entries, possibly empty.
        val myLastActivityViews = readList<Item>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }?.map { it!! }!!
        Data(
          myLastActivityViews = myLastActivityViews
        )
      }

      // Wraps invoke as a ResponseFieldMapper so the client can call it with the root reader.
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }

      // Writes the list back at the same field index; each Item supplies its own marshaller for
      // its list slot.
      fun marshaller(data: Data): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeList(RESPONSE_FIELDS[0], data.myLastActivityViews) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }
  }

  /**
   * The reader and the marshaller address indices 0 to 5 of this class's RESPONSE_FIELDS. The
   * __typename default of "Activity" applies only to direct construction, because the reader
   * always passes the value from the response.
   */
  data class Activity(
    val __typename: String = "Activity",
    val key: String,
    val trackableId: String?,
    val trackableType: String?,
    val redirectToMy: Boolean,
    val trackable: Trackable?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Activity.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Activity.key)
      // Index 2 is declared as a CustomType.ID field, hence the cast to CustomTypeField. The cast
      // would fail if that entry were changed to a plain string field.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Activity.trackableId)
      writer.writeString(RESPONSE_FIELDS[3], this@Activity.trackableType)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@Activity.redirectToMy)
      // When trackable is null, a null marshaller is passed for this field.
      writer.writeObject(RESPONSE_FIELDS[5], this@Activity.trackable?.marshaller())
    }

    companion object {
      /**
       * Nullability here mirrors the constructor: the entries marked true (trackableId,
       * trackableType, trackable) are exactly the ones read without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, false, null),
        ResponseField.forCustomType("trackableId", "trackableId", null, true, CustomType.ID, null),
        ResponseField.forString("trackableType", "trackableType", null, true, null),
        ResponseField.forBoolean("redirectToMy", "redirectToMy", null, false, null),
        ResponseField.forObject("trackable", "trackable", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Activity = reader.run {
        // The !! turns a missing required value into a NullPointerException, so a malformed
        // response fails the whole parse instead of yielding a partial Activity.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readString(RESPONSE_FIELDS[1])!!
        val trackableId = readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val trackableType = readString(RESPONSE_FIELDS[3])
        val redirectToMy = readBoolean(RESPONSE_FIELDS[4])!!
        // The nested reader is handed to Trackable.invoke; when the field is null, the result
        // stays null.
        val trackable = readObject<Trackable>(RESPONSE_FIELDS[5]) { reader ->
          Trackable.invoke(reader)
        }
        Activity(
          __typename = __typename,
          key = key,
          trackableId = trackableId,
          trackableType = trackableType,
          redirectToMy = redirectToMy,
          trackable = trackable
        )
      }

      fun Mapper(): ResponseFieldMapper<Activity> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * One entry of myLastActivityViews; RESPONSE_FIELDS indices 0 to 6 line up with the writes in
   * marshaller and the reads in invoke.
   */
  data class Item(
    val __typename: String = "ActivityView",
    val id: String,
    val message: String,
    val createdAt: DateTime,
    val viewedAt: DateTime?,
    val organization: Organization?,
    val activity: Activity
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Item.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Item.message)
      // createdAt and viewedAt are DATETIME custom scalars held as DateTime; viewedAt may be null,
      // while createdAt is required.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Item.createdAt)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Item.viewedAt)
      writer.writeObject(RESPONSE_FIELDS[5], this@Item.organization?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Item.activity.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("viewedAt", "viewedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("organization", "organization", null, true, null),
        ResponseField.forObject("activity", "activity", null, false, null)
      )

      /**
       * Reads the fields in index order. id, message, createdAt and activity are forced non-null
       * with !!, while viewedAt and organization may be null.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val message = readString(RESPONSE_FIELDS[2])!!
        val createdAt = readCustomType<DateTime>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        val viewedAt = readCustomType<DateTime>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField)
        val organization = readObject<Organization>(RESPONSE_FIELDS[5]) { reader ->
          Organization.invoke(reader)
        }
        // activity is required, so a null object here throws rather than building an Item.
        val activity = readObject<Activity>(RESPONSE_FIELDS[6]) { reader ->
          Activity.invoke(reader)
        }!!
        Item(
          __typename = __typename,
          id = id,
          message = message,
          createdAt = createdAt,
          viewedAt = viewedAt,
          organization = organization,
          activity = activity
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Holds the trackable object. __typename is always read, while onPayslip is set only when the
   * concrete type matches the fragment's condition.
   */
  data class Trackable(
    val __typename: String,
    val onPayslip: OnPayslip?
  ) {
    fun marshaller(): ResponseFieldMarshaller = Trackable.Companion.marshaller(this)

    companion object {
      // Both entries use the response key __typename. Index 1 is a fragment entry with a Payslip
      // type condition: a __typename of "Payslip" yields an OnPayslip, and any other type name
      // leaves onPayslip null.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Payslip"))
        ))
      )

      operator fun invoke(reader: ResponseReader): Trackable = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val onPayslip = readFragment<OnPayslip>(RESPONSE_FIELDS[1]) { reader ->
          OnPayslip.invoke(reader)
        }
        Trackable(
          __typename = __typename,
          onPayslip = onPayslip
        )
      }

      fun Mapper(): ResponseFieldMapper<Trackable> = ResponseFieldMapper {
        invoke(it)
      }

      fun marshaller(data: Trackable): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], data.__typename)
        // Copied to a local so the null check smart-casts. When it is null, no fragment is written
        // and only __typename goes out.
        val `$onPayslip` = data.onPayslip
        if (`$onPayslip` != null) {
          writer.writeFragment(`$onPayslip`.marshaller())
        }
      }
    }

    /**
     * Fields selected by the "... on Payslip" fragment. They are read from the same response
     * object as the enclosing Trackable, so this __typename repeats the parent's.
     */
    data class OnPayslip(
      val __typename: String = "Payslip",
      val pdfUrl: String
    ) {
      fun marshaller(): ResponseFieldMarshaller = OnPayslip.Companion.marshaller(this)

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("pdfUrl", "pdfUrl", null, false, null))

        operator fun invoke(reader: ResponseReader): OnPayslip = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val pdfUrl = readString(RESPONSE_FIELDS[1])!!
          OnPayslip(
            __typename = __typename,
            pdfUrl = pdfUrl
          )
        }

        fun Mapper(): ResponseFieldMapper<OnPayslip> = ResponseFieldMapper {
          invoke(it)
        }

        fun marshaller(data: OnPayslip): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
          writer.writeString(RESPONSE_FIELDS[0], data.__typename)
          writer.writeString(RESPONSE_FIELDS[1], data.pdfUrl)
        }
      }
    }
  }

  /**
   * Carries only name; its reader and marshaller both use index 0.
   */
  data class Organization(
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = Organization.Companion.marshaller(this)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("name", "name", null, false, null))

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        val name = readString(RESPONSE_FIELDS[0])!!
        Organization(
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper {
        invoke(it)
      }

      fun marshaller(data: Organization): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], data.name)
      }
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to and including each leading |. The ${'$'} inserts a
     * literal dollar sign, so $limit reaches the server as a GraphQL variable rather than a Kotlin
     * template.
     */
    val QUERY_DOCUMENT: String = """
        |query ActivityViews(${'$'}limit: Int!) {
        |  myLastActivityViews(limit: ${'$'}limit) {
        |    __typename
        |    id
        |    message
        |    createdAt
        |    viewedAt
        |    organization {
        |      __typename
        |      name
        |    }
        |    activity {
        |      __typename
        |      key
        |      trackableId
        |      trackableType
        |      redirectToMy
        |      trackable {
        |        __typename
        |        ... on Payslip {
        |          pdfUrl
        |          __typename
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Anonymous OperationName whose name matches the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ActivityViews"
    }
  }
}
