/*
 * Wraps one GraphQL mutation, updateProfileInfo, which sends a UserInput and reads back the
 * updated user with their profile, their members' time clock codes and any errors. The outer class
 * gives the Apollo runtime the query text, operation name and variables. Its parse overloads pass
 * the response to SimpleOperationResponseParser, which builds the result through Data.Mapper. Each
 * nested class mirrors one selection set: a private RESPONSE_FIELDS array lists its fields, invoke
 * reads them from a ResponseReader, and marshaller writes them back by the same indices. The
 * array, the reader, the writer and QUERY_DOCUMENT must therefore stay in step.
 */
package com.zalsato.android.graphql.My.Profile

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import org.joda.time.LocalDate

/**
 * Holds the only mutation argument. Because this is a data class, two instances built from equal
 * UserInput values compare equal.
 */
data class UpdateProfileInfoMutation(
	/**
	 * Input fields for an user
	 */
	val user: UserInput
) : Mutation<UpdateProfileInfoMutation.Data, UpdateProfileInfoMutation.Data, Operation.Variables> {
	/**
	 * Returns the fixed value from the companion, so it is the same for every user input.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data and its wrapped form are the same type here, so parsed data passes through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Returns the transient object below, which reads user from this instance on every call
	 * instead of storing it separately.
	 */
	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

	/**
	 * The one-argument parse overloads use ScalarTypeAdapters.DEFAULT. Callers that need their own
	 * handling of the ID or DATE scalars must use the two-argument forms, because readCustomType
	 * for id and birthdate relies on the adapters passed in.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
			ScalarTypeAdapters.DEFAULT)

	/**
	 * Copies the bytes into a new okio Buffer so that the same parser used for streamed sources
	 * can read them.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString,
	                   scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(Buffer().write(byteString) as BufferedSource, this,
					scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source,
			ScalarTypeAdapters.DEFAULT)

	/**
	 * Every parse overload ends here, and failures reading the source surface as IOException.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource,
	                   scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The defaults turn off automatic persisted queries, include the full query document and use
	 * the default scalar adapters.
	 */
	override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
			ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			composeRequestBody(false, true, scalarTypeAdapters)

	/**
	 * Every request-body overload ends here, handing this operation and both flags to
	 * OperationRequestBodyComposer.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean,
	                                withQueryDocument: Boolean,
	                                scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a new map on each call with the single key user, which matches the $user variable
		// declared in QUERY_DOCUMENT.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["user"] = this@UpdateProfileInfoMutation.user
			return result
		}

		// Writes user as a nested input object under the same key that the mutation header
		// declares.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
			it.writeObject("user", this@UpdateProfileInfoMutation.user.marshaller())
		}
	}

	/**
	 * Root of the response. updateUser is required, so a response without it fails during parsing
	 * instead of producing Data with a missing field.
	 */
	data class Data(
		val updateUser: UpdateUser
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeObject(RESPONSE_FIELDS[0], this.updateUser.marshaller())
		}

		companion object {
			/**
			 * The argument map says that updateUser takes its user argument from the operation
			 * variable of that name, not from a literal value.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("updateUser", "updateUser",
						mapOf<String, Any>(
							"user" to mapOf<String, Any>(
								"kind" to "Variable",
								"variableName" to "user"
							)
						), false, null)
			)

			/**
			 * readObject yields null when the field is absent or null, and the !! turns that into
			 * a NullPointerException.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				reader.readObject<UpdateUser>(RESPONSE_FIELDS[0]) { reader ->
					UpdateUser.invoke(reader)
				}!!
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Payload of the mutation. Both user and errors may be null, and nothing here requires exactly
	 * one of them to be set.
	 */
	data class UpdateUser(
		val __typename: String = "update_userPayload",
		/**
		 * User entity
		 */
		val user: User?,
		val errors: List<Error>?
	) {
		/**
		 * The write order and indices match RESPONSE_FIELDS, so the object is written back in the
		 * same shape it was read.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], this.__typename)
			it.writeObject(RESPONSE_FIELDS[1], this.user?.marshaller())
			it.writeList(RESPONSE_FIELDS[2], this.errors) { list, listItemWriter ->
				list?.forEach { listItemWriter.writeObject(it.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("user", "user", null, true, null),
				ResponseField.forList("errors", "errors", null, true, null)
			)

			/**
			 * errors stays null when the server sends no list. When a list is present, each
			 * element must be non-null or the map throws.
			 */
			operator fun invoke(reader: ResponseReader): UpdateUser = UpdateUser(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
					User.invoke(reader)
				},
				errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
					reader.readObject<Error> { reader ->
						Error.invoke(reader)
					}
				}?.map { it!! }
			)

			fun Mapper(): ResponseFieldMapper<UpdateUser> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * id is read as the ID custom scalar but kept as a String. profile and members are required,
	 * so a null in either aborts parsing of the whole response.
	 */
	data class User(
		val __typename: String = "User",
		val id: String,
		val unconfirmedEmail: String?,
		val profile: Profile,
		val members: Members
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], this.__typename)
			// The cast is needed because writeCustom takes a CustomTypeField, and index 1 is the
			// only entry in this array built with forCustomType.
			it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
			it.writeString(RESPONSE_FIELDS[2], this.unconfirmedEmail)
			it.writeObject(RESPONSE_FIELDS[3], this.profile.marshaller())
			it.writeObject(RESPONSE_FIELDS[4], this.members.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forString("unconfirmedEmail", "unconfirmedEmail", null, true, null),
				ResponseField.forObject("profile", "profile", null, false, null),
				ResponseField.forObject("members", "members", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): User = User(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
						ResponseField.CustomTypeField)!!,
				unconfirmedEmail = reader.readString(RESPONSE_FIELDS[2]),
				profile = reader.readObject<Profile>(RESPONSE_FIELDS[3]) { reader ->
					Profile.invoke(reader)
				}!!,
				members = reader.readObject<Members>(RESPONSE_FIELDS[4]) { reader ->
					Members.invoke(reader)
				}!!
			)

			fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Pairs a __typename with the fields of ErrorFragment, which are read from the same response
	 * object rather than from a nested one.
	 */
	data class Error(
		val __typename: String = "Error",
		val fragments: Fragments
	) {
		/**
		 * Writes the typename first, then lets Fragments write the fragment's fields into the same
		 * object.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], this.__typename)
			val fragments = this.fragments.marshaller()
			fragments.marshal(it)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Fragments.invoke receives the same reader, so ErrorFragment reads the error's own
			 * fields directly.
			 */
			operator fun invoke(reader: ResponseReader): Error = Error(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments.invoke(reader)
			)

			fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
		}

		data class Fragments(
			/**
			 * A model error
			 */
			val errorFragment: ErrorFragment
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
				val errorFragment = this.errorFragment.marshaller()
				it.writeFragment(errorFragment)
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * A null result from readFragment aborts parsing through the !!, so every item in
				 * errors must yield an ErrorFragment.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
						ErrorFragment.invoke(reader)
					}!!
					return Fragments(errorFragment)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}
	}

	/**
	 * firstName and lastName are required. birthdate is the DATE custom scalar, held as a Joda
	 * LocalDate. pictureThumbUrl and the six phone fields are nullable strings, and the phones are
	 * kept as three number and type pairs.
	 */
	data class Profile(
		val __typename: String = "Profile",
		val firstName: String,
		val lastName: String,
		val birthdate: LocalDate?,
		val pictureThumbUrl: String?,
		val phone1Number: String?,
		val phone1Type: String?,
		val phone2Number: String?,
		val phone2Type: String?,
		val phone3Number: String?,
		val phone3Type: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], this.__typename)
			it.writeString(RESPONSE_FIELDS[1], this.firstName)
			it.writeString(RESPONSE_FIELDS[2], this.lastName)
			// When birthdate is null, writeCustom receives null, matching the nullable flag on
			// RESPONSE_FIELDS[3].
			it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.birthdate)
			it.writeString(RESPONSE_FIELDS[4], this.pictureThumbUrl)
			it.writeString(RESPONSE_FIELDS[5], this.phone1Number)
			it.writeString(RESPONSE_FIELDS[6], this.phone1Type)
			it.writeString(RESPONSE_FIELDS[7], this.phone2Number)
			it.writeString(RESPONSE_FIELDS[8], this.phone2Type)
			it.writeString(RESPONSE_FIELDS[9], this.phone3Number)
			it.writeString(RESPONSE_FIELDS[10], this.phone3Type)
		}

		companion object {
			/**
			 * There are eleven entries, indexed 0 to 10. Inserting a field means shifting every
			 * later index used by invoke and marshaller.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("firstName", "firstName", null, false, null),
				ResponseField.forString("lastName", "lastName", null, false, null),
				ResponseField.forCustomType("birthdate", "birthdate", null, true,
						CustomType.DATE, null),
				ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true,
						null),
				ResponseField.forString("phone1Number", "phone1Number", null, true, null),
				ResponseField.forString("phone1Type", "phone1Type", null, true, null),
				ResponseField.forString("phone2Number", "phone2Number", null, true, null),
				ResponseField.forString("phone2Type", "phone2Type", null, true, null),
				ResponseField.forString("phone3Number", "phone3Number", null, true, null),
				ResponseField.forString("phone3Type", "phone3Type", null, true, null)
			)

			/**
			 * For example, a profile with no birthdate and only phone1 set parses with birthdate
			 * and all phone2 and phone3 fields null. A missing lastName throws at its !!.
			 */
			operator fun invoke(reader: ResponseReader): Profile = Profile(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				firstName = reader.readString(RESPONSE_FIELDS[1])!!,
				lastName = reader.readString(RESPONSE_FIELDS[2])!!,
				birthdate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[3] as
						ResponseField.CustomTypeField),
				pictureThumbUrl = reader.readString(RESPONSE_FIELDS[4]),
				phone1Number = reader.readString(RESPONSE_FIELDS[5]),
				phone1Type = reader.readString(RESPONSE_FIELDS[6]),
				phone2Number = reader.readString(RESPONSE_FIELDS[7]),
				phone2Type = reader.readString(RESPONSE_FIELDS[8]),
				phone3Number = reader.readString(RESPONSE_FIELDS[9]),
				phone3Type = reader.readString(RESPONSE_FIELDS[10])
			)

			fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * items is required and may not contain nulls. An empty list is accepted and gives an empty
	 * items.
	 */
	data class Members(
		val __typename: String = "MemberList",
		val items: List<Item>
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], this.__typename)
			it.writeList(RESPONSE_FIELDS[1], this.items) { list, listItemWriter ->
				list?.forEach { listItemWriter.writeObject(it.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("items", "items", null, false, null)
			)

			/**
			 * The first !! rejects a null list, and the map's !! rejects a null element. A list of
			 * two members gives two Item objects in the order the server sent them.
			 */
			operator fun invoke(reader: ResponseReader): Members = Members(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
					reader.readObject<Item> { reader ->
						Item.invoke(reader)
					}
				}!!.map { it!! }
			)

			fun Mapper(): ResponseFieldMapper<Members> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * One member entry, of which only the nullable timeClockCode is read.
	 */
	data class Item(
		val __typename: String = "Member",
		val timeClockCode: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], this.__typename)
			it.writeString(RESPONSE_FIELDS[1], this.timeClockCode)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("timeClockCode", "timeClockCode", null, true, null)
			)

			/**
			 * A null timeClockCode is kept as null rather than rejected, since its field is marked
			 * nullable.
			 */
			operator fun invoke(reader: ResponseReader): Item = Item(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				timeClockCode = reader.readString(RESPONSE_FIELDS[1])
			)

			fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		const val OPERATION_ID: String =
				"9329372939240f90d7c699ca2f9d07d78b4b4fd49e70d64023a5888a9b85255c"

		/**
		 * Built once when the companion is initialised. trimMargin strips the leading | markers,
		 * and the result is then minified. The fragment definition must be sent with the mutation
		 * because errors spreads ...errorFragment.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
        |mutation updateProfileInfo(${'$'}user: UserInput!) {
        |  updateUser(user: ${'$'}user) {
        |    __typename
        |    user {
        |      __typename
        |      id
        |      unconfirmedEmail
        |      profile {
        |        __typename
        |        firstName
        |        lastName
        |        birthdate
        |        pictureThumbUrl
        |        phone1Number
        |        phone1Type
        |        phone2Number
        |        phone2Type
        |        phone3Number
        |        phone3Type
        |      }
        |      members {
        |        __typename
        |        items {
        |          __typename
        |          timeClockCode
        |        }
        |      }
        |    }
        |    errors {
        |      __typename
        |      ...errorFragment
        |    }
        |  }
        |}
        |fragment errorFragment on Error {
        |  __typename
        |  source
        |  shortMessage
        |  fullMessage
        |}
        """.trimMargin())

		/**
		 * Must match the operation name in the header of QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "updateProfileInfo"
		}
	}
}
