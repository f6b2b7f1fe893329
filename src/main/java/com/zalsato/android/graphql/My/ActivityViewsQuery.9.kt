/*
 * Models an Apollo GraphQL query that reads one page of the current user's activity views, along
 * with its paging details. The classes nest as Data, which holds Me, which holds an optional
 * ActivityViews, which holds a list of Item. Each level's companion keeps a RESPONSE_FIELDS array.
 * Its invoke(reader) fills the object from that array in order, and its marshaller writes the same
 * fields back in the same order.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The page and ipp inputs match the variable names that Me's activityViews field passes on as its
 * arguments.
 */
data class ActivityViewsQuery(
  val page: Input<Int>,
  val ipp: Input<Int>
) : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {

  data class ActivityViews(val __typename: String = "ActivityViewList", val ipp: Int, val page: Int, val hasNextPage: Boolean, val items: List<Item>) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], ipp)
      writer.writeInt(RESPONSE_FIELDS[2], page)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
      // A null list writes no entries. Each item is written as a nested object through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[4], items) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * invoke and marshaller both use these indexes, so the order here must match both of them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("ipp", "ipp", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ActivityViews = reader.run {
        ActivityViews(
            __typename = this.readString(RESPONSE_FIELDS[0])!!,
            ipp = readInt(RESPONSE_FIELDS[1])!!,
            page = readInt(RESPONSE_FIELDS[2])!!,
            hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!,
            items = readList(RESPONSE_FIELDS[4]) { reader: ResponseReader.ListItemReader -> reader.readObject { Item.invoke(it) }!! }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<ActivityViews> = ResponseFieldMapper { ActivityViews.invoke(it) }
    }
  }

  data class Me(val __typename: String = "User", val activityViews: ActivityViews?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], activityViews?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("activityViews", "activityViews", mapOf(
            "page" to mapOf(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "ipp" to mapOf(
              "kind" to "Variable",
              "variableName" to "ipp"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        Me(
            __typename = this.readString(RESPONSE_FIELDS[0])!!,
            activityViews = readObject<ActivityViews>(RESPONSE_FIELDS[1]) { reader: ResponseReader -> ActivityViews.invoke(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me.invoke(it) }
    }
  }

  data class Data(val me: Me) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            me = this.readObject<Me>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> Me.invoke(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      // Apollo uses this name to identify the operation.
      override fun name(): String = "activityViews"
    }
  }

}
