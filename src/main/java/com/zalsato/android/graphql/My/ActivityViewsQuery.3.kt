/*
 * Declares the parameterless GraphQL query "ActivityViews" for the Apollo Android runtime,
 * together with its operation name, query text and three response shapes for the fragment variants
 * of trackableActivityTrackable. Each shape keeps a private RESPONSE_FIELDS array. Its invoke
 * reads fields from a ResponseReader by index in that array, and its marshaller writes them back
 * by the same indexes. Because reading and writing share those positions, adding, removing or
 * reordering a field means changing the array, invoke and marshaller together.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Data is used as both the raw and the wrapped result type, so no conversion happens between
 * parsing and the caller.
 */
class ActivityViewsQuery : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query document declares no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Identity mapping: the two Data type parameters are the same type, so the parsed value is
   * passed through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All three As* classes implement this, so code holding the union value can serialize it without
   * knowing which concrete variant it has.
   */
  interface TrackableActivityTrackable {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Mirrors the OpenShiftRequest fragment. openShiftRequestId is filled from the server field id
   * through the alias in the query. Giving __typename a default lets callers construct the class
   * without it.
   */
  data class AsOpenShiftRequest(
    val __typename: String = "OpenShiftRequest",
    val openShiftRequestId: String,
    val organizationId: String,
    val status: RequestStatus
  ) : TrackableActivityTrackable {
    /**
     * Writes in RESPONSE_FIELDS order. ID fields go through writeCustom with their CustomTypeField
     * so the ID scalar is applied, and status is written as its rawValue string.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsOpenShiftRequest.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsOpenShiftRequest.openShiftRequestId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsOpenShiftRequest.organizationId)
        writer.writeString(RESPONSE_FIELDS[3], this@AsOpenShiftRequest.status.rawValue)
      }
    }

    companion object {
      /**
       * Each entry gives the response name, then the schema field name, for example
       * "openShiftRequestId" read from "id". The false argument marks the field as non-optional.
       * Indexes 0 to 3 are shared with invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("openShiftRequestId", "id", null, false, CustomType.ID as ScalarType, null), ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID as ScalarType, null), ResponseField.forEnum("status", "status", null, false, null))

      operator fun invoke(reader: ResponseReader): AsOpenShiftRequest {
        // Every field is declared non-optional, so !! throws NullPointerException if the response
        // lacks it or sends null, rather than building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val openShiftRequestId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        // The enum arrives as a string and is converted with RequestStatus.safeValueOf, and the
        // marshaller writes rawValue back.
        val status = RequestStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        return AsOpenShiftRequest(
          __typename = __typename,
          openShiftRequestId = openShiftRequestId,
          organizationId = organizationId,
          status = status
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so this variant can be passed wherever a mapper is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<AsOpenShiftRequest> {
        return ResponseFieldMapper { AsOpenShiftRequest.invoke(it) }
      }
    }
  }

  /**
   * Mirrors the AvailabilityList fragment. It has no status, so its arrays, reads and writes stop
   * at index 2.
   */
  data class AsAvailabilityList(
    val __typename: String = "AvailabilityList",
    val availabilityListId: String,
    val organizationId: String
  ) : TrackableActivityTrackable {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsAvailabilityList.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsAvailabilityList.availabilityListId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsAvailabilityList.organizationId)
      }
    }

    companion object {
      /**
       * Three entries: index 0 __typename, index 1 availabilityListId aliased from id, and index 2
       * organizationId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("availabilityListId", "id", null, false, CustomType.ID as ScalarType, null), ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID as ScalarType, null))

      operator fun invoke(reader: ResponseReader): AsAvailabilityList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val availabilityListId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        return AsAvailabilityList(
          __typename = __typename,
          availabilityListId = availabilityListId,
          organizationId = organizationId
        )
      }

      fun Mapper(): ResponseFieldMapper<AsAvailabilityList> {
        return ResponseFieldMapper { AsAvailabilityList.invoke(it) }
      }
    }
  }

  /**
   * Mirrors the AvailabilityListRequest fragment. Here availabilityRequestId is the alias for id,
   * while availabilityListId is the schema's own field name, not an alias.
   */
  data class AsAvailabilityListRequest(
    val __typename: String = "AvailabilityListRequest",
    val availabilityRequestId: String,
    val organizationId: String,
    val availabilityListId: String,
    val status: RequestStatus
  ) : TrackableActivityTrackable {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsAvailabilityListRequest.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsAvailabilityListRequest.availabilityRequestId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsAvailabilityListRequest.organizationId)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@AsAvailabilityListRequest.availabilityListId)
        writer.writeString(RESPONSE_FIELDS[4], this@AsAvailabilityListRequest.status.rawValue)
      }
    }

    companion object {
      /**
       * Five entries: index 3 is availabilityListId and index 4 is status, and invoke and
       * marshaller both rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("availabilityRequestId", "id", null, false, CustomType.ID as ScalarType, null), ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID as ScalarType, null), ResponseField.forCustomType("availabilityListId", "availabilityListId", null, false, CustomType.ID as ScalarType, null), ResponseField.forEnum("status", "status", null, false, null))

      operator fun invoke(reader: ResponseReader): AsAvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val availabilityRequestId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val availabilityListId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        // status sits at index 4 here, not index 3 as in AsOpenShiftRequest, because
        // availabilityListId takes index 3.
        val status = RequestStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        return AsAvailabilityListRequest(
          __typename = __typename,
          availabilityRequestId = availabilityRequestId,
          organizationId = organizationId,
          availabilityListId = availabilityListId,
          status = status
        )
      }

      /**
       * Same wrapping as the other variants, binding the reader to this class's invoke.
       */
      fun Mapper(): ResponseFieldMapper<AsAvailabilityListRequest> {
        return ResponseFieldMapper { AsAvailabilityListRequest.invoke(it) }
      }
    }
  }

  /**
   * Holds the values returned by name() and queryDocument(), so every instance shares one name
   * object and one query string.
   */
  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ActivityViews"
    }

    /**
     * trimMargin removes each line's leading whitespace up to and including the | marker, so the
     * text sent starts at "query ActivityViews". Besides the fragments modelled above, each edge
     * also selects cursor, and each node also selects createdAt.
     */
    val QUERY_DOCUMENT: String = """
    |query ActivityViews {
    |  trackableActivities {
    |    __typename
    |    edges {
    |      cursor
    |      node {
    |        createdAt
    |        trackableActivityTrackable {
    |          __typename
    |          ... on OpenShiftRequest {
    |            openShiftRequestId: id
    |            organizationId
    |            status
    |          }
    |          ... on AvailabilityList {
    |            availabilityListId: id
    |            organizationId
    |          }
    |          ... on AvailabilityListRequest {
    |            availabilityRequestId: id
    |            organizationId
    |            availabilityListId
    |            status
    |          }
    |        }
    |      }
    |    }
    |  }
    |}
    """.trimMargin()
  }
}
