/*
 * Describes one GraphQL query that fetches the sites below a member of an organization, given its
 * organization ID, for the Apollo Android runtime. The query object supplies the document text,
 * its single variable and the request body. Responses are parsed by SimpleOperationResponseParser,
 * which drives the nested mappers in order: Data reads the member object, Member reads its site
 * list, and SubordinateSite reads each site's scalar fields. Each model also has a marshaller that
 * writes the same fields back in the same order, so reading and writing both depend on the
 * RESPONSE_FIELDS arrays.
 */
package com.zalsato.android.graphql.Site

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
 * Immutable query value; two instances with the same organizationId are equal, because equality
 * comes only from the constructor property.
 */
@Suppress("NAME_SHADOWING", "LocalVariableName")
data class SubordinateSitesQuery(
  val organizationId: String
) : Query<SubordinateSitesQuery.Data, SubordinateSitesQuery.Data, Operation.Variables>
 {
  /**
   * Built once per instance; both valueMap and marshaller read organizationId from the enclosing
   * query rather than copying it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key must match the $organizationId variable declared in QUERY_DOCUMENT, or the server
      // will not bind it.
      this["organizationId"] = this@SubordinateSitesQuery.organizationId
    }

    override fun marshaller(): InputFieldMarshaller {
      // Written as CustomType.ID to match the ID! type declared for the variable, so a registered
      // ID adapter, if any, applies.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("organizationId", CustomType.ID, this@SubordinateSitesQuery.organizationId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Entry point for the response "data" object; nested objects are mapped from inside Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader
      ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so that every parse overload ends in the same BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never the persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
   * Data is already the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  data class SubordinateSite(
    val __typename: String = "Site",
    val id: String,
    val name: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom only accepts a CustomTypeField; index 1 is built
      // with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * The array indexes are shared by marshaller and invoke, so reordering entries here means
       * updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubordinateSite {
        // All three fields are declared non-optional, so a null from the reader throws
        // NullPointerException here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return SubordinateSite(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<SubordinateSite> = ResponseFieldMapper { responseReader
          ->
        SubordinateSite.invoke(responseReader)
      }
    }
  }

  data class Member(
    val __typename: String = "Member",
    val subordinateSites: List<SubordinateSite>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null; each site is written as an object through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[1], subordinateSites) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("subordinateSites", "subordinateSites", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null list stays null, but the map step throws if any single element is null.
        val subordinateSites = reader.readList<SubordinateSite>(RESPONSE_FIELDS[1]) { listItemReader
            ->
          listItemReader.readObject<SubordinateSite> { reader ->
            SubordinateSite.invoke(reader)
          }
        }?.map { it!! }
        return Member(
          __typename = __typename,
          subordinateSites = subordinateSites
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { responseReader ->
        Member.invoke(responseReader)
      }
    }
  }

  /**
   * Root of the response; member is nullable because its field is declared optional.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the member field's organizationId argument to the query variable of
       * that name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("member", "member", mapOf(
          "organizationId" to mapOf(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Returns null without calling Member.invoke when the response has no member object.
        val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
          Member.invoke(reader)
        }
        return Data(
          member = member
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and kept alongside the query text.
     */
    const val OPERATION_ID: String =
        "deb3c872ebafbaab4c8ffccb9a326a17f5aaa28908a1a0c7f0c7b85249e9b318"

    /**
     * The margin-trimmed text is minified once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query subordinateSites(${'$'}organizationId: ID!) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    subordinateSites {
        |      __typename
        |      id
        |      name
        |    }
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "subordinateSites"
    }
  }
}
