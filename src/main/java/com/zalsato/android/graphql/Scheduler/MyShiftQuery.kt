/*
 * Defines the myShift GraphQL query, which fetches one organization and one of its shifts by ID
 * and turns the JSON reply into typed objects. The two constructor IDs feed the variables object,
 * which the request-body composer serializes next to the minified query document. On reply, the
 * parser calls responseFieldMapper, which enters Data.invoke and walks down through Organization
 * and Shift. Each level reads its own __typename and child object, then hands the same
 * ResponseReader to a nested Fragments class. Every marshaller writes fields back in the order
 * they are read.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.MyShiftFieldsFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come only from the two constructor IDs, since variables is declared in the
 * body, so two queries for the same organization and shift compare equal.
 */
data class MyShiftQuery (val organizationId:String, val shiftId:String) : Query<MyShiftQuery.Data, MyShiftQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Returned as is by operationId(); it must be kept in step with QUERY_DOCUMENT whenever
         * the document text changes.
         */
        const val OPERATION_ID: String = "163e8143cf55a00a28956a43739ccd9e523e0dd29d783b5c4e9f9a6309b2c59d"
        /**
         * Built once when the companion is initialized, so the minify cost is paid once rather
         * than per request. The text defines every fragment it spreads, including nested ones such
         * as simpleMemberFragment, because GraphQL validation rejects a spread with no definition.
         * coworkerShifts is fixed at ipp 10, so changing that value means editing this string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                  "query myShift(\$organizationId: ID!, \$shiftId: ID!) {\n"
                + "  organization(id: \$organizationId) {\n"
                + "    __typename\n"
                + "    ... organizationScheduleFragment\n"
                + "    shift(id: \$shiftId) {\n"
                + "      __typename\n"
                + "      ... myShiftFieldsFragment\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment organizationScheduleFragment on Organization {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "  dayStart\n"
                + "  dayEnd\n"
                + "  dayLength\n"
                + "  weekDayStart\n"
                + "  breakRulesCount\n"
                + "  timeClockEnabled\n"
                + "  resourcesEnabled\n"
                + "  leaveTypeRequired\n"
                + "  hideShiftEndAtEnabled\n"
                + "  showCoworkerOpenShifts\n"
                + "  shiftsConfirmationRequired\n"
                + "  offerRequestsEnabled\n"
                + "  swapRequestsEnabled\n"
                + "}\n"
                + "fragment myShiftFieldsFragment on Shift {\n"
                + "  __typename\n"
                + "  ... shiftDetailsCommonFieldsFragment\n"
                + "  leaveRequest {\n"
                + "    __typename\n"
                + "    id\n"
                + "    index\n"
                + "  }\n"
                + "  openShiftRequest {\n"
                + "    __typename\n"
                + "    index\n"
                + "    status\n"
                + "  }\n"
                + "  pendingTransferRequest {\n"
                + "    __typename\n"
                + "    id\n"
                + "    subType\n"
                + "    index\n"
                + "  }\n"
                + "  coworkerShifts(ipp: 10) {\n"
                + "    __typename\n"
                + "    items {\n"
                + "      __typename\n"
                + "      id\n"
                + "      member {\n"
                + "        __typename\n"
                + "        ... simpleMemberFragment\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment shiftDetailsCommonFieldsFragment on Shift {\n"
                + "  __typename\n"
                + "  id\n"
                + "  organizationId\n"
                + "  date\n"
                + "  startAt\n"
                + "  startAtTime\n"
                + "  endDate\n"
                + "  endAt\n"
                + "  endAtTime\n"
                + "  duration\n"
                + "  status\n"
                + "  color\n"
                + "  open\n"
                + "  sameDate\n"
                + "  allDay\n"
                + "  onCall\n"
                + "  hideEndAt\n"
                + "  autoClock\n"
                + "  resourcesCount\n"
                + "  shouldHideEndAt\n"
                + "  singleClock\n"
                + "  timeOff\n"
                + "  unpaidBreak\n"
                + "  paidBreak\n"
                + "  commentsCount\n"
                + "  recurring\n"
                + "  reminder\n"
                + "  paid\n"
                + "  leaveValue\n"
                + "  leaveTypeName\n"
                + "  confirmed\n"
                + "  confirmedAt\n"
                + "  viewedAt\n"
                + "  deletedAt\n"
                + "  breaks {\n"
                + "    __typename\n"
                + "    ... breakFragment\n"
                + "  }\n"
                + "  site {\n"
                + "    __typename\n"
                + "    address\n"
                + "    ... siteFragment\n"
                + "  }\n"
                + "  member {\n"
                + "    __typename\n"
                + "    ... simpleMemberFragment\n"
                + "  }\n"
                + "  position {\n"
                + "    __typename\n"
                + "    id\n"
                + "    name\n"
                + "    color\n"
                + "  }\n"
                + "  subPosition {\n"
                + "    __typename\n"
                + "    id\n"
                + "    name\n"
                + "    color\n"
                + "  }\n"
                + "  resources {\n"
                + "    __typename\n"
                + "    ... resourceShiftFragment\n"
                + "  }\n"
                + "  leaveType {\n"
                + "    __typename\n"
                + "    ... leaveTypeFragment\n"
                + "  }\n"
                + "  premiumEntries {\n"
                + "    __typename\n"
                + "    premium {\n"
                + "      __typename\n"
                + "      ... premiumShiftFragment\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment simpleMemberFragment on Member {\n"
                + "  __typename\n"
                + "  id\n"
                + "  profile {\n"
                + "    __typename\n"
                + "    fullName\n"
                + "    fullNameShort\n"
                + "    pictureThumbUrl\n"
                + "  }\n"
                + "}\n"
                + "fragment breakFragment on ShiftBreak {\n"
                + "  __typename\n"
                + "  startAt\n"
                + "  endAt\n"
                + "  length\n"
                + "  paid\n"
                + "}\n"
                + "fragment siteFragment on Site {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "}\n"
                + "fragment resourceShiftFragment on Resource {\n"
                + "  __typename\n"
                + "  id\n"
                + "  no\n"
                + "  name\n"
                + "}\n"
                + "fragment leaveTypeFragment on LeaveType {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "  paid\n"
                + "  timeBank {\n"
                + "    __typename\n"
                + "    id\n"
                + "  }\n"
                + "}\n"
                + "fragment premiumShiftFragment on Premium {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "}")
        /**
         * Keeps the name returned by name() in step with the query myShift declaration at the top
         * of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "myShift"
            }
        }
    }

    /**
     * Kept out of Java serialization because it is an anonymous object tied to this instance; it
     * reads organizationId and shiftId through the outer reference each time valueMap or marshal
     * runs.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new map is built on every call, so changes a caller makes to it do not reach the
            // query; for MyShiftQuery("7", "42") it yields organizationId=7 and shiftId=42.
            val result = mutableMapOf<String, Any>()
            result["organizationId"] = organizationId
            result["shiftId"] = shiftId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                /**
                 * Suppresses the deprecation warning raised by this writeCustom overload.
                 */
                @Suppress("DEPRECATION")
                override fun marshal(writer: InputFieldWriter) {
                    // Both IDs are written as the ID custom scalar, matching the ID! types in the
                    // query header, and are written in the same order as valueMap lists them.
                    writer.writeCustom("organizationId",  CustomType.ID, organizationId )
                    writer.writeCustom("shiftId",  CustomType.ID, shiftId )
                }
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Hands out a fresh mapper on each call; the parser gives it the data part of the reply and it
     * starts the descent at Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * All four parse overloads end here; the parser reads the reply envelope and uses
     * responseFieldMapper to build Data from its data part.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an Okio Buffer so that the BufferedSource overload does the
        // parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to the default adapters; a caller with its own custom scalar mappings must
        // use the two-argument form.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Sends the full query text and never asks for automatic persisted queries; the
        // three-argument overload is the only one that lets a caller change either choice.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is both the raw and the wrapped type of this Query, so nothing is converted and a null
     * stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the reply tree; organization may be null, which the optional flag on its response
     * field allows.
     */
    data class Data(
      val organization: Organization?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // When organization is null the safe call passes null instead of a marshaller, so
                // the field is written as an explicit null.
                it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map marks the id argument as coming from the organizationId variable
             * rather than a literal, so it is resolved against this query instance's variables.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("organization", "organization", mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "organizationId"
                )
                ), true, null)
            )

            /**
             * readObject gives a nested reader for the organization object, and
             * Organization.invoke builds the child from it.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                  organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]){reader:ResponseReader ->
                      Organization.invoke(reader)
                  }
                )
            }

            /**
             * Wraps invoke so Data can be parsed on its own by anything that takes a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper{invoke(it)}
            }
        }
    }

    /**
     * The "Organization" default is only used when building an instance by hand; invoke always
     * passes the value the server sent.
     */
    data class Organization(
      val __typename: String = "Organization",
      val shift: Shift?,
      val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Written in the same order invoke reads them: __typename, then shift, then the
                // fragment fields.
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], shift?.marshaller())
                // Fragment fields are written into the same object as __typename and shift, not
                // under a nested key, mirroring how the spread sits in the query.
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("shift", "shift", mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "shiftId"
                )
                ), true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Organization {
                // The !! makes a missing __typename end parsing with an exception; the field is
                // declared non-optional, so a conforming reply always carries it.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // shift stays null when the reply has null for it; the id argument is taken from
                // the shiftId variable, as recorded in the field's argument map.
                val shift = reader.readObject<Shift>(RESPONSE_FIELDS[1]) { reader ->
                    Shift.invoke(reader)
                }
                // Reads the fragment through the same reader, so organizationScheduleFragment's
                // fields come from the organization object itself.
                val fragments = Fragments.invoke(reader)
                return Organization(
                  __typename = __typename,
                  shift = shift,
                  fragments = fragments
                )
            }

            /**
             * Lets one organization object be parsed without going through Data.
             */
            fun Mapper(): ResponseFieldMapper<Organization> {
                return ResponseFieldMapper{invoke(it)}
            }
        }

        /**
         * Holds the one fragment spread at this level; adding a spread to the query needs a
         * matching property here and in both invoke and marshaller.
         */
        data class Fragments(
          val organizationScheduleFragment: OrganizationScheduleFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(organizationScheduleFragment.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment field with no type conditions, so the fragment is read whatever
                 * __typename the server returns.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null fragment result into a NullPointerException, so a reply
                    // is only accepted when the fragment is present.
                    return Fragments(
                      organizationScheduleFragment = reader.readFragment<OrganizationScheduleFragment>(RESPONSE_FIELDS[0]){reader:ResponseReader ->
                          OrganizationScheduleFragment.invoke(reader)
                      }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper{invoke(it)}
                }
            }
        }
    }

    /**
     * Carries only __typename and the fragment; all shift fields live in MyShiftFieldsFragment,
     * which is read from this same object.
     */
    data class Shift(
      val __typename: String = "Shift",
      val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Written before the fragment fields, matching the read order in invoke.
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Shift {
                // As at the organization level, a missing __typename stops parsing with an
                // exception through !!.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Called after __typename is read, with the reader still positioned on the shift
                // object.
                val fragments = Fragments.invoke(reader)
                return Shift(
                  __typename = __typename,
                  fragments = fragments
                )
            }

            /**
             * Lets a shift object be parsed without going through Data or Organization.
             */
            fun Mapper(): ResponseFieldMapper<Shift> {
                return ResponseFieldMapper{invoke(it)}
            }
        }

        /**
         * Holds the one fragment spread on shift; it must stay in step with the
         * myShiftFieldsFragment spread in QUERY_DOCUMENT.
         */
        data class Fragments(
          val myShiftFieldsFragment: MyShiftFieldsFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    // Writes the fragment's fields into the shift object rather than under a key
                    // of their own.
                    it.writeFragment(myShiftFieldsFragment.marshaller())
                }
            }

            companion object {
                /**
                 * With no type conditions the fragment is read whatever __typename the shift
                 * object reports.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! means a shift whose fragment read gives null ends parsing with a
                    // NullPointerException rather than yielding a partial Shift.
                    return Fragments(
                      myShiftFieldsFragment = reader.readFragment<MyShiftFieldsFragment>(RESPONSE_FIELDS[0]){reader:ResponseReader ->
                          MyShiftFieldsFragment.invoke(reader)
                      }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper{invoke(it)}
                }
            }
        }
    }
}
