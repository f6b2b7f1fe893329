/*
 * Defines the mySchedule GraphQL query for an Apollo client. It holds the organization id, the
 * from and to dates and three optional inputs, and turns a JSON response into an immutable tree
 * rooted at Data. On the request side, the variables object supplies the value map and input
 * marshaller, and composeRequestBody passes this query to OperationRequestBodyComposer along with
 * QUERY_DOCUMENT and OPERATION_ID. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which reaches Data.invoke through responseFieldMapper; each
 * nested invoke reads its fields in the order of its private RESPONSE_FIELDS. Each marshaller
 * writes the same fields back in that same order, so reading and writing must be changed together.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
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
import org.joda.time.LocalDate

/**
 *    query mySchedule($organizationId: ID!, $from: Date!, $to: Date!, $shiftDatesFrom: Date, $shiftDatesTo: Date, $withSuperiorsNote: Boolean = false) {
 *  organizations {
 *    __typename
 *    items {
 *      __typename
 *      id
 *      name
 *      pictureThumbUrl
 *      userShiftsCount(from: $from, to: $to)
 *    }
 *  }
 *  member(organizationId: $organizationId) {
 *    __typename
 *    id
 *    organization {
 *      __typename
 *      ... organizationScheduleFragment
 *    }
 *    schedule(from: $from, to: $to, showNotes: true) {
 *      __typename
 *      shiftDates(from: $shiftDatesFrom, to: $shiftDatesTo)
 *      days {
 *        __typename
 *        date
 *        openShiftsCount
 *        joinedOpenShiftsCount
 *        dayNotes {
 *          __typename
 *          ... dayNoteFragment
 *        }
 *        shifts {
 *          __typename
 *          ... shiftSummaryFragment
 *        }
 *        total
 *      }
 *      totals {
 *        __typename
 *        name
 *        total
 *      }
 *    }
 *  }
 *}
 *fragment organizationScheduleFragment on Organization {
 *  __typename
 *  id
 *  name
 *  dayStart
 *  dayEnd
 *  showCoworkerOpenShifts
 *  weekDayStart
 *  breakRulesCount
 *  timeClockEnabled
 *  resourcesEnabled
 *  hideShiftEndAtEnabled
 *}
 *fragment dayNoteFragment on DayNote {
 *  __typename
 *  id
 *  organizationId
 *  siteId
 *  day
 *  note
 *  noteSuperiors @include(if: $withSuperiorsNote)
 *  noteHtml
 *}
 *fragment shiftSummaryFragment on Shift {
 *  __typename
 *  id
 *  organizationId
 *  date
 *  startAt
 *  endAt
 *  allDay
 *  onCall
 *  sameDate
 *  shouldHideEndAt
 *  confirmed
 *  singleClock
 *  paidBreak
 *  unpaidBreak
 *  breaks {
 *    __typename
 *    ... breakFragment
 *  }
 *  timeOff
 *  leaveValue
 *  paid
 *  reminder
 *  commentsCount
 *  resourcesCount
 *  coworkersCount
 *  premiumEntriesCount
 *  autoClock
 *  recurring
 *  organization {
 *    __typename
 *    sitesCount
 *  }
 *  member {
 *    __typename
 *    id
 *    ... profileFields
 *  }
 *  site {
 *    __typename
 *    name
 *  }
 *  position {
 *    __typename
 *    name
 *    color
 *  }
 *  subPosition {
 *    __typename
 *    name
 *    color
 *  }
 *  resources {
 *    __typename
 *    ... resourceShiftFragment
 *  }
 *  leaveType {
 *    __typename
 *    ... leaveTypeFragment
 *  }
 *  open
 *  openQuantity
 *  viewedAt
 *}
 *fragment breakFragment on ShiftBreak {
 *  __typename
 *  startAt
 *  endAt
 *  length
 *  paid
 *}
 *fragment profileFields on Member {
 *  __typename
 *  profile {
 *    __typename
 *    fullName
 *    pictureThumbUrl
 *  }
 *}
 *fragment resourceShiftFragment on Resource {
 *  __typename
 *  id
 *  no
 *  name
 *}
 *fragment leaveTypeFragment on LeaveType {
 *  __typename
 *  id
 *  name
 *  paid
 *}
 *
 */
