/*
 * Builds a GraphQL query for one organization's scheduler week, sends it with an organization id
 * and a filter input, and turns the JSON reply into nested immutable data classes. The constructor
 * values feed the variables object, which composeRequestBody sends together with QUERY_DOCUMENT
 * through OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, and reading then goes down Data,
 * Organization, SchedulerWeek and on to OpenShifts, Member and Filters. Each nested class keeps a
 * private RESPONSE_FIELDS array, and both its invoke reader and its marshaller writer address
 * fields by the same index. Required fields are forced with !!, so a reply that lacks one throws
 * during parsing instead of yielding a partial object.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with equal organizationId and filters are equal and hash alike;
 * variables is declared in the body, so it takes no part in that equality.
 */
data class ScheduleSummaryQuery(
  val organizationId: String,
  val filters: SchedulerFiltersInput
) : Query<ScheduleSummaryQuery.Data, ScheduleSummaryQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the variable names declared in QUERY_DOCUMENT, organizationId and filters,
    // or the server will not bind them.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("organizationId", organizationId)
          put("filters", filters)

        }

    // organizationId goes out as the custom ID scalar, so any adapter registered for CustomType.ID
    // applies, while filters is serialized by the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {

          writer.writeCustom("organizationId", CustomType.ID, organizationId)
          writer.writeObject("filters", filters.marshaller())

          }

        }

  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new anonymous mapper is created on each call; it does the same thing as Data.Mapper(),
   * delegating to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   *  Parse the response from json: BufferedSource
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   *  Parse the response from json: ByteString
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  // BufferedSource, will use DEFAULT_SCALAR_TYPE_ADAPTER
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  // ByteString, will use DEFAULT_SCALAR_TYPE_ADAPTER
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   *  Compose request body with the query document and without persisted queries
   *  @param scalarTypeAdapters adapters used for custom scalars
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
       operation = this,
       autoPersistQueries = false,
       withQueryDocument = true,
       scalarTypeAdapters = scalarTypeAdapters
    )

  // use DEFAULT_SCALAR_TYPE_ADAPTER
   override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
       operation = this,
       autoPersistQueries = false,
       withQueryDocument = true,
       scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  /**
   * Only this overload lets the caller pick the persisted-query flag and whether the document text
   * is included; the two overloads above fix these at false and true, and the no-argument one also
   * uses ScalarTypeAdapters.DEFAULT.
   */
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

  /**
   * Hands out the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the data type and the wrapped type in the Query generics, so no wrapping
   * is needed and null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the parsed reply; organization is nullable because its ResponseField is declared
   * optional.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // A null organization writes a null object for this field rather than omitting it.
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())

           }

        }


    companion object {
      /**
       * The argument map tells the reader that this field's id argument is bound to the
       * organizationId variable instead of a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable",
          "variableName" to "organizationId")), true, null)
      )

      /**
       * readObject runs the lambda only when the JSON object is present, so a null organization
       * yields Data(organization = null) with no exception.
       */
      fun invoke(reader: ResponseReader): Data = Data(
        organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { Organization.invoke(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object :
            ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

    }
  }


   /**
    * The typename defaults to "Organization" when built in code, but invoke always overwrites it
    * with what the server sent.
    */
   data class Organization(
    val __typename: String = "Organization",
    val schedulerWeek: SchedulerWeek?
   ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
             // The writer follows the same index order as RESPONSE_FIELDS: index 0 is __typename
             // and index 1 is schedulerWeek.
             writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], schedulerWeek?.marshaller())

           }

        }


    companion object {
      /**
       * schedulerWeek takes its filters argument from the filters variable, so the server scopes
       * the week to the input given to the query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("schedulerWeek", "schedulerWeek", mapOf<String, Any?>("filters" to mapOf<String, Any?>("kind" to "Variable",
          "variableName" to "filters")), true, null)
            )

      /**
       * __typename is required, and !! throws NullPointerException if the reply omits it;
       * schedulerWeek may be null.
       */
      fun invoke(reader: ResponseReader): Organization = Organization(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
         schedulerWeek = reader.readObject<SchedulerWeek>(RESPONSE_FIELDS[1]) { SchedulerWeek.invoke(it) }
        )

      fun Mapper(): ResponseFieldMapper<Organization> = object :
            ResponseFieldMapper<Organization> {
        override fun map(responseReader: ResponseReader): Organization = Organization.invoke(responseReader)
      }

    }
  }


   /**
    * A page of scheduled members with totals for the week; openShifts and members may be absent,
    * but all the counters, both hour totals and filters are required.
    */
   data class SchedulerWeek(
    val __typename: String = "SchedulerWeek",
    val membersIpp: Int,
    val membersCount: Int,
    val membersTotalCount: Int,
    val membersHasNextPage: Boolean,
    val hoursScheduledTotal: Double,
    val hoursScheduledFiltered: Double,
    val openShifts: OpenShifts?,
    val members: List<Member>?,
    val filters: Filters
   ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
             writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], membersIpp)
          writer.writeInt(RESPONSE_FIELDS[2], membersCount)
          writer.writeInt(RESPONSE_FIELDS[3], membersTotalCount)
            writer.writeBoolean(RESPONSE_FIELDS[4], membersHasNextPage)
          writer.writeDouble(RESPONSE_FIELDS[5], hoursScheduledTotal)
           writer.writeDouble(RESPONSE_FIELDS[6], hoursScheduledFiltered)
          writer.writeObject(RESPONSE_FIELDS[7], openShifts?.marshaller())
          // A null members list writes a null list, and otherwise each Member is written through
          // its own marshaller in list order.
          writer.writeList(RESPONSE_FIELDS[8], members) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }

          writer.writeObject(RESPONSE_FIELDS[9], filters.marshaller())

           }

        }


    companion object {
      /**
       * The positions 0 through 9 here are the contract for both invoke and marshaller, so
       * reordering or inserting an entry requires updating every index used below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forString("__typename", "__typename", null, false, null),
             ResponseField.forInt("membersIpp", "membersIpp", null, false, null),
             ResponseField.forInt("membersCount", "membersCount", null, false, null),
             ResponseField.forInt("membersTotalCount", "membersTotalCount", null, false, null),
             ResponseField.forBoolean("membersHasNextPage", "membersHasNextPage", null, false, null),
             ResponseField.forDouble("hoursScheduledTotal", "hoursScheduledTotal", null, false, null),
             ResponseField.forDouble("hoursScheduledFiltered", "hoursScheduledFiltered", null, false, null),
             ResponseField.forObject("openShifts", "openShifts", null, true, null),
            ResponseField.forList("members", "members", null, true, null),
            ResponseField.forObject("filters", "filters", null, false, null)
      )

      /**
       * Each required scalar is unwrapped with !!, so one missing counter or total makes the whole
       * SchedulerWeek fail to parse.
       */
      fun invoke(reader: ResponseReader): SchedulerWeek = SchedulerWeek(
           __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          membersIpp = reader.readInt(RESPONSE_FIELDS[1])!!,
          membersCount = reader.readInt(RESPONSE_FIELDS[2])!!,
          membersTotalCount = reader.readInt(RESPONSE_FIELDS[3])!!,
         membersHasNextPage = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        hoursScheduledTotal = reader.readDouble(RESPONSE_FIELDS[5])!!,
        hoursScheduledFiltered = reader.readDouble(RESPONSE_FIELDS[6])!!,
       openShifts = reader.readObject<OpenShifts>(RESPONSE_FIELDS[7]) { OpenShifts.invoke(it) },
      members = reader.readList<Member>(RESPONSE_FIELDS[8]) { listReader -> listReader.readObject<Member> { Member.invoke(it) } }?.map { item -> item!!  },


filters = reader.readObject<Filters>(RESPONSE_FIELDS[9]) { Filters.invoke(it)}!!
      )

      fun Mapper(): ResponseFieldMapper<SchedulerWeek> = object :
            ResponseFieldMapper<SchedulerWeek> {
        override fun map(responseReader: ResponseReader): SchedulerWeek = SchedulerWeek.invoke(responseReader)
      }

    }
  }


   /**
    * Reflects the filter state the server applied; page is the only value selected besides
    * __typename.
    */
   data class Filters(
    val __typename: String = "SchedulerFilters",
    val page: Int
   ) {
    /**
     * Writes __typename and page back out in RESPONSE_FIELDS order, so a parsed Filters can be
     * serialized again.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
             writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], page)

           }

        }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forString("__typename", "__typename", null, false, null),
             ResponseField.forInt("page", "page", null, false, null)
            )

      /**
       * Both fields are required here, so a reply without page fails rather than defaulting to
       * zero.
       */
      fun invoke(reader: ResponseReader): Filters = Filters(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
         page = reader.readInt(RESPONSE_FIELDS[1])!!
        )

      fun Mapper(): ResponseFieldMapper<Filters> = object :
            ResponseFieldMapper<Filters> {
        override fun map(responseReader: ResponseReader): Filters = Filters.invoke(responseReader)
      }

    }
  }


   /**
    * One member's row in the week; picture, availabilityMin and availabilityMax are nullable, and
    * all other fields must be present in the reply.
    */
   data class Member(
    val __typename: String = "SchedulerMember",
    val fullName: String,
    val picture: String?,
    val id: String,
    val shiftsCount: Int,
    val hoursScheduledStatus: WeekTotalStatus,
    val hoursScheduledTotal: Double,
    val hoursScheduledFiltered: Double,
    val availabilityMin: Int?,
    val availabilityMax: Int?
   ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
             writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], fullName)
          writer.writeString(RESPONSE_FIELDS[2], picture)
          // writeCustom and readCustomType require the CustomTypeField subtype, and this entry is
          // created with forCustomType, so the cast holds only while index 3 stays the id field.
          writer.writeCustom(RESPONSE_FIELDS[3] as
          ResponseField.CustomTypeField, id)
           writer.writeInt(RESPONSE_FIELDS[4], shiftsCount)
          // The enum is stored on the wire as its raw string, matching the string read in invoke.
          writer.writeString(RESPONSE_FIELDS[5], hoursScheduledStatus.rawValue)
            writer.writeDouble(RESPONSE_FIELDS[6], hoursScheduledTotal)
          writer.writeDouble(RESPONSE_FIELDS[7], hoursScheduledFiltered)
          writer.writeInt(RESPONSE_FIELDS[8], availabilityMin)
          writer.writeInt(RESPONSE_FIELDS[9], availabilityMax)

           }

        }


    companion object {
      /**
       * hoursScheduledStatus is declared with forEnum but read and written as a plain string, and
       * the conversion to WeekTotalStatus happens in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forString("__typename", "__typename", null, false, null),
             ResponseField.forString("fullName", "fullName", null, false, null),
             ResponseField.forString("picture", "picture", null, true, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
             ResponseField.forInt("shiftsCount", "shiftsCount", null, false, null),
            ResponseField.forEnum("hoursScheduledStatus", "hoursScheduledStatus", null, false, null),
             ResponseField.forDouble("hoursScheduledTotal", "hoursScheduledTotal", null, false, null),
             ResponseField.forDouble("hoursScheduledFiltered", "hoursScheduledFiltered", null, false, null),
            ResponseField.forInt("availabilityMin", "availabilityMin", null, true, null),
            ResponseField.forInt("availabilityMax", "availabilityMax", null, true, null)
      )

      /**
       * The id is read through the ID custom scalar with String as the target type, then forced
       * non-null.
       */
      fun invoke(reader: ResponseReader): Member = Member(
           __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fullName = reader.readString(RESPONSE_FIELDS[1])!!,
          picture = reader.readString(RESPONSE_FIELDS[2]),
        id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
        ResponseField.CustomTypeField)!!,
       shiftsCount = reader.readInt(RESPONSE_FIELDS[4])!!,
        hoursScheduledStatus = WeekTotalStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
          hoursScheduledTotal = reader.readDouble(RESPONSE_FIELDS[6])!!,
           hoursScheduledFiltered = reader.readDouble(RESPONSE_FIELDS[7])!!,
        availabilityMin = reader.readInt(RESPONSE_FIELDS[8]),

        availabilityMax = reader.readInt(RESPONSE_FIELDS[9])
        )

      fun Mapper(): ResponseFieldMapper<Member> = object :
            ResponseFieldMapper<Member> {
        override fun map(responseReader: ResponseReader): Member = Member.invoke(responseReader)
      }

    }
  }


   /**
    * Summary of unfilled shifts for the week; it is read only when the openShifts object is
    * present in the reply.
    */
   data class OpenShifts(
    val __typename: String = "SchedulerOpenShifts",
    val count: Int,
    val hoursScheduledTotal: Double,
    val hoursScheduledFiltered: Double
   ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order so the output lines up with what invoke
     * reads back.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
             writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], count)
          writer.writeDouble(RESPONSE_FIELDS[2], hoursScheduledTotal)
           writer.writeDouble(RESPONSE_FIELDS[3], hoursScheduledFiltered)

           }

        }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forString("__typename", "__typename", null, false, null),
             ResponseField.forInt("count", "count", null, false, null),
             ResponseField.forDouble("hoursScheduledTotal", "hoursScheduledTotal", null, false, null),
             ResponseField.forDouble("hoursScheduledFiltered", "hoursScheduledFiltered", null, false, null)
      )

      /**
       * count and both hour totals are required, so an OpenShifts object missing any of them fails
       * to parse.
       */
      fun invoke(reader: ResponseReader): OpenShifts = OpenShifts(
           __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])!!,
          hoursScheduledTotal = reader.readDouble(RESPONSE_FIELDS[2])!!,
           hoursScheduledFiltered = reader.readDouble(RESPONSE_FIELDS[3])!!
        )

      fun Mapper(): ResponseFieldMapper<OpenShifts> = object :
            ResponseFieldMapper<OpenShifts> {
        override fun map(responseReader: ResponseReader): OpenShifts = OpenShifts.invoke(responseReader)
      }

    }
  }


  companion object {
    /**
     * Fixed identifier returned by operationId(); it is passed along with the operation to
     * OperationRequestBodyComposer.
     */
    const val OPERATION_ID: String = "f43b31ccd191a1c959b9c80c0e202f35581c0ebf79d970180db371807028314e"

    /**
     * The document is minified once when the companion object is first used; trimMargin strips the
     * leading bars, ${'$'} puts a literal dollar sign before each variable name, and every
     * selected field must have a matching RESPONSE_FIELDS entry in the class that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query scheduleSummary(${'$'}organizationId: ID!, ${'$'}filters: SchedulerFiltersInput!) {
          |  organization(id:${'$'}organizationId) {
          |    __typename
          |    schedulerWeek(filters:${'$'}filters) {
          |      __typename
          |      membersIpp
          |      membersCount
          |      membersTotalCount
          |      membersHasNextPage
          |      hoursScheduledTotal
          |      hoursScheduledFiltered
          |      openShifts {
          |        __typename
          |        count
          |        hoursScheduledTotal
          |        hoursScheduledFiltered
          |      }
          |      members {
          |        __typename
          |        fullName
          |        picture
          |        id
          |        shiftsCount
          |        hoursScheduledStatus
          |        hoursScheduledTotal
          |        hoursScheduledFiltered
          |        availabilityMin
          |        availabilityMax
          |      }
          |      filters {
          |        __typename
          |        page
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
    )
    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "scheduleSummary"
        }
  }
}
