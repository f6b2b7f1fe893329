/*
 * Builds and reads the Apollo GraphQL query that fetches a member's HR survey respondent count for
 * one organization. Each instance holds only organizationId, which reaches the request as a
 * variable map and, through its marshaller, as an ID custom scalar. OperationRequestBodyComposer
 * builds the request from QUERY_DOCUMENT and those variables. SimpleOperationResponseParser turns
 * the reply into Data through responseFieldMapper, and Data in turn builds Member. The marshallers
 * on Data and Member write the same fields back out in the same order.
 */
package com.zalsato.android.graphql.Survey

import com.zalsato.android.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveExplicitSuperQualifier", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
data class RespondentsCountQuery(val organizationId: String) : Query<RespondentsCountQuery.Data, RespondentsCountQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      return mutableMapOf<String, Any>().apply {
        put("organizationId", organizationId)
      }
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Written as the ID custom scalar, so the adapter chosen for ID decides how it is
          // encoded. valueMap keeps the raw string.
          writer.writeCustom("organizationId", CustomType.ID, organizationId)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // The response root is read as Data, which then reads Member.
    override fun map(responseReader: ResponseReader): Data = com.zalsato.android.graphql.Survey.RespondentsCountQuery.Data.Mapper().map(responseReader)
  }

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer and then go through the BufferedSource overload, so
   * both inputs are parsed the same way.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the request carries the full query text and does not ask for automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned as given, with no wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Member(
    val __typename: String = "Member",
    val hrSurveyRespondentsCount: Int
  ) {
    /**
     * Fields are written in the same RESPONSE_FIELDS order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], hrSurveyRespondentsCount)
    }

    companion object {
      /**
       * The responseStates argument of not_started and started restates the literal in
       * QUERY_DOCUMENT. Both describe the same field, so the two must be changed together.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("hrSurveyRespondentsCount", "hrSurveyRespondentsCount", mapOf(
            "responseStates" to listOf("not_started", "started")
        ), false, null)
      )

      /**
       * Both fields are declared non-null, so the !! throws a NullPointerException when either one
       * is missing or null in the response.
       */
      operator fun invoke(reader: ResponseReader): Member {
        return Member(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hrSurveyRespondentsCount = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * member is nullable because its field is declared optional, passed as true to forObject.
   */
  data class Data(val member: Member?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("member", "member", mapOf(
            "organizationId" to mapOf(
                "kind" to "Variable",
                "variableName" to "organizationId"
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
            Member(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fbf5809ec637eb7296cdd87a07f4c0afaa324d6e7dbfe2a480cf903290ba1663"

    /**
     * The query is minified once, when the companion is initialized, and its name and field must
     * match OPERATION_NAME and the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query RespondentsCount(${'$'}organizationId: ID!) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    hrSurveyRespondentsCount(responseStates: [not_started, started])
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must equal the operation name RespondentsCount declared in QUERY_DOCUMENT.
      override fun name(): String = "RespondentsCount"
    }
  }
}
