/*
 * Builds and decodes a GraphQL query that fetches one page of an organization's conversations for
 * the Apollo client, each with its last message and a short member list. ConversationsQuery turns
 * its three constructor values into request variables, supplies the fixed query text and name, and
 * composes the request body. The parse methods hand the response JSON to
 * SimpleOperationResponseParser, which walks it through Data, Organization, Conversations, Item
 * and the nested classes. Each nested class reads fields in the order of its RESPONSE_FIELDS array
 * and writes them back in the same order through its marshaller. The field arrays, readers,
 * marshallers and QUERY_DOCUMENT describe one shape and must be changed together.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime

/**
 * organizationId is always sent, while query and page are sent only when their Input is defined.
 * Input.absent() leaves the variable out of the request, but a defined Input holding null sends an
 * explicit null, so the two are not interchangeable. As a data class, two queries with equal
 * arguments compare equal.
 */
data class ConversationsQuery(
    val organizationId: String,
    val query: Input<String?> = Input.absent(),
    val page: Input<Int?> = Input.absent()
) : Query<ConversationsQuery.Data, ConversationsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Gives the variable values by name. The keys must match the variable names in
        // QUERY_DOCUMENT and the Variable references in the RESPONSE_FIELDS arguments. Example:
        // ConversationsQuery("o1", page = Input.fromNullable(2)) yields organizationId=o1 and
        // page=2, with no query key.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["organizationId"] = this@ConversationsQuery.organizationId
            // The check is on defined rather than on null, so an absent Input adds no key at all.
            if (this@ConversationsQuery.query.defined) {
                this["query"] = this@ConversationsQuery.query.value
            }
            if (this@ConversationsQuery.page.defined) {
                this["page"] = this@ConversationsQuery.page.value
            }
        }

        // Writes the same variables as valueMap under the same defined checks, so change both
        // together. organizationId goes through the custom scalar adapter for ID rather than being
        // written as a plain string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("organizationId", CustomType.ID, this@ConversationsQuery.organizationId)
            // query can be written with a null value when it was defined as null.
            if (this@ConversationsQuery.query.defined) {
                writer.writeString("query", this@ConversationsQuery.query.value)
            }
            if (this@ConversationsQuery.page.defined) {
                writer.writeInt("page", this@ConversationsQuery.page.value)
            }
        }
    }

    /**
     * Returns the OPERATION_ID constant, which does not depend on the variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The full query text, including both fragments, minified once when the companion object is
     * initialized.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the parsed type and the wrapped type, so the result passes through unchanged.
     */
    override fun wrapData(`data`: Data?): Data? = data

    /**
     * Entry point for turning the root of the response into Data. Nested objects are built by the
     * invoke operators further down.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    override fun variables(): Operation.Variables = variables

    /**
     * Every parse overload ends here. The response parser reads the JSON from source, builds Data
     * through responseFieldMapper, and uses scalarTypeAdapters to convert custom scalars such as
     * the DateTime fields. A read failure surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they go through the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT rather than adapters supplied by the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true make the body carry the full query document without requesting
     * automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Exposes both flags, which the two shorter overloads fix at false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Sender of a last message. Apart from __typename, its fields come only from
     * simpleMemberFragment.
     */
    data class Member(
        val __typename: String = "Member",
        val fragments: Fragments
    ) {
        // Writes __typename first, then lets the fragment write its own fields into the same
        // object rather than into a nested one.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        // Holds the fragment parsed from the same JSON object as the enclosing Member.
        data class Fragments(
            val simpleMemberFragment: SimpleMemberFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(simpleMemberFragment.marshaller())
            }

            companion object {
                /**
                 * The !! throws a NullPointerException if readFragment returns no fragment, which
                 * aborts the whole parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader -> SimpleMemberFragment(reader) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
        companion object {
            /**
             * Reads the required __typename first, then the fragment, from the same reader. A
             * missing __typename throws at the !!.
             */
            operator fun invoke(reader: ResponseReader): Member = Member(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader -> Member(reader) }

            /**
             * Index 0 describes the required __typename that invoke reads and marshaller writes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Summary of a conversation's latest message. content, conversationMemberId and member may be
     * null. createdAt and system are required, so a null from the server for either throws a
     * NullPointerException during parsing.
     */
    data class LastMessage(
        val __typename: String = "ConversationLastMessage",
        val content: String?,
        val createdAt: DateTime,
        val system: Boolean,
        val conversationMemberId: String?,
        val member: Member?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order. Each value's index must match its position
         * in the array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], content)
            // createdAt goes through the DATETIME custom type, so the scalar adapters decide its
            // JSON form.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
            writer.writeBoolean(RESPONSE_FIELDS[3], system)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, conversationMemberId)
            // A null member writes a null object instead of calling into Member.
            writer.writeObject(RESPONSE_FIELDS[5], member?.marshaller())
        }

        companion object {
            /**
             * Each index read here pairs with the same index in RESPONSE_FIELDS. The casts to
             * CustomTypeField hold only because entries 2 and 4 are built with forCustomType.
             */
            operator fun invoke(reader: ResponseReader): LastMessage = LastMessage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                content = reader.readString(RESPONSE_FIELDS[1]),
                createdAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                system = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                conversationMemberId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
                member = reader.readObject<Member>(RESPONSE_FIELDS[5]) { reader -> Member(reader) }
            )

            fun Mapper(): ResponseFieldMapper<LastMessage> = ResponseFieldMapper { reader -> LastMessage(reader) }

            /**
             * The boolean after each field's arguments marks the field optional. It is true for
             * content, conversationMemberId and member and false for the rest, matching which
             * constructor parameters are nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("content", "content", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
                ResponseField.forBoolean("system", "system", null, false, null),
                ResponseField.forCustomType("conversationMemberId", "conversationMemberId", null, true, CustomType.ID, null),
                ResponseField.forObject("member", "member", null, true, null)
            )
        }
    }

    /**
     * One entry of a conversation's member list, carrying __typename plus the fields of
     * conversationMemberFragment.
     */
    data class Item1(
        val __typename: String = "ConversationMember",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Fragment data read from the same JSON object as Item1.
         */
        data class Fragments(
            val conversationMemberFragment: ConversationMemberFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(conversationMemberFragment.marshaller())
            }

            companion object {
                /**
                 * The !! makes the fragment required, so a null result from readFragment ends
                 * parsing with a NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    conversationMemberFragment = reader.readFragment<ConversationMemberFragment>(RESPONSE_FIELDS[0]) { reader -> ConversationMemberFragment(reader) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
        companion object {
            /**
             * Same two-step read as Member: the required __typename first, then the fragment from
             * the same reader.
             */
            operator fun invoke(reader: ResponseReader): Item1 = Item1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper { reader -> Item1(reader) }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Wrapper for the member list of one conversation. items is never null after parsing.
     */
    data class ConversationMembers(
        val __typename: String = "ConversationMemberList",
        val items: List<Item1>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // values is the items list passed in. Each element is written as an object by its own
            // marshaller, keeping list order.
            writer.writeList(RESPONSE_FIELDS[1], items) { values, listItemWriter ->
                values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
        }

        companion object {
            /**
             * The first !! requires the list itself, and map { it!! } requires every element, so a
             * null list or a null entry fails the whole parse. An empty list is allowed and stays
             * empty.
             */
            operator fun invoke(reader: ResponseReader): ConversationMembers = ConversationMembers(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                items = reader.readList<Item1>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Item1> { reader -> Item1(reader) } }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<ConversationMembers> = ResponseFieldMapper { reader -> ConversationMembers(reader) }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, false, null)
            )
        }
    }

    /**
     * One conversation, in which every field except lastMessage must be present. id and
     * organizationId are ID custom scalars kept as String, and createdAt and updatedAt are
     * DateTime values produced by the scalar adapters.
     */
    data class Item(
        val __typename: String = "Conversation",
        val id: String,
        val organizationId: String,
        val muted: Boolean,
        val group: Boolean,
        val unread: Boolean,
        val displayName: String,
        val createdAt: DateTime,
        val updatedAt: DateTime,
        val lastMessage: LastMessage?,
        val conversationMembers: ConversationMembers
    ) {
        /**
         * Writes the eleven fields in RESPONSE_FIELDS order, indexes 0 to 10. Adding a field means
         * extending the array, this writer, invoke and QUERY_DOCUMENT at the same position.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, organizationId)
            writer.writeBoolean(RESPONSE_FIELDS[3], muted)
            writer.writeBoolean(RESPONSE_FIELDS[4], group)
            writer.writeBoolean(RESPONSE_FIELDS[5], unread)
            writer.writeString(RESPONSE_FIELDS[6], displayName)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, createdAt)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, updatedAt)
            // A null lastMessage writes a null object.
            writer.writeObject(RESPONSE_FIELDS[9], lastMessage?.marshaller())
            // conversationMembers is non-null, so its marshaller is always called.
            writer.writeObject(RESPONSE_FIELDS[10], conversationMembers.marshaller())
        }

        companion object {
            /**
             * Reads in array order. A missing required value throws at its !!, which fails the
             * whole response, not just this conversation.
             */
            operator fun invoke(reader: ResponseReader): Item = Item(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                muted = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                group = reader.readBoolean(RESPONSE_FIELDS[4])!!,
                unread = reader.readBoolean(RESPONSE_FIELDS[5])!!,
                displayName = reader.readString(RESPONSE_FIELDS[6])!!,
                createdAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
                updatedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!,
                lastMessage = reader.readObject<LastMessage>(RESPONSE_FIELDS[9]) { reader -> LastMessage(reader) },
                conversationMembers = reader.readObject<ConversationMembers>(RESPONSE_FIELDS[10]) { reader -> ConversationMembers(reader) }!!
            )

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader -> Item(reader) }

            /**
             * Entry 10 has the response name conversationMembers and the field name
             * conversationMembersPaginated, matching the alias in QUERY_DOCUMENT, so the reader
             * looks up the aliased key. Its argument map mirrors the literal ipp: 2, withCounts:
             * false in the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID, null),
                ResponseField.forBoolean("muted", "muted", null, false, null),
                ResponseField.forBoolean("group", "group", null, false, null),
                ResponseField.forBoolean("unread", "unread", null, false, null),
                ResponseField.forString("displayName", "displayName", null, false, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, null),
                ResponseField.forObject("lastMessage", "lastMessage", null, true, null),
                ResponseField.forObject("conversationMembers", "conversationMembersPaginated", mapOf<String, Any?>(
                    "ipp" to "2",
                    "withCounts" to "false"
                ), false, null)
            )
        }
    }

    /**
     * One page of conversations as returned by the server. ipp, page and hasNextPage are taken as
     * sent, and items holds that page's conversations. The query's page variable is what selects
     * the page requested.
     */
    data class Conversations(
        val __typename: String = "ConversationList",
        val ipp: Int,
        val page: Int,
        val hasNextPage: Boolean,
        val items: List<Item>
    ) {
        /**
         * Writes the three paging values before the list, in the same order as RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], ipp)
            writer.writeInt(RESPONSE_FIELDS[2], page)
            writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
            writer.writeList(RESPONSE_FIELDS[4], items) { values, listItemWriter ->
                values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
        }

        companion object {
            /**
             * All five fields are required. As with the member list, a null items list or a null
             * element throws, while an empty page gives an empty list.
             */
            operator fun invoke(reader: ResponseReader): Conversations = Conversations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                ipp = reader.readInt(RESPONSE_FIELDS[1])!!,
                page = reader.readInt(RESPONSE_FIELDS[2])!!,
                hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                items = reader.readList<Item>(RESPONSE_FIELDS[4]) { listItemReader -> listItemReader.readObject<Item> { reader -> Item(reader) } }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Conversations> = ResponseFieldMapper { reader -> Conversations(reader) }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("ipp", "ipp", null, false, null),
                ResponseField.forInt("page", "page", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forList("items", "items", null, false, null)
            )
        }
    }

    /**
     * Result of the organization lookup. conversations stays null when the server returns null for
     * it.
     */
    data class Organization(
        val __typename: String = "Organization",
        val conversations: Conversations?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], conversations?.marshaller())
        }

        companion object {
            /**
             * __typename is required, while a null conversations object is kept as null rather
             * than throwing.
             */
            operator fun invoke(reader: ResponseReader): Organization = Organization(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                conversations = reader.readObject<Conversations>(RESPONSE_FIELDS[1]) { reader -> Conversations(reader) }
            )

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader -> Organization(reader) }

            /**
             * The conversations arguments are Variable references, not values. They name the query
             * and page keys of valueMap, so renaming a variable means changing both places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("conversations", "conversations", mapOf<String, Any?>(
                    "query" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "query"
                    ),
                    "page" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "page"
                    )
                ), true, null)
            )
        }
    }

    /**
     * Root of the response. organization is null when the server returns none for the given id,
     * and callers must check that before reaching conversations.
     */
    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        /**
         * Writing Data back out starts here and recurses through each nested marshaller,
         * reproducing the response shape.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * Called through responseFieldMapper for the root object. Parsing then descends
             * through organization, conversations, items and their nested objects in turn.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader -> Organization(reader) }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

            /**
             * The id argument refers to the organizationId variable, which valueMap always sets.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("organization", "organization", mapOf<String, Any?>(
                    "id" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "organizationId"
                    )
                ), true, null)
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId, not computed at runtime from QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "4c2b77b210e0ac2ef10a6d1c6c7820a0fc3a7e25703b284910b537abeb273291"

        /**
         * trimMargin strips the leading | from each line, and ${'$'} yields a literal dollar sign
         * in the raw string. The minifier then shortens the whitespace. Field names, aliases and
         * both fragments must match the RESPONSE_FIELDS arrays and the fragment classes that read
         * them, or parsing will look up keys the server never sends.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query conversations(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}page: Int) {
        |  organization(id: ${'$'}organizationId) {
        |    __typename
        |    conversations(query: ${'$'}query, page: ${'$'}page) {
        |      __typename
        |      ipp
        |      page
        |      hasNextPage
        |      items {
        |        __typename
        |        id
        |        organizationId
        |        muted
        |        group
        |        unread
        |        displayName
        |        createdAt
        |        updatedAt
        |        lastMessage {
        |          __typename
        |          content
        |          createdAt
        |          system
        |          conversationMemberId
        |          member {
        |            __typename
        |            ... simpleMemberFragment
        |          }
        |        }
        |        conversationMembers: conversationMembersPaginated(ipp: 2, withCounts: false) {
        |          __typename
        |          items {
        |            __typename
        |            ... conversationMemberFragment
        |          }
        |        }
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
        |    fullNameShort
        |    pictureThumbUrl
        |  }
        |}
        |fragment conversationMemberFragment on ConversationMember {
        |  __typename
        |  id
        |  userId
        |  memberId
        |  conversationId
        |  organizationId
        |  lastMessageSeenAt
        |  leftAt
        |  member {
        |    __typename
        |    messengerActive
        |    ... simpleMemberFragment
        |  }
        |}
        """.trimMargin()
        )

        /**
         * The returned name must stay equal to the operation name conversations in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "conversations"
        }
    }
}