class MyScheduleQuery(
  val organizationId: String,
  val from: LocalDate,
  val to: LocalDate,
  val shiftDatesFrom: Input<LocalDate> = Input.absent(),
  val shiftDatesTo: Input<LocalDate> = Input.absent(),
  val withSuperiorsNote: Input<Boolean> = Input.absent()
) : Query<MyScheduleQuery.Data, MyScheduleQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID from the companion object; composeRequestBody passes this query
   * to the composer, which can take the id from here.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the minified query text, which is built once in the companion object and shared by
   * every instance.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is both the parsed type and the wrapped type of this Query, so the parsed value is passed
   * through unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Returns the single variables object built with the query; its value map and marshaller read
   * the constructor properties each time they are called.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Builds a mapper that hands the root reader to Data.invoke, which starts the nested invoke
   * chain that builds the whole result tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
  }

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    // All other parse overloads end here; the parser reads the JSON and maps it through
    // responseFieldMapper, and scalarTypeAdapters converts the ID and Date custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an Okio Buffer so that the BufferedSource overload can parse them.
    return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Uses ScalarTypeAdapters.DEFAULT in place of adapters from the caller; the ByteString
    // overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Always embeds the query text and turns off persisted-query handling, but uses the adapters
   * passed in by the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer
        .compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
  }

  /**
   * Same request body as the overload above, but with ScalarTypeAdapters.DEFAULT for the ID and
   * Date variables.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer
        .compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
  }

  /**
   * The only overload that lets the caller choose both flags, e.g. autoPersistQueries true with
   * withQueryDocument false, to send a body without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer
        .compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
  }

  /**
   * Root of the result: organizations is required while member may be null, which matches the
   * nullable flags in RESPONSE_FIELDS.
   */
  data class Data(
    val organizations: Organizations,
    val member: Member?
  ) : Operation.Data {
    /**
     * Writes organizations first and then member, the same order in which invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], organizations.marshaller())
        // When there is no member, a null marshaller is passed, which matches the field being
        // declared nullable.
        writer.writeObject(RESPONSE_FIELDS[1], member?.marshaller())
      }
    }

    companion object {
      /**
       * The member field records its organizationId argument as a reference to the operation
       * variable of that name, not as a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("organizations", "organizations", null, false, null),
        ResponseField.forObject("member", "member", mapOf(
            "organizationId" to mapOf(
                "kind" to "Variable",
                "variableName" to "organizationId")
        ), true, null)
      )

      /**
       * The !! on organizations turns a missing or null organizations object into a
       * NullPointerException during parsing; member stays null when the response has none.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            organizations = reader.readObject<Organizations>(RESPONSE_FIELDS[0]) {
              Organizations.invoke(it)
            }!!,
            member = reader.readObject<Member>(RESPONSE_FIELDS[1]) { Member.invoke(it) }
        )
      }
    }
  }

  /**
   * List wrapper for the organizations field; each item carries one organization together with its
   * shift count for the requested date range.
   */
  data class Organizations(
    val __typename: String = "OrganizationList",
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each item with its own marshaller; the value?. guard skips the loop when the list
        // passed in is null.
        writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Organizations {
        // Both the list and every element must be present: !! fails on a null list and map { it!!
        // } fails on any null entry, while an empty JSON array gives an empty items list.
        return Organizations(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<Item>(RESPONSE_FIELDS[1]) {
          it.readObject<Item> { Item.invoke(it) }
        }!!.map { it!! })
      }
    }
  }

  /**
   * One organization entry; pictureThumbUrl is its only nullable field, and userShiftsCount is
   * requested with the same from and to dates as the schedule.
   */
  data class Item(
    val __typename: String = "Organization",
    val id: String,
    val name: String,
    val pictureThumbUrl: String?,
    val userShiftsCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // id is an ID custom scalar, so it is written through the CustomTypeField cast and the
        // custom-type writer, not through writeString.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], pictureThumbUrl)
        writer.writeInt(RESPONSE_FIELDS[4], userShiftsCount)
      }
    }

    companion object {
      /**
       * userShiftsCount binds its from and to arguments to the operation variables from and to,
       * the same values the schedule field uses.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
        ResponseField.forInt("userShiftsCount", "userShiftsCount", mapOf("from" to mapOf(
            "kind" to "Variable",
            "variableName" to "from"),
            "to" to mapOf(
            "kind" to "Variable",
            "variableName" to "to")), false, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order; each !! throws if the server sends null for a
       * required field, e.g. a missing userShiftsCount.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          pictureThumbUrl = reader.readString(RESPONSE_FIELDS[3]),
          userShiftsCount = reader.readInt(RESPONSE_FIELDS[4])!!
        )
      }
    }
  }

  /**
   * Member selected by organizationId; organization is required and schedule may be null.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val organization: Organization,
    val schedule: Schedule?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
        // schedule?.marshaller() passes null when there is no schedule, which matches the nullable
        // flag on that field.
        writer.writeObject(RESPONSE_FIELDS[3], schedule?.marshaller())
      }
    }

    companion object {
      /**
       * The schedule field mixes the variable arguments from and to with a literal showNotes
       * value, mirroring showNotes: true in the query text.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("organization", "organization", null, false, null),
        ResponseField.forObject("schedule", "schedule", mapOf(
            "from" to mapOf(
                "kind" to "Variable",
                "variableName" to "from"),
            "to" to mapOf(
                "kind" to "Variable",
                "variableName" to "to"),
            "showNotes" to "true"
        ), true, null)
      )

      /**
       * organization uses !! because that field is declared non-null; a null schedule is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): Member {
        return Member(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) {
            Organization.invoke(it)
          }!!,
          schedule = reader.readObject<Schedule>(RESPONSE_FIELDS[3]) { Schedule.invoke(it) }
        )
      }
    }
  }

  /**
   * Schedule for the requested range: shiftDates is nullable as a whole, while days and totals are
   * required lists.
   */
  data class Schedule(
    val __typename: String = "Schedule",
    val shiftDates: List<LocalDate>?,
    val days: List<Day>,
    val totals: List<Total>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // shiftDates entries are written one by one as Date custom scalars through
        // listItemWriter.writeCustom.
        writer.writeList(RESPONSE_FIELDS[1], shiftDates) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeCustom(CustomType.DATE, it) }
        }
        writer.writeList(RESPONSE_FIELDS[2], days) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeList(RESPONSE_FIELDS[3], totals) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * shiftDates takes its from and to arguments from the optional shiftDatesFrom and
       * shiftDatesTo variables, which are sent only when their Input is defined.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("shiftDates", "shiftDates", mapOf(
            "from" to mapOf(
                "kind" to "Variable",
                "variableName" to "shiftDatesFrom"),
            "to" to mapOf(
                "kind" to "Variable",
                "variableName" to "shiftDatesTo")
        ), true, null),
        ResponseField.forList("days", "days", null, false, null),
        ResponseField.forList("totals", "totals", null, false, null)
      )

      /**
       * Reads __typename and the three lists in the order of RESPONSE_FIELDS, the same order the
       * marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Schedule {
        return Schedule(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          shiftDates = reader.readList<LocalDate>(RESPONSE_FIELDS[1]) {
            // Each element is read as a Date custom scalar; a null shiftDates list stays null
            // after ?.map, but a null element inside a present list throws through it!!.
            it.readCustomType<LocalDate>(CustomType.DATE)
          }?.map { it!! },
          days = reader.readList<Day>(RESPONSE_FIELDS[2]) {
            // Unlike shiftDates, days and totals fail with !! when the list itself is null, and
            // also on any null element.
            it.readObject<Day> { Day.invoke(it) }
          }!!.map { it!! },
          totals = reader.readList<Total>(RESPONSE_FIELDS[3]) {
            it.readObject<Total> { Total.invoke(it) }
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * One day of the schedule; total is its only nullable field, and dayNotes and shifts must each
   * be present, even when empty.
   */
  data class Day(
    val __typename: String = "ScheduleDay",
    val date: LocalDate,
    val openShiftsCount: Int,
    val joinedOpenShiftsCount: Int,
    val dayNotes: List<DayNote>,
    val shifts: List<Shift>,
    val total: Int?
  ) {
    /**
     * Writes the fields in the same order that Day.invoke reads them; a null total is written as
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, date)
        writer.writeInt(RESPONSE_FIELDS[2], openShiftsCount)
        writer.writeInt(RESPONSE_FIELDS[3], joinedOpenShiftsCount)
        writer.writeList(RESPONSE_FIELDS[4], dayNotes) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeList(RESPONSE_FIELDS[5], shifts) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeInt(RESPONSE_FIELDS[6], total)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
        ResponseField.forInt("openShiftsCount", "openShiftsCount", null, false, null),
        ResponseField.forInt("joinedOpenShiftsCount", "joinedOpenShiftsCount", null, false, null),
        ResponseField.forList("dayNotes", "dayNotes", null, false, null),
        ResponseField.forList("shifts", "shifts", null, false, null),
        ResponseField.forInt("total", "total", null, true, null)
      )

      /**
       * date is decoded as a Date custom scalar with the adapters given to parse; the two counts
       * use !! and throw when null.
       */
      operator fun invoke(reader: ResponseReader): Day {
        return Day(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          date = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          openShiftsCount = reader.readInt(RESPONSE_FIELDS[2])!!,
          joinedOpenShiftsCount = reader.readInt(RESPONSE_FIELDS[3])!!,
          dayNotes = reader.readList<DayNote>(RESPONSE_FIELDS[4]) {
            it.readObject<DayNote> { DayNote.invoke(it) }
          }!!.map { it!! },
          shifts = reader.readList<Shift>(RESPONSE_FIELDS[5]) {
            it.readObject<Shift> { Shift.invoke(it) }
          }!!.map { it!! },
          total = reader.readInt(RESPONSE_FIELDS[6])
        )
      }
    }
  }

  /**
   * Wrapper for a day note that keeps __typename and holds the shared DayNoteFragment in
   * fragments.
   */
  data class DayNote(
    val __typename: String = "DayNote",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer after __typename, so they land in this
        // object and not in a nested one.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holder for the fragment, which is built from the same response object as the enclosing
     * DayNote.
     */
    data class Fragments(
      val dayNoteFragment: DayNoteFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(dayNoteFragment.marshaller())
        }
      }

      companion object {
        /**
         * One fragment field keyed by __typename and declared with no type conditions;
         * readFragment uses it to build DayNoteFragment from the current object.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              dayNoteFragment = reader.readFragment<DayNoteFragment>(RESPONSE_FIELDS[0]) {
                // The !! makes parsing fail if readFragment returns null for the fragment.
                DayNoteFragment.invoke(it)
              }!!
          )
        }
      }
    }

    companion object {
      /**
       * invoke reads entry 0 for __typename; the fragment's own fields are read by
       * Fragments.invoke with its separate field array.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, and the same reader is then handed to Fragments.invoke, so the
       * fragment fields come from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): DayNote {
        return DayNote(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Wrapper for a shift, built the same way as DayNote, with ShiftSummaryFragment as its only
   * fragment.
   */
  data class Shift(
    val __typename: String = "Shift",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val shiftSummaryFragment: ShiftSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(shiftSummaryFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            shiftSummaryFragment = reader.readFragment<ShiftSummaryFragment>(RESPONSE_FIELDS[0]) {
              // Fails with a NullPointerException if the ShiftSummaryFragment cannot be read from
              // the current object.
              ShiftSummaryFragment.invoke(it)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the reader on so that ShiftSummaryFragment reads the shift's
       * remaining fields.
       */
      operator fun invoke(reader: ResponseReader): Shift {
        return Shift(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * One named total of the schedule; all three fields are required, so invoke reads each of them
   * with !!.
   */
  data class Total(
    val __typename: String = "ScheduleTotal",
    val name: String,
    val total: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeInt(RESPONSE_FIELDS[2], total)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("total", "total", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Total {
        return Total(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          total = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * The member's organization, built like DayNote and Shift, with its data held in
   * OrganizationScheduleFragment.
   */
  data class Organization(
    val __typename: String = "Organization",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val organizationScheduleFragment: OrganizationScheduleFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(organizationScheduleFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              organizationScheduleFragment = reader.readFragment<OrganizationScheduleFragment>(RESPONSE_FIELDS[0]) {
                // Builds the fragment from the same reader as the enclosing Organization; !! fails
                // parsing if the result is null.
                OrganizationScheduleFragment.invoke(it)
              }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then builds OrganizationScheduleFragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Organization {
        return Organization(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Required variables are always put, and each optional one is put only when its Input is
    // defined. Example: with only organizationId, from and to given, the map has three keys, and
    // the query's default of false for withSuperiorsNote drops noteSuperiors from dayNoteFragment.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("organizationId", organizationId)
      put("from", from)
      put("to", to)
      // A defined Input whose value is null is still put as an explicit null, which is not the
      // same as leaving the key out.
      if (shiftDatesFrom.defined) {
        put("shiftDatesFrom", shiftDatesFrom.value)
      }
      if (shiftDatesTo.defined) {
        put("shiftDatesTo", shiftDatesTo.value)
      }
      if (withSuperiorsNote.defined) {
        put("withSuperiorsNote", withSuperiorsNote.value)
      }
    }

    // Writes the same variables as valueMap, in the same order, encoding the ID and Date values
    // through custom scalar adapters.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("organizationId", CustomType.ID, this@MyScheduleQuery.organizationId)
        writer.writeCustom("from", CustomType.DATE, this@MyScheduleQuery.from)
        writer.writeCustom("to", CustomType.DATE, this@MyScheduleQuery.to)
        // The optional dates are written as Date custom scalars only when defined, which keeps the
        // request in step with valueMap.
        if (this@MyScheduleQuery.shiftDatesFrom.defined) {
          writer.writeCustom("shiftDatesFrom", CustomType.DATE, this@MyScheduleQuery.shiftDatesFrom.value)
        }
        if (this@MyScheduleQuery.shiftDatesTo.defined) {
          writer.writeCustom("shiftDatesTo", CustomType.DATE, this@MyScheduleQuery.shiftDatesTo.value)
        }
        // An absent withSuperiorsNote is not written at all, so the server applies the false
        // default declared in the query.
        if (this@MyScheduleQuery.withSuperiorsNote.defined) {
          writer.writeBoolean("withSuperiorsNote", this@MyScheduleQuery.withSuperiorsNote.value)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier that operationId() returns for every instance of this query.
     */
    const val OPERATION_ID: String =
        "c1b639eceb9130458b80aa60f9024f9b429b147dbc7ef852dfe03f00e8894aba"

    /**
     * Built once when the companion loads: trimMargin strips the | prefixes and
     * QueryDocumentMinifier compacts the text, while each ${'$'} template emits a literal $ for
     * the GraphQL variables. Every fragment the query uses, including those nested in
     * shiftSummaryFragment, is included in the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query mySchedule(${'$'}organizationId: ID!, ${'$'}from: Date!, ${'$'}to: Date!, ${'$'}shiftDatesFrom: Date, ${'$'}shiftDatesTo: Date, ${'$'}withSuperiorsNote: Boolean = false) {
          |  organizations {
          |    __typename
          |    items {
          |      __typename
          |      id
          |      name
          |      pictureThumbUrl
          |      userShiftsCount(from: ${'$'}from, to: ${'$'}to)
          |    }
          |  }
          |  member(organizationId: ${'$'}organizationId) {
          |    __typename
          |    id
          |    organization {
          |      __typename
          |      ... organizationScheduleFragment
          |    }
          |    schedule(from: ${'$'}from, to: ${'$'}to, showNotes: true) {
          |      __typename
          |      shiftDates(from: ${'$'}shiftDatesFrom, to: ${'$'}shiftDatesTo)
          |      days {
          |        __typename
          |        date
          |        openShiftsCount
          |        joinedOpenShiftsCount
          |        dayNotes {
          |          __typename
          |          ... dayNoteFragment
          |        }
          |        shifts {
          |          __typename
          |          ... shiftSummaryFragment
          |        }
          |        total
          |      }
          |      totals {
          |        __typename
          |        name
          |        total
          |      }
          |    }
          |  }
          |}
          |fragment organizationScheduleFragment on Organization {
          |  __typename
          |  id
          |  name
          |  dayStart
          |  dayEnd
          |  showCoworkerOpenShifts
          |  weekDayStart
          |  breakRulesCount
          |  timeClockEnabled
          |  resourcesEnabled
          |  hideShiftEndAtEnabled
          |}
          |fragment dayNoteFragment on DayNote {
          |  __typename
          |  id
          |  organizationId
          |  siteId
          |  day
          |  note
          |  noteSuperiors @include(if: ${'$'}withSuperiorsNote)
          |  noteHtml
          |}
          |fragment shiftSummaryFragment on Shift {
          |  __typename
          |  id
          |  organizationId
          |  date
          |  startAt
          |  endAt
          |  allDay
          |  onCall
          |  sameDate
          |  shouldHideEndAt
          |  confirmed
          |  singleClock
          |  paidBreak
          |  unpaidBreak
          |  breaks {
          |    __typename
          |    ... breakFragment
          |  }
          |  timeOff
          |  leaveValue
          |  paid
          |  reminder
          |  commentsCount
          |  resourcesCount
          |  coworkersCount
          |  premiumEntriesCount
          |  autoClock
          |  recurring
          |  organization {
          |    __typename
          |    sitesCount
          |  }
          |  member {
          |    __typename
          |    id
          |    ... profileFields
          |  }
          |  site {
          |    __typename
          |    name
          |  }
          |  position {
          |    __typename
          |    name
          |    color
          |  }
          |  subPosition {
          |    __typename
          |    name
          |    color
          |  }
          |  resources {
          |    __typename
          |    ... resourceShiftFragment
          |  }
          |  leaveType {
          |    __typename
          |    ... leaveTypeFragment
          |  }
          |  open
          |  openQuantity
          |  viewedAt
          |}
          |fragment breakFragment on ShiftBreak {
          |  __typename
          |  startAt
          |  endAt
          |  length
          |  paid
          |}
          |fragment profileFields on Member {
          |  __typename
          |  profile {
          |    __typename
          |    fullName
          |    pictureThumbUrl
          |  }
          |}
          |fragment resourceShiftFragment on Resource {
          |  __typename
          |  id
          |  no
          |  name
          |}
          |fragment leaveTypeFragment on LeaveType {
          |  __typename
          |  id
          |  name
          |  paid
          |}
          """.trimMargin()
        )

    /**
     * Name returned by name(); it matches the operation name mySchedule in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "mySchedule"
      }
    }
  }
}
