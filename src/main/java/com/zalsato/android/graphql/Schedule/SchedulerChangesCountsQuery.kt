/*
 * Describes one GraphQL query that fetches scheduler change counts for one organization, using the
 * Apollo runtime to build the request and read the reply. The constructor arguments feed the
 * variables object, and composeRequestBody sends those variables together with QUERY_DOCUMENT and
 * OPERATION_ID. On the way back, parse hands the JSON to the Apollo parser, which calls
 * responseFieldMapper. That mapper then builds Data, Organization and SchedulerChangesCounts in
 * turn, each from its companion invoke. Each invoke reads its RESPONSE_FIELDS by index, and each
 * marshaller writes the same fields back by the same indexes, so the two must stay in step.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from filters and organizationId, because variables is declared
 * in the body rather than in the constructor.
 */
data class SchedulerChangesCountsQuery(
  public val filters: SchedulerFiltersInput,
  public val organizationId: String
) : Query<SchedulerChangesCountsQuery.Data, SchedulerChangesCountsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // The keys here must match the $-variable names declared in QUERY_DOCUMENT, which are
    // "filters" and "organizationId".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["filters"] = filters
      result["organizationId"] = organizationId
      return result
    }

    // filters is written through its own marshaller as a nested object. organizationId goes
    // through the ID custom scalar, so any adapter registered for ID controls how it appears in
    // the JSON.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("filters", filters.marshaller())
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
      }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data from a reader placed at the response's data object.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The parser reads the body with this operation's responseFieldMapper and collects data and any
   * errors into the Response.
   */
  public override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload can parse them.
   */
  public override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and leaves automatic persisted queries off, so the server needs no
   * stored copy of the document.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * If withQueryDocument is false, the server has only operationId to go on and must already know
   * the document.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun operationId(): String = OPERATION_ID

  /**
   * D and T are both Data here, so no conversion is needed and the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // When organization is null, writeObject gets a null marshaller and writes a null value.
      it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The id argument is bound to the organizationId variable. The field is marked optional,
       * which is why organization is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "organizationId")), true, null)
      )

      /**
       * readObject returns null when the response has a null organization. Otherwise it builds
       * Organization with a nested reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        organization = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val schedulerChangesCounts: SchedulerChangesCounts
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], schedulerChangesCounts.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("schedulerChangesCounts", "schedulerChangesCounts",
            mapOf("filters" to mapOf("kind" to "Variable", "variableName" to "filters")), false,
            null)
      )

      /**
       * Both fields are marked non-optional. The !! throws NullPointerException if the reply omits
       * either field or sends it as null, so the whole parse fails instead of returning a partial
       * value.
       */
      operator fun invoke(reader: ResponseReader): Organization = Organization(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        schedulerChangesCounts = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          SchedulerChangesCounts(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Organization> = object : ResponseFieldMapper<Organization> {
        override fun map(responseReader: ResponseReader): Organization = Organization(responseReader)
      }
    }
  }

  data class SchedulerChangesCounts(
    val __typename: String = "SchedulerChangesCounts",
    val created: Int,
    val createdRevertable: Int,
    val deleted: Int,
    val deletedRevertable: Int,
    val updated: Int,
    val updatedRevertable: Int,
    val total: Int,
    val totalRevertable: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], created)
      it.writeInt(RESPONSE_FIELDS[2], createdRevertable)
      it.writeInt(RESPONSE_FIELDS[3], deleted)
      it.writeInt(RESPONSE_FIELDS[4], deletedRevertable)
      it.writeInt(RESPONSE_FIELDS[5], updated)
      it.writeInt(RESPONSE_FIELDS[6], updatedRevertable)
      it.writeInt(RESPONSE_FIELDS[7], total)
      it.writeInt(RESPONSE_FIELDS[8], totalRevertable)
    }

    companion object {
      /**
       * Array position is the contract with the marshaller and invoke below. Inserting or
       * reordering an entry without updating their indexes would read or write the wrong count.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("created", "created", null, false, null),
        ResponseField.forInt("createdRevertable", "createdRevertable", null, false, null),
        ResponseField.forInt("deleted", "deleted", null, false, null),
        ResponseField.forInt("deletedRevertable", "deletedRevertable", null, false, null),
        ResponseField.forInt("updated", "updated", null, false, null),
        ResponseField.forInt("updatedRevertable", "updatedRevertable", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("totalRevertable", "totalRevertable", null, false, null)
      )

      /**
       * Every count is non-nullable, so a single null count makes the !! throw and aborts parsing
       * the whole response.
       */
      operator fun invoke(reader: ResponseReader): SchedulerChangesCounts =
          SchedulerChangesCounts(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        created = reader.readInt(RESPONSE_FIELDS[1])!!,
        createdRevertable = reader.readInt(RESPONSE_FIELDS[2])!!,
        deleted = reader.readInt(RESPONSE_FIELDS[3])!!,
        deletedRevertable = reader.readInt(RESPONSE_FIELDS[4])!!,
        updated = reader.readInt(RESPONSE_FIELDS[5])!!,
        updatedRevertable = reader.readInt(RESPONSE_FIELDS[6])!!,
        total = reader.readInt(RESPONSE_FIELDS[7])!!,
        totalRevertable = reader.readInt(RESPONSE_FIELDS[8])!!
      )

      fun Mapper(): ResponseFieldMapper<SchedulerChangesCounts> =
          object : ResponseFieldMapper<SchedulerChangesCounts> {
        override fun map(responseReader: ResponseReader): SchedulerChangesCounts =
            SchedulerChangesCounts(responseReader)
      }
    }
  }

  companion object {
    /**
     * Identifier sent with the request to name this exact query text. It must be kept in step with
     * QUERY_DOCUMENT whenever the document changes.
     */
    const val OPERATION_ID: String =
        "30b644227130f7c883ed0dddf093efd598d1a2ac8f3e38c14484ce4ce6c0d74d"

    /**
     * The raw string uses ${'$'} to produce literal $ variable markers. trimMargin strips the
     * leading | margins, and minify then removes extra whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query schedulerChangesCounts(${'$'}filters: SchedulerFiltersInput!, ${'$'}organizationId: ID!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    schedulerChangesCounts(filters: ${'$'}filters) {
          |      __typename
          |      created
          |      createdRevertable
          |      deleted
          |      deletedRevertable
          |      updated
          |      updatedRevertable
          |      total
          |      totalRevertable
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Must match the operation name written after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "schedulerChangesCounts"
    }
  }
}
