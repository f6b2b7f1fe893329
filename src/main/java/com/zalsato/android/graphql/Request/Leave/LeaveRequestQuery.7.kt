/*
 * Describes a GraphQL read of one leave request under the viewer, keyed by organization and
 * request id, and the typed objects its nested selections parse into. The query text selects the
 * request's scalar fields plus two resource objects and a leave shift, each with __typename. Each
 * nested class pairs a private RESPONSE_FIELDS table with an invoke reader and a marshaller writer
 * that walk that table by index in the same order. Mapper wraps invoke as a ResponseFieldMapper
 * for Apollo's response parsing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * orgId and id supply the two required ID! variables $orgId and $id used in QUERY_DOCUMENT.
 */
data class LeaveRequestQuery(val orgId: String, val id: String) : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The ${'$'} form emits a literal dollar sign so Kotlin string templating does not treat
     * $orgId or $id as interpolation.
     */
    val QUERY_DOCUMENT: String =
      "query LeaveRequest(${'$'}orgId:ID!,${'$'}id:ID!){\n" +
          "  viewer {\n" +
          "    __typename\n" +
          "    leaveRequest(orgId: ${'$'}orgId, id: ${'$'}id) {\n" +
          "      __typename\n" +
          "      id\n" +
          "      status\n" +
          "      requestType\n" +
          "      withPay\n" +
          "      partial\n" +
          "      date\n" +
          "      startDate\n" +
          "      endDate\n" +
          "      startTime\n" +
          "      endTime\n" +
          "      actualLeaveRequestCount\n" +
          "      originResource {\n" +
          "        __typename\n" +
          "        id\n" +
          "        name\n" +
          "        no\n" +
          "      }\n" +
          "      resource {\n" +
          "        __typename\n" +
          "        id\n" +
          "        name\n" +
          "        no\n" +
          "      }\n" +
          "      leaveShift {\n" +
          "        __typename\n" +
          "        id\n" +
          "        resourceId\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"

    /**
     * The returned name matches the operation name written in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LeaveRequest"
    }
  }

  /**
   * Holds one resource selection: non-null id and name, and a nullable no.
   */
  data class Resource(
    val __typename: String = "Resource",
    val id: String,
    val name: String,
    val no: String?
  ) {
    /**
     * Writes values in RESPONSE_FIELDS order, so index i here must describe the same field as
     * index i in the table.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Entry 1 is built with forCustomType, so the cast to CustomTypeField holds; reordering the
      // table would break it.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], no)
    }

    companion object {
      /**
       * The fourth argument of each entry marks the field optional; only no is true, which is why
       * invoke reads it without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("no", "no", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Resource {
        // The !! throws NullPointerException if a required field arrives null, rather than
        // building a Resource with a missing value.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // A null no is kept as null.
        val no= reader.readString(RESPONSE_FIELDS[3])
        return Resource(__typename = __typename, id = id, name = name, no = no)
      }

      fun Mapper(): ResponseFieldMapper<Resource> = ResponseFieldMapper { Resource(it) }
    }
  }

  /**
   * Same fields, table and read/write steps as Resource; its default __typename is also
   * "Resource".
   */
  data class Resource1(
    val __typename: String = "Resource",
    val id: String,
    val name: String,
    val no: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Resource, the cast relies on entry 1 being the custom ID field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], no)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("no", "no", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Resource1 {
        // Throws NullPointerException on a null __typename, id or name, like Resource.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val no= reader.readString(RESPONSE_FIELDS[3])
        return Resource1(__typename = __typename, id = id, name = name, no = no)
      }

      fun Mapper(): ResponseFieldMapper<Resource1> = ResponseFieldMapper { Resource1(it) }
    }
  }

  /**
   * Holds the leave shift selection; both id and resourceId are typed as CustomType.ID.
   */
  data class ResourceShift(
    val __typename: String = "ResourceShift",
    val id: String,
    val resourceId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // resourceId also goes through writeCustom because entry 2 is a custom ID field, not a plain
      // string.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, resourceId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("resourceId", "resourceId", null, false, CustomType.ID, null)
      )

      /**
       * Reads the three entries in table order; a null in any of them throws at the matching !!.
       */
      operator fun invoke(reader: ResponseReader): ResourceShift {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val resourceId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return ResourceShift(__typename = __typename, id = id, resourceId = resourceId)
      }

      /**
       * Defers to invoke, so parsing rules stay in one place.
       */
      fun Mapper(): ResponseFieldMapper<ResourceShift> = ResponseFieldMapper { ResourceShift(it) }
    }
  }
}
