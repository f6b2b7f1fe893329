/*
 * Defines a GraphQL query that fetches one organization and one of its shifts by two ID variables,
 * and maps the JSON reply into nested immutable models. The two constructor values feed a
 * variables object, which writes them as ID scalars when the request body is composed with the
 * minified query document. On the way back, parse hands the bytes to the Apollo response parser.
 * The parser calls responseFieldMapper, which builds Data, then Organization, then Shift, each
 * reading its own fields and its fragment data from the reader it is given. Each marshaller writes
 * a model back in the same field order its invoke reads it.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ShiftFieldsFragment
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

data class ShiftQuery(val organizationId: String, val shiftId: String) :
    Query<ShiftQuery.Data, ShiftQuery.Data, Operation.Variables> {
    /**
     * Kept out of JVM serialization; the anonymous object reads organizationId and shiftId from
     * the enclosing instance on every call rather than copying them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $organizationId and $shiftId names declared in QUERY_DOCUMENT,
        // since both are declared ID! and the server needs a value for each.
        override fun valueMap(): Map<String, Any?> {
            return mapOf(
                "organizationId" to organizationId,
                "shiftId" to shiftId
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            // Both values go through writeCustom with CustomType.ID, so they are encoded by
            // whatever adapter the supplied ScalarTypeAdapters holds for ID.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("organizationId", CustomType.ID, organizationId)
                writer.writeCustom("shiftId", CustomType.ID, shiftId)
            }
        }
    }

    /**
     * Returns the document minified once in the companion object, not re-minified per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser uses this mapper on the reply's data object to build the root Data
     * model.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * Each parse overload ends here: the ByteString forms wrap the bytes in an okio Buffer, and
     * the forms without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, matching the argument
     * order of the three-argument overload below, so the body carries the full document text.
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
     * Data is both the parsed type and the exposed type, so no wrapping is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(val organization: Organization?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null organization is written as a null object under the organization field.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    organization?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The arguments map binds the field's id argument to the organizationId variable; the
             * true flag marks the field optional, so the server may return null for it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "organization", "organization", mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "organizationId"
                        )
                    ), true, null
                )
            )

            /**
             * The organization object is read through a nested reader and built by
             * Organization.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    organization = reader.readObject(RESPONSE_FIELDS[0]) { reader1: ResponseReader ->
                        Organization.invoke(reader1)
                    })
            }

            /**
             * Gives the same parsing path as responseFieldMapper, for callers that need the mapper
             * directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
        }
    }

    /**
     * Holds the organization's type name, its optional shift and the organization fragment fields,
     * all taken from the same JSON object.
     */
    data class Organization(
        val __typename: String = "Organization",
        val shift: Shift?,
        val fragments: Fragments
    ) {
        /**
         * Writes the type name, then the shift, then the fragment fields into the same writer, in
         * the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    shift?.marshaller()
                )
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the OrganizationScheduleFragment fields, which sit directly on the organization
         * object rather than under a field of their own.
         */
        data class Fragments(val organizationScheduleFragment: OrganizationScheduleFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(organizationScheduleFragment.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment entry passes null as its type conditions, so invoke reads it on
                 * every organization object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * The !! requires the fragment result; if readFragment returns null, a
                 * NullPointerException stops parsing of the whole reply.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        organizationScheduleFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader1: ResponseReader ->
                            OrganizationScheduleFragment.invoke(reader1)
                        }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
            }
        }

        companion object {
            /**
             * Entry 0 is the required type name; entry 1 is the shift field, whose id argument
             * binds to the shiftId variable and whose true flag lets it be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ), // not null
                ResponseField.forObject(
                    "shift", "shift", mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shiftId"
                        )
                    ), true, null
                ), // can be null
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * The type name is non-null in the schema, hence the !!; fragments use the same
             * reader, not a nested one, because their fields share this JSON object. For example,
             * with shift null the result is Organization(typename, null, fragments).
             */
            operator fun invoke(reader: ResponseReader): Organization {
                return Organization(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    shift = reader.readObject(RESPONSE_FIELDS[1]) { reader1: ResponseReader ->
                        Shift.invoke(reader1)
                    }, fragments = Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { Organization.invoke(it) }
        }
    }

    /**
     * Mirrors Organization with a type name and shift fragment fields only; it has no nested
     * object fields of its own.
     */
    data class Shift(val __typename: String = "Shift", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the ShiftFieldsFragment fields read from the same JSON object as the shift.
         */
        data class Fragments(val shiftFieldsFragment: ShiftFieldsFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(shiftFieldsFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * As in the organization case, a null fragment result throws through the !! and
                 * aborts parsing.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        shiftFieldsFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader1: ResponseReader ->
                            ShiftFieldsFragment.invoke(reader1)
                        }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
            }
        }

        companion object {
            /**
             * Entry 0 is the required type name that invoke reads with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), // not null
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The type name is read first, then the fragment fields from the same reader, matching
             * the marshaller's write order.
             */
            operator fun invoke(reader: ResponseReader): Shift {
                return Shift(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper { Shift.invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() as the fixed identifier for this query.
         */
        const val OPERATION_ID: String =
            "900147cfb86283b22b48b468496375f74d957dbf9b43908589e49e04ffdbce99"

        /**
         * The document includes every fragment definition reachable from the two top-level
         * spreads, since each spread must be defined in the same document for the server to accept
         * it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query shift(\$organizationId: ID!, \$shiftId: ID!) {\n  organization(id: \$organizationId) {\n    __typename\n    ... organizationScheduleFragment\n    shift(id: \$shiftId) {\n      __typename\n      ... shiftFieldsFragment\n    }\n  }\n}\nfragment organizationScheduleFragment on Organization {\n  __typename\n  id\n  name\n  dayStart\n  dayEnd\n  dayLength\n  weekDayStart\n  breakRulesCount\n  timeClockEnabled\n  resourcesEnabled\n  leaveTypeRequired\n  hideShiftEndAtEnabled\n  showCoworkerOpenShifts\n  shiftsConfirmationRequired\n  offerRequestsEnabled\n  swapRequestsEnabled\n}\nfragment shiftFieldsFragment on Shift {\n  __typename\n  ... shiftDetailsCommonFieldsFragment\n}\nfragment shiftDetailsCommonFieldsFragment on Shift {\n  __typename\n  id\n  organizationId\n  date\n  startAt\n  startAtTime\n  endDate\n  endAt\n  endAtTime\n  duration\n  status\n  color\n  open\n  sameDate\n  allDay\n  onCall\n  hideEndAt\n  autoClock\n  resourcesCount\n  shouldHideEndAt\n  singleClock\n  timeOff\n  unpaidBreak\n  paidBreak\n  commentsCount\n  recurring\n  reminder\n  paid\n  leaveValue\n  leaveTypeName\n  confirmed\n  confirmedAt\n  viewedAt\n  deletedAt\n  breaks {\n    __typename\n    ... breakFragment\n  }\n  site {\n    __typename\n    address\n    ... siteFragment\n  }\n  member {\n    __typename\n    ... simpleMemberFragment\n  }\n  position {\n    __typename\n    id\n    name\n    color\n  }\n  subPosition {\n    __typename\n    id\n    name\n    color\n  }\n  resources {\n    __typename\n    ... resourceShiftFragment\n  }\n  leaveType {\n    __typename\n    ... leaveTypeFragment\n  }\n  premiumEntries {\n    __typename\n    premium {\n      __typename\n      ... premiumShiftFragment\n    }\n  }\n}\nfragment breakFragment on ShiftBreak {\n  __typename\n  startAt\n  endAt\n  length\n  paid\n}\nfragment siteFragment on Site {\n  __typename\n  id\n  name\n}\nfragment simpleMemberFragment on Member {\n  __typename\n  id\n  profile {\n    __typename\n    fullName\n    fullNameShort\n    pictureThumbUrl\n  }\n}\nfragment resourceShiftFragment on Resource {\n  __typename\n  id\n  no\n  name\n}\nfragment leaveTypeFragment on LeaveType {\n  __typename\n  id\n  name\n  paid\n  timeBank {\n    __typename\n    id\n  }\n}\nfragment premiumShiftFragment on Premium {\n  __typename\n  id\n  name\n}"
        )

        /**
         * The name returned here matches the operation name declared after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "shift"
        }
    }
}
