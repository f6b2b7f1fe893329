/*
 * Defines a GraphQL mutation that sends one UserInput as the variable "user" and reads back the
 * updateUser payload: the user's notification settings and a list of errors. To send, the
 * variables object marshals the input, and composeRequestBody wraps it with the minified query
 * document. To receive, the parse overloads hand the response to SimpleOperationResponseParser,
 * which calls responseFieldMapper; Data then reads UpdateUser, which reads User and each Error,
 * and each Error reads ErrorFragment through Fragments. Every nested class keeps a RESPONSE_FIELDS
 * array, and its invoke reader and marshaller writer both address fields by index into that array,
 * so all three must keep the same order.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.UserInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * The user value is the only input; as a data class, two mutations with equal inputs compare
 * equal.
 */
data class UpdateNotificationSettingsMutation(
    val user: UserInput
) :
    Mutation<UpdateNotificationSettingsMutation.Data, UpdateNotificationSettingsMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // The key "user" must match the $user variable in QUERY_DOCUMENT and the variableName
            // in Data's argument map, or the server receives no value for the required UserInput!.
            this["user"] = user
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            // The input is written as a nested object using UserInput's own marshaller, not as a
            // flat value.
            it.writeObject("user", user.marshaller())
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The parser calls this with the root reader, and Data's invoke builds the whole object tree
     * from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so they can reuse the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads use ScalarTypeAdapters.DEFAULT, so no custom scalar mapping
     * applies.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body always carries the full
     * query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * This overload leaves both flags to the caller, unlike the two overloads above, which fix
     * them.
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
     * The parsed data type and the wrapped type are the same, so data, even null, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val updateUser: UpdateUser
    ) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], updateUser.marshaller())
        }

        companion object {
            /**
             * The argument map tells Apollo that updateUser's user argument is bound to the
             * operation variable "user". The false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "updateUser",
                    "updateUser",
                    mapOf(
                        "user" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "user"
                        )
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a null or missing updateUser into a NullPointerException, which
                // follows from the field being declared non-optional.
                val updateUser = reader.readObject<UpdateUser>(RESPONSE_FIELDS[0]) {
                    UpdateUser(it)
                }!!
                return Data(updateUser)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class UpdateUser(
        val __typename: String = "update_userPayload",
        val user: User?,
        val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
            // When errors is null, value is null and the forEach is skipped. An empty list writes
            // an empty list.
            it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateUser {
                // __typename is required. Its default in the constructor only applies when an
                // UpdateUser is built by hand, not when one is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val user = reader.readObject<User>(RESPONSE_FIELDS[1]) {
                    User(it)
                }
                // A missing or null errors list stays null, but any null element inside a present
                // list throws at it!!.
                val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Error> { Error(it) }
                }?.map { it!! }
                return UpdateUser(__typename, user, errors)
            }

            fun Mapper(): ResponseFieldMapper<UpdateUser> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class User(
        val __typename: String = "User",
        val smsNotifications: Boolean?,
        val emailNotifications: Boolean?,
        val disabledNotifications: List<String>,
        val shiftReminderTime: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The settings stay nullable, so writeBoolean and writeInt may write JSON null for
            // them.
            it.writeBoolean(RESPONSE_FIELDS[1], smsNotifications)
            it.writeBoolean(RESPONSE_FIELDS[2], emailNotifications)
            it.writeList(RESPONSE_FIELDS[3], disabledNotifications) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            it.writeInt(RESPONSE_FIELDS[4], shiftReminderTime)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("smsNotifications", "smsNotifications", null, true, null),
                ResponseField.forBoolean("emailNotifications", "emailNotifications", null, true, null),
                ResponseField.forList("disabledNotifications", "disabledNotifications", null, false, null),
                ResponseField.forInt("shiftReminderTime", "shiftReminderTime", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val smsNotifications = reader.readBoolean(RESPONSE_FIELDS[1])
                val emailNotifications = reader.readBoolean(RESPONSE_FIELDS[2])
                // Both the list and every entry must be non-null. For example, ["a", null] throws,
                // while [] gives an empty list.
                val disabledNotifications: List<String> = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
                    reader.readString()
                }!!.map { it!! }
                val shiftReminderTime = reader.readInt(RESPONSE_FIELDS[4])
                return User(__typename, smsNotifications, emailNotifications, disabledNotifications, shiftReminderTime)
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class Error(
        val __typename: String = "Error",
        val fragments: Fragments
    ) {
        /**
         * The fragment's fields are written into the same writer as __typename, at the same level,
         * not under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Error {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader as Error, because the fragment's fields sit
                // directly on the error object.
                val fragments = Fragments(reader)
                return Error(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
                invoke(it)
            }
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            /**
             * writeFragment hands the writer to ErrorFragment's marshaller, which writes its own
             * fields such as source and messages.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(errorFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment entry with no type conditions, so readFragment attempts ErrorFragment
                 * on every error.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! requires the fragment to be read, so a null result throws rather than
                    // producing an Error without it.
                    val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) {
                        ErrorFragment(it)
                    }!!
                    return Fragments(errorFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    companion object {
        /**
         * This fixed identifier is returned by operationId(). It has to change whenever the query
         * document changes.
         */
        const val OPERATION_ID: String =
            "bf96fc0e079575c747c28ec4d5fd47c331002b6b63e40e5256f270dd121dace4"
        /**
         * Minifying runs once, when the companion is initialised, and shrinks the whitespace of
         * the text below. The errorFragment definition must stay in the same document so that
         * ...errorFragment resolves.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        mutation updateNotificationSettings(${'$'}user: UserInput!) {
          updateUser(user: ${'$'}user) {
            __typename
            user {
              __typename
              smsNotifications
              emailNotifications
              disabledNotifications
              shiftReminderTime
            }
            errors {
              __typename
              ...errorFragment
            }
          }
        }
        fragment errorFragment on Error {
          __typename
          source
          shortMessage
          fullMessage
        }
            """
        )

        /**
         * This name matches the operation name in QUERY_DOCUMENT and is what name() returns.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateNotificationSettings"
        }
    }
}
