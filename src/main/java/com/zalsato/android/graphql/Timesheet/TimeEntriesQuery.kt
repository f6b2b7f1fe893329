/*
 * Defines an Apollo GraphQL query that fetches, for one organization member, the organization's
 * leave types and one timesheet row chosen by payroll and date, together with that row's time
 * entries and time-bank transactions, and turns the JSON reply into nested immutable Kotlin data
 * classes. The query object carries the three variables, writes them as custom scalars when a
 * request body is composed, and hands itself to SimpleOperationResponseParser when a response is
 * parsed. Parsing runs top-down: Data.invoke reads member, Member reads organization and
 * timesheet, Timesheet reads row, and each nested class's invoke reads its own fields through a
 * ResponseReader using its private RESPONSE_FIELDS table. The marshaller methods reuse the same
 * tables and indices to write objects back out, so each table, its read order and its write order
 * must stay in step with the selections in QUERY_DOCUMENT.
 */
package com.zalsato.android.graphql.Timesheet

import com.zalsato.android.graphql.fragment.PositionFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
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
import org.joda.time.LocalDate

/**
 * Holds the three variables as constructor properties; because it is a data class, two queries
 * with equal organizationId, payrollId and date compare equal and hash alike.
 */
data class TimeEntriesQuery(
  val organizationId: String,
  val payrollId: String,
  val date: LocalDate
) : Query<TimeEntriesQuery.Data, TimeEntriesQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Returned by operationId(); when a body is composed with autoPersistQueries set, the composer
     * can send this identifier in place of the query text, so it has to be kept in step with
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "b0c63cba9dfc2236a4fa05a272160ac196ade0adf067ba80a913d7e2deef3041"

    /**
     * Minified once when the companion object initializes and sent when withQueryDocument is true.
     * Field names and arguments here must match the RESPONSE_FIELDS tables below, because each
     * reader looks values up by those response names, and the two fragment definitions at the end
     * are needed because the site and position selections spread them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query timeEntries(${'$'}organizationId: ID!, ${'$'}payrollId: ID!, ${'$'}date: Date!) {
            member(organizationId: ${'$'}organizationId) {
              __typename
              organization {
                __typename
                leaveTypes {
                  __typename
                  id
                  name
                  paid
                }
              }
              timesheet(payrollId: ${'$'}payrollId) {
                __typename
                editable
                row(date: ${'$'}date) {
                  __typename
                  date
                  total
                  timeEntries {
                    __typename
                    id
                    approved
                    sameDate
                    timeOff
                    timeOffLength
                    timeOffPaid
                    leaveType {
                      __typename
                      name
                    }
                    resource {
                      __typename
                      name
                    }
                    startAt
                    startAtClockJobSite {
                      __typename
                      name
                    }
                    startAtClockNotes
                    endAt
                    endAtClockJobSite {
                      __typename
                      name
                    }
                    endAtClockNotes
                    paidBreak
                    unpaidBreak
                    length
                    site {
                      __typename
                      ... siteFragment
                    }
                    position {
                      __typename
                      ... positionFragment
                    }
                  }
                  memberTimeBankTransactions {
                    __typename
                    id
                    action
                    memberTimeBank {
                      __typename
                      name
                    }
                    site {
                      __typename
                      ... siteFragment
                    }
                    position {
                      __typename
                      ... positionFragment
                    }
                    notes
                    minutes
                    totalMinutes
                  }
                }
              }
            }
          }
          fragment siteFragment on Site {
            __typename
            id
            name
          }
          fragment positionFragment on Position {
            __typename
            id
            name
          }
          """.trimIndent()
        )

    /**
     * Must equal the name after the query keyword in QUERY_DOCUMENT; name() exposes it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "timeEntries"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
      // Builds a new map on each call holding the raw Kotlin values, so date stays a LocalDate
      // here rather than serialized text; for a query built as ("o1", "p1", d) the map has three
      // entries keyed organizationId, payrollId and date.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["organizationId"] = organizationId
        result["payrollId"] = payrollId
        result["date"] = date
        return result
      }

      // Writes each variable through the custom-scalar path, so the ScalarTypeAdapters handed to
      // the request composer decide the JSON form: both IDs go out as CustomType.ID, and the
      // LocalDate relies on an adapter for CustomType.DATE.
      override fun marshaller(): InputFieldMarshaller {
        // The qualified this@TimeEntriesQuery is needed because a plain this inside this anonymous
        // object would refer to the Variables instance, not the query.
        return InputFieldMarshaller.invoke { writer ->
          writer.writeCustom("organizationId", CustomType.ID, this@TimeEntriesQuery.organizationId)
          writer.writeCustom("payrollId", CustomType.ID, this@TimeEntriesQuery.payrollId)
          writer.writeCustom("date", CustomType.DATE, this@TimeEntriesQuery.date)
        }
      }
    }

  /**
   * Returns the text minified once in the companion object; no work is repeated per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Gives the response parser its entry point for reading the root object; a new mapper is created
   * on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = TimeEntriesQuery.Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // The two single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT; use the
    // two-argument overloads to supply adapters for the DATE and DATETIME scalars this response
    // contains.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // Hands this query to the parser, which reads the JSON from source, builds Data through
    // responseFieldMapper() and wraps it in a Response; an IOException from the source propagates
    // to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // Copies the bytes into a fresh Okio Buffer so the ByteString path reuses the BufferedSource
    // overload above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * The first two overloads both send the full document with automatic persisted queries turned
   * off; only the three-argument overload lets the caller choose.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * With withQueryDocument false and autoPersistQueries true, the body can leave out the query
   * text and rely on OPERATION_ID alone.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the parsed type and the result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * Root of the response tree; because member is nullable, a reply whose member is null parses to
   * Data(member = null) with nothing below it.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    /**
     * Writes member back under the same ResponseField that invoke reads, passing null when member
     * is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
        }

    companion object {
      /**
       * The organizationId argument is stored as a reference to the variable rather than a value,
       * so Apollo resolves it from this query's variables when it needs the field's arguments,
       * such as for cache keys; the true marks member as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("member", "member", mapOf<String, Any>(
              "organizationId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "organizationId"
              )
            ), true, null)
          )

      /**
       * readObject calls the lambda with a nested reader positioned on the member object, and
       * returns null without calling it when the JSON value is null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) {
          Member.invoke(it)
        }
        return Data(
          member = member
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper; the query's responseFieldMapper() returns this
       * mapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  /**
   * One organization member: organization is required while timesheet is optional, matching the
   * optional flags in RESPONSE_FIELDS.
   */
  data class Member(
    val __typename: String = "Member",
    val organization: Organization,
    val timesheet: Timesheet?
  ) {
    /**
     * Writes follow the same indices as RESPONSE_FIELDS, so adding or removing a field means
     * renumbering this method and invoke together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeObject(RESPONSE_FIELDS[1], organization.marshaller())
          it.writeObject(RESPONSE_FIELDS[2], timesheet?.marshaller())
        }

    companion object {
      /**
       * Index 0 is __typename, 1 the required organization, and 2 the optional timesheet, whose
       * payrollId argument refers to the query variable of that name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("organization", "organization", null, false, null),
            ResponseField.forObject("timesheet", "timesheet", mapOf<String, Any>(
              "payrollId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "payrollId"
              )
            ), true, null)
          )

      /**
       * A null __typename or organization makes the matching !! throw NullPointerException and
       * fails the whole parse instead of producing a partial Member; a null timesheet is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[1]) {
          Organization.invoke(it)
        }!!
        val timesheet = reader.readObject<Timesheet>(RESPONSE_FIELDS[2]) {
          Timesheet.invoke(it)
        }
        return Member(
          __typename = __typename,
          organization = organization,
          timesheet = timesheet
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke { Member.invoke(it) }
    }
  }

  /**
   * Carries the organization's full list of leave types with id and paid, unlike LeaveType1, which
   * carries only the name attached to one time entry.
   */
  data class Organization(
    val __typename: String = "Organization",
    val leaveTypes: List<LeaveType>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // Each item is written as a nested object through its own marshaller; the callback's
          // value parameter is nullable, hence the safe call, although leaveTypes itself is
          // non-null.
          it.writeList(RESPONSE_FIELDS[1], leaveTypes) { value, listItemWriter ->
            value?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        }

    companion object {
      /**
       * Index 1 is the required leaveTypes list; its elements are built by LeaveType.invoke, not
       * described in this table.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("leaveTypes", "leaveTypes", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list and its elements are both required: JSON [] gives an empty list, a null list
        // fails at the !!, and a null element such as [{...}, null] fails at map { it!! }. The
        // lambda's reader is a list-item reader that shadows the outer one.
        val leaveTypes = reader.readList<LeaveType>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<LeaveType> {
            LeaveType.invoke(it)
          }
        }!!.map { it!! }
        return Organization(
          __typename = __typename,
          leaveTypes = leaveTypes
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> =
          ResponseFieldMapper.invoke { Organization.invoke(it) }
    }
  }

  /**
   * Fully described leave type from the organization: id arrives through the ID custom scalar and
   * paid is required.
   */
  data class LeaveType(
    val __typename: String = "LeaveType",
    val id: String,
    val name: String,
    val paid: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because writeCustom takes a CustomTypeField, and only index 1 is
          // built with forCustomType; casting any other index of this table would throw
          // ClassCastException.
          it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
          it.writeString(RESPONSE_FIELDS[2], name)
          it.writeBoolean(RESPONSE_FIELDS[3], paid)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forBoolean("paid", "paid", null, false, null)
          )

      /**
       * All four fields are required; a null in any of them throws at its !! before the object is
       * built.
       */
      operator fun invoke(reader: ResponseReader): LeaveType {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is read through the ID scalar adapter and typed as String here.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val paid = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return LeaveType(
          __typename = __typename,
          id = id,
          name = name,
          paid = paid
        )
      }

      fun Mapper(): ResponseFieldMapper<LeaveType> =
          ResponseFieldMapper.invoke { LeaveType.invoke(it) }
    }
  }

  /**
   * editable is a required flag; row is optional and is the one row the server selects for the
   * date variable.
   */
  data class Timesheet(
    val __typename: String = "Timesheet",
    val editable: Boolean,
    val row: Row?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeBoolean(RESPONSE_FIELDS[1], editable)
          it.writeObject(RESPONSE_FIELDS[2], row?.marshaller())
        }

    companion object {
      /**
       * The row entry's date argument refers to the query's date variable, so the server picks the
       * row using the same LocalDate passed to the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("editable", "editable", null, false, null),
            ResponseField.forObject("row", "row", mapOf<String, Any>(
              "date" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "date"
              )
            ), true, null)
          )

      /**
       * A null row stays null, while a null editable throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Timesheet {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val editable = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val row = reader.readObject<Row>(RESPONSE_FIELDS[2]) {
          Row.invoke(it)
        }
        return Timesheet(
          __typename = __typename,
          editable = editable,
          row = row
        )
      }

      fun Mapper(): ResponseFieldMapper<Timesheet> =
          ResponseFieldMapper.invoke { Timesheet.invoke(it) }
    }
  }

  /**
   * One timesheet row: date and total are required, while the two child lists are optional and can
   * each be null independently.
   */
  data class Row(
    val __typename: String = "TimesheetRow",
    val date: LocalDate,
    val total: Int,
    val timeEntries: List<TimeEntry>?,
    val memberTimeBankTransactions: List<MemberTimeBankTransaction>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // date goes out through the DATE custom scalar, the same type used when reading it, so a
          // round trip needs one adapter that turns LocalDate both into and out of JSON.
          it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, date)
          it.writeInt(RESPONSE_FIELDS[2], total)
          // Writes each TimeEntry as a nested object; because of the safe call, a null timeEntries
          // list writes no items.
          it.writeList(RESPONSE_FIELDS[3], timeEntries) { value, listItemWriter ->
            value?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
          it.writeList(RESPONSE_FIELDS[4], memberTimeBankTransactions) { value, listItemWriter ->
            value?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        }

    companion object {
      /**
       * Indices 3 and 4 are the two optional lists; total is a required Int and date a required
       * DATE scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
            ResponseField.forInt("total", "total", null, false, null),
            ResponseField.forList("timeEntries", "timeEntries", null, true, null),
            ResponseField.forList("memberTimeBankTransactions", "memberTimeBankTransactions", null,
                true, null)
          )

      operator fun invoke(reader: ResponseReader): Row {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The DATE scalar is converted to LocalDate by whichever adapters the parse was given.
        val date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val total = reader.readInt(RESPONSE_FIELDS[2])!!
        // Unlike Organization.leaveTypes, the ?. lets a missing list through: JSON null gives
        // timeEntries = null, [] gives an empty list, and a null element still fails at it!!.
        val timeEntries = reader.readList<TimeEntry>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<TimeEntry> {
            TimeEntry.invoke(it)
          }
        }?.map { it!! }
        // Same null rules as timeEntries, applied to the transactions list.
        val memberTimeBankTransactions =
            reader.readList<MemberTimeBankTransaction>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<MemberTimeBankTransaction> {
            MemberTimeBankTransaction.invoke(it)
          }
        }?.map { it!! }
        return Row(
          __typename = __typename,
          date = date,
          total = total,
          timeEntries = timeEntries,
          memberTimeBankTransactions = memberTimeBankTransactions
        )
      }

      fun Mapper(): ResponseFieldMapper<Row> = ResponseFieldMapper.invoke { Row.invoke(it) }
    }
  }

  /**
   * One entry of the row's timeEntries list: only __typename, id, approved, sameDate and length
   * are required, and the other fifteen properties may be null.
   */
  data class TimeEntry(
    val __typename: String = "TimeEntry",
    val id: String,
    val approved: Boolean,
    val sameDate: Boolean,
    val timeOff: Boolean?,
    val timeOffLength: Int?,
    val timeOffPaid: Boolean?,
    val leaveType: LeaveType1?,
    val resource: Resource?,
    val startAt: DateTime?,
    val startAtClockJobSite: StartAtClockJobSite?,
    val startAtClockNotes: String?,
    val endAt: DateTime?,
    val endAtClockJobSite: EndAtClockJobSite?,
    val endAtClockNotes: String?,
    val paidBreak: Int?,
    val unpaidBreak: Int?,
    val length: Int,
    val site: Site?,
    val position: Position?
  ) {
    /**
     * Twenty writes at indices 0 to 19 in table order; indices 1, 9 and 12 use writeCustom because
     * they are the custom scalars id, startAt and endAt.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
          it.writeBoolean(RESPONSE_FIELDS[2], approved)
          it.writeBoolean(RESPONSE_FIELDS[3], sameDate)
          it.writeBoolean(RESPONSE_FIELDS[4], timeOff)
          it.writeInt(RESPONSE_FIELDS[5], timeOffLength)
          it.writeBoolean(RESPONSE_FIELDS[6], timeOffPaid)
          it.writeObject(RESPONSE_FIELDS[7], leaveType?.marshaller())
          it.writeObject(RESPONSE_FIELDS[8], resource?.marshaller())
          it.writeCustom(RESPONSE_FIELDS[9] as CustomTypeField, startAt)
          it.writeObject(RESPONSE_FIELDS[10], startAtClockJobSite?.marshaller())
          it.writeString(RESPONSE_FIELDS[11], startAtClockNotes)
          it.writeCustom(RESPONSE_FIELDS[12] as CustomTypeField, endAt)
          it.writeObject(RESPONSE_FIELDS[13], endAtClockJobSite?.marshaller())
          it.writeString(RESPONSE_FIELDS[14], endAtClockNotes)
          it.writeInt(RESPONSE_FIELDS[15], paidBreak)
          it.writeInt(RESPONSE_FIELDS[16], unpaidBreak)
          it.writeInt(RESPONSE_FIELDS[17], length)
          it.writeObject(RESPONSE_FIELDS[18], site?.marshaller())
          it.writeObject(RESPONSE_FIELDS[19], position?.marshaller())
        }

    companion object {
      /**
       * startAt and endAt use CustomType.DATETIME and become Joda DateTime values through the
       * adapters given to parse; length is the only required Int here, while paidBreak,
       * unpaidBreak and timeOffLength may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forBoolean("approved", "approved", null, false, null),
            ResponseField.forBoolean("sameDate", "sameDate", null, false, null),
            ResponseField.forBoolean("timeOff", "timeOff", null, true, null),
            ResponseField.forInt("timeOffLength", "timeOffLength", null, true, null),
            ResponseField.forBoolean("timeOffPaid", "timeOffPaid", null, true, null),
            ResponseField.forObject("leaveType", "leaveType", null, true, null),
            ResponseField.forObject("resource", "resource", null, true, null),
            ResponseField.forCustomType("startAt", "startAt", null, true, CustomType.DATETIME,
                null),
            ResponseField.forObject("startAtClockJobSite", "startAtClockJobSite", null, true, null),
            ResponseField.forString("startAtClockNotes", "startAtClockNotes", null, true, null),
            ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.DATETIME, null),
            ResponseField.forObject("endAtClockJobSite", "endAtClockJobSite", null, true, null),
            ResponseField.forString("endAtClockNotes", "endAtClockNotes", null, true, null),
            ResponseField.forInt("paidBreak", "paidBreak", null, true, null),
            ResponseField.forInt("unpaidBreak", "unpaidBreak", null, true, null),
            ResponseField.forInt("length", "length", null, false, null),
            ResponseField.forObject("site", "site", null, true, null),
            ResponseField.forObject("position", "position", null, true, null)
          )

      /**
       * Reads fields in table order; the five required ones use !!, so a null there throws
       * NullPointerException, while optional objects such as leaveType or site become null without
       * their invoke running.
       */
      operator fun invoke(reader: ResponseReader): TimeEntry {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val approved = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val sameDate = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // The three time-off fields carry no defaults, so a null flag stays null rather than
        // becoming false.
        val timeOff = reader.readBoolean(RESPONSE_FIELDS[4])
        val timeOffLength = reader.readInt(RESPONSE_FIELDS[5])
        val timeOffPaid = reader.readBoolean(RESPONSE_FIELDS[6])
        val leaveType = reader.readObject<LeaveType1>(RESPONSE_FIELDS[7]) {
          LeaveType1.invoke(it)
        }
        val resource = reader.readObject<Resource>(RESPONSE_FIELDS[8]) {
          Resource.invoke(it)
        }
        // A null startAt is kept as null; a non-null value is converted to DateTime by the
        // DATETIME adapter.
        val startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[9] as CustomTypeField)
        val startAtClockJobSite = reader.readObject<StartAtClockJobSite>(RESPONSE_FIELDS[10]) {
          StartAtClockJobSite.invoke(it)
        }
        val startAtClockNotes = reader.readString(RESPONSE_FIELDS[11])
        val endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[12] as CustomTypeField)
        val endAtClockJobSite = reader.readObject<EndAtClockJobSite>(RESPONSE_FIELDS[13]) {
          EndAtClockJobSite.invoke(it)
        }
        val endAtClockNotes = reader.readString(RESPONSE_FIELDS[14])
        val paidBreak = reader.readInt(RESPONSE_FIELDS[15])
        val unpaidBreak = reader.readInt(RESPONSE_FIELDS[16])
        // length is required; an entry whose JSON has length set to null fails the parse here.
        val length = reader.readInt(RESPONSE_FIELDS[17])!!
        val site = reader.readObject<Site>(RESPONSE_FIELDS[18]) {
          Site.invoke(it)
        }
        val position = reader.readObject<Position>(RESPONSE_FIELDS[19]) {
          Position.invoke(it)
        }
        return TimeEntry(
          __typename = __typename,
          id = id,
          approved = approved,
          sameDate = sameDate,
          timeOff = timeOff,
          timeOffLength = timeOffLength,
          timeOffPaid = timeOffPaid,
          leaveType = leaveType,
          resource = resource,
          startAt = startAt,
          startAtClockJobSite = startAtClockJobSite,
          startAtClockNotes = startAtClockNotes,
          endAt = endAt,
          endAtClockJobSite = endAtClockJobSite,
          endAtClockNotes = endAtClockNotes,
          paidBreak = paidBreak,
          unpaidBreak = unpaidBreak,
          length = length,
          site = site,
          position = position
        )
      }

      fun Mapper(): ResponseFieldMapper<TimeEntry> =
          ResponseFieldMapper.invoke { TimeEntry.invoke(it) }
    }
  }

  /**
   * The leave type of the time entry.
   */
  data class LeaveType1(
    val __typename: String = "LeaveType",
    /**
     * The name of the leave type.
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], name)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
          )

      /**
       * Both fields are required; this class differs from LeaveType because this selection reads
       * only name, not id or paid.
       */
      operator fun invoke(reader: ResponseReader): LeaveType1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return LeaveType1(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<LeaveType1> =
          ResponseFieldMapper.invoke { LeaveType1.invoke(it) }
    }
  }

  /**
   * The resource the time entry is for
   */
  data class Resource(
    val __typename: String = "Resource",
    /**
     * The name of the resource
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], name)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
          )

      /**
       * Reads a required __typename and name; a null name throws at !! and the exception
       * propagates up through TimeEntry.invoke.
       */
      operator fun invoke(reader: ResponseReader): Resource {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Resource(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Resource> =
          ResponseFieldMapper.invoke { Resource.invoke(it) }
    }
  }

  /**
   * The job site the time entry started at.
   */
  data class StartAtClockJobSite(
    val __typename: String = "Resource",
    /**
     * The name of the job site
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], name)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
          )

      /**
       * Same two-field shape as Resource and EndAtClockJobSite, kept as a distinct class so that
       * TimeEntry's resource, startAtClockJobSite and endAtClockJobSite properties have separate
       * types.
       */
      operator fun invoke(reader: ResponseReader): StartAtClockJobSite {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return StartAtClockJobSite(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<StartAtClockJobSite> =
          ResponseFieldMapper.invoke { StartAtClockJobSite.invoke(it) }
    }
  }

  /**
   * The job site the time entry ended at.
   */
  data class EndAtClockJobSite(
    val __typename: String = "Resource",
    /**
     * The name of the job site
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], name)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
          )

      /**
       * A null name here fails the surrounding TimeEntry, and with it the whole parse, because
       * nothing catches the exception on the way up.
       */
      operator fun invoke(reader: ResponseReader): EndAtClockJobSite {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return EndAtClockJobSite(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<EndAtClockJobSite> =
          ResponseFieldMapper.invoke { EndAtClockJobSite.invoke(it) }
    }
  }

  /**
   * The site the time entry is for
   */
  data class Site(
    val __typename: String = "Site",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment marshaller write into the same writer, so the
     * siteFragment fields appear inline in this object rather than nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(it)
        }

    /**
     * Holds the fragment data spread into this site selection, here only SiteFragment, whose
     * fields come from the siteFragment definition at the end of QUERY_DOCUMENT.
     */
    data class Fragments(
      val siteFragment: SiteFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(siteFragment.marshaller())
          }

      companion object {
        /**
         * The single entry uses __typename as its response name with null conditions; readFragment
         * takes it and runs the lambda to build SiteFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! means a site whose fragment cannot be read fails the parse; the reader passed in
         * is the Site's own, not a nested one.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) {
            SiteFragment.invoke(it)
          }!!
          return Fragments(
            siteFragment = siteFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { Fragments.invoke(it) }
      }
    }

    companion object {
      /**
       * invoke reads only index 0 from this table; the fragment fields are handled by
       * Fragments.invoke on the same reader.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Site {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the Site's own reader along because the fragment fields sit at the same JSON
        // level as __typename.
        val fragments = Fragments.invoke(reader)
        return Site(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { Site.invoke(it) }
    }
  }

  /**
   * The position the time entry is for
   */
  data class Position(
    val __typename: String = "Position",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the positionFragment fields inline through Fragments on the same
     * writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(it)
        }

    /**
     * Holds only PositionFragment, whose fields come from the positionFragment definition in
     * QUERY_DOCUMENT.
     */
    data class Fragments(
      val positionFragment: PositionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(positionFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a position without readable fragment data fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val positionFragment = reader.readFragment<PositionFragment>(RESPONSE_FIELDS[0]) {
            PositionFragment.invoke(it)
          }!!
          return Fragments(
            positionFragment = positionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Position {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reuses the Position's reader so the fragment reads its fields beside __typename.
        val fragments = Fragments.invoke(reader)
        return Position(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Position> =
          ResponseFieldMapper.invoke { Position.invoke(it) }
    }
  }

  /**
   * One time-bank transaction of the row: memberTimeBank, minutes and totalMinutes are required,
   * while site, position and notes may be null.
   */
  data class MemberTimeBankTransaction(
    val __typename: String = "MemberTimeBankTransaction",
    val id: String,
    val action: String,
    val memberTimeBank: MemberTimeBank,
    val site: Site1?,
    val position: Position1?,
    val notes: String?,
    val minutes: Int,
    val totalMinutes: Int
  ) {
    /**
     * site and position are written through Site1 and Position1, the classes for this selection
     * path, not the TimeEntry ones.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
          it.writeString(RESPONSE_FIELDS[2], action)
          it.writeObject(RESPONSE_FIELDS[3], memberTimeBank.marshaller())
          it.writeObject(RESPONSE_FIELDS[4], site?.marshaller())
          it.writeObject(RESPONSE_FIELDS[5], position?.marshaller())
          it.writeString(RESPONSE_FIELDS[6], notes)
          it.writeInt(RESPONSE_FIELDS[7], minutes)
          it.writeInt(RESPONSE_FIELDS[8], totalMinutes)
        }

    companion object {
      /**
       * action is a plain String field and only id at index 1 is a custom scalar, so only that
       * entry is cast to CustomTypeField.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("action", "action", null, false, null),
            ResponseField.forObject("memberTimeBank", "memberTimeBank", null, false, null),
            ResponseField.forObject("site", "site", null, true, null),
            ResponseField.forObject("position", "position", null, true, null),
            ResponseField.forString("notes", "notes", null, true, null),
            ResponseField.forInt("minutes", "minutes", null, false, null),
            ResponseField.forInt("totalMinutes", "totalMinutes", null, false, null)
          )

      /**
       * A null id, action, memberTimeBank, minutes or totalMinutes throws at !!; a null site or
       * position is kept without calling Site1.invoke or Position1.invoke.
       */
      operator fun invoke(reader: ResponseReader): MemberTimeBankTransaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val action = reader.readString(RESPONSE_FIELDS[2])!!
        val memberTimeBank = reader.readObject<MemberTimeBank>(RESPONSE_FIELDS[3]) {
          MemberTimeBank.invoke(it)
        }!!
        val site = reader.readObject<Site1>(RESPONSE_FIELDS[4]) {
          Site1.invoke(it)
        }
        val position = reader.readObject<Position1>(RESPONSE_FIELDS[5]) {
          Position1.invoke(it)
        }
        val notes = reader.readString(RESPONSE_FIELDS[6])
        val minutes = reader.readInt(RESPONSE_FIELDS[7])!!
        val totalMinutes = reader.readInt(RESPONSE_FIELDS[8])!!
        return MemberTimeBankTransaction(
          __typename = __typename,
          id = id,
          action = action,
          memberTimeBank = memberTimeBank,
          site = site,
          position = position,
          notes = notes,
          minutes = minutes,
          totalMinutes = totalMinutes
        )
      }

      fun Mapper(): ResponseFieldMapper<MemberTimeBankTransaction> =
          ResponseFieldMapper.invoke { MemberTimeBankTransaction.invoke(it) }
    }
  }

  /**
   * Name-only view of the time bank referenced by a transaction; every MemberTimeBankTransaction
   * requires one.
   */
  data class MemberTimeBank(
    val __typename: String = "MemberTimeBank",
    /**
     * The name of the time bank
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], name)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
          )

      /**
       * A null name fails the enclosing transaction and, through propagation, the whole parse.
       */
      operator fun invoke(reader: ResponseReader): MemberTimeBank {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return MemberTimeBank(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<MemberTimeBank> =
          ResponseFieldMapper.invoke { MemberTimeBank.invoke(it) }
    }
  }

  /**
   * The relevant site of the transaction.
   */
  data class Site1(
    val __typename: String = "Site",
    val fragments: Fragments
  ) {
    /**
     * Same layout as Site: __typename first, then the SiteFragment fields written inline by
     * Fragments.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(it)
        }

    /**
     * Nested in Site1 but reads the same SiteFragment as Site.Fragments.
     */
    data class Fragments(
      val siteFragment: SiteFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(siteFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a transaction site without readable fragment data fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) {
            SiteFragment.invoke(it)
          }!!
          return Fragments(
            siteFragment = siteFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Site1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reuses the Site1 reader so the fragment finds its fields beside __typename.
        val fragments = Fragments.invoke(reader)
        return Site1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Site1> = ResponseFieldMapper.invoke { Site1.invoke(it) }
    }
  }

  /**
   * The relevant position of the transaction.
   */
  data class Position1(
    val __typename: String = "Position",
    val fragments: Fragments
  ) {
    /**
     * Same layout as Position: __typename first, then the PositionFragment fields inline.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(it)
        }

    /**
     * Nested in Position1 but reads the same PositionFragment as Position.Fragments.
     */
    data class Fragments(
      val positionFragment: PositionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(positionFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a transaction position without readable fragment data fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val positionFragment = reader.readFragment<PositionFragment>(RESPONSE_FIELDS[0]) {
            PositionFragment.invoke(it)
          }!!
          return Fragments(
            positionFragment = positionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Position1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reuses the Position1 reader because the fragment fields share the object's JSON level.
        val fragments = Fragments.invoke(reader)
        return Position1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Position1> =
          ResponseFieldMapper.invoke { Position1.invoke(it) }
    }
  }
}
