/*
 * Builds and decodes one Apollo GraphQL query that fetches a page of an organization's open-shift
 * requests, with optional filters for the search text, status, date, page size and page number.
 * The constructor arguments become the operation variables. The request body is composed from
 * those variables, the minified QUERY_DOCUMENT and OPERATION_ID. A JSON response is parsed through
 * responseFieldMapper, which passes the reader down the chain Data, Organization,
 * OpenShiftRequests, Item, Fragments and finally OpenShiftRequestFragment. Each nested class's
 * invoke and marshaller index the same RESPONSE_FIELDS array by position, so the order of that
 * array is shared by reading and writing.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.OpenShiftRequestFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Input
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate

/**
 * Only organizationId is required. Every other argument defaults to Input.absent(), whose defined
 * flag is false, so it is left out of the variables entirely and is not sent as null.
 */
data class OpenShiftRequestsQuery(
	val organizationId: String,
	val query: Input<String> = Input.absent(),
	val status: Input<RequestStatus> = Input.absent(),
	val date: Input<LocalDate> = Input.absent(),
	val ipp: Input<Int> = Input.absent(),
	val page: Input<Int> = Input.absent()
) : Query<OpenShiftRequestsQuery.Data,OpenShiftRequestsQuery.Data,Operation.Variables>{
	companion object {
		/**
		 * trimMargin strips everything up to each leading pipe, and ${'$'} yields a literal dollar
		 * sign so Kotlin does not treat $organizationId as a string template. All four fragment
		 * definitions must stay in this text, because the spreads in the query refer to them by
		 * name.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
		  """
		    |query openShiftRequests(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}status: RequestStatus, ${'$'}date: Date, ${'$'}ipp: Int, ${'$'}page: Int) {
		    |  organization(id: ${'$'}organizationId) {
		    |    __typename
		    |    weekDayStart
		    |    openShiftRequests(query: ${'$'}query, status: ${'$'}status, date: ${'$'}date, ipp: ${'$'}ipp, page: ${'$'}page) {
		    |      __typename
		    |      ipp
		    |      page
		    |      hasNextPage
		    |      items {
		    |        __typename
		    |        ... openShiftRequestFragment
		    |      }
		    |    }
		    |  }
		    |}
		    |fragment openShiftRequestFragment on OpenShiftRequest {
		    |  __typename
		    |  id
		    |  index
		    |  status
		    |  organizationId
		    |  membersCount
		    |  unread
		    |  createdAt
		    |  approvedAt
		    |  declinedAt
		    |  canceledAt
		    |  expiredAt
		    |  approver {
		    |    __typename
		    |    profile {
		    |      __typename
		    |      fullName
		    |    }
		    |  }
		    |  decliner {
		    |    __typename
		    |    profile {
		    |      __typename
		    |      fullName
		    |    }
		    |  }
		    |  canceler {
		    |    __typename
		    |    profile {
		    |      __typename
		    |      fullName
		    |    }
		    |  }
		    |  shift {
		    |    __typename
		    |    openQuantity
		    |    ... requestShiftFragment
		    |  }
		    |}
		    |fragment requestShiftFragment on Shift {
		    |  __typename
		    |  id
		    |  startAt
		    |  endAt
		    |  sameDate
		    |  onCall
		    |  singleClock
		    |  paidBreak
		    |  unpaidBreak
		    |  reminder
		    |  resourcesCount
		    |  commentsCount
		    |  shouldHideEndAt
		    |  duration
		    |  organization {
		    |    __typename
		    |    name
		    |  }
		    |  site {
		    |    __typename
		    |    name
		    |  }
		    |  position {
		    |    __typename
		    |    name
		    |  }
		    |  subPosition {
		    |    __typename
		    |    name
		    |  }
		    |  breaks {
		    |    __typename
		    |    ... breakFragment
		    |  }
		    |  resources {
		    |    __typename
		    |    ... resourceShiftFragment
		    |  }
		    |}
		    |fragment breakFragment on ShiftBreak {
		    |  __typename
		    |  startAt
		    |  endAt
		    |  length
		    |  paid
		    |}
		    |fragment resourceShiftFragment on Resource {
		    |  __typename
		    |  id
		    |  no
		    |  name
		    |}
		    """.trimMargin()
		)

		/**
		 * This name must match the operation name declared inside QUERY_DOCUMENT ("query
		 * openShiftRequests").
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "openShiftRequests"
		}

		const val OPERATION_ID: String =
			"3ed84333643e5796d72d22de662988daf9206cb220b035b990d1d174db54caef"
	}

	@Transient
	private val variables = object : Operation.Variables {
		// organizationId is always included, and each optional key is added only when its Input is
		// defined. For example, OpenShiftRequestsQuery("o1", page = Input.fromNullable(2)) yields
		// {organizationId=o1, page=2}, with no query, status, date or ipp keys.
		override fun valueMap(): Map<String, Any?> = run {
			val result = mutableMapOf<String, Any?>()
			result["organizationId"] = organizationId
			if (query.defined) {
				result["query"] = this@OpenShiftRequestsQuery.query.value
			}
			if (status.defined) {
				result["status"] = this@OpenShiftRequestsQuery.status.value
			}
			if (date.defined) {
				result["date"] = this@OpenShiftRequestsQuery.date.value
			}
			if (ipp.defined) {
				result["ipp"] = this@OpenShiftRequestsQuery.ipp.value
			}
			if (page.defined) {
				result["page"] = this@OpenShiftRequestsQuery.page.value
			}
			return@run result
		}

		// Writes the same keys in the same defined-only way as valueMap, but with typed writers.
		override fun marshaller(): InputFieldMarshaller {
			return com.apollographql.apollo.api.internal.InputFieldMarshaller {
				writer->
							writer.writeCustom("organizationId", CustomType.ID, organizationId)
							if (this@OpenShiftRequestsQuery.query.defined) {
							 writer.writeString("query", this@OpenShiftRequestsQuery.query.value)
							 }
							if (this@OpenShiftRequestsQuery.status.defined) {
							 // The enum is sent as its rawValue string. A status that is defined
							 // but holds null writes null.
							 writer.writeString("status", this@OpenShiftRequestsQuery.status.value?.rawValue)
							 }
							if (this@OpenShiftRequestsQuery.date.defined) {
							 writer.writeCustom("date", CustomType.DATE, this@OpenShiftRequestsQuery.date.value)
							 }
							if (this@OpenShiftRequestsQuery.ipp.defined) {
							 writer.writeInt("ipp", this@OpenShiftRequestsQuery.ipp.value)
							 }
							if (this@OpenShiftRequestsQuery.page.defined) {
							 writer.writeInt("page", this@OpenShiftRequestsQuery.page.value)
							 }
				}
		}
	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	override fun variables(): Operation.Variables = variables

	/**
	 * Data is both the raw and the wrapped result type, so no conversion is needed.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Entry point used by SimpleOperationResponseParser in parse(); it hands the root of the
	 * response to Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> =
			ResponseFieldMapper<Data>{responseReader: ResponseReader ->
		com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Data.invoke(responseReader)
	}

	/**
	 * Parses a [Response] from [bufferedSource].
	 *
	 * @param bufferedSource source to parse
	 * @param scalarTypeAdapters scalar type adapters to use
	 * @return parsed response
	 */
	override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = SimpleOperationResponseParser.parse(bufferedSource,
			this, scalarTypeAdapters)
	/**
	 * Parses a [Response] from [byteString].
	 *
	 * @param byteString source to parse
	 * @param scalarTypeAdapters scalar type adapters to use
	 * @return response
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
	/**
	 * Parses a [Response] from [bufferedSource] with the default scalar type adapters.
	 *
	 * @param bufferedSource source with data to parse
	 * @return parsed response
	 */
	override fun parse(bufferedSource: BufferedSource): Response<Data> = parse(bufferedSource,
			ScalarTypeAdapters.DEFAULT)
	/**
	 * Parses a [Response] from [byteString] with the default scalar type adapters.
	 *
	 * @param byteString source to parse
	 * @return parsed response
	 */
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
			ScalarTypeAdapters.DEFAULT)
	/**
	 * Composes a request body 'as is'.
	 *
	 * @param scalarTypeAdapters scalar type adapters to use
	 * @return encoded byte string
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	/**
	 * Composes a request body 'as is'.
	 *
	 * @return encoded byte string
	 */
	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true,
			ScalarTypeAdapters.DEFAULT)
	/**
	 * Composes a request body, optionally for an auto persisted query.
	 *
	 * @param autoPersistQueries whether the body is for an auto persisted query
	 * @param withQueryDocument whether to include the query document
	 * @param scalarTypeAdapters scalar type adapters to use
	 * @return encoded byte string
	 */
	override fun composeRequestBody(
	  autoPersistQueries: Boolean,
	  withQueryDocument: Boolean,
	  scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
	  operation = this,
	  autoPersistQueries = autoPersistQueries,
	  withQueryDocument = withQueryDocument,
	  scalarTypeAdapters = scalarTypeAdapters)
	/**
	 * Root of the response. organization is nullable because its field is declared optional, so an
	 * unknown or inaccessible organization comes back as null rather than failing.
	 */
	data class Data(
		val organization: Organization?
	) : Operation.Data {
		companion object {
			/**
			 * The "id" argument is bound to the variable named organizationId. That name must
			 * equal the key used in valueMap and the marshaller.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		  ResponseField.forObject("organization", "organization", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true, null)
		)

			fun invoke(reader: ResponseReader): Data {
				// readObject calls Organization.invoke only when the field holds an object and
				// yields null otherwise.
				val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
			com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Organization.invoke(reader) }

				return Data(
				organization
			)}
			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper<Data> { responseReader ->
					com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Data.invoke(responseReader)
				}
			}
		}

		// Writes the tree back in response shape. A null organization is written as a null field.
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
		}
	}

	/**
	 * weekDayStart is kept exactly as the server returns it. The code does not interpret it.
	 */
	data class Organization(
		val __typename: String = "Organization",
		val weekDayStart: Int,
		val openShiftRequests: OpenShiftRequests?
	) {
		/**
		 * Writes fields in RESPONSE_FIELDS order: index 0 is __typename, 1 is weekDayStart and 2
		 * is openShiftRequests. Reordering the array changes what each index means here and in
		 * invoke.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], weekDayStart)
			writer.writeObject(RESPONSE_FIELDS[2], openShiftRequests?.marshaller())
		}

		companion object {
			/**
			 * Each argument of openShiftRequests refers to a variable by name. An absent optional
			 * variable simply has no value to resolve on the server side.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		  ResponseField.forString("__typename", "__typename", null, false, null),
		  ResponseField.forInt("weekDayStart", "weekDayStart", null, false, null),
		  ResponseField.forObject("openShiftRequests", "openShiftRequests", mapOf<String, Any>("query" to mapOf<String, Any>("kind" to "Variable", "variableName" to "query"), "status" to mapOf<String, Any>("kind" to "Variable", "variableName" to "status"), "date" to mapOf<String, Any>("kind" to "Variable", "variableName" to "date"), "ipp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "ipp"), "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), true, null)
		)

			fun invoke(reader: ResponseReader): Organization {
				// __typename and weekDayStart are non-null fields. If either is missing, the !!
				// throws NullPointerException and the whole parse fails.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val weekDayStart = reader.readInt(RESPONSE_FIELDS[1])!!
				// openShiftRequests may be null, for example when the server returns no list. In
				// that case the lambda is not called.
				val openShiftRequests = reader.readObject<OpenShiftRequests>(RESPONSE_FIELDS[2]) { reader ->
			com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.OpenShiftRequests.invoke(reader) }

				return Organization(
				__typename,
				weekDayStart,
				openShiftRequests
			)}
			fun Mapper(): ResponseFieldMapper<Organization> {
				return ResponseFieldMapper<Organization> { responseReader ->
					com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Organization.invoke(responseReader)
				}
			}
		}
	}

	/**
	 * One page of results: ipp and page echo the paging the server applied, and hasNextPage tells
	 * the caller whether requesting page + 1 will return more.
	 */
	data class OpenShiftRequests(
		val __typename: String = "OpenShiftRequestList",
		val ipp: Int,
		val page: Int,
		val hasNextPage: Boolean,
		val items: List<Item>
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], ipp)
			writer.writeInt(RESPONSE_FIELDS[2], page)
			writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
			// Each Item writes itself as a nested object through its own marshaller, in list
			// order.
			writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
				value?.forEach{ value ->
					listItemWriter.writeObject(value.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		  ResponseField.forString("__typename", "__typename", null, false, null),
		  ResponseField.forInt("ipp", "ipp", null, false, null),
		  ResponseField.forInt("page", "page", null, false, null),
		  ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
		  ResponseField.forList("items", "items", null, false, null)
		)

			fun invoke(reader: ResponseReader): OpenShiftRequests {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val ipp = reader.readInt(RESPONSE_FIELDS[1])!!
				val page = reader.readInt(RESPONSE_FIELDS[2])!!
				val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
				// Each list element is read as an object via Item.invoke. The !! on the list, and
				// map { it!! } on each element, turn a null list or a null entry into a
				// NullPointerException, so items is never null and never holds nulls.
				val items = reader.readList<Item>(RESPONSE_FIELDS[4]) { listItemReader ->listItemReader.readObject<Item> {
						reader ->
							com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Item.invoke(reader) } }!!.map { it!! }

				return OpenShiftRequests(
				__typename,
				ipp,
				page,
				hasNextPage,
				items
			)}
			fun Mapper(): ResponseFieldMapper<OpenShiftRequests> {
				return ResponseFieldMapper<OpenShiftRequests> { responseReader ->
					com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.OpenShiftRequests.invoke(responseReader)
				}
			}
		}
	}

	/**
	 * An item holds only its __typename. All request details live in
	 * fragments.openShiftRequestFragment, which is read from the same JSON object.
	 */
	data class Item(
		val __typename: String = "OpenShiftRequest",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment's fields are written into the same object as __typename, not nested
			// under a key, which matches the fragment spread in the query.
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		  ResponseField.forString("__typename", "__typename", null, false, null),
		  ResponseField.forString("__typename", "__typename", null, false, null)
		)

			/**
			 * The same reader is passed on to Fragments.invoke, so the fragment fields are read
			 * from the item's own object after __typename.
			 */
			fun invoke(reader: ResponseReader): Item {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Item.Fragments.invoke(reader)

				return Item(
				__typename,
				fragments
			)}
			fun Mapper(): ResponseFieldMapper<Item> {
				return ResponseFieldMapper<Item> { responseReader ->
					com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Item.invoke(responseReader)
				}
			}
		}

		data class Fragments(
			val openShiftRequestFragment: OpenShiftRequestFragment
		) {
			/**
			 * writeFragment merges the fragment's fields into the enclosing object that is being
			 * written.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				val openShiftRequestFragment = this@Fragments.openShiftRequestFragment.marshaller()
				writer.writeFragment(openShiftRequestFragment)
			}

			companion object {
				/**
				 * The fragment is keyed on __typename with no type conditions, so it is read for
				 * every item.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		      ResponseField.forFragment("__typename", "__typename", null)
		    )

				fun invoke(reader: ResponseReader): Fragments {
					// The fragment is required. If readFragment yields null, the !! throws and
					// parsing of the whole response fails.
					val openShiftRequestFragment = reader.readFragment<OpenShiftRequestFragment>(RESPONSE_FIELDS[0]) { reader ->com.zalsato.android.graphql.fragment.OpenShiftRequestFragment.invoke(reader) }!!

					return Fragments(
				  openShiftRequestFragment
				)}
				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper<Fragments> { responseReader ->
						com.zalsato.android.graphql.Request.OpenShift.OpenShiftRequestsQuery.Item.Fragments.invoke(responseReader)
					}
				}
			}
		}
	}
}
