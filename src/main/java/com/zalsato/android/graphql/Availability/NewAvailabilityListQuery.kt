/*
 * Defines a GraphQL query that takes one organization id, fetches a member with its id and its
 * organization's availability settings, and turns the JSON response into nested data classes. Data
 * reads an optional member. Member reads its typename, id and organization. Organization reads its
 * typename and then passes the same reader to Fragments, which builds an
 * OrganizationAvailabilityListFragment. Each marshaller writes its fields back using the same
 * RESPONSE_FIELDS array its reader uses, and the query's parse and composeRequestBody overloads
 * hand off to Apollo helpers, using default scalar adapters where the caller gives none.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.OrganizationAvailabilityListFragment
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
 * organizationId is the only variable; it is sent as an ID scalar and bound to the member field's
 * organizationId argument.
 */
data class NewAvailabilityListQuery(
    val organizationId: String
) : Query<NewAvailabilityListQuery.Data, NewAvailabilityListQuery.Data, Operation.Variables> {
    data class Organization(
        val __typename: String = "Organization",
        val fragments: Fragments
    ) {
        data class Fragments(
            val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment
        ) {
            companion object {
                /**
                 * The fragment is keyed on __typename rather than on a field of its own, so its
                 * fields are read from the organization object itself.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a missing fragment into a NullPointerException instead of a
                    // Fragments with no data.
                    val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment =
                        reader.readFragment(RESPONSE_FIELDS[0]) {
                            OrganizationAvailabilityListFragment.invoke(it)
                        }!!
                    return Fragments(organizationAvailabilityListFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
            }

            /**
             * writeFragment puts the fragment's fields into the current object rather than nesting
             * them under a new key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(organizationAvailabilityListFragment.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Organization {
                // __typename is declared non-null, so !! throws if the response leaves it out.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader because the fragment's fields sit beside
                // __typename on the organization object.
                val fragments: Fragments = Fragments(reader)
                return Organization(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Runs the fragment marshaller on the same writer, so its fields are written next to
            // __typename.
            fragments.marshaller().marshal(writer)
        }
    }

    data class Member(
        val __typename: String = "Member",
        val id: String,
        val organization: Organization
    ) {
        companion object {
            /**
             * Order matters: invoke and marshaller use indexes 0 for __typename, 1 for id and 2
             * for organization.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("organization", "organization", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Member {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The cast to CustomTypeField lets the reader apply the ID scalar adapter, and the
                // result is held as a String.
                val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // organization is declared non-null, so a null or missing organization makes the
                // !! throw.
                val organization: Organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { reader ->
                    Organization(reader)
                }!!
                return Member(__typename, id, organization)
            }

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
        }
    }

    data class Data(
        val member: Member?
    ) : Operation.Data {
        companion object {
            /**
             * The argument map binds member's organizationId argument to the variable of the same
             * name, so it is resolved against variables() rather than a fixed value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "member", "member",
                    mapOf(
                        "organizationId" to
                            mapOf(
                                "kind" to "Variable",
                                "variableName" to "organizationId"
                            )
                    ),
                    true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // member is declared nullable, so there is no !! here and a null member simply
                // gives Data(null).
                val member: Member? = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
                    Member(reader)
                }
                return Data(member)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        /**
         * A null member passes a null marshaller, which writes member as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                RESPONSE_FIELDS[0], member?.marshaller()
            )
        }
    }

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables {
            override fun valueMap(): Map<String, Any> {
                val result: MutableMap<String, Any> = mutableMapOf()
                // The key must match the variable name in QUERY_DOCUMENT and the variableName in
                // Data's argument map.
                result["organizationId"] = organizationId
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                // Writes organizationId through the ID scalar adapter, so the request JSON carries
                // it as that type.
                return InputFieldMarshaller { writer ->
                    writer.writeCustom("organizationId", CustomType.ID, organizationId)
                }
            }
        }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds Data the same way as Data.Mapper(), starting at the response's top-level data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    /**
     * The parser reads the response and uses responseFieldMapper() to build Data, with
     * scalarTypeAdapters converting the custom scalars.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and passes them to the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and does not use automatic persisted queries.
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

    /**
     * Lets the caller turn on automatic persisted queries and leave the query text out of the
     * body.
     */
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
     * The query's data type and its wrapped type are both Data, so wrapData returns its argument
     * as it is.
     */
    override fun wrapData(data: Data): Data = data

    companion object {
        const val OPERATION_ID: String =
            "c1504df324130bfb34abe00cf2b09227047f35ed603f8c8e88ca6e0fe3719541"

        /**
         * The fragment definition has to be part of the document because the query spreads it;
         * ${'$'} puts a literal dollar sign into the raw string, and minify collapses the
         * whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query newAvailabilityList(${'$'}organizationId: ID!) {
              member(organizationId: ${'$'}organizationId) {
                __typename
                id
                organization {
                  __typename
                  ... organizationAvailabilityListFragment
                }
              }
            }
            fragment organizationAvailabilityListFragment on Organization {
              __typename
              id
              name
              availabilityDaysNotice
              availabilitiesNeedApproval
              availabilityPreferencesEnabled
              weekDayStart
              dayStart
              dayEnd
            }
            """
        )

        /**
         * The name returned here must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "newAvailabilityList"
        }
    }
}
