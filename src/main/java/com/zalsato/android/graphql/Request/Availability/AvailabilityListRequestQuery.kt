/*
 * Fetches one availability-list request inside an organization, selected by an organization ID and
 * a request ID, and turns the JSON response into nested immutable Kotlin data classes. The outer
 * class supplies the query text, operation name, operation ID and the two ID variables, and passes
 * request-body composition and parsing to Apollo helpers. Parsing runs top-down: Data reads
 * Organization, which reads AvailabilityListRequest, which then reads its creator, approver,
 * canceler, decliner, both availability lists and member. Each of these reads through a companion
 * invoke(reader) that walks its own RESPONSE_FIELDS array by index. Each marshaller walks the same
 * array in the same order to write a value back, so the array order, the read order, the write
 * order and the selections in QUERY_DOCUMENT must stay in step.
 */
package com.zalsato.android.graphql.Request.Availability

import com.zalsato.android.graphql.fragment.AvailabilityFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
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
import org.joda.time.LocalDate

/**
 * The two constructor values are the only state that defines a query. As a data class, equality
 * and hashCode use just these two, so two instances for the same organization and request compare
 * equal. Both travel to the server as GraphQL ID variables.
 */
data class AvailabilityListRequestQuery(
  val organizationId: String,
  val requestId: String
) : Query<AvailabilityListRequestQuery.Data, AvailabilityListRequestQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Its keys must match the variableName entries in the argument
    // maps of Organization and Data RESPONSE_FIELDS. For example, organizationId "o1" and
    // requestId "r7" give {organizationId=o1, requestId=r7}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["requestId"] = requestId
      return result
    }

    // Writes both variables as custom ID scalars, so the ScalarTypeAdapters in use decide their
    // JSON form. The names written here match the $organizationId and $requestId declarations in
    // QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, this@AvailabilityListRequestQuery.organizationId)
      writer.writeCustom("requestId", CustomType.ID, this@AvailabilityListRequestQuery.requestId)
    }
  }

  /**
   * Returns the minified text held by the companion, so every instance sends the identical
   * document and only the variables differ.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same object on each call, bound to this instance's two IDs.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo calls this mapper with a reader on the response's data object. Data(reader) then
   * recurses through every nested type below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the response and
   * hands its data object to responseFieldMapper, and an IOException from the source propagates to
   * the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Same as the two-argument form with ScalarTypeAdapters.DEFAULT, so the ID, DATE and DATETIME
   * custom fields are decoded by whatever those defaults provide.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource. For example,
   * parse(bytes) calls parse(bytes, DEFAULT), which calls this method, which calls the
   * BufferedSource form.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the body with the full query text and with automatic persisted queries off, using the
   * caller's adapters to encode the ID variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Matches the one-argument form except that it always uses ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller set both flags. The other two fix
   * autoPersistQueries to false and withQueryDocument to true.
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
   * Returns the companion constant, which stays the same whatever the variables are.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the parsed type and the exposed type, so wrapping returns its argument
   * unchanged.
   */
  override fun wrapData(`data`: Data): Data = data

  /**
   * Profile under creator. __typename and fullName are required and pictureThumbUrl may be null,
   * matching the true/false optional flag on each RESPONSE_FIELDS entry.
   */
  data class Profile(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order. A null pictureThumbUrl is written as an
     * explicit null value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
    }

    companion object {
      /**
       * Reads by index into RESPONSE_FIELDS. The !! on __typename and fullName throws
       * NullPointerException if either is null or absent in the response, while an absent
       * pictureThumbUrl simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
        return Profile(__typename, fullName, pictureThumbUrl)
      }

      /**
       * Wraps invoke(reader) for callers that need a ResponseFieldMapper object rather than a
       * direct call.
       */
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { reader ->
        Profile(reader)
      }

      /**
       * The index order here is shared by invoke and marshaller. Reordering entries without
       * updating both would read or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("fullName", "fullName", null, false, null), 
          ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )
    }
  }

  /**
   * The member who created the request. Its profile is required, so a null profile stops parsing
   * of the whole response with an exception.
   */
  data class Creator(
    val __typename: String = "Member",
    val profile: Profile
  ) {
    /**
     * Writes the profile as a nested object, using Profile's own marshaller under the profile key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }

    companion object {
      /**
       * readObject hands the nested reader for the profile JSON object to the lambda, which builds
       * a Profile from it. The trailing !! enforces the non-optional flag on RESPONSE_FIELDS[1].
       */
      operator fun invoke(reader: ResponseReader): Creator {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
          Profile(reader)
        }!!
        return Creator(__typename, profile)
      }

      fun Mapper(): ResponseFieldMapper<Creator> = ResponseFieldMapper { reader ->
        Creator(reader)
      }

      /**
       * Declares only the key and nullability of profile here. The inner fields come from
       * Profile's own array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("profile", "profile", null, false, null)
      )
    }
  }

  /**
   * Same fields and null rules as Profile, kept as a separate type for the profile under approver.
   */
  data class Profile1(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
    }

    companion object {
      /**
       * Reads with this class's own RESPONSE_FIELDS, which mirror Profile's entries index for
       * index, so the same !! rules apply.
       */
      operator fun invoke(reader: ResponseReader): Profile1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
        return Profile1(__typename, fullName, pictureThumbUrl)
      }

      fun Mapper(): ResponseFieldMapper<Profile1> = ResponseFieldMapper { reader ->
        Profile1(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("fullName", "fullName", null, false, null), 
          ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )
    }
  }

  /**
   * The approver is optional on the request, but once it is present its profile is required.
   */
  data class Approver(
    val __typename: String = "Member",
    val profile: Profile1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Approver {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null profile inside a present approver throws here, so an Approver is never built
        // without a profile.
        val profile = reader.readObject<Profile1>(RESPONSE_FIELDS[1]) { reader ->
          Profile1(reader)
        }!!
        return Approver(__typename, profile)
      }

      fun Mapper(): ResponseFieldMapper<Approver> = ResponseFieldMapper { reader ->
        Approver(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("profile", "profile", null, false, null)
      )
    }
  }

  /**
   * Profile fields for the canceler selection, with the same required and optional rules as
   * Profile.
   */
  data class Profile2(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Profile2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
        return Profile2(__typename, fullName, pictureThumbUrl)
      }

      fun Mapper(): ResponseFieldMapper<Profile2> = ResponseFieldMapper { reader ->
        Profile2(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("fullName", "fullName", null, false, null), 
          ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )
    }
  }

  /**
   * Built only when the request's canceler field is non-null. The profile inside is mandatory.
   */
  data class Canceler(
    val __typename: String = "Member",
    val profile: Profile2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Canceler {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As with Approver, a present canceler whose profile is null makes parsing throw.
        val profile = reader.readObject<Profile2>(RESPONSE_FIELDS[1]) { reader ->
          Profile2(reader)
        }!!
        return Canceler(__typename, profile)
      }

      fun Mapper(): ResponseFieldMapper<Canceler> = ResponseFieldMapper { reader ->
        Canceler(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("profile", "profile", null, false, null)
      )
    }
  }

  /**
   * Profile fields for the decliner selection, with the same rules as the other three profile
   * types.
   */
  data class Profile3(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Profile3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
        return Profile3(__typename, fullName, pictureThumbUrl)
      }

      fun Mapper(): ResponseFieldMapper<Profile3> = ResponseFieldMapper { reader ->
        Profile3(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("fullName", "fullName", null, false, null), 
          ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )
    }
  }

  /**
   * Built only when the request's decliner field is non-null. Its profile must be present.
   */
  data class Decliner(
    val __typename: String = "Member",
    val profile: Profile3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Decliner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null profile here throws, as for creator, approver and canceler.
        val profile = reader.readObject<Profile3>(RESPONSE_FIELDS[1]) { reader ->
          Profile3(reader)
        }!!
        return Decliner(__typename, profile)
      }

      fun Mapper(): ResponseFieldMapper<Decliner> = ResponseFieldMapper { reader ->
        Decliner(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("profile", "profile", null, false, null)
      )
    }
  }

  /**
   * One entry of the current availability list. Apart from __typename, all of its data lives in
   * the AvailabilityFragment held by fragments.
   */
  data class Availability(
    val __typename: String = "Availability",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields into the same writer. The
     * fragment fields therefore land at this object's level, not under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Fragments is built from this same reader, not a nested one, because the fragment's fields
       * are spread directly into the availability JSON object.
       */
      operator fun invoke(reader: ResponseReader): Availability {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Availability(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper { reader ->
        Availability(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the parsed availabilityFragment for one availability entry.
     */
    data class Fragments(
      val availabilityFragment: AvailabilityFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(availabilityFragment.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment is keyed by the forFragment entry on __typename. The !! throws if the
          // reader returns no fragment for this object.
          val availabilityFragment = reader.readFragment<AvailabilityFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityFragment(reader)
          }!!
          return Fragments(availabilityFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * The list the request is about. weekMinimum, weekMaximum, startDate and availabilities are
   * required, while note, repeatInterval and endDate may be null, as the optional flags in
   * RESPONSE_FIELDS state.
   */
  data class AvailabilityList(
    val __typename: String = "AvailabilityList",
    val note: String?,
    val weekMinimum: Int,
    val weekMaximum: Int,
    val startDate: LocalDate,
    val repeatInterval: Int?,
    val endDate: LocalDate?,
    val availabilities: List<Availability>
  ) {
    /**
     * Writes the eight fields in array order. startDate and endDate go through writeCustom, so the
     * DATE adapter turns each LocalDate back into its scalar form.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], note)
      writer.writeInt(RESPONSE_FIELDS[2], weekMinimum)
      writer.writeInt(RESPONSE_FIELDS[3], weekMaximum)
      // The cast works only because index 4 was created by forCustomType. Putting a non-custom
      // field at this index would throw ClassCastException, and the same holds for index 6 below.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startDate)
      writer.writeInt(RESPONSE_FIELDS[5], repeatInterval)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, endDate)
      // Each availability is written as a nested object through its own marshaller. The value?.
      // guard means a null list writes no items.
      writer.writeList(RESPONSE_FIELDS[7], availabilities) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Reads in RESPONSE_FIELDS order. startDate uses the DATE custom adapter and must be
       * present, while endDate and repeatInterval may come back null.
       */
      operator fun invoke(reader: ResponseReader): AvailabilityList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val note = reader.readString(RESPONSE_FIELDS[1])
        val weekMinimum = reader.readInt(RESPONSE_FIELDS[2])!!
        val weekMaximum = reader.readInt(RESPONSE_FIELDS[3])!!
        val startDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val repeatInterval = reader.readInt(RESPONSE_FIELDS[5])
        val endDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        // readList gives each element's reader to the lambda, which reads that element as an
        // Availability object. The first !! rejects a null list and map { it!! } rejects any null
        // element, so the result never holds nulls. For example, a list of two objects and one
        // null throws on the null.
        val availabilities = reader.readList<Availability>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Availability> { reader ->
            Availability(reader)
          }
        }!!.map { it!! }
        return AvailabilityList(__typename, note, weekMinimum, weekMaximum, startDate,
            repeatInterval, endDate, availabilities)
      }

      fun Mapper(): ResponseFieldMapper<AvailabilityList> = ResponseFieldMapper { reader ->
        AvailabilityList(reader)
      }

      /**
       * Every entry has a null argument map, so none of these fields depends on query variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("note", "note", null, true, null), 
          ResponseField.forInt("weekMinimum", "weekMinimum", null, false, null), 
          ResponseField.forInt("weekMaximum", "weekMaximum", null, false, null), 
          ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATE,
      null), 
          ResponseField.forInt("repeatInterval", "repeatInterval", null, true, null), 
          ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATE, null), 
          ResponseField.forList("availabilities", "availabilities", null, false, null)
      )
    }
  }

  /**
   * Same structure as Availability, but used for the entries of previousAvailabilityList.
   */
  data class Availability1(
    val __typename: String = "Availability",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Reads __typename and then builds the fragment from the same reader, exactly as
       * Availability does.
       */
      operator fun invoke(reader: ResponseReader): Availability1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Availability1(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Availability1> = ResponseFieldMapper { reader ->
        Availability1(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val availabilityFragment: AvailabilityFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(availabilityFragment.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing fragment result throws at the !!, so every Availability1 carries an
          // AvailabilityFragment.
          val availabilityFragment = reader.readFragment<AvailabilityFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityFragment(reader)
          }!!
          return Fragments(availabilityFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * The list that was in place before this request, when there is one. It selects no note or
   * startDate, so its RESPONSE_FIELDS is shorter and its indices differ from AvailabilityList's:
   * endDate is 4 here and 6 there.
   */
  data class PreviousAvailabilityList(
    val __typename: String = "AvailabilityList",
    val weekMinimum: Int,
    val weekMaximum: Int,
    val repeatInterval: Int?,
    val endDate: LocalDate?,
    val availabilities: List<Availability1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], weekMinimum)
      writer.writeInt(RESPONSE_FIELDS[2], weekMaximum)
      writer.writeInt(RESPONSE_FIELDS[3], repeatInterval)
      // Index 4 is the DATE custom field in this class's array. Code copied from AvailabilityList
      // without adjusting indices would cast the wrong entry.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endDate)
      writer.writeList(RESPONSE_FIELDS[5], availabilities) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Reads the six fields at indices 0 to 5. weekMinimum and weekMaximum are required, while
       * repeatInterval and endDate may be null.
       */
      operator fun invoke(reader: ResponseReader): PreviousAvailabilityList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val weekMinimum = reader.readInt(RESPONSE_FIELDS[1])!!
        val weekMaximum = reader.readInt(RESPONSE_FIELDS[2])!!
        val repeatInterval = reader.readInt(RESPONSE_FIELDS[3])
        val endDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        // Same null rules as AvailabilityList.availabilities: a null list or any null element
        // throws.
        val availabilities = reader.readList<Availability1>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Availability1> { reader ->
            Availability1(reader)
          }
        }!!.map { it!! }
        return PreviousAvailabilityList(__typename, weekMinimum, weekMaximum, repeatInterval,
            endDate, availabilities)
      }

      fun Mapper(): ResponseFieldMapper<PreviousAvailabilityList> = ResponseFieldMapper { reader ->
        PreviousAvailabilityList(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forInt("weekMinimum", "weekMinimum", null, false, null), 
          ResponseField.forInt("weekMaximum", "weekMaximum", null, false, null), 
          ResponseField.forInt("repeatInterval", "repeatInterval", null, true, null), 
          ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATE, null), 
          ResponseField.forList("availabilities", "availabilities", null, false, null)
      )
    }
  }

  /**
   * The member the request concerns. Its data comes through SimpleMemberFragment, which is read
   * from the same JSON object as __typename.
   */
  data class Member(
    val __typename: String = "Member",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Member {
        // The fragment is built from this same reader because simpleMemberFragment's fields are
        // spread into the member object itself.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Member(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader ->
        Member(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val simpleMemberFragment: SimpleMemberFragment
    ) {
      /**
       * writeFragment emits the fragment's fields at the member's level, matching how invoke reads
       * them.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(simpleMemberFragment.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes simpleMemberFragment mandatory for every parsed Member.
          val simpleMemberFragment = reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
            SimpleMemberFragment(reader)
          }!!
          return Fragments(simpleMemberFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * The request itself. id, index, status, type, pending, commentsCount, creator, availabilityList
   * and member are required. Each of the four timestamps, approver, canceler, decliner and
   * previousAvailabilityList may be null independently.
   */
  data class AvailabilityListRequest(
    val __typename: String = "AvailabilityListRequest",
    val id: String,
    val index: Int,
    val status: RequestStatus,
    val createdAt: DateTime?,
    val approvedAt: DateTime?,
    val canceledAt: DateTime?,
    val declinedAt: DateTime?,
    val type: String,
    val pending: Boolean,
    val commentsCount: Int,
    val creator: Creator,
    val approver: Approver?,
    val canceler: Canceler?,
    val decliner: Decliner?,
    val availabilityList: AvailabilityList,
    val previousAvailabilityList: PreviousAvailabilityList?,
    val member: Member
  ) {
    /**
     * Writes 18 fields at indices 0 through 17 in declaration order. The optional objects pass
     * null through ?.marshaller() when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is an ID custom scalar held as a String, written back through the ID adapter.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], index)
      // status is declared with forEnum but goes over the wire as a string. Writing rawValue
      // mirrors the read path, which turns the string back into RequestStatus.
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, approvedAt)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, canceledAt)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, declinedAt)
      writer.writeString(RESPONSE_FIELDS[8], type)
      writer.writeBoolean(RESPONSE_FIELDS[9], pending)
      writer.writeInt(RESPONSE_FIELDS[10], commentsCount)
      writer.writeObject(RESPONSE_FIELDS[11], creator.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], approver?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], canceler?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], decliner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], availabilityList.marshaller())
      writer.writeObject(RESPONSE_FIELDS[16], previousAvailabilityList?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], member.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id must be present, and the ID adapter must yield a String for this typed read.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val index = reader.readInt(RESPONSE_FIELDS[2])!!
        // The enum arrives as a string and is mapped through RequestStatus.safeValueOf. Only a
        // null string fails at this point, through the !!.
        val status = reader.readString(RESPONSE_FIELDS[3])!!.let { RequestStatus.safeValueOf(it) }
        // The four timestamps each use the DATETIME adapter and stay null when the response has no
        // value for them.
        val createdAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val approvedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val canceledAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val declinedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val type = reader.readString(RESPONSE_FIELDS[8])!!
        val pending = reader.readBoolean(RESPONSE_FIELDS[9])!!
        val commentsCount = reader.readInt(RESPONSE_FIELDS[10])!!
        // creator is required, so a null creator ends parsing with an exception. approver,
        // canceler and decliner below have no !! and may be null.
        val creator = reader.readObject<Creator>(RESPONSE_FIELDS[11]) { reader ->
          Creator(reader)
        }!!
        val approver = reader.readObject<Approver>(RESPONSE_FIELDS[12]) { reader ->
          Approver(reader)
        }
        val canceler = reader.readObject<Canceler>(RESPONSE_FIELDS[13]) { reader ->
          Canceler(reader)
        }
        val decliner = reader.readObject<Decliner>(RESPONSE_FIELDS[14]) { reader ->
          Decliner(reader)
        }
        // availabilityList must be present, while previousAvailabilityList below is allowed to be
        // null.
        val availabilityList = reader.readObject<AvailabilityList>(RESPONSE_FIELDS[15]) { reader ->
          AvailabilityList(reader)
        }!!
        val previousAvailabilityList = reader.readObject<PreviousAvailabilityList>(RESPONSE_FIELDS[16]) { reader ->
          PreviousAvailabilityList(reader)
        }
        // member is required, so the response must always include it with its fragment.
        val member = reader.readObject<Member>(RESPONSE_FIELDS[17]) { reader ->
          Member(reader)
        }!!
        // Arguments are positional. Adding a field means updating this call, the constructor,
        // RESPONSE_FIELDS and the marshaller together.
        return AvailabilityListRequest(__typename, id, index, status, createdAt, approvedAt,
            canceledAt, declinedAt, type, pending, commentsCount, creator, approver, canceler,
            decliner, availabilityList, previousAvailabilityList, member)
      }

      fun Mapper(): ResponseFieldMapper<AvailabilityListRequest> = ResponseFieldMapper { reader ->
        AvailabilityListRequest(reader)
      }

      /**
       * The index order must match both invoke and marshaller. Indices 1 and 4 through 7 must
       * remain custom-type entries because both paths cast them to CustomTypeField.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
        null), 
          ResponseField.forInt("index", "index", null, false, null), 
          ResponseField.forEnum("status", "status", null, false, null), 
          ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME,
        null), 
          ResponseField.forCustomType("approvedAt", "approvedAt", null, true, CustomType.DATETIME,
        null), 
          ResponseField.forCustomType("canceledAt", "canceledAt", null, true, CustomType.DATETIME,
        null), 
          ResponseField.forCustomType("declinedAt", "declinedAt", null, true, CustomType.DATETIME,
        null), 
          ResponseField.forString("type", "type", null, false, null), 
          ResponseField.forBoolean("pending", "pending", null, false, null), 
          ResponseField.forInt("commentsCount", "commentsCount", null, false, null), 
          ResponseField.forObject("creator", "creator", null, false, null), 
          ResponseField.forObject("approver", "approver", null, true, null), 
          ResponseField.forObject("canceler", "canceler", null, true, null), 
          ResponseField.forObject("decliner", "decliner", null, true, null), 
          ResponseField.forObject("availabilityList", "availabilityList", null, false, null), 
          ResponseField.forObject("previousAvailabilityList", "previousAvailabilityList", null, true, null), 
          ResponseField.forObject("member", "member", null, false, null)
      )
    }
  }

  /**
   * The organization selected by $organizationId. weekDayStart is required, and
   * availabilityListRequest is null when the response gives no request for $requestId.
   */
  data class Organization(
    val __typename: String = "Organization",
    val weekDayStart: Int,
    val availabilityListRequest: AvailabilityListRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], weekDayStart)
      // Writes the nested request or an explicit null, the inverse of the nullable read below.
      writer.writeObject(RESPONSE_FIELDS[2], availabilityListRequest?.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null weekDayStart throws at the !!.
        val weekDayStart = reader.readInt(RESPONSE_FIELDS[1])!!
        val availabilityListRequest = reader.readObject<AvailabilityListRequest>(RESPONSE_FIELDS[2]) { reader ->
          AvailabilityListRequest(reader)
        }
        return Organization(__typename, weekDayStart, availabilityListRequest)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
        Organization(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forInt("weekDayStart", "weekDayStart", null, false, null), 
          ResponseField.forObject("availabilityListRequest", "availabilityListRequest", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "requestId")), true, null)
      )
    }
  }

  /**
   * Root of the response. organization is nullable, so a null organization yields Data(null)
   * instead of an exception.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    /**
     * Writes organization or an explicit null, mirroring the nullable read below.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
        return Data(organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true, null)
      )
    }
  }

  companion object {
    /**
     * Fixed operation identifier returned by operationId(). It is a constant string and does not
     * vary with the variables.
     */
    const val OPERATION_ID: String = "dcdd21d356cad752df490df3d30cd618e439456e8b98a9fa6e1bc771a678b48d"

    /**
     * Minified once when the companion is initialized and then shared by all instances. ${'$'}
     * inserts a literal dollar sign for each GraphQL variable, and trimMargin strips everything up
     * to each | margin. The selections here must line up with the RESPONSE_FIELDS arrays, and the
     * two fragment definitions at the end supply the fields read by AvailabilityFragment and
     * SimpleMemberFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query availabilityListRequest(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    weekDayStart
          |    availabilityListRequest(id: ${'$'}requestId) {
          |      __typename
          |      id
          |      index
          |      status
          |      createdAt
          |      approvedAt
          |      canceledAt
          |      declinedAt
          |      type
          |      pending
          |      commentsCount
          |      creator {
          |        __typename
          |        profile {
          |          __typename
          |          fullName
          |          pictureThumbUrl
          |        }
          |      }
          |      approver {
          |        __typename
          |        profile {
          |          __typename
          |          fullName
          |          pictureThumbUrl
          |        }
          |      }
          |      canceler {
          |        __typename
          |        profile {
          |          __typename
          |          fullName
          |          pictureThumbUrl
          |        }
          |      }
          |      decliner {
          |        __typename
          |        profile {
          |          __typename
          |          fullName
          |          pictureThumbUrl
          |        }
          |      }
          |      availabilityList {
          |        __typename
          |        note
          |        weekMinimum
          |        weekMaximum
          |        startDate
          |        repeatInterval
          |        endDate
          |        availabilities {
          |          __typename
          |          ... availabilityFragment
          |        }
          |      }
          |      previousAvailabilityList {
          |        __typename
          |        weekMinimum
          |        weekMaximum
          |        repeatInterval
          |        endDate
          |        availabilities {
          |          __typename
          |          ... availabilityFragment
          |        }
          |      }
          |      member {
          |        __typename
          |        ... simpleMemberFragment
          |      }
          |    }
          |  }
          |}
          |fragment simpleMemberFragment on Member {
          |  __typename
          |  id
          |  profile {
          |    __typename
          |    fullName
          |    pictureThumbUrl
          |  }
          |}
          |fragment availabilityFragment on Availability {
          |  __typename
          |  id
          |  day
          |  allDay
          |  startAt
          |  endAt
          |  startAtI
          |  endAtI
          |  available
          |}
          """.trimMargin()
      )

    /**
     * The returned name must match the operation name declared in QUERY_DOCUMENT,
     * availabilityListRequest.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "availabilityListRequest"
    }
  }
}
