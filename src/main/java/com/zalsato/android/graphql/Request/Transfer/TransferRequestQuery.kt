/*
 * Defines a GraphQL query that loads one transfer request of one organization and turns the JSON
 * reply into nested immutable data classes. A caller builds TransferRequestQuery with the two ids
 * and optional flags. The variables object writes those values into the request body, and the
 * flags decide which conditional fields the server returns. Parsing runs from parse through
 * SimpleOperationResponseParser into Data.Mapper, and each class's companion invoke reads its own
 * RESPONSE_FIELDS and builds its children in turn. Each marshaller walks the same arrays in the
 * same order to write a parsed tree back out, so the arrays, the constructors and QUERY_DOCUMENT
 * must stay aligned.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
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
import org.joda.time.DateTime

/**
 * Immutable request value. organizationId and requestId are required ids, while notPending and
 * approved default to Input.absent(). An absent flag leaves its key out of the variables entirely,
 * so the query's own default of false applies on the server. The private variables property is
 * declared in the class body, not the constructor, so it takes no part in equals, hashCode,
 * toString or copy.
 */
data class TransferRequestQuery(
  val organizationId: String,
  val requestId: String,
  val notPending: Input<Boolean> = Input.absent(),
  val approved: Input<Boolean> = Input.absent()
) : Query<TransferRequestQuery.Data, TransferRequestQuery.Data, Operation.Variables> {
  /**
   * Returns the literal OPERATION_ID rather than computing anything from QUERY_DOCUMENT, so
   * editing one does not change the other.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw result type and the wrapped type of this Query, so wrapping is the
   * identity and a null input stays null.
   */
  override fun wrapData(`data`: TransferRequestQuery.Data?): TransferRequestQuery.Data? = data

  /**
   * Hands out the single variables object built once per instance; its valueMap and marshaller
   * read the constructor properties each time they are called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Starts the reading chain at Data.invoke; the parse overloads reach it through
   * SimpleOperationResponseParser, and each nested invoke then builds its own children.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<TransferRequestQuery.Data> = Data.Mapper()

  /**
   * Main parse path that the other three overloads funnel into; the supplied scalarTypeAdapters
   * decide how the ID and DATETIME custom fields become String and DateTime values, and read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<TransferRequestQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a fresh okio Buffer so it can be read as a BufferedSource, then takes
   * the adapter-aware path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<TransferRequestQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters;
   * the ByteString variant below reaches the same path through the ByteString overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<TransferRequestQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<TransferRequestQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the request body with autoPersistQueries false and withQueryDocument true, so the full
   * minified QUERY_DOCUMENT travels with every request along with the marshalled variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as above, but with ScalarTypeAdapters.DEFAULT writing the two ID variables.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether to send the document text; the three
   * arguments are passed straight through in the same order.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Map view of the variables, rebuilt on every call. The two ids always appear, while each flag
    // appears only when its Input is defined.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["requestId"] = requestId
      // An absent Input leaves the key out rather than writing null. For example,
      // TransferRequestQuery("o", "r", approved = Input.fromNullable(true)) yields
      // {organizationId=o, requestId=r, approved=true}, with no notPending key.
      if (notPending.defined) {
        result["notPending"] = notPending.value
      }
      if (approved.defined) {
        result["approved"] = approved.value
      }
      return result
    }

    // Writes the same variables into the request JSON in the same order as valueMap. The ids go
    // out as the ID custom scalar through the scalar adapters, and the flags as plain booleans.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeCustom("requestId", CustomType.ID, requestId)
      // These defined checks mirror the ones in valueMap, so the body and the map agree about
      // which flags are present.
      if (notPending.defined) {
        writer.writeBoolean("notPending", notPending.value)
      }
      if (approved.defined) {
        writer.writeBoolean("approved", approved.value)
      }
    }
  }

  /**
   * Root of the response tree. organization is nullable, so a reply whose organization is null
   * parses into Data(organization = null) rather than failing.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    /**
     * Writes the organization object back, or a null value when there is none, using the same
     * ResponseField that reading uses.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())}

    companion object {
      /**
       * Single entry for the organization object. Its argument map records that the id argument is
       * bound to the organizationId variable, mirroring organization(id: $organizationId) in the
       * document; the true marks the field nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("organization", "organization",
            mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
              "variableName" to "organizationId"
          )
        ), true, null),
      )

      /**
       * Reads the organization sub-object and hands the nested reader to Organization.invoke; a
       * null JSON value yields null without building an Organization.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        organization = reader.readObject(RESPONSE_FIELDS[0]) { reader -> Organization(reader) }
      )

      /**
       * Adapter so the library can call invoke through the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds only the type name and the requested transfer request; when no transfer request matches,
   * transferRequest stays null.
   */
  data class Organization(
    val __typename: String = "Organization",
    val transferRequest: TransferRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], transferRequest?.marshaller())}

    companion object {
      /**
       * __typename is declared non-null, and transferRequest carries an argument map binding its
       * id argument to the requestId variable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("transferRequest", "transferRequest",
            mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
              "variableName" to "requestId"
          )
        ), true, null),
      )

      /**
       * The !! turns an absent __typename into a NullPointerException during parsing, so such a
       * reply fails as a whole instead of yielding a partial Organization.
       */
      operator fun invoke(reader: ResponseReader): Organization = Organization(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        transferRequest = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          TransferRequest(reader) }
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Full record of one transfer request. Non-null properties such as id, index, status, subType,
   * justification, member and shift must be present in the reply. The five timestamps, the four
   * actor objects, memberWeekTotal and the three suggestion fields may be null. The last four
   * depend on the notPending and approved flags.
   */
  data class TransferRequest(
    val __typename: String = "TransferRequest",
    val id: String,
    val index: Int,
    val type: String,
    val status: RequestStatus,
    val subType: TransferRequestSubType,
    val justification: String,
    val createdAt: DateTime?,
    val approvedAt: DateTime?,
    val canceledAt: DateTime?,
    val declinedAt: DateTime?,
    val expiredAt: DateTime?,
    val member: Member,
    val creator: Creator?,
    val approver: Approver?,
    val canceler: Canceler?,
    val decliner: Decliner?,
    val memberWeekTotal: MemberWeekTotal?,
    val shift: Shift,
    val approvedSuggestions: List<ApprovedSuggestion>?,
    val approvedBySuperiorSuggestion: ApprovedBySuperiorSuggestion?,
    val otherApprovedSuggestions: List<OtherApprovedSuggestion>?
  ) {
    /**
     * Writes each property at the RESPONSE_FIELDS index it was read from, so reordering either the
     * array or these calls would put values under the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. Entries 1 and 7 to 11 are
      // built with forCustomType, so the cast holds for each of them.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], index)
      writer.writeString(RESPONSE_FIELDS[3], type)
      // Enums are written back as their rawValue strings, the same text form that safeValueOf
      // received while reading.
      writer.writeString(RESPONSE_FIELDS[4], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], subType.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], justification)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, approvedAt)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, canceledAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, declinedAt)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, expiredAt)
      // member and shift are non-null, so their marshallers are called directly. The other objects
      // use ?. and write null when absent.
      writer.writeObject(RESPONSE_FIELDS[12], member.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], creator?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], approver?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], canceler?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[16], decliner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], memberWeekTotal?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[18], shift.marshaller())
      // A null list writes null; otherwise each suggestion is written as one object through its
      // own marshaller, keeping list order.
      writer.writeList(RESPONSE_FIELDS[19], approvedSuggestions) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[20], approvedBySuperiorSuggestion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[21], otherApprovedSuggestions) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }}

    /**
     * Holds the field table and factory shared by every TransferRequest read. The array order
     * fixes the indexes used in both invoke and marshaller.
     */
    companion object {
      // @skip(if: ...) maps to an inverted (true) condition, @include(if: ...) to a plain one
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("index", "index", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("subType", "subType", null, false, null),
        ResponseField.forString("justification", "justification", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("approvedAt", "approvedAt", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("canceledAt", "canceledAt", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("declinedAt", "declinedAt", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("expiredAt", "expiredAt", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("member", "member", null, false, null),
        ResponseField.forObject("creator", "creator", null, true, null),
        ResponseField.forObject("approver", "approver", null, true, null),
        ResponseField.forObject("canceler", "canceler", null, true, null),
        ResponseField.forObject("decliner", "decliner", null, true, null),
        ResponseField.forObject("memberWeekTotal", "memberWeekTotal", null, true,
            listOf(ResponseField.Condition.booleanCondition("notPending", true))),
        ResponseField.forObject("shift", "shift", null, false, null),
        ResponseField.forList("approvedSuggestions", "approvedSuggestions", null, true,
            listOf(ResponseField.Condition.booleanCondition("approved", true))),
        ResponseField.forObject("approvedBySuperiorSuggestion", "approvedBySuperiorSuggestion",
            null, true, listOf(ResponseField.Condition.booleanCondition("approved", false))),
        ResponseField.forList("otherApprovedSuggestions", "otherApprovedSuggestions", null, true,
            listOf(ResponseField.Condition.booleanCondition("approved", false))),
      )

      /**
       * Reads the fields in array order. Each !! makes a null required field abort the whole parse
       * with a NullPointerException. Fields under a flag come back null when the query excluded
       * them. With approved true, approvedSuggestions is null and the other two suggestion fields
       * can be filled; with approved false it is the reverse. Likewise memberWeekTotal is null
       * when notPending is true. Lists use ?.map { it!! }, so a null list stays null but a null
       * element inside it fails.
       */
      operator fun invoke(reader: ResponseReader): TransferRequest = TransferRequest(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        index = reader.readInt(RESPONSE_FIELDS[2])!!,
        type = reader.readString(RESPONSE_FIELDS[3])!!,
        status = RequestStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
        subType = TransferRequestSubType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
        justification = reader.readString(RESPONSE_FIELDS[6])!!,
        createdAt = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
        approvedAt = reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
        canceledAt = reader.readCustomType(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
        declinedAt = reader.readCustomType(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
        expiredAt = reader.readCustomType(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField),
        member = reader.readObject(RESPONSE_FIELDS[12]) { reader -> Member(reader) }!!,
        creator = reader.readObject(RESPONSE_FIELDS[13]) { reader -> Creator(reader) },
        approver = reader.readObject(RESPONSE_FIELDS[14]) { reader -> Approver(reader) },
        canceler = reader.readObject(RESPONSE_FIELDS[15]) { reader -> Canceler(reader) },
        decliner = reader.readObject(RESPONSE_FIELDS[16]) { reader -> Decliner(reader) },
        memberWeekTotal = reader.readObject(RESPONSE_FIELDS[17]) { reader ->
          MemberWeekTotal(reader) },
        shift = reader.readObject(RESPONSE_FIELDS[18]) { reader -> Shift(reader) }!!,
        approvedSuggestions = reader.readList(RESPONSE_FIELDS[19]) { reader ->
          reader.readObject { reader -> ApprovedSuggestion(reader) } }?.map { it!! },
        approvedBySuperiorSuggestion = reader.readObject(RESPONSE_FIELDS[20]) { reader ->
          ApprovedBySuperiorSuggestion(reader) },
        otherApprovedSuggestions = reader.readList(RESPONSE_FIELDS[21]) { reader ->
          reader.readObject { reader -> OtherApprovedSuggestion(reader) } }?.map { it!! }
      )

      /**
       * Mapper for reading a TransferRequest on its own through the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<TransferRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Member the request belongs to. color is read directly, and the remaining fields come from
   * simpleMemberFragment through Fragments.
   */
  data class Member(
    val __typename: String = "Member",
    val color: String?,
    val fragments: Fragments
  ) {
    /**
     * Fragment fields are written into the same writer after color, so they land at the same JSON
     * level as __typename and color rather than in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], color)
      fragments.marshaller().marshal(writer)}

    /**
     * Wrapper for fragment data that shares its parent's JSON level; simpleMemberFragment is
     * required.
     */
    data class Fragments(
      val simpleMemberFragment: SimpleMemberFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(simpleMemberFragment.marshaller())}

      companion object {
        /**
         * Fragment entry keyed on __typename, which lets the reader select the fragment by the
         * object's type name.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the same reader as its parent; if readFragment yields null, the
         * !! below turns that into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
            SimpleMemberFragment(reader) }
          return Fragments(
            simpleMemberFragment = simpleMemberFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("color", "color", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Fragments is built from the same reader after __typename and color, since the fragment's
       * fields sit beside them in the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): Member = Member(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        color = reader.readString(RESPONSE_FIELDS[1]),
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Creator, Approver, Canceler and Decliner share one shape: a type name and a required profile
   * holding fullName and an optional picture URL.
   */
  data class Creator(
    val __typename: String = "Member",
    val profile: Profile
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null),
      )

      /**
       * The actor itself may be null in TransferRequest, but once it is present its profile must
       * be too; a null profile fails the parse through !!.
       */
      operator fun invoke(reader: ResponseReader): Creator = Creator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        profile = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Profile(reader) }!!
      )

      fun Mapper(): ResponseFieldMapper<Creator> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Profile of the creator; Profile1, Profile2 and Profile3 repeat this layout for the approver,
   * canceler and decliner.
   */
  data class Profile(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
      )

      /**
       * fullName is required and read with !!, while pictureThumbUrl may be null and passes
       * through unchanged.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fullName = reader.readString(RESPONSE_FIELDS[1])!!,
        pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same structure as Creator, but its profile is the separate class Profile1, so the two profile
   * types are not interchangeable in code.
   */
  data class Approver(
    val __typename: String = "Member",
    val profile: Profile1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null),
      )

      operator fun invoke(reader: ResponseReader): Approver = Approver(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        profile = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Profile1(reader) }!!
      )

      fun Mapper(): ResponseFieldMapper<Approver> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Profile of the approver, read and written exactly like Profile.
   */
  data class Profile1(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
      )

      operator fun invoke(reader: ResponseReader): Profile1 = Profile1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fullName = reader.readString(RESPONSE_FIELDS[1])!!,
        pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Profile1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same structure as Creator, with its profile held as Profile2.
   */
  data class Canceler(
    val __typename: String = "Member",
    val profile: Profile2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null),
      )

      operator fun invoke(reader: ResponseReader): Canceler = Canceler(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        profile = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Profile2(reader) }!!
      )

      fun Mapper(): ResponseFieldMapper<Canceler> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Profile of the canceler, identical in layout to Profile.
   */
  data class Profile2(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
      )

      operator fun invoke(reader: ResponseReader): Profile2 = Profile2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fullName = reader.readString(RESPONSE_FIELDS[1])!!,
        pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Profile2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same structure as Creator, with its profile held as Profile3.
   */
  data class Decliner(
    val __typename: String = "Member",
    val profile: Profile3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null),
      )

      operator fun invoke(reader: ResponseReader): Decliner = Decliner(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        profile = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Profile3(reader) }!!
      )

      fun Mapper(): ResponseFieldMapper<Decliner> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Profile of the decliner, identical in layout to Profile.
   */
  data class Profile3(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
      )

      operator fun invoke(reader: ResponseReader): Profile3 = Profile3(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fullName = reader.readString(RESPONSE_FIELDS[1])!!,
        pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Profile3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Weekly total for the request's member. The query skips it when notPending is true, so it is
   * sent only when that flag is false or absent; all data beyond the type name comes from
   * weekTotalFragment.
   */
  data class MemberWeekTotal(
    val __typename: String = "WeekTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)}

    data class Fragments(
      val weekTotalFragment: WeekTotalFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(weekTotalFragment.marshaller())}

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads weekTotalFragment from the parent's reader; a null fragment fails the parse
         * through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val weekTotalFragment = reader.readFragment<WeekTotalFragment>(RESPONSE_FIELDS[0]) { reader ->
            WeekTotalFragment(reader) }
          return Fragments(
            weekTotalFragment = weekTotalFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Reads __typename first, then lets Fragments read the fragment fields from the same reader.
       */
      operator fun invoke(reader: ResponseReader): MemberWeekTotal = MemberWeekTotal(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<MemberWeekTotal> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shift the request is about. It is required in TransferRequest, and all fields beyond the type
   * name come from requestShiftFragment.
   */
  data class Shift(
    val __typename: String = "Shift",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)}

    data class Fragments(
      val requestShiftFragment: RequestShiftFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(requestShiftFragment.marshaller())}

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same pattern as the other fragment wrappers: the fragment is read from the parent's
         * reader and must not be null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val requestShiftFragment = reader.readFragment<RequestShiftFragment>(RESPONSE_FIELDS[0]) { reader ->
            RequestShiftFragment(reader) }
          return Fragments(
            requestShiftFragment = requestShiftFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Type name first, then the fragment fields from the same JSON level.
       */
      operator fun invoke(reader: ResponseReader): Shift = Shift(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of approvedSuggestions, which the query requests only when approved is false or
   * absent; its content is the suggestionFields fragment.
   */
  data class ApprovedSuggestion(
    val __typename: String = "TransferRequestSuggestion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)}

    data class Fragments(
      val suggestionFields: SuggestionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(suggestionFields.marshaller())}

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val suggestionFields = reader.readFragment<SuggestionFields>(RESPONSE_FIELDS[0]) { reader ->
            SuggestionFields(reader) }
          return Fragments(
            suggestionFields = suggestionFields!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Element builder used inside readList for approvedSuggestions; each list element goes
       * through this once.
       */
      operator fun invoke(reader: ResponseReader): ApprovedSuggestion = ApprovedSuggestion(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<ApprovedSuggestion> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Single suggestion that the query requests only when approved is true. It uses the same
   * fragment as the list entries but is held in its own class.
   */
  data class ApprovedBySuperiorSuggestion(
    val __typename: String = "TransferRequestSuggestion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)}

    data class Fragments(
      val suggestionFields: SuggestionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(suggestionFields.marshaller())}

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val suggestionFields = reader.readFragment<SuggestionFields>(RESPONSE_FIELDS[0]) { reader ->
            SuggestionFields(reader) }
          return Fragments(
            suggestionFields = suggestionFields!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      operator fun invoke(reader: ResponseReader): ApprovedBySuperiorSuggestion = ApprovedBySuperiorSuggestion(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<ApprovedBySuperiorSuggestion> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Entry of otherApprovedSuggestions, which the query requests only when approved is true,
   * alongside approvedBySuperiorSuggestion.
   */
  data class OtherApprovedSuggestion(
    val __typename: String = "TransferRequestSuggestion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)}

    data class Fragments(
      val suggestionFields: SuggestionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(suggestionFields.marshaller())}

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val suggestionFields = reader.readFragment<SuggestionFields>(RESPONSE_FIELDS[0]) { reader ->
            SuggestionFields(reader) }
          return Fragments(
            suggestionFields = suggestionFields!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Builds one list element; a null element in the list fails later in ?.map { it!! }, not
       * here.
       */
      operator fun invoke(reader: ResponseReader): OtherApprovedSuggestion = OtherApprovedSuggestion(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<OtherApprovedSuggestion> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Constants shared by every instance: the operation id, the minified document and the operation
   * name.
   */
  companion object {
    /**
     * Returned by operationId(). It is a literal, so it does not change when QUERY_DOCUMENT is
     * edited.
     */
    const val OPERATION_ID: String = "24b8e2b386418ad7d743379ba55e889cfb3917f37aa4c587e33177fbde35fe46"

    /**
     * Minified once when the companion initializes. The text declares both flags with a default of
     * false, so an absent Input behaves like false on the server: memberWeekTotal and
     * approvedSuggestions are returned, and the two approved-only fields are not. Every fragment
     * the selections spread is defined in the same text, since GraphQL needs their definitions in
     * the document. This includes breakFragment and resourceShiftFragment, which are used inside
     * requestShiftFragment. The ${'$'} sequences produce literal dollar signs inside the raw
     * string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query transferRequest(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}notPending: Boolean = false, ${'$'}approved: Boolean = false) {
            organization(id: ${'$'}organizationId) {
              __typename
              transferRequest(id: ${'$'}requestId) {
                __typename
                id
                index
                type
                status
                subType
                justification
                createdAt
                approvedAt
                canceledAt
                declinedAt
                expiredAt
                member {
                  __typename
                  color
                  ... simpleMemberFragment
                }
                creator {
                  __typename
                  profile {
                    __typename
                    fullName
                    pictureThumbUrl
                  }
                }
                approver {
                  __typename
                  profile {
                    __typename
                    fullName
                    pictureThumbUrl
                  }
                }
                canceler {
                  __typename
                  profile {
                    __typename
                    fullName
                    pictureThumbUrl
                  }
                }
                decliner {
                  __typename
                  profile {
                    __typename
                    fullName
                    pictureThumbUrl
                  }
                }
                memberWeekTotal @skip(if: ${'$'}notPending) {
                  __typename
                  ... weekTotalFragment
                }
                shift {
                  __typename
                  ... requestShiftFragment
                }
                approvedSuggestions @skip(if: ${'$'}approved) {
                  __typename
                  ... suggestionFields
                }
                approvedBySuperiorSuggestion @include(if: ${'$'}approved) {
                  __typename
                  ... suggestionFields
                }
                otherApprovedSuggestions @include(if: ${'$'}approved) {
                  __typename
                  ... suggestionFields
                }
              }
            }
          }
          fragment simpleMemberFragment on Member {
            __typename
            id
            profile {
              __typename
              fullName
              pictureThumbUrl
            }
          }
          fragment weekTotalFragment on WeekTotal {
            __typename
            old
            oldStatus
            new
            newStatus
          }
          fragment requestShiftFragment on Shift {
            __typename
            id
            startAt
            endAt
            sameDate
            onCall
            singleClock
            paidBreak
            unpaidBreak
            reminder
            resourcesCount
            commentsCount
            shouldHideEndAt
            duration
            organization {
              __typename
              name
            }
            site {
              __typename
              name
            }
            position {
              __typename
              name
            }
            subPosition {
              __typename
              name
            }
            breaks {
              __typename
              ... breakFragment
            }
            resources {
              __typename
              ... resourceShiftFragment
            }
          }
          fragment breakFragment on ShiftBreak {
            __typename
            startAt
            endAt
            length
            paid
          }
          fragment resourceShiftFragment on Resource {
            __typename
            id
            no
            name
          }
          fragment suggestionFields on TransferRequestSuggestion {
            __typename
            id
            member {
              __typename
              color
              ... simpleMemberFragment
            }
            shift {
              __typename
              ... requestShiftFragment
            }
            weekTotal {
              __typename
              ... weekTotalFragment
            }
          }
          """.trimIndent()
        )

    /**
     * Name reported by name(); it matches the query name transferRequest in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "transferRequest"
    }
  }
}
