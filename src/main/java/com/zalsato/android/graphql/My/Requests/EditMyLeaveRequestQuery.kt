/*
 * Defines a GraphQL query that takes an organization id and a leave request id and fetches three
 * things for the member of that organization: their leave banks, the organization's settings and
 * that one leave request. It also maps the JSON response into nested Kotlin data classes. The
 * query object gives the Apollo runtime the document text, the operation name and the variables,
 * and the runtime uses them to compose the request body. The runtime later calls parse, which
 * hands the response to Data.Mapper, and the read then walks from Member down into the three child
 * types. Each child type reads its own __typename and then delegates the rest of its fields to a
 * shared fragment class. Every class reads and writes fields by position in its own
 * RESPONSE_FIELDS array, so each array's order must match the matching invoke and marshaller.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
import com.zalsato.android.graphql.fragment.NewEditLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.type.CustomType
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

/**
 * Both values are sent as GraphQL ID variables: organizationId selects the member and id selects
 * the leave request. Equality and hashCode use only these two values, because variables is
 * declared in the class body, not in the constructor.
 */
data class EditMyLeaveRequestQuery(
  val organizationId: String,
  val id: String
) : Query<EditMyLeaveRequestQuery.Data, EditMyLeaveRequestQuery.Data, Operation.Variables> {
  /**
   * Holds the document text, operation id and operation name, which every instance shares.
   */
  companion object {
    /**
     * The query that will be executed.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query editMyLeaveRequest(${'$'}organizationId: ID!, ${'$'}id: ID!) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    id
        |    memberLeaveBanks {
        |      __typename
        |      ... memberTimeBankFragment
        |    }
        |    organization {
        |      __typename
        |      ... organizationRequestFragment
        |    }
        |    leaveRequest(id: ${'$'}id) {
        |      __typename
        |      ... newEditLeaveRequestFragment
        |    }
        |  }
        |}
        |fragment memberTimeBankFragment on MemberTimeBank {
        |  __typename
        |  id
        |  memberId
        |  timeBankId
        |  name
        |  availableTotalMinutes
        |}
        |fragment organizationRequestFragment on Organization {
        |  __typename
        |  id
        |  dayStart
        |  dayEnd
        |  weekDayStart
        |  leaveDaysNotice
        |  leaveTypeSuggestionsEnabled
        |  allowedLeaveTypeSuggestions {
        |    __typename
        |    ... leaveTypeFragment
        |  }
        |}
        |fragment leaveTypeFragment on LeaveType {
        |  __typename
        |  id
        |  name
        |  paid
        |  timeBank {
        |    __typename
        |    id
        |  }
        |}
        |fragment newEditLeaveRequestFragment on LeaveRequest {
        |  __typename
        |  id
        |  organizationId
        |  index
        |  startDate
        |  startAt
        |  endDate
        |  endAt
        |  allDay
        |  multipleDays
        |  memberId
        |  justification
        |  suggestedLeaveType {
        |    __typename
        |    id
        |    name
        |  }
        |}
        """.trimMargin()
        )

    /**
     * The persisted query id that can be send to the automatic persisted query mechanism.
     */
    const val OPERATION_ID: String =
        "25e309d29bfd9f48207de0d0431c39ae982317df28ee973a0073d39f60f056d0"

    /**
     * The runtime reports this name for the operation. It matches the operation name written
     * inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "editMyLeaveRequest"
    }
  }

  /**
   * Builds the JSON request body with the full document text and no persisted-query extension. The
   * caller's adapters are used for custom scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but it uses the default scalar adapters for the two ID variables.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to send the persisted-query id and whether to include the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

  /**
   * Parses with the default adapters. Every parse overload ends in the two-argument BufferedSource
   * version.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Reads the response JSON and builds the data object through responseFieldMapper, so every
   * nested invoke below runs during this call.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the source-based parser can consume them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Returns the fixed id string used for this operation by the persisted-query mechanism.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type of this query, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same Variables instance, which is created once per query object.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new mapper on each call. The mapper reads the top-level object through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. Its keys must match the variable names declared in
    // QUERY_DOCUMENT and the variableName entries in the argument maps below.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["organizationId"] = organizationId
      this["id"] = id
    }

    // Writes both values as the ID custom type so any registered scalar adapter formats them. The
    // names must match the $organizationId and $id declarations.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeCustom("organizationId", CustomType.ID, organizationId)
      it.writeCustom("id", CustomType.ID, id)
    }
  }
  /**
   * Root of the response. member is nullable because its field is declared optional.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    /**
     * Writes the member's fields, or null, under the single "member" key.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the member field's organizationId argument to the query variable of
       * the same name, so its value comes from valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("member", "member",
          arguments = mapOf(
              "organizationId" to mapOf("kind" to "Variable", "variableName" to "organizationId")
              ),
          optional = true, conditions = null)
      )

      /**
       * Reads the member object when it is present. A JSON null gives Data(member = null) without
       * calling Member.invoke.
       */
      fun invoke(reader: ResponseReader): Data = Data(
        member = reader.readObject<Member>(RESPONSE_FIELDS[0], { reader ->
          Member.invoke(reader)
        })
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface that the runtime expects.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(
          reader = reader
        )
      }
    }
  }

  /**
   * The __typename default of "Member" applies only to hand-built instances. Parsed instances take
   * the value sent by the server.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val memberLeaveBanks: List<MemberLeaveBank>?,
    val organization: Organization,
    val leaveRequest: LeaveRequest?
  ) {
    /**
     * Writes each field in RESPONSE_FIELDS order. Reordering either the array or these calls would
     * pair a value with the wrong field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, which is what
      // forCustomType produced at index 1.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // A null list is written as null. Each non-null item writes its typename and then its
      // fragment fields.
      writer.writeList(RESPONSE_FIELDS[2], memberLeaveBanks) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // organization is non-null, so it is always written as an object.
      writer.writeObject(RESPONSE_FIELDS[3], organization.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], leaveRequest?.marshaller())
    }

    companion object {
      /**
       * Indices are 0 __typename, 1 id, 2 memberLeaveBanks, 3 organization and 4 leaveRequest. The
       * leaveRequest argument is bound to the $id variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forList("memberLeaveBanks", "memberLeaveBanks", null, true, null),
        ResponseField.forObject("organization", "organization", null, false, null),
        ResponseField.forObject("leaveRequest", "leaveRequest",
          arguments = mapOf(
              "id" to mapOf("kind" to "Variable", "variableName" to "id")
              ),
          optional = true, conditions = null)
      )

      /**
       * The !! on __typename, id and organization throws a NullPointerException if any of them is
       * missing. The list itself may be null, but map { it!! } throws if any element is null: for
       * example, [bankA, null] fails instead of giving a one-item list. leaveRequest stays null
       * when the server returns null.
       */
      fun invoke(reader: ResponseReader): Member = Member(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        memberLeaveBanks = reader.readList<MemberLeaveBank>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<MemberLeaveBank> { reader ->
                MemberLeaveBank.invoke(reader)
            }
        }?.map { it!! },
        organization = reader.readObject<Organization>(RESPONSE_FIELDS[3]) { reader ->
          Organization.invoke(reader)
        }!!,
        leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[4]) { reader ->
          LeaveRequest.invoke(reader)
        }
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader ->
        invoke(
          reader = reader
        )
      }
    }
  }

  /**
   * One time bank entry: its typename plus the fields of MemberTimeBankFragment, held in
   * Fragments.
   */
  data class MemberLeaveBank(
    val __typename: String = "MemberTimeBank",
    val fragments: Fragments
  ) {
    /**
     * After the typename, the fragment writes its own fields into the same writer, so the entry's
     * JSON stays flat instead of being nested under a fragments key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragment read from this same object. The reader passed in is still positioned on
     * the leave bank entry.
     */
    data class Fragments(
      val memberTimeBankFragment: MemberTimeBankFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(memberTimeBankFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with no type conditions attached. It only serves as the key passed to
         * readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if the fragment reader returns null.
         */
        fun invoke(reader: ResponseReader): Fragments = Fragments(
          memberTimeBankFragment = reader.readFragment<MemberTimeBankFragment>(RESPONSE_FIELDS[0],
              { reader ->
            MemberTimeBankFragment.invoke(reader)
          })!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(
            reader = reader
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename first and then passes the same reader to Fragments, so both values come
       * from one JSON object.
       */
      fun invoke(reader: ResponseReader): MemberLeaveBank = MemberLeaveBank(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<MemberLeaveBank> = ResponseFieldMapper { reader ->
        invoke(
          reader = reader
        )
      }
    }
  }

  /**
   * Wraps OrganizationRequestFragment, which carries the day boundaries, leave notice and allowed
   * leave type suggestions selected in the document.
   */
  data class Organization(
    val __typename: String = "Organization",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields flat alongside the typename, as the leave bank entry does.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val organizationRequestFragment: OrganizationRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(organizationRequestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if the organization fragment cannot be read.
         */
        fun invoke(reader: ResponseReader): Fragments = Fragments(
          organizationRequestFragment =
              reader.readFragment<OrganizationRequestFragment>(RESPONSE_FIELDS[0], { reader ->
            OrganizationRequestFragment.invoke(reader)
          })!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(
            reader = reader
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename first and then the fragment, both from the same reader.
       */
      fun invoke(reader: ResponseReader): Organization = Organization(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
        invoke(
          reader = reader
        )
      }
    }
  }

  /**
   * Wraps NewEditLeaveRequestFragment, which holds the request's dates, flags, justification and
   * suggested leave type.
   */
  data class LeaveRequest(
    val __typename: String = "LeaveRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields flat alongside the typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val newEditLeaveRequestFragment: NewEditLeaveRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(newEditLeaveRequestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if the leave request fragment cannot be read, even though the surrounding
         * leaveRequest field itself may be null.
         */
        fun invoke(reader: ResponseReader): Fragments = Fragments(
          newEditLeaveRequestFragment =
              reader.readFragment<NewEditLeaveRequestFragment>(RESPONSE_FIELDS[0],
                  { reader ->
            NewEditLeaveRequestFragment.invoke(reader)
          })!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(
            reader = reader
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Uses the same two-step read as the other wrappers: typename first, then the fragment from
       * the same object.
       */
      fun invoke(reader: ResponseReader): LeaveRequest = LeaveRequest(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper { reader ->
        invoke(
          reader = reader
        )
      }
    }
  }
}
