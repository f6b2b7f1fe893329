/*
 * Defines the `myProfileInfo` GraphQL query for the Apollo client and the typed model it returns:
 * the signed-in user, their profile, and a list of memberships, each with an organization and an
 * optional HR onboarding contact. A response goes through `parse`, then
 * `SimpleOperationResponseParser`, then `responseFieldMapper`, then `Data.invoke`. That call
 * descends through `Me`, `Profile`, `Members`, `Item`, `Organization`, `HrOnboarding` and
 * `Contact`, and each companion reads its fields through its own `RESPONSE_FIELDS` array. Each
 * class's `marshaller()` walks the same tree in the same field order to write the object back out.
 * Request bodies come from `OperationRequestBodyComposer`, using the minified query text and no
 * variables. The query text, each `RESPONSE_FIELDS` array, each `invoke` and each marshaller must
 * list the same fields in step, because they index the array by position.
 */
package com.zalsato.android.graphql.My.Profile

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate

/**
 * Uses `Data` as both the raw and the wrapped result type, and `Operation.Variables` as the
 * variables type, because the query takes no arguments.
 */
class MyProfileInfoQuery : Query<MyProfileInfoQuery.Data, MyProfileInfoQuery.Data, Operation.Variables> {

    /**
     * Only `firstName` and `lastName` are non-null besides `__typename`. This matches the `false`
     * optional flag on exactly those entries in `RESPONSE_FIELDS`.
     */
    data class Profile(
            val __typename: String = "Profile",
            val firstName: String,
            val lastName: String,
            val birthdate: LocalDate?,
            val documentId: String?,
            val civicAddress: String?,
            val pictureThumbUrl: String?,
            val phone1Number: String?,
            val phone1Type: String?,
            val phone2Number: String?,
            val phone2Type: String?,
            val phone3Number: String?,
            val phone3Type: String?
    ) {

        companion object {
            /**
             * Each entry gives the response name, field name, arguments (none), whether the field
             * is optional, and conditions (none). Positions are used directly by `invoke` and
             * `marshaller`; for example, index 3 is `birthdate`, and both sides cast it to
             * `CustomTypeField`. A new field must be added here and at the same index in both
             * places.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("firstName", "firstName", null, false, null),
                    ResponseField.forString("lastName", "lastName", null, false, null),
                    ResponseField.forCustomType("birthdate", "birthdate", null, true, CustomType.DATE, null),
                    ResponseField.forString("documentId", "documentId", null, true, null),
                    ResponseField.forString("civicAddress", "civicAddress", null, true, null),
                    ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
                    ResponseField.forString("phone1Number", "phone1Number", null, true, null),
                    ResponseField.forString("phone1Type", "phone1Type", null, true, null),
                    ResponseField.forString("phone2Number", "phone2Number", null, true, null),
                    ResponseField.forString("phone2Type", "phone2Type", null, true, null),
                    ResponseField.forString("phone3Number", "phone3Number", null, true, null),
                    ResponseField.forString("phone3Type", "phone3Type", null, true, null)
            )
            /**
             * Reads fields by their `RESPONSE_FIELDS` entry. The `!!` on `__typename`, `firstName`
             * and `lastName` throws `NullPointerException` if the response gives null for any of
             * them, while the other fields simply stay null. `birthdate` is converted to
             * `LocalDate` by the adapter registered for `CustomType.DATE` in the
             * `ScalarTypeAdapters` passed to `parse`.
             */
            operator fun invoke(reader: ResponseReader): Profile {
                return Profile(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        firstName = reader.readString(RESPONSE_FIELDS[1])!!,
                        lastName = reader.readString(RESPONSE_FIELDS[2])!!,
                        birthdate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                        documentId = reader.readString(RESPONSE_FIELDS[4]),
                        civicAddress = reader.readString(RESPONSE_FIELDS[5]),
                        pictureThumbUrl = reader.readString(RESPONSE_FIELDS[6]),
                        phone1Number = reader.readString(RESPONSE_FIELDS[7]),
                        phone1Type = reader.readString(RESPONSE_FIELDS[8]),
                        phone2Number = reader.readString(RESPONSE_FIELDS[9]),
                        phone2Type = reader.readString(RESPONSE_FIELDS[10]),
                        phone3Number = reader.readString(RESPONSE_FIELDS[11]),
                        phone3Type = reader.readString(RESPONSE_FIELDS[12])
                )
            }

            /**
             * Wraps `invoke` in a `ResponseFieldMapper` so the type can be handed to code that
             * expects a mapper. Each call builds a new mapper.
             */
            fun Mapper(): ResponseFieldMapper<Profile> {
                return ResponseFieldMapper { reader -> Profile.invoke(reader) }
            }
        }

        /**
         * Writes the fields in the same index order that `invoke` reads them. Null optional fields
         * are written as null, and `birthdate` goes back out through the `CustomType.DATE`
         * adapter.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], firstName)
                writer.writeString(RESPONSE_FIELDS[2], lastName)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, birthdate)
                writer.writeString(RESPONSE_FIELDS[4], documentId)
                writer.writeString(RESPONSE_FIELDS[5], civicAddress)
                writer.writeString(RESPONSE_FIELDS[6], pictureThumbUrl)
                writer.writeString(RESPONSE_FIELDS[7], phone1Number)
                writer.writeString(RESPONSE_FIELDS[8], phone1Type)
                writer.writeString(RESPONSE_FIELDS[9], phone2Number)
                writer.writeString(RESPONSE_FIELDS[10], phone2Type)
                writer.writeString(RESPONSE_FIELDS[11], phone3Number)
                writer.writeString(RESPONSE_FIELDS[12], phone3Type)
            }
        }
    }

    /**
     * `id` is declared as the `ID` custom type in the schema but is held here as a `String`.
     */
    data class Organization(
            val __typename: String = "Organization",
            val id: String,
            val name: String
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * All three fields are required, so a null in any of them makes the matching `!!`
             * throw, and the whole parse fails.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                return Organization(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        name = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization> {
                return ResponseFieldMapper { reader -> Organization.invoke(reader) }
            }
        }

        /**
         * Mirrors `invoke` index by index, writing `id` back through the `ID` custom-type field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                    writer.writeString(RESPONSE_FIELDS[2], name)
                }
            }
        }
    }

    /**
     * The default `__typename` is `HROnboardingContact`, not the class name, so it records the
     * schema type rather than the Kotlin one. Every field except `__typename` is nullable.
     */
    data class Contact(
            val __typename: String = "HROnboardingContact",
            val title: String?,
            val fullName: String?,
            val email: String?,
            val phoneNumber: String?,
            val pictureThumbUrl: String?,
            val notes: String?
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forString("fullName", "fullName", null, true, null),
                    ResponseField.forString("email", "email", null, true, null),
                    ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
                    ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
                    ResponseField.forString("notes", "notes", null, true, null)
            )

            /**
             * No `!!` follows any field except `__typename`, so a contact whose fields are all
             * null still parses into a `Contact` with null values.
             */
            operator fun invoke(reader: ResponseReader): Contact {
                return Contact(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        title = reader.readString(RESPONSE_FIELDS[1]),
                        fullName = reader.readString(RESPONSE_FIELDS[2]),
                        email = reader.readString(RESPONSE_FIELDS[3]),
                        phoneNumber = reader.readString(RESPONSE_FIELDS[4]),
                        pictureThumbUrl = reader.readString(RESPONSE_FIELDS[5]),
                        notes = reader.readString(RESPONSE_FIELDS[6])
                )
            }

            fun Mapper(): ResponseFieldMapper<Contact> {
                return ResponseFieldMapper { reader -> Contact.invoke(reader) }
            }
        }

        /**
         * Writes the seven fields in `RESPONSE_FIELDS` order, with null values written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], title)
                    writer.writeString(RESPONSE_FIELDS[2], fullName)
                    writer.writeString(RESPONSE_FIELDS[3], email)
                    writer.writeString(RESPONSE_FIELDS[4], phoneNumber)
                    writer.writeString(RESPONSE_FIELDS[5], pictureThumbUrl)
                    writer.writeString(RESPONSE_FIELDS[6], notes)
                }
            }
        }
    }

    /**
     * `contact` may be null, so a parsed `HrOnboarding` can carry only its type name.
     */
    data class HrOnboarding(
            val __typename: String = "HROnboarding",
            val contact: Contact?
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("contact", "contact", null, true, null)
            )

            /**
             * The nested lambda builds a `Contact` from the sub-reader positioned on the `contact`
             * object. Because no `!!` follows `readObject`, a null `contact` stays null.
             */
            operator fun invoke(reader: ResponseReader): HrOnboarding {
                return HrOnboarding(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        contact = reader.readObject<Contact>(RESPONSE_FIELDS[1]) { reader ->
                            Contact.invoke(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<HrOnboarding> {
                return ResponseFieldMapper { reader -> HrOnboarding.invoke(reader) }
            }
        }

        /**
         * `contact?.marshaller()` passes null when there is no contact, so the writer records the
         * field as null instead of calling into a missing object.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], contact?.marshaller())
            }
        }
    }

    /**
     * `organization` is required and `hrOnboarding` is optional. `canEditOnboardingInfo` is a
     * non-null `Boolean`, so a parsed value is always `true` or `false`.
     */
    data class Item(
            val __typename: String = "Member",
            val id: String,
            val timeClockCode: String?,
            val canEditOnboardingInfo: Boolean,
            val organization: Organization,
            val hrOnboarding: HrOnboarding?
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("timeClockCode", "timeClockCode", null, true, null),
                    ResponseField.forBoolean("canEditOnboardingInfo", "canEditOnboardingInfo", null, false, null),
                    ResponseField.forObject("organization", "organization", null, false, null),
                    ResponseField.forObject("hrOnboarding", "hrOnboarding", null, true, null)
            )

            /**
             * `readBoolean` returns a nullable `Boolean`, so `!!` turns a null
             * `canEditOnboardingInfo` into a thrown exception rather than a silent `false`. A null
             * `organization` throws the same way, while a null `hrOnboarding` is kept.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        timeClockCode = reader.readString(RESPONSE_FIELDS[2]),
                        canEditOnboardingInfo = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                        organization = reader.readObject<Organization>(RESPONSE_FIELDS[4]) { reader ->
                            Organization.invoke(reader)
                        }!!,
                        hrOnboarding = reader.readObject<HrOnboarding>(RESPONSE_FIELDS[5]) { reader ->
                            HrOnboarding.invoke(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper { reader -> Item.invoke(reader) }
            }
        }

        /**
         * `organization` is non-null, so its marshaller is called directly; `hrOnboarding` uses a
         * safe call and writes null when absent.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], timeClockCode)
                writer.writeBoolean(RESPONSE_FIELDS[3], canEditOnboardingInfo)
                writer.writeObject(RESPONSE_FIELDS[4], organization.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], hrOnboarding?.marshaller())
            }
        }
    }

    /**
     * Holds the membership list under the `MemberList` type name. `items` is non-null and holds no
     * null elements.
     */
    data class Members(
            val __typename: String = "MemberList",
            val items: List<Item>
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("items", "items", null, false, null)
            )

            /**
             * `readList` calls the lambda once per element, and each element is read as an `Item`
             * object. The `!!` after `readList` throws if the list itself is null, and `map { it!!
             * }` throws on any null element. An empty JSON array gives an empty `items`, and two
             * objects give two `Item`s in response order.
             */
            operator fun invoke(reader: ResponseReader): Members {
                return Members(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject<Item> { reader ->
                                Item.invoke(reader)
                            }
                        }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Members> {
                return ResponseFieldMapper { reader -> Members.invoke(reader) }
            }
        }

        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes each item through its own marshaller, in list order. The `value?.` guard
                // skips writing elements when the lambda receives null.
                writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }
    }

    /**
     * Root user object: `profile` and `members` are required, and only `unconfirmedEmail` may be
     * null.
     */
    data class Me(
            val __typename: String = "User",
            val id: String,
            val email: String,
            val unconfirmedEmail: String?,
            val profile: Profile,
            val members: Members
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("email", "email", null, false, null),
                    ResponseField.forString("unconfirmedEmail", "unconfirmedEmail", null, true, null),
                    ResponseField.forObject("profile", "profile", null, false, null),
                    ResponseField.forObject("members", "members", null, false, null)
            )

            /**
             * `id`, `email`, `profile` and `members` all end in `!!`, so a null in any of them
             * aborts parsing of the whole user.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        email = reader.readString(RESPONSE_FIELDS[2])!!,
                        unconfirmedEmail = reader.readString(RESPONSE_FIELDS[3]),
                        profile = reader.readObject<Profile>(RESPONSE_FIELDS[4]) { reader ->
                            Profile.invoke(reader)
                        }!!,
                        members = reader.readObject<Members>(RESPONSE_FIELDS[5]) { reader ->
                            Members.invoke(reader)
                        }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Me> {
                return ResponseFieldMapper { reader -> Me.invoke(reader) }
            }
        }

        /**
         * Writes the user fields in index order, then delegates `profile` and `members` to their
         * own marshallers, which recurse down to `Contact`.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], email)
                writer.writeString(RESPONSE_FIELDS[3], unconfirmedEmail)
                writer.writeObject(RESPONSE_FIELDS[4], profile.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], members.marshaller())
            }
        }
    }

    /**
     * Top-level result: exactly one required field, `me`, which is the root of the whole model.
     */
    data class Data(val me: Me) : Operation.Data {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("me", "me", null, false, null)
            )

            /**
             * Entry point of the reading chain, reached through `responseFieldMapper`. A null `me`
             * throws because of the `!!`.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                            Me.invoke(reader)
                        }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data.invoke(reader) }
            }
        }

        /**
         * Implements `Operation.Data.marshaller`, so the full tree can be written back starting
         * from `me`.
         */
        override fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
            }
        }
    }

    /**
     * Returns the fixed `OPERATION_ID` constant. It is not derived from `QUERY_DOCUMENT` here, so
     * editing the query text leaves it unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the library's shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Returns its input unchanged, because the raw and the wrapped data types are both `Data`;
     * null passes through as null.
     */
    override fun wrapData(data: MyProfileInfoQuery.Data?): MyProfileInfoQuery.Data? = data

    /**
     * Builds a new mapper on each call. Passing `this` to `SimpleOperationResponseParser` in
     * `parse` lets it use this mapper to turn the response's `data` object into a `Data`.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MyProfileInfoQuery.Data> =
            ResponseFieldMapper { reader -> MyProfileInfoQuery.Data.invoke(reader) }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Main parse path, which the other three overloads all reach. It reads the response from
     * `source` using the given adapters for `DATE` and `ID`, and declares `IOException` for
     * failures reading the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio `Buffer` so they can be read as a `BufferedSource` by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form, but with `ScalarTypeAdapters.DEFAULT`. The `LocalDate` read
     * for `birthdate` therefore depends on what that default maps `CustomType.DATE` to.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Byte-string form with default adapters; it goes through the `Buffer` wrapper and then the
     * source-based parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes `false` for `autoPersistQueries` and `true` for `withQueryDocument`, matching the
     * parameter order of the three-argument overload. The body therefore carries the full minified
     * query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true,
            scalarTypeAdapters)

    /**
     * Same flags as the overload above, with `ScalarTypeAdapters.DEFAULT` in place of
     * caller-supplied adapters.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. For example, passing `true, false` asks for a body with
     * the persisted-query flag set and the query text left out.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    companion object {
        const val OPERATION_ID: String = "f916baa2234a9fad24cf27150b7ddf1b38b10aebf7fe62502ce57b1f832a2cd1"
        // `trimMargin` strips each line up to and including the `|` margin, and `minify` then
        // compacts the text. This runs once, when the companion is initialized. The selection
        // order at each level matches the corresponding `RESPONSE_FIELDS` array, with `__typename`
        // first, at index 0.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query myProfileInfo {
                |  me {
                |    __typename
                |    id
                |    email
                |    unconfirmedEmail
                |    profile {
                |      __typename
                |      firstName
                |      lastName
                |      birthdate
                |      documentId
                |      civicAddress
                |      pictureThumbUrl
                |      phone1Number
                |      phone1Type
                |      phone2Number
                |      phone2Type
                |      phone3Number
                |      phone3Type
                |    }
                |    members {
                |      __typename
                |      items {
                |        __typename
                |        id
                |        timeClockCode
                |        canEditOnboardingInfo
                |        organization {
                |          __typename
                |          id
                |          name
                |        }
                |        hrOnboarding {
                |          __typename
                |          contact {
                |            __typename
                |            title
                |            fullName
                |            email
                |            phoneNumber
                |            pictureThumbUrl
                |            notes
                |          }
                |        }
                |      }
                |    }
                |  }
                |}
                """.trimMargin()
        )

        // The returned name `myProfileInfo` matches the name after `query` in `QUERY_DOCUMENT`.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "myProfileInfo"
        }
    }
}
