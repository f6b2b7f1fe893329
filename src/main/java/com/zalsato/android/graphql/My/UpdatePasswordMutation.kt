/*
 * Describes a single GraphQL mutation that sends a password-update input object and reads back a
 * success flag plus a list of errors. The outer class holds the input and gives the Apollo runtime
 * its fixed document, identifier, name and variables, from which the request body is composed. On
 * reply, the runtime parses the JSON through responseFieldMapper into Data, which reads
 * UpdatePassword, which in turn reads each Error. Each nested type keeps a private RESPONSE_FIELDS
 * array whose order is shared by its invoke reader and its marshaller, so those indexes must stay
 * aligned.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.UserPasswordUpdateInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Because this is a data class over one property, two mutations built from equal inputs compare
 * equal and hash alike.
 */
data class UpdatePasswordMutation(val userPasswordUpdateInput: UserPasswordUpdateInput) : Mutation<UpdatePasswordMutation.Data, UpdatePasswordMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    override fun variables(): Operation.Variables = variables
    
    override fun name(): OperationName = OPERATION_NAME
    
    /**
     * Builds a new mapper on each call and delegates to Data.invoke, so the whole reply is read
     * top-down starting from the root updatePassword field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }
    
    /**
     * This is the overload that does the work; the other three feed into it, turning a ByteString
     * into an okio Buffer and filling in ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    
    /**
     * Always includes the full query text and never asks for automatic persisted queries; the
     * no-argument overload does the same with default adapters, and only the three-argument
     * overload lets the caller choose.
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
     * Marked transient so JVM serialization skips this anonymous object; it reads the outer
     * userPasswordUpdateInput each time it is called instead of holding its own copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // The key must match the $userPasswordUpdateInput variable in QUERY_DOCUMENT and the
        // variableName argument in Data.RESPONSE_FIELDS, or the input is not bound to the
        // mutation.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["userPasswordUpdateInput"] = userPasswordUpdateInput
            return result
        }
        
        // Writes the input as one nested object through its own marshaller, so the request's
        // variables JSON holds a single entry whose value is the serialized input.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("userPasswordUpdateInput", userPasswordUpdateInput.marshaller())
            }
        }
    }
    
    /**
     * Root of the reply; its one property is non-null, matching the non-optional updatePassword
     * field declared below.
     */
    data class Data(val updatePassword: UpdatePassword) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], updatePassword.marshaller())
            }
        }
        
        companion object {
            /**
             * The user argument is a variable reference rather than a literal, so its value comes
             * from variables() when the field is resolved; the false marks the field as required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "updatePassword",
                            "updatePassword",
                            mapOf<String, Any?>(
                                    "user" to mapOf<String, Any?>(
                                            "kind" to "Variable",
                                            "variableName" to "userPasswordUpdateInput"
                                    )
                            ),
                            false,
                            null
                    )
            )
            
            operator fun invoke(reader: ResponseReader): Data {
                // The non-null assertion turns a null updatePassword in the reply into a
                // NullPointerException instead of an empty Data.
                val updatePassword = reader.readObject<UpdatePassword>(RESPONSE_FIELDS[0]) {
                    UpdatePassword.invoke(
                            it
                    )
                }!!
                return Data(updatePassword = updatePassword)
            }
            
            /**
             * Does the same as the outer responseFieldMapper, for callers that need to read Data
             * on its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
        }
    }
    
    /**
     * __typename defaults to the schema type name so instances can be built without naming it;
     * success and errors are nullable, so a missing flag stays distinct from false.
     */
    data class UpdatePassword(
        val __typename: String = "update_passwordPayload",
        val success: Boolean?,
        val errors: List<Error>?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order; a null errors list is written as null, and
         * the safe call skips writing items in that case.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], success)
                writer.writeList(
                        RESPONSE_FIELDS[2],
                        errors
                ) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }
        
        companion object {
            /**
             * Index 0 is required, while indexes 1 and 2 are marked optional (true), matching the
             * nullable success and errors properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forBoolean("success", "success", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null)
            )
            
            operator fun invoke(reader: ResponseReader): UpdatePassword {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val success = reader.readBoolean(RESPONSE_FIELDS[1])
                // Reads each list item as an Error object; an item that is null in the JSON
                // becomes a null element in this list.
                val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Error> { Error.invoke(it) }
                }
                // errors?.map { it!! } keeps a null list as null but throws on any null element,
                // so a reply like [{...}, null] fails instead of dropping its second entry.
                return UpdatePassword(
                        __typename = __typename,
                        success = success,
                        errors = errors?.map { it!! }
                )
            }
            
            fun Mapper(): ResponseFieldMapper<UpdatePassword> = object : ResponseFieldMapper<UpdatePassword> {
                override fun map(responseReader: ResponseReader): UpdatePassword =
                        UpdatePassword.invoke(responseReader)
            }
        }
    }
    
    /**
     * Apart from __typename, source is the only non-null string; either message may be null.
     */
    data class Error(
        val __typename: String = "Error",
        val fullMessage: String?,
        val shortMessage: String?,
        val source: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], fullMessage)
                writer.writeString(RESPONSE_FIELDS[2], shortMessage)
                writer.writeString(RESPONSE_FIELDS[3], source)
            }
        }
        
        companion object {
            /**
             * The order here (typename, fullMessage, shortMessage, source) is the index contract
             * used by both invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "fullMessage",
                            "fullMessage",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString(
                            "shortMessage",
                            "shortMessage",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forString("source", "source", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader): Error {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fullMessage = reader.readString(RESPONSE_FIELDS[1])
                val shortMessage = reader.readString(RESPONSE_FIELDS[2])
                // A missing or null source in the reply throws, consistent with its non-optional
                // declaration in RESPONSE_FIELDS.
                val source = reader.readString(RESPONSE_FIELDS[3])!!
                return Error(
                        __typename = __typename,
                        fullMessage = fullMessage,
                        shortMessage = shortMessage,
                        source = source
                )
            }
            
            fun Mapper(): ResponseFieldMapper<Error> = object : ResponseFieldMapper<Error> {
                override fun map(responseReader: ResponseReader): Error = Error.invoke(responseReader)
            }
        }
    }
    
    companion object {
        /**
         * Returned unchanged by operationId(); it is not computed from QUERY_DOCUMENT at runtime,
         * so editing one does not update the other.
         */
        const val OPERATION_ID: String =
                "78fa99e0dc781c019446dd13e81e26603db4c35df31f9a554c2209e143fd5de7"
        
        /**
         * Minified once when the companion is initialised; ${'$'} yields a literal dollar sign so
         * Kotlin does not interpolate $userPasswordUpdateInput, and trimMargin removes everything
         * up to each leading pipe before minifying.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
            |mutation updatePassword(${'$'}userPasswordUpdateInput: UserPasswordUpdateInput!) {
            |  updatePassword(user: ${'$'}userPasswordUpdateInput) {
            |    __typename
            |    success
            |    errors {
            |      __typename
            |      fullMessage
            |      shortMessage
            |      source
            |    }
            |  }
            |}
            """.trimMargin()
        )
        
        /**
         * The returned name matches the operation name declared inside QUERY_DOCUMENT and should
         * be kept in step with it.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updatePassword"
        }
    }
}
