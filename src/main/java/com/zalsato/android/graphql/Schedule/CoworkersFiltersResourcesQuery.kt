/*
 * Defines a GraphQL query that fetches, for one organization member, the resources visible under a
 * set of coworker filters, with page information. It also maps the JSON reply into nested
 * immutable Kotlin classes. The constructor arguments become request variables through one shared
 * variables object, whose value map and marshaller both leave out an absent page or query. Request
 * bodies and response parsing go to Apollo helpers that use this operation's document, variables
 * and field mapper. Parsed data is read top down (Data, then Member, CoworkersFilters,
 * VisibleResources and its Fragments), and each marshaller writes the same fields back in the same
 * order.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CoworkersFiltersResourcesQuery(val organizationId: String, val filters: CoworkersFiltersInput, val page: Input<Int> = Input.absent(), val query: Input<String> = Input.absent()) : Query<CoworkersFiltersResourcesQuery.Data, CoworkersFiltersResourcesQuery.Data, Operation.Variables> {

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["organizationId"] = organizationId
            this["filters"] = filters
            // Only a defined Input is added, so with the default Input.absent() for both, the map
            // holds just organizationId and filters.
            if (page.defined) {
                this["page"] = page.value
            }
            if (query.defined) {
                this["query"] = query.value
            }
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            // The ID is written through the ID custom scalar, so it passes through whatever
            // ScalarTypeAdapters are given when the body is composed.
            it.writeCustom("organizationId", CustomType.ID, organizationId)
            it.writeObject("filters", filters.marshaller())
            // These checks match valueMap, so the map and the written JSON always carry the same
            // set of keys.
            if (page.defined) {
                it.writeInt("page", page.value)
            }
            if (query.defined) {
                it.writeString("query", query.value)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data needs no wrapping because the query's raw data type and its wrapped type are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The parser walks the JSON with this operation's responseFieldMapper, so the Data companion's
     * invoke is where reading starts.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The byte string is loaded into an okio Buffer so the BufferedSource overload does all the
     * actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload sends the full minified document and no persisted-query id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = this.composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Root result. member is nullable and is bound to the organizationId variable at request time
     * through the field's argument map, not a literal.
     */
    data class Data(val member: Member?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
        }
        companion object {
            /**
             * Marshaller and invoke index this array by position, so entries must stay in document
             * order.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("member", "member", mapOf<String, Any?>(
                "organizationId" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "organizationId"
                )
                ), true, null)
            )
            operator fun invoke(reader: ResponseReader): Data {
                // readObject gives null when member is null in the reply, which yields Data(null).
                return Data(reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
                    Member(reader)
                })
            }
        }
    }
    data class Member(val __typename: String = "Member", val id: String, val coworkersFilters: CoworkersFilters?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField while the array
                // is typed as plain ResponseField.
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                id
                )
                it.writeObject(RESPONSE_FIELDS[2], coworkersFilters?.marshaller())
            }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("coworkersFilters", "coworkersFilters", mapOf<String, Any?>(
                "filters" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "filters"
                )
                ), true, null)
            )
            operator fun invoke(reader: ResponseReader): Member {
                // The !! asserts the non-null __typename and id are present, so a reply missing
                // either throws NullPointerException here instead of building a partial Member.
                // The id is read as a String through the ID adapter.
                return Member(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readObject<CoworkersFilters>(RESPONSE_FIELDS[2]) { reader ->
                    CoworkersFilters(reader)
                })
            }
        }
    }

    data class CoworkersFilters(val __typename: String = "CoworkersFilters", val visibleResources: VisibleResources?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], visibleResources?.marshaller())
            }
        companion object {
            /**
             * visibleResources is bound to both the page and query variables. Index 1 here is read
             * and written as that object.
             */
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("visibleResources", "visibleResources", mapOf<String, Any?>(
            "page" to mapOf<String, Any?>(
            "kind" to "Variable", 
            "variableName" to "page"
            ),
            "query" to mapOf<String, Any?>(
            "kind" to "Variable", 
            "variableName" to "query"
            )
            ), true, null)
            )
            operator fun invoke(reader: ResponseReader): CoworkersFilters {
                // A null visibleResources in the reply gives a CoworkersFilters whose
                // visibleResources is null, not an error.
                return CoworkersFilters(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<VisibleResources>(RESPONSE_FIELDS[1]) { reader ->
                    VisibleResources(reader)
                })
            }
        }
    }

    /**
     * fragments is non-null, so every VisibleResources carries the fragment's fields.
     */
    data class VisibleResources(val __typename: String = "ResourceList", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        to ->
            to.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same object as __typename, matching the inline
            // spread in the query, not a nested object.
            fragments.marshaller().marshal(to)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): VisibleResources {
                // Fragments reads from the same reader, so its fields come from this same JSON
                // object rather than a child.
                return VisibleResources(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))
            }
        }

        data class Fragments(val visibleResourcesFragment: VisibleResourcesFragment) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(visibleResourcesFragment.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a null fragment result throw instead of producing Fragments
                    // without data.
                    return Fragments(reader.readFragment<VisibleResourcesFragment>(RESPONSE_FIELDS[0]) {
        reader ->
                        VisibleResourcesFragment(reader)
        }!!
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is the value used when a body is composed with automatic
         * persisted queries on.
         */
        const val OPERATION_ID: String = "9fa51e434991c44ee20087b6091518c6a213daac54c2156ab9aeb04d8aa44d31"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a
         * Kotlin template. The minifier collapses whitespace before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query coworkersFiltersResources(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int, ${'$'}query: String) {
          member(organizationId: ${'$'}organizationId) {
            __typename
            id
            coworkersFilters(filters: ${'$'}filters) {
              __typename
              visibleResources(page: ${'$'}page, query: ${'$'}query) {
                __typename
                ... visibleResourcesFragment
              }
            }
          }
        }
        fragment visibleResourcesFragment on ResourceList {
          __typename
          ipp
          page
          hasNextPage
          items {
            __typename
            id
            name
          }
        }
            """
        )
        /**
         * This name must match the operation name in QUERY_DOCUMENT, coworkersFiltersResources.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "coworkersFiltersResources"
        }
    }
}
