/*
 * Builds a GraphQL mutation that sends a message id and a reaction input, and turns the JSON reply
 * into nested Kotlin data classes through the Apollo runtime. The outer class supplies the query
 * text, the operation name and the id, and serializes the two variables. It routes every parse
 * call through SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data
 * reads the createMessageReaction object, which reads its typename, an optional Reaction and an
 * optional list of Error, and each Error hands its remaining fields to ErrorFragment. Each nested
 * class keeps a RESPONSE_FIELDS array whose indices must match both its invoke reader and its
 * marshaller writer.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.MessageReactionInput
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Equality, hashCode and copy use only messageId and reaction, because the variables object is
 * declared in the class body.
 */
data class CreateMessageReactionMutation(
  val messageId: String,
  val reaction: MessageReactionInput
) : Mutation<CreateMessageReactionMutation.Data, CreateMessageReactionMutation.Data, Operation.Variables> {
  /**
   * The field is marked transient for Java serialization. It is built once per instance and
   * captures the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // A new map is built on each call, with the two values keyed by the names the query document
    // declares as $messageId and $reaction.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["messageId"]=messageId
      this["reaction"]=reaction
    }

    // messageId is written through the ID custom scalar, so the scalar adapters decide its JSON
    // form; reaction delegates to its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("messageId", CustomType.ID, messageId)
      writer.writeObject("reaction", reaction.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All four parse overloads end here: ByteString input is wrapped in an okio Buffer, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are passed.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source = source, operation = this,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both default request bodies turn off automatic persisted queries and always include the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this, autoPersistQueries = false, withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller choose whether the body carries the query document or uses
   * persisted-query mode.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped and unwrapped data types are both Data, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val createMessageReaction: CreateMessageReaction
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createMessageReaction.marshaller())
    }

    companion object {
      /**
       * The argument map records that the field is called with messageId and reaction bound to
       * variables of the same names; false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "createMessageReaction", "createMessageReaction", mapOf<String, Any>("messageId" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "messageId"), "reaction" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "reaction")), false, null))
      /**
       * The !! throws a NullPointerException if the reply has null for createMessageReaction.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<CreateMessageReaction>(RESPONSE_FIELDS[0])
          {
          CreateMessageReaction(it)
      }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class CreateMessageReaction(
    val __typename: String = "create_message_reactionPayload",
    val reaction: Reaction?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], reaction?.marshaller())
      // A null errors list is written as null. Otherwise each element writes its own object in
      // list order.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }}
    }

    companion object {
      /**
       * __typename is required, while reaction and errors are nullable, so a payload may carry
       * either of them, both or neither.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("reaction",
          "reaction", null, true, null), ResponseField.forList("errors", "errors", null, true,
          null))

      /**
       * A missing __typename throws through !!. A null errors list stays null, but any null
       * element inside a non-null list throws in the map step.
       */
      operator fun invoke(reader: ResponseReader): CreateMessageReaction = CreateMessageReaction(
          reader.readString(RESPONSE_FIELDS[0])!!,reader.readObject<Reaction>(RESPONSE_FIELDS[1]) {
          Reaction(it)
      }, reader.readList<Error>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Error> {
          Error(it)
      } }?.map { it!! })

      fun Mapper(): ResponseFieldMapper<CreateMessageReaction> = ResponseFieldMapper.invoke {
        CreateMessageReaction(it)
      }
    }
  }

  data class Reaction(
    val __typename: String = "MessageReaction",
    val type: MessageReactionType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written back as its rawValue string, which mirrors how invoke reads it.
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forEnum("type", "type",
          null, false, null))

      /**
       * Both fields are required: a null typename or a null type string throws before safeValueOf
       * converts the string.
       */
      operator fun invoke(reader: ResponseReader): Reaction = Reaction(reader.readString(RESPONSE_FIELDS[0])!!,
          MessageReactionType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!))

      fun Mapper(): ResponseFieldMapper<Reaction> = ResponseFieldMapper.invoke {
        Reaction(it)
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer right after __typename, so its fields sit flat
      // beside the typename in one object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(errorFragment.marshaller())
      }

      companion object {
        /**
         * readFragment uses this __typename entry. invoke turns a null fragment result into a
         * NullPointerException through !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0])
            {
            ErrorFragment(it)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))

      /**
       * Fragments gets the same reader as Error, so the errorFragment fields come from the same
       * JSON object as this __typename.
       */
      operator fun invoke(reader: ResponseReader): Error = Error(reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper.invoke {
        Error(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String = "efd274545753808d5ec8c4d1c0319c12da8856d9a7c09efbc040a78d389b4862"

    /**
     * The text is minified once, when the companion is initialized. It declares both variables as
     * non-null and pulls source, shortMessage and fullMessage for each error through
     * errorFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation createMessageReaction(\$messageId: ID!, \$reaction: MessageReactionInput!) {\n  createMessageReaction(messageId: \$messageId, reaction: \$reaction) {\n    __typename\n    reaction {\n      __typename\n      type\n    }\n    errors {\n      __typename\n      ... errorFragment\n    }\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}"
    )

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createMessageReaction"
    }
  }
}
