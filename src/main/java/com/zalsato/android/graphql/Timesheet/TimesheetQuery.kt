/*
 * Describes one GraphQL read of a member's timesheet data, turns its JSON reply into a tree of
 * immutable Kotlin objects, and writes that tree back out. A caller builds TimesheetQuery with
 * organization and member IDs and an optional payroll ID. The variables object feeds those values
 * into the request body. The parse overloads hand the reply to SimpleOperationResponseParser,
 * which calls responseFieldMapper and so Data.invoke. The reply then flows Data, Member,
 * Timesheet, Payroll, MyTimesheet, then Payroll1 and Row, with leaf types holding only an id or a
 * minute count. QUERY_DOCUMENT, the RESPONSE_FIELDS tables and the class properties describe the
 * same shape, so changing one means changing the others.
 */
package com.zalsato.android.graphql.Timesheet

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.PayrollStatus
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
import org.joda.time.LocalDate

/**
 * Holds the three operation variables. As a data class, two queries with equal IDs and an equal
 * payrollId Input compare equal. The private variables object is not a constructor property, so it
 * takes no part in equals or hashCode. Leaving payrollId at Input.absent() keeps the key out of
 * the request entirely.
 */
data class TimesheetQuery (
  val organizationId: String,
  val memberId: String,
  val payrollId: Input<String> = Input.absent()
) : Query<TimesheetQuery.Data, TimesheetQuery.Data, Operation.Variables> {
  /**
   * Returns the constant identifier from the companion, which the request body composer uses when
   * automatic persisted queries are enabled.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data already serves as the result type, so nothing is wrapped and a null reply stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single variables object built when the query was constructed.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Mapper the parser calls for the root object; it delegates to Data.invoke, which walks down
   * through every nested class.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Reads the whole reply from the stream. SimpleOperationResponseParser handles the data and
   * errors envelope and runs responseFieldMapper on the data part, using the given adapters for ID
   * and DATE values.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the stream overload above does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next use ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters
   * for the ID and DATE fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document with persisted queries off; the variables are written by the
   * marshaller of the variables object.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick the mode. With autoPersistQueries true and withQueryDocument false, the
   * body carries the operation ID in place of the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds a fresh map on each call. With the default payrollId the map has two keys,
    // organizationId and memberId. Once payrollId is defined, a third key is added even when its
    // value is null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["memberId"] = memberId
      // defined separates an omitted variable from a set one, so an absent payrollId leaves no key
      // at all rather than a null entry.
      if (payrollId.defined) {
        result["payrollId"] = payrollId.value
      }
      return result
    }

    // Writes the variables into the JSON request. All three are written as the ID custom type, so
    // the scalar adapters decide how they are encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, this@TimesheetQuery.organizationId)
      writer.writeCustom("memberId", CustomType.ID, this@TimesheetQuery.memberId)
      // Mirrors valueMap: an absent payrollId is not written, which keeps the two views of the
      // variables consistent.
      if (this@TimesheetQuery.payrollId.defined) {
        writer.writeCustom("payrollId", CustomType.ID, this@TimesheetQuery.payrollId.value)
      }
    }
  }

  /**
   * Root of the reply; member is nullable because its ResponseField is declared optional (the true
   * flag).
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    /**
     * Writes member back as an object, or as null when it is missing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map ties the member field's organizationId argument to the operation variable
       * of the same name. This lets Apollo fill in the argument from the variables when it needs
       * the field's arguments, such as for cache keys.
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
       * Reads member through Member.invoke; a null member in the JSON gives Data(member = null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader -> Member.invoke(reader)
            }
        )

      /**
       * Same mapping as invoke, wrapped for APIs that take a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default of "Member" is always overwritten by invoke with the value read from
   * the reply.
   */
  data class Member(
    val __typename: String = "Member",
    val memberTimeBanks: List<MemberTimeBank>?,
    val timesheet: Timesheet?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: the typename, the time bank list, then the
     * timesheet.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // For a null list the forEach body is skipped, so no items are written.
      writer.writeList(RESPONSE_FIELDS[1], memberTimeBanks) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[2], timesheet?.marshaller())
    }

    companion object {
      /**
       * Indexes 0 to 2 are used by both marshaller and invoke, so adding a field means updating
       * both. The timesheet field takes its payrollId argument from the optional variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("memberTimeBanks", "memberTimeBanks", null, true, null),
        ResponseField.forObject("timesheet", "timesheet", mapOf<String, Any>(
          "payrollId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "payrollId"
          )
        ), true, null)
      )

      /**
       * The typename must be present (!!), while a missing memberTimeBanks list or timesheet
       * becomes null. Each element of a present list is mapped with it!!, so a null element throws
       * NullPointerException instead of being kept.
       */
      operator fun invoke(reader: ResponseReader): Member = Member(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        memberTimeBanks = reader.readList<MemberTimeBank>(RESPONSE_FIELDS[1]) { reader1 ->
              reader1.readObject<MemberTimeBank> {
              MemberTimeBank.invoke(it) }
          }?.map { it!! },
        timesheet = reader.readObject<Timesheet>(RESPONSE_FIELDS[2]) { reader1 ->
              Timesheet.invoke(reader1) }
          )

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Timesheet selected by payrollId. Both editable and payroll are required, so a null for either
   * in the reply fails parsing at the !! in invoke.
   */
  data class Timesheet(
    val __typename: String = "Timesheet",
    val editable: Boolean,
    val payroll: Payroll
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], editable)
      // payroll is non-null, so it is written directly without the ?. used for optional objects.
      writer.writeObject(RESPONSE_FIELDS[2], payroll.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("editable", "editable", null, false, null),
        ResponseField.forObject("payroll", "payroll", null, false, null)
      )

      /**
       * Example: {"__typename":"Timesheet","editable":true,"payroll":{...}} yields
       * Timesheet("Timesheet", true, Payroll(...)). If editable is dropped, readBoolean returns
       * null and the !! throws.
       */
      operator fun invoke(reader: ResponseReader): Timesheet = Timesheet(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        editable = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        payroll = reader.readObject<Payroll>(RESPONSE_FIELDS[2]) { reader1 ->
              Payroll.invoke(reader1)
              }!!
          )

      fun Mapper(): ResponseFieldMapper<Timesheet> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Payroll reached through the outer timesheet; it carries only the member's own timesheet, under
   * an alias.
   */
  data class Payroll(
    val __typename: String = "Payroll",
    val myTimesheet: MyTimesheet?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], myTimesheet?.marshaller())
    }

    companion object {
      /**
       * myTimesheet is the response name and timesheet is the schema field name, matching the
       * alias myTimesheet: timesheet(memberId: $memberId) in the document. The reader therefore
       * looks up the reply key myTimesheet.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("myTimesheet", "timesheet", mapOf<String, Any>(
          "memberId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "memberId"
          )
        ), true, null)
      )

      /**
       * A null or missing myTimesheet leaves the property null without calling MyTimesheet.invoke.
       */
      operator fun invoke(reader: ResponseReader): Payroll = Payroll(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        myTimesheet = reader.readObject<MyTimesheet>(RESPONSE_FIELDS[1]) { reader1 ->
              MyTimesheet.invoke(reader1) }
          )

      fun Mapper(): ResponseFieldMapper<Payroll> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The member's own timesheet: totals, counts and per-day rows. Its typename default matches the
   * outer Timesheet class, though the two select different fields.
   */
  data class MyTimesheet(
    val __typename: String = "Timesheet",
    val payroll: Payroll1,
    val total: Int,
    val unapprovedCount: Int,
    val commentsCount: Int,
    val editable: Boolean,
    val rows: List<Row>
  ) {
    /**
     * Writes seven fields in table order. rows is non-null but may be empty, and each row writes
     * itself through Row.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], payroll.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], total)
      writer.writeInt(RESPONSE_FIELDS[3], unapprovedCount)
      writer.writeInt(RESPONSE_FIELDS[4], commentsCount)
      writer.writeBoolean(RESPONSE_FIELDS[5], editable)
      writer.writeList(RESPONSE_FIELDS[6], rows) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      /**
       * Every field here is declared non-null (the false flag), which is why invoke applies !! to
       * each one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("payroll", "payroll", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("unapprovedCount", "unapprovedCount", null, false, null),
        ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
        ResponseField.forBoolean("editable", "editable", null, false, null),
        ResponseField.forList("rows", "rows", null, false, null)
      )

      /**
       * rows uses !! on the list and on every element, so a missing list or a null row throws,
       * while an empty list is kept as empty. total, unapprovedCount and commentsCount are plain
       * Int values with no range check.
       */
      operator fun invoke(reader: ResponseReader): MyTimesheet = MyTimesheet(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        payroll = reader.readObject<Payroll1>(RESPONSE_FIELDS[1]) { reader1 ->
              Payroll1.invoke(reader1)
              }!!,
        total = reader.readInt(RESPONSE_FIELDS[2])!!,
        unapprovedCount = reader.readInt(RESPONSE_FIELDS[3])!!,
        commentsCount = reader.readInt(RESPONSE_FIELDS[4])!!,
        editable = reader.readBoolean(RESPONSE_FIELDS[5])!!,
        rows = reader.readList<Row>(RESPONSE_FIELDS[6]) { reader1 -> reader1.readObject<Row> { Row.invoke(it) } }!!
            .map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<MyTimesheet> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Payroll details inside the member's own timesheet; its selection differs from the outer
   * Payroll. startDate and endDate come from the DATE custom scalar as LocalDate, and nothing here
   * checks their order.
   */
  data class Payroll1(
    val __typename: String = "Payroll",
    val id: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val status: PayrollStatus,
    val conversation: Conversation?
  ) {
    /**
     * id and the dates go through writeCustom, so the scalar adapters convert them back; status is
     * written as its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 was built with forCustomType, which yields a
      // CustomTypeField. Reordering the table would make this cast fail at run time.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startDate)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, endDate)
      writer.writeString(RESPONSE_FIELDS[4], status.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], conversation?.marshaller())
    }

    companion object {
      /**
       * status is declared with forEnum but is read and written as a string. conversation takes
       * its memberId argument from the same variable as myTimesheet.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATE, null),
        ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATE, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forObject("conversation", "conversation", mapOf<String, Any>(
          "memberId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "memberId"
          )
        ), true, null)
      )

      /**
       * readCustomType relies on the adapters passed to parse to turn the ID and DATE values into
       * String and LocalDate. status goes through PayrollStatus.safeValueOf with the raw string,
       * and conversation may be null.
       */
      operator fun invoke(reader: ResponseReader): Payroll1 = Payroll1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        startDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        endDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
        status = PayrollStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
        conversation = reader.readObject<Conversation>(RESPONSE_FIELDS[5]) { reader1 ->
              Conversation.invoke(reader1)
              }
          )

      fun Mapper(): ResponseFieldMapper<Payroll1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Conversation attached to the payroll for memberId; only its typename and id are read.
   */
  data class Conversation(
    val __typename: String = "PayrollConversation",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Conversation = Conversation(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<Conversation> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One day of the timesheet: its date, its total, and optional lists of time entry and time bank
   * transaction ids.
   */
  data class Row(
    val __typename: String = "TimesheetRow",
    val date: LocalDate,
    val total: Int,
    val timeEntries: List<TimeEntry>?,
    val memberTimeBankTransactions: List<MemberTimeBankTransaction>?
  ) {
    /**
     * Writes five fields in table order; a null list is skipped by the forEach.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, date)
      writer.writeInt(RESPONSE_FIELDS[2], total)
      writer.writeList(RESPONSE_FIELDS[3], timeEntries) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[4], memberTimeBankTransactions) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("timeEntries", "timeEntries", null, true, null),
        ResponseField.forList("memberTimeBankTransactions", "memberTimeBankTransactions", null, true, null)
      )

      /**
       * Example: a row with "timeEntries": null and "memberTimeBankTransactions": [] gives
       * timeEntries = null and an empty memberTimeBankTransactions list. A null element inside
       * either list throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): Row = Row(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        total = reader.readInt(RESPONSE_FIELDS[2])!!,
        timeEntries = reader.readList<TimeEntry>(RESPONSE_FIELDS[3]) { reader1 ->
              reader1.readObject<TimeEntry> {
              TimeEntry.invoke(it) }
          }?.map { it!! },
        memberTimeBankTransactions = reader.readList<MemberTimeBankTransaction>(RESPONSE_FIELDS[4])
              { reader1 -> reader1.readObject<MemberTimeBankTransaction> { MemberTimeBankTransaction.invoke(it) } }
              ?.map { it!! }
          )

      fun Mapper(): ResponseFieldMapper<Row> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Leaf type holding only the time entry id, an ID custom scalar read as String.
   */
  data class TimeEntry(
    val __typename: String = "TimeEntry",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): TimeEntry = TimeEntry(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<TimeEntry> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as TimeEntry, but for time bank transactions.
   */
  data class MemberTimeBankTransaction(
    val __typename: String = "MemberTimeBankTransaction",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): MemberTimeBankTransaction = MemberTimeBankTransaction(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<MemberTimeBankTransaction> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Balance of one time bank; availableTotalMinutes is kept as read, with no conversion or sign
   * check.
   */
  data class MemberTimeBank(
    val __typename: String = "MemberTimeBank",
    val availableTotalMinutes: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], availableTotalMinutes)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("availableTotalMinutes", "availableTotalMinutes", null, false, null)
      )

      /**
       * Both fields are required, so a missing availableTotalMinutes throws at !!.
       */
      operator fun invoke(reader: ResponseReader): MemberTimeBank = MemberTimeBank(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        availableTotalMinutes = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<MemberTimeBank> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Constant returned by operationId() and kept as an opaque string.
     */
    const val OPERATION_ID: String = "d8c9a6ca62fefd252f873d379eaec92559ed74eb6b867470511469c5ea416624"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ in a raw string would start a Kotlin
     * template. trimMargin drops everything up to each |, and minify then compacts the whitespace.
     * The selection, including the myTimesheet alias and the argument names, must stay in step
     * with the RESPONSE_FIELDS tables above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query timesheet(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}payrollId: ID) {
      |  member(organizationId: ${'$'}organizationId) {
      |    __typename
      |    memberTimeBanks {
      |      __typename
      |      availableTotalMinutes
      |    }
      |    timesheet(payrollId: ${'$'}payrollId) {
      |      __typename
      |      editable
      |      payroll {
      |        __typename
      |        myTimesheet: timesheet(memberId: ${'$'}memberId) {
      |          __typename
      |          payroll {
      |            __typename
      |            id
      |            startDate
      |            endDate
      |            status
      |            conversation(memberId: ${'$'}memberId) {
      |              __typename
      |              id
      |            }
      |          }
      |          total
      |          unapprovedCount
      |          commentsCount
      |          editable
      |          rows {
      |            __typename
      |            date
      |            total
      |            timeEntries {
      |              __typename
      |              id
      |            }
      |            memberTimeBankTransactions {
      |              __typename
      |              id
      |            }
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Operation name "timesheet", matching the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "timesheet"
    }
  }
}
