/*
 * Fetches the birthday list for one site of one organization on a given date through Apollo's
 * GraphQL query API. The constructor values become the query variables, both as a plain map and as
 * a marshaller that encodes them with the ID and DATE custom scalars. A response is parsed
 * top-down: Data.invoke reads organization, which reads site, then birthdays, items and profile,
 * each reading its fields in the order of its own RESPONSE_FIELDS array. Each nested marshaller
 * writes the same fields back in that order. The field names and arguments in those arrays have to
 * match the selections in QUERY_DOCUMENT.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate

/**
 * Each instance is fixed to one organization, site and date. Because this is a data class, two
 * queries built with equal values compare equal.
 */
data class ScheduleBirthdaysQuery(
  val organizationId: String,
  val siteId: String,
  val date: LocalDate
) : Query<ScheduleBirthdaysQuery.Data, ScheduleBirthdaysQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables {
    // The keys must match the $-named variables in QUERY_DOCUMENT. The values are the raw Kotlin
    // objects, so date stays a LocalDate here instead of being turned into text.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["organizationId"] = organizationId
      result["siteId"] = siteId
      result["date"] = date
      return result
    }

    // Writes the same three variables as custom scalars, so whatever adapters are registered for
    // CustomType.ID and CustomType.DATE decide how each value is encoded.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        writer.writeCustom("siteId", CustomType.ID, siteId)
        writer.writeCustom("date", CustomType.DATE, date)
      }
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  /**
   * Parsing starts here: the root reader goes to Data.invoke, which walks down the nested types.
   */
  override fun responseFieldMapper() = ResponseFieldMapper<Data> { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Every parse overload ends up here. The ByteString versions wrap the bytes in an okio Buffer
   * first, and the versions with no adapter argument use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads pass autoPersistQueries false and withQueryDocument true, so the
   * request body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId() = OPERATION_ID

  /**
   * Both type parameters are Data, so no wrapping is needed and the value is returned as it is,
   * including null.
   */
  override fun wrapData(data: Data?) = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    /**
     * When organization is null, a null object is written, which matches the nullable (true) flag
     * on the field below.
     */
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The organization field takes an id argument bound to the organizationId variable rather
       * than to a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any>(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )
        ), true, null)
      )

      /**
       * This has no !! operator, so a null organization in the response yields Data(null) instead
       * of failing.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        Data(
          organization = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
            Organization.invoke(reader)
          }
        )
      }

      /**
       * Builds a mapper that behaves the same as the query's responseFieldMapper().
       */
      fun Mapper() = ResponseFieldMapper<Data> { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val site: Site?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], site?.marshaller())
    }

    companion object {
      /**
       * Index 0 must stay __typename and index 1 must stay site, because marshaller and invoke
       * both address the fields by position.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("site", "site", mapOf<String, Any>(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "siteId"
          )
        ), true, null)
      )

      /**
       * If __typename is missing the parse throws, but a null site is accepted.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        Organization(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          site = readObject<Site>(RESPONSE_FIELDS[1]) { reader ->
            Site.invoke(reader)
          }
        )
      }

      fun Mapper() = ResponseFieldMapper<Organization> { responseReader ->
        Organization.invoke(responseReader)
      }
    }
  }

  data class Site(
    val __typename: String = "Site",
    val birthdays: Birthdays?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], birthdays?.marshaller())
    }

    companion object {
      /**
       * The birthdays field is filtered by the date variable, which comes from the query's date
       * property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("birthdays", "birthdays", mapOf<String, Any>(
          "date" to mapOf(
            "kind" to "Variable",
            "variableName" to "date"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader) = reader.run {
        Site(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          birthdays = readObject<Birthdays>(RESPONSE_FIELDS[1]) { reader ->
            Birthdays.invoke(reader)
          }
        )
      }

      fun Mapper() = ResponseFieldMapper<Site> { responseReader ->
        Site.invoke(responseReader)
      }
    }
  }

  data class Birthdays(
    val __typename: String = "MemberList",
    val items: List<Item>
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each Item is written as an object, in list order.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * If the items field is missing or null, the first !! throws. If any single element is null,
       * map { it!! } throws. An empty list parses into an empty items list.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        Birthdays(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          items = readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<Item> { reader ->
              Item.invoke(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper() = ResponseFieldMapper<Birthdays> { responseReader ->
        Birthdays.invoke(responseReader)
      }
    }
  }

  data class Item(
    val __typename: String = "Member",
    val profile: Profile
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null)
      )

      /**
       * A null profile throws here, because the field is declared non-null (false) above.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        Item(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          profile = readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
            Profile.invoke(reader)
          }!!
        )
      }

      fun Mapper() = ResponseFieldMapper<Item> { responseReader ->
        Item.invoke(responseReader)
      }
    }
  }

  data class Profile(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    /**
     * The write order matches RESPONSE_FIELDS. pictureThumbUrl may be written as null.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )

      /**
       * fullName is required and throws if it is absent. pictureThumbUrl is read without !!, so it
       * stays null when the server leaves it out.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        Profile(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fullName = readString(RESPONSE_FIELDS[1])!!,
          pictureThumbUrl = readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper() = ResponseFieldMapper<Profile> { responseReader ->
        Profile.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * This is a fixed string returned by operationId(). Nothing here computes it from
     * QUERY_DOCUMENT, so editing the query text does not change it.
     */
    const val OPERATION_ID = "ffa598f901a058e81e684d83304b7161c339f08cb9e127e2d543e07546e5b81c"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template. trimMargin strips the | margins, and minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query scheduleBirthdays(${'$'}organizationId: ID!, ${'$'}siteId: ID!, ${'$'}date: Date!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    site(id: ${'$'}siteId) {
          |      __typename
          |      birthdays(date: ${'$'}date) {
          |        __typename
          |        items {
          |          __typename
          |          profile {
          |            __typename
          |            fullName
          |            pictureThumbUrl
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the operation name written after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "scheduleBirthdays"
    }
  }
}
