/*
 * Defines a GraphQL query, run through Apollo, that fetches one member of an organization together
 * with that organization's availability settings and one availability list, and maps the JSON
 * reply into nested Kotlin data classes. The two constructor values become the query variables and
 * are written as ID custom scalars when a request body is composed. A reply is parsed by
 * SimpleOperationResponseParser, which calls the mapper from responseFieldMapper; that builds
 * Data, which reads Member, which reads Organization and AvailabilityList, and those hand their
 * spread fields to the shared fragment classes. Each marshaller writes fields back by index into
 * its own RESPONSE_FIELDS array, so each array, reader and writer must stay in the same order.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListFragment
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
 * Data-class equality and hashing cover only organizationId and id, so two queries with the same
 * pair of values compare equal.
 */
data class EditAvailabilityListQuery(
    val organizationId: String,
    val id: String
) : Query<EditAvailabilityListQuery.Data, EditAvailabilityListQuery.Data, Operation.Variables> {
    /**
     * Built once per query instance; both members below read the outer constructor properties
     * through this@EditAvailabilityListQuery rather than keeping copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
    // Returns a new map on every call, keyed by the same names that the query document declares as
    // $organizationId and $id.
    override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["organizationId"] = organizationId
    result["id"] = id
    return result
    }

    // Both values go out as CustomType.ID, so the ScalarTypeAdapters given to composeRequestBody
    // decide how they are encoded; neither value is nullable, matching the ID! declarations in the
    // document.
    override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
    writer.writeCustom("organizationId", CustomType.ID, this@EditAvailabilityListQuery.organizationId)

    writer.writeCustom("id", CustomType.ID, this@EditAvailabilityListQuery.id)
    }
    }
    }

    /**
     * Gives the constant hash from the companion; the request composer reads it through this
     * method rather than the constant.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    override fun variables(): Operation.Variables = variables
    /**
     * Each parse starts here: the returned mapper hands the root reader to Data.invoke, which
     * recurses into the nested types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }
    /**
     * The query's data type and wrapped type are the same Data class, so the value is returned
     * unchanged.
     */
    override fun wrapData(`data`: Data): Data = data

    /**
     * Every parse overload ends here; the ByteString variants copy the bytes into a fresh Buffer
     * first, and the variants without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off automatic persisted queries; only the scalar
     * adapters are chosen by the caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller set both flags, for example autoPersistQueries true with withQueryDocument
     * false, in which case the operation is sent without its document text and the composer takes
     * its identifier from operationId().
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

    /**
     * member is nullable, so a null member in the reply yields Data(null) rather than an
     * exception.
     */
    data class Data(
        val member: Member?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
        }
        companion object {
            /**
             * The argument map binds member's organizationId argument to the query variable of
             * that name; the true after it marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "member", "member",
                    mapOf(
                        "organizationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "organizationId"
                        )
                    ), true, null)
            )
            /**
             * readObject returns null for a null JSON value, in which case the Member mapper is
             * not used and member stays null.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                    member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader -> Member.invoke(reader) }

                )
            }

    /**
     * Builds the same mapper as responseFieldMapper, for use outside this class.
     */
    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }
        }
    }

    /**
     * __typename defaults to "Member", but invoke always passes the value read from the reply.
     */
    data class Member(
        val `__typename`: String = "Member",
        val id: String,
        val organization: Organization,
        val availabilityList: AvailabilityList?
    ) {
        /**
         * Writes in index order 0 to 3; the cast at index 1 holds because that entry is built with
         * forCustomType.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], `__typename`)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], availabilityList?.marshaller())
        }
        companion object {
            /**
             * The first three fields are required; availabilityList is optional and its id
             * argument is bound to the query variable id.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("organization", "organization", null, false, null),
                ResponseField.forObject(
                    "availabilityList", "availabilityList",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), true, null)
            )
            /**
             * The !! on the first three fields throws NullPointerException if the reply carries
             * null for any of them, while a null availabilityList is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Member = reader.run {
                Member(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { reader -> Organization.invoke(reader) }!!,
                    availabilityList = reader.readObject<AvailabilityList>(RESPONSE_FIELDS[3]) { reader -> AvailabilityList.invoke(reader) }
                )
            }

    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke<Member> { Member(it) }
        }
    }

    /**
     * Keeps the type name plus a wrapper for the fields that organizationAvailabilityListFragment
     * spreads into this object.
     */
    data class Organization(
        val `__typename`: String = "Organization",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], `__typename`)
            // Fragment fields are written through the same writer, so they land flat inside the
            // organization object, alongside __typename.
            fragments.marshaller().marshal(it)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Fragments is built from the same reader at the same level, because the fragment's
             * fields sit directly inside the organization selection and are not nested under their
             * own key.
             */
            operator fun invoke(reader: ResponseReader): Organization = reader.run {
                Organization(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke<Organization> { Organization(it) }
        }
        /**
         * Holds the one fragment spread on Organization; because the forFragment entry has null
         * conditions, the fragment is read for every organization.
         */
        data class Fragments(
            val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
                it.writeFragment(organizationAvailabilityListFragment.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * The !! throws if the reader gives back no fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        organizationAvailabilityListFragment = reader.readFragment<OrganizationAvailabilityListFragment>(RESPONSE_FIELDS[0]) { reader -> OrganizationAvailabilityListFragment.invoke(reader) }!!
                    )
                }

    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { Fragments(it) }
            }
        }
    }

    /**
     * Mirrors Organization, but wraps availabilityListFragment; unlike Organization, the whole
     * object may be absent, as Member.availabilityList is nullable.
     */
    data class AvailabilityList(
        val `__typename`: String = "AvailabilityList",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], `__typename`)
            // As with Organization, the fragment writes its fields into this object's writer
            // instead of a nested one.
            fragments.marshaller().marshal(it)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Reads __typename, then passes the same reader to Fragments, so the fragment fields
             * come from this object's level.
             */
            operator fun invoke(reader: ResponseReader): AvailabilityList = reader.run {
                AvailabilityList(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<AvailabilityList> = ResponseFieldMapper.invoke<AvailabilityList> { AvailabilityList(it) }
        }
        /**
         * Holds the single fragment spread on AvailabilityList; it is read unconditionally, and
         * the !! below throws if it is missing.
         */
        data class Fragments(
            val availabilityListFragment: AvailabilityListFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
                it.writeFragment(availabilityListFragment.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        availabilityListFragment = reader.readFragment<AvailabilityListFragment>(RESPONSE_FIELDS[0]) { reader -> AvailabilityListFragment.invoke(reader) }!!
                    )
                }

    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { Fragments(it) }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(); it is the identifier the request composer uses for this
         * operation when persisted queries are requested.
         */
        const val OPERATION_ID: String = "46fcc66d40fcd646f4ef2a322f353bd098d8def4d545a772b78c8d5582a05154"
        /**
         * Minified once, when the companion is initialised; the text must define every fragment
         * reached from the operation, including profileFields, availabilityListRequestFragment and
         * availabilityFragment, which are only spread inside other fragments. ${'$'} yields a
         * literal $ in the raw string, so variable names are not taken as Kotlin templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query editAvailabilityList(${'$'}organizationId: ID!, ${'$'}id: ID!) {
          member(organizationId: ${'$'}organizationId) {
            __typename
            id
            organization {
              __typename
              ... organizationAvailabilityListFragment
            }
            availabilityList(id: ${'$'}id) {
              __typename
              ... availabilityListFragment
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
        fragment availabilityListFragment on AvailabilityList {
          __typename
          id
          organizationId
          name
          note
          status
          repeatInterval
          startDate
          endDate
          weekMaximum
          weekMinimum
          createdAt
          updatedAt
          organization {
            __typename
            ... organizationAvailabilityListFragment
          }
          member {
            __typename
            id
            ... profileFields
          }
          createdBy {
            __typename
            id
            ... profileFields
          }
          request {
            __typename
            ... availabilityListRequestFragment
          }
          availabilities {
            __typename
            ... availabilityFragment
          }
        }
        fragment profileFields on Member {
          __typename
          profile {
            __typename
            fullName
            pictureThumbUrl
          }
        }
        fragment availabilityListRequestFragment on AvailabilityListRequest {
          __typename
          id
          index
          commentsCount
          createdAt
          updatedAt
          approvedAt
          canceledAt
          declinedAt
          approver {
            __typename
            ... profileFields
          }
          canceler {
            __typename
            ... profileFields
          }
          decliner {
            __typename
            ... profileFields
          }
        }
        fragment availabilityFragment on Availability {
          __typename
          id
          day
          allDay
          startAt
          endAt
          startAtI
          endAtI
          available
        }
        """.trimIndent())
        /**
         * The name given here matches the operation name editAvailabilityList in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "editAvailabilityList"
        }
    }
}
