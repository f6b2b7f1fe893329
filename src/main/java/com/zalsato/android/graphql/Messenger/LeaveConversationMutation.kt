/*
 * Builds the leaveConversation GraphQL mutation for the Apollo client and maps its JSON reply into
 * typed Kotlin objects. The id given to the constructor is exposed through variables, and
 * composeRequestBody serializes it alongside the query text. A reply flows through
 * SimpleOperationResponseParser into responseFieldMapper, then down Data, LeaveConversation,
 * ConversationMember and Error to ErrorFragment. Each nested class's marshaller writes the same
 * fields back out in the same order. Every nested class keeps a private RESPONSE_FIELDS array
 * whose indexes must stay in step with both its invoke and its marshaller.
 */
package com.zalsato.android.graphql.Messenger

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
import org.joda.time.DateTime

data class LeaveConversationMutation(
  val id: String
) : Mutation<LeaveConversationMutation.Data, LeaveConversationMutation.Data, Operation.Variables> {
  /**
   * The anonymous object captures the outer instance, so it is kept out of JVM serialization;
   * because it is not a constructor property, it is also left out of the data class equals,
   * hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key must match the $id variable declared in QUERY_DOCUMENT, or the server will not
      // bind it.
      result["id"] = this@LeaveConversationMutation.id
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writing through CustomType.ID lets the ScalarTypeAdapters passed to composeRequestBody
      // choose how the id is encoded.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id", CustomType.ID, this@LeaveConversationMutation.id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * The other three overloads funnel into this one: a ByteString is first copied into an okio
   * Buffer, and missing adapters become ScalarTypeAdapters.DEFAULT. The parser then drives
   * responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full document text with persisted queries turned off; only the
   * three-argument form lets a caller choose otherwise.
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
   * The operation's data and wrapped types are both Data, so wrapping returns the same object.
   */
  override fun wrapData(`data`: Data): Data = data

  data class Data(
    val leaveConversation: LeaveConversation
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.leaveConversation.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo that the field's id argument takes its value from the
       * variable named "id"; the false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("leaveConversation", "leaveConversation", mapOf<String, Any>(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "id"
          )
        ), false, null)
      )

      /**
       * The !! turns a missing or null leaveConversation object into a NullPointerException
       * instead of a partly built Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        leaveConversation = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          LeaveConversation.invoke(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * Both conversationMember and errors are nullable, so a reply can carry a member, a list of
   * errors, both, or neither.
   */
  data class LeaveConversation(
    val __typename: String = "leave_conversationPayload",
    val conversationMember: ConversationMember?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LeaveConversation.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@LeaveConversation.conversationMember?.marshaller())
      // A null errors list is passed through as null; otherwise each Error writes its own fields
      // as one list item.
      writer.writeList(RESPONSE_FIELDS[2], this@LeaveConversation.errors) { value, listItemWriter ->
        value?.forEach { _value ->
          listItemWriter.writeObject(_value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("conversationMember", "conversationMember", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      /**
       * A missing __typename throws. A null errors list stays null, but a null entry inside the
       * list fails at it!!, so [null] throws while an absent list does not.
       */
      operator fun invoke(reader: ResponseReader): LeaveConversation = LeaveConversation(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        conversationMember = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          ConversationMember.invoke(reader)
        },
        errors = reader.readList(RESPONSE_FIELDS[2]) { _reader ->
          _reader.readObject { reader ->
            Error.invoke(reader)
          }
        }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<LeaveConversation> = ResponseFieldMapper.invoke { responseReader ->
        LeaveConversation.invoke(responseReader)
      }
    }
  }

  data class ConversationMember(
    val __typename: String = "ConversationMember",
    val leftAt: DateTime?,
    val deletedAt: DateTime?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ConversationMember.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
      // creates; the DATETIME adapter turns the DateTime into its wire form.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ConversationMember.leftAt)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@ConversationMember.deletedAt)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("leftAt", "leftAt", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, null)
      )

      /**
       * Both timestamps go through the DATETIME adapter and come back null when the server sends
       * null for them.
       */
      operator fun invoke(reader: ResponseReader): ConversationMember = ConversationMember(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        leftAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        deletedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
      )

      fun Mapper(): ResponseFieldMapper<ConversationMember> = ResponseFieldMapper.invoke { responseReader ->
        ConversationMember.invoke(responseReader)
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Error.__typename)
      // The fragment's fields are written into this same writer, beside __typename, rather than as
      // a nested object.
      this@Error.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.errorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the same error object, selected through its __typename; the !!
         * throws if the reader yields no fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
            ErrorFragment.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passing the same reader lets the fragment read source, shortMessage and fullMessage from
       * this error's JSON object.
       */
      operator fun invoke(reader: ResponseReader): Error = Error(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper.invoke { responseReader ->
        Error.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the three-argument composeRequestBody can send this identifier
     * instead of the query text when automatic persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "6c90031ef107cc4027f78fe713a3b7e1017f08a8e63cfe4417a24fee7fd2e22c"

    /**
     * The ${"$"} pieces insert a literal dollar sign so Kotlin does not treat $id as string
     * interpolation. trimMargin strips the leading bars and minify collapses the whitespace. Field
     * names here must match the names used in each RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation leaveConversation(${"$"}id: ID!) {
      |  leaveConversation(id: ${"$"}id) {
      |    __typename
      |    conversationMember {
      |      __typename
      |      leftAt
      |      deletedAt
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

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must equal the name after the mutation keyword in QUERY_DOCUMENT.
      override fun name(): String = "leaveConversation"
    }
  }
}
