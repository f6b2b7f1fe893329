/*
 * Defines a GraphQL query that fetches a member's non-archived time banks for one organization id
 * and turns the response into typed Kotlin objects. The query object gives the Apollo runtime its
 * minified document, its variables and its operation id, and the runtime uses them to compose the
 * request body. Parsing runs a ResponseReader through Data, then Member, then MemberTimeBank. Each
 * nested class pairs a reader-based invoke with a marshaller that writes the same fields back, and
 * both index one shared RESPONSE_FIELDS array, so their order must stay matched.
 */
package com.zalsato.android.graphql.Timesheet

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class MemberTimeBanksQuery(
  val organizationId: String
) : Query<MemberTimeBanksQuery.Data, MemberTimeBanksQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        // This key must match the $organizationId variable in QUERY_DOCUMENT and the variableName
        // referenced in Data's member field arguments.
        put("organizationId", organizationId)
      }

    // Writes the id through the CustomType.ID scalar, so any adapter registered for ID in the
    // ScalarTypeAdapters decides its encoding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("organizationId", CustomType.ID, this@MemberTimeBanksQuery.organizationId)
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing always starts at the root Data type, whose companion invoke reads member and cascades
   * into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
    }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload, so both paths
   * share one parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text and never a persisted-query hash; only the
   * three-argument overload lets callers change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  data class MemberTimeBank(
    val __typename: String = "MemberTimeBank",
    val availableTotalMinutes: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], availableTotalMinutes)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

    companion object {
      /**
       * Indices 0 to 2 are shared by marshaller and invoke; the false argument marks every field
       * as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("availableTotalMinutes", "availableTotalMinutes", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): MemberTimeBank {
        // The !! turns a null for a required field into a NullPointerException instead of
        // producing a half-built object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val availableTotalMinutes = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return MemberTimeBank(
          __typename = __typename,
          availableTotalMinutes = availableTotalMinutes,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<MemberTimeBank> = ResponseFieldMapper {
          invoke(it)
        }
    }
  }

  data class Member(
    val __typename: String = "Member",
    val memberTimeBanks: List<MemberTimeBank>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is written as null; otherwise each item is written as an object through its
        // own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], memberTimeBanks) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("memberTimeBanks", "memberTimeBanks", mapOf<String, Any>("withoutArchived" to
              "true"), true, null)
        )

      operator fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val memberTimeBanks = reader.readList<MemberTimeBank>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<MemberTimeBank> { MemberTimeBank(it) }
          }
        return Member(
          __typename = __typename,
          memberTimeBanks = memberTimeBanks?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper {
          invoke(it)
        }
    }
  }

  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("member", "member", mapOf<String, Any>("organizationId" to mapOf(
            "kind" to "Variable", 
            "variableName" to "organizationId"
          )), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        // The member object is optional: if it is absent or null, Data holds member = null and no
        // Member is read.
        val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { Member(it) }
        return Data(member = member)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          invoke(it)
        }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used in the request body when persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "b7da4e088b905da2078b84b2c3e397af983b13bfcb8437d1d18be2075fd7b304"

    /**
     * The ${'$'} form emits a literal dollar sign inside the raw string, and trimMargin strips the
     * leading bars before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query memberTimeBanks(${'$'}organizationId: ID!) {
      |  member(organizationId:${'$'}organizationId) {
      |    __typename
      |    memberTimeBanks(withoutArchived: true) {
      |      __typename
      |      availableTotalMinutes
      |      name
      |    }
      |  }
      |}""".trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
        // Matches the operation name declared in QUERY_DOCUMENT.
        override fun name(): String = "memberTimeBanks"
      }
  }
}
