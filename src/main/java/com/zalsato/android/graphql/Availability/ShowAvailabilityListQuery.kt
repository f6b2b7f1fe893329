/*
 * Defines a GraphQL query that fetches one member of an organization, that member's organization
 * details and one availability list chosen by id, and converts between JSON responses and typed
 * Kotlin objects. A caller builds the query with organizationId and id. Those values become the
 * request variables, and composeRequestBody sends them together with the query text. When a
 * response arrives, parse hands the raw JSON to the library's parser, which calls
 * responseFieldMapper. Data then reads member, which reads organization and availabilityList, and
 * each of those reads its fragment. Every nested type also has a marshaller that writes the same
 * fields back in the same order they are read.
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
 * Both constructor values are GraphQL ID variables: organizationId selects the member and id
 * selects the availability list. As data class properties they decide equality, while the
 * variables object below does not.
 */
data class ShowAvailabilityListQuery(
        val organizationId: String,
        val id: String
) : Query<ShowAvailabilityListQuery.Data, ShowAvailabilityListQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the type callers receive, so wrapping returns it unchanged, null included.
     */
    override fun wrapData(data: Data?): ShowAvailabilityListQuery.Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for reading a response: the library calls this mapper with a reader over the
     * response's data object, and Data.invoke builds the whole result tree from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<ShowAvailabilityListQuery.Data> =
            ResponseFieldMapper {
                Data.invoke(it)
            }

    /**
     * Every other parse overload ends here. The library parser reads the JSON from source, builds
     * the data through this operation's responseFieldMapper, and converts custom scalars such as
     * ID with the given adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<ShowAvailabilityListQuery.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload above can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<ShowAvailabilityListQuery.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT, so any custom ID
     * adapter has to be passed explicitly through the other forms.
     */
    override fun parse(source: BufferedSource):
            Response<ShowAvailabilityListQuery.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString):
            Response<ShowAvailabilityListQuery.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two short forms always include the full query text and turn off automatic persisted
     * queries. Only the three-argument form lets the caller choose both settings.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds the selected availability list: its __typename plus the availabilityListFragment
     * fields. Those fields are read from the same JSON object, not from a nested one.
     */
    data class AvailabilityList(
            val __typename: String = "AvailabilityList",
            val fragments: Fragments
    ) {
        // Writes __typename first and then lets the fragment write its own fields into the same
        // writer, mirroring the read order in invoke.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AvailabilityList.__typename)
            this@AvailabilityList.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val availabilityListFragment: AvailabilityListFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.availabilityListFragment.marshaller())
            }

            companion object {
                /**
                 * A single fragment-spread entry named after __typename, with no type conditions
                 * attached.
                 */
                private val RESPONSE_FIELDS =
                        arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment builds the fragment from the current object. The !! turns a
                    // null result into a NullPointerException, so a response missing the fragment
                    // data fails parsing instead of producing a partial AvailabilityList.
                    val availabilityListFragment =
                            reader.readFragment<AvailabilityListFragment>(RESPONSE_FIELDS[0]) {
                                AvailabilityListFragment.invoke(it)
                            }!!
                    return Fragments(availabilityListFragment)
                }

                /**
                 * Wraps invoke for code that needs a ResponseFieldMapper rather than calling
                 * invoke with a reader directly.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads the required __typename first, then passes the same reader to Fragments so the
             * fragment reads the sibling fields of this object.
             */
            operator fun invoke(reader: ResponseReader): AvailabilityList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return AvailabilityList(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<AvailabilityList> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * The member returned for organizationId. organization is required, while availabilityList may
     * be null and callers must handle a missing list.
     */
    data class Member(
            val __typename: String = "Member",
            val id: String,
            val organization: Organization,
            val availabilityList: AvailabilityList?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Member.__typename)
            // RESPONSE_FIELDS is typed as plain ResponseField, so the entry built with
            // forCustomType is cast back to CustomTypeField here. Both this cast and
            // readCustomType in invoke depend on index 1 staying the id entry.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Member.id)
            writer.writeObject(RESPONSE_FIELDS[2], this@Member.organization.marshaller())
            // A null list writes a null object for availabilityList, matching the nullable flag on
            // the index 3 entry.
            writer.writeObject(RESPONSE_FIELDS[3], this@Member.availabilityList?.marshaller())
        }

        companion object {
            /**
             * Entry order matters, because marshaller and invoke address these fields by indexes 0
             * to 3. The availabilityList entry carries its id argument as a variable reference
             * rather than a literal, so the value comes from this query's variables.
             */
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                            ResponseField.forObject("organization", "organization", null, false, null),
                            ResponseField.forObject("availabilityList", "availabilityList", mapOf(Pair("id",
                                    mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))), true, null))

            operator fun invoke(reader: ResponseReader): Member {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // organization is declared non-null, so a null object here throws instead of
                // building a Member.
                val organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { reader ->
                    Organization.invoke(reader)
                }!!
                // There is no !! here, so a null availabilityList is kept as null.
                val availabilityList = reader.readObject<AvailabilityList>(RESPONSE_FIELDS[3]) { reader ->
                    AvailabilityList.invoke(reader)
                }
                return Member(__typename, id, organization, availabilityList)
            }

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Same shape as AvailabilityList: __typename followed by the
     * organizationAvailabilityListFragment fields, read from the same object.
     */
    data class Organization(
            val __typename: String = "Organization",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
            this@Organization.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.organizationAvailabilityListFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS =
                        arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * As in AvailabilityList.Fragments, a null fragment result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val organizationAvailabilityListFragment =
                            reader.readFragment<OrganizationAvailabilityListFragment>(RESPONSE_FIELDS[0]) {
                                OrganizationAvailabilityListFragment.invoke(it)
                            }!!
                    return Fragments(organizationAvailabilityListFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Organization {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return Organization(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Root of the result tree. Because member is nullable, a response whose member is null still
     * parses, into Data(null).
     */
    data class Data(
            val member: Member?
    ) : Operation.Data {
        /**
         * A null member writes a null object, so Data(null) survives a write and re-read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.member?.marshaller())
        }

        companion object {
            /**
             * member takes organizationId as a variable reference, paired by name with the key in
             * the variables map below.
             */
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forObject("member", "member", mapOf<String, Any>(Pair("organizationId",
                            mapOf(Pair("kind", "Variable"), Pair("variableName", "organizationId")))), true, null))

            /**
             * Reading member starts the nested reads of Member, Organization and AvailabilityList
             * in turn.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
                    Member.invoke(reader)
                }
                return Data(member)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys match the $organizationId and $id declarations in QUERY_DOCUMENT; a renamed key
        // would no longer line up with its declaration.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("organizationId", organizationId)
            put("id", id)
        }

        // Both values are written as CustomType.ID, the scalar the query declares for both
        // variables as ID!.
        override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer ->
                    writer.writeCustom("organizationId", CustomType.ID, organizationId)
                    writer.writeCustom("id", CustomType.ID, id)
                }
    }

    companion object {
        const val OPERATION_ID: String =
                "73b5a2f2badca7997360afdb7c330b3ebaa40fadef92f2832e48265ecd7932a2"

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ would start Kotlin string
         * interpolation. trimIndent strips the indentation, and QueryDocumentMinifier then
         * compacts the text. The selections under member, organization and availabilityList must
         * match the fields the reader classes above expect.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query showAvailabilityList(${'$'}organizationId: ID!, ${'$'}id: ID!) {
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
         * Returns showAvailabilityList, the same name the operation declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "showAvailabilityList"
        }
    }
}
