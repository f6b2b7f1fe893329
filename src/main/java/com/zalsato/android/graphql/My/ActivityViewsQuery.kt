package com.zalsato.android.graphql.My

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
 * Query for the current user's paged activity views. Leaving page or ipp as Input.absent() drops
 * it from the request, so the server's own default applies.
 */
data class ActivityViewsQuery(
    val page: Input<Int> = Input.absent(),
    val ipp: Input<Int> = Input.absent()
) : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Data is both the response and the wrapped type, so nothing is transformed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer and then uses the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT only.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash, because autoPersistQueries is false and
   * withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val builder = mutableMapOf<String, Any?>()
      // Checks `defined` rather than null, so an omitted variable stays out of the map. An input
      // created with a null value is still defined and is sent.
      if (page.defined) {
        builder["page"] = page.value
      }
      if (ipp.defined) {
        builder["ipp"] = ipp.value
      }
      return builder
    }

    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (ipp.defined) {
        writer.writeInt("ipp", ipp.value)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val id: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as
          com.apollographql.apollo.api.ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
    }

    companion object {
      /**
       * The index of each entry is its position in the reader and writer below. Reordering this
       * array without updating those indexes would pair values with the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null
            ),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null
            ),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true,
            null
            )
      )

      operator fun invoke(reader: ResponseReader): Organization {
        // A missing non-nullable field makes `!!` throw, which fails the whole parse. Only
        // pictureThumbUrl may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)!!
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])

        return Organization(
            __typename = __typename,
            id = id,
            pictureThumbUrl = pictureThumbUrl
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Common type for the objects selected by the inline fragments under `trackable`. AsPublication
   * covers the `... on Publication` case.
   */
  interface TrackableActivityTrackable {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to "Publication", the fragment type this class mirrors.
   */
  data class AsPublication(
    val __typename: String = "Publication",
    val organizationId: String,
    val fromDate: LocalDate
  ) : TrackableActivityTrackable {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as
          com.apollographql.apollo.api.ResponseField.CustomTypeField, organizationId)
      writer.writeCustom(RESPONSE_FIELDS[2] as
          com.apollographql.apollo.api.ResponseField.CustomTypeField, fromDate)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null
            ),
        ResponseField.forCustomType("organizationId", "organizationId", null, false,
            CustomType.ID, null),
        ResponseField.forCustomType("fromDate", "from", null, false, CustomType.DATE,
            null)
      )

      operator fun invoke(reader: ResponseReader): AsPublication {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)!!
        // Read through the CustomType.DATE adapter, so the ScalarTypeAdapters passed to parse must
        // be able to produce a LocalDate.
        val fromDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[2] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)!!

        return AsPublication(
            __typename = __typename,
            organizationId = organizationId,
            fromDate = fromDate
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsPublication> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f51bffffa1bce17b2d2dee1d975e55a90016e8b0b4b5864ad41ab6404b24b4f5"

    /**
     * Minified once at class load. Any alias or field added here also needs a matching entry in
     * the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query activityViews(\$page: Int, \$ipp: Int) {\n  me {\n    __typename\n    activityViews(page: \$page, ipp: \$ipp) {\n      __typename\n      ipp\n      page\n      hasNextPage\n      items {\n        __typename\n        id\n        message\n        createdAt\n        viewedAt\n        organization {\n          __typename\n          id\n          pictureThumbUrl\n        }\n        activity {\n          __typename\n          key\n          trackableId\n          trackableType\n          redirectToMy\n          trackable {\n            __typename\n            ... on Publication {\n              organizationId\n              fromDate: from\n            }\n            ... on Shift {\n              shiftId: id\n            }\n            ... on BillboardThread {\n              billboardThreadId: id\n              organizationId\n            }\n            ... on Member {\n              memberId: id\n              organizationId\n            }\n            ... on LeaveRequest {\n              leaveRequestId: id\n              organizationId\n              status\n            }\n            ... on OpenShiftRequest {\n              openShiftRequestId: id\n              organizationId\n              status\n            }\n            ... on AvailabilityList {\n              availabilityListId: id\n              organizationId\n            }\n            ... on AvailabilityListRequest {\n              availabilityRequestId: id\n              organizationId\n              availabilityListId\n              status\n            }\n            ... on TransferRequest {\n              transferRequestId: id\n              organizationId\n              status\n              subType\n            }\n            ... on Comment {\n              organizationId\n              commentableType\n              commentableId\n            }\n            ... on Invitation {\n              invitationId: id\n              invitationStatus: status\n            }\n            ... on HROnboarding {\n              onboardingId: id\n              organizationId\n            }\n            ... on HRSurvey {\n              surveyId: id\n              organizationId\n            }\n            ... on Kudo {\n              kudoId: id\n              organization {\n                __typename\n                id\n              }\n              from {\n                __typename\n                profile {\n                  __typename\n                  pictureThumbUrl\n                }\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "activityViews"
    }
  }

}
