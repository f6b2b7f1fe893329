/*
 * Defines an Apollo GraphQL query that, for one organization id, fetches three boolean settings of
 * that organization and four pending-request counts for the signed-in user. The outer class hands
 * Apollo the minified document, operation id, name and variables, and its parse overloads turn
 * response bytes into Data through responseFieldMapper. Data reads Organization and User, and User
 * reads Notifications, each from its own RESPONSE_FIELDS array. In every nested class the reader
 * invoke and the marshaller use the same array indexes, so adding or reordering a field means
 * changing all three together.
 */
package com.zalsato.android.graphql.Request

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

data class RequestsDashboardQuery(val organizationId: String) : Query<RequestsDashboardQuery.Data, RequestsDashboardQuery.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID = "1ea0a9feca030b8c4ae29fe717e57911f968d9956bb7cea4d5625d73dc18aa19"

        /**
         * Minified once when the companion loads. The \$ escapes stop Kotlin string templating, so
         * the literal $organizationId reaches the server. The alias "user: me" makes the response
         * key "user" while the schema field is "me", which is why Data's second ResponseField has
         * responseName "user" and fieldName "me".
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query requestsDashboard(\$organizationId: ID!) {\n" +
          "  organization(id: \$organizationId) {\n" +
          "    __typename\n" +
          "    availabilitiesNeedApproval\n" +
          "    autoSwap\n" +
          "    firstComeFirstServed\n" +
          "  }\n" +
          "  user: me {\n" +
          "    __typename\n" +
          "    notifications(organizationId: \$organizationId) {\n" +
          "      __typename\n" +
          "      leaveRequests\n" +
          "      availabilityRequests\n" +
          "      transferRequests\n" +
          "      openShiftRequests\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "requestsDashboard"
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the private field declared below; it is built during construction, so it is ready
     * before any of these overrides run.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for response mapping: SimpleOperationResponseParser calls this mapper, which
     * then builds Data and its nested objects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }

    /**
     * The query's data type and wrapped type are both Data, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every other parse overload ends up here: ByteString input is copied into an okio Buffer, and
     * the one-argument forms supply ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full document text rather than relying on a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Use this overload when the persisted-query behaviour must differ from the two fixed defaults
     * above.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Marked transient so it is skipped by JVM serialization. Because it sits outside the primary
     * constructor, it is also left out of the data class's equals, hashCode and copy, so two
     * queries with the same organizationId compare equal.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, with the single entry organizationId.
        override fun valueMap(): MutableMap<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            return result
        }

        // Writes the id through CustomType.ID, so the ID scalar adapter in the supplied
        // ScalarTypeAdapters decides how the string is encoded.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("organizationId", CustomType.ID, organizationId)
        }
    }
        
    /**
     * Root result. organization is nullable because its ResponseField is optional, while user is
     * required.
     */
    data class Data(
      val organization: Organization?,
      val user: User
    ) : Operation.Data {
        /**
         * When organization is null, a null marshaller is passed, so the object is written as
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[1], user.marshaller())
        }

        companion object {
            /**
             * Index 0 binds the id argument to the organizationId variable and is optional (true).
             * Index 1 reads schema field "me" under the response name "user" and is required
             * (false).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("organization", "organization", mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "organizationId")), true, null),
              ResponseField.forObject("user", "me", null, false, null)
            )

            /**
             * readObject yields null for a null value. The !! on user means a null "me" in the
             * response throws NullPointerException during parsing, whereas a null organization is
             * kept as null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
              organization = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                Organization(reader)
              },
              user = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                User(reader)
              }!!
            )

            /**
             * Builds the same mapper as the query's responseFieldMapper, for callers that need
             * Data read on its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
                Data(responseReader)
            }
        }
    }

    /**
     * The __typename default applies only when the class is built by hand; the reader always
     * passes the value the server sent.
     */
    data class Organization(
      val __typename: String = "Organization",
      val availabilitiesNeedApproval: Boolean,
      val autoSwap: Boolean,
      val firstComeFirstServed: Boolean
    ) {
        /**
         * Writes the fields in index order, matching RESPONSE_FIELDS and invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], availabilitiesNeedApproval)
          writer.writeBoolean(RESPONSE_FIELDS[2], autoSwap)
          writer.writeBoolean(RESPONSE_FIELDS[3], firstComeFirstServed)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forBoolean("availabilitiesNeedApproval", "availabilitiesNeedApproval", null, false, null),
              ResponseField.forBoolean("autoSwap", "autoSwap", null, false, null),
              ResponseField.forBoolean("firstComeFirstServed", "firstComeFirstServed", null, false, null)
            )

            /**
             * All four fields are required. A missing or null value makes the !! throw
             * NullPointerException, so the whole Data parse fails rather than producing false.
             */
            operator fun invoke(reader: ResponseReader): Organization = Organization(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              availabilitiesNeedApproval = reader.readBoolean(RESPONSE_FIELDS[1])!!,
              autoSwap = reader.readBoolean(RESPONSE_FIELDS[2])!!,
              firstComeFirstServed = reader.readBoolean(RESPONSE_FIELDS[3])!!
            )

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke { responseReader ->
                Organization(responseReader)
            }
        }
    }

    /**
     * Holds only the notification counts for the current user.
     */
    data class User(
      val __typename: String = "User",
      val notifications: Notifications
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], notifications.marshaller())
        }

        companion object {
            /**
             * The notifications argument is bound to the same organizationId variable, so the
             * counts are scoped to the organization read in Data.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("notifications", "notifications", mapOf<String, Any>(
                "organizationId" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "organizationId")), false, null)
            )

            /**
             * notifications is required, so a null object from the server throws
             * NullPointerException here.
             */
            operator fun invoke(reader: ResponseReader): User = User(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              notifications = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                Notifications(reader)
              }!!
            )

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { responseReader ->
                User(responseReader)
            }
        }
    }

    /**
     * Four request counts, each read as a non-null Int.
     */
    data class Notifications(
      val __typename: String = "UserNotificationCount",
      val leaveRequests: Int,
      val availabilityRequests: Int,
      val transferRequests: Int,
      val openShiftRequests: Int
    ) {
        /**
         * Writes the fields in the same index order as RESPONSE_FIELDS: __typename, then leave,
         * availability, transfer and open-shift counts.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], leaveRequests)
          writer.writeInt(RESPONSE_FIELDS[2], availabilityRequests)
          writer.writeInt(RESPONSE_FIELDS[3], transferRequests)
          writer.writeInt(RESPONSE_FIELDS[4], openShiftRequests)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("leaveRequests", "leaveRequests", null, false, null),
              ResponseField.forInt("availabilityRequests", "availabilityRequests", null, false, null),
              ResponseField.forInt("transferRequests", "transferRequests", null, false, null),
              ResponseField.forInt("openShiftRequests", "openShiftRequests", null, false, null)
            )

            /**
             * Each count uses !!, so a null or missing count aborts the parse instead of
             * defaulting to 0.
             */
            operator fun invoke(reader: ResponseReader): Notifications = Notifications(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              leaveRequests = reader.readInt(RESPONSE_FIELDS[1])!!,
              availabilityRequests = reader.readInt(RESPONSE_FIELDS[2])!!,
              transferRequests = reader.readInt(RESPONSE_FIELDS[3])!!,
              openShiftRequests = reader.readInt(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<Notifications> = ResponseFieldMapper.invoke { responseReader ->
                Notifications(responseReader)
            }
        }
    }
}
