/*
 * Describes one GraphQL query that, for an organization and a leave request, fetches the
 * requesting member's sites with their positions, and the overlapping shift list, which can be
 * narrowed by site and position. The outer class holds the variables, the query text, its id and
 * its name, and passes request building and response parsing to Apollo helpers. Parsing runs top
 * down: the response parser calls Data's invoke with a reader, which reads organization, then
 * leaveRequest, then member and overlappingTimeOffs. Each nested class reads its own
 * RESPONSE_FIELDS in index order. The marshaller methods walk the same tree in reverse, writing
 * each object back through the same field descriptors.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.PositionFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SiteFragment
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import org.joda.time.DateTime

/**
 * The two ID strings are required, while siteId and positionId default to Input.absent(), which
 * keeps them out of the variables entirely. An Input that is defined but holds null is still sent,
 * as an explicit null. As a data class, two queries with equal constructor values compare equal.
 * The private variables object is not a constructor parameter, so it takes no part in equals or
 * hashCode.
 */
data class OverlappingTimeOffsQuery(
        val organizationId: String,
        val requestId: String,
	val siteId: Input<String> = Input.absent(),
	val positionId: Input<String> = Input.absent()
) : Query<OverlappingTimeOffsQuery.Data, OverlappingTimeOffsQuery.Data, Operation.Variables> {
	/**
	 * Returns the fixed OPERATION_ID, which OperationRequestBodyComposer sends as the
	 * persisted-query hash when autoPersistQueries is true.
	 */
	override fun operationId(): String = OPERATION_ID

	/**
	 * Returns the text minified once in the companion object, so every call and every instance
	 * share the same string.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data is both the raw and the wrapped type of this operation, so the parsed value passes
	 * through unchanged, null included.
	 */
	override fun wrapData(data: Data?): Data? = data

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a new map on each call. For example, with only organizationId and requestId
		// given, the map has two keys. Adding a defined siteId makes three, and a positionId left
		// absent never appears.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
                    result["organizationId"] = organizationId
                    result["requestId"] = requestId
			// The defined flag decides inclusion, not whether the value is null, so a defined
			// Input holding null still adds the key with a null value.
			if (siteId.defined) {
				result["siteId"] = siteId.value
			}
			if (positionId.defined) {
				result["positionId"] = positionId.value
			}
			return result
		}

		// Writes the same variables as valueMap, in the same order and under the same skip rule,
		// but as the ID custom scalar, so the scalar adapters control how each value is encoded
		// into the request JSON. When adding a variable, keep both methods in step.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke { writer ->
				writer.writeCustom("organizationId", CustomType.ID, organizationId)
				writer.writeCustom("requestId", CustomType.ID, requestId)
				if (siteId.defined) {
					writer.writeCustom("siteId", CustomType.ID, siteId.value)
				}
				if (positionId.defined) {
					writer.writeCustom("positionId", CustomType.ID, positionId.value)
				}
			}
		}
	}

        /**
         * Returns the one variables object held by this instance rather than building a new one.
         */
        override fun variables(): Operation.Variables = variables

        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT.
         */
        override fun name(): OperationName = OPERATION_NAME

	/**
	 * Entry point for reading a response: each reader positioned on the data object is turned into
	 * Data through its companion invoke, which then reads the whole tree recursively.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke { Data(it) }
        }

        /**
         * SimpleOperationResponseParser uses responseFieldMapper for the data part and the given
         * adapters for custom scalars. As a result, the ID and DATETIME fields read in MemberSite
         * and Item depend on the adapters passed here. Read failures surface as the declared
         * IOException.
         */
        @Throws(IOException::class)
        override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
        }

        /**
         * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
         * actual parsing.
         */
        @Throws(IOException::class)
        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return parse(Buffer().write(byteString), scalarTypeAdapters)
        }

        /**
         * Same as the two-argument form, but with ScalarTypeAdapters.DEFAULT, which holds no
         * adapters the caller registered.
         */
        @Throws(IOException::class)
        override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
        }

        /**
         * Chains through the ByteString overload and then the source overload, both with DEFAULT
         * adapters.
         */
        @Throws(IOException::class)
        override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
        }

        /**
         * Produces the usual request body: the full query text is included, no persisted-query
         * extension is added, and the variables are encoded with the given adapters.
         */
        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(
			operation = this,
                        autoPersistQueries = false,
                        withQueryDocument = true,
                        scalarTypeAdapters = scalarTypeAdapters)
        }

        /**
         * Same body as the overload above, but with DEFAULT adapters.
         */
        override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(
			operation = this,
                        autoPersistQueries = false,
                        withQueryDocument = true,
                        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
        }

        /**
         * Lets the caller choose persisted-query mode. With autoPersistQueries true and
         * withQueryDocument false, only the operationId hash is sent in place of the query text.
         */
        override fun composeRequestBody(
                autoPersistQueries: Boolean,
                withQueryDocument: Boolean,
                scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(
			operation = this,
                        autoPersistQueries = autoPersistQueries,
                        withQueryDocument = withQueryDocument,
                        scalarTypeAdapters = scalarTypeAdapters)
        }

	/**
	 * Root of the response tree. When the server returns null for organization, the property is
	 * null and nothing below it is read.
	 */
	data class Data(
		val organization: Organization?
	) : Operation.Data {
		/**
		 * Writes the root object back, and a null organization is written as a null object field.
		 */
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
			}
		}

                companion object {
                        /**
                         * The arguments map binds the organization field's id argument to the
                         * organizationId variable by name. The true flag marks the field optional,
                         * matching the nullable property.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forObject(
                                        "organization",
                                        "organization",
                                        mapOf(
                                                "id" to mapOf(
                                                        "kind" to "Variable",
                                                        "variableName" to "organizationId")
                                        ),
                                        true,
                                        null
                                )
                        )

			/**
			 * Builds Organization from a nested reader only when the field holds an object. The
			 * lambda's reader shadows the outer one and is scoped to the organization object.
			 */
			operator fun invoke(reader: ResponseReader): Data {
                                return Data(
                                        organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
                                                Organization(reader)
                                        }
                                )
			}

			/**
			 * Returns a mapper that runs the same invoke, the same thing responseFieldMapper in
			 * the outer class builds inline.
			 */
			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper.invoke { Data(it) }
			}
		}
	}

	/**
	 * The __typename default applies only to instances built by hand, since parsing always stores
	 * the value the server sent.
	 */
	data class Organization(
		val __typename: String = "Organization",
		val leaveRequest: LeaveRequest?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                writer.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
			}
		}

                companion object {
                        /**
                         * Index order is the contract for marshaller and invoke: 0 is __typename,
                         * and 1 is leaveRequest with its id argument bound to the requestId
                         * variable.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forObject(
                                        "leaveRequest",
                                        "leaveRequest",
                                        mapOf(
                                                "id" to mapOf(
                                                        "kind" to "Variable",
                                                        "variableName" to "requestId")
                                        ),
                                        true,
                                        null
                                )
                        )

			/**
			 * __typename is required, so a null value throws at the !! before leaveRequest is
			 * read. leaveRequest itself may come back null.
			 */
			operator fun invoke(reader: ResponseReader): Organization {
                                return Organization(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[1]) { reader ->
                                                LeaveRequest(reader)
                                        }
                                )
			}

			fun Mapper(): ResponseFieldMapper<Organization> {
				return ResponseFieldMapper.invoke { Organization(it) }
			}
		}
	}

	/**
	 * member is non-null and overlappingTimeOffs is nullable, mirroring the false and true
	 * optional flags in RESPONSE_FIELDS.
	 */
	data class LeaveRequest(
		val __typename: String = "LeaveRequest",
		val member: Member,
		val overlappingTimeOffs: OverlappingTimeOffs?
	) {
		/**
		 * Writes the fields in index order 0, 1, 2: member is always written as an object, while
		 * overlappingTimeOffs may be written as null.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                writer.writeObject(RESPONSE_FIELDS[1], member.marshaller())
                                writer.writeObject(RESPONSE_FIELDS[2], overlappingTimeOffs?.marshaller())
			}
		}

                companion object {
                        /**
                         * Both arguments of overlappingTimeOffs refer to variables by name.
                         * Renaming a variable therefore means changing QUERY_DOCUMENT, these maps,
                         * valueMap and the marshaller together.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forObject("member", "member", null, false, null),
                                ResponseField.forObject(
                                        "overlappingTimeOffs",
                                        "overlappingTimeOffs",
                                        mapOf(
                                                "siteId" to mapOf(
                                                        "kind" to "Variable",
                                                        "variableName" to "siteId"
                                                ),
                                                "positionId" to mapOf(
                                                        "kind" to "Variable",
                                                        "variableName" to "positionId")
                                        ),
                                        true,
                                        null
                                )
                        )

			/**
			 * A null member throws at the !!, since the field is marked required, while
			 * overlappingTimeOffs stays null if the server sends null.
			 */
			operator fun invoke(reader: ResponseReader): LeaveRequest {
                                return LeaveRequest(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        member = reader.readObject<Member>(RESPONSE_FIELDS[1]) { reader ->
                                                Member(reader)
                                        }!!,
                                        overlappingTimeOffs = reader.readObject<OverlappingTimeOffs>(RESPONSE_FIELDS[2]) { reader ->
                                                OverlappingTimeOffs(reader)
                                        }
                                )
			}

			fun Mapper(): ResponseFieldMapper<LeaveRequest> {
				return ResponseFieldMapper.invoke { LeaveRequest(it) }
			}
		}
	}

	/**
	 * memberSites is a non-null list whose elements are also non-null.
	 */
	data class Member(
		val __typename: String = "Member",
		val memberSites: List<MemberSite>
	) {
		/**
		 * The list callback gets memberSites back as value and writes each entry, in order, as a
		 * nested object through that entry's own marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                writer.writeList(RESPONSE_FIELDS[1], memberSites) { value, listItemWriter ->
					value?.forEach { memberSite -> listItemWriter.writeObject(memberSite.marshaller()) }
				}
			}
		}

                companion object {
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forList("memberSites", "memberSites", null, false,
                                        null)
                        )

			/**
			 * readList builds each element from a nested reader. The !! rejects a missing list,
			 * and map { it!! } rejects any null element. For example, a list of three sites whose
			 * second entry is null throws rather than returning two.
			 */
			operator fun invoke(reader: ResponseReader): Member {
                                return Member(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        memberSites = reader.readList<MemberSite>(RESPONSE_FIELDS[1]) { listItemReader ->
                                                listItemReader.readObject<MemberSite> { reader -> MemberSite(reader) }
                                        }!!.map { it!! }
                                )
			}

			fun Mapper(): ResponseFieldMapper<Member> {
				return ResponseFieldMapper.invoke { Member(it) }
			}
		}
	}

	/**
	 * Site under MemberSite, whose id and name arrive only through SiteFragment. The fragment is
	 * read from the same JSON object as __typename, not from a nested one.
	 */
	data class Site(
		val __typename: String = "Site",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then lets the fragment's marshaller write its fields into this same
		 * writer, so the output object stays flat.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                fragments.marshaller().marshal(writer)
			}
		}

                /**
                 * Holds the fragment view of this Site. Site1 repeats the same pattern as a
                 * separate type for shifts.
                 */
                data class Fragments(
                        val siteFragment: SiteFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(siteFragment.marshaller())
				}
			}

                        companion object {
                                /**
                                 * A single fragment descriptor keyed on __typename with no
                                 * conditions attached. readFragment uses it to read SiteFragment
                                 * at this object's level.
                                 */
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment(
                                                "__typename",
                                                "__typename",
                                                null
                                        )
                                )

				/**
				 * SiteFragment reads its fields from the reader positioned on the enclosing Site
				 * object. The !! requires readFragment to return a value.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
                                        return Fragments(
                                                siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) { reader ->
								SiteFragment(reader)
                                                }!!
                                        )
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke { Fragments(it) }
				}
			}
		}

                companion object {
                        /**
                         * invoke and marshaller use index 0 for __typename, and the fragment's own
                         * fields are described inside SiteFragment.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null)
                        )

			/**
			 * Both steps use the same reader: __typename is read first, then Fragments(reader)
			 * reads the fragment from the same object.
			 */
			operator fun invoke(reader: ResponseReader): Site {
                                return Site(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        fragments = Site.Fragments(reader)
                                )
			}

			fun Mapper(): ResponseFieldMapper<Site> {
				return ResponseFieldMapper.invoke { Site(it) }
			}
		}
	}

	/**
	 * Position under MemberSite, shaped like Site, with PositionFragment supplying id and name.
	 */
	data class Position(
		val __typename: String = "Position",
		val fragments: Fragments
	) {
		/**
		 * Same flattening as Site: the fragment writes its fields next to __typename.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                fragments.marshaller().marshal(writer)
			}
		}

                data class Fragments(
                        val positionFragment: PositionFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(positionFragment.marshaller())
				}
			}

                        companion object {
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment(
                                                "__typename",
                                                "__typename",
                                                null
                                        )
                                )

				/**
				 * A null result from readFragment throws at the !!, so every Position carries a
				 * PositionFragment.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
                                        return Fragments(
                                                positionFragment = reader.readFragment<PositionFragment>(RESPONSE_FIELDS[0]) { reader ->
								PositionFragment(reader)
                                                }!!
                                        )
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke { Fragments(it) }
				}
			}
		}

                companion object {
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null)
                        )

			/**
			 * Reads __typename, then the fragment from the same reader, in the order the
			 * marshaller writes them.
			 */
			operator fun invoke(reader: ResponseReader): Position {
                                return Position(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        fragments = Position.Fragments(reader)
                                )
			}

			fun Mapper(): ResponseFieldMapper<Position> {
				return ResponseFieldMapper.invoke { Position(it) }
			}
		}
	}

	/**
	 * id is the ID scalar held as a String, and site is required. positions may be null as a whole
	 * but never holds null entries.
	 */
	data class MemberSite(
		val __typename: String = "MemberSite",
		val id: String,
		val site: Site,
		val positions: List<Position>?
	) {
		/**
		 * writeCustom needs the casts to CustomTypeField. They hold because index 1 is built with
		 * forCustomType, and changing that entry to another kind would make the cast throw
		 * ClassCastException.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                                writer.writeObject(RESPONSE_FIELDS[2], site.marshaller())
                                // Thanks to the value?. guard, nothing is iterated when positions
                                // is null.
                                writer.writeList(RESPONSE_FIELDS[3], positions) { value, listItemWriter ->
					value?.forEach { position -> listItemWriter.writeObject(position.marshaller()) }
				}
			}
		}

                companion object {
                        /**
                         * Field order is 0 __typename, 1 id, 2 site, 3 positions. The optional
                         * flags false, false, false and true match the Kotlin nullability.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                                        null),
                                ResponseField.forObject("site", "site", null, false, null),
                                ResponseField.forList("positions", "positions", null, true, null)
                        )

			/**
			 * positions uses ?.map rather than !!, so an absent list is allowed. For example,
			 * positions: [] gives an empty list, positions: null gives null, and [p, null] throws
			 * at it!!.
			 */
			operator fun invoke(reader: ResponseReader): MemberSite {
                                return MemberSite(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                                        site = reader.readObject<Site>(RESPONSE_FIELDS[2]) { reader ->
                                                Site(reader)
                                        }!!,
                                        positions = reader.readList<Position>(RESPONSE_FIELDS[3]) { listItemReader ->
                                                listItemReader.readObject<Position> { reader -> Position(reader) }
                                        }?.map { it!! }
                                )
			}

			fun Mapper(): ResponseFieldMapper<MemberSite> {
				return ResponseFieldMapper.invoke { MemberSite(it) }
			}
		}
	}

	/**
	 * Its __typename defaults to ShiftList, and items is a required list with no null entries.
	 */
	data class OverlappingTimeOffs(
		val __typename: String = "ShiftList",
		val items: List<Item>
	) {
		/**
		 * Writes __typename, then each item in list order through Item's marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
					value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
				}
			}
		}

                companion object {
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forList("items", "items", null, false, null)
                        )

			/**
			 * Follows the same null rules as Member.memberSites: the list and every element must
			 * be present. An empty items array is accepted and gives an empty List.
			 */
			operator fun invoke(reader: ResponseReader): OverlappingTimeOffs {
                                return OverlappingTimeOffs(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
                                                listItemReader.readObject<Item> { reader -> Item(reader) }
                                        }!!.map { it!! }
                                )
			}

			fun Mapper(): ResponseFieldMapper<OverlappingTimeOffs> {
				return ResponseFieldMapper.invoke { OverlappingTimeOffs(it) }
			}
		}
	}

	/**
	 * One shift entry. Only allDay and member may be null, and every other field is forced
	 * non-null on read. startAt and endAt are DATETIME scalars turned into DateTime values by the
	 * adapters given to parse.
	 */
	data class Item(
		val __typename: String = "Shift",
		val id: String,
		val startAt: DateTime,
		val endAt: DateTime,
		val sameDate: Boolean,
		val allDay: Boolean?,
		val timeOff: Boolean,
		val member: Member1?,
		val position: Position1,
		val site: Site1
	) {
		/**
		 * Writes the ten fields in RESPONSE_FIELDS index order. The three custom fields are cast
		 * to CustomTypeField so the adapters can encode id and both DateTime values.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startAt)
                                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, endAt)
                                writer.writeBoolean(RESPONSE_FIELDS[4], sameDate)
				// allDay may be written as null, unlike sameDate and timeOff.
				writer.writeBoolean(RESPONSE_FIELDS[5], allDay)
                                writer.writeBoolean(RESPONSE_FIELDS[6], timeOff)
                                writer.writeObject(RESPONSE_FIELDS[7], member?.marshaller())
                                writer.writeObject(RESPONSE_FIELDS[8], position.marshaller())
                                writer.writeObject(RESPONSE_FIELDS[9], site.marshaller())
			}
		}

                companion object {
                        /**
                         * Indices 0 to 9 must stay aligned with both marshaller and invoke.
                         * Inserting a field in the middle shifts every later index and pairs
                         * values with the wrong descriptors.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                                        null),
                                ResponseField.forCustomType(
                                        "startAt",
                                        "startAt",
                                        null,
                                        false,
                                        CustomType.DATETIME,
                                        null
                                ),
                                ResponseField.forCustomType(
                                        "endAt",
                                        "endAt",
                                        null,
                                        false,
                                        CustomType.DATETIME,
                                        null
                                ),
                                ResponseField.forBoolean("sameDate", "sameDate", null, false, null),
                                ResponseField.forBoolean("allDay", "allDay", null, true, null),
				ResponseField.forBoolean("timeOff", "timeOff", null, false, null),
				ResponseField.forObject("member", "member", null, true, null),
                                ResponseField.forObject("position", "position", null, false, null),
                                ResponseField.forObject("site", "site", null, false, null)
                        )

			/**
			 * Reads the fields strictly in index order. A null sameDate or timeOff throws at the
			 * !!, while a null allDay is kept as null. member is built only when present, while
			 * position and site must be present. Example: a shift with allDay null and member null
			 * still parses, but one whose site is null throws.
			 */
			operator fun invoke(reader: ResponseReader): Item {
                                return Item(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                                        startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                                        endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                                        sameDate = reader.readBoolean(RESPONSE_FIELDS[4])!!,
                                        allDay = reader.readBoolean(RESPONSE_FIELDS[5]),
                                        timeOff = reader.readBoolean(RESPONSE_FIELDS[6])!!,
                                        member = reader.readObject<Member1>(RESPONSE_FIELDS[7]) { reader ->
                                                Member1(reader)
                                        },
                                        position = reader.readObject<Position1>(RESPONSE_FIELDS[8]) { reader ->
                                                Position1(reader)
                                        }!!,
                                        site = reader.readObject<Site1>(RESPONSE_FIELDS[9]) { reader ->
                                                Site1(reader)
                                        }!!
                                )
			}

			fun Mapper(): ResponseFieldMapper<Item> {
				return ResponseFieldMapper.invoke { Item(it) }
			}
		}
	}

	/**
	 * Member of a shift, seen only through SimpleMemberFragment, which per QUERY_DOCUMENT brings
	 * id and a profile with fullName and pictureThumbUrl. It is a separate type from Member above,
	 * which holds memberSites instead of a fragment.
	 */
	data class Member1(
		val __typename: String = "Member",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then the fragment's fields into the same object.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                fragments.marshaller().marshal(writer)
			}
		}

                data class Fragments(
                        val simpleMemberFragment: SimpleMemberFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(simpleMemberFragment.marshaller())
				}
			}

                        companion object {
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment(
                                                "__typename",
                                                "__typename",
                                                null
                                        )
                                )

				/**
				 * SimpleMemberFragment reads from the shift's member object itself, and the !!
				 * throws if no fragment is returned.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
                                        return Fragments(
                                                simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
								SimpleMemberFragment(reader)
                                                }!!
                                        )
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke { Fragments(it) }
				}
			}
		}

                companion object {
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null)
                        )

			/**
			 * Fragments here resolves to the class nested in Member1, so the reader stays on the
			 * member object for both reads.
			 */
			operator fun invoke(reader: ResponseReader): Member1 {
                                return Member1(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        fragments = Fragments(reader)
                                )
			}

			fun Mapper(): ResponseFieldMapper<Member1> {
				return ResponseFieldMapper.invoke { Member1(it) }
			}
		}
	}

	/**
	 * Position of a shift, with the same structure as Position but a separate data class, so
	 * values of the two types are not interchangeable.
	 */
	data class Position1(
		val __typename: String = "Position",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                fragments.marshaller().marshal(writer)
			}
		}

                data class Fragments(
                        val positionFragment: PositionFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(positionFragment.marshaller())
				}
			}

                        companion object {
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment(
                                                "__typename",
                                                "__typename",
                                                null
                                        )
                                )

				/**
				 * A null PositionFragment throws at the !!.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
                                        return Fragments(
                                                positionFragment = reader.readFragment<PositionFragment>(RESPONSE_FIELDS[0]) { reader ->
								PositionFragment(reader)
                                                }!!
                                        )
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke { Fragments(it) }
				}
			}
		}

                companion object {
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null)
                        )

			/**
			 * Reads __typename, then the fragment from the same reader.
			 */
			operator fun invoke(reader: ResponseReader): Position1 {
                                return Position1(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        fragments = Position1.Fragments(reader)
                                )
			}

			fun Mapper(): ResponseFieldMapper<Position1> {
				return ResponseFieldMapper.invoke { Position1(it) }
			}
		}
	}

	/**
	 * Site of a shift, with the same structure as Site under MemberSite but a separate type.
	 */
	data class Site1(
		val __typename: String = "Site",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                fragments.marshaller().marshal(writer)
			}
		}

                data class Fragments(
                        val siteFragment: SiteFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(siteFragment.marshaller())
				}
			}

                        companion object {
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment(
                                                "__typename",
                                                "__typename",
                                                null
                                        )
                                )

				/**
				 * A null SiteFragment throws at the !!.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
                                        return Fragments(
                                                siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) { reader ->
								SiteFragment(reader)
                                                }!!
                                        )
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke { Fragments(it) }
				}
			}
		}

                companion object {
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null),
                                ResponseField.forString("__typename", "__typename", null, false,
                                        null)
                        )

			/**
			 * Reads __typename, then the fragment from the same reader.
			 */
			operator fun invoke(reader: ResponseReader): Site1 {
                                return Site1(
                                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                                        fragments = Site1.Fragments(reader)
                                )
			}

			fun Mapper(): ResponseFieldMapper<Site1> {
				return ResponseFieldMapper.invoke { Site1(it) }
			}
		}
	}

	/**
	 * Values shared by every instance: the operation id, the query text and the operation name.
	 */
	companion object {
		/**
		 * Fixed string returned by operationId(). It is not computed from QUERY_DOCUMENT at
		 * runtime, so editing the query text leaves it unchanged.
		 */
		const val OPERATION_ID: String =
			"07aaaf635ead3e100c315e5d6f62de3185e040a63477a9992285e837a6d02b33"

		/**
		 * The raw string uses ${'$'} to produce literal dollar signs, since a bare dollar would
		 * start a Kotlin string template. trimMargin strips everything up to each leading bar, and
		 * the minifier then shortens the whitespace; this runs once, when the companion is
		 * initialized. siteFragment and positionFragment are each spread in two places but defined
		 * once at the end. Field names and arguments here must match the RESPONSE_FIELDS arrays,
		 * or the readers will find no value.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
    |query overlappingTimeOffs(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}siteId: ID, ${'$'}positionId: ID) {
    |  organization(id: ${'$'}organizationId) {
    |    __typename
    |    leaveRequest(id: ${'$'}requestId) {
    |      __typename
    |      member {
    |        __typename
    |        memberSites {
    |          __typename
    |          id
    |          site {
    |            __typename
    |            ... siteFragment
    |          }
    |          positions {
    |            __typename
    |            ... positionFragment
    |          }
    |        }
    |      }
    |      overlappingTimeOffs(siteId: ${'$'}siteId, positionId: ${'$'}positionId) {
    |        __typename
    |        items {
    |          __typename
    |          id
    |          startAt
    |          endAt
    |          sameDate
    |          allDay
    |          timeOff
    |          member {
    |            __typename
    |            ...simpleMemberFragment
    |          }
    |          position {
    |            __typename
    |            ...positionFragment
    |          }
    |          site {
    |            __typename
    |            ...siteFragment
    |          }
    |        }
    |      }
    |    }
    |  }
    |}
    |fragment siteFragment on Site {
    |  __typename
    |  id
    |  name
    |}
    |fragment positionFragment on Position {
    |  __typename
    |  id
    |  name
    |}
    |fragment simpleMemberFragment on Member {
    |  __typename
    |  id
    |  profile {
    |    __typename
    |    fullName
    |    pictureThumbUrl
    |  }
    |}
    """.trimMargin()
		)

		/**
		 * The name matches the operation name in QUERY_DOCUMENT and is what name() returns.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "overlappingTimeOffs"
		}
        }
}
