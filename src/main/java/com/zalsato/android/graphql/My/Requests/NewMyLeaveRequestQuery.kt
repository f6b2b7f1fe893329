/*
 * Defines a GraphQL query that takes one organization ID, fetches that member's leave banks and
 * organization settings, and maps the reply into nested Kotlin data classes. The query object
 * gives Apollo's OperationRequestBodyComposer its document text, variables, name and ID to build
 * the request body. Its parse methods run a reply through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data. Data reads Member, and Member reads a list of
 * MemberLeaveBank and one Organization; each of these reads its __typename and hands the rest to a
 * shared fragment class. Each marshaller writes the same fields back out in the same order as they
 * are read.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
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
 * organizationId is the only input; it is sent as the required ID variable named in
 * QUERY_DOCUMENT.
 */
data class NewMyLeaveRequestQuery(
  val organizationId: String
) : Query<NewMyLeaveRequestQuery.Data, NewMyLeaveRequestQuery.Data, Operation.Variables> {
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds a fresh map on each call with one key, so organizationId "org-1" gives
    // {organizationId=org-1}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["organizationId"] = organizationId
      return result
    }

    // Writes the value as CustomType.ID so the scalar adapters handle it; the key must match
    // $organizationId in the query text.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("organizationId", CustomType.ID, this@NewMyLeaveRequestQuery.organizationId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper on the reply's data object to build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * SimpleOperationResponseParser reads the JSON envelope, including data and errors, and uses
   * responseFieldMapper for the data part.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both inputs share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller has no custom adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the full query text is sent.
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

  /**
   * Lets the caller choose whether the body uses persisted-query mode and whether it carries the
   * query text.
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
   * Data is both the raw and the exposed result type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * member is nullable, so a null member in the reply gives Data(member = null) rather than an
   * error.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    /**
     * Writes null when member is null, and otherwise writes the member's own fields.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())}
    }

    companion object {
      /**
       * The argument map refers to the operation variable organizationId rather than a literal
       * value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("member", "member", mapOf<String, Any>(
          "organizationId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "organizationId")), true, null)
      )

      /**
       * readObject skips the lambda when the field is null, so no Member is built.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
          Member(reader)
        }
        return Data(
          member = member
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * memberLeaveBanks may be null, while organization and id are required by the reader below.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val memberLeaveBanks: List<MemberLeaveBank>?,
    val organization: Organization
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField; each index must match
        // the order in RESPONSE_FIELDS.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        // A null list is written as null, and items are written in list order.
        writer.writeList(RESPONSE_FIELDS[2], memberLeaveBanks) { value, listItemWriter ->
          if (value != null) {
            for (it in value) {
              listItemWriter.writeObject(it.marshaller())
            }
          }
          
        }
        writer.writeObject(RESPONSE_FIELDS[3], organization.marshaller())}
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forList("memberLeaveBanks", "memberLeaveBanks", null, true, null),
        ResponseField.forObject("organization", "organization", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Member {
        // The !! throws a NullPointerException if a required field is missing from the reply.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The list itself may be null, but ?.map { it!! } throws on any null element, so [bankA,
        // null] fails the whole parse.
        val memberLeaveBanks = reader.readList<MemberLeaveBank>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<MemberLeaveBank> { reader ->
            MemberLeaveBank(reader)
          }
        }?.map { it!! }
        // The organization must be present; a null object here throws.
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[3]) { reader ->
          Organization(reader)
        }!!
        return Member(
          __typename = __typename,
          id = id,
          memberLeaveBanks = memberLeaveBanks,
          organization = organization
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { Member(it) }
    }
  }

  /**
   * Holds only the typename; every bank field lives in MemberTimeBankFragment.
   */
  data class MemberLeaveBank(
    val __typename: String = "MemberTimeBank",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's marshaller writes onto the same writer, so its fields sit beside
        // __typename in one object.
        fragments.marshaller().marshal(writer)}
    }

    data class Fragments(
      val memberTimeBankFragment: MemberTimeBankFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(memberTimeBankFragment.marshaller())}
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda builds MemberTimeBankFragment from this same reader, and !! requires the
          // fragment to match.
          val memberTimeBankFragment = reader.readFragment<MemberTimeBankFragment>(RESPONSE_FIELDS[0]) { reader ->
            MemberTimeBankFragment(reader)
          }!!
          return Fragments(
            memberTimeBankFragment = memberTimeBankFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments, so the fragment's fields
       * come from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): MemberLeaveBank {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return MemberLeaveBank(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MemberLeaveBank> = ResponseFieldMapper { MemberLeaveBank(it) }
    }
  }

  /**
   * Mirrors MemberLeaveBank, with the organization's settings held in OrganizationRequestFragment.
   */
  data class Organization(
    val __typename: String = "Organization",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)}
    }

    data class Fragments(
      val organizationRequestFragment: OrganizationRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(organizationRequestFragment.marshaller())}
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Builds OrganizationRequestFragment from the same reader; !! throws if the fragment
          // cannot be read.
          val organizationRequestFragment = reader.readFragment<OrganizationRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
            OrganizationRequestFragment(reader)
          }!!
          return Fragments(
            organizationRequestFragment = organizationRequestFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the fragment from the same object, in the same order as
       * MemberLeaveBank.
       */
      operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Organization(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { Organization(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and passed to the composer along with the request body.
     */
    const val OPERATION_ID: String =
        "4fdeaecdd7c2f64af7011184d13dbab7f799bfccccac4a65eef435b1b15d049c"

    /**
     * trimMargin strips the leading | margins, and minify then compacts whitespace. The text must
     * define every fragment it spreads, including leaveTypeFragment, which is used only inside
     * organizationRequestFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query newMyLeaveRequest(${'$'}organizationId: ID!) {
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
          """.trimMargin()
        )

    /**
     * The name must match the operation name newMyLeaveRequest in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "newMyLeaveRequest"
    }
  }
}
