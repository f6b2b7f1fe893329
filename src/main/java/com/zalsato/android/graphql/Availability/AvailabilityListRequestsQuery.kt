/*
 * Builds the GraphQL query that loads one member of an organization together with the
 * organization's availability settings and two sets of availability lists: the pending ones,
 * fetched without paging, and all other lists, fetched one page at a time. The query object holds
 * the request variables and serializes them into the request body with the minified document text.
 * To parse a response, the raw bytes go through SimpleOperationResponseParser, which starts at
 * responseFieldMapper and builds Data, then Member, then Organization, PendingLists and
 * OtherLists, and finally their Fragments holders. Each marshaller walks the same tree in reverse
 * and writes fields in the same order as its RESPONSE_FIELDS table.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListListFragment
import com.zalsato.android.graphql.fragment.OrganizationAvailabilityListFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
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
 * Only organizationId is required. page and ipp default to Input.absent(), which leaves them out
 * of the variables entirely, so the server's own paging defaults apply to the other lists.
 * Equality and hashing come only from these three constructor values.
 */
data class AvailabilityListRequestsQuery(
  val organizationId: String,
  val page: Input<Int> = Input.absent(),
  val ipp: Input<Int> = Input.absent()
) : Query<AvailabilityListRequestsQuery.Data, AvailabilityListRequestsQuery.Data, Operation.Variables> {
  /**
   * Derived entirely from the constructor properties and kept out of Java serialization. It is an
   * anonymous object that reads the outer query's fields whenever it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Absent inputs are left out, but a defined input holding null keeps its key with a null
    // value. For example, page = Input.fromNullable(2) with ipp absent gives {organizationId=…,
    // page=2}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      if (page.defined) {
        result["page"] = page.value
      }
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      return result
    }

    // Must stay in step with valueMap. organizationId goes through CustomType.ID so that any
    // registered scalar adapter for ID can convert it before it is written.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      if (page.defined) {
        
        // page.value is nullable, so a defined-but-null page reaches the writer as null instead of
        // being skipped.
        writer.writeInt("page", page.value)
      }
      if (ipp.defined) {
        
        writer.writeInt("ipp", ipp.value)
      }
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  /**
   * Entry point for parsing: the response's root object is read through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
   * version.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars are handled
   * only by the default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads always send the full query text and never use persisted-query mode.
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

  /**
   * Lets the caller choose persisted-query mode. In that mode OPERATION_ID identifies the document
   * on the server, and withQueryDocument decides whether the text is also sent.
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
   * Data is both the parsed type and the result type, so no wrapping takes place.
   */
  override fun wrapData(data: Data?) = data

  /**
   * member is nullable because its response field is declared optional. A null member in the
   * response gives Data(null) instead of a parse failure.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
       writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map names the organizationId variable rather than holding its value, so the
       * value is looked up in this operation's variables when the field is resolved.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "member", "member", mapOf<String, Any>(
            "organizationId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "organizationId"
              )
            
          ), true, null
          )
      )
      /**
       * Nested reading: readObject passes a reader positioned on the member object to
       * Member.invoke, and returns null if the member is null.
       */
      operator fun invoke(reader: ResponseReader) = Data(
        member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { Member(it) }
      )
    }
  }

  data class Member(
    val __typename: String = "Member",
    val id: String,
    val organization: Organization,
    val pendingLists: PendingLists,
    val otherLists: OtherLists
  ) {
    /**
     * The writes follow the order of RESPONSE_FIELDS, with each index matching one table entry.
     */
    fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 is the only
       // one built with forCustomType.
       writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
       writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
       writer.writeObject(RESPONSE_FIELDS[3], pendingLists.marshaller())
       writer.writeObject(RESPONSE_FIELDS[4], otherLists.marshaller())
    }

    companion object {
      /**
       * pendingLists and otherLists both read the availabilityLists field, but under different
       * response names, so their results stay apart. Only otherLists passes the page and ipp
       * variables; the pending lists are requested with the type argument alone.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("organization", "organization", null, false, null),
        ResponseField.forObject(
          "pendingLists", "availabilityLists", mapOf<String, Any>(
            "type" to "pending"
            
          ), false, null),
        ResponseField.forObject(
          "otherLists", "availabilityLists", mapOf<String, Any>(
            "type" to "not_pending", 
            "ipp" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "ipp"
            ), 
            "page" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "page"
            )
            
          ), false, null)
      )
      /**
       * Every field here is non-null. If the response omits or nulls any of them, the !! throws a
       * NullPointerException and the whole parse fails.
       */
      operator fun invoke(reader: ResponseReader) = Member(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { Organization(it) }!!,
        pendingLists = reader.readObject<PendingLists>(RESPONSE_FIELDS[3]) { PendingLists(it) }!!,
        otherLists = reader.readObject<OtherLists>(RESPONSE_FIELDS[4]) { OtherLists(it) }!!
      )
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       // The fragment writes into the same writer, so its fields appear flattened inside this
       // object rather than nested under a separate key.
       fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Organization {
        // __typename is read first, and then the fragment reads its own fields from the same
        // object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Receives the same reader instead of a nested one, because fragment fields sit at the
        // same level as __typename.
        val fragments = Fragments(reader)

        return Organization(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Holds the organization's settings as parsed by OrganizationAvailabilityListFragment. This is
     * where the settings requested in the document actually end up.
     */
    data class Fragments(
      val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
         writer.writeFragment(organizationAvailabilityListFragment.marshaller())
      }

      companion object {
        /**
         * The conditions argument is null, so no type condition is placed on reading this
         * fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing fragment into a NullPointerException, because the fragment is
          // required for every organization.
          val organizationAvailabilityListFragment = reader.readFragment<OrganizationAvailabilityListFragment>(RESPONSE_FIELDS[0]) { reader ->
            OrganizationAvailabilityListFragment(reader)
          }!!

          return Fragments(
            organizationAvailabilityListFragment = organizationAvailabilityListFragment
          )
        }
      }
    }
  }

  /**
   * The pending availability lists, requested without paging. They are read and written just like
   * Organization, but through AvailabilityListListFragment, which carries the paging counts and
   * the list items.
   */
  data class PendingLists(
    val __typename: String = "AvailabilityListList",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): PendingLists {
        // Read before the fragment, in the same order that marshaller writes them.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val fragments = Fragments(reader)

        return PendingLists(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val availabilityListListFragment: AvailabilityListListFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
         writer.writeFragment(availabilityListListFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )
        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result makes the !! throw and aborts parsing.
          val availabilityListListFragment = reader.readFragment<AvailabilityListListFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityListListFragment(reader)
          }!!

          return Fragments(
            availabilityListListFragment = availabilityListListFragment
          )
        }
      }
    }
  }

  /**
   * One page of the non-pending lists. The page and ipp values sent with the query decide which
   * slice comes back, and the fragment reports nextPage and hasNextPage for requesting the
   * following page.
   */
  data class OtherLists(
    val __typename: String = "AvailabilityListList",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): OtherLists {
        // Same order as PendingLists: __typename first, then the fragment's fields from the same
        // reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val fragments = Fragments(reader)

        return OtherLists(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val availabilityListListFragment: AvailabilityListListFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
         writer.writeFragment(availabilityListListFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the server does not return the list fragment for this object.
          val availabilityListListFragment = reader.readFragment<AvailabilityListListFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityListListFragment(reader)
          }!!

          return Fragments(
            availabilityListListFragment = availabilityListListFragment
          )
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier for this exact document, used when persisted queries are enabled. It must
     * change whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "87f34cc92ba813f975724ff486a4a10aa0807d274cf4f8c8dde359c681e90bc5"
    /**
     * trimMargin removes everything up to each leading pipe, and ${'$'} produces a literal dollar
     * sign so Kotlin does not treat it as string interpolation. Every fragment used, even
     * indirectly such as profileFields inside availabilityListSummaryFragment, is defined here,
     * because the server checks the document as one unit.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query availabilityListRequests(${'$'}organizationId: ID!, ${'$'}page: Int, ${'$'}ipp: Int) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    id
        |    organization {
        |      __typename
        |      ... organizationAvailabilityListFragment
        |    }
        |    pendingLists: availabilityLists(type: pending) {
        |      __typename
        |      ... availabilityListListFragment
        |    }
        |    otherLists: availabilityLists(type: not_pending, ipp: ${'$'}ipp, page: ${'$'}page) {
        |      __typename
        |      ... availabilityListListFragment
        |    }
        |  }
        |}
        |fragment organizationAvailabilityListFragment on Organization {
        |  __typename
        |  id
        |  name
        |  availabilityDaysNotice
        |  availabilitiesNeedApproval
        |  availabilityPreferencesEnabled
        |  weekDayStart
        |  dayStart
        |  dayEnd
        |}
        |fragment availabilityListListFragment on AvailabilityListList {
        |  __typename
        |  ipp
        |  page
        |  count
        |  totalCount
        |  nextPage
        |  hasNextPage
        |  items {
        |    __typename
        |    ... availabilityListSummaryFragment
        |  }
        |}
        |fragment availabilityListSummaryFragment on AvailabilityList {
        |  __typename
        |  id
        |  organizationId
        |  name
        |  status
        |  repeatInterval
        |  startDate
        |  endDate
        |  weekMaximum
        |  weekMinimum
        |  createdAt
        |  updatedAt
        |  member {
        |    __typename
        |    ... profileFields
        |  }
        |  createdBy {
        |    __typename
        |    ... profileFields
        |  }
        |  request {
        |    __typename
        |    ... availabilityListRequestFragment
        |  }
        |}
        |fragment profileFields on Member {
        |  __typename
        |  profile {
        |    __typename
        |    fullName
        |    pictureThumbUrl
        |  }
        |}
        |fragment availabilityListRequestFragment on AvailabilityListRequest {
        |  __typename
        |  id
        |  index
        |  commentsCount
        |  createdAt
        |  updatedAt
        |  approvedAt
        |  canceledAt
        |  declinedAt
        |  approver {
        |    __typename
        |    ... profileFields
        |  }
        |  canceler {
        |    __typename
        |    ... profileFields
        |  }
        |  decliner {
        |    __typename
        |    ... profileFields
        |  }
        |}
        """.trimMargin()
        )
    /**
     * Must match the name given in the query text, availabilityListRequests.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "availabilityListRequests"
    }
  }
}
