/*
 * Describes one paginated GraphQL read of a shift's log entries for the Apollo client. The
 * constructor arguments become the operation's variables, and the minified document in the
 * companion is the text sent. The nested data classes mirror that document's selection set. A
 * response flows Data → Organization → Shift → LogEntries → Item → Member, and each level's
 * companion invoke reads its fields from a ResponseReader in RESPONSE_FIELDS order, handing nested
 * objects to the next level's invoke. Each marshaller walks the same tree in the same order to
 * write a value back out, so the arrays, readers, writers and query text must stay in step by
 * position.
 */
package com.zalsato.android.graphql.Scheduler.Logs

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime

/**
 * The raw data type and the wrapped type are both Data, so wrapData below passes data through
 * unchanged. page defaults to absent, which means no page variable is put into the request at all.
 */
data class ShiftLogEntriesQuery(
	val organizationId: String,
	val shiftId: String,
	val page: Input<Int> = Input.absent()
) : Query<ShiftLogEntriesQuery.Data, ShiftLogEntriesQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables {
		// For example, organizationId "o1", shiftId "s1" and an absent page give
		// {organizationId=o1, shiftId=s1}, and Input.fromNullable(2) adds page=2. A page that is
		// defined but holds null is still put, with a null value.
		override fun valueMap() = mutableMapOf<String, Any?>().also { result ->
			result["organizationId"] = organizationId
			result["shiftId"] = shiftId
			if (page.defined) {
				result["page"] = page.value
			}
		}

		// Writes the same variables into the request body. The two IDs go through the ID custom
		// type rather than as plain strings, matching the ID! declarations in the query. page is
		// skipped under the same defined check as valueMap.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
			it.writeCustom("organizationId", CustomType.ID, organizationId)
			it.writeCustom("shiftId", CustomType.ID, shiftId)
			if (page.defined) {
				it.writeInt("page", page.value)
			}
		}

	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Starts the nested read by handing the response's data object to the Data companion invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	override fun variables(): Operation.Variables = variables

	override fun wrapData(data: Data?): Data? = data

	/**
	 * Every other parse overload ends here. The ByteString forms copy the bytes into a Buffer
	 * first, and the forms without adapters use ScalarTypeAdapters.DEFAULT to decode the ID and
	 * DateTime custom scalars.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Both short overloads send the full query text and turn automatic persisted queries off. Only
	 * the three-argument form lets the caller change either setting.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = scalarTypeAdapters
	)

	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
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

	data class Data(
		val organization: Organization?
	) : Operation.Data {
		// A null organization writes a null object for the field.
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
		}

		companion object {
			/**
			 * The argument map refers to the organizationId variable by name, matching
			 * organization(id: $organizationId) in the query. The true flag marks the field
			 * optional, which is why organization is nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("organization", "organization", mapOf<String, Any>(
					"id" to mapOf<String, Any>(
						"kind" to "Variable", 
						"variableName" to "organizationId"
					)
					), true, null)
			)

			/**
			 * When the server returns null for organization, readObject never runs the block and
			 * organization stays null.
			 */
			operator fun invoke(reader: ResponseReader): Data = reader.run {
				Data(
					organization = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
						Organization(reader)
					}
				)
			}

			/**
			 * Builds a new mapper on every access, and that mapper gives the same result as
			 * responseFieldMapper().
			 */
			val Mapper: ResponseFieldMapper<Data>
				get() = ResponseFieldMapper { Data.invoke(it) }
		}
	}

	data class Organization(
		val __typename: String = "Organization",
		val shift: Shift?
	) {
		/**
		 * __typename is written first to match index 0 of RESPONSE_FIELDS.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], shift?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("shift", "shift", mapOf<String, Any>(
					"id" to mapOf<String, Any>(
						"kind" to "Variable", 
						"variableName" to "shiftId"
					)
					), true, null)
			)

			/**
			 * The !! makes a missing __typename throw NullPointerException and fail the whole
			 * parse, while a null shift is allowed.
			 */
			operator fun invoke(reader: ResponseReader): Organization = reader.run {
				Organization(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					shift = readObject<Shift>(RESPONSE_FIELDS[1]) { reader ->
						Shift(reader)
					}
				)
			}

			val Mapper: ResponseFieldMapper<Organization>
				get() = ResponseFieldMapper { Organization.invoke(it) }
		}
	}

	data class Shift(
		val __typename: String = "Shift",
		val logEntries: LogEntries?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], logEntries?.marshaller())
		}

		companion object {
			/**
			 * logEntries takes its page argument from the page variable by name, so when page is
			 * absent the argument has no value in the request.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("logEntries", "logEntries", mapOf<String, Any>(
					"page" to mapOf<String, Any>(
						"kind" to "Variable", 
						"variableName" to "page"
					)
					), true, null)
			)

			operator fun invoke(reader: ResponseReader): Shift = reader.run {
				Shift(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					logEntries = readObject<LogEntries>(RESPONSE_FIELDS[1]) { reader ->
						LogEntries(reader)
					}
				)
			}

			val Mapper: ResponseFieldMapper<Shift>
				get() = ResponseFieldMapper { Shift.invoke(it) }
		}
	}

	/**
	 * Holds one page of results: items contains only this page, and hasNextPage is the field that
	 * tells whether another page exists.
	 */
	data class LogEntries(
		val __typename: String = "LogEntriesShiftList",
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
			// value is items itself, and each Item writes its own object through its marshaller,
			// in list order.
			writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
				value?.forEach {
					listItemWriter.writeObject(it.marshaller())
				}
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

			/**
			 * Every field here is required. A null ipp, page, hasNextPage or items list, or any
			 * null element inside items, throws NullPointerException, so the parse fails rather
			 * than yield a partial page. An empty list is accepted and gives items = [].
			 */
			operator fun invoke(reader: ResponseReader): LogEntries = reader.run {
				LogEntries(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					ipp = readInt(RESPONSE_FIELDS[1])!!,
					page = readInt(RESPONSE_FIELDS[2])!!,
					hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!,
					items = readList<Item>(RESPONSE_FIELDS[4]) { reader ->
						reader.readObject<Item> { reader ->
							Item(reader)
						}
					}!!.map { it!! }
				)
			}

			val Mapper: ResponseFieldMapper<LogEntries>
				get() = ResponseFieldMapper { LogEntries.invoke(it) }
		}
	}

	data class Item(
		val __typename: String = "ShiftLogEntry",
		val id: String,
		val createdAt: DateTime,
		val message: String,
		val member: Member
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// id and createdAt are custom scalars, so their fields must be cast to CustomTypeField
			// for the ID and DATETIME adapters to turn them back into wire values.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
			writer.writeString(RESPONSE_FIELDS[3], message)
			writer.writeObject(RESPONSE_FIELDS[4], member.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
				ResponseField.forString("message", "message", null, false, null),
				ResponseField.forObject("member", "member", null, false, null)
			)

			/**
			 * createdAt is decoded to a Joda DateTime by the DATETIME adapter in the
			 * scalarTypeAdapters given to parse. member is required here, so a null member fails
			 * the read.
			 */
			operator fun invoke(reader: ResponseReader): Item = reader.run {
				Item(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
					createdAt = readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
					message = readString(RESPONSE_FIELDS[3])!!,
					member = readObject<Member>(RESPONSE_FIELDS[4]) { reader ->
						Member(reader)
					}!!
				)
			}

			val Mapper: ResponseFieldMapper<Item>
				get() = ResponseFieldMapper { Item.invoke(it) }
		}
	}

	data class Member(
		val __typename: String = "Member",
		val fragments: Fragments
	) {
		/**
		 * The fragment's fields go into the same writer as __typename, so Member is written as one
		 * flat object, matching how the query spreads the fragment inside member.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		/**
		 * Holds the spread simpleMemberFragment, which is built from the same reader as Member
		 * rather than from a nested object.
		 */
		data class Fragments(
			val simpleMemberFragment: SimpleMemberFragment
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(simpleMemberFragment.marshaller())
			}

			companion object {
				/**
				 * The single entry stands for the fragment spread. readFragment on it must return
				 * a value, since the !! below throws when it is null.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					Fragments(
						simpleMemberFragment = readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
							SimpleMemberFragment(reader)
						}!!
					)
				}

				val Mapper: ResponseFieldMapper<Fragments>
					get() = ResponseFieldMapper { Fragments.invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename first and then passes the same reader to Fragments, so the
			 * fragment's own fields, id and profile, are read from this member object.
			 */
			operator fun invoke(reader: ResponseReader): Member = reader.run {
				Member(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
				)
			}

			val Mapper: ResponseFieldMapper<Member>
				get() = ResponseFieldMapper { Member.invoke(it) }
		}
	}

	companion object {
		/**
		 * Returned by operationId() and handed to the request composer as the operation's
		 * identifier.
		 */
		const val OPERATION_ID: String = "eb3b6b5ae62f8ecaa98b2ea4915ac9d0a8b715d08a4044e96643c2d021fcbdb3"
		/**
		 * The fragment definition follows the query because the query spreads it inside member.
		 * minify strips the layout, and each ${'$'} produces the literal dollar sign of a GraphQL
		 * variable.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query shiftLogEntries(${'$'}organizationId: ID!, ${'$'}shiftId: ID!, ${'$'}page: Int) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    shift(id: ${'$'}shiftId) {
          |      __typename
          |      logEntries(page: ${'$'}page) {
          |        __typename
          |        ipp
          |        page
          |        hasNextPage
          |        items {
          |          __typename
          |          id
          |          createdAt
          |          message
          |          member {
          |            __typename
          |            ... simpleMemberFragment
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment simpleMemberFragment on Member {
          |  __typename
          |  id
          |  profile {
          |    __typename
          |    fullName
          |    fullNameShort
          |    pictureThumbUrl
          |  }
          |}
          """.trimMargin()
          )

		/**
		 * Matches the name given after query in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "shiftLogEntries"
		}
	}
}
