/*
 * Declines an invitation by id as an Apollo GraphQL mutation. It sends the minified query with the
 * id as an ID variable and maps the JSON reply into nested data classes. Parsing runs from the
 * parse overloads into SimpleOperationResponseParser, which uses responseFieldMapper. From there
 * Data.invoke reads declineInvitation, which reads the optional invitation and the optional error
 * list; each error carries an ErrorFragment. Each marshaller writes its fields in the order of its
 * class's RESPONSE_FIELDS, so reading and writing must keep the same array indexes.
 */
package com.zalsato.android.graphql.My.Invitations

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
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
 * The id constructor property is the only input, so data-class equality and hashing compare just
 * the id; the variables property is declared in the body and is left out of both.
 */
data class DeclineInvitationMutation(val id: String) : Mutation<DeclineInvitationMutation.Data, DeclineInvitationMutation.Data, Operation.Variables> {
    data class Invitation(
        val __typename: String = "Invitation",
        val id: String
    ) {
        /**
         * The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
         * writeCustom needs a CustomTypeField to pick the ID scalar adapter.
         */
        @Suppress("UNCHECKED_CAST")
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        @Suppress("USELESS_CAST")
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null)
            )

            operator fun invoke(reader: ResponseReader): Invitation {
                // Both fields are declared non-optional, so a null or absent value makes `!!`
                // throw instead of producing a partial Invitation.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                return Invitation(__typename, id)
            }

            fun Mapper(): ResponseFieldMapper<Invitation> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Error(
        val __typename: String = "Error",
        val fragments: Fragments
    ) {
        /**
         * The type name and the fragment fields go through the same writer, so the fragment's
         * fields sit flat in the error object instead of nested under their own key.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Error {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The same reader is passed on, so the fragment is read from the current error
                // object, with no extra nesting level.
                val fragments = Fragments.invoke(reader)
                return Error(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            @Suppress("UNCHECKED_CAST")
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(errorFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // If the reader yields no ErrorFragment for this object, `!!` throws and the
                    // whole error item fails to parse.
                    val fragment = reader.readFragment<ErrorFragment>(Fragments.RESPONSE_FIELDS[0]) {
                        ErrorFragment.invoke(it)
                    }!!
                    return Fragments(fragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Both invitation and errors are nullable, so a payload may carry either one, both or neither;
     * callers must check each.
     */
    data class DeclineInvitation(
        val __typename: String = "decline_invitationPayload",
        val invitation: Invitation?,
        val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], invitation?.marshaller())
                writer.writeList(RESPONSE_FIELDS[2], errors) { list, listItemWriter ->
                    list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("invitation", "invitation", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DeclineInvitation {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val invitation: Invitation? = reader.readObject(RESPONSE_FIELDS[1]) {
                    Invitation.invoke(it)
                }
                // A null list stays null, while a null item inside the list makes `!!` throw. For
                // example, errors: [] gives an empty list, errors: null gives null, and errors:
                // [null] fails the parse.
                val errors: List<Error>? = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Error> {
                        Error.invoke(it)
                    }
                }?.map {
                    it!!
                }
                return DeclineInvitation(__typename, invitation, errors)
            }

            fun Mapper(): ResponseFieldMapper<DeclineInvitation> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Data(val declineInvitation: DeclineInvitation) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], declineInvitation.marshaller())
            }
        }

        companion object {
            /**
             * The argument map tells the reader that the field's id argument is bound to the $id
             * variable and is not a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "declineInvitation",
                    "declineInvitation",
                    mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // declineInvitation is non-nullable here, so a reply without it throws instead of
                // returning empty data.
                val declineInvitation: DeclineInvitation = reader.readObject<DeclineInvitation>(RESPONSE_FIELDS[0]) {
                    DeclineInvitation.invoke(it)
                }!!
                return Data(declineInvitation)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Returns the same string as OPERATION_ID, so the two copies must be changed together.
     */
    override fun operationId(): String {
        return "965abd1049e7526179c43868c8fd40003605fff42a246941349a0451e8140045"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(): ByteString {
        // The defaults turn auto-persisting off and include the query document, so the request
        // body carries the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data serves as both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wrapping the bytes in a new Buffer sends every parse overload through the BufferedSource
        // path, so they all parse the same way.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The parser uses this mapper to build Data from the top-level reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }
    override fun name() = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The plain value map exposes the id unconverted; the marshaller below is what encodes
            // it as an ID scalar.
            return mapOf(
                "id" to id
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", CustomType.ID, id)
            }
        }
    }

    companion object {
        const val OPERATION_ID = "965abd1049e7526179c43868c8fd40003605fff42a246941349a0451e8140045"

        /**
         * Minified once when the companion loads. The selection set must match the fields read
         * above: typename and id for invitation, and typename plus the errorFragment spread for
         * errors.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation declineInvitation(\$id: ID!) {\n  declineInvitation(id: \$id) {\n    __typename\n    invitation {\n      __typename\n      id\n    }\n    errors {\n      __typename\n      ...errorFragment\n    }\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}"
        )

        /**
         * The returned name matches the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "declineInvitation"
        }
    }
}
