/*
 * Defines a GraphQL query, built on the Apollo client API, that takes an organization ID and
 * fetches a member with that member's organization. The organization's fields come from the shared
 * organizationRequestFragment. The query class supplies the minified document, an operation id and
 * a name, composes request bodies, and parses responses through SimpleOperationResponseParser,
 * which calls back into responseFieldMapper. Parsing runs from the top down: Data reads the
 * nullable member, Member reads its typename, id and organization, and Organization passes the
 * same reader to Fragments, which reads the fragment. Each nested type also has a marshaller that
 * writes its fields back in the same order, using its own index-matched RESPONSE_FIELDS array.
 */
package com.zalsato.android.graphql.MyRequest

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * organizationId is the only constructor property, so the generated equals, hashCode and copy
 * compare and copy only that value; the variables object declared in the class body is left out of
 * them.
 */
data class NewMyLeaveRequestQuery(
    val organizationId: String,
) : Query<NewMyLeaveRequestQuery.Data, NewMyLeaveRequestQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed operation hash, which Apollo uses to identify this operation when
     * automatic persisted queries are enabled.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The parser calls this mapper on the response's data object; it builds the Data tree the same
     * way as Data.Mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * Every parse overload ends here; SimpleOperationResponseParser reads the response envelope
     * and uses responseFieldMapper to build the data part.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the actual
        // parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses only the default scalar adapters, so the ID custom scalar is handled without any
        // adapter registered by the app.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * With autoPersistQueries false and withQueryDocument true, the full query text is sent with
     * every request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data serves as both the raw and the wrapped type, so nothing needs converting.
     */
    override fun wrapData(data: Data): Data {
        return data
    }

    /**
     * member is nullable because its response field is marked optional; a null from the server
     * yields Data(member = null).
     */
    data class Data(
        val member: Member?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When member is null, the marshaller passed is null, and a null is written
                    // for the member field.
                    writer.writeObject(
                        RESPONSE_FIELDS[0],
                        this@Data.member?.marshaller(),
                    )
                }
            }
        }

        companion object {
            /**
             * The argument map marks organizationId as a Variable reference, so Apollo resolves it
             * against the operation's variables rather than treating it as a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        responseName = "member",
                        fieldName = "member",
                        arguments =
                            mapOf(
                                "organizationId" to
                                    mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "organizationId",
                                    ),
                            ),
                        optional = true,
                        conditions = null,
                    ),
                )

            /**
             * readObject returns null for a null field, and there is no non-null assertion here,
             * so a missing member does not fail parsing.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
                        Member.invoke(reader)
                    },
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The "Member" default applies only when the class is built by hand; invoke always passes the
     * __typename value read from the response.
     */
    data class Member(
        val __typename: String = "Member",
        val id: String,
        val organization: Organization,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Member.__typename)
                    // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField,
                    // while writeCustom needs the CustomTypeField that carries the ID scalar type.
                    writer.writeCustom(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        this@Member.id,
                    )
                    writer.writeObject(
                        RESPONSE_FIELDS[2],
                        this@Member.organization.marshaller(),
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null,
                    ),
                    ResponseField.forCustomType(
                        responseName = "id",
                        fieldName = "id",
                        arguments = null,
                        optional = false,
                        scalarType = CustomType.ID,
                        conditions = null,
                    ),
                    ResponseField.forObject(
                        responseName = "organization",
                        fieldName = "organization",
                        arguments = null,
                        optional = false,
                        conditions = null,
                    ),
                )

            /**
             * All three fields are declared non-optional, so each read ends in !!; a null from the
             * server throws a NullPointerException during parsing instead of producing a partial
             * Member.
             */
            operator fun invoke(reader: ResponseReader): Member {
                return Member(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { reader ->
                        Organization.invoke(reader)
                    }!!,
                )
            }

            fun Mapper(): ResponseFieldMapper<Member> {
                return object : ResponseFieldMapper<Member> {
                    override fun map(responseReader: ResponseReader): Member {
                        return Member.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Organization itself holds only __typename; every field selected through the fragment lives
     * in fragments.
     */
    data class Organization(
        val __typename: String = "Organization",
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
                    // The fragment marshaller writes into the same writer, so its fields sit flat
                    // inside the organization object rather than nested under a separate key.
                    this@Organization.fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null,
                    ),
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null,
                    ),
                )

            /**
             * Fragments.invoke gets the same reader, still positioned on the organization object,
             * so the fragment's fields are read from that object alongside __typename.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                return Organization(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader),
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization> {
                return object : ResponseFieldMapper<Organization> {
                    override fun map(responseReader: ResponseReader): Organization {
                        return Organization.invoke(responseReader)
                    }
                }
            }
        }

        /**
         * Groups the fragment spread from the organization selection; one fragment means one
         * property.
         */
        data class Fragments(
            val organizationRequestFragment: OrganizationRequestFragment,
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(this@Fragments.organizationRequestFragment.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment field has no type conditions, so the reader reads the fragment
                 * whatever __typename the server returns.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment(
                            responseName = "__typename",
                            fieldName = "__typename",
                            conditions = null,
                        ),
                    )

                /**
                 * The !! only matters if readFragment returns null; given the unconditional field
                 * above, that would point to a response the reader could not match.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        organizationRequestFragment = reader.readFragment<OrganizationRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
                            OrganizationRequestFragment.invoke(reader)
                        }!!,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments.invoke(responseReader)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Fixed hash sent as the operation id; it must change whenever QUERY_DOCUMENT changes, or
         * the server may resolve a different document.
         */
        const val OPERATION_ID: String =
            "85a20086784a78e697d97419100e8619642c14301c25dfe92c616df39701d421"

        /**
         * ${'$'} produces a literal dollar sign, because a bare $ in a Kotlin string starts
         * interpolation; the minifier then collapses the whitespace so the document text sent is
         * compact. The fragment definition must stay in this same document because the query
         * spreads it.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                query newMyLeaveRequest(${'$'}organizationId: ID!) {
                  member(organizationId: ${'$'}organizationId) {
                    __typename
                    id
                    organization {
                      __typename
                      ... organizationRequestFragment
                    }
                  }
                }
                fragment organizationRequestFragment on Organization {
                  __typename
                  id
                  dayStart
                  dayEnd
                  weekDayStart
                  leaveDaysNotice
                }
                """.trimIndent(),
            )

        /**
         * The returned name matches the name declared after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "newMyLeaveRequest"
                }
            }
    }

    /**
     * Returns the one Variables instance made with this query, not a new one for each call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables {
            override fun valueMap(): Map<String, Any?> {
                // Builds a new map on every call; for example, NewMyLeaveRequestQuery("org-1")
                // yields {organizationId=org-1}.
                return mutableMapOf<String, Any?>().also { map ->
                    map["organizationId"] = this@NewMyLeaveRequestQuery.organizationId
                }
            }

            override fun marshaller(): InputFieldMarshaller {
                // Writes organizationId as the ID custom scalar, to match $organizationId: ID! in
                // the document; the Kotlin type is a non-null String, so this required variable is
                // always written.
                return InputFieldMarshaller { writer ->
                    writer.writeCustom(
                        "organizationId",
                        CustomType.ID,
                        this@NewMyLeaveRequestQuery.organizationId,
                    )
                }
            }
        }
}
