/*
 * Declines a transfer request by id through an Apollo GraphQL mutation, and turns the server's
 * reply into nested immutable data classes. The outer class gives Apollo the query text, the
 * operation name and a Variables object that holds the id. It builds request bodies through
 * OperationRequestBodyComposer. Replies go through SimpleOperationResponseParser into Data, which
 * reads DeclineTransferRequest; that in turn reads an optional TransferRequest and an optional
 * list of Error items, each carrying an ErrorFragment. Each nested type also has a marshaller that
 * writes its fields back by the same RESPONSE_FIELDS positions its reader uses.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class DeclineTransferRequestMutation(val id: String) : Mutation<DeclineTransferRequestMutation.Data, DeclineTransferRequestMutation.Data, Operation.Variables> {
  /**
   * Built once per instance, and captures the constructor's id, so both views below always report
   * that same value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Returns a new one-entry map on each call; for example, an id of "abc" gives {"id": "abc"}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    // Writes id as the ID custom scalar, so the adapter registered for CustomType.ID decides its
    // serialized form; this matches the $id: ID! declaration in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id", CustomType.ID, this@DeclineTransferRequestMutation.id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo uses this mapper to turn the reply's data object into Data; it behaves the same as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and hands off to the BufferedSource overload, so
   * each parse variant ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Like the no-argument form below, this fixes autoPersistQueries to false and withQueryDocument
   * to true, so the full query text is sent; only the three-argument form lets a caller change
   * those.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val declineTransferRequest: DeclineTransferRequest) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeObject(
          RESPONSE_FIELDS[0],
          declineTransferRequest.marshaller()
        )
      })
    }

    companion object {
      /**
       * The argument map says the field's id argument is taken from the operation variable "id",
       * not from a literal.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "declineTransferRequest", "declineTransferRequest", mapOf("id" to mapOf("kind" to
              "Variable", "variableName" to "id")), false, null)
      )

      /**
       * The field is declared non-nullable (false) above, and !! throws NullPointerException if
       * the reader yields null, so parsing fails rather than building a Data without its payload.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val declineTransferRequest = readObject<DeclineTransferRequest>(RESPONSE_FIELDS[0]) { reader ->
          DeclineTransferRequest(reader)
        }!!
        Data(declineTransferRequest = declineTransferRequest)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default applies only when code builds an instance directly; invoke always
   * passes the value it read.
   */
  data class DeclineTransferRequest(
    val __typename: String = "decline_transfer_requestPayload",
    val transferRequest: TransferRequest?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(
          RESPONSE_FIELDS[1],
          transferRequest?.marshaller()
        )
        // When errors is null, values?.forEach does nothing, so no items go to the list writer.
        writer.writeList(
          RESPONSE_FIELDS[2],
          errors,
          { values, listItemWriter -> values?.forEach { listItem ->
              listItemWriter.writeObject(listItem.marshaller())
          } })
      }
      )
    }

    companion object {
      /**
       * The order matters: marshaller and invoke reach these fields only by index 0 to 2.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("transferRequest", "transferRequest", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeclineTransferRequest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val transferRequest = readObject<TransferRequest>(RESPONSE_FIELDS[1]) { reader ->
          TransferRequest(reader)
        }
        // The list itself may be null because the field is nullable, but map { it!! } throws on
        // any null element; for example, [e1, null] fails the whole parse.
        val errors = readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Error> { reader ->
            Error(reader)
          }
        }?.map{ it!! }
        DeclineTransferRequest(__typename = __typename, transferRequest = transferRequest, errors =
            errors)
      }

      fun Mapper(): ResponseFieldMapper<DeclineTransferRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class TransferRequest(
    val __typename: String = "TransferRequest",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, while the array's
        // element type is ResponseField.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }
      )
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): TransferRequest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The value goes through the ID scalar adapter, and !! requires the server to send an id.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        TransferRequest(__typename = __typename, id = id)
      }

      fun Mapper(): ResponseFieldMapper<TransferRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragments writes into this same writer, so the fragment's fields sit at the Error
        // object's level, not in a nested object.
        fragments.marshaller().marshal(writer)
      }
      )
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so ErrorFragment sees the fields of the current
        // error object.
        val fragments = Fragments(reader)
        Error(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(val errorFragment: ErrorFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller({ writer ->
          writer.writeFragment(errorFragment.marshaller())
        }
        )
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * !! requires readFragment to produce an ErrorFragment; a null result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val errorFragment =
              readFragment(RESPONSE_FIELDS[0]) { ErrorFragment(it) }!!
          Fragments(errorFragment = errorFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the identifier for this operation.
     */
    const val OPERATION_ID: String =
        "93211b2c70f03676d5dd1d3257fe74672561344f07823d0b244c92c4a0cf3bf3"

    /**
     * Minified once, when the companion is first used. The fragment definition is part of the
     * text, so source, shortMessage and fullMessage are requested for each error.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation declineTransferRequest(\$id: ID!) {\n  declineTransferRequest(id: \$id) {\n    __typename\n    transferRequest {\n      __typename\n      id\n    }\n    errors {\n      __typename\n      ...errorFragment\n    }\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "declineTransferRequest"
    }
  }
}
