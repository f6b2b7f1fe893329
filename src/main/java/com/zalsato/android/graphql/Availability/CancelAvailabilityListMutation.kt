/*
 * Defines a GraphQL mutation that cancels one availability list by its id, built on the Apollo
 * Android runtime's Mutation interface. The outer data class holds only the id, and its variables
 * object gives that id both to valueMap() and to the input marshaller. Responses flow from parse
 * through responseFieldMapper() into Data.invoke. That reads CancelAvailabilityList, then its
 * optional AvailabilityList and Error list, and each of those hands its body to the Fragments
 * class nested inside it. The marshaller() methods walk the same tree to write a Data back out,
 * and every class reads and writes by index into its own RESPONSE_FIELDS array.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListSummaryFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.intellij.lang.annotations.Language

data class CancelAvailabilityListMutation(
	val id: String
) : Mutation<CancelAvailabilityListMutation.Data, CancelAvailabilityListMutation.Data, Operation.Variables> {
	/**
	 * Returns the fixed companion constant; nothing here derives it from QUERY_DOCUMENT at
	 * runtime.
	 */
	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * Data is both the raw and the wrapped type of this operation, so the argument is handed back
	 * unchanged.
	 */
	override fun wrapData(data: Data): Data {
		return data
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Each call builds a new mapper object, and that mapper only delegates to Data.invoke on the
	 * root reader.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data {
				return Data.invoke(responseReader)
			}
		}

	/**
	 * The other three parse overloads all end here: a ByteString is first written into a fresh
	 * okio Buffer, and a call without adapters uses ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
	 * body carries the full query text; only the three-argument overload lets a caller change
	 * those flags.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables {
		// The key "id" must match the $id variable in QUERY_DOCUMENT and the variableName in
		// Data's RESPONSE_FIELDS argument map; renaming one side alone breaks the binding.
		override fun valueMap(): Map<String, Any> = mapOf<String,kotlin.Any>(
		    "id" to this@CancelAvailabilityListMutation.id
		)

		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				@Throws(IOException::class)
				override fun marshal(writer: InputFieldWriter) {
					// Written as the ID custom scalar, so the runtime converts it with whatever
					// adapter the ScalarTypeAdapters in use hold for CustomType.ID.
					writer.writeCustom("id",  CustomType.ID, this@CancelAvailabilityListMutation.id)
				}
			}
		}
	}

	/**
	 * Payload of the mutation: availabilityList and errors are both nullable, so a response may
	 * carry either, both or neither. The default __typename applies only to hand-built instances,
	 * because invoke always reads it from the response.
	 */
	data class CancelAvailabilityList(
		val __typename: String = "cancel_availability_requestPayload",
		val availabilityList: AvailabilityList?,
		val errors: List<Error>?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						// When availabilityList is null the safe call yields a null marshaller,
						// which is passed straight through for a null field.
						writer.writeObject(RESPONSE_FIELDS[1], availabilityList?.marshaller())
						// The lambda receives the errors list; a null list means forEach never
						// runs and no items are written.
						writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
								value?.forEach { listItemWriter.writeObject(it.marshaller()) }
							}
					}
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false,
				    null ), 
					ResponseField.forObject("availabilityList", "availabilityList", null, true,
				    null ), 
					ResponseField.forList("errors", "errors", null, true,
				    null )
					)

			/**
			 * __typename is required and !! throws a NullPointerException if it is absent. The
			 * errors entries are forced non-null with it!!, so a response such as errors: [null]
			 * throws instead of dropping the entry, while a missing errors array gives null.
			 */
			fun invoke(reader: ResponseReader): CancelAvailabilityList {
				return CancelAvailabilityList(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					availabilityList = reader.readObject<AvailabilityList>(RESPONSE_FIELDS[1]) { reader ->
							AvailabilityList.invoke(reader)
						},
					errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
							reader.readObject<Error>() { reader ->
								Error.invoke(reader)
							}
						}?.map { it!! }
				)
			}

			/**
			 * Factory for a mapper that only forwards to invoke; each call returns a new object.
			 */
			fun Mapper(): ResponseFieldMapper<CancelAvailabilityList> {
				return object : ResponseFieldMapper<CancelAvailabilityList> {
						override fun map(responseReader: ResponseReader): CancelAvailabilityList {
							return invoke(responseReader)
						}
					}
			}
		}
	}

	/**
	 * Holds nothing but __typename and the fragment data, so every list property reaches callers
	 * through fragments.availabilityListSummaryFragment.
	 */
	data class AvailabilityList(
		val __typename: String = "AvailabilityList",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						// The fragment writes into the same writer rather than into a nested
						// object, so its fields sit at the same level as __typename.
						fragments.marshaller().marshal(writer)
					}
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false,
				    null ), 
					ResponseField.forString("__typename", "__typename", null, false,
				    null )
					)

			/**
			 * Reads __typename, then passes the same reader on, so Fragments.invoke reads the
			 * fragment from this same JSON object.
			 */
			fun invoke(reader: ResponseReader): AvailabilityList {
				return AvailabilityList(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments.invoke(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<AvailabilityList> {
				return object : ResponseFieldMapper<AvailabilityList> {
						override fun map(responseReader: ResponseReader): AvailabilityList {
							return invoke(responseReader)
						}
					}
			}
		}

		data class Fragments(
			val availabilityListSummaryFragment: AvailabilityListSummaryFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return object : ResponseFieldMarshaller {
						override fun marshal(writer: ResponseWriter) {
							writer.writeFragment(availabilityListSummaryFragment.marshaller())
						}
					}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null )
						)

				/**
				 * !! makes the fragment mandatory: if the reader returns no fragment for this
				 * object, construction fails with a NullPointerException.
				 */
				fun invoke(reader: ResponseReader): Fragments {
					return Fragments(
						availabilityListSummaryFragment = reader.readFragment<AvailabilityListSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
								AvailabilityListSummaryFragment.invoke(reader)
							}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return object : ResponseFieldMapper<Fragments> {
							override fun map(responseReader: ResponseReader): Fragments {
								return invoke(responseReader)
							}
						}
				}
			}
		}
	}

	/**
	 * Mirrors AvailabilityList: besides __typename, an error's content lives only in its
	 * ErrorFragment, which the query asks to carry source, shortMessage and fullMessage.
	 */
	data class Error(
		val __typename: String = "Error",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						fragments.marshaller().marshal(writer)
					}
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false,
				    null ), 
					ResponseField.forString("__typename", "__typename", null, false,
				    null )
					)

			/**
			 * Same order as AvailabilityList: __typename first, then the same reader goes to
			 * Fragments.invoke.
			 */
			fun invoke(reader: ResponseReader): Error {
				return Error(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments.invoke(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<Error> {
				return object : ResponseFieldMapper<Error> {
						override fun map(responseReader: ResponseReader): Error {
							return invoke(responseReader)
						}
					}
			}
		}

		data class Fragments(
			val errorFragment: ErrorFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return object : ResponseFieldMarshaller {
						override fun marshal(writer: ResponseWriter) {
							writer.writeFragment(errorFragment.marshaller())
						}
					}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null )
						)

				/**
				 * As with the list fragment, a missing ErrorFragment throws here rather than
				 * giving an Error with empty fields.
				 */
				fun invoke(reader: ResponseReader): Fragments {
					return Fragments(
						errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
								ErrorFragment.invoke(reader)
							}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return object : ResponseFieldMapper<Fragments> {
							override fun map(responseReader: ResponseReader): Fragments {
								return invoke(responseReader)
							}
						}
				}
			}
		}
	}

	/**
	 * Root of the response tree. cancelAvailabilityList is non-null, so invoke's !! turns a null
	 * field in the response into a NullPointerException.
	 */
	data class Data(
		val cancelAvailabilityList: CancelAvailabilityList
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						writer.writeObject(RESPONSE_FIELDS[0], cancelAvailabilityList.marshaller())
					}
				}
		}

		companion object {
			/**
			 * The argument map records that the field's id argument is bound to the operation
			 * variable named id, the same name that valueMap() supplies.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("cancelAvailabilityList", "cancelAvailabilityList",
				    mapOf<String,Any>(
				        "id" to mapOf<String,Any>(
				            "kind" to "Variable",
				            "variableName" to "id"
				        )
				    ), false, null )
					)

			fun invoke(reader: ResponseReader): Data {
				return Data(
					cancelAvailabilityList = reader.readObject<CancelAvailabilityList>(RESPONSE_FIELDS[0]) { reader ->
							CancelAvailabilityList.invoke(reader)
						}!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
					override fun map(responseReader: ResponseReader): Data {
						return invoke(responseReader)
					}
				}
		}
	}

	companion object {
		/**
		 * Returned as is by operationId(); it is a fixed literal and is not recomputed when
		 * QUERY_DOCUMENT changes.
		 */
		const val OPERATION_ID: String =
		    "9ed680acf41010d3ce1609a1ebf6d4e3f8dc5a5b62b31474d31ca8f747234b8e"

		/**
		 * Minified once, when the companion is initialised. ${'$'} puts a literal dollar into the
		 * raw string, so the text reads $id. Every fragment that is spread must be defined here:
		 * availabilityListSummaryFragment relies on profileFields and
		 * availabilityListRequestFragment, which are both defined further down.
		 */
		@Language("GraphQL")
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
		    """
		    mutation cancelAvailabilityList(${'$'}id: ID!) {
		      cancelAvailabilityList(id: ${'$'}id) {
		        __typename
		        availabilityList {
		          __typename
		          ... availabilityListSummaryFragment
		        }
		        errors {
		          __typename
		          ... errorFragment
		        }
		      }
		    }
		    fragment availabilityListSummaryFragment on AvailabilityList {
		      __typename
		      id
		      organizationId
		      name
		      status
		      repeatInterval
		      startDate
		      endDate
		      weekMaximum
		      weekMinimum
		      createdAt
		      updatedAt
		      member {
		        __typename
		        ... profileFields
		      }
		      createdBy {
		        __typename
		        ... profileFields
		      }
		      request {
		        __typename
		        ... availabilityListRequestFragment
		      }
		    }
		    fragment profileFields on Member {
		      __typename
		      profile {
		        __typename
		        fullName
		        pictureThumbUrl
		      }
		    }
		    fragment availabilityListRequestFragment on AvailabilityListRequest {
		      __typename
		      id
		      index
		      commentsCount
		      createdAt
		      updatedAt
		      approvedAt
		      canceledAt
		      declinedAt
		      approver {
		        __typename
		        ... profileFields
		      }
		      canceler {
		        __typename
		        ... profileFields
		      }
		      decliner {
		        __typename
		        ... profileFields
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
		 * The returned name must equal the operation name written in QUERY_DOCUMENT,
		 * cancelAvailabilityList.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
				override fun name(): String {
					return "cancelAvailabilityList"
				}
			}
	}
}
