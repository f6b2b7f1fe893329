/*
 * Defines a GraphQL query that fetches one organization member by organization ID, together with
 * that organization's fields and one leave request selected by ID. The two constructor IDs go out
 * as query variables through the variables object, and composeRequestBody puts them into the
 * request body next to the minified query text. When the reply comes back, parse hands it to
 * responseFieldMapper, which builds Data, then Member, then Organization and LeaveRequest. Each of
 * these types reads its fields by index from its own RESPONSE_FIELDS array. The marshaller methods
 * write the same arrays back in the same order, so every read path and its write path must list
 * the fields identically.
 */
package com.zalsato.android.graphql.MyRequest

import com.zalsato.android.graphql.fragment.NewEditLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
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

/**
 * As a data class, two instances are equal when both organizationId and id match, which makes the
 * query value usable as a cache or map key.
 */
data class EditMyLeaveRequestQuery (
  val organizationId : kotlin.String,  // ID
  val id : kotlin.String  // ID
) : Query<EditMyLeaveRequestQuery.Data, EditMyLeaveRequestQuery.Data, Operation.Variables> {
  override fun queryDocument() : String = QUERY_DOCUMENT

  /**
   * Marked transient so Java serialization skips this field; the object is built once per instance
   * and reads organizationId and id straight from the constructor properties.
   */
  @Transient
  private val variables : Operation.Variables = object : Operation.Variables {
    override fun valueMap() : Map<String, Any> {
      // These keys must match the $organizationId and $id names in QUERY_DOCUMENT and the
      // "variableName" entries in the RESPONSE_FIELDS arguments, or the server cannot bind the
      // values.
      val map = mutableMapOf<String, Any>()
      map["organizationId"] = organizationId
      map["id"] = id
      return map
    }

    // Both values are written as CustomType.ID, so whatever adapter is registered for ID in the
    // ScalarTypeAdapters decides how they are encoded.
    override fun marshaller() : InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId) 
      writer.writeCustom("id", CustomType.ID, id) 
    }
  }

  override fun variables() : Operation.Variables = variables

  override fun name() : OperationName = OPERATION_NAME

  /**
   * This is where reply parsing starts: the reader for the top-level object goes to Data.invoke,
   * which then descends into nested objects.
   */
  override fun responseFieldMapper() : ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    responseReader -> Data(responseReader)
  }

  /**
   * The adapters passed here turn custom scalars such as ID back into Kotlin values while the
   * reply is read.
   */
  override fun parse(source : BufferedSource, scalarTypeAdapters : ScalarTypeAdapters) : Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer so that all parsing runs through the BufferedSource
   * overload.
   */
  override fun parse(byteString : ByteString, scalarTypeAdapters : ScalarTypeAdapters) : Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source : BufferedSource) : Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString : ByteString) : Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the query text is included, so the server receives the full
   * minified document in every request.
   */
  override fun composeRequestBody(scalarTypeAdapters : ScalarTypeAdapters) : ByteString =
      OperationRequestBodyComposer.compose(
         operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody() : ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Callers that set withQueryDocument to false send no query text, so the server must already
   * know the query from operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries : Boolean,
    withQueryDocument : Boolean,
    scalarTypeAdapters : ScalarTypeAdapters
  ) : ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId() : String = OPERATION_ID

  /**
   * The query's data type and its wrapped data type are both Data, so nothing needs converting
   * here.
   */
  override fun wrapData(data : Data?) : Data? = data

  data class Data(
    val member : Member?
  ) : Operation.Data {
    override fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }


    companion object {

      /**
       * The member field takes the organizationId argument, bound to the query variable; the true
       * flag marks the field optional, so the reply may hold null.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "member", 
            "member", 
            mapOf<String, Any>("organizationId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), 
            true, 
            null
         )
      )

      /**
       * readObject runs the lambda only for a non-null JSON object; a null member results in
       * Data(member = null).
       */
      operator fun invoke(reader : ResponseReader) : Data = Data(
          member = reader.readObject(RESPONSE_FIELDS[0]) {
            reader -> Member(reader)
          }
      )

      fun Mapper() : ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        reader -> invoke(reader)
      }
    }
  }

  data class Member(
    val __typename : kotlin.String = "Member",
    val id : kotlin.String,  // ID
    val organization : Organization,
    val leaveRequest : LeaveRequest?
  ) {
    fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, while the array is typed
      // as plain ResponseField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], leaveRequest?.marshaller())
    }


    companion object {

      /**
       * Index order 0 to 3 is relied on by both invoke and marshaller, so adding or reordering an
       * entry means updating all three.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", 
            "__typename", 
            null, 
            false, 
            null
         ),
        ResponseField.forCustomType(
            "id", 
            "id", 
            null, 
            false, 
            CustomType.ID, 
            null
         ),
        ResponseField.forObject(
            "organization", 
            "organization", 
            null, 
            false, 
            null
         ),
        ResponseField.forObject(
            "leaveRequest", 
            "leaveRequest", 
            mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), 
            true, 
            null
         )
      )

      /**
       * The !! calls apply to the non-optional fields; if __typename, id or organization is null,
       * a NullPointerException is thrown. A leaveRequest id with no match just leaves leaveRequest
       * null.
       */
      operator fun invoke(reader : ResponseReader) : Member = Member(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) {
            reader -> Organization(reader)
          }!!,
        leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[3]) {
            reader -> LeaveRequest(reader)
          }
      )

      fun Mapper() : ResponseFieldMapper<Member> = ResponseFieldMapper.invoke {
        reader -> invoke(reader)
      }
    }
  }

  /**
   * The organization's own fields are not stored here; they are held in
   * OrganizationRequestFragment inside fragments.
   */
  data class Organization(
    val __typename : kotlin.String = "Organization",
    val fragments : Fragments
  ) {
    fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's marshaller writes its fields into the same writer right after __typename,
      // matching the flat JSON object they were read from.
      fragments.marshaller().marshal(writer)
    }


    data class Fragments(
      val organizationRequestFragment : OrganizationRequestFragment
    ) {
      fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(organizationRequestFragment.marshaller())
      }


      companion object {

        /**
         * A single fragment entry keyed on __typename with no type conditions, used by
         * readFragment to read the fragment from the current object.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a null fragment result fail right away instead of producing an Organization
         * with no fields.
         */
        operator fun invoke(reader : ResponseReader) : Fragments = Fragments(
            organizationRequestFragment = reader.readFragment<OrganizationRequestFragment>(RESPONSE_FIELDS[0]) {
              reader -> OrganizationRequestFragment(reader)
            }!!
        )

        fun Mapper() : ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          reader -> invoke(reader)
        }
      }
    }

    companion object {

      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", 
            "__typename", 
            null, 
            false, 
            null
         ),
        ResponseField.forString(
            "__typename", 
            "__typename", 
            null, 
            false, 
            null
         )
      )

      /**
       * Fragments gets the same reader as __typename, so the fragment fields are read from the
       * same JSON object, not from a nested one; invoke reads only index 0 of the array above.
       */
      operator fun invoke(reader : ResponseReader) : Organization = Organization(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Organization.Fragments(reader)
      )

      fun Mapper() : ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        reader -> invoke(reader)
      }
    }
  }

  /**
   * Follows the same pattern as Organization: the leave request's fields are held in
   * NewEditLeaveRequestFragment.
   */
  data class LeaveRequest(
    val __typename : kotlin.String = "LeaveRequest",
    val fragments : Fragments
  ) {
    fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }


    data class Fragments(
      val newEditLeaveRequestFragment : NewEditLeaveRequestFragment
    ) {
      fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(newEditLeaveRequestFragment.marshaller())
      }


      companion object {

        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As with Organization.Fragments, a null result from readFragment throws instead of being
         * stored.
         */
        operator fun invoke(reader : ResponseReader) : Fragments = Fragments(
            newEditLeaveRequestFragment = reader.readFragment<NewEditLeaveRequestFragment>(RESPONSE_FIELDS[0]) {
              reader -> NewEditLeaveRequestFragment(reader)
            }!!
        )

        fun Mapper() : ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          reader -> invoke(reader)
        }
      }
    }

    companion object {

      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", 
            "__typename", 
            null, 
            false, 
            null
         ),
        ResponseField.forString(
            "__typename", 
            "__typename", 
            null, 
            false, 
            null
         )
      )

      /**
       * Only index 0 is read, and the fragment reads its fields from the same reader.
       */
      operator fun invoke(reader : ResponseReader) : LeaveRequest = LeaveRequest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = LeaveRequest.Fragments(reader)
      )

      fun Mapper() : ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper.invoke {
        reader -> invoke(reader)
      }
    }
  }

  companion object {
    /**
     * This constant is returned by operationId() and identifies the query in requests that are
     * composed without the query text.
     */
    const val OPERATION_ID : String =
        "2e09afc6f3755a290759e51f324bfc290663e3cfce7a2144aa155a371daf58ef"

    /**
     * In the raw string, ${'$'} writes a literal dollar sign, since a bare $ would start a
     * template. trimMargin strips everything up to each |, and minify then shrinks the whitespace.
     * Both fragment definitions have to be included because the selections use them by spread.
     */
    val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
        """
        |query editMyLeaveRequest(${'$'}organizationId: ID!, ${'$'}id: ID!) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    id
        |    organization {
        |      __typename
        |      ... organizationRequestFragment
        |    }
        |    leaveRequest(id: ${'$'}id) {
        |      __typename
        |      ... newEditLeaveRequestFragment
        |    }
        |  }
        |}
        |fragment organizationRequestFragment on Organization {
        |  __typename
        |  id
        |  dayStart
        |  dayEnd
        |  weekDayStart
        |  leaveDaysNotice
        |}
        |fragment newEditLeaveRequestFragment on LeaveRequest {
        |  __typename
        |  id
        |  organizationId
        |  index
        |  startDate
        |  startAt
        |  endDate
        |  endAt
        |  allDay
        |  multipleDays
        |  memberId
        |  justification
        |}
        """.trimMargin()
    )

    /**
     * The name returned here must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME : OperationName = object : OperationName {
      override fun name() : String = "editMyLeaveRequest"
    }
  }
}
