/*
 * Builds, sends and decodes a GraphQL mutation named cancelEmailChange that takes no variables and
 * returns a payload holding an optional user and an optional list of errors. The outer class gives
 * the Apollo runtime the operation id, the minified document and the request body. Its parse
 * overloads all lead into SimpleOperationResponseParser, which decodes through
 * responseFieldMapper. Decoding then descends Data.invoke, CancelEmailChange.invoke, and
 * User.invoke or Error.invoke with Fragments.invoke, each reading from the same ResponseReader
 * through its own RESPONSE_FIELDS table. The marshaller methods walk the same tree in the same
 * order to write a value back out.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, and the plain Operation.Variables is used
 * because there is nothing to bind.
 */
class CancelEmailChangeMutation : Mutation<CancelEmailChangeMutation.Data, CancelEmailChangeMutation.Data, Operation.Variables> {

  companion object {
    /**
     * Fixed string returned by operationId(); it is not computed from QUERY_DOCUMENT, so editing
     * the document text leaves this value unchanged.
     */
    const val OPERATION_ID: String =
      "3c1a5c30433e7826cd689a0dd60e35c43c49b89f23ee6b1580aff9c1e791bd91"

    /**
     * Minified once when the companion is initialised; the errorFragment definition has to stay in
     * this string because the selection spreads ...errorFragment and the document must define it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation cancelEmailChange {\n"
            + "  cancelEmailChange {\n"
            + "    __typename\n"
            + "    user {\n"
            + "      __typename\n"
            + "      id\n"
            + "      unconfirmedEmail\n"
            + "    }\n"
            + "    errors {\n"
            + "      __typename\n"
            + "      ...errorFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment errorFragment on Error {\n"
            + "  __typename\n"
            + "  source\n"
            + "  shortMessage\n"
            + "  fullMessage\n"
            + "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "cancelEmailChange"
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns its input unchanged, since the wrapped type and the data type are both Data.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }
  }

  /**
   * Every parse overload ends here: the ByteString forms copy the bytes into a fresh okio Buffer,
   * and the one-argument forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body sends the full query document (withQueryDocument true) and asks for no
   * automatic persisted query (autoPersistQueries false); the three-argument overload lets the
   * caller pick both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  data class Data(
    val cancelEmailChange: CancelEmailChange
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], cancelEmailChange.marshaller())
      }
    }

    companion object {

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("cancelEmailChange", "cancelEmailChange", null, false, null)
      )

      /**
       * The !! throws a NullPointerException when the reader yields no cancelEmailChange object,
       * matching the non-optional flag given to that field in RESPONSE_FIELDS.
       */
      fun invoke(reader: ResponseReader): Data {
        return Data(
          cancelEmailChange = reader.readObject<CancelEmailChange>(RESPONSE_FIELDS[0]) { reader ->
            CancelEmailChange.invoke(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The default __typename applies only when an instance is built by hand; invoke always replaces
   * it with the value read from the response.
   */
  data class CancelEmailChange(
    val __typename: String = "cancel_email_changePayload",
    val user: User?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this.user?.marshaller())
        // A null errors list reaches writeList as null and the safe call writes no items;
        // otherwise each Error writes its own nested object in list order.
        writer.writeList(RESPONSE_FIELDS[2], this.errors, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        })
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. __typename must be present, while user and errors
       * may be null. A list that contains a null element fails in the map with a
       * NullPointerException, so a payload such as errors [null] cannot be decoded.
       */
      fun invoke(reader: ResponseReader): CancelEmailChange {
        return CancelEmailChange(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
            User.invoke(reader)
          },
          errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Error> { reader ->
              Error.invoke(reader)
            }
          }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<CancelEmailChange> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class User(
    val __typename: String = "User",
    val id: String,
    val unconfirmedEmail: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // The cast is needed because the array's element type is ResponseField; the id goes
        // through the custom-type path for CustomType.ID even though it is held as a String.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
        writer.writeString(RESPONSE_FIELDS[2], this.unconfirmedEmail)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("unconfirmedEmail", "unconfirmedEmail", null, true, null)
      )

      /**
       * Both __typename and id throw on null through !!, while unconfirmedEmail stays null when
       * the response has no value for it.
       */
      fun invoke(reader: ResponseReader): User {
        return User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          unconfirmedEmail = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Error holds only __typename itself; source, shortMessage and fullMessage live in
   * ErrorFragment, reached through fragments.
   */
  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // The fragment's fields go into the same writer as __typename, so they sit flat in the
        // Error object rather than nested under a key.
        this.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets the same reader, still positioned on this Error object, so the
       * fragment reads its fields from that object.
       */
      fun invoke(reader: ResponseReader): Error {
        return Error(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.errorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The forFragment field carries no type conditions; the !! throws if the reader returns
         * null instead of an ErrorFragment.
         */
        fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
              ErrorFragment.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }
}
