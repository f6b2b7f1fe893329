/*
 * Describes a paged GraphQL query that fetches one page of an organization's positions, plus typed
 * models for its response. The request side is built from the constructor values: variables()
 * turns them into a map and a marshaller, composeRequestBody() sends them with the minified
 * document, and the parse overloads read the reply back. Parsing funnels through
 * responseFieldMapper into Data, then Organization, Positions and Item. Each model reads its
 * fields and writes them back out by index into its own RESPONSE_FIELDS array, so an array's order
 * must match its invoke and marshaller code.
 */
package com.zalsato.android.graphql.Position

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only organizationId is required. page and query default to Input.absent(), which keeps them out
 * of the request entirely; this is not the same as sending an explicit null.
 */
data class PositionsQuery(val organizationId: String, val page: Input<Int> = Input.absent(), val query: Input<String> = Input.absent()): Query<PositionsQuery.Data, PositionsQuery.Data, Operation.Variables> {
  companion object {
    const val OPERATION_ID: String = "9622d54a94b7d700d7886547b63e2ccf49033ead8f0d10a7a16abc15992a1353"
    /**
     * The ${'$'} escapes put a literal dollar sign into the raw string. The document is minified
     * once, when the companion is initialized, and reused for every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query Positions(${'$'}organizationId: ID!, ${'$'}page: Int, ${'$'}query: String) {
          organization(id: ${'$'}organizationId) {
            __typename
            positions(page: ${'$'}page, query: ${'$'}query) {
              __typename
              ipp
              page
              hasNextPage
              items {
                __typename
                id
                name
              }
            }
          }
        }
        """.trimIndent())
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "Positions"
      }
    }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * The operation's data and wrapped-data types are both Data, so the parsed value is passed
   * through unchanged.
   */
  override fun wrapData(data: Data?) = data

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = this@PositionsQuery.organizationId
      // Input.defined separates absent from supplied. PositionsQuery("o1") yields
      // {organizationId=o1}. Passing page = Input.fromNullable(2) adds page=2.
      if (page.defined) {
        result["page"] = this@PositionsQuery.page.value
      }
      if (query.defined) {
        result["query"] = this@PositionsQuery.query.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // organizationId goes through the custom ID scalar so the adapter registered for
      // CustomType.ID serializes it. The optional variables follow the same defined checks as
      // valueMap.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("organizationId", CustomType.ID, this@PositionsQuery.organizationId)
        if (this@PositionsQuery.page.defined) {
          writer.writeInt("page", this@PositionsQuery.page.value)
        }
        if (this@PositionsQuery.query.defined) {
          writer.writeString("query", this@PositionsQuery.query.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // The parser calls this mapper on the response's data object, so the whole tree is built from
    // Data.invoke down.
    return ResponseFieldMapper {
      Data.invoke(it)
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the actual
    // parsing.
    return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The default body includes the full query document and no persisted-query extension. The
    // three-argument overload below lets callers change both choices.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  data class Data(val organization: Organization?): Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // Index 0 must stay the organization field. A null organization is written as a null
        // object.
        it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
      }
    }

    companion object {
      /**
       * The id argument is a variable reference, filled from the operation's organizationId when
       * the request runs. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any>(
      "id" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "organizationId"
          ))
    , true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          organization = reader.readObject(RESPONSE_FIELDS[0]) {
            Organization(it)
          }
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * The positions field is nullable, but __typename must be present when parsing.
   */
  data class Organization(val __typename: String = "Organization", val positions: Positions?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], positions?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("positions", "positions", mapOf<String, Any>(
      "page" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "page"
          ),
      "query" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "query"
          ))
    , true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization {
        // A missing __typename throws a NullPointerException and stops parsing of the whole
        // response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val positions = reader.readObject(RESPONSE_FIELDS[1]) {
          Positions(it)
        }
        return Organization(
          __typename = __typename, 
          positions = positions
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Organization> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Every field here is non-null. page and hasNextPage come back from the server, so a caller can
   * request page + 1 while hasNextPage is true.
   */
  data class Positions(val __typename: String = "PositionList", val ipp: Int, val page: Int, val hasNextPage: Boolean, val items: List<Item>) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], ipp)
        it.writeInt(RESPONSE_FIELDS[2], page)
        it.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
        // The list is written by calling each Item's own marshaller, so the nested field order
        // comes from Item.RESPONSE_FIELDS.
        it.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Positions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each scalar is read in array order and then forced non-null, so a null ipp, page or
        // hasNextPage throws.
        val ipp = reader.readInt(RESPONSE_FIELDS[1])!!
        val page = reader.readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // Each list element is read as an object through Item.invoke. The outer !! rejects a null
        // list and map { it!! } rejects a null element, so the result is a List<Item> that holds
        // no nulls.
        val items = reader.readList<Item>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject<Item> { itemReader -> Item(itemReader) }
        }!!.map { it!! }
        return Positions(
          __typename = __typename, 
          ipp = ipp, 
          page = page, 
          hasNextPage = hasNextPage, 
          items = items
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Positions> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * id holds the ID scalar as a String, decoded through the CustomType.ID adapter.
   */
  data class Item(val __typename: String = "Position", val id: String, val name: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is required because writeCustom accepts only a CustomTypeField, and index 1 was
        // built with forCustomType.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The reader converts the raw value with the scalar adapter for CustomType.ID, then forces
        // it non-null like the two string fields.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Item(
          __typename = __typename, 
          id = id, 
          name = name
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Item> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }
}
