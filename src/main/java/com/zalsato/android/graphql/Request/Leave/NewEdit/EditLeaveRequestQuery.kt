/*
 * Describes a GraphQL query for the Apollo client that fetches an organization by ID, one of its
 * members, and one leave request of that member, and turns the JSON reply into nested Kotlin data
 * classes. The three constructor IDs become the query variables, which are sent with the minified
 * query text held in the companion object. On reply, parse hands the source to the Apollo parser,
 * which calls responseFieldMapper to build Data. Data then reads Organization, which reads Member,
 * which reads LeaveRequest, and each level pulls its fragment fields from that same reader. Each
 * class also has a marshaller that writes the same fields back out in the same order as it reads
 * them.
 */
package com.zalsato.android.graphql.Request.Leave.NewEdit

import com.zalsato.android.graphql.fragment.NewEditLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the three IDs that fill the query variables; as a data class, two queries built with equal
 * IDs compare equal.
 */
data class EditLeaveRequestQuery(
        val organizationId: String,
        val memberId: String,
        val requestId: String
) : Query<EditLeaveRequestQuery.Data, EditLeaveRequestQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed identifier from the companion object, which the request body composer can
     * send instead of the query text when persisted queries are in use.
     */
    override fun operationId(): String =
            OPERATION_ID

    override fun queryDocument(): String =
            QUERY_DOCUMENT

    override fun variables(): Operation.Variables =
            variables

    override fun name(): OperationName =
            OPERATION_NAME

    /**
     * The parser supplies a reader positioned at the reply's data object; the whole nested tree is
     * built through Data's invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * Raw and wrapped data share one type here, so the result passes through unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? =
            data

    /**
     * The scalar adapters decide how custom scalars such as the ID values are decoded while the
     * JSON reply is read.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the byte form follows the same path as the stream form.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads fall back to the default adapters, which handle only the built-in
     * scalar mappings.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to a body that carries the full query text and does not ask for a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Apollo's composer writes the operation name, the variables and, when withQueryDocument is
     * true, the query text into the JSON request body.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
			autoPersistQueries = autoPersistQueries,
			withQueryDocument = withQueryDocument,
			scalarTypeAdapters = scalarTypeAdapters
			)

    /**
     * Transient, so Java serialization skips it; it captures the constructor IDs, so it always
     * reflects this instance's values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the variable names declared in the query text, or the server will not
        // bind them.
        override fun valueMap() = mapOf<String, Any>(
				"organizationId" to organizationId,
				"memberId" to memberId,
				"requestId" to requestId
		)

        // Each ID goes through the ID custom scalar adapter, so an adapter registered for ID
        // controls how it appears on the wire.
        override fun marshaller() = InputFieldMarshaller { writer ->  writer.writeCustom("organizationId", CustomType.ID, organizationId)
            writer.writeCustom("memberId", CustomType.ID, memberId) 
            writer.writeCustom("requestId", CustomType.ID, requestId)}
    }

    /**
     * Root of the reply; organization is null when the server returns none for the given ID.
     */
    data class Data(
        val organization: Organization?
    ): Operation.Data {
        /**
         * Writes null for the organization field when it is absent, otherwise hands over the
         * nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->  __writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())}

        companion object {
             /**
              * The organization field takes its id argument from the organizationId variable; the
              * true flag marks the field as nullable.
              */
             private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forObject("organization", "organization", mapOf<String, Any>(
							"id" to mapOf<String, String>(
                    	"kind" to "Variable",
                    	"variableName" to "organizationId"
							)
					), true, null)
			)

            /**
             * readObject calls the lambda only for a non-null object, so a null organization in
             * the reply yields null here.
             */
            operator fun invoke(__reader: ResponseReader): Data =
                    Data(
					organization = __reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader -> Organization.invoke(reader) }
					)

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Organization(
         val __typename: String = "Organization",
         val member: Member?,
         val fragments: Fragments
    ) {
        /**
         * Writes __typename, then member, then the fragment fields, in the same order that invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(RESPONSE_FIELDS[0],  __typename)
            __writer.writeObject(RESPONSE_FIELDS[1], member?.marshaller())
            fragments.marshaller().marshal(__writer)
        }

        companion object  {
             /**
              * The member field takes its id argument from the memberId variable; only the first
              * two entries are used when reading.
              */
             private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("member", "member", mapOf<String, Any>(
							"id" to mapOf<String, String>(
                    	"kind" to "Variable",
                    	"variableName" to "memberId"
							)
					), true, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

            /**
             * __typename must be present, or the !! throws a NullPointerException, while member
             * may be null.
             */
            operator fun invoke(__reader: ResponseReader): Organization {
                var __typename:kotlin.String? = __reader.readString(RESPONSE_FIELDS[0])
                var member:Member? = __reader.readObject<Member>(RESPONSE_FIELDS[1]) { reader -> Member.invoke(reader) }
                // Fragments reads from the same reader as this object, because fragment fields sit
                // at the same JSON level rather than under a nested key.
                val fragments:Organization.Fragments = Organization.Fragments.invoke(__reader)

                return Organization(__typename!!,  member,  fragments)
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper {invoke(it)}
        }

        data class Fragments(
             val organizationRequestFragment: OrganizationRequestFragment
        ) {
            /**
             * Writes the organization fragment's fields directly at the organization level, not
             * under a separate key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->  __writer.writeFragment(organizationRequestFragment.marshaller())}

            companion object  {
                 private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forFragment("__typename", "__typename", null)
				)

                /**
                 * Passing the __typename field lets the reader decide whether the fragment applies
                 * to this object; a null result makes the !! throw.
                 */
                operator fun invoke(__reader: ResponseReader): Fragments {
                    val organizationRequestFragment: OrganizationRequestFragment? = __reader.readFragment<OrganizationRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
                        OrganizationRequestFragment.invoke(reader)
                    }

                    return Fragments(organizationRequestFragment!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class Member(
         val __typename: String = "Member",
         val leaveRequest: LeaveRequest?,
         val fragments: Fragments
    ) {
        /**
         * Mirrors Organization's marshaller: type name, then the nullable leave request, then the
         * member fragment fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(RESPONSE_FIELDS[0],  __typename)
            __writer.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
            fragments.marshaller().marshal(__writer)
        }

        companion object  {
             /**
              * The leaveRequest field takes its id argument from the requestId variable, so the
              * request is looked up under the member that was already chosen.
              */
             private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("leaveRequest", "leaveRequest", mapOf<String, Any>(
							"id" to mapOf<String, String>(
                    	"kind" to "Variable",
                    	"variableName" to "requestId"
							)
					), true, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

            /**
             * A null leaveRequest is kept as null, but a missing __typename or a missing member
             * fragment throws.
             */
            operator fun invoke(__reader: ResponseReader): Member {
                var __typename:kotlin.String? = __reader.readString(RESPONSE_FIELDS[0])
                var leaveRequest:LeaveRequest? = __reader.readObject<LeaveRequest>(RESPONSE_FIELDS[1]) { reader -> LeaveRequest.invoke(reader) }
                val fragments:Member.Fragments = Member.Fragments.invoke(__reader)

                return Member(__typename!!,  leaveRequest,  fragments)
            }

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(
             val simpleMemberFragment: SimpleMemberFragment
        ) {
            /**
             * Writes the member fragment's fields at the member's own level.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->  __writer.writeFragment(simpleMemberFragment.marshaller())}

            companion object  {
                 private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forFragment("__typename", "__typename", null)
				)

                /**
                 * Follows the same rule as Organization.Fragments: the fragment must resolve, or
                 * the !! throws.
                 */
                operator fun invoke(__reader: ResponseReader): Fragments {
                    val simpleMemberFragment: SimpleMemberFragment? = __reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
                        SimpleMemberFragment.invoke(reader)
                    }

                    return Fragments(simpleMemberFragment!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class LeaveRequest(
         val __typename: String = "LeaveRequest",
         val fragments: Fragments
    ) {
        /**
         * Writes the type name first, then the leave request fragment fields at the same level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(RESPONSE_FIELDS[0],  __typename)
            fragments.marshaller().marshal(__writer)
        }

        companion object  {
             /**
              * Only the first entry is read by invoke; the leave request's data comes entirely
              * through Fragments.
              */
             private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

            /**
             * Has no nullable children of its own, so every field here depends on the fragment
             * resolving.
             */
            operator fun invoke(__reader: ResponseReader): LeaveRequest {
                var __typename:kotlin.String? = __reader.readString(RESPONSE_FIELDS[0])
                val fragments:LeaveRequest.Fragments = LeaveRequest.Fragments.invoke(__reader)

                return LeaveRequest(__typename!!,  fragments)
            }

            fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(
             val newEditLeaveRequestFragment: NewEditLeaveRequestFragment
        ) {
            /**
             * Writes the leave request fragment's fields directly into this object's output.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->  __writer.writeFragment(newEditLeaveRequestFragment.marshaller())}

            companion object  {
                 private val RESPONSE_FIELDS = arrayOf<ResponseField>(
					ResponseField.forFragment("__typename", "__typename", null)
				)

                /**
                 * A null fragment result makes the !! throw, so a reply without these fields fails
                 * the whole parse.
                 */
                operator fun invoke(__reader: ResponseReader): Fragments {
                    val newEditLeaveRequestFragment: NewEditLeaveRequestFragment? = __reader.readFragment<NewEditLeaveRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
                        NewEditLeaveRequestFragment.invoke(reader)
                    }

                    return Fragments(newEditLeaveRequestFragment!!)
                }

                fun Mapper(): ResponseFieldMapper<LeaveRequest.Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
         /**
          * Must stay in step with QUERY_DOCUMENT, because a server that looks queries up by
          * identifier runs whatever text is stored under it.
          */
         const val OPERATION_ID: String =
                "00dcfe16dd0798cea3023777f0bed4902d873d5261043a36805d882bc205f36e"

         /**
          * Minified once, when the companion object loads. Each ${'$'} yields a literal dollar
          * sign before a variable name, because a bare $ would begin a Kotlin string template.
          */
         val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query editLeaveRequest(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}requestId: ID!) {
          organization(id: ${'$'}organizationId) {
            __typename
            ... organizationRequestFragment
            member(id: ${'$'}memberId) {
              __typename
              ...simpleMemberFragment
              leaveRequest(id: ${'$'}requestId) {
                __typename
                ... newEditLeaveRequestFragment
              }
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
        fragment simpleMemberFragment on Member {
          __typename
          id
          profile {
            __typename
            fullName
            pictureThumbUrl
          }
        }
        fragment newEditLeaveRequestFragment on LeaveRequest {
          __typename
          id
          organizationId
          index
          startDate
          startAt
          endDate
          endAt
          allDay
          multipleDays
          memberId
          justification
        }
        """.trimIndent()
        )

         /**
          * The returned name matches the name that follows the query keyword in the document.
          */
         val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "editLeaveRequest"
        }
    }
}
