/*
 * Declares a GraphQL query that takes an organization id and an open-shift request id and fetches
 * the members who declined that request, then maps the JSON response into nested Kotlin data
 * classes. The query object gives the Apollo runtime its document, id, name and variables, which
 * the runtime uses to build the request body and later to parse the response through
 * responseFieldMapper. Parsing runs top-down: Data reads organization, Organization reads
 * openShiftRequest, OpenShiftRequest reads a list of DeclinedMember, and each DeclinedMember hands
 * its member fields to SimpleMemberFragment. Each marshaller writes fields back by indexing the
 * same RESPONSE_FIELDS array that its reader uses.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only these two ids take part in data-class equality; the variables field is declared in the
 * body, so it is left out of equals, hashCode and copy.
 */
data class OpenShiftRequestDeclinedMembersQuery(
        val organizationId: String,
        val requestId: String
) : Query<OpenShiftRequestDeclinedMembersQuery.Data, OpenShiftRequestDeclinedMembersQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type parameter, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The defaults turn off automatic persisted queries and send the full query document.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    
    /**
     * Reading starts at Data.invoke, which reads the rest of the tree by calling the nested
     * readers.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader -> Data.invoke(responseReader) }
    
    /**
     * The anonymous object captures organizationId and requestId when the instance is constructed,
     * so valueMap and marshaller always reflect this instance's ids.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mapOf(
                "organizationId" to organizationId,
                "requestId" to requestId
        )

        // Both ids are written as the CustomType.ID custom scalar, so the ScalarTypeAdapters in
        // use must handle ID. The keys must match $organizationId and $requestId in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
                writer -> writer.writeCustom("organizationId", CustomType.ID, organizationId)
                writer.writeCustom("requestId", CustomType.ID, requestId)
        }
    }

    data class Data(val organization: Organization?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the id argument to the organizationId variable instead of a
             * literal value, and the field is marked optional, so organization may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("organization", "organization", mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                            "kind" to "Variable", 
                            "variableName" to "organizationId"
                    )
                    ), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // readObject returns null when the organization value is null, and in that case
                // the lambda is not called.
                val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
                    Organization.invoke(reader)
                }

                return Data(organization)
            }

            /**
             * Builds the same mapper as responseFieldMapper, so Data can also be read on its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader -> Data.invoke(responseReader) }
        }
    }

    data class Organization(
            val __typename: String = "Organization",
            val openShiftRequest: OpenShiftRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], openShiftRequest?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(    
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("openShiftRequest", "openShiftRequest", mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                            "kind" to "Variable", 
                            "variableName" to "requestId"
                 ) 
                 ), true, null)
            )

            operator fun invoke(reader: ResponseReader): Organization {
                // __typename is required; if the reader returns null, the !! throws a
                // NullPointerException and parsing fails.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val openShiftRequest = reader.readObject<OpenShiftRequest>(RESPONSE_FIELDS[1]) { reader -> 
                    OpenShiftRequest.invoke(reader)
                }

                return Organization(__typename, openShiftRequest)
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke<Organization> { responseReader -> Organization.invoke(responseReader) }
        }
    }

    data class OpenShiftRequest(
            val __typename: String = "OpenShiftRequest",
            val declinedMembers: List<DeclinedMember>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null declinedMembers list is written as null; otherwise each member writes itself
            // as one list item.
            writer.writeList(RESPONSE_FIELDS[1], declinedMembers) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("declinedMembers", "declinedMembers", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): OpenShiftRequest {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val declinedMembers = reader.readList<DeclinedMember>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<DeclinedMember> { reader ->
                        DeclinedMember.invoke(reader)
                    }
                }

                // A null list stays null, but each element is forced non-null; for example, a
                // response list [member, null] throws at the second element.
                return OpenShiftRequest(__typename, declinedMembers?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<OpenShiftRequest> = ResponseFieldMapper.invoke<OpenShiftRequest> { responseReader -> OpenShiftRequest.invoke(responseReader) }
        }
    }

    data class DeclinedMember(
            val __typename: String = "Member",
            val fragments: DeclinedMember.Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into the same writer, so its fields end up beside __typename in
            // one flat object.
            fragments.marshaller().marshal(writer)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader): DeclinedMember {
                // Only the first RESPONSE_FIELDS entry is read here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The fragment is read from the same reader as __typename, because the fragment's
                // fields sit directly on the member object rather than in a nested object.
                val fragments = DeclinedMember.Fragments.invoke(reader)
                
                return DeclinedMember(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<DeclinedMember> = ResponseFieldMapper.invoke<DeclinedMember> { responseReader -> DeclinedMember.invoke(responseReader) }
        }
        
        data class Fragments(val simpleMemberFragment: SimpleMemberFragment) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(simpleMemberFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The result of readFragment is forced non-null, so a member whose fragment
                    // cannot be read throws instead of being stored without its fragment.
                    val simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader -> 
                        SimpleMemberFragment.invoke(reader)
                    }!!
                    
                    return Fragments(simpleMemberFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * operationId() returns this fixed string, and it is passed to
         * OperationRequestBodyComposer together with the document.
         */
        const val OPERATION_ID: String =
                "71b7dbb312688fc60fcac91138cd76826f05c56f3f8ff87c304fdd9d0cddfdb6"

        /**
         * The document is minified once, when the companion object is initialized. ${'$'} produces
         * a literal dollar sign, because raw strings have no escape sequences, and trimMargin
         * strips the leading | margins. Field names here must stay in step with the
         * RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
          |query openShiftRequestDeclinedMembers(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    openShiftRequest(id: ${'$'}requestId) {
          |      __typename
          |      declinedMembers {
          |        __typename
          |        ... simpleMemberFragment
          |      }
          |    }
          |  }
          |}
          |fragment simpleMemberFragment on Member {
          |  __typename
          |  id
          |  profile {
          |    __typename
          |    fullName
          |    pictureThumbUrl
          |  }
          |}
        """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name declared after the query keyword in QUERY_DOCUMENT.
            override fun name(): String = "openShiftRequestDeclinedMembers"
        }
    }
}
