/*
 * Sends a GraphQL mutation that declines one leave request by its ID and turns the JSON reply into
 * typed Kotlin objects. The outer mutation class supplies the query text, operation name,
 * identifier and a variables object holding the id, which the Apollo runtime uses to compose the
 * request body. On reply, parse hands the stream to SimpleOperationResponseParser, which uses this
 * operation to read Data. Data then reads DeclineLeaveRequest, which reads LeaveRequest and a list
 * of Error, each with its Fragments. Each companion invoke reads the fields listed in its own
 * RESPONSE_FIELDS array, and each marshaller writes the same fields back into response form.
 */
package com.zalsato.android.graphql.Request.Leave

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of this data class use only id, because variables is declared in the body
 * rather than in the constructor.
 */
data class DeclineLeaveRequestMutation(val id: String) : Mutation<DeclineLeaveRequestMutation.Data, DeclineLeaveRequestMutation.Data, Operation.Variables> {

	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Returns data unchanged because the raw and wrapped data types are both Data.
	 */
	override fun wrapData(data: Data): Data {
		return data
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	/**
	 * Copies the bytes into a fresh okio Buffer, so the BufferedSource overload, and through it
	 * SimpleOperationResponseParser, does all the parsing.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper { Data(it) }
	}

	/**
	 * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
	 * minified query text and does not rely on the operation id alone.
	 */
	override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	@Transient
	private val variables = object : Operation.Variables() {
		// Builds a new map on each call. For example, id "42" gives {"id" to "42"}.
		override fun valueMap(): Map<String, Any> {
			return mutableMapOf<String, Any>().apply{
				this["id"] = id
			}
		}
		// Writes id through CustomType.ID, so any adapter registered for ID in the
		// ScalarTypeAdapters applies.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				writer.writeCustom("id", CustomType.ID, id)
			}
		}
	}


	data class Data(val declineLeaveRequest: DeclineLeaveRequest) : Operation.Data {

		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], declineLeaveRequest.marshaller())
			}
		}

		companion object {
			/**
			 * The argument map binds the field's id argument to the variable named id, so the
			 * field is resolved against this mutation's variables rather than a literal value. The
			 * false marks the field as non-null.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("declineLeaveRequest", "declineLeaveRequest",
					mapOf(Pair("id",
						mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))
					), false, null)
			)

			operator fun invoke(reader: ResponseReader): Data {
				// The !! throws a NullPointerException if the reply has declineLeaveRequest as
				// null, which matches the non-null field declared above.
				val declineLeaveRequest = reader.readObject<DeclineLeaveRequest>(RESPONSE_FIELDS[0]) { reader ->
					DeclineLeaveRequest.invoke(reader)
				}!!
				return Data(declineLeaveRequest = declineLeaveRequest)
			}

			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper { invoke(it) }
			}
		}
	}

	/**
	 * The __typename default applies only when the object is built directly. invoke always passes
	 * the value read from the reply.
	 */
	data class DeclineLeaveRequest(
		val __typename: String = "decline_leave_requestPayload",
		val leaveRequest: LeaveRequest?,
		val errors: List<Error>?
	) {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { streamWriter ->
				streamWriter.writeString(RESPONSE_FIELDS[0], __typename)
				streamWriter.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
				// item here is the whole errors list. The safe call makes the lambda write no
				// elements when it is null.
				streamWriter.writeList(RESPONSE_FIELDS[2], errors) { item, writer ->
					item?.forEach {
						writer.writeObject(it.marshaller())
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("leaveRequest", "leaveRequest", null, true, null),
				ResponseField.forList("errors", "errors", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): DeclineLeaveRequest {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[1]) { reader ->
					LeaveRequest.invoke(reader)
				}
				// The trailing map with !! turns List<Error?> into List<Error> and throws if any
				// element in the reply's list is null. A missing or null errors list stays null.
				val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
					reader.readObject<Error> { reader ->
						Error.invoke(reader)
					}
				}?.map{it!!}
				return DeclineLeaveRequest(__typename = __typename, leaveRequest = leaveRequest, errors = errors)
			}

			fun Mapper(): ResponseFieldMapper<DeclineLeaveRequest> {
				return ResponseFieldMapper { invoke(it) }
			}
		}
	}

	/**
	 * fragments holds the errorFragment fields, which are read from the same JSON object as
	 * __typename.
	 */
	data class Error(val __typename: String = "Error", val fragments: Fragments) {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { streamWriter ->
				streamWriter.writeString(RESPONSE_FIELDS[0], __typename)
				// Marshals the fragment into the same streamWriter, so its fields are written
				// inline in this Error object rather than under a nested key.
				fragments.marshaller().marshal(streamWriter)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Error {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Passes the same reader, so the fragment is read from this object without opening
				// a nested one.
				val fragments = Fragments.invoke(reader)
				return Error(__typename = __typename, fragments = fragments)
			}

			fun Mapper(): ResponseFieldMapper<Error> {
				return ResponseFieldMapper { invoke(it) }
			}
		}

		data class Fragments(val errorFragment: ErrorFragment) {

			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(errorFragment.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					// The !! throws if readFragment yields null for this Error.
					val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
						ErrorFragment.invoke(reader)
					}!!
					return Fragments(errorFragment = errorFragment)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { invoke(it) }
				}
			}
		}
	}

	data class LeaveRequest(
		val __typename: String = "LeaveRequest",
		val id: String
	) {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { streamWriter ->
				streamWriter.writeString(RESPONSE_FIELDS[0], __typename)
				// The cast is needed because writeCustom takes a CustomTypeField, and index 1 is
				// built by forCustomType.
				streamWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
			)

			operator fun invoke(reader: ResponseReader): LeaveRequest {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Reads id through the ID custom type as a String. The !! throws if the reply
				// lacks it.
				val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				return LeaveRequest(__typename = __typename, id = id)
			}

			fun Mapper(): ResponseFieldMapper<LeaveRequest> {
				return ResponseFieldMapper { invoke(it) }
			}
		}
	}

	companion object {
		const val OPERATION_ID = "9a1f8aa1af62e2a7aa3c538902367e2d5755587a4f8b2bafea0c9ad34b7493e9"
		/**
		 * ${'$'} yields a literal dollar sign, so $id is not treated as Kotlin string
		 * interpolation. The minifier then collapses the whitespace before the text is sent.
		 */
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"""
      mutation declineLeaveRequest(${'$'}id: ID!) {
        declineLeaveRequest(id: ${'$'}id) {
          __typename
          leaveRequest {
            __typename
            id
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
      """.trimIndent()
		)
		/**
		 * name() returns the same string as the mutation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME = object : OperationName {
			override fun name(): String {
				return "declineLeaveRequest"
			}
		}
	}
}
