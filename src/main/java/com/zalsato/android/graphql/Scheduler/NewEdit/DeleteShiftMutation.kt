/*
 * Describes a GraphQL mutation that deletes a shift and reads back the server's payload, in the
 * Apollo Android operation format. The constructor arguments become request variables through the
 * variables object. The composeRequestBody overloads send QUERY_DOCUMENT together with those
 * variables. Parsing turns a response into Data, which wraps SchedulerDeleteShift, which in turn
 * holds an optional Shift and a list of Error values whose fields come from ErrorFragment. Each
 * nested class's marshaller writes its values back out using the same RESPONSE_FIELDS indices that
 * its invoke reads, so the two stay symmetric.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.apollographql.apollo.api.Input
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The optional arguments default to Input.absent(), which leaves them out of the request entirely.
 * This differs from passing an Input that holds null, which sends an explicit null.
 */
data class DeleteShiftMutation(
  val id: String,
  val shiftSeriesAction: Input<ShiftSeriesAction> = Input.absent(),
  val publish: Input<Boolean> = Input.absent()
) : Mutation<DeleteShiftMutation.Data, DeleteShiftMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val itemScheduler_deleteShift =
        mutableMapOf<String, Any?>().also {
          it["id"] = id
          // A key is added only when its Input is defined. With both optional inputs absent, the
          // map holds just "id".
          if (shiftSeriesAction.defined) {
            it["shiftSeriesAction"] = shiftSeriesAction.value
          }
          if (publish.defined) {
            it["publish"] = publish.value
          }
        }
      return itemScheduler_deleteShift
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // The id is written as the ID custom scalar, so any adapter registered for ID applies to it.
      it.writeCustom("id", CustomType.ID, id)
      if (shiftSeriesAction.defined) {
        // The enum goes out as its rawValue string; a defined but null value writes null.
        it.writeString("shiftSeriesAction", shiftSeriesAction.value?.rawValue)
      }
      if (publish.defined) {
        it.writeBoolean("publish", publish.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The operation's data type and its wrapped type are the same Data class, so no conversion is
   * needed here.
   */
  override fun wrapData(data: Data): Data = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer and handed to the BufferedSource overload. Every parse
   * overload therefore ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean autoPersistQueries is off and withQueryDocument is on, so
   * the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class SchedulerDeleteShift(
    val __typename: String = "scheduler_delete_shiftPayload",
    val shift: Shift?,
    val shiftSeriesSummary: String?,
    val shiftSeriesPossibleActions: List<ShiftSeriesAction>?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], shift?.marshaller())
      it.writeString(RESPONSE_FIELDS[2], shiftSeriesSummary)
      // Each enum is written as its raw string. A null list skips the loop.
      it.writeList(RESPONSE_FIELDS[3], shiftSeriesPossibleActions) { value, listItemWriter ->
        if (value != null) {
          value.forEach {
            listItemWriter.writeString(it.rawValue)
          }
        }
      }
      it.writeList(RESPONSE_FIELDS[4], errors) { value, listItemWriter ->
        if (value != null) {
          value.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * marshaller and invoke both address these entries by position, so reordering the array
       * breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("shift", "shift", null, true, null),
        ResponseField.forString("shiftSeriesSummary", "shiftSeriesSummary", null, true, null),
        ResponseField.forList("shiftSeriesPossibleActions", "shiftSeriesPossibleActions", null,
            true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      /**
       * A missing __typename throws through !!. The map { it!! } calls throw if the server returns
       * a null element inside either list, while a null list stays null.
       */
      operator fun invoke(reader: ResponseReader): SchedulerDeleteShift =
          reader.run {
        SchedulerDeleteShift(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            shift = readObject<Shift>(RESPONSE_FIELDS[1]) { reader ->
          Shift(reader)
        },
            shiftSeriesSummary = readString(RESPONSE_FIELDS[2]),
            shiftSeriesPossibleActions = readList<ShiftSeriesAction>(RESPONSE_FIELDS[3]) { reader ->
              ShiftSeriesAction.safeValueOf(reader.readString())
            }?.map { it!! },
            errors = readList<Error>(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject<Error> { reader ->
                Error(reader)
              }
            }?.map { it!! }
        )
      }
    }
  }

  data class Shift(
    val __typename: String = "Shift",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // writeCustom takes a CustomTypeField, so the generic entry is cast. The cast holds because
      // index 1 is built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Both fields are non-null, so a response lacking either one fails here with an exception.
       */
      operator fun invoke(reader: ResponseReader): Shift = reader.run {
        Shift(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes onto the same writer, so the source and message fields sit beside
      // __typename in one object.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(errorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the same reader as the enclosing Error. If it is absent, the
         * call throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              errorFragment = readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
            ErrorFragment(reader)
          }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The reader is shared: __typename is read first, and Fragments then reads the remaining
       * fields from the same object.
       */
      operator fun invoke(reader: ResponseReader): Error = reader.run {
        Error(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }
    }
  }

  data class Data(
    val schedulerDeleteShift: SchedulerDeleteShift
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], schedulerDeleteShift.marshaller())
    }

    companion object {
      /**
       * Each argument map marks its value as a Variable with a variableName. The field's id,
       * publish and shiftSeriesAction arguments are therefore taken from the operation variables
       * of those names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("schedulerDeleteShift", "schedulerDeleteShift",
            mapOf<String, Any>(
            "id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "id"
              ),
            "publish" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "publish"
              ),
            "shiftSeriesAction" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "shiftSeriesAction"
              )
          ), false, null)
      )

      /**
       * The payload object is required, so a response without schedulerDeleteShift throws here.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            schedulerDeleteShift = readObject<SchedulerDeleteShift>(RESPONSE_FIELDS[0]) { reader ->
          SchedulerDeleteShift(reader)
        }!!
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId().
     */
    const val OPERATION_ID: String =
        "661c67af5c665570981252783af822b32dd3d1ac838a06c4cf7336cd7f0e1be3"

    /**
     * Minified once, when the companion initializes. The selection set must match the
     * RESPONSE_FIELDS arrays: shift selects __typename and id, and errors spreads errorFragment
     * for source, shortMessage and fullMessage.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation deleteShift(\$id: ID!, \$shiftSeriesAction: ShiftSeriesAction, \$publish: Boolean) {\n  schedulerDeleteShift(id: \$id, publish: \$publish, shiftSeriesAction: \$shiftSeriesAction) {\n    __typename\n    shift {\n      __typename\n      id\n    }\n    shiftSeriesSummary\n    shiftSeriesPossibleActions\n    errors {\n      __typename\n      ... errorFragment\n    }\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "deleteShift"
    }
  }
}
