/*
 * Defines a GraphQL query that fetches one page of an organization's payroll periods and turns the
 * JSON reply into nested immutable data classes. A caller builds it from an organization id and an
 * optional page. variables() hands those to composeRequestBody, which sends them along with the
 * minified QUERY_DOCUMENT. On reply, every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data, and Data in turn reads Organization, Payrolls and
 * each Item through their companion invoke operators. Each class's reader, its marshaller and its
 * responseFields array are matched by index, so the three must change together.
 */
package com.zalsato.android.graphql.Payroll

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate
import java.io.IOException
import java.util.LinkedHashMap

/**
 * page defaults to Input.absent(), so unless the caller sets it, the page variable is left out of
 * both the variable map and the written variables rather than sent as null; a defined Input
 * holding null is written as an explicit null.
 */
data class PayrollPeriodsQuery(
  val organizationId: String,
  val page: Input<Int> = Input.absent()
) : Query<PayrollPeriodsQuery.Data, PayrollPeriodsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type here, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * This mapper is what the response parser calls to build Data from the reply's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The ByteString overloads wrap the bytes in a Buffer, and the overloads without adapters pass
   * ScalarTypeAdapters.DEFAULT. Because of this, the adapter set that reaches this call decides
   * how the ID and DATE custom scalars in Item are decoded.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one always include the full query text and never ask for
   * automatic persisted queries; only the three-argument overload lets the caller change either
   * choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // A LinkedHashMap keeps insertion order, so organizationId always comes before page, and the
    // page key is present only when page is defined.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["organizationId"] = organizationId
      if (page.defined) this["page"] = page.value
    }

    // organizationId is written through the CustomType.ID adapter rather than as a plain string,
    // matching the ID! type declared in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeCustom("organizationId", CustomType.ID, organizationId)
      if (page.defined) it.writeInt("page", page.value)
    }
  }

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(responseFields[0], organization?.marshaller())
    }

    companion object {
      /**
       * The true argument marks organization as optional, so a JSON null yields Data with a null
       * organization. The Variable entry binds the id argument to the organizationId variable
       * instead of a fixed value.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "organizationId"
            )
        ), true, null)
      )

      /**
       * readObject returns null for a null organization and only runs the nested Organization
       * reader when an object is present.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val organization = readObject<Organization>(responseFields[0]) { reader2 ->
          Organization(reader2)
        }
        Data(
            organization = organization
        )
      }

      /**
       * Mapper builds the same Data as responseFieldMapper, for code that needs a standalone
       * mapper for this type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val payrolls: Payrolls?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeObject(responseFields[1], payrolls?.marshaller())
    }

    companion object {
      /**
       * The payrolls argument is bound to the page variable, so an absent page leaves that
       * argument without a value from this query.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("payrolls", "payrolls", mapOf<String, Any>(
            "page" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "page"
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        // __typename is non-optional, so a missing or null value throws NullPointerException here
        // and the whole parse fails rather than returning partial data.
        val __typename = readString(responseFields[0])!!
        val payrolls = readObject<Payrolls>(responseFields[1]) { reader2 ->
          Payrolls(reader2)
        }
        Organization(
            __typename = __typename,
            payrolls = payrolls
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        Organization(it)
      }
    }
  }

  data class Payrolls(
    val __typename: String = "PayrollList",
    val page: Int,
    val totalCount: Int,
    val ipp: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeInt(responseFields[1], page)
      writer.writeInt(responseFields[2], totalCount)
      writer.writeInt(responseFields[3], ipp)
      writer.writeBoolean(responseFields[4], hasNextPage)
      // Each Item is written through its own marshaller, so list elements keep the same field
      // order as the read side.
      writer.writeList(responseFields[5], items) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forInt("totalCount", "totalCount", null, false, null),
          ResponseField.forInt("ipp", "ipp", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Payrolls = reader.run {
        val __typename = readString(responseFields[0])!!
        val page = readInt(responseFields[1])!!
        val totalCount = readInt(responseFields[2])!!
        val ipp = readInt(responseFields[3])!!
        val hasNextPage = readBoolean(responseFields[4])!!
        // Both the list and each element are forced non-null. For example, items [{...}, null]
        // makes map { it!! } throw, and a missing items field makes the first !! throw.
        val items = readList<Item>(responseFields[5]) { reader2 ->
          reader2.readObject<Item> { reader3 ->
            Item(reader3)
          }
        }!!.map { it!! }
        Payrolls(
            __typename = __typename,
            page = page,
            totalCount = totalCount,
            ipp = ipp,
            hasNextPage = hasNextPage,
            items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Payrolls> = ResponseFieldMapper.invoke {
        Payrolls(it)
      }
    }
  }

  data class Item(
    val __typename: String = "Payroll",
    val id: String,
    val current: Boolean,
    val isPast: Boolean,
    val startDate: LocalDate,
    val endDate: LocalDate
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // The casts hold only because indexes 1, 4 and 5 are built with forCustomType; moving
      // entries in responseFields would turn these into ClassCastException.
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(responseFields[2], current)
      writer.writeBoolean(responseFields[3], isPast)
      writer.writeCustom(responseFields[4] as ResponseField.CustomTypeField, startDate)
      writer.writeCustom(responseFields[5] as ResponseField.CustomTypeField, endDate)
    }

    companion object {
      /**
       * id uses the ID scalar and both dates use DATE, which the reader decodes into String and
       * LocalDate through the adapters in use.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("current", "current", null, false, null),
          ResponseField.forBoolean("isPast", "isPast", null, false, null),
          ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATE, null),
          ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATE, null)
      )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(responseFields[0])!!
        // id arrives as an ID custom scalar but is kept as a String, so its format depends on the
        // ID adapter rather than on this class.
        val id = readCustomType<String>(responseFields[1] as
            ResponseField.CustomTypeField)!!
        val current = readBoolean(responseFields[2])!!
        val isPast = readBoolean(responseFields[3])!!
        val startDate = readCustomType<LocalDate>(responseFields[4] as
            ResponseField.CustomTypeField)!!
        // endDate is read independently of startDate; nothing here checks that it falls after
        // startDate.
        val endDate = readCustomType<LocalDate>(responseFields[5] as ResponseField.CustomTypeField)!!
        Item(
            __typename = __typename,
            id = id,
            current = current,
            isPast = isPast,
            startDate = startDate,
            endDate = endDate
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
        Item(it)
      }
    }
  }

  companion object {
    /**
     * This constant is what operationId() returns; editing QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "9f621c84b02df836e908d711de1c90a3886d66370dcb8442e4797e41e53a943e"

    /**
     * ${'$'} produces a literal dollar sign, because Kotlin raw strings would otherwise treat
     * $organizationId as interpolation. trimMargin drops the | prefixes before minify strips the
     * whitespace. The selected fields must stay in step with each class's responseFields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query payrollPeriods(${'$'}organizationId: ID!, ${'$'}page: Int) {
        |  organization(id: ${'$'}organizationId) {
        |    __typename
        |    payrolls(page: ${'$'}page) {
        |      __typename
        |      page
        |      totalCount
        |      ipp
        |      hasNextPage
        |      items {
        |        __typename
        |        id
        |        current
        |        isPast
        |        startDate
        |        endDate
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here must match the operation name payrollPeriods written in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "payrollPeriods"
    }
  }
}
