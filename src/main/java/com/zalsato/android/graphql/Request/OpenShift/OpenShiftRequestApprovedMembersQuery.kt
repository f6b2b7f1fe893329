/*
 * Defines a GraphQL query that fetches the members approved on one open-shift request of one
 * organization, each carrying the fields of simpleMemberFragment. The two constructor IDs become
 * the operation variables, composeRequestBody serializes them together with QUERY_DOCUMENT, and
 * parse passes the server reply through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Reading descends in order from Data to Organization to
 * OpenShiftRequest to each ApprovedMember, and each level's invoke reads its RESPONSE_FIELDS
 * entries by index. Each level's marshaller writes the same fields back in the same order, so a
 * parsed Data can be re-serialized with the same shape.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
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

data class OpenShiftRequestApprovedMembersQuery(
  val organizationId: String,
  val requestId: String
) : Query<OpenShiftRequestApprovedMembersQuery.Data, OpenShiftRequestApprovedMembersQuery.Data,
    Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips this field. The object reads organizationId and
   * requestId from the enclosing query each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // A new map is built on every call. The keys must match the $organizationId and $requestId
    // names in QUERY_DOCUMENT and the variableName entries in the field arguments below.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["requestId"] = requestId
      return result
    }

    // Both values are written as the custom ID scalar, so they are encoded by whatever ID adapter
    // the ScalarTypeAdapters passed to composeRequestBody supplies.
    override fun marshaller() = InputFieldMarshaller {
      it.writeCustom("organizationId", com.zalsato.android.graphql.type.CustomType.ID,
      this@OpenShiftRequestApprovedMembersQuery.organizationId)
      it.writeCustom("requestId", com.zalsato.android.graphql.type.CustomType.ID,
      this@OpenShiftRequestApprovedMembersQuery.requestId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser calls this mapper to turn the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so both overloads share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the document is included, so the body always carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@OpenShiftRequestApprovedMembersQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this@OpenShiftRequestApprovedMembersQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets callers choose persisted-query mode, where OPERATION_ID identifies the query and the
   * document text may be left out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@OpenShiftRequestApprovedMembersQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the type handed to callers, so no unwrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * __typename and the fragment fields come from the same JSON object, because the fragment is
   * spread inside approvedMembers' own selection set.
   */
  data class ApprovedMember(
    val __typename: String = "Member",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@ApprovedMember.__typename)
      // The fragment writes into the same writer instead of a nested object, which mirrors how
      // Fragments reads from the same reader.
      this@ApprovedMember.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val simpleMemberFragment: SimpleMemberFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.simpleMemberFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment throw NullPointerException, which fails the parse of
          // the whole response.
          val simpleMemberFragment : SimpleMemberFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader -> SimpleMemberFragment.invoke(fragmentReader) }!!
          return Fragments(simpleMemberFragment = simpleMemberFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments(responseReader) }
      }
    }

    companion object {
      /**
       * invoke and marshaller only use index 0, read and written as a non-optional string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): ApprovedMember {
        // Throws if the server omits __typename for a member.
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments : Fragments = Fragments(reader)
        return ApprovedMember(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<ApprovedMember> = ResponseFieldMapper { responseReader -> ApprovedMember(responseReader) }
    }
  }

  data class OpenShiftRequest(
    val __typename: String = "OpenShiftRequest",
    val approvedMembers: List<ApprovedMember>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@OpenShiftRequest.__typename)
      // For a null list the lambda writes no items. Each member is written as a nested object
      // through its own marshaller.
      it.writeList(RESPONSE_FIELDS[1], this@OpenShiftRequest.approvedMembers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forList("approvedMembers", "approvedMembers", null, true, null))

      operator fun invoke(reader: ResponseReader): OpenShiftRequest {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        // The field is flagged optional, so readList may return null. Each element is read as an
        // object through ApprovedMember.invoke.
        val approvedMembers : List<ApprovedMember>? = reader.readList<ApprovedMember>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<ApprovedMember> { reader -> ApprovedMember.invoke(reader) }
        }
        // Turns List<ApprovedMember?> into a non-null element list: a null list stays null, but
        // any null element throws. For example, [m1, null] fails the parse.
        return OpenShiftRequest(__typename = __typename, approvedMembers = approvedMembers?.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<OpenShiftRequest> = ResponseFieldMapper { responseReader -> OpenShiftRequest(responseReader) }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val openShiftRequest: OpenShiftRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
      // When openShiftRequest is null, a null marshaller is passed, so the field is written as
      // null.
      it.writeObject(RESPONSE_FIELDS[1], this@Organization.openShiftRequest?.marshaller())
    }

    companion object {
      /**
       * The openShiftRequest field's id argument is bound to the requestId variable, matching
       * openShiftRequest(id: $requestId) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forObject("openShiftRequest", "openShiftRequest", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "requestId")), true, null))

      operator fun invoke(reader: ResponseReader): Organization {
        val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
        // Null when the server returns no request for that ID under this organization.
        val openShiftRequest : OpenShiftRequest? = reader.readObject<OpenShiftRequest>(RESPONSE_FIELDS[1]) { reader -> OpenShiftRequest.invoke(reader) }
        return Organization(__typename = __typename, openShiftRequest = openShiftRequest)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { responseReader -> Organization(responseReader) }
    }
  }

  /**
   * Root of the response. Only organization is selected at the top level.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], this@Data.organization?.marshaller())
    }

    companion object {
      /**
       * The id argument is bound to the organizationId variable from valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("organization",
          "organization", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")),
          true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // Null when the server returns no organization for the given ID. Callers must then handle
        // the missing request and the missing member list as well.
        val organization : Organization? = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader -> Organization.invoke(reader) }
        return Data(organization = organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used to identify the operation when persisted queries are
     * enabled.
     */
    const val OPERATION_ID: String = "552c69183e966f3c731f035a17584ca7df2aa99a52167d8f3a04a29d3cbf1a1d"

    /**
     * Minified once when the class loads. The fragment definition must stay in the same document,
     * because the query spreads simpleMemberFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query openShiftRequestApprovedMembers(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {
          organization(id: ${'$'}organizationId) {
            __typename
            openShiftRequest(id: ${'$'}requestId) {
              __typename
              approvedMembers {
                __typename
                ... simpleMemberFragment
              }
            }
          }
        }
        fragment simpleMemberFragment on Member {
          __typename
          id
          profile {
            __typename
            fullName
            pictureThumbUrl
          }
        }
        """
    )

    /**
     * This name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "openShiftRequestApprovedMembers"
    }
  }
}
