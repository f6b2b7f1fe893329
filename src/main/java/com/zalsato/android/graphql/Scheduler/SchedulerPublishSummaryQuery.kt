/*
 * Defines an Apollo GraphQL query that fetches, for one organization, counts of scheduler changes
 * and a summary of the filters in effect, with both driven by the same filters input. The outer
 * class holds the two variables and serializes them as an ID scalar and an input object. It also
 * supplies the minified query text, operation id and name that the Apollo runtime uses to build a
 * request body. Responses go through SimpleOperationResponseParser and responseFieldMapper, which
 * hand a ResponseReader to Data, then Organization, then the two nested result types. Each type
 * reads and writes its fields by position in its own RESPONSE_FIELDS array, so that array, the
 * invoke reader and the marshaller writer must list fields in the same order.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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
import kotlin.jvm.Transient

/**
 * Equality and hashCode come only from organizationId and filters, because variables is declared
 * in the body, so two queries built from equal inputs compare equal.
 */
data class SchedulerPublishSummaryQuery(
  val organizationId: String,
  val filters: SchedulerFiltersInput
) : Query<SchedulerPublishSummaryQuery.Data, SchedulerPublishSummaryQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any> {
      // The keys match the $organizationId and $filters names in QUERY_DOCUMENT; filters is stored
      // as the input object itself, not flattened into a map.
      val result = mutableMapOf<String, Any>()
      result["organizationId"] = organizationId
      result["filters"] = filters
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeObject("filters", filters.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing enters here: the reader it receives is positioned on the response's data object, and
   * Data(it) resolves to the companion invoke below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The overloads funnel into this one: versions without adapters fill in
   * ScalarTypeAdapters.DEFAULT, and ByteString versions first wrap the bytes in a new Okio Buffer.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default request bodies include the full query text and turn automatic persisted queries
   * off; only the three-argument overload lets a caller change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this@SchedulerPublishSummaryQuery,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this@SchedulerPublishSummaryQuery,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this@SchedulerPublishSummaryQuery,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Returned as the operation id; it is a fixed constant, so every instance reports the same value
   * whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data and wrapped data are the same type, so the parsed Data is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * organization is nullable because its response field is declared optional below; when it is
   * null, the marshaller writes a null object.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The arguments map tells Apollo to fill the field's id argument from the organizationId
       * variable instead of a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
        "organization", "organization",
        mapOf<String, Any>(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )
        )
      , true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
      )

      /**
       * Mapper wraps invoke so this type can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val schedulerChangesCounts: SchedulerChangesCounts,
    val schedulerFiltersSummary: SchedulerFiltersSummary
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], schedulerChangesCounts.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], schedulerFiltersSummary.marshaller())
    }

    companion object {
      /**
       * Both nested fields take the same filters variable, so the counts and the summary describe
       * the same filter set; both are declared non-optional (false).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
        "schedulerChangesCounts", "schedulerChangesCounts",
        mapOf<String, Any>(
          "filters" to mapOf(
            "kind" to "Variable",
            "variableName" to "filters"
          )
        )
      , false, null),
        ResponseField.forObject(
        "schedulerFiltersSummary", "schedulerFiltersSummary",
        mapOf<String, Any>(
          "filters" to mapOf(
            "kind" to "Variable",
            "variableName" to "filters"
          )
        )
      , false, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = Organization(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        schedulerChangesCounts = reader.readObject<SchedulerChangesCounts>(RESPONSE_FIELDS[1]) { reader ->
          SchedulerChangesCounts(reader)
        }!!,
        schedulerFiltersSummary = reader.readObject<SchedulerFiltersSummary>(RESPONSE_FIELDS[2]) { reader ->
          SchedulerFiltersSummary(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Every count is a required Int; the parser rejects a response in which any of the eight is
   * null.
   */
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
    /**
     * Each write uses the same index as RESPONSE_FIELDS: index 0 is __typename and indexes 1 to 8
     * follow the constructor order, so for example updated is written at index 5.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], created)
      writer.writeInt(RESPONSE_FIELDS[2], createdRevertable)
      writer.writeInt(RESPONSE_FIELDS[3], deleted)
      writer.writeInt(RESPONSE_FIELDS[4], deletedRevertable)
      writer.writeInt(RESPONSE_FIELDS[5], updated)
      writer.writeInt(RESPONSE_FIELDS[6], updatedRevertable)
      writer.writeInt(RESPONSE_FIELDS[7], total)
      writer.writeInt(RESPONSE_FIELDS[8], totalRevertable)
    }

    companion object {
      /**
       * All nine fields are declared non-optional, which matches the !! on every read in invoke.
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

      operator fun invoke(reader: ResponseReader): SchedulerChangesCounts = SchedulerChangesCounts(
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

      fun Mapper(): ResponseFieldMapper<SchedulerChangesCounts> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The four all* flags are required, while query and the four name strings may be null.
   */
  data class SchedulerFiltersSummary(
    val __typename: String = "SchedulerFiltersSummary",
    val query: String?,
    val allSites: Boolean,
    val allPositions: Boolean,
    val allResources: Boolean,
    val allMembers: Boolean,
    val siteNames: String?,
    val positionNames: String?,
    val resourceNames: String?,
    val memberNames: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeString accepts null here, so a null query is written back as a null value.
      writer.writeString(RESPONSE_FIELDS[1], query)
      writer.writeBoolean(RESPONSE_FIELDS[2], allSites)
      writer.writeBoolean(RESPONSE_FIELDS[3], allPositions)
      writer.writeBoolean(RESPONSE_FIELDS[4], allResources)
      writer.writeBoolean(RESPONSE_FIELDS[5], allMembers)
      writer.writeString(RESPONSE_FIELDS[6], siteNames)
      writer.writeString(RESPONSE_FIELDS[7], positionNames)
      writer.writeString(RESPONSE_FIELDS[8], resourceNames)
      writer.writeString(RESPONSE_FIELDS[9], memberNames)
    }

    companion object {
      /**
       * Only query and the four name strings are marked optional (true); positions 0 to 9 must
       * line up with both the marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("query", "query", null, true, null),
        ResponseField.forBoolean("allSites", "allSites", null, false, null),
        ResponseField.forBoolean("allPositions", "allPositions", null, false, null),
        ResponseField.forBoolean("allResources", "allResources", null, false, null),
        ResponseField.forBoolean("allMembers", "allMembers", null, false, null),
        ResponseField.forString("siteNames", "siteNames", null, true, null),
        ResponseField.forString("positionNames", "positionNames", null, true, null),
        ResponseField.forString("resourceNames", "resourceNames", null, true, null),
        ResponseField.forString("memberNames", "memberNames", null, true, null)
      )

      /**
       * Nullable strings are read without !!, so a null in the response becomes a null property,
       * whereas a null flag throws.
       */
      operator fun invoke(reader: ResponseReader): SchedulerFiltersSummary = SchedulerFiltersSummary(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        query = reader.readString(RESPONSE_FIELDS[1]),
        allSites = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        allPositions = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        allResources = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        allMembers = reader.readBoolean(RESPONSE_FIELDS[5])!!,
        siteNames = reader.readString(RESPONSE_FIELDS[6]),
        positionNames = reader.readString(RESPONSE_FIELDS[7]),
        resourceNames = reader.readString(RESPONSE_FIELDS[8]),
        memberNames = reader.readString(RESPONSE_FIELDS[9])
      )

      /**
       * Mapper returns a ResponseFieldMapper that delegates to invoke, matching the pattern of the
       * other nested types.
       */
      fun Mapper(): ResponseFieldMapper<SchedulerFiltersSummary> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "ecc0f275f1d62a26295d75ce4c85cba2325a654edc223dba65f47afae48833e6"

    /**
     * ${'$'} inserts a literal dollar sign so the GraphQL variable names are not treated as Kotlin
     * string templates; trimMargin strips each line up to its '|', and QueryDocumentMinifier then
     * minifies the text once, when the companion is first initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query SchedulerPublishSummary(${'$'}organizationId: ID!, ${'$'}filters: SchedulerFiltersInput!) {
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
      |    schedulerFiltersSummary(filters: ${'$'}filters) {
      |      __typename
      |      query
      |      allSites
      |      allPositions
      |      allResources
      |      allMembers
      |      siteNames
      |      positionNames
      |      resourceNames
      |      memberNames
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT,
     * SchedulerPublishSummary; name() hands out this single shared object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SchedulerPublishSummary"
    }
  }
}
