/*
 * Models a GraphQL query that fetches one organization by id, with its week start day, leave
 * types, one leave request picked by a second id, and its resource list, and turns the response
 * into nested data classes and back. Reading starts at Data.invoke, which passes a nested reader
 * to Organization.invoke, which in turn builds LeaveType, LeaveRequest and Resources, and
 * Resources builds Item1. Each companion's RESPONSE_FIELDS array is the shared schema: the index
 * order used by invoke and by marshaller must match it, so a field added in one place must be
 * added in all three.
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
 * The two ids fill the $organizationId and $requestId variables in QUERY_DOCUMENT; both are
 * required, non-null ID values in that text.
 */
data class LeaveRequestQuery(
  public val organizationId: String,
  public val requestId: String
) : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {

  public data class Data(
    public val organization: Organization?
  ) : Operation.Data {
    /**
     * Writes the one root field back out; a null organization is written as a null object rather
     * than skipped.
     */
    public override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

    public companion object {
      /**
       * The argument map binds the field's "id" argument to the organizationId variable, and the
       * true flag marks the field optional, so a missing organization parses as null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization",
            mapOf("id" to mapOf("kind" to "Variable", "variableName" to "organizationId")), true,
            null)
      )

      /**
       * Builds Data from the root reader; for example a response whose organization is null yields
       * Data(organization = null) without error.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
        return Data(
          organization = organization
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * Every property except leaveRequest and resources is required: invoke fails with a
   * NullPointerException if any of them comes back null.
   */
  public data class Organization(
    public val __typename: String = "Organization",
    public val id: String,
    public val weekDayStart: Int,
    public val leaveTypes: List<LeaveType>,
    public val leaveRequest: LeaveRequest?,
    public val resources: Resources?
  ) {
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS; the id goes through the custom
     * ID type rather than writeString.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], weekDayStart)
      // Each leave type writes itself through its own marshaller into the list item writer.
      writer.writeList(RESPONSE_FIELDS[3], leaveTypes) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[4], leaveRequest?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], resources?.marshaller())
    }

    public companion object {
      /**
       * leaveRequest takes its id argument from the requestId variable, so the same response can
       * hold a different request for each query instance.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("weekDayStart", "weekDayStart", null, false, null),
        ResponseField.forList("leaveTypes", "leaveTypes", null, false, null),
        ResponseField.forObject("leaveRequest", "leaveRequest",
            mapOf("id" to mapOf("kind" to "Variable", "variableName" to "requestId")), true, null),
        ResponseField.forObject("resources", "resources", null, true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order and delegates each nested object to that type's
       * invoke with a reader scoped to it.
       */
      public operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val weekDayStart = reader.readInt(RESPONSE_FIELDS[2])!!
        // The list itself and each element must be non-null: a null list fails at the first !!,
        // and a null entry fails inside map, so one bad element aborts the whole parse.
        val leaveTypes = reader.readList(RESPONSE_FIELDS[3]) {
            reader -> reader.readObject<LeaveType>()  {
            reader -> LeaveType(reader)
          }}!!.map { it!! }
        // Optional: a missing leave request gives null rather than an error.
        val leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[4]) { reader ->
          LeaveRequest(reader)
        }
        val resources = reader.readObject<Resources>(RESPONSE_FIELDS[5]) { reader ->
          Resources(reader)
        }
        return Organization(
          __typename = __typename,
          id = id,
          weekDayStart = weekDayStart,
          leaveTypes = leaveTypes,
          leaveRequest = leaveRequest,
          resources = resources
        )
      }

      public fun Mapper(): ResponseFieldMapper<Organization> =
          ResponseFieldMapper.invoke { reader ->
        Organization.invoke(reader)
      }
    }
  }

  /**
   * Wraps the organization's resource list; items is required even though the Resources object
   * itself may be null.
   */
  public data class Resources(
    public val __typename: String = "ResourceList",
    public val items: List<Item1>
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Each item is written through Item1's marshaller, keeping the field order of
          // Item1.RESPONSE_FIELDS.
          writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Resources {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same rule as leaveTypes: a null list or any null item throws, so items never holds
        // nulls.
        val items = reader.readList(RESPONSE_FIELDS[1]) {
            reader -> reader.readObject<Item1>()  {
            reader -> Item1(reader)
          }}!!.map { it!! }
        return Resources(
          __typename = __typename,
          items = items
        )
      }

      public fun Mapper(): ResponseFieldMapper<Resources> =
          ResponseFieldMapper.invoke { reader ->
        Resources.invoke(reader)
      }
    }
  }

  /**
   * One resource; no is the only optional field, and the others throw when null.
   */
  public data class Item1(
    public val __typename: String = "Resource",
    public val id: String,
    public val name: String,
    public val no: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          // A null no is written as null, matching its optional flag in RESPONSE_FIELDS.
          writer.writeString(RESPONSE_FIELDS[3], no)
        }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("no", "no", null, true, null)
      )

      /**
       * For example {__typename: "Resource", id: "7", name: "A", no: null} yields Item1(id = "7",
       * name = "A", no = null).
       */
      public operator fun invoke(reader: ResponseReader): Item1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val no = reader.readString(RESPONSE_FIELDS[3])
        return Item1(
          __typename = __typename,
          id = id,
          name = name,
          no = no
        )
      }

      public fun Mapper(): ResponseFieldMapper<Item1> =
          ResponseFieldMapper.invoke { reader ->
        Item1.invoke(reader)
      }
    }
  }

  public companion object {
    /**
     * The selection sets here must match the RESPONSE_FIELDS arrays, since each reader only looks
     * up the fields declared in its array.
     */
    public val QUERY_DOCUMENT: String =
        "query leaveRequest(\$organizationId: ID!, \$requestId: ID!) {\n  organization(id: \$organizationId) {\n    __typename\n    id\n    weekDayStart\n    leaveTypes {\n      __typename\n      id\n      awardLeaveType\n      name\n      description\n      hour\n    }\n    leaveRequest(id: \$requestId) {\n      __typename\n      id\n    }\n    resources {\n      __typename\n      items {\n        __typename\n        id\n        name\n        no\n      }\n    }\n  }\n}"

    /**
     * Returns the operation name that matches the name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "leaveRequest"
    }
  }
}
