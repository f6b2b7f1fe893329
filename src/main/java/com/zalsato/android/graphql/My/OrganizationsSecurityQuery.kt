/*
 * Defines a parameterless GraphQL query that fetches a global minimum password length and, for the
 * current user, each organization's id, name and optional password security settings. The outer
 * query class hands the minified query text, operation id and name to the Apollo runtime, builds
 * request bodies, and parses response bytes through SimpleOperationResponseParser. Parsing reaches
 * the nested data classes through each companion's invoke(reader), going from Data down to
 * Constants, Me, Organizations, Item and Security. Each class also has a marshaller that writes
 * its fields back out in the same index order as its RESPONSE_FIELDS array.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * The data type and the wrapped type are both Data, and variables are always empty, because the
 * query takes no arguments.
 */
class OrganizationsSecurityQuery : Query<OrganizationsSecurityQuery.Data, OrganizationsSecurityQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the parsed data unchanged, since the two type parameters are the same class and no
     * wrapper exists.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The runtime calls this to turn the root ResponseReader into Data through the companion
     * invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data(it) }
    }

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which matters when
     * reading the custom ID scalar in Item.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // All parse overloads end here, so every parse path shares one parser and this query's
        // response field mapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * A ByteString is copied into a new okio Buffer by the overload below, so both input kinds
     * reach the BufferedSource parser.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Buffer().write returns the same buffer, which is then read as a BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // By the third overload's parameter order, these two defaults mean no automatic persisted
        // query and the full query document in the body.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Lets callers choose persisted-query mode and whether to send the document text; both short
     * overloads route here with fixed flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Root result with two required fields; if either object is missing in the response, invoke
     * throws instead of building a partial Data.
     */
    data class Data(
        val constants: Constants,
        val me: Me
    ) : Operation.Data {
        /**
         * Writes constants then me, using the same indices the reader uses, so the array order and
         * the marshaller must stay in step.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], constants.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], me.marshaller())
            }
        }

        companion object {
            /**
             * The third constructor argument is null because no field takes arguments; false marks
             * both fields as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("constants", "constants", null, false, null),
                ResponseField.forObject("me", "me", null, false, null)
            )

            /**
             * The !! turns a null object read into a NullPointerException, so a response lacking
             * constants or me fails to parse.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    constants = reader.readObject(RESPONSE_FIELDS[0]) { Constants(it) }!!,
                    me = reader.readObject(RESPONSE_FIELDS[1]) { Me(it) }!!
                )
            }

            /**
             * Returns a fresh mapper each call; it does the same as the query's
             * responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { Data(it) }
            }
        }
    }

    /**
     * The __typename default is used only when building an instance by hand, since invoke always
     * passes the value read from the response.
     */
    data class Constants(
        val `__typename`: String = "Constants",
        val passwordMinLength: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                writer.writeInt(RESPONSE_FIELDS[1], passwordMinLength)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("passwordMinLength", "passwordMinLength", null, false, null)
            )

            /**
             * Both fields are required; a null passwordMinLength throws at the !! rather than
             * becoming a default such as zero.
             */
            operator fun invoke(reader: ResponseReader): Constants {
                return Constants(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    passwordMinLength = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Constants> {
                return ResponseFieldMapper { Constants(it) }
            }
        }
    }

    /**
     * The current user wrapper, holding only its typename and the required organizations object.
     */
    data class Me(
        val `__typename`: String = "User",
        val organizations: Organizations
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                writer.writeObject(RESPONSE_FIELDS[1], organizations.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("organizations", "organizations", null, false, null)
            )

            /**
             * organizations is read as a nested object and built with Organizations(it), and a
             * null value aborts the parse.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    organizations = reader.readObject(RESPONSE_FIELDS[1]) { Organizations(it) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Me> {
                return ResponseFieldMapper { Me(it) }
            }
        }
    }

    /**
     * Wraps the organization list; items is non-nullable and so are its elements.
     */
    data class Organizations(
        val `__typename`: String = "OrganizationList",
        val items: List<Item>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                // Each Item writes itself as a nested object through its own marshaller; the null
                // check on value covers the writer's nullable lambda parameter.
                writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, false, null)
            )

            /**
             * readList returns a list of nullable items, so the first !! rejects a missing list
             * and map { it!! } rejects any null element, for example [itemA, null] throws at the
             * second entry.
             */
            operator fun invoke(reader: ResponseReader): Organizations {
                return Organizations(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    items = reader.readList(RESPONSE_FIELDS[1]) { it.readObject { Item(it) } }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Organizations> {
                return ResponseFieldMapper { Organizations(it) }
            }
        }
    }

    /**
     * A single organization; only security may be absent, and every other field must be present.
     */
    data class Item(
        val `__typename`: String = "Organization",
        val id: String,
        val name: String,
        val security: Security?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField,
                // while the id entry is built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                // When security is null the safe call passes a null marshaller, so the field is
                // written as null instead of skipped.
                writer.writeObject(RESPONSE_FIELDS[3], security?.marshaller())
            }
        }

        companion object {
            /**
             * Index 1 maps the id field to CustomType.ID; index 3 is the only entry flagged
             * nullable, matching the Security? property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forObject("security", "security", null, true, null)
            )

            /**
             * security is read without !!, so a null or missing security object yields an Item
             * whose security is null.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!,
                    security = reader.readObject(RESPONSE_FIELDS[3]) { Security(it) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper { Item(it) }
            }
        }
    }

    /**
     * Every policy value is a nullable Int, so an organization can leave any single rule unset.
     */
    data class Security(
        val `__typename`: String = "OrganizationSecurity",
        val passwordForceResetAfter: Int?,
        val passwordMinLength: Int?,
        val passwordMinNumber: Int?,
        val passwordMinUppercase: Int?,
        val passwordMinLowercase: Int?,
        val passwordMinSpecial: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                writer.writeInt(RESPONSE_FIELDS[1], passwordForceResetAfter)
                writer.writeInt(RESPONSE_FIELDS[2], passwordMinLength)
                writer.writeInt(RESPONSE_FIELDS[3], passwordMinNumber)
                writer.writeInt(RESPONSE_FIELDS[4], passwordMinUppercase)
                writer.writeInt(RESPONSE_FIELDS[5], passwordMinLowercase)
                writer.writeInt(RESPONSE_FIELDS[6], passwordMinSpecial)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("passwordForceResetAfter", "passwordForceResetAfter", null, true, null),
                ResponseField.forInt("passwordMinLength", "passwordMinLength", null, true, null),
                ResponseField.forInt("passwordMinNumber", "passwordMinNumber", null, true, null),
                ResponseField.forInt("passwordMinUppercase", "passwordMinUppercase", null, true, null),
                ResponseField.forInt("passwordMinLowercase", "passwordMinLowercase", null, true, null),
                ResponseField.forInt("passwordMinSpecial", "passwordMinSpecial", null, true, null)
            )

            /**
             * None of the six integers uses !!, so each one stays null when the response omits it;
             * only __typename is required.
             */
            operator fun invoke(reader: ResponseReader): Security {
                return Security(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    passwordForceResetAfter = reader.readInt(RESPONSE_FIELDS[1]),
                    passwordMinLength = reader.readInt(RESPONSE_FIELDS[2]),
                    passwordMinNumber = reader.readInt(RESPONSE_FIELDS[3]),
                    passwordMinUppercase = reader.readInt(RESPONSE_FIELDS[4]),
                    passwordMinLowercase = reader.readInt(RESPONSE_FIELDS[5]),
                    passwordMinSpecial = reader.readInt(RESPONSE_FIELDS[6])
                )
            }

            fun Mapper(): ResponseFieldMapper<Security> {
                return ResponseFieldMapper { Security(it) }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed on to the request body composer along with the
         * document.
         */
        const val OPERATION_ID: String = "a332b800400a305ea779797563eb566544890290e486579a476ac5ccef2fb585"
        /**
         * trimMargin strips everything up to each leading | character, then the minifier compacts
         * the text; its field names must match the RESPONSE_FIELDS arrays used for reading.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query organizationsSecurity {
            |  constants {
            |    __typename
            |    passwordMinLength
            |  }
            |  me {
            |    __typename
            |    organizations {
            |      __typename
            |      items {
            |        __typename
            |        id
            |        name
            |        security {
            |          __typename
            |          passwordForceResetAfter
            |          passwordMinLength
            |          passwordMinNumber
            |          passwordMinUppercase
            |          passwordMinLowercase
            |          passwordMinSpecial
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )
        /**
         * Must match the operation name in QUERY_DOCUMENT, which is organizationsSecurity.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "organizationsSecurity"
            }
        }
    }
}
