/*
 * Sends a GraphQL mutation that approves one invitation by its id and turns the server's reply
 * into typed Kotlin objects. The id goes into the request through the variables object and is sent
 * with the query document. Replies pass through a parser, then the mapper from
 * responseFieldMapper, then Data, ApproveInvitation, Invitation and Error in turn. Each nested
 * class keeps a private RESPONSE_FIELDS array. Its reader and its marshaller both index into that
 * array, so they read and write the fields in the same order.
 */
package com.zalsato.android.graphql.My.Invitations

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The id is the only input, and it is bound to the $id variable in QUERY_DOCUMENT; as a data
 * class, two mutations with the same id compare equal.
 */
data class ApproveInvitationMutation(
	val id: String
) : Mutation<ApproveInvitationMutation.Data, ApproveInvitationMutation.Data, Operation.Variables> {
	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["id"] = this@ApproveInvitationMutation.id
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			// Written through the ID custom type, so whatever adapter is registered for that
			// scalar in ScalarTypeAdapters formats the value.
			return InputFieldMarshaller { writer -> writer.writeCustom("id", CustomType.ID, this@ApproveInvitationMutation.id) }
		}
	}

	override fun variables() = variables

	/**
	 * Data is used as both the raw and the wrapped type, so it is returned as is.
	 */
	override fun wrapData(data: Data?) = data

	/**
	 * The parser calls this to build the root Data from a reader positioned at the response's data
	 * object.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke<Data> { responseReader -> Data(responseReader) }
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The overloads without adapters use ScalarTypeAdapters.DEFAULT; the ByteString overloads copy
	 * the bytes into a Buffer. Every path ends in the SimpleOperationResponseParser call above.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The flags false and true ask for no persisted-query handling and for the full document text
	 * to be included in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(
				this,
				false,
				true,
				scalarTypeAdapters
		)
	}

	override fun composeRequestBody(): ByteString {
		return composeRequestBody(ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * Lets the caller choose both flags instead of the defaults used by the other overload.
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

	data class Invitation(
		val __typename: String = "Invitation",
		val id: String
	) {
		/**
		 * Writes __typename, then id; the cast is needed because writeCustom takes a
		 * CustomTypeField, and index 1 was built with forCustomType.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename",
								"__typename",
								null,
								false,
								null),
				ResponseField.forCustomType("id",
								"id",
								null,
								false,
								CustomType.ID,
								null)
			)

			/**
			 * Both fields are declared non-optional (false), so if the server leaves one out, !!
			 * throws instead of returning a partial object.
			 */
			operator fun invoke(reader: ResponseReader): Invitation {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				return Invitation(
					__typename = __typename,
					id = id
				)
			}

			fun Mapper(): ResponseFieldMapper<Invitation> {
				return ResponseFieldMapper.invoke<Invitation> { responseReader -> invoke(responseReader) }
			}
		}
	}

	/**
	 * Error keeps its own __typename, and the data read through errorFragment is held in
	 * fragments.
	 */
	data class Error(
		val __typename: String = "Error",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				fragments.marshaller().marshal(writer)
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename",
								"__typename",
								null,
								false,
								null),
				ResponseField.forString("__typename",
								"__typename",
								null,
								false,
								null)
			)

			/**
			 * Fragments is read from the same reader, so the fragment fields come from the same
			 * JSON object as __typename.
			 */
			operator fun invoke(reader: ResponseReader): Error {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				return Error(
					__typename = __typename,
					fragments = fragments
				)
			}

			fun Mapper(): ResponseFieldMapper<Error> {
				return ResponseFieldMapper.invoke<Error> { responseReader -> invoke(responseReader) }
			}
		}

		data class Fragments(
			val errorFragment: ErrorFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(errorFragment.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename",
									"__typename",
									null)
				)

				/**
				 * The result of readFragment is forced non-null, so a null result raises a
				 * NullPointerException while parsing.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
						ErrorFragment(reader)
					}
					return Fragments(
						errorFragment = errorFragment!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke<Fragments> { responseReader -> invoke(responseReader) }
				}
			}
		}
	}

	/**
	 * invitation and errors are both optional in the reply, so callers must check each one for
	 * null.
	 */
	data class ApproveInvitation(
		val __typename: String = "approve_invitationPayload",
		val invitation: Invitation?,
		val errors: List<Error>?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeObject(RESPONSE_FIELDS[1], invitation?.marshaller())
				// When errors is null, value?.forEach writes no items, and writeList receives null
				// for the field.
				writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value.marshaller())
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename",
								"__typename",
								null,
								false,
								null),
				ResponseField.forObject("invitation",
								"invitation",
								null,
								true,
								null),
				ResponseField.forList("errors",
								"errors",
								null,
								true,
								null)
			)

			operator fun invoke(reader: ResponseReader): ApproveInvitation {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val invitation = reader.readObject<Invitation>(RESPONSE_FIELDS[1]) { reader ->
					Invitation(reader)
				}
				// A null list stays null and an empty list stays empty; each element that is
				// present is forced non-null, so a null entry makes the map call throw.
				val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
					reader.readObject<Error> { reader ->
						Error(reader)
					}
				}?.map { it!! }
				return ApproveInvitation(
					__typename = __typename,
					invitation = invitation,
					errors = errors
				)
			}

			fun Mapper(): ResponseFieldMapper<ApproveInvitation> {
				return ResponseFieldMapper.invoke<ApproveInvitation> { responseReader -> invoke(responseReader) }
			}
		}
	}

	data class Data(
		val approveInvitation: ApproveInvitation
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], approveInvitation.marshaller())
			}
		}

		companion object {
			/**
			 * The arguments map tells the reader that the field's id argument comes from the
			 * variable named "id", which matches approveInvitation(id: $id) in the document.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("approveInvitation",
								"approveInvitation",
								mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")),
								false,
								null)
			)

			/**
			 * The field is declared non-optional, so a missing approveInvitation object makes !!
			 * throw.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				val approveInvitation = reader.readObject<ApproveInvitation>(RESPONSE_FIELDS[0]) { reader ->
					ApproveInvitation(reader)
				}!!
				return Data(
					approveInvitation = approveInvitation
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper.invoke<Data> { responseReader -> invoke(responseReader) }
			}
		}
	}

	companion object {
		/**
		 * Returned by operationId() and used as the operation's identifier.
		 */
		const val OPERATION_ID: String = "924c389aff59b0d015d3be4b201608e6909adfbd1f307d9052a745fa2209b687"

		/**
		 * Minified once when the companion object initializes. Field names here must match the
		 * names in the RESPONSE_FIELDS arrays, or the readers will not find the values.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
		  """
		  |mutation approveInvitation(${'$'}id: ID!) {
		  |  approveInvitation(id: ${'$'}id) {
		  |    __typename
		  |    invitation {
		  |      __typename
		  |      id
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
		  """.trimMargin()
		)

		/**
		 * Returns the same name as the operation declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "approveInvitation"
			}
		}
	}
}
