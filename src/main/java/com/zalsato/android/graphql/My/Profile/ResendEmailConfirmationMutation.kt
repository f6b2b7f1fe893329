/*
 * Defines a parameterless GraphQL mutation that asks the server to resend an email confirmation,
 * plus the models that read its response and write it back out. Outgoing requests go through
 * composeRequestBody, which hands this operation, its minified query document and empty variables
 * to Apollo's composer. Incoming responses go through parse, which runs
 * SimpleOperationResponseParser and uses responseFieldMapper to build Data. Data holds a
 * ResendEmailConfirmation payload, which holds an optional User and an optional list of Error
 * entries, each wrapping an ErrorFragment. Each model reads its fields by index from a private
 * RESPONSE_FIELDS array, and its marshaller writes them back under the same entries.
 */
package com.zalsato.android.graphql.My.Profile

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * One Data type serves as both the raw and the wrapped result, because wrapData returns its
 * argument unchanged.
 */
class ResendEmailConfirmationMutation : Mutation<ResendEmailConfirmationMutation.Data, ResendEmailConfirmationMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper with the reader positioned on the top-level data object;
   * it builds the same result as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> {
    Data.invoke(it)
  }

  /**
   * Passing this operation lets the parser reach responseFieldMapper, so the returned Response
   * carries a Data built by Data.invoke.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the stream overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT, which
   * governs how the custom ID scalar is decoded.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text with automatic persisted queries off; the three-argument
   * overload lets callers choose both flags.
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
      scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data): Data = data

  data class Data(
    val resendEmailConfirmation: ResendEmailConfirmation
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Nests the payload's own marshaller under the single top-level field.
      it.writeObject(RESPONSE_FIELDS[0], resendEmailConfirmation.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("resendEmailConfirmation", "resendEmailConfirmation", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val resendEmailConfirmation =
            reader.readObject<ResendEmailConfirmation>(RESPONSE_FIELDS[0]) { ResendEmailConfirmation.invoke(it) }!!
        return Data(resendEmailConfirmation)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> {
        Data.invoke(it)
      }
    }
  }

  data class ResendEmailConfirmation(
    val __typename: String = "resend_email_confirmationPayload",
    val user: User?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
      // A null errors list is written as null; the ?. means the item callback writes nothing for
      // it.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ResendEmailConfirmation {
        // Both __typename and the User id are non-optional, so a null from the reader throws here
        // rather than relying on the constructor default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val user =
            reader.readObject<User>(RESPONSE_FIELDS[1]) { User.invoke(it) }
        val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Error> { Error.invoke(it) }
        }
        // A null list stays null, but a null entry inside it throws; for example, errors [e1,
        // null] fails on the second item.
        return ResendEmailConfirmation(__typename, user, errors?.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<ResendEmailConfirmation> = ResponseFieldMapper.invoke<ResendEmailConfirmation> {
        ResendEmailConfirmation.invoke(it)
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer rather than a nested object, because
      // fragment fields sit beside __typename in the Error's own JSON object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only the first entry is read or written; fragment data comes through the Fragments reader.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as Error, matching how the marshaller writes them
        // side by side.
        val fragments = Fragments.invoke(reader)
        return Error(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper.invoke<Error> {
        Error.invoke(it)
      }
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(errorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader returns no fragment, so every Error is guaranteed an
          // ErrorFragment.
          val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { ErrorFragment.invoke(it) }!!
          return Fragments(errorFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> {
          Fragments.invoke(it)
        }
      }
    }
  }

  data class User(
    val __typename: String = "User",
    val id: String,
    val unconfirmedEmail: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast exposes the CustomType.ID binding, so the registered scalar adapter converts the
      // String id on output.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], unconfirmedEmail)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("unconfirmedEmail", "unconfirmedEmail", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID scalar is decoded to String through the adapter set passed to parse; a null id
        // throws.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // unconfirmedEmail is optional, so null passes through unchanged.
        val unconfirmedEmail = reader.readString(RESPONSE_FIELDS[2])
        return User(__typename, id, unconfirmedEmail)
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke<User> {
        User.invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "632c7e807bd6a60db4dae5370b48e05651bdf5ece17ebe66a793734e73df78e9"

    /**
     * Minified once when the companion is initialized; the errorFragment definition is included so
     * the server can resolve the spread inside errors.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation resendEmailConfirmation {\n" +
        "  resendEmailConfirmation {\n" +
        "    __typename\n" +
        "    user {\n" +
        "      __typename\n" +
        "      id\n" +
        "      unconfirmedEmail\n" +
        "    }\n" +
        "    errors {\n" +
        "      __typename\n" +
        "      ...errorFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment errorFragment on Error {\n" +
        "  __typename\n" +
        "  source\n" +
        "  shortMessage\n" +
        "  fullMessage\n" +
        "}"
    )

    /**
     * Matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "resendEmailConfirmation"
    }
  }
}
