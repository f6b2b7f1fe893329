/*
 * Defines a GraphQL query that fetches one organization's resource count and one page of its
 * resources, along with the typed models the response is read into. A caller builds ResourcesQuery
 * with an organization id and optional page, ipp, site and filter inputs. The Apollo runtime takes
 * the query document, variables and operation id from it to compose the request body, then parses
 * the response through Data, which reads Organization, then Resources, then each Item. Each model
 * reads and writes its fields by index into its own RESPONSE_FIELDS array, so the array, the
 * reader and the marshaller must stay in the same order.
 */
package com.zalsato.android.graphql.Resource

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.ResourcesFiltersInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Data class equality and hashCode use only the five constructor inputs, so two queries built with
 * the same inputs compare equal; the variables property is declared in the body and takes no part
 * in them.
 */
data class ResourcesQuery(
  val organizationId: String,
  val page: Input<Int> = Input.absent(),
  val ipp: Input<Int> = Input.absent(),
  val siteId: Input<String> = Input.absent(),
  val filters: Input<ResourcesFiltersInput> = Input.absent()
) : Query<ResourcesQuery.Data, ResourcesQuery.Data, Operation.Variables> {
  // Optional inputs are only sent when they were explicitly defined.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // organizationId is always put in the map. An Input that is defined but holds null still adds
    // its key with a null value, which differs from leaving the key out; for example, page =
    // Input.fromNullable(2) with the other inputs absent gives only organizationId and page = 2.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["organizationId"] = organizationId
      if (page.defined) {
        this["page"] = page.value
      }
      if (ipp.defined) {
        this["ipp"] = ipp.value
      }
      if (siteId.defined) {
        this["siteId"] = siteId.value
      }
      if (filters.defined) {
        this["filters"] = filters.value
      }
    }

    // Writes the same variables as valueMap for the request body. Both ids go through writeCustom
    // with CustomType.ID, so any adapter registered for ID in the ScalarTypeAdapters applies.
    // filters delegates to the input object's own marshaller, and a defined null filter writes a
    // null object.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
        if (ipp.defined) {
          writer.writeInt("ipp", ipp.value)
        }
        if (siteId.defined) {
          writer.writeCustom("siteId", CustomType.ID, siteId.value)
        }
        if (filters.defined) {
          writer.writeObject("filters", filters.value?.marshaller())
        }
      }
    }
  }

  /**
   * Returns the minified document held in the companion, shared by every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Every parse overload ends here: ByteString input is copied into an okio Buffer, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Sends the full query document and turns automatic persisted queries off; the three-argument
   * overload below lets the caller choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * Returns the fixed OPERATION_ID string from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so the parsed value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * resourcesCount and resources are nullable because their response fields are declared nullable.
   */
  data class Organization(
    val __typename: String = "Organization",
    val resourcesCount: Int?,
    val resources: Resources?
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], resourcesCount)
      writer.writeObject(RESPONSE_FIELDS[2], resources?.marshaller())
    }

    companion object {
      /**
       * The argument maps bind the resources field to the query variables filters, siteId, page
       * and ipp by name, matching the resources call in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("resourcesCount", "resourcesCount", null, true, null),
          ResponseField.forObject("resources", "resources", mapOf<String, Any>(
              "filters" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "filters"
          ), "siteId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "siteId"
          ), "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
          ), "ipp" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "ipp"
          )), true, null)
      )

      /**
       * A missing __typename throws a NullPointerException through the !!, while a null resources
       * object simply yields null.
       */
      operator fun invoke(reader: ResponseReader): ResourcesQuery.Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val resourcesCount = reader.readInt(RESPONSE_FIELDS[1])
        val resources = reader.readObject<ResourcesQuery.Resources>(RESPONSE_FIELDS[2]) { reader ->
          ResourcesQuery.Resources(reader)
        }
        return ResourcesQuery.Organization(__typename = __typename,
            resourcesCount = resourcesCount,
            resources = resources)
      }

      fun Mapper(): ResponseFieldMapper<ResourcesQuery.Organization> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Every field here is non-null, so each reader in invoke asserts with !!.
   */
  data class Resources(
    val __typename: String = "ResourceList",
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], ipp)
      writer.writeInt(RESPONSE_FIELDS[2], page)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
      // Each item in the list is written as an object with its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("ipp", "ipp", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ResourcesQuery.Resources {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[1])!!
        val page = reader.readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // The list is read element by element through Item's reader; a null list or any null
        // element makes the !! or it!! throw a NullPointerException, so a successful read always
        // gives a non-null list of non-null items.
        val items = reader.readList<ResourcesQuery.Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<ResourcesQuery.Item> { reader ->
            ResourcesQuery.Item(reader)
          }
        }!!.map { it!! }
        return ResourcesQuery.Resources(__typename = __typename,
            ipp = ipp,
            page = page,
            hasNextPage = hasNextPage,
            items = items)
      }

      fun Mapper(): ResponseFieldMapper<ResourcesQuery.Resources> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * organization is null when the response carries null for that field.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The id argument of organization is bound to the organizationId variable, which valueMap
       * always sends.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any>(
              "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "organizationId"
          )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): ResourcesQuery.Data {
        val organization = reader.readObject<ResourcesQuery.Organization>(RESPONSE_FIELDS[0]) { reader ->
          ResourcesQuery.Organization(reader)
        }
        return ResourcesQuery.Data(organization = organization)
      }

      fun Mapper(): ResponseFieldMapper<ResourcesQuery.Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a904d24f38ce1da8dfda857e84e10a503f2f2f3f320877f0e3ead5d3edeb66a3"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The text is trimmed and minified once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        query Resources(${'$'}organizationId: ID!, ${'$'}page: Int, ${'$'}ipp: Int, ${'$'}siteId: ID, ${'$'}filters: ResourcesFiltersInput) {
          organization(id: ${'$'}organizationId) {
            __typename
            resourcesCount
            resources(filters: ${'$'}filters, siteId: ${'$'}siteId, page: ${'$'}page, ipp: ${'$'}ipp) {
              __typename
              ipp
              page
              hasNextPage
              items {
                __typename
                id
                name
                no
                exclusive
                available
              }
            }
          }
        }
        """.trimIndent()
        )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Resources"
    }
  }

  /**
   * no and available are nullable, while id, name and exclusive are required.
   */
  data class Item(
    val __typename: String = "Resource",
    val id: String,
    val name: String,
    val no: String?,
    val exclusive: Boolean,
    val available: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField. It holds only while
      // index 1 is built with forCustomType; reordering the array would make it throw a
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], no)
      writer.writeBoolean(RESPONSE_FIELDS[4], exclusive)
      writer.writeBoolean(RESPONSE_FIELDS[5], available)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("no", "no", null, true, null),
          ResponseField.forBoolean("exclusive", "exclusive", null, false, null),
          ResponseField.forBoolean("available", "available", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ResourcesQuery.Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID scalar is read as a String, using the same cast as the marshaller, so the same
        // ordering rule applies.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val no = reader.readString(RESPONSE_FIELDS[3])
        val exclusive = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val available = reader.readBoolean(RESPONSE_FIELDS[5])
        return ResourcesQuery.Item(__typename = __typename,
            id = id,
            name = name,
            no = no,
            exclusive = exclusive,
            available = available)
      }

      fun Mapper(): ResponseFieldMapper<ResourcesQuery.Item> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
