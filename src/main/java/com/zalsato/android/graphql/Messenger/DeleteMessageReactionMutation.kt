/*
 * Wraps a GraphQL mutation that deletes the reaction on one message, and parses the server's reply
 * into typed objects. The constructor's messageId becomes the only operation variable, and
 * composeRequestBody sends it along with QUERY_DOCUMENT. On the way back, parse hands the response
 * to SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data then reads
 * a DeleteMessageReaction, which reads an optional Reaction and an optional list of Error, each
 * holding an ErrorFragment. Each marshaller writes the same fields in the same RESPONSE_FIELDS
 * order, and these field arrays must match the selections in QUERY_DOCUMENT.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.MessageReactionType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeleteMessageReactionMutation(
  val messageId: String
) : Mutation<DeleteMessageReactionMutation.Data, DeleteMessageReactionMutation.Data, Operation.Variables> {
  /**
   * The variables object is declared in the class body, not the constructor, so equals, hashCode
   * and copy ignore it. It is also marked transient so JVM serialization skips it, while its
   * closure still reads messageId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // The "messageId" key must equal the $messageId variable name declared in QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("messageId" to messageId)

    // messageId is written as the ID custom scalar, so whichever adapter the ScalarTypeAdapters
    // map to CustomType.ID decides how it is serialized.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeCustom("messageId", CustomType.ID, messageId)
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with the root reader of the response's data object.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into an okio Buffer, and the overloads without
   * adapters pass ScalarTypeAdapters.DEFAULT. So every path ends in the BufferedSource overload.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the named arguments below, the positional values mean autoPersistQueries = false and
   * withQueryDocument = true, so the full query text is sent.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
      )

  public override fun operationId(): String = OPERATION_ID

  /**
   * The data type and the wrapped type are both Data, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data

  data class Reaction(
    val __typename: String = "MessageReaction",
    val type: MessageReactionType
  ) {
    /**
     * The enum is written as its rawValue string, which is the same form that invoke reads back.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      /**
       * Both fields are declared non-optional, so `!!` throws if either one is missing or null in
       * the response.
       */
      public operator fun invoke(reader: ResponseReader): Reaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type =
            MessageReactionType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return Reaction(__typename, type)
      }

      public fun Mapper(): ResponseFieldMapper<Reaction> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Both entries describe __typename, but invoke reads only index 0. The fragment data is read
       * by Fragments from the same reader.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments is given the same reader, so the error fragment's fields come from the same
        // JSON object as this __typename.
        val fragments = Fragments(reader)
        return Error(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
        invoke(it)
      }
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(errorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename", "__typename",null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment can return null, and `!!` makes a missing error fragment throw instead of
          // producing a partial Error.
          val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) {
            ErrorFragment.invoke(it)
          }!!

          return Fragments(errorFragment)}

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * reaction and errors are both nullable, matching forObject and forList declared with optional =
   * true below.
   */
  data class DeleteMessageReaction(
    val __typename: String = "delete_message_reactionPayload",
    val reaction: Reaction?,
    val errors: List<Error>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], reaction?.marshaller())
      // A null errors list is passed through to the writer unchanged. Otherwise each Error is
      // written as a nested object through its own marshaller.
      it.writeList(RESPONSE_FIELDS[2], errors) {
        value, listItemWriter->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("reaction", "reaction", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): DeleteMessageReaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reaction = reader.readObject<Reaction>(RESPONSE_FIELDS[1]) {
          reader -> Reaction(reader)
        }
        // The list as a whole may be null. Once it is present, `map { it!! }` demands non-null
        // elements: a list of two error objects becomes two Error values, but a null entry throws.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject { reader -> Error(reader) }
        }?.map { it!! }
        return DeleteMessageReaction(__typename, reaction, errors)
      }

      public fun Mapper(): ResponseFieldMapper<DeleteMessageReaction> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Data(
    val deleteMessageReaction: DeleteMessageReaction
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeObject(RESPONSE_FIELDS[0], deleteMessageReaction.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's messageId argument to the operation variable
       * "messageId", not to a literal, so it resolves against valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forObject(
              "deleteMessageReaction", "deleteMessageReaction", mapOf<String, Any>(
              "messageId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "messageId"
              )
              ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The payload field is declared non-optional, so `!!` throws if the server returns it as
        // null.
        val deleteMessageReaction = reader.readObject<DeleteMessageReaction>(RESPONSE_FIELDS[0])
        {
            reader -> DeleteMessageReaction(
            reader)
        }!!

        return Data(deleteMessageReaction)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "3ba5628472eef2cf4576d08b3e7664189ed266d77f3fdd18b89cdb9c4612f532"

    /**
     * trimMargin strips the "|" margin, and ${'$'} yields a literal dollar sign so the GraphQL
     * variable syntax survives Kotlin string templates. The text is minified once, when the
     * companion object is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation deleteMessageReaction(${'$'}messageId: ID!) {
      |  deleteMessageReaction(messageId: ${'$'}messageId) {
      |    __typename
      |    reaction {
      |      __typename
      |      type
      |    }
      |    errors {
      |      __typename
      |      ... errorFragment
      |    }
      |  }
      |}
      |fragment errorFragment on Error {
      |  __typename
      |  source
      |  shortMessage
      |  fullMessage
      |}
      """.trimMargin()
    )

    /**
     * name() returns the operation name exactly as it is written after "mutation" in
     * QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "deleteMessageReaction"
    }
  }
}
