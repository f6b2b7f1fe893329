/*
 * Runs a GraphQL query over Apollo that fetches, for a member of an organization, the positions
 * visible under a coworker filter, optionally for one page. The constructor values become the
 * operation variables, which OperationRequestBodyComposer writes into the request body together
 * with the minified query document. A response is parsed by SimpleOperationResponseParser through
 * responseFieldMapper, which descends Data, Member, CoworkersFilters, VisiblePositions and
 * Fragments, each reading its fields in the order of its RESPONSE_FIELDS array. Each nested class
 * also has a marshaller that writes the same fields back in that same order.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.graphql.type.CustomType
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
 * Query with the same Data type for both type arguments, so wrapData hands the parsed data back
 * unchanged; page defaults to Input.absent(), which leaves it out of the request.
 */
data class VisiblePositionsQuery(
  val organizationId: String,
  val filters: CoworkersFiltersInput,
  val page: Input<Int> = Input.absent()
) : Query<VisiblePositionsQuery.Data, VisiblePositionsQuery.Data, Operation.Variables> {
  /**
   * Built once per instance and reads the constructor properties each time it is asked; the
   * transient modifier keeps it out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["filters"] = filters
      // An absent page is left out of the map entirely, while a defined page is included even when
      // its value is null, so the server can tell "not given" from "given as null".
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written as a custom scalar so the registered ID adapter, not a plain string writer,
        // serializes organizationId.
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        // The filters input serializes itself as a nested object through its own marshaller.
        writer.writeObject("filters", filters.marshaller())
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading a response: the root reader is handed to Data, which reads member and
   * recurses downward.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }
  override fun wrapData(data: Data): Data = data

  /**
   * The other three parse overloads end up here, either by wrapping a ByteString in an okio Buffer
   * or by supplying ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags turn automatic persisted queries off and include the query document, so the full
   * text is sent rather than only the operation ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Same constant identifier each time; it is used only when a request is composed with persisted
   * queries enabled.
   */
  override fun operationId(): String = OPERATION_ID

  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }
    companion object {
      /**
       * member is nullable (the true argument) and takes its organizationId argument from the
       * variable of the same name, resolved at request time.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("member", "member", mapOf<String, Any>(
          "organizationId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )), true, null)
      )

      /**
       * readObject yields null when member is null in the response, and Data then holds null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val member = readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
          reader.run {
            Member.invoke(reader)
          }
        }
        Data(member)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }

    }
  }

  data class Member(
    val __typename: String = "Member",
    val id: String,
    val coworkersFilters: CoworkersFilters?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order: typename, id, then the nested filters object or
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom accepts only a CustomTypeField; index 1 is the
      // field built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], coworkersFilters?.marshaller())
    }
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("coworkersFilters", "coworkersFilters", mapOf<String, Any>(
          "filters" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "filters"
          )), true, null)
      )

      operator fun invoke(reader: ResponseReader): Member = reader.run {
        // typename and id are declared non-nullable, so a response missing either one fails here
        // with a NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val coworkersFilters = readObject<CoworkersFilters>(RESPONSE_FIELDS[2]) { reader ->
          reader.run {
            CoworkersFilters.invoke(reader)
          }
        }
        Member(__typename, id, coworkersFilters)
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader ->
        Member.invoke(reader)
      }

    }
  }

  data class CoworkersFilters(
    val __typename: String = "CoworkersFilters",
    val visiblePositions: VisiblePositions?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], visiblePositions?.marshaller())
    }
    companion object {
      /**
       * visiblePositions is nullable and receives the optional page variable as its argument.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("visiblePositions", "visiblePositions", mapOf<String, Any>(
          "page" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "page"
          )), true, null)
      )

      operator fun invoke(reader: ResponseReader): CoworkersFilters = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val visiblePositions = readObject<VisiblePositions>(RESPONSE_FIELDS[1]) { reader ->
          reader.run {
            VisiblePositions.invoke(reader)
          }
        }
        CoworkersFilters(__typename, visiblePositions)
      }

      fun Mapper(): ResponseFieldMapper<CoworkersFilters> = ResponseFieldMapper { reader ->
        CoworkersFilters.invoke(reader)
      }

    }
  }

  data class VisiblePositions(
    val __typename: String = "PositionList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as this object, flattened beside typename
      // rather than nested under a separate key.
      fragments.marshaller().marshal(writer)
    }
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader as this object, because the fragment's fields sit in
       * the same JSON object as typename.
       */
      operator fun invoke(reader: ResponseReader): VisiblePositions = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        VisiblePositions(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<VisiblePositions> = ResponseFieldMapper { reader ->
        VisiblePositions.invoke(reader)
      }

    }

    data class Fragments(
      val visiblePositionsFragment: VisiblePositionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(visiblePositionsFragment.marshaller())
      }
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The conditional cast plus !! throws if readFragment yields null or something other
          // than a VisiblePositionsFragment.
          val visiblePositionsFragment = readFragment(RESPONSE_FIELDS[0]) { reader ->
            reader.run {
              VisiblePositionsFragment.invoke(reader)
            }
          }.let { it as? VisiblePositionsFragment }!!
          Fragments(visiblePositionsFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }

      }

    }

  }

  companion object {
    /**
     * Constant identifier that operationId returns.
     */
    const val OPERATION_ID: String = "5b3a5cc5b8effa1f9481b32be849910f5607f489c17e0a313b76344ebed880fc"

    /**
     * Minified once when the companion is initialized; the fragment definition travels with the
     * query so the spread inside visiblePositions can be resolved, and it selects ipp, page,
     * hasNextPage and the items with their id and name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query visiblePositions(\$organizationId: ID!, \$filters: CoworkersFiltersInput!, \$page: Int) {\n  member(organizationId: \$organizationId) {\n    __typename\n    id\n    coworkersFilters(filters: \$filters) {\n      __typename\n      visiblePositions(page: \$page) {\n        __typename\n        ... visiblePositionsFragment\n      }\n    }\n  }\n}\nfragment visiblePositionsFragment on PositionList {\n  __typename\n  ipp\n  page\n  hasNextPage\n  items {\n    __typename\n    id\n    name\n  }\n}")

    /**
     * Returns the same name that the query document declares for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "visiblePositions"
    }
  }
}
