/*
 * Defines an Apollo GraphQL query that loads, for one organization, a page of scheduler members
 * with their time-off details and paging counts. The constructor arguments become the request
 * variables, and composeRequestBody sends them with QUERY_DOCUMENT. A response goes through
 * SimpleOperationResponseParser and responseFieldMapper into Data, then Organization,
 * SchedulerDay, Filters and Member, and through Fragments into MemberTimeOffFragment. Each nested
 * type keeps a positional RESPONSE_FIELDS array that both its reader and its marshaller index, so
 * the array order must match across those two methods. The types hold no shared mutable state.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.MemberTimeOffFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of the query come from organizationId and filters only, since those are the
 * data class constructor properties.
 */
data class MembersForTimeOffQuery(
  val organizationId: String,
  val filters: SchedulerFiltersInput
) : Query<MembersForTimeOffQuery.Data, MembersForTimeOffQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The keys must match the $organizationId and $filters variable names in QUERY_DOCUMENT, or
      // the server receives unbound variables.
      val result = mutableMapOf<String, Any>()
      result["organizationId"] = organizationId
      result["filters"] = filters
      return result
    }

    // organizationId is written through the CustomType.ID scalar, so the adapter supplied for ID
    // decides its JSON form. filters uses the input type's own marshaller to produce a nested
    // object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeObject("filters", filters.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the parse entry point: the root ResponseReader becomes a Data, and Data builds the
   * nested types in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is copied into a fresh Buffer and goes through the BufferedSource overload. The
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four parse calls end in
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries stay off and the full document text is always included here. Only the
   * three-argument overload lets a caller send just the hash instead.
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
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The data type and the wrapped type are the same, so wrapping is the identity.
   */
  override fun wrapData(data: Data): Data = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null organization is written as a JSON null for the field.
      it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The argument map with kind "Variable" binds the field's id argument to the organizationId
       * variable by name rather than to a literal. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "organizationId")), true, null)
      )

      /**
       * readObject yields null when the response has organization as null, so the nested
       * Organization reader is skipped.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
            Organization(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val schedulerDay: SchedulerDay?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], schedulerDay?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("schedulerDay", "schedulerDay", mapOf<String, Any>(
            "filters" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "filters")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = Organization(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          schedulerDay = reader.readObject<SchedulerDay>(RESPONSE_FIELDS[1]) { reader ->
            SchedulerDay(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        Organization(it)
      }
    }
  }

  /**
   * Holds one page of members together with the page the server applied, the items per page
   * (membersIpp), the total member count and whether more pages follow.
   */
  data class SchedulerDay(
    val __typename: String = "SchedulerDay",
    val filters: Filters,
    val members: List<Member>?,
    val membersIpp: Int,
    val membersTotalCount: Int,
    val membersHasNextPage: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], filters.marshaller())
      // A null members list makes the lambda write no items.
      it.writeList(RESPONSE_FIELDS[2], members) { list, listItemWriter ->
        list?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      it.writeInt(RESPONSE_FIELDS[3], membersIpp)
      it.writeInt(RESPONSE_FIELDS[4], membersTotalCount)
      it.writeBoolean(RESPONSE_FIELDS[5], membersHasNextPage)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("filters", "filters", null, false, null),
          ResponseField.forList("members", "members", null, true, null),
          ResponseField.forInt("membersIpp", "membersIpp", null, false, null),
          ResponseField.forInt("membersTotalCount", "membersTotalCount", null, false, null),
          ResponseField.forBoolean("membersHasNextPage", "membersHasNextPage", null, false, null)
      )

      /**
       * Every field except members is required, and !! throws if it is absent. Members may be null
       * as a whole, but each element is forced non-null. For example, members [ {…}, null ] fails
       * the parse, while members null gives a null list.
       */
      operator fun invoke(reader: ResponseReader): SchedulerDay = SchedulerDay(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          filters = reader.readObject<Filters>(RESPONSE_FIELDS[1]) { reader ->
            Filters(reader)
          }!!,
          members = reader.readList<Member>(RESPONSE_FIELDS[2]) { listItemReader ->
            listItemReader.readObject<Member> { reader ->
              Member(reader)
            }
          }?.map { it!! },
          membersIpp = reader.readInt(RESPONSE_FIELDS[3])!!,
          membersTotalCount = reader.readInt(RESPONSE_FIELDS[4])!!,
          membersHasNextPage = reader.readBoolean(RESPONSE_FIELDS[5])!!
      )

      fun Mapper(): ResponseFieldMapper<SchedulerDay> = ResponseFieldMapper.invoke {
        SchedulerDay(it)
      }
    }
  }

  /**
   * page echoes back the page number the server used for this result.
   */
  data class Filters(
    val __typename: String = "SchedulerFilters",
    val page: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], page)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("page", "page", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Filters = Filters(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          page = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Filters> = ResponseFieldMapper.invoke {
        Filters(it)
      }
    }
  }

  data class Member(
    val __typename: String = "SchedulerMember",
    val fragments: Fragments
  ) {
    /**
     * __typename is written first. The fragment's marshaller then writes into the same writer, so
     * fragment fields sit beside __typename in the member object rather than nested under a
     * separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val memberTimeOffFragment: MemberTimeOffFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // writeFragment delegates all field output to MemberTimeOffFragment's own marshaller.
        it.writeFragment(memberTimeOffFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no type conditions (null), so readFragment is asked to read the
         * fragment for every member.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result is forced with !!, so a member that yields no fragment fails the
         * parse with a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            memberTimeOffFragment = reader.readFragment<MemberTimeOffFragment>(RESPONSE_FIELDS[0]) { reader ->
              MemberTimeOffFragment(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      /**
       * The reader uses index 0 to read the member's __typename.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Member = Member(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          // Fragment fields are read from the same response object as the member.
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke {
        Member(it)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value. The request composer uses it in place of the document when
     * persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "badf444a4ea3f2783afff75db7141dcd42be4c0bfafcad64caa16658c752977b"

    /**
     * In the raw string, ${'$'} yields a literal $ and trimMargin strips the leading | markers.
     * minify then compacts the whitespace. Both fragment definitions must travel with the query
     * because the server resolves the ...memberTimeOffFragment and ...memberTimeBankFragment
     * spreads only from this document. The selected fields must stay in line with what the readers
     * above expect.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query membersForTimeOff(${'$'}organizationId: ID!, ${'$'}filters: SchedulerFiltersInput!) {
        |  organization(id: ${'$'}organizationId) {
        |    __typename
        |    schedulerDay(filters: ${'$'}filters) {
        |      __typename
        |      filters {
        |        __typename
        |        page
        |      }
        |      members {
        |        __typename
        |        ...memberTimeOffFragment
        |      }
        |      membersIpp
        |      membersTotalCount
        |      membersHasNextPage
        |    }
        |  }
        |}
        |fragment memberTimeOffFragment on SchedulerMember {
        |  __typename
        |  id
        |  fullName
        |  picture
        |  defaultLeaveValue
        |  hoursScheduledTotal
        |  hoursScheduledStatus
        |  availabilityMin
        |  availabilityMax
        |  memberTimeBanks {
        |    __typename
        |    ... memberTimeBankFragment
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
        """.trimMargin()
    )

    /**
     * The returned name matches the operation name in QUERY_DOCUMENT, so requests and logs
     * identify the operation consistently.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "membersForTimeOff"
    }
  }
}
