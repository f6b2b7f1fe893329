/*
 * Builds and parses one GraphQL query that fetches, for a member of an organization, the positions
 * visible under a coworkers filter, with an optional page number and search text. The query data
 * class holds the variables, and its variables object serves both as a plain map and as a
 * marshaller; OperationRequestBodyComposer writes them into the request body next to the minified
 * QUERY_DOCUMENT. Responses go through SimpleOperationResponseParser, which calls
 * responseFieldMapper. The nested Data, Member, CoworkersFilters, VisiblePositions and Fragments
 * classes then each read their own fields from a ResponseReader, and each can write itself back
 * through marshaller(). Absent Input values are left out of both the map and the written
 * variables.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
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

/**
 * organizationId and filters are required. page and query default to Input.absent(), so a caller
 * that omits them sends no such variable at all rather than an explicit null.
 */
data class CoworkersFiltersPositionsQuery(
    val organizationId: String,
    val filters: CoworkersFiltersInput,
    val page: Input<Int> = Input.absent(),
    val query: Input<String> = Input.absent()
): Query<CoworkersFiltersPositionsQuery.Data, CoworkersFiltersPositionsQuery.Data, Operation.Variables>
{
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables
    {
        override fun valueMap(): Map<String, Any?>
        {
            // A fresh map is built on every call. For example, with page defined as 2 and query
            // absent, the map holds three keys: organizationId, filters and page=2.
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            result["filters"] = filters
            // The defined check separates "not set" from "set to null". A defined Input whose
            // value is null still adds the key, with a null value.
            if (page.defined)
            {
                result["page"] = page.value
            }
            if (query.defined)
            {
                result["query"] = query.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller
        {
            return object: InputFieldMarshaller
            {
                override fun marshal(writer: InputFieldWriter)
                {
                    // organizationId is written as the custom ID scalar, so the ScalarTypeAdapters
                    // in use decide its encoding. filters is written as a nested object through
                    // its own marshaller.
                    writer.writeCustom("organizationId", CustomType.ID, organizationId)
                    writer.writeObject("filters", filters.marshaller())
                    // This follows the same defined rule as valueMap. When adding a variable, keep
                    // both places in step so the map and the request body agree.
                    if (page.defined)
                    {
                        writer.writeInt("page", page.value)
                    }
                    if (query.defined)
                    {
                        writer.writeString("query", query.value)
                    }
                }
            }
        }
    }

    /**
     * Returns the document minified once at class load, so request bodies carry no indentation or
     * newlines.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME
    /**
     * The parser applies this mapper to the top-level data object. It delegates to Data.invoke,
     * the same path that Data.Mapper() uses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>
    {
        return object : ResponseFieldMapper<Data>
        {
            override fun map(responseReader: ResponseReader): Data
            {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * The ByteString overloads wrap the bytes in an okio Buffer and defer to this version. The
     * overloads without adapters use ScalarTypeAdapters.DEFAULT, so a custom ID adapter must be
     * passed in explicitly.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser
            .parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
            Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms send the full query text with persisted queries turned off. Only the
     * three-argument overload lets the caller enable automatic persisted queries or drop the
     * document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer
            .compose(operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer
            .compose(operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer
            .compose(operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The composer can send this identifier in place of the query text when persisted queries are
     * on. It must change whenever QUERY_DOCUMENT changes.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the wrapped type, so the data is passed through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * member is nullable, so a response with a null member still parses into a Data whose member
     * is null.
     */
    data class Data(
        val member: Member?
    ): Operation.Data
    {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller
        {
            override fun marshal(writer: ResponseWriter)
            {
                writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map records organizationId as a reference to the query variable of that
             * name, not as a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("member",
                    "member", mapOf<String, Any>("organizationId" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "organizationId")),
                    true,
                    null))
            /**
             * Reads the single member object and hands its nested reader to Member.invoke. A null
             * member yields Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data  = reader.run {
                return Data(
                    member = readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
                        Member.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data>
            {
                override fun map(responseReader: ResponseReader): Data
                {
                    return Data.invoke(responseReader)
                }
            }

        }
    }

    /**
     * __typename and id must be present. The !! in invoke throws a NullPointerException if the
     * response omits either of them.
     */
    data class Member(
        val __typename: String = "Member",
        val id: String,
        val coworkersFilters: CoworkersFilters?
    )
    {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller
        {
            override fun marshal(writer: ResponseWriter)
            {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast holds because index 1 is built with forCustomType. writeCustom needs
                // the CustomTypeField to know that id is the ID scalar.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeObject(RESPONSE_FIELDS[2], coworkersFilters?.marshaller())
            }
        }

        companion object {
            /**
             * Reads and writes address these fields by position: 0 is __typename, 1 is id, 2 is
             * coworkersFilters. Reordering the array breaks both invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null,
                    false,
                    null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("coworkersFilters",
                    "coworkersFilters", mapOf<String, Any>("filters" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "filters")),
                    true,
                    null))
            /**
             * The order of reads follows the array. coworkersFilters may be null, while the first
             * two fields are forced non-null.
             */
            operator fun invoke(reader: ResponseReader): Member  = reader.run {
                return Member(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    coworkersFilters = readObject<CoworkersFilters>(RESPONSE_FIELDS[2]) { reader ->
                        CoworkersFilters.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Member> = object : ResponseFieldMapper<Member>
            {
                override fun map(responseReader: ResponseReader): Member
                {
                    return Member.invoke(responseReader)
                }
            }

        }
    }

    /**
     * Carries only the typename and the nullable visiblePositions list. The filter that shapes it
     * is passed as the $filters argument on the parent field.
     */
    data class CoworkersFilters(
        val __typename: String = "CoworkersFilters",
        val visiblePositions: VisiblePositions?
    )
    {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller
        {
            override fun marshal(writer: ResponseWriter)
            {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], visiblePositions?.marshaller())
            }
        }

        companion object {
            /**
             * visiblePositions records both page and query as variable references, matching the
             * field arguments in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null,
                    false,
                    null),
                    ResponseField.forObject("visiblePositions", "visiblePositions", mapOf<String, Any>("page" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "page"), "query" to mapOf<String, Any>("kind"
                    to "Variable", "variableName" to "query")), true, null))
            operator fun invoke(reader: ResponseReader): CoworkersFilters  = reader.run {
                return CoworkersFilters(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    visiblePositions = readObject<VisiblePositions>(RESPONSE_FIELDS[1]) { reader ->
                        VisiblePositions.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<CoworkersFilters> = object :
                    ResponseFieldMapper<CoworkersFilters>
            {
                override fun map(responseReader: ResponseReader): CoworkersFilters
                {
                    return CoworkersFilters.invoke(responseReader)
                }
            }

        }
    }

    /**
     * __typename is its only direct field. The list contents come through Fragments, which reads
     * the fragment's fields from this same reader.
     */
    data class VisiblePositions(
        val __typename: String = "PositionList",
        val fragments: Fragments
    )
    {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller
        {
            override fun marshal(writer: ResponseWriter)
            {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer, so its fields land at the same level
                // as __typename. This mirrors the fragment spread inside visiblePositions.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null,
                    false,
                    null),
                    ResponseField.forString("__typename", "__typename", null, false, null))
            /**
             * Fragments.invoke receives the same reader, not a nested object, because a fragment
             * spread adds fields to the current object.
             */
            operator fun invoke(reader: ResponseReader): VisiblePositions  = reader.run {
                return VisiblePositions(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<VisiblePositions> = object :
                    ResponseFieldMapper<VisiblePositions>
            {
                override fun map(responseReader: ResponseReader): VisiblePositions
                {
                    return VisiblePositions.invoke(responseReader)
                }
            }

        }

        /**
         * Wraps the shared VisiblePositionsFragment, so the page data is parsed by that fragment's
         * own invoke and not by this file.
         */
        data class Fragments(
            val visiblePositionsFragment: VisiblePositionsFragment
        )
        {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    writer.writeFragment(visiblePositionsFragment.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment field is built with no conditions. readFragment's result is forced
                 * with !!, so a null result throws instead of producing a partial
                 * VisiblePositions.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename",
                        null))
                operator fun invoke(reader: ResponseReader): Fragments  = reader.run {
                    return Fragments(
                        visiblePositionsFragment = readFragment<VisiblePositionsFragment>(RESPONSE_FIELDS[0])
                        { reader ->
                            VisiblePositionsFragment.invoke(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments>
                {
                    override fun map(responseReader: ResponseReader): Fragments
                    {
                        return Fragments.invoke(responseReader)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * An opaque identifier paired with this exact document. Treat it as a fixed value tied to
         * the query text.
         */
        const val OPERATION_ID: String = "af7184add5c256716b3810401950c83cf9a6ac3f7a129b329747eb1b61747421"

        /**
         * ${'$'} yields a literal dollar sign, which the Kotlin raw string would otherwise read as
         * a template. The fragment definition travels with the query, so adding a field to the
         * fragment also needs the VisiblePositionsFragment parser to read it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query coworkersFiltersPositions(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int, ${'$'}query: String) {
          member(organizationId: ${'$'}organizationId) {
            __typename
            id
            coworkersFilters(filters: ${'$'}filters) {
              __typename
              visiblePositions(page: ${'$'}page, query: ${'$'}query) {
                __typename
                ... visiblePositionsFragment
              }
            }
          }
        }
        fragment visiblePositionsFragment on PositionList {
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
        """.trimIndent())

        /**
         * The name must match the operation name declared in QUERY_DOCUMENT,
         * coworkersFiltersPositions, which name() returns.
         */
        val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): String = "coworkersFiltersPositions"
        }
    }
}
