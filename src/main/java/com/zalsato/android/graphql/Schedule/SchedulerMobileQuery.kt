package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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
 * Query that reads an organization's customer grace period and its mobile scheduler view for the
 * given filters. page is passed to shifts(page:), and Shifts.hasNextPage reports whether more
 * pages exist.
 */
data class SchedulerMobileQuery(
        val filters: SchedulerFiltersInput,
        val organizationId: String,
        val page: Int,
        val withSuperiorsNote: Input<Boolean> = Input.absent()
) : Query<SchedulerMobileQuery.Data, SchedulerMobileQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("filters", filters)
      put("organizationId", organizationId)
      put("page", page)
      // The key is left out entirely when the input is absent, so the server applies the
      // document's default of true and still returns noteSuperiors. Putting an explicit null here
      // would be a different request from leaving the key out.
      if (withSuperiorsNote.defined) {
        put("withSuperiorsNote", withSuperiorsNote.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("filters", filters.marshaller())
      writer.writeString("organizationId", organizationId)
      writer.writeInt("page", page)
      // This mirrors the check in valueMap: both must skip an absent withSuperiorsNote in the same
      // way, or the serialized variables and the map would disagree.
      if (withSuperiorsNote.defined) {
        writer.writeBoolean("withSuperiorsNote", withSuperiorsNote.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without an adapter argument, parsing uses ScalarTypeAdapters.DEFAULT, so the LocalDate fields
   * rely on whatever that set provides for DATE.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one without arguments never use automatic persisted queries and always
   * send the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used both as the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data): Data = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The argument map binds organization's id to the operation variable "organizationId". That
       * name must match the key put into valueMap, or the reader cannot resolve the field's
       * arguments.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any>(
              "id" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "organizationId"
                ))
          , true, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        // organization is nullable. A null here gives Data(organization = null) rather than an
        // error.
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) {
          reader ->
          Organization.invoke(reader)
        }

        return Data(organization = organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val customer: Customer,
    val schedulerMobile: SchedulerMobile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], customer.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], schedulerMobile?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("customer", "customer", null, false, null),
          ResponseField.forObject("schedulerMobile", "schedulerMobile", mapOf<String, Any>(
              "filters" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "filters"
                ))
          , true, null)
        )

      operator fun invoke(reader: ResponseReader): Organization {
        // Each !! matches a field declared non-optional in RESPONSE_FIELDS. A null from the server
        // fails the whole parse here rather than producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val customer = reader.readObject<Customer>(RESPONSE_FIELDS[1]) {
          reader ->
          Customer.invoke(reader)
        }!!

        // schedulerMobile may be null even when organization and customer are present.
        val schedulerMobile = reader.readObject<SchedulerMobile>(RESPONSE_FIELDS[2]) {
          reader ->
          SchedulerMobile.invoke(reader)
        }

        return Organization(__typename = __typename, customer = customer,
            schedulerMobile = schedulerMobile)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
        Organization.invoke(reader)
      }
    }
  }

  data class Customer(
    val __typename: String = "Customer",
    val gracePeriodEndAt: LocalDate?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 was built with forCustomType. Turning the value into
      // LocalDate depends on the ScalarTypeAdapters passed in having an adapter for
      // CustomType.DATE.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, gracePeriodEndAt)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("gracePeriodEndAt", "gracePeriodEndAt", null, true,
            CustomType.DATE, null)
        )

      operator fun invoke(reader: ResponseReader): Customer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val gracePeriodEndAt = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)

        return Customer(__typename = __typename, gracePeriodEndAt = gracePeriodEndAt)
      }

      fun Mapper(): ResponseFieldMapper<Customer> = ResponseFieldMapper { reader ->
        Customer.invoke(reader)
      }
    }
  }

  data class SchedulerMobile(
    val __typename: String = "SchedulerMobile",
    val date: LocalDate,
    val birthdayNames: List<String>?,
    val birthdaysCount: Int,
    val shiftsChangedCount: Int,
    val hoursScheduledTotal: Double,
    val hoursScheduledFiltered: Double,
    val note: Note?,
    val shifts: Shifts
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, date)
      // A null list is written as null, and forEach is skipped.
      writer.writeList(RESPONSE_FIELDS[2], birthdayNames) { value, listItemWriter ->
        value?.forEach{ value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeInt(RESPONSE_FIELDS[3], birthdaysCount)
      writer.writeInt(RESPONSE_FIELDS[4], shiftsChangedCount)
      writer.writeDouble(RESPONSE_FIELDS[5], hoursScheduledTotal)
      writer.writeDouble(RESPONSE_FIELDS[6], hoursScheduledFiltered)
      // A null note is written as a null object, matching its optional declaration.
      writer.writeObject(RESPONSE_FIELDS[7], note?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], shifts.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
          ResponseField.forList("birthdayNames", "birthdayNames", null, true, null),
          ResponseField.forInt("birthdaysCount", "birthdaysCount", null, false, null),
          ResponseField.forInt("shiftsChangedCount", "shiftsChangedCount", null, false, null),
          ResponseField.forDouble("hoursScheduledTotal", "hoursScheduledTotal", null, false,
            null),
          ResponseField.forDouble("hoursScheduledFiltered", "hoursScheduledFiltered", null, false,
            null),
          ResponseField.forObject("note", "note", null, true, null),
          ResponseField.forObject("shifts", "shifts", mapOf<String, Any>(
              "page" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "page"
                ))
          , false, null)
        )

      operator fun invoke(reader: ResponseReader): SchedulerMobile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Unlike gracePeriodEndAt on Customer, date is required, so a null date throws.
        val date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // The list itself may be null, but a null name inside it throws at the !! in map.
        val birthdayNames = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! }

        val birthdaysCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val shiftsChangedCount = reader.readInt(RESPONSE_FIELDS[4])!!
        val hoursScheduledTotal = reader.readDouble(RESPONSE_FIELDS[5])!!
        val hoursScheduledFiltered = reader.readDouble(RESPONSE_FIELDS[6])!!
        val note = reader.readObject<Note>(RESPONSE_FIELDS[7]) { reader ->
          Note.invoke(reader)
        }

        val shifts = reader.readObject<Shifts>(RESPONSE_FIELDS[8]) { reader ->
          Shifts.invoke(reader)
        }!!

        return SchedulerMobile(__typename = __typename, date = date, birthdayNames =
            birthdayNames, birthdaysCount = birthdaysCount, shiftsChangedCount = shiftsChangedCount,
            hoursScheduledTotal = hoursScheduledTotal, hoursScheduledFiltered =
            hoursScheduledFiltered, note = note, shifts = shifts)
      }

      fun Mapper(): ResponseFieldMapper<SchedulerMobile> = ResponseFieldMapper { reader ->
        SchedulerMobile.invoke(reader)
      }
    }
  }

  data class Note(
    val __typename: String = "DayNote",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer as __typename, not as a nested object.
      // This matches the inline "... dayNoteFragment" spread in the document.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Note {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader as the note's own __typename, because its
        // fields sit on the same response object.
        val fragments = Fragments.invoke(reader)
        return Note(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Note> = ResponseFieldMapper { reader ->
        Note.invoke(reader)
      }
    }

    data class Fragments(
      val dayNoteFragment: DayNoteFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(dayNoteFragment.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader yields no fragment, so every non-null note must carry the
          // DayNoteFragment fields.
          val dayNoteFragment = reader.readFragment<DayNoteFragment>(RESPONSE_FIELDS[0]) {
            reader ->
            DayNoteFragment.invoke(reader)
          }!!

          return Fragments(dayNoteFragment = dayNoteFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  data class Shifts(
    val __typename: String = "SchedulerShiftList",
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], page)
      writer.writeBoolean(RESPONSE_FIELDS[2], hasNextPage)
      writer.writeList(RESPONSE_FIELDS[3], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Shifts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val page = reader.readInt(RESPONSE_FIELDS[1])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // Both the list and each element must be non-null: a missing items list or a null entry
        // throws NullPointerException instead of being skipped. An empty list is accepted.
        val items = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }!!.map { it!! }

        return Shifts(__typename = __typename, page = page, hasNextPage = hasNextPage, items =
            items)
      }

      fun Mapper(): ResponseFieldMapper<Shifts> = ResponseFieldMapper { reader ->
        Shifts.invoke(reader)
      }
    }
  }

  data class Item(
    val __typename: String = "SchedulerShift",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Item(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
        Item.invoke(reader)
      }
    }

    data class Fragments(
      val employeeShiftSummaryFragment: EmployeeShiftSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(employeeShiftSummaryFragment.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          val employeeShiftSummaryFragment =
              reader.readFragment<EmployeeShiftSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
              EmployeeShiftSummaryFragment.invoke(reader)
            }!!

          return Fragments(employeeShiftSummaryFragment = employeeShiftSummaryFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * This id is paired with QUERY_DOCUMENT. It must be regenerated whenever the document text
     * changes, or a request that sends only the id would name a different query.
     */
    const val OPERATION_ID: String =
        "b09b1d5e2d899612392ee7b5e3458278a3995e2eee5273f7fba2d587e8924fb1"

    /**
     * The ${'$'} pieces produce a literal dollar sign so Kotlin does not treat $filters and the
     * other variables as string templates. Minifying removes the layout whitespace, so the
     * newlines and indentation here never reach the server.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query schedulerMobile(${'$'}filters: SchedulerFiltersInput!, ${'$'}organizationId: " +
          "ID!, ${'$'}page: Int!, ${'$'}withSuperiorsNote: Boolean = true) {\n  organization" +
          "(id: ${'$'}organizationId) {\n    __typename\n    customer {\n      __typename\n      " +
          "gracePeriodEndAt\n    }\n    schedulerMobile(filters: ${'$'}filters) {\n      __typename\n      " +
          "date\n      birthdayNames\n      birthdaysCount\n      shiftsChangedCount\n      " +
          "hoursScheduledTotal\n      hoursScheduledFiltered\n      note {\n        __typename\n        ... dayNoteFragment\n      }\n      " +
          "shifts(page: ${'$'}page) {\n        __typename\n        page\n        hasNextPage\n " +
          "       items {\n          __typename\n          ... employeeShiftSummaryFragment\n        }\n      }\n  " +
          "  }\n  }\n}\nfragment dayNoteFragment on DayNote {\n  __typename\n  id\n  " +
          "organizationId\n  siteId\n  day\n  note\n  noteSuperiors @include(if: " +
          "${'$'}withSuperiorsNote)\n  noteHtml\n}\nfragment employeeShiftSummaryFragment on SchedulerShift {\n " +
          " __typename\n  id\n  startAt\n  endAt\n  open\n  openQuantity\n  isTimeOff\n  " +
          "isPaidTimeOff\n  isAllDay\n  leaveValue\n  onCall\n  isPublished\n  isReadonly\n  " +
          "confirmed\n  viewedAt\n  hasReminder\n  commentsCount\n  sameDate\n  " +
          "shouldHideEndAt\n  paidBreak\n  unpaidBreak\n  singleClock\n  autoClock\n  " +
          "isRecurring\n  premiumEntriesCount\n  leaveType {\n    __typename\n    ... " +
          "leaveTypeFragment\n  }\n  breaks {\n    __typename\n    ...breakFragment\n  " +
          "}\n  position {\n    __typename\n    name\n    color\n  }\n  subPosition {\n    " +
          "__typename\n    name\n    color\n  }\n  resources {\n    __typename\n    ... " +
          "resourceShiftFragment\n  }\n  member {\n    __typename\n    ... profileFields\n  }\n  " +
          "site {\n    __typename\n    name\n  }\n}\nfragment leaveTypeFragment on LeaveType {\n " +
          " __typename\n  id\n  name\n  paid\n}\nfragment breakFragment on ShiftBreak {\n  " +
          "__typename\n  startAt\n  endAt\n  length\n  paid\n}\nfragment " +
          "resourceShiftFragment on Resource {\n  __typename\n  id\n  no\n  name\n}\nfragment " +
          "profileFields on Member {\n  __typename\n  profile {\n    __typename\n    fullName\n    pictureThumbUrl\n  }\n}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must stay equal to the operation name in QUERY_DOCUMENT, "schedulerMobile".
      override fun name(): String = "schedulerMobile"
    }
  }
}
