/*
 * Defines one GraphQL query that fetches an organization by ID, along with one of its leave
 * requests, its leave types and its resources, and turns the JSON reply into nested Kotlin data
 * classes. A caller builds LeaveRequestQuery with the two IDs. The Apollo runtime then asks it for
 * the document, operation ID and variables to build the request body, and calls parse, which hands
 * the reply's data object to Data.invoke through responseFieldMapper. Data.invoke reads the
 * organization, whose own invoke reads each child in the order of its RESPONSE_FIELDS array. Each
 * marshaller walks the same arrays in the same order to write a parsed tree back out.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.LeaveTypeFragment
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
		"ConvertCallChainIntoSequence", "ReplaceGetOrSet", "unused", "SortModifier",
		"PackageDirectoryMismatch", "ReplaceArrayEqualityOpWithArraysEquals",
		"KotlinRedundantDiagnosticSuppress")
/**
 * Both IDs are kept as plain strings and become GraphQL ID values only when the variables are
 * marshalled. Equality and hashCode come from these two constructor properties alone, since the
 * variables field is declared in the body.
 */
data class LeaveRequestQuery(
  val organizationId: String,
  val requestId: String
) : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so organizationId comes before requestId. The keys must
    // match the variableName entries in the argument maps of Data and Organization, or those
    // arguments bind to nothing.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["organizationId"] = this@LeaveRequestQuery.organizationId
      this["requestId"] = this@LeaveRequestQuery.requestId
    }

    // Writes both IDs as the custom scalar ID, so the scalar adapters in use during request
    // composition decide their JSON form.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("organizationId", CustomType.ID, this@LeaveRequestQuery.organizationId)
      writer.writeCustom("requestId", CustomType.ID, this@LeaveRequestQuery.requestId)
    }
  }

  /**
   * Fixed string used by the composer when persisted queries are requested through the
   * three-argument composeRequestBody.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper that starts at the root reader; Data.invoke builds the rest of
   * the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * SimpleOperationResponseParser reads the JSON reply and runs responseFieldMapper on its data
   * object; read failures of the source surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the parsing.
   * The two overloads below fill in ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads pass autoPersistQueries = false and withQueryDocument = true, so the
   * full query text goes in the body and no persisted-query hash is requested.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through to the composer, unlike the two overloads above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Data is returned unchanged, because both Data type parameters of this Query are the same
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the parsed reply. organization is null when the reply holds null there, since its
   * field is declared nullable.
   */
  public data class Data(
    public val organization: Organization?
  ) : Operation.Data {
    /**
     * Writes the organization object, or a JSON null when it is absent, under the response name of
     * RESPONSE_FIELDS[0].
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    public companion object {
      /**
       * The argument map for "id" names the variable organizationId, not a value. Its variableName
       * must equal the key written in valueMap, or the argument resolves to nothing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "organizationId")), true,
            emptyList())        )

      /**
       * readObject returns null without calling the lambda when the field is null, so no
       * Organization is built in that case.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val organization = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
        }
        Data(organization = organization)
      }

      /**
       * Same as invoke, wrapped for APIs that take a ResponseFieldMapper.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * Non-null fields here are read with !!. A reply with null __typename, id, weekDayStart or
   * leaveTypes therefore fails with a NullPointerException during parsing, rather than yielding a
   * partial object.
   */
  public data class Organization(
    public val __typename: String = "Organization",
    public val id: String,
    /**
     * Day when the week starts (0 = Sunday, 1 = Monday...)
     */
    public val weekDayStart: Int,
    public val leaveTypes: List<LeaveType>,
    public val leaveRequest: LeaveRequest?,
    public val resources: Resources?
  ) {
    /**
     * Writes at the same indices, in the same order, that invoke reads. A new field needs an entry
     * in RESPONSE_FIELDS and a matching step in both methods.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is required because writeCustom takes a CustomTypeField. It holds because
      // RESPONSE_FIELDS[1] is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], weekDayStart)
      // Each list item is written as a nested object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[3], leaveTypes) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[4], leaveRequest?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], resources?.marshaller())
    }

    public companion object {
      /**
       * Indices: 0 __typename, 1 id, 2 weekDayStart, 3 leaveTypes, 4 leaveRequest, 5 resources.
       * The leaveRequest entry binds its id argument to the requestId variable, the same way Data
       * binds organizationId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),        ResponseField.forInt("weekDayStart", "weekDayStart", null, false, emptyList()),        ResponseField.forList("leaveTypes", "leaveTypes", null, false, emptyList()),        ResponseField.forObject("leaveRequest", "leaveRequest", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "requestId")), true,
            emptyList()),        ResponseField.forObject("resources", "resources", null, true, emptyList())      )

      public operator fun invoke(reader: ResponseReader): Organization = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val weekDayStart = readInt(RESPONSE_FIELDS[2])!!
        // Each item is read as an object through LeaveType.invoke. The list and then every element
        // are forced non-null, so a null list or a null element throws. For example, a reply with
        // two leave types gives a two-element List<LeaveType> in reply order.
        val leaveTypes = readList<LeaveType>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<LeaveType> {
            LeaveType.invoke(it)
          }
        }!!.map { it!! }
        // leaveRequest and resources stay null when the reply holds null for them; both fields are
        // declared nullable.
        val leaveRequest = readObject<LeaveRequest>(RESPONSE_FIELDS[4]) { reader ->
          LeaveRequest.invoke(reader)
        }
        val resources = readObject<Resources>(RESPONSE_FIELDS[5]) { reader ->
          Resources.invoke(reader)
        }
        Organization(__typename = __typename, id = id, weekDayStart = weekDayStart, leaveTypes =
            leaveTypes, leaveRequest = leaveRequest, resources = resources)
      }

      public fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke { reader ->
        Organization.invoke(reader)
      }
    }
  }

  /**
   * Only the typename is stored directly. The leave type's other fields come from the fragment
   * read out of the same JSON object.
   */
  public data class LeaveType(
    public val __typename: String = "LeaveType",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into this same writer, so they land beside __typename in
      // one object rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),        ResponseField.forString("__typename", "__typename", null, false, null)      )

      public operator fun invoke(reader: ResponseReader): LeaveType = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke uses the same reader as this object, so the fragment sees the same JSON
        // fields that __typename was read from.
        val fragments = Fragments.invoke(reader)
        LeaveType(__typename = __typename, fragments = fragments)
      }

      public fun Mapper(): ResponseFieldMapper<LeaveType> = ResponseFieldMapper.invoke { reader ->
        LeaveType.invoke(reader)
      }
    }

    public data class Fragments(
      public val leaveTypeFragment: LeaveTypeFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(leaveTypeFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The result is forced non-null, so a null return from readFragment throws a
          // NullPointerException.
          val leaveTypeFragment = readFragment<LeaveTypeFragment>(RESPONSE_FIELDS[0]) { reader ->
            LeaveTypeFragment(reader)
          }!!
          Fragments(leaveTypeFragment = leaveTypeFragment)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Shaped like the name and paid selection under leaveRequest.leaveType in the document. It reads
   * and writes its three fields at fixed indices, like the classes above.
   */
  public data class LeaveType1(
    public val __typename: String = "LeaveType",
    public val name: String,
    public val paid: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeBoolean(RESPONSE_FIELDS[2], paid)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),        ResponseField.forString("name", "name", null, false, null),        ResponseField.forBoolean("paid", "paid", null, false, null)      )

      public operator fun invoke(reader: ResponseReader): LeaveType1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        // paid is forced non-null like name, so a reply with a null paid fails to parse.
        val paid = readBoolean(RESPONSE_FIELDS[2])!!
        LeaveType1(__typename = __typename, name = name, paid = paid)
      }

      public fun Mapper(): ResponseFieldMapper<LeaveType1> = ResponseFieldMapper.invoke { reader ->
        LeaveType1.invoke(reader)
      }
    }
  }

  public companion object {
    /**
     * Returned by operationId(). It is not derived from QUERY_DOCUMENT anywhere in this code, so
     * the two stay in step only if both are changed together.
     */
    public const val OPERATION_ID: String =
        "8ae10c9900b48e99faca42a271bf6155c4bb51c769469de2ed10c71a814d2f4b"

    /**
     * Minified once, when the companion is initialized. ${'$'} puts a literal dollar sign before
     * each variable name inside the Kotlin string. The fragment definitions follow the main query
     * in the same string because the query spreads them.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query leaveRequest(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {\n  organization(id: ${'$'}organizationId) {\n    __typename\n    id\n    weekDayStart\n    leaveTypes {\n      __typename\n      ... leaveTypeFragment\n    }\n    leaveRequest(id: ${'$'}requestId) {\n      __typename\n      id\n      organizationId\n      commentsCount\n      status\n      startAt\n      startDate\n      endAt\n      endDate\n      index\n      createdAt\n      createdBy\n      approvedAt\n      canceledAt\n      declinedAt\n      justification\n      memberSitePositionId\n      memberId\n      paid\n      allDay\n      multipleDays\n      leaveValue\n      overlappingShiftsCount\n      overlappingTimeOffsCount\n      pending\n      leaveTypeId\n      leaveType {\n        __typename\n        name\n        paid\n      }\n      creator {\n        __typename\n        profile {\n          __typename\n          fullName\n          pictureThumbUrl\n        }\n      }\n      approver {\n        __typename\n        profile {\n          __typename\n          fullName\n          pictureThumbUrl\n        }\n      }\n      canceler {\n        __typename\n        profile {\n          __typename\n          fullName\n          pictureThumbUrl\n        }\n      }\n      decliner {\n        __typename\n        profile {\n          __typename\n          fullName\n          pictureThumbUrl\n        }\n      }\n      member {\n        __typename\n        ...simpleMemberFragment\n        memberSites {\n          __typename\n          id\n          site {\n            __typename\n            ... siteFragment\n          }\n          positions {\n            __typename\n            ... positionFragment\n          }\n        }\n        nethrisBanks(ipp: 100, forceRefresh: false) {\n          __typename\n          items {\n            __typename\n            ... nethrisBankFragment\n          }\n        }\n        nethrisBanksLastUpdatedAt\n      }\n      memberSitePosition {\n        __typename\n        id\n        site {\n          __typename\n          ... siteFragment\n        }\n        position {\n          __typename\n          ... positionFragment\n        }\n      }\n      resource {\n        __typename\n        id\n        name\n        no\n      }\n      shift {\n        __typename\n        id\n        startAt\n        endAt\n        startAtTime\n        endAtTime\n        date\n        siteId\n        memberId\n        resourcesCount\n        timeOff\n        resources {\n          __typename\n          id\n          name\n          no\n        }\n        resourceShifts {\n          __typename\n          id\n          resourceId\n        }\n      }\n      timeOffConstraint {\n        __typename\n        id\n        weekdays\n      }\n    }\n    resources {\n      __typename\n      items {\n        __typename\n        id\n        name\n        no\n      }\n    }\n  }\n}\nfragment leaveTypeFragment on LeaveType {\n  __typename\n  id\n  name\n  paid\n}\nfragment simpleMemberFragment on Member {\n  __typename\n  id\n  profile {\n    __typename\n    fullName\n    pictureThumbUrl\n  }\n}\nfragment siteFragment on Site {\n  __typename\n  id\n  name\n}\nfragment positionFragment on Position {\n  __typename\n  id\n  name\n}\nfragment nethrisBankFragment on NethrisBank {\n  __typename\n  balance\n  yearBank\n  absenceDesc\n}"
        )

    /**
     * Returns leaveRequest, which matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "leaveRequest"
    }
  }
}
