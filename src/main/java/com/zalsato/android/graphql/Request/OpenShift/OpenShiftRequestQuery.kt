/*
 * Defines a typed GraphQL query that fetches one open-shift request of one organization, together
 * with the model classes its JSON response is read into and written back from. The two constructor
 * values become the query variables: composeRequestBody sends them with the minified query text,
 * and parse hands the response to SimpleOperationResponseParser, which starts at Data.Mapper and
 * reads down through Organization, OpenShiftRequest and the nested member, profile and shift
 * types. Each nested type pairs a companion RESPONSE_FIELDS array with an invoke reader and a
 * marshaller writer, and both index that array in the same order. The member lists and the shift
 * hand part of their fields to shared fragment types that read from the same JSON object.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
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

import org.joda.time.DateTime

/**
 * Because this is a data class, two queries are equal and hash alike exactly when organizationId
 * and requestId match, so two instances built with the same ids are interchangeable wherever
 * queries are compared or used as keys.
 */
data class OpenShiftRequestQuery(
        val organizationId: String,
        val requestId: String
) : Query<OpenShiftRequestQuery.Data, OpenShiftRequestQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed identifier held in the companion, paired with this operation's query
     * document; composeRequestBody passes this operation to the composer, which reads its id,
     * name, document and variables.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Returns the same Variables object on every call; its values are read from the constructor
     * properties only when valueMap or marshaller is invoked.
     */
    override fun variables(): Operation.Variables = variables
    /**
     * Passes the parsed data through unchanged, because the wrapped and unwrapped data types are
     * both Data.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Entry point of the read path: every parse overload ends in SimpleOperationResponseParser,
     * which uses this mapper to turn the response's data object into Data and, through it, the
     * whole nested tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The other three parse overloads end here: the ByteString form wraps the bytes in an okio
     * Buffer first, and the forms without adapters pass ScalarTypeAdapters.DEFAULT. The adapters
     * decide how ID and DATETIME custom scalars become String and DateTime values.
     */
    override fun parse(
            source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writing the ByteString into a fresh Buffer gives the BufferedSource that the streaming
     * overload needs, without a separate copy step by the caller.
     */
    override fun parse(
            byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses only the default scalar adapters, so callers that need custom conversions for the
     * DATETIME fields must call the two-argument form instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and no persisted-query hash; only the adapters used to encode the
     * variables vary.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Same body as the adapter overload but with ScalarTypeAdapters.DEFAULT, so the variables are
     * encoded with the default conversions.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets callers switch to persisted queries or drop the document, for
     * example with autoPersistQueries true and withQueryDocument false, which sends the operation
     * without its query text.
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

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Builds a new map on each call, in insertion order. For example
        // OpenShiftRequestQuery("org-1", "req-9") gives {organizationId=org-1, requestId=req-9}.
        // These keys must match the $organizationId and $requestId names declared in
        // QUERY_DOCUMENT and referenced by the field arguments below.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            result["requestId"] = requestId
            return result
        }

        // Writes the same two values as valueMap, both as plain strings, in the same order; both
        // are non-null because the constructor parameters are non-null String.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("organizationId", organizationId)
            writer.writeString("requestId", requestId)
        }
    }

    /**
     * Root of the response tree. Organization is nullable, so a response whose organization field
     * is null still yields a Data with organization = null rather than failing.
     */
    data class Data(val organization: Organization?) : Operation.Data {
        /**
         * Writes the tree back out in response shape; a null organization is written as a null
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's id argument to the organizationId variable
             * instead of a literal value, so it is resolved from variables() at run time. Nullable
             * true matches Organization? in the constructor.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forObject(
                            "organization",
                            "organization",
                            mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "organizationId")))),
                            true,
                            null
                    )
            )

            /**
             * Reads the organization object and, when it is present, hands the nested reader to
             * Organization.invoke; when it is null the lambda is not run.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
                        Organization.invoke(reader)
                    }
            )

            /**
             * Wraps invoke as a ResponseFieldMapper; responseFieldMapper() returns a new one on
             * each call.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
        }
    }

    /**
     * Organization level of the response. The __typename default is used only when an instance is
     * built by hand; invoke always passes the value read from JSON.
     */
    data class Organization(
            val __typename: String = "Organization",
            val openShiftRequest: OpenShiftRequest?
    ) {

        /**
         * Writes the fields in the same order as RESPONSE_FIELDS, so index 0 is __typename and
         * index 1 is openShiftRequest. Reordering the array without changing these indexes would
         * write values under the wrong field.
         */
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Organization.openShiftRequest?.marshaller())
                }

        companion object {
            /**
             * The openShiftRequest entry binds its id argument to the requestId variable, just as
             * the organization field binds organizationId.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forObject(
                            "openShiftRequest",
                            "openShiftRequest",
                            mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "requestId")))),
                            true,
                            null
                    )
            )

            /**
             * The !! on __typename throws NullPointerException if the JSON lacks it. An absent or
             * null openShiftRequest becomes null, which the caller must handle as "not found".
             */
            operator fun invoke(reader: ResponseReader): Organization = Organization(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    openShiftRequest = reader.readObject<OpenShiftRequest>(RESPONSE_FIELDS[1]) { reader ->
                        OpenShiftRequest.invoke(reader)
                    }
            )

            fun Mapper(): ResponseFieldMapper<Organization> =
                    ResponseFieldMapper.invoke { reader -> Organization.invoke(reader) }
        }
    }

    /**
     * Flat model of one request. Non-null properties must be present in the JSON or invoke throws.
     * The five timestamps, the three actor objects and the three member lists may be null.
     */
    data class OpenShiftRequest(
            val __typename: String = "OpenShiftRequest",
            val id: String,
            val index: Int,
            val status: RequestStatus,
            val organizationId: String,
            val createdAt: DateTime?,
            val approvedAt: DateTime?,
            val declinedAt: DateTime?,
            val canceledAt: DateTime?,
            val expiredAt: DateTime?,
            val membersCount: Int,
            val approver: Approver?,
            val canceler: Canceler?,
            val decliner: Decliner?,
            val approvedMembers: List<ApprovedMember>?,
            val declinedMembers: List<DeclinedMember>?,
            val members: List<Member>?,
            val shift: Shift
    ) {

        /**
         * Each index here must match the same index in RESPONSE_FIELDS below; for example index 10
         * is membersCount and 17 is shift.
         */
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@OpenShiftRequest.__typename)
                    // The cast to CustomTypeField is needed because writeCustom takes that
                    // subtype. It holds only while index 1 is built with forCustomType, and
                    // otherwise throws ClassCastException.
                    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
                    writer.writeInt(RESPONSE_FIELDS[2], index)
                    // The enum is written as its rawValue string, which is the same form invoke
                    // reads back through readString and safeValueOf.
                    writer.writeString(RESPONSE_FIELDS[3], this@OpenShiftRequest.status.rawValue)
                    writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, organizationId)
                    writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, createdAt)
                    writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, approvedAt)
                    writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, declinedAt)
                    writer.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, canceledAt)
                    writer.writeCustom(RESPONSE_FIELDS[9] as CustomTypeField, expiredAt)
                    writer.writeInt(RESPONSE_FIELDS[10], membersCount)
                    writer.writeObject(RESPONSE_FIELDS[11], approver?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[12], canceler?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[13], decliner?.marshaller())
                    // A null list is passed through as null. A non-null list writes each member
                    // through its own marshaller, so an empty list is written as an empty array.
                    writer.writeList(RESPONSE_FIELDS[14], approvedMembers) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(RESPONSE_FIELDS[15], declinedMembers) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeList(RESPONSE_FIELDS[16], members) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    // Shift is non-null, so it is always written as an object, unlike the three
                    // actor objects above which may be written as null.
                    writer.writeObject(RESPONSE_FIELDS[17], shift.marshaller())
                }

        companion object {
            /**
             * The fourth argument of each builder is the nullability flag. It is false exactly for
             * the properties that invoke unwraps with !!: __typename, id, index, status,
             * organizationId, membersCount and shift. It is true for the rest.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forCustomType("id", "id", null, false, CustomType.ID, null),
                    forInt("index", "index", null, false, null),
                    forEnum("status", "status", null, false, null),
                    forCustomType("organizationId", "organizationId", null, false, CustomType.ID, null),
                    forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
                    forCustomType("approvedAt", "approvedAt", null, true, CustomType.DATETIME, null),
                    forCustomType("declinedAt", "declinedAt", null, true, CustomType.DATETIME, null),
                    forCustomType("canceledAt", "canceledAt", null, true, CustomType.DATETIME, null),
                    forCustomType("expiredAt", "expiredAt", null, true, CustomType.DATETIME, null),
                    forInt("membersCount", "membersCount", null, false, null),
                    forObject("approver", "approver", null, true, null),
                    forObject("canceler", "canceler", null, true, null),
                    forObject("decliner", "decliner", null, true, null),
                    forList("approvedMembers", "approvedMembers", null, true, null),
                    forList("declinedMembers", "declinedMembers", null, true, null),
                    forList("members", "members", null, true, null),
                    forObject("shift", "shift", null, false, null)
            )

            /**
             * Reads the fields in array order. A null value for any non-nullable field throws
             * NullPointerException at its !!. The status string is turned into RequestStatus
             * through safeValueOf. The timestamps use the DATETIME adapter and stay null when
             * absent.
             */
            operator fun invoke(reader: ResponseReader): OpenShiftRequest = OpenShiftRequest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                    index = reader.readInt(RESPONSE_FIELDS[2])!!,
                    status = reader.readString(RESPONSE_FIELDS[3])!!
                            .let { RequestStatus.safeValueOf(it) },
                    organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)!!,
                    createdAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[5] as CustomTypeField),
                    approvedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[6] as CustomTypeField),
                    declinedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[7] as CustomTypeField),
                    canceledAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[8] as CustomTypeField),
                    expiredAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[9] as CustomTypeField),
                    membersCount = reader.readInt(RESPONSE_FIELDS[10])!!,
                    approver = reader.readObject<Approver>(RESPONSE_FIELDS[11]) { reader ->
                        Approver.invoke(reader)
                    },
                    canceler = reader.readObject<Canceler>(RESPONSE_FIELDS[12]) { reader ->
                        Canceler.invoke(reader)
                    },
                    decliner = reader.readObject<Decliner>(RESPONSE_FIELDS[13]) { reader ->
                        Decliner.invoke(reader)
                    },
                    approvedMembers = reader.readList<ApprovedMember>(RESPONSE_FIELDS[14]) { reader ->
                        reader.readObject<ApprovedMember> { reader ->
                            ApprovedMember.invoke(reader)
                        }
                    }?.map { it!! },
                    declinedMembers = reader.readList<DeclinedMember>(RESPONSE_FIELDS[15]) { reader ->
                        reader.readObject<DeclinedMember> { reader ->
                            DeclinedMember.invoke(reader)
                        }
                    }?.map { it!! },
                    members = reader.readList<Member>(RESPONSE_FIELDS[16]) { reader ->
                        reader.readObject<Member> { reader ->
                            Member.invoke(reader)
                        }
                    }?.map { it!! },
                    shift = reader.readObject<Shift>(RESPONSE_FIELDS[17]) { reader ->
                        Shift.invoke(reader)
                    }!!
            )

            /**
             * Wraps invoke as a mapper so OpenShiftRequest can also be read on its own from a
             * reader positioned on a request object.
             */
            fun Mapper(): ResponseFieldMapper<OpenShiftRequest> =
                    ResponseFieldMapper.invoke { reader -> OpenShiftRequest.invoke(reader) }
        }
    }

    /**
     * Approver, Canceler and Decliner share this shape but are separate classes, each paired with
     * its own profile type Profile, Profile1 or Profile2. For that reason a value of one cannot be
     * passed where another is expected.
     */
    data class Approver(
            val __typename: String = "Member",
            val profile: Profile
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Approver.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Approver.profile.marshaller())
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forObject("profile", "profile", null, false, null)
            )

            /**
             * Profile is required once an approver is present, so {"approver": {"profile": null}}
             * throws, while {"approver": null} simply leaves approver null on the request.
             */
            operator fun invoke(reader: ResponseReader): Approver = Approver(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
                        Profile.invoke(reader)
                    }!!
            )

            fun Mapper(): ResponseFieldMapper<Approver> = ResponseFieldMapper.invoke { reader -> Approver.invoke(reader) }
        }
    }

    /**
     * Same shape and null rules as Approver, with the profile typed as Profile1.
     */
    data class Canceler(
            val __typename: String = "Member",
            val profile: Profile1
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Canceler.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Canceler.profile.marshaller())
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forObject("profile", "profile", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Canceler = Canceler(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    profile = reader.readObject<Profile1>(RESPONSE_FIELDS[1]) { reader ->
                        Profile1.invoke(reader)
                    }!!
            )

            fun Mapper(): ResponseFieldMapper<Canceler> = ResponseFieldMapper.invoke { reader -> Canceler.invoke(reader) }
        }
    }

    /**
     * Same shape and null rules as Approver, with the profile typed as Profile2.
     */
    data class Decliner(
            val __typename: String = "Member",
            val profile: Profile2
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Decliner.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Decliner.profile.marshaller())
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forObject("profile", "profile", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Decliner = Decliner(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    profile = reader.readObject<Profile2>(RESPONSE_FIELDS[1]) { reader ->
                        Profile2.invoke(reader)
                    }!!
            )

            fun Mapper(): ResponseFieldMapper<Decliner> = ResponseFieldMapper.invoke { reader -> Decliner.invoke(reader) }
        }
    }

    /**
     * List item of approvedMembers. Apart from __typename, all of its data lives in the shared
     * SimpleMemberFragment, reached through fragments.
     */
    data class ApprovedMember(
            val __typename: String = "Member",
            val fragments: Fragments
    ) {

        /**
         * The fragment's marshaller writes into the same writer rather than a nested object,
         * because its fields belong to the same JSON object as __typename.
         */
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@ApprovedMember.__typename)
                    fragments.marshaller().marshal(writer)
                }

        companion object {
            /**
             * invoke reads only index 0 directly; the fragment fields are read by Fragments.invoke
             * from the same reader.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke receives the reader positioned on this member's object. It
             * therefore sees the same JSON fields as this constructor and reads the fragment's
             * selection from them.
             */
            operator fun invoke(reader: ResponseReader): ApprovedMember = ApprovedMember(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<ApprovedMember> =
                    ResponseFieldMapper.invoke { reader -> ApprovedMember.invoke(reader) }
        }

        /**
         * Holds the SimpleMemberFragment parsed from a list item. ApprovedMember, DeclinedMember
         * and Member each declare an identical nested Fragments class.
         */
        data class Fragments(val simpleMemberFragment: SimpleMemberFragment) {

            fun marshaller(): ResponseFieldMarshaller =
                    ResponseFieldMarshaller { writer ->
                        writer.writeFragment(simpleMemberFragment.marshaller())
                    }

            companion object {
                /**
                 * The fragment entry is keyed on __typename with no type conditions passed.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forFragment("__typename", "__typename", null))

                /**
                 * Reads the fragment through readFragment and hands the reader to
                 * SimpleMemberFragment.invoke. The !! throws NullPointerException if the reader
                 * returns no fragment, so every approved member must yield one.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
                            SimpleMemberFragment.invoke(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper.invoke { reader -> Fragments.invoke(reader) }
            }
        }
    }

    /**
     * List item of declinedMembers. It is parsed and written exactly like ApprovedMember, through
     * its own Fragments class wrapping SimpleMemberFragment.
     */
    data class DeclinedMember(
            val __typename: String = "Member",
            val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@DeclinedMember.__typename)
                    fragments.marshaller().marshal(writer)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DeclinedMember = DeclinedMember(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<DeclinedMember> =
                    ResponseFieldMapper.invoke { reader -> DeclinedMember.invoke(reader) }
        }

        data class Fragments(val simpleMemberFragment: SimpleMemberFragment) {

            fun marshaller(): ResponseFieldMarshaller =
                    ResponseFieldMarshaller { writer ->
                        writer.writeFragment(simpleMemberFragment.marshaller())
                    }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
                            SimpleMemberFragment.invoke(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper.invoke { reader -> Fragments.invoke(reader) }
            }
        }
    }

    /**
     * List item of members. It has the same structure as ApprovedMember and DeclinedMember, so a
     * change to the member selection in QUERY_DOCUMENT usually means matching changes in all
     * three.
     */
    data class Member(
            val __typename: String = "Member",
            val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Member.__typename)
                    fragments.marshaller().marshal(writer)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Member = Member(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke { reader -> Member.invoke(reader) }
        }

        data class Fragments(val simpleMemberFragment: SimpleMemberFragment) {

            fun marshaller(): ResponseFieldMarshaller =
                    ResponseFieldMarshaller { writer ->
                        writer.writeFragment(simpleMemberFragment.marshaller())
                    }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
                            SimpleMemberFragment.invoke(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper.invoke { reader -> Fragments.invoke(reader) }
            }
        }
    }

    /**
     * Shift mixes one field selected directly, openQuantity, with the fields of
     * RequestShiftFragment, which come from the same JSON object.
     */
    data class Shift(
            val __typename: String = "Shift",
            val openQuantity: Int?,
            val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Shift.__typename)
                    // openQuantity is nullable, so a null is written as a JSON null rather than
                    // being left out.
                    writer.writeInt(RESPONSE_FIELDS[1], openQuantity)
                    fragments.marshaller().marshal(writer)
                }

        companion object {
            /**
             * Index 1 is nullable, unlike the two __typename entries. invoke reads indexes 0 and 1
             * itself and leaves the fragment fields to Fragments.invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forInt("openQuantity", "openQuantity", null, true, null),
                    forString("__typename", "__typename", null, false, null)
            )

            /**
             * Order matters only for index alignment: __typename and openQuantity come from the
             * array, and then the same reader goes to Fragments.invoke. For example
             * {"openQuantity": null, ...} yields openQuantity = null while the fragment is still
             * required.
             */
            operator fun invoke(reader: ResponseReader): Shift = Shift(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    openQuantity = reader.readInt(RESPONSE_FIELDS[1]),
                    fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper.invoke { reader -> Shift.invoke(reader) }
        }

        /**
         * Holds the RequestShiftFragment read from the shift object; it is the only fragment type
         * used under Shift.
         */
        data class Fragments(val requestShiftFragment: RequestShiftFragment) {

            fun marshaller(): ResponseFieldMarshaller =
                    ResponseFieldMarshaller { writer ->
                        writer.writeFragment(requestShiftFragment.marshaller())
                    }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forFragment("__typename", "__typename", null))

                /**
                 * The !! makes the fragment required: if the reader returns no
                 * RequestShiftFragment, reading the whole response fails with
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        requestShiftFragment = reader.readFragment<RequestShiftFragment>(RESPONSE_FIELDS[0]) { reader ->
                            RequestShiftFragment.invoke(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper.invoke { reader -> Fragments.invoke(reader) }
            }
        }
    }

    /**
     * Profile of the approver; both properties are required in the JSON.
     */
    data class Profile(
            val __typename: String = "Profile",
            val fullName: String
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Profile.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Profile.fullName)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forString("fullName", "fullName", null, false, null)
            )

            /**
             * A missing fullName throws NullPointerException; an empty string is accepted as is.
             */
            operator fun invoke(reader: ResponseReader): Profile = Profile(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fullName = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { reader -> Profile.invoke(reader) }
        }
    }

    /**
     * Profile of the canceler; it has the same fields and rules as Profile and stays a separate
     * type.
     */
    data class Profile1(
            val __typename: String = "Profile",
            val fullName: String
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Profile1.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Profile1.fullName)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forString("fullName", "fullName", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Profile1 = Profile1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fullName = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Profile1> = ResponseFieldMapper.invoke { reader -> Profile1.invoke(reader) }
        }
    }

    /**
     * Profile of the decliner; it has the same fields and rules as Profile and Profile1.
     */
    data class Profile2(
            val __typename: String = "Profile",
            val fullName: String
    ) {

        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Profile2.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Profile2.fullName)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forString("__typename", "__typename", null, false, null),
                    forString("fullName", "fullName", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Profile2 = Profile2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fullName = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Profile2> = ResponseFieldMapper.invoke { reader -> Profile2.invoke(reader) }
        }
    }

    /**
     * Shared, per-class values returned by operationId(), queryDocument() and name();
     * QUERY_DOCUMENT is built once when the companion is first used.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(); it stays tied to the query text below.
         */
        const val OPERATION_ID: String = "b9f8743a142a3b19e358679b87f9594e8291b221b520c8cbeaa433a2e958d2f0"
        /**
         * In the raw string ${'$'} produces a literal dollar sign, because raw strings do not
         * process escapes. trimMargin removes everything up to each | and then minify compresses
         * the text. GraphQL requires every fragment spread to have its definition in the same
         * document, so simpleMemberFragment and requestShiftFragment, and the breakFragment and
         * resourceShiftFragment spread inside it, all appear here. Selections added to the query
         * also need matching entries in the model classes, or they are never read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query openShiftRequest(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {
      |  organization(id: ${'$'}organizationId) {
      |    __typename
      |    openShiftRequest(id: ${'$'}requestId) {
      |      __typename
      |      id
      |      index
      |      status
      |      organizationId
      |      createdAt
      |      approvedAt
      |      declinedAt
      |      canceledAt
      |      expiredAt
      |      membersCount
      |      approver {
      |        __typename
      |        profile {
      |          __typename
      |          fullName
      |        }
      |      }
      |      canceler {
      |        __typename
      |        profile {
      |          __typename
      |          fullName
      |        }
      |      }
      |      decliner {
      |        __typename
      |        profile {
      |          __typename
      |          fullName
      |        }
      |      }
      |      approvedMembers {
      |        __typename
      |        ... simpleMemberFragment
      |      }
      |      declinedMembers {
      |        __typename
      |        ... simpleMemberFragment
      |      }
      |      members {
      |        __typename
      |        ... simpleMemberFragment
      |      }
      |      shift {
      |        __typename
      |        openQuantity
      |        ... requestShiftFragment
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
      |fragment requestShiftFragment on Shift {
      |  __typename
      |  id
      |  startAt
      |  endAt
      |  sameDate
      |  onCall
      |  singleClock
      |  paidBreak
      |  unpaidBreak
      |  reminder
      |  resourcesCount
      |  commentsCount
      |  shouldHideEndAt
      |  duration
      |  organization {
      |    __typename
      |    name
      |  }
      |  site {
      |    __typename
      |    name
      |  }
      |  position {
      |    __typename
      |    name
      |  }
      |  subPosition {
      |    __typename
      |    name
      |  }
      |  breaks {
      |    __typename
      |    ... breakFragment
      |  }
      |  resources {
      |    __typename
      |    ... resourceShiftFragment
      |  }
      |}
      |fragment breakFragment on ShiftBreak {
      |  __typename
      |  startAt
      |  endAt
      |  length
      |  paid
      |}
      |fragment resourceShiftFragment on Resource {
      |  __typename
      |  id
      |  no
      |  name
      |}
      """.trimMargin()
        )

        /**
         * Returns "openShiftRequest", the same name the document gives its query operation after
         * the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "openShiftRequest"
        }
    }
}
